/*
 * Same toolbar as NormalToolbarView but inflating normal_search_layout_toolbar; the superclass
 * constructor calls setLayout and then looks up its fixed view ids in whatever this layout
 * supplies.
 */
package com.raltefen.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.raltefen.common.R;

public class NormalSerachToolbarView extends NormalToolbarView {
    public NormalSerachToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalSerachToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.normal_search_layout_toolbar, this);
    }
}
