/*
 * Provides the ICreateTrip service, registered under an ARouter path, as two dialogs built from
 * inflated layouts. createTrip shows a dimmed sheet anchored to the bottom of the screen with two
 * choices. One opens a web trip page, but only for a logged-in user. The other opens the DIY trip
 * editor. Each choice first saves a BiUtils bean for its own numeric code and then closes the
 * dialog. pageTips shows a dimmed tips dialog and keeps a fade-and-slide hint running on a hand
 * image, while init stores the context that createTrip's BiUtils calls read.
 */
package com.raltefen.biz_find.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.biz_find.R;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.service.ICreateTrip;
import com.raltefen.pub_mod.service.LoginServiceProvider;
import com.raltefen.pub_mod.utils.BiUtils;

@Route(path = "/find/create_trip_utils")
public class CreateTripUtils implements ICreateTrip {

    /**
     * Null until init is called; only createTrip's tap handlers read it, while the dialogs
     * themselves use the context passed to each method.
     */
    private Context mContext;

    @Override
    public void createTrip(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen);
        View view = View.inflate(context, R.layout.dialog_tripadd_layout, null);

        // Created before the listeners are attached because each listener closes over this dialog
        // to cancel it.
        final Dialog dialog = builder.setView(view).create();

        view.findViewById(R.id.ll_get_proposal).setOnClickListener(v -> {
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1013001109));
            // A logged-out user is sent to the login flow with an empty callback and the handler
            // returns at once, so the dialog stays open and nothing is navigated until the button
            // is tapped again.
            if(!UserHelper.getInstance().isLogin()){
                LoginServiceProvider.getInstance().login(context,res->{

                });
                return;
            }
            // User id and phone are read from UserHelper at tap time, not when the dialog was
            // built.
            String url = "exces?userId="+ UserHelper.getInstance().getUserId()+"&phone="
                    + UserHelper.getInstance().getPhone()+"&pageType=1";
            ARouter.getInstance()
                    .build("/trip/over_view")
                    .withString("web_page_url", url)
                    .withString("web_page_title", "出行需求")
                    .withString("form", "1")
                    .withBoolean("web_page_advice_iv",true)
                    .navigation(context);
            // Cancelled only after navigation has been requested, so the dialog closes on this
            // path alone.
            dialog.cancel();
        });
        view.findViewById(R.id.empty_view).setOnClickListener(v -> {
            dialog.cancel();
        });
        // Unlike the proposal button, this path has no login check; it passes isDiy=true and
        // jumpType=2 to the trip edit route.
        view.findViewById(R.id.ll_formulate_diy).setOnClickListener(v -> {
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1013001108));
            Bundle b = new Bundle();
            b.putBoolean("isDiy",true);
            b.putInt("jumpType",2);
            RouterUtils.startActivity(context,"/smart/trip_edit",b);
            dialog.cancel();
        });
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.dialog_from_bottom_anim);
        // FLAG_DIM_BEHIND together with dimAmount 0.5 darkens what lies behind the dialog to half;
        // the attributes are written back with setAttributes so the window applies the new value.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    @Override
    public void pageTips(Context context) {
        // Same dimmed setup as createTrip but without bottom gravity or a window animation;
        // empty_lay is its only dismiss handler.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen);
        View view = View.inflate(context, R.layout.dialog_find_tips_layout, null);

        final Dialog dialog = builder.setView(view).create();
        view.findViewById(R.id.empty_lay).setOnClickListener(v->{
            dialog.cancel();
        });
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        startTranslate(view.findViewById(R.id.hand_iv));
    }

    /**
     * Makes the view visible and plays a two-second cycle: fade in over 0-500 ms, slide down by
     * half the view's own height over 500-1500 ms, fade out over 1500-2000 ms.
     */
    private static void startTranslate(View view) {
        view.setVisibility(View.VISIBLE);
        // true makes the child animations share one interpolator.
        AnimationSet mAnimationSet = new AnimationSet(true);
        AlphaAnimation mAlphaAnimation1 = new AlphaAnimation(0, 1);
        mAlphaAnimation1.setFillAfter(true);
        mAlphaAnimation1.setDuration(500);
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mTranslateAnimation.setStartOffset(500);
        mTranslateAnimation.setFillAfter(true);
        mTranslateAnimation.setDuration(1000);
        AlphaAnimation mAlphaAnimation2 = new AlphaAnimation(1, 0);
        mAlphaAnimation2.setStartOffset(1500);
        mAlphaAnimation2.setFillAfter(true);
        mAlphaAnimation2.setDuration(500);
        mAnimationSet.addAnimation(mAlphaAnimation1);
        mAnimationSet.addAnimation(mTranslateAnimation);
        mAnimationSet.setRepeatCount(1);
        mAnimationSet.addAnimation(mAlphaAnimation2);
        // onAnimationEnd sets alpha 0 and restarts the same set, so the cycle runs again each time
        // it ends; onAnimationStart resets alpha to 1.
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setAlpha(1);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setAlpha(0);
                view.startAnimation(mAnimationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(mAnimationSet);
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
