package com.raltefen.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.raltefen.common.R;

/**
 * 可控制最大高度的scrollview
 */
public class MaxNestedScrollView extends NestedScrollView {

    private int maxHeitht;

    public MaxNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MaxNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxNestedScrollView);
        // The default is the field's initial 0; match_parent and wrap_content read as negative
        // values, so they, like 0, set no cap.
        maxHeitht = ta.getLayoutDimension(R.styleable.MaxNestedScrollView_maxHeight, maxHeitht);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeitht > 0) {
            // Replaces the parent's spec unless the parent offers no more than the cap: with 300px
            // the content may be shorter but never taller than 300px, even when the parent offers more.
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (heightMode == MeasureSpec.UNSPECIFIED || heightSize > maxHeitht) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeitht, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
