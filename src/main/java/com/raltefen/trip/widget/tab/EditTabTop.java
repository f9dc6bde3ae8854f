/*
 * A single text tab for a horizontal tab strip, inflated from tab_edit_text_icon. It has a name
 * label and an icon that shows only while the tab is selected and its info sets isShowIcon.
 * setHiTabInfo binds the info and draws the unselected state. After that, onTabSelectedChange
 * restyles the tab only when it is the one losing or gaining the selection.
 */
package com.raltefen.trip.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raltefen.common.widget.tab.common.ITab;
import com.raltefen.trip.R;

public class EditTabTop extends RelativeLayout implements ITab<EditTabTopInfo<?>> {

    private ImageView tabImageView;
    private TextView tabNameView;
    private EditTabTopInfo<?> tabInfo;

    public EditTabTop(Context context) {
        this(context, null);
    }

    public EditTabTop(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTabTop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.tab_edit_text_icon, this);
        tabNameView = findViewById(R.id.tv_name);
        tabImageView = findViewById(R.id.iv_icon);
    }

    @Override
    public void setHiTabInfo(EditTabTopInfo<?> tabInfo) {
        this.tabInfo = tabInfo;
        inflateInfo(false, true);
    }

    public EditTabTopInfo<?> getHiTabInfo() {
        return tabInfo;
    }

    public ImageView getTabImageView() {
        return tabImageView;
    }

    public TextView getTabNameView() {
        return tabNameView;
    }

    @Override
    public void resetHeight(int height) {
        // getLayoutParams must not be null here, so the tab has to be attached to a parent before
        // its height is reset.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    private void inflateInfo(boolean selected, boolean init) {
        // The init pass sets the name's and icon's visibility and writes the name; a null or empty
        // name keeps whatever text the layout holds.
        if (init) {
            tabNameView.setVisibility(VISIBLE);
            tabImageView.setVisibility(GONE);
            if (!TextUtils.isEmpty(tabInfo.name)) {
                tabNameView.setText(tabInfo.name);
            }
        }
        if (selected) {
            tabNameView.setTextColor(getTextColor(tabInfo.tintColor));
            tabNameView.setSelected(true);
            tabNameView.setTypeface(Typeface.DEFAULT_BOLD);
            if (tabInfo.isShowIcon){
                tabImageView.setVisibility(View.VISIBLE);
            }else{
                tabImageView.setVisibility(View.GONE);
            }
        } else {
            tabNameView.setTextColor(getTextColor(tabInfo.defaultColor));
            tabImageView.setVisibility(View.GONE);
            tabNameView.setTypeface(Typeface.DEFAULT);
            tabNameView.setSelected(false);
        }
    }

    @Override
    public void onTabSelectedChange(int index, @Nullable EditTabTopInfo<?> prevInfo, EditTabTopInfo<?> nextInfo) {
        // Returns early when this tab is neither the previous nor the next selection, or when the
        // same info is selected again, so repeated clicks change nothing.
        if (prevInfo != tabInfo && nextInfo != tabInfo || prevInfo == nextInfo) {
            return;
        }
        if (prevInfo == tabInfo) {
            inflateInfo(false, false);
        } else {
            inflateInfo(true, false);
        }
    }

    /**
     * A color may be a string handed to Color.parseColor, for example "#FF0000", or an already
     * packed int; any other type fails the int cast.
     */
    private int getTextColor(Object color) {
        if (color instanceof String) {
            return Color.parseColor((String) color);
        } else {
            return (int) color;
        }
    }
}
