/*
 * Collects a destination and a phone number and submits them through GuestBookPresenter. The phone
 * field is prefilled from UserHelper. commit checks both fields locally and shows a toast for the
 * first failure. A valid form is sent with the current time and the user id, and the presenter
 * replies through requestSuccess, which shows a toast and dismisses.
 */
package com.raltefen.trip.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.raltefen.common.base.ClickListener;
import com.raltefen.common.dialog.CommonDialog;
import com.raltefen.library.utils.BtnClickUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.trip.R;
import com.raltefen.trip.contract.GuestBookContract;
import com.raltefen.trip.databinding.DialogDestinationCommitLayoutBinding;
import com.raltefen.trip.presenter.GuestBookPresenter;

public class DestinationCommitDialog implements ClickListener, GuestBookContract.GuestBookView {

    private final String TAG = DestinationCommitDialog.class.getSimpleName();

    private final CommonDialog commonDialog;
    private final Context context;
    private final DialogDestinationCommitLayoutBinding mBinding;
    /**
     * Created in init and set to null by dismiss, so an instance is not reusable after it has been
     * dismissed.
     */
    private GuestBookPresenter presenter;

    private DestinationCommitDialog(Builder builder){
        this.commonDialog = builder.commonDialog;
        this.context = builder.context;
        this.mBinding = builder.mBinding;
        init();
    }

    private void init() {

        // The dialog passes itself as the view, so the presenter's success callback lands in
        // requestSuccess.
        presenter = new GuestBookPresenter(context,this);

        mBinding.setOnClick(this);
        mBinding.editPhoneNum.setText(UserHelper.getInstance().getPhone());
        // Close and commit use their own listeners; commit applies the same double-click guard.
        mBinding.ivClose.setOnClickListener(view -> dismiss());
        mBinding.btnCommit.setOnClickListener(view -> {
            if (BtnClickUtils.isFastDoubleClick(500)) return;
            commit();
        });
    }

    private void commit() {
        String phone = mBinding.editPhoneNum.getText().toString().trim();
        String destination = mBinding.editAddress.getText().toString().trim();
        // After trimming, the phone must be exactly 11 characters and the destination only
        // non-empty. The checks run in order, so only the first failure is shown.
        if(TextUtils.isEmpty(phone) || phone.length() != 11){
            Toast.makeText(context, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(destination)){
            Toast.makeText(context, "请输入目的地", Toast.LENGTH_SHORT).show();
            return;
        }

        // The timestamp is taken at submit time, in epoch milliseconds.
        presenter.GuestBookCommit(destination, phone, System.currentTimeMillis(), UserHelper.getInstance().getUserId());


    }

    public void dismiss() {
        presenter = null;
        commonDialog.dismiss();

    }

    public void show(){


        commonDialog.show();
    }

    @Override
    public void onClick(View view) {
        if (BtnClickUtils.isFastDoubleClick(500)) return;

    }

    @Override
    public void requestSuccess() {
        Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();

        dismiss();
    }

    public static final class Builder {

        private final Context context;
        private final DialogDestinationCommitLayoutBinding mBinding;
        private final CommonDialog commonDialog;

        public static DestinationCommitDialog with(@NonNull Context context) {
            return new DestinationCommitDialog(new Builder(context));
        }

        private Builder(@NonNull Context context) {
            this.context = context;
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_destination_commit_layout, null, false);

            // Built with the default width and position, and cancelable, so it can close without a
            // submit.
            commonDialog = CommonDialog.Builder.with(context)
                    .setContentView(mBinding.getRoot())
                    .setCancelable(true)
                    .create();
        }
    }

}
