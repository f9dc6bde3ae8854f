// Stand-in: nukc StateView (not served by a registry). A state layer over a content view that
// shows loading, retry or empty; showContent hides it again. Only the members the app calls.
package com.github.nukc.stateview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class StateView extends FrameLayout {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private OnRetryClickListener retryListener;
    private View loadingView;
    private TextView retryView;
    private View emptyView;

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
        setClickable(true);
    }

    /**
     * Lays a StateView over view: into view's parent when that stacks its children (FrameLayout,
     * RelativeLayout), else into a FrameLayout that takes view's place. hasActionBar is ignored,
     * as the layer covers only the view.
     */
    public static StateView inject(View view, boolean hasActionBar) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            throw new IllegalStateException("the view must be attached to a parent");
        }
        StateView stateView = new StateView(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (parent instanceof RelativeLayout) {
            parent.addView(stateView, new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) lp));
        } else if (parent instanceof FrameLayout) {
            parent.addView(stateView, new FrameLayout.LayoutParams((FrameLayout.LayoutParams) lp));
        } else {
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            FrameLayout container = new FrameLayout(view.getContext());
            parent.addView(container, index, lp);
            container.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            container.addView(stateView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return stateView;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.retryListener = listener;
    }

    public View showLoading(boolean transparentBackground) {
        if (loadingView == null) {
            ProgressBar bar = new ProgressBar(getContext());
            loadingView = bar;
            addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        setBackgroundColor(transparentBackground ? Color.TRANSPARENT : Color.WHITE);
        return show(loadingView);
    }

    /** Shows the retry text (the tip, or a default); a tap on it calls the retry listener. */
    public View showRetry(String tip) {
        if (retryView == null) {
            retryView = new TextView(getContext());
            retryView.setGravity(Gravity.CENTER);
            retryView.setTextColor(Color.DKGRAY);
            retryView.setOnClickListener(v -> {
                if (retryListener != null) {
                    showLoading(false);
                    retryListener.onRetryClick();
                }
            });
            addView(retryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        retryView.setText(tip == null || tip.isEmpty() ? "加载失败，点击重试" : tip);
        setBackgroundColor(Color.WHITE);
        return show(retryView);
    }

    /** Shows the empty view; its text has the id tv_tip_text so callers can set the tip. */
    public View showEmpty() {
        if (emptyView == null) {
            FrameLayout box = new FrameLayout(getContext());
            TextView text = new TextView(getContext());
            text.setId(getResources().getIdentifier("tv_tip_text", "id", getContext().getPackageName()));
            text.setText("暂无数据");
            text.setTextColor(Color.DKGRAY);
            box.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            emptyView = box;
            addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setBackgroundColor(Color.WHITE);
        return show(emptyView);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    private View show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        bringToFront();
        return shown;
    }
}
