/*
 * Settings-style row built from item_view_layout through data binding. The constructor inflates
 * the layout and reads the ItemLayout XML attributes into fields, and onFinishInflate later pushes
 * those fields onto the left text, right text, both icons and the dot, hiding each text or icon
 * whose value is empty or 0. The public setters then change the bound views directly, ignoring
 * empty text rather than clearing a slot.
 */
package com.raltefen.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.raltefen.common.R;
import com.raltefen.common.databinding.ItemViewLayoutBinding;
import com.raltefen.library.utils.DisplayUtil;

public class ItemLayout extends LinearLayout {

    /**
     * Fallback size in sp for both texts; initAttribute converts it to pixels because getDimension
     * returns pixels.
     */
    private static final float DEFAULT_TEXT_SIZE = 10f;
    private ItemViewLayoutBinding mBinding;
    private Context mContext;
    // 左边 文字
    private String leftText;
    // 左边 文字大小
    private float leftTextSize;
    // 左边 文字颜色
    private int leftTextColor;
    // 右边 文字
    private String rightText;
    // 右边 文字大小
    private float rightTextSize;
    // 右边 文字颜色
    private int rightTextColor;
    // 右边 文字gravity
    private int centerTextGravity;
    // 右边 icon
    private int rightRestID;
    // 左边 icon
    private int leftRestID;
    /**
     * Whether the small dot view is shown; showPoint keeps this in step with the view.
     */
    private boolean pointShow;


    public ItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public ItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_layout, this, true);
        initAttribute(attrs);
    }

    private void initAttribute(AttributeSet attrs) {
        // Without attrs, as with the one-argument constructor, every field keeps its Java default:
        // null texts, 0 for sizes, colors and icons, and false for the dot.
        if (attrs != null) {
            // 获取style对象
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ItemLayout);
            //左边 文字
            leftText = typedArray.getString(R.styleable.ItemLayout_itemLeftText);
            //左边 文字大小
            leftTextSize = typedArray.getDimension(R.styleable.ItemLayout_itemLeftTextSize, DisplayUtil.sp2px(mContext, DEFAULT_TEXT_SIZE));
            //左边 文字颜色
            leftTextColor = typedArray.getColor(R.styleable.ItemLayout_itemLeftTextColor,
                    mContext.getResources().getColor(R.color.black));

            //中间 文字
            rightText = typedArray.getString(R.styleable.ItemLayout_itemRightText);
            //中间 文字大小
            rightTextSize = typedArray.getDimension(R.styleable.ItemLayout_itemRightTextSize, DisplayUtil.sp2px(mContext, DEFAULT_TEXT_SIZE));
            //中间 文字颜色
            rightTextColor = typedArray.getColor(R.styleable.ItemLayout_itemRightTextColor,
                    mContext.getResources().getColor(R.color.font_797979));
            //右边 文字gravity
            centerTextGravity = typedArray.getInt(R.styleable.ItemLayout_itemCenterTextGravity, Gravity.END);

            //右边 iocn
            rightRestID = typedArray.getResourceId(R.styleable.ItemLayout_itemRightResID, 0);
            //左边 iocn
            leftRestID = typedArray.getResourceId(R.styleable.ItemLayout_itemLeftResID, 0);
            //圆点 显示隐藏
            pointShow = typedArray.getBoolean(R.styleable.ItemLayout_pointShow, false);

            typedArray.recycle();
        }
    }

    /**
     * Runs once the inflater has finished this tag, and it is where the values collected in
     * initAttribute reach the views.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (TextUtils.isEmpty(leftText)) {
            mBinding.tvItemLeft.setVisibility(GONE);
        } else {
            mBinding.tvItemLeft.setVisibility(VISIBLE);
            mBinding.tvItemLeft.setText(leftText);
        }
        // The size was read in pixels, but setTextSize(float) interprets its argument as sp, so
        // the dimension goes through px2sp first.
        mBinding.tvItemLeft.setTextSize(DisplayUtil.px2sp(mContext, leftTextSize));
        mBinding.tvItemLeft.setTextColor(leftTextColor);

        if (TextUtils.isEmpty(rightText)) {
            mBinding.tvItemRightText.setVisibility(GONE);
        } else {
            mBinding.tvItemRightText.setVisibility(VISIBLE);
            mBinding.tvItemRightText.setText(rightText);
        }
        mBinding.tvItemRightText.setTextSize(DisplayUtil.px2sp(mContext, rightTextSize));
        mBinding.tvItemRightText.setTextColor(rightTextColor);

        // A resource id of 0 is getResourceId's fallback for an absent attribute, so the icon is
        // hidden.
        if (leftRestID == 0) {
            mBinding.ivItemLeft.setVisibility(GONE);
        } else {
            mBinding.ivItemLeft.setVisibility(VISIBLE);
            mBinding.ivItemLeft.setImageResource(leftRestID);
        }

        if (rightRestID == 0) {
            mBinding.ivItemRight.setVisibility(GONE);
        } else {
            mBinding.ivItemRight.setVisibility(VISIBLE);
            mBinding.ivItemRight.setImageResource(rightRestID);
        }

        // Only the attribute value 1 left-aligns the right text; every other value, including the
        // Gravity.END default, aligns it to the end.
        if (centerTextGravity == 0x01) {
            mBinding.tvItemRightText.setGravity(Gravity.START);
        } else {
            mBinding.tvItemRightText.setGravity(Gravity.END);
        }

        mBinding.viewPoint.setVisibility(pointShow ? VISIBLE : GONE);
        setRightTextMargin();
    }

    /**
     * Sets the right text's right margin to 36dp when a right icon is configured and 8dp
     * otherwise; the cast holds only while tvItemRightText sits directly in a ConstraintLayout in
     * item_view_layout.
     */
    private void setRightTextMargin() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvItemRightText.getLayoutParams();
        if (rightRestID != 0) {
            layoutParams.rightMargin = DisplayUtil.dip2px(36);
        } else {
            layoutParams.rightMargin = DisplayUtil.dip2px(8);
        }
        mBinding.tvItemRightText.setLayoutParams(layoutParams);
    }

    /**
     * Empty text is ignored and visibility is not touched, so a left text hidden at inflation
     * stays hidden after this call.
     */
    public void setLeftText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mBinding.tvItemLeft.setText(text);
        }
    }

    /**
     * Reads the TextView rather than the leftText field, so it reflects setLeftText calls, with
     * surrounding whitespace trimmed.
     */
    public String getLeftText() {
        return  mBinding.tvItemLeft.getText().toString().trim();
    }

    public void showPoint(boolean show) {
        this.pointShow = show;
        mBinding.viewPoint.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Unlike setLeftText, this also updates rightText and makes the view visible, so a right text
     * hidden at inflation appears once non-empty text arrives.
     */
    public void setRightText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.rightText = text;
            mBinding.tvItemRightText.setVisibility(VISIBLE);
            mBinding.tvItemRightText.setText(text);
        }
    }

    public String getCenterText() {
        return mBinding.tvItemRightText.getText().toString().trim();
    }

    /**
     * Each half follows its own setter's rule, so an empty argument leaves that side as it was.
     */
    public void setLeftAndCenterText(String leftTxt, String centerTxt) {
        setLeftText(leftTxt);
        setRightText(centerTxt);
    }

    /**
     * Makes the right-hand text bold using Typeface.DEFAULT_BOLD.
     */
    public void setCenterTextType() {
        mBinding.tvItemRightText.setTypeface(Typeface.DEFAULT_BOLD);

    }
}
