/*
 * Makes ViewPager pages move vertically: for positions from -1 to 1, it cancels the normal
 * horizontal slide and shifts each page by position times its height.
 */
package com.raltefen.main.ui.activity.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float positin) {
        if (positin >= -1 && positin<=1){
            view.setTranslationX(view.getWidth() * -positin);
            view.setTranslationY(positin * view.getHeight());
        }
    }
}
