/*
 * Toolbar with its own left, centered and right text slots plus an advice icon and a bottom line.
 * The constructor calls init, which first inflates the layout through the overridable setLayout,
 * then finds the child views by id and applies the normal_toolbar attributes through the same
 * public setters callers use later. Subclasses replace only the layout, so a replacement layout
 * needs the same ids for these lookups and setters to work.
 */
package com.raltefen.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.raltefen.common.R;

public class NormalToolbarView extends Toolbar {

    private TextView mTxtLeftTitle;
    private TextView mTxtMiddleTitle;
    private TextView mTxtRightTitle;
    private ImageView mImgAdvice;
    private View mToolbarLine;



    public NormalToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalToolbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation must come first, because the findViewById calls below search the children it
        // adds.
        setLayout(context);
        mTxtLeftTitle = findViewById(R.id.txt_left_title);
        mTxtMiddleTitle = findViewById(R.id.txt_main_title);
        mTxtRightTitle = findViewById(R.id.txt_right_title);
        mImgAdvice = findViewById(R.id.iv_advice);
        mToolbarLine = findViewById(R.id.toolbar_line);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.normal_toolbar);
        //left
        int backResID = ta.getResourceId(R.styleable.normal_toolbar_toolbar_back_res, R.mipmap.icon_back);
        // A value of 0 means no right icon was given; that drawable is applied only when an id is
        // present, while the back icon always falls back to R.mipmap.icon_back.
        int rightResID = ta.getResourceId(R.styleable.normal_toolbar_toolbar_right_res, 0);
        //title
        String titleText = ta.getString(R.styleable.normal_toolbar_toolbar_title_text);
        //right
        String sloganText = ta.getString(R.styleable.normal_toolbar_toolbar_slogan_text);
        //back visible
        boolean backVisible = ta.getBoolean(R.styleable.normal_toolbar_toolbar_back_visible, true);
        boolean lineVisible = ta.getBoolean(R.styleable.normal_toolbar_toolbar_line_visible, true);
        // Resolved here to an actual color value, which is what setMainTitleColor passes on to
        // setTextColor.
        int titleTextColor = ta.getColor(R.styleable.normal_toolbar_toolbar_title_text_color, ContextCompat.getColor(context, R.color.default_text_color));
        ta.recycle();

        setMainTitle(titleText);
        setMainTitleColor(titleTextColor);
        // Called even when the slogan attribute is missing, so the right title is always made
        // visible, possibly with no text.
        setRightTitleText(sloganText);
        setLeftTitleDrawable(backResID);
        setBackVisible(backVisible);
        setLineVisible(lineVisible);
        if (rightResID != 0) {
            setRightTitleDrawable(rightResID);
        }
    }

    public void setLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.normal_layout_toolbar, this);
    }

    /**
     * Same effect as setMainTitleColor: the argument goes straight to setTextColor, so it must be
     * a color value, not a resource id.
     */
    public void MainTitleColor(int colorResId) {
        mTxtMiddleTitle.setTextColor(colorResId);
    }

    public void setLineVisible(boolean isVisible){
        mToolbarLine.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setBackVisible(boolean isVisible){
        mTxtLeftTitle.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setAdviceVisible(boolean isVisible){
        mImgAdvice.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setAdviceClick(OnClickListener clickListener) {
        mImgAdvice.setOnClickListener(clickListener);
    }

    /**
     * This int overload takes VISIBLE, INVISIBLE or GONE directly, while the boolean version
     * chooses only between VISIBLE and GONE.
     */
    public void setLineVisible(int visible) {
        mToolbarLine.setVisibility(visible);
    }

    public void setBackVisible(int visible) {
        mTxtLeftTitle.setVisibility(visible);
    }



    /**
     * The Toolbar's built-in title gets a single space so that only mTxtMiddleTitle shows text; an
     * empty argument returns after that without changing the middle text.
     */
    public void setMainTitle(String text) {
        setTitle(" ");
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mTxtMiddleTitle.setVisibility(VISIBLE);
        mTxtMiddleTitle.setText(text);
    }

    public void setMainTitleColor(int colorResId) {
        mTxtMiddleTitle.setTextColor(colorResId);
    }

    public void setLeftTitleText(String text) {
        mTxtLeftTitle.setVisibility(VISIBLE);
        mTxtLeftTitle.setText(text);
    }

    public void setLeftTitleColor(int colorResId) {
        mTxtLeftTitle.setTextColor(colorResId);
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are first
     * set to its minimum size, and the icon then goes left of the text.
     */
    public void setLeftTitleDrawable(int leftResId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), leftResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtLeftTitle.setCompoundDrawables(drawable, null, null, null);
    }

    public void setLeftTitleDrawable(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtLeftTitle.setCompoundDrawables(drawable, null, null, null);
    }

    public void setLeftTitleClickListener(OnClickListener listener) {
        mTxtLeftTitle.setOnClickListener(listener);
    }

    /**
     * Always shows the right title, even for null or empty text, and replaces its text.
     */
    public void setRightTitleText(String text) {
        mTxtRightTitle.setVisibility(VISIBLE);
        mTxtRightTitle.setText(text);
    }

    public void setRightTitleColor(int colorResId) {
        mTxtRightTitle.setTextColor(colorResId);
    }

    /**
     * Same bounds rule as the left drawable, but the icon is placed to the right of the right
     * title's text.
     */
    public void setRightTitleDrawable(int rightResId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), rightResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtRightTitle.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRightTitleDrawable(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtRightTitle.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRightTitleClickListener(OnClickListener listener) {
        mTxtRightTitle.setOnClickListener(listener);
    }
}
