/*
 * Slides a view out toward the bottom or in from the bottom using dialog animations. Hiding sets
 * the view to GONE only after the slide-out ends, and showing makes the view visible before the
 * slide-in starts so the animation can be seen.
 */
package com.raltefen.trip.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.raltefen.trip.R;

public class mViewAnimationUtils {

    public static void hidViewBottom(Context context, final View view){
        // 加载动画
        Animation dialog_out = AnimationUtils.loadAnimation(context,
                R.anim.dialog_from_bottom_anim_out);
        view.startAnimation(dialog_out);
        dialog_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Until this runs the view is still laid out and visible, so the slide-out is
                // drawn in full before the view drops out of the layout.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public static void showViewBottom(Context context, View view){
        view.setVisibility(View.VISIBLE);
        Animation dialog_in = AnimationUtils.loadAnimation(context, R.anim.dialog_from_bottom_anim_in);
        view.startAnimation(dialog_in);
    }

}
