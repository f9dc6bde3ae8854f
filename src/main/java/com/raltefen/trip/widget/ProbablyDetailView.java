/*
 * A compound row that inflates trip_probably_detail into itself and fills its icon and text from
 * XML attributes. Callers attach click listeners to three inner areas (detail, share and edit) and
 * can show or hide the edit area. The inner views are looked up once in init, so every setter
 * relies on the layout providing those ids.
 */
package com.raltefen.trip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.raltefen.trip.R;

public class ProbablyDetailView extends LinearLayout {

    private LinearLayout mShare;
    private LinearLayout mProbablyDetail;
    private ImageView mIvIcon;
    private TextView mTexProbablyDetail;
    private LinearLayout mTripEdit;

    /**
     * Both constructors go through init, and there is no constructor that takes only a context.
     */
    public ProbablyDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProbablyDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.trip_probably_detail, this);
        mProbablyDetail = findViewById(R.id.ll_probably_detail);
        mShare = findViewById(R.id.ll_share);
        mIvIcon = findViewById(R.id.iv_icon);
        mTripEdit = findViewById(R.id.ll_probably_edit);
        mTexProbablyDetail = findViewById(R.id.tv_detail_probably);
        // The icon falls back to router_icon when the attribute is absent. The text attribute may
        // be null, which setText ignores, leaving the layout's own text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.probably_detail);
        int imgResources = typedArray.getResourceId(R.styleable.probably_detail_img_icon, R.mipmap.router_icon);
        String content = typedArray.getString(R.styleable.probably_detail_probably_detail_text);
        typedArray.recycle();
        setIvIcon(imgResources);
        setText(content);
    }

    public void setText(String content) {
        // Null or empty strings are skipped, so this method cannot clear text that is already
        // shown.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        mTexProbablyDetail.setText(content);
    }

    public void setIvIcon(@DrawableRes int icon) {
        mIvIcon.setImageResource(icon);
    }

    public void goToProbablyOrDetail(OnClickListener listener) {
        mProbablyDetail.setOnClickListener(listener);
    }

    public void goToShare(OnClickListener listener) {
        mShare.setOnClickListener(listener);
    }

    public void goToEditTrip(OnClickListener listener) {
        mTripEdit.setOnClickListener(listener);
    }

    public void editTripVisibi(boolean visibility) {
        mTripEdit.setVisibility(visibility ? VISIBLE : GONE);
    }
}
