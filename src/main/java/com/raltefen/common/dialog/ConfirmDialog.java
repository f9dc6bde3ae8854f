package com.raltefen.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raltefen.common.R;

/**
 * A question with a confirm and a cancel button; the caller's listener decides what each does.
 */
public class ConfirmDialog extends Dialog {

    private final String title;
    private final String confirmText;
    private final String cancelText;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    public ConfirmDialog(Context context, String title, String confirmText, String cancelText) {
        super(context, R.style.CommonDialog);
        this.title = title;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comm_layout);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.agreement_tv).setVisibility(View.GONE);
        TextView confirm = findViewById(R.id.btn_ok);
        TextView cancel = findViewById(R.id.cancel);
        confirm.setText(confirmText);
        cancel.setText(cancelText);
        confirm.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm();
            }
        });
        cancel.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancel();
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
