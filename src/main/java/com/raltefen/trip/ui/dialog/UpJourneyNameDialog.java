/*
 * Shows a dialog for renaming a journey and submits the new name through UpJourneyNamePresenter,
 * acting as that presenter's view. Builder.with inflates the layout, wraps it in a CommonDialog
 * and attaches a length counter. The private constructor keeps the ids and flag that identify the
 * journey and wires the buttons in init. Confirm trims and checks the text, then asks the
 * presenter to update. The dialog stays open until the presenter calls requestSuccess, which hands
 * the name to the callback and dismisses.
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
import com.raltefen.trip.R;
import com.raltefen.trip.contract.UpJourneyNameContract;
import com.raltefen.trip.databinding.DialogUpJourneyNameLayoutBinding;
import com.raltefen.trip.presenter.UpJourneyNamePresenter;

public class UpJourneyNameDialog implements ClickListener, UpJourneyNameContract.UpJourneyNameView {

    private final String TAG = UpJourneyNameDialog.class.getSimpleName();

    /**
     * Created in init and cleared in dismiss, so an instance can submit only until it is first
     * dismissed. Build a new one with Builder.with for each use.
     */
    private UpJourneyNamePresenter presenter;

    private final DialogUpJourneyNameLayoutBinding mBinding;
    private final CommonDialog commonDialog;
    private final Context context;

    private final Builder.UpDialogSuccess listener;
    private final String userId;
    private final String journeyId;
    /**
     * Passed unchanged to the presenter along with userId and journeyId.
     */
    private final int isDiy;

    private UpJourneyNameDialog(Builder builder, String userId, String journeyId, int isDiy, Builder.UpDialogSuccess listener) {
        this.commonDialog = builder.commonDialog;
        this.context = builder.context;
        this.mBinding = builder.mBinding;
        this.userId = userId;
        this.journeyId = journeyId;
        this.isDiy = isDiy;
        this.listener = listener;
        init();
    }

    private void init() {
        presenter = new UpJourneyNamePresenter(context, this);

        mBinding.setOnClick(this);

        mBinding.ivClose.setOnClickListener(v -> dismiss());

        mBinding.btnOk.setOnClickListener(v -> {
            // Taps within 500 ms of the last are ignored, so one confirmation doesn't send two
            // updates.
            if (!BtnClickUtils.isFastDoubleClick(500)) {
                commit();
            }
        });
    }

    private void commit() {
        String editNameString = mBinding.editName.getText().toString().trim();
        // Blank input shows a toast and sends nothing; the dialog stays open.
        if (TextUtils.isEmpty(editNameString)) {
            Toast.makeText(context, "请输入行程名程", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only starts the update; closing waits for requestSuccess.
        presenter.upDate(userId, journeyId, isDiy, editNameString);
    }

    public void dismiss() {
        // Drops this view's presenter reference before closing the dialog.
        presenter = null;
        commonDialog.dismiss();
    }

    public void show() {
        commonDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(500)) {
            return;
        }
    }

    @Override
    public void requestSuccess() {
        if (listener != null) {
            // The field is read when the call succeeds and is trimmed, so the listener gets
            // the same trimmed value that was sent.
            listener.onSuccess(mBinding.editName.getText().toString().trim());
        }
        dismiss();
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

            mBinding.editName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the live length; for example, 5 characters gives "5/16字".
                    mBinding.nameNumber.setText(s.length() + "/16字");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        public static UpJourneyNameDialog with(Context context, String userId, String journeyId, int isDiy, UpDialogSuccess listener) {
            return new UpJourneyNameDialog(new Builder(context), userId, journeyId, isDiy, listener);
        }

        /**
         * Called with the new name, and only after the presenter reports success.
         */
        public interface UpDialogSuccess {
            void onSuccess(String name);
        }

    }
}
