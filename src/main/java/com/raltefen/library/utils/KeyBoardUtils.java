/*
 * Shows and hides the soft keyboard through InputMethodManager, and watches a root view's layout
 * to tell when the keyboard opens or closes. SoftKeyBroadManager registers itself on the view tree
 * when it is constructed. It turns each global layout pass into an open or close event and fans
 * that event out to its registered listeners. removeOnGlobalLayoutListener must be called to
 * detach it.
 */
package com.raltefen.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.LinkedList;
import java.util.List;

/**
 * description 键盘工具类
 **/
public class KeyBoardUtils {

    /**
     * 打开软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    @Deprecated
    public static void openKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Two calls are made: an explicit show request for the edit text, then a forced toggle of
        // the input method.
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the edit text's window token, so the edit text must be attached to a window.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 强制隐藏输入法键盘
     */
    public static void hideInputForce(Activity activity) {
        // Without an activity or a focused view there is no window token to pass, so the call is
        // skipped.
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }

        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.
                getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 让view获取焦点并显示软键盘
     *
     * @param context
     * @param view
     */
    public static void showInput(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputManager) {
            // Focus is requested first so that the view is the one receiving input when
            // showSoftInput targets it.
            view.requestFocus();
            inputManager.showSoftInput(view, 0);
        }
    }


    public static class SoftKeyBroadManager implements ViewTreeObserver.OnGlobalLayoutListener {

        private final View activityRootView;
        /**
         * Holds the current state as last seen or set; it decides which transition onGlobalLayout
         * may report, so each change is reported once.
         */
        private boolean isSoftKeyboardOpened;
        private int lastSoftKeyboardHeightInPx;

        public SoftKeyBroadManager(View activityRootView) {
            this(activityRootView, false);
        }

        public SoftKeyBroadManager(View activityRootView, boolean isSoftKeyboardOpened) {
            this.activityRootView = activityRootView;
            this.isSoftKeyboardOpened = isSoftKeyboardOpened;
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            final Rect r = new Rect();
            activityRootView.getWindowVisibleDisplayFrame(r);
            // heightDiff is the root view's full height minus the height of the visible window
            // frame, and more than 500 px counts as open. For example, a 2000 px root with a frame
            // from 0 to 1200 gives 800, which is reported as the keyboard height. A difference of
            // exactly 500 changes nothing in either state.
            int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
            if (!isSoftKeyboardOpened && heightDiff > 500) {
                isSoftKeyboardOpened = true;
                notifyOnSoftKeyboardOpened(heightDiff);
            } else if (isSoftKeyboardOpened && heightDiff < 500) {
                isSoftKeyboardOpened = false;
                notifyOnSoftKeyboardClosed();
            }
        }

        /**
         * Resyncs the stored state without notifying listeners.
         */
        public void setIsSoftKeyboardOpened(boolean isSoftKeyboardOpened) {
            this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        }

        public boolean isSoftKeyboardOpened() {
            return isSoftKeyboardOpened;
        }

        public int getLastSoftKeyboardHeightInPx() {
            return lastSoftKeyboardHeightInPx;
        }

        public interface SoftKeyboardStateListener {
            void onSoftKeyboardOpened(int keyboardHeightInPx);

            void onSoftKeyboardClosed();
        }

        /**
         * Listeners are kept in insertion order; duplicates are allowed, and null entries are
         * skipped when notifying.
         */
        private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();

        public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
            listeners.add(listener);
        }

        public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
            listeners.remove(listener);
        }

        private void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
            // Only opening records a height, so after a close the getter still returns the last
            // open height, and it returns 0 before any opening.
            this.lastSoftKeyboardHeightInPx = keyboardHeightInPx;
            for (SoftKeyboardStateListener listener : listeners) {
                if (listener != null) {
                    listener.onSoftKeyboardOpened(keyboardHeightInPx);
                }
            }
        }

        private void notifyOnSoftKeyboardClosed() {
            for (SoftKeyboardStateListener listener : listeners) {
                if (listener != null) {
                    listener.onSoftKeyboardClosed();
                }
            }
        }

        /**
         * 得到继承SoftKeyboardStateListener接口的对象
         * <p>
         * 一般用于键盘弹起时，改变view的位置
         */
        public SoftKeyboardStateListener createAdjustViewKeyboardStateListener(final View adjustView) {
            // The returned listener is not registered; pass it to addSoftKeyboardStateListener for
            // it to take effect.
            SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyboardStateListener() {
                @Override
                public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                    Rect r = new Rect();
                    //获取root在窗体的可视区域
                    activityRootView.getWindowVisibleDisplayFrame(r);
                    int[] location = new int[2];
                    //获取view在窗体的坐标
                    adjustView.getLocationInWindow(location);
                    // Scrolls the root so the adjusted view's bottom edge lines up with the bottom
                    // of the visible frame: a view bottom at 1500 with the frame ending at 1200
                    // scrolls by 300.
                    int viewY = location[1] + adjustView.getHeight();
                    //上移到软键盘上面
                    activityRootView.scrollTo(0, viewY - r.bottom);
                }

                @Override
                public void onSoftKeyboardClosed() {
                    // Closing resets the scroll to the top-left.
                    activityRootView.scrollTo(0, 0);
                }
            };
            return softKeyboardStateListener;
        }

        /**
         * 移除监听
         */
        public void removeOnGlobalLayoutListener() {
            activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }


    }
}
