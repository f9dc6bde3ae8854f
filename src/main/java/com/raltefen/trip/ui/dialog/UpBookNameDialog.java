/*
 * Shows a dialog for entering or editing a book name and passes the trimmed, non-empty result to a
 * callback. Builder.with inflates the layout, wraps it in a CommonDialog and attaches a live
 * length counter. The private constructor then stores the starting name and the callback and wires
 * the close and confirm buttons in init. Confirming validates the text in commit, calls the
 * callback and dismisses; closing dismisses without calling it.
 */
package com.raltefen.trip.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.raltefen.common.base.ClickListener;
import com.raltefen.common.dialog.CommonDialog;
import com.raltefen.library.utils.BtnClickUtils;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.DialogUpJourneyNameLayoutBinding;

public class UpBookNameDialog implements ClickListener {

    private final String TAG = UpBookNameDialog.class.getSimpleName();

    private final DialogUpJourneyNameLayoutBinding mBinding;
    private final CommonDialog commonDialog;
    private final Context context;
    /**
     * Starts as the name passed to with. commit replaces it with the trimmed field text, even when
     * that text turns out to be blank.
     */
    private String bookName;
    private final Builder.UpDialogSuccess listener;

    private UpBookNameDialog(Builder builder, String bookName, Builder.UpDialogSuccess listener) {
        this.commonDialog = builder.commonDialog;
        this.context = builder.context;
        this.mBinding = builder.mBinding;
        this.bookName = bookName;
        this.listener = listener;
        init();
    }

    private void init() {
        mBinding.setOnClick(this);

        // 路书名称
        if (!TextUtils.isEmpty(bookName)) {
            mBinding.editName.setText(bookName);
            mBinding.editName.requestFocus();
            mBinding.editName.setSelection(bookName.length());
        }

        mBinding.ivClose.setOnClickListener(v -> {
            // Passes a bean from BiUtils.getBiBean to BiUtils.saveBi before closing; the confirm
            // path does not do this.
            BiUtils.saveBi(context, BiUtils.getBiBean(context, 1004001808));
            dismiss();
        });

        mBinding.btnOk.setOnClickListener(v -> commit());
    }

    private void commit() {
        // The trimmed text is checked and handed on. Blank input shows a toast and keeps
        // the dialog open.
        bookName = mBinding.editName.getText().toString().trim();
        if (TextUtils.isEmpty(bookName)) {
            Toast.makeText(context, "请输入路书名程", Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            // The listener gets the trimmed field text.
            listener.onSuccess(bookName);
        }
        dismiss();
    }

    public void dismiss() {
        commonDialog.dismiss();
    }

    public void show() {
        commonDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the 500 ms fast-click check runs here, and nothing follows it.
        if (BtnClickUtils.isFastDoubleClick(500)) {
            return;
        }
    }


    public static final class Builder {
        private final CommonDialog commonDialog;
        private final Context context;
        private final DialogUpJourneyNameLayoutBinding mBinding;

        private Builder(Context context) {
            this.context = context;
            this.mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_up_journey_name_layout, null, false);

            this.commonDialog = CommonDialog.Builder.with(context)
                    .setContentView(mBinding.getRoot())
                    .setCancelable(true)
                    .create();

            // Keeps the counter in step with the field: a 12-character name shows "12/30字".
            mBinding.editName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinding.nameNumber.setText(s.length() + "/30字");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        /**
         * Each call inflates a new layout and dialog, so instances share no state. bookName may be
         * null or empty to start with a blank field.
         */
        public static UpBookNameDialog with(Context context, String bookName, UpDialogSuccess listener) {
            return new UpBookNameDialog(new Builder(context), bookName, listener);
        }

        /**
         * Called with the trimmed, non-empty name, and only after confirming.
         */
        public interface UpDialogSuccess {
            void onSuccess(String name);
        }

    }
}
