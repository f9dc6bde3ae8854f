/*
 * Error placeholder panel: the constructor inflates R.layout.error_view into this LinearLayout,
 * then caches its title, tip and reload TextViews so callers can fill them or hook the reload tap.
 * The text setters ignore null or empty strings, so the text the layout provides stays in place
 * until a non-empty value arrives.
 */
package com.raltefen.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltefen.common.R;
import com.raltefen.library.utils.StringUtils;

/**
 * @Description: 页面加载错误显示
 */
public class ErrorView extends LinearLayout  {
    private Context mContext;
    private View rootView;
    private TextView tvErrorViewTitle;
    private TextView tvErrorViewTip;
    private TextView tvErrorViewReload;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflating with this as root attaches the layout's views here, and initView must run
        // after it because its lookups search these children.
        rootView = LayoutInflater.from(context).inflate(R.layout.error_view, this);
        initView();
        setListener();
    }

    private void initView() {
        tvErrorViewTitle = rootView.findViewById(R.id.tv_error_view_title);
        tvErrorViewTip = rootView.findViewById(R.id.tv_error_view_tip);
        tvErrorViewReload = rootView.findViewById(R.id.tv_error_view_reload);
    }

    private void setListener() {

    }

    public TextView getTvErrorViewTitle() {
        return tvErrorViewTitle;
    }

    public TextView getTvErrorViewTip() {
        return tvErrorViewTip;
    }

    public TextView getTvErrorViewReload() {
        return tvErrorViewReload;
    }

    /**
     * 重新加载按钮
     */
    public void setReloadOnClickListener(OnClickListener listener) {
        tvErrorViewReload.setOnClickListener(listener);
    }

    /**
     * Null or empty text leaves the current title untouched, so this setter cannot clear it;
     * getTvErrorViewTitle gives direct access to the TextView instead.
     */
    public void setTvErrorViewTitle(String  text) {
        if (!StringUtils.isEmpty(text)){
            tvErrorViewTitle.setText(text);
        }
    }

    public void setTvErrorViewTip(String  text) {
        if (!StringUtils.isEmpty(text)){
            tvErrorViewTip.setText(text);
        }
    }

    public void setTvErrorViewReload(String  text) {
        if (!StringUtils.isEmpty(text)){
            tvErrorViewReload.setText(text);
        }
    }
}
