/*
 * A horizontally scrolling strip of EditTabTop tabs built from a list of infos, with notifications
 * for selection and deletion. inflateInfo clears and rebuilds one horizontal LinearLayout child
 * and registers each new tab as a selection listener next to any external listeners. Clicking a
 * tab runs onSelected, which passes the old and new info to every listener and then scrolls to
 * reveal the neighbours of the selected tab. Clicking a tab's icon sends that tab's index to the
 * delete listeners. inflateInfo must run first, because selecting and scrolling index into
 * infoList.
 */
package com.raltefen.trip.widget.tab;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltefen.common.widget.tab.common.ITabLayout;
import com.raltefen.library.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditTabTopLayout extends HorizontalScrollView implements ITabLayout<EditTabTop, EditTabTopInfo<?>> {
    /**
     * This list holds both external listeners and the tab views themselves; the two are told apart
     * by type when the strip is rebuilt.
     */
    private final List<OnTabSelectedListener<EditTabTopInfo<?>>> tabSelectedChangeListeners = new ArrayList<>();
    private EditTabTopInfo<?>  selectedInfo;
    private final List<OnTabDeleteListener> mTabDeleteListener = new ArrayList<>();
    private List<EditTabTopInfo<?>> infoList;
    /**
     * Taken from the first tab autoScroll sees with a non-zero width and then used for every tab
     * in the scroll arithmetic.
     */
    int tabWith;

    public EditTabTopLayout(Context context) {
        this(context, null);
    }

    public EditTabTopLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTabTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    public void inflateInfo(@NonNull List<EditTabTopInfo<?>> infoList) {
        // An empty list leaves the previous tabs, the selection and infoList untouched.
        if (infoList.isEmpty()) {
            return;
        }
        this.infoList = infoList;
        LinearLayout linearLayout = getRootLayout(true);
        selectedInfo = null;
        // Tabs from the previous inflation are dropped so they stop receiving selection events,
        // while externally added listeners stay.
        Iterator<OnTabSelectedListener<EditTabTopInfo<?>>> iterator = tabSelectedChangeListeners.iterator();
        while (iterator.hasNext()) {
            OnTabSelectedListener<EditTabTopInfo<?>> next = iterator.next();
            if (next instanceof EditTabTop) {
                iterator.remove();
            }
        }

        for (int i = 0; i < infoList.size(); i++) {
            EditTabTopInfo<?> info = infoList.get(i);
            EditTabTop editTabTop = new EditTabTop(getContext());
            tabSelectedChangeListeners.add(editTabTop);
            editTabTop.setHiTabInfo(info);
            linearLayout.addView(editTabTop);
            editTabTop.setOnClickListener(v -> {
                onSelected(info);
            });
            // The delete index is fixed when the tab is created and is the tab's position in this
            // list.
            int finalI = i;
            editTabTop.getTabImageView().setOnClickListener(v->{
                for (OnTabDeleteListener layoutListener : mTabDeleteListener) {
                    layoutListener.onDelete(finalI);
                }
            });
        }
    }

    private LinearLayout getRootLayout(boolean clear) {
        // The scroll view holds a single child, the row that is created here on first use.
        LinearLayout rootLayout = (LinearLayout) getChildAt(0);
        if (rootLayout == null) {
            rootLayout = new LinearLayout(getContext());
            rootLayout.setOrientation(LinearLayout.HORIZONTAL);
            addView(rootLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            if (clear) {
                rootLayout.removeAllViews();
            }
        }
        return rootLayout;
    }

    @Override
    public void addTabSelectedChangeListener(OnTabSelectedListener<EditTabTopInfo<?>> listener) {
        tabSelectedChangeListeners.add(listener);
    }

    public void addOnDeleteListener(OnTabDeleteListener listener) {
        mTabDeleteListener.add(listener);
    }
    @Override
    public EditTabTop findTab(@NonNull EditTabTopInfo<?> info) {
        ViewGroup g = getRootLayout(false);
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof EditTabTop) {
                EditTabTop tab = (EditTabTop) v;
                if (tab.getHiTabInfo() == info) {
                    return tab;
                }
            }
        }
        return null;
    }

    @Override
    public void defaultSelected(@NonNull EditTabTopInfo<?> defaultInfo) {
        onSelected(defaultInfo);
    }

    public void defaultSelected(int position){
       // Fails if inflateInfo has not yet supplied a list that contains this position.
       defaultSelected(infoList.get(position));
    }
    /**
     * 选中
     */
    private void onSelected(@NonNull EditTabTopInfo<?> nextInfo) {
        for (OnTabSelectedListener<EditTabTopInfo<?>> listener : tabSelectedChangeListeners) {
            // Listeners receive the old selection before selectedInfo is replaced. The index comes
            // from indexOf, so it is -1 for an info that is not in the list.
            listener.onTabSelectedChange(infoList.indexOf(nextInfo), selectedInfo, nextInfo);
        }
        selectedInfo = nextInfo;
        autoScroll(selectedInfo);
    }

    public interface OnTabDeleteListener {
        void onDelete(int index);
    }


     public void autoScrollRight(){
         fullScroll(FOCUS_RIGHT);
     }
    public void autoScrollLeft(){
        fullScroll(FOCUS_LEFT);
    }
    /**
     * 自动滚动
     * @param info
     */
    private void autoScroll(EditTabTopInfo<?>  info) {
        EditTabTop editTabTop = findTab(info);
        if (editTabTop == null) {
            return;
        }
        int index = infoList.indexOf(info);
        int[] location = new int[2];
        editTabTop.getLocationInWindow(location);
        if (tabWith == 0) {
            tabWith = editTabTop.getWidth();
        }
        int width = 0;
        // A tab whose centre lies right of the screen's middle scrolls to reveal up to two tabs on
        // its right; any other tab reveals up to two tabs on its left.
        if (location[0] + tabWith / 2 > DisplayUtil.getScreenWidth(getContext()) / 2) {
            //居右
            width = rangeScrollWidth(index, 2);
        } else {
            //居左
            width = rangeScrollWidth(index, -2);
        }
        scrollTo(getScrollX() + width, 0);
    }

    /**
     * @param index  选中位置
     * @param offset 偏移量 大于0 展示右边 小于0 展示左边
     * @return 偏移位置
     */
    private int rangeScrollWidth(int index, int offset) {
        int scrollWidth = 0;
        int abs = Math.abs(offset);
        for (int i = 0; i <= abs; i++) {
            // With offset 2 the loop visits index+2, index+1 and index; with -2 it visits index-2,
            // index-1 and index. Positions outside the list are skipped, widths to the right are
            // added and widths to the left are subtracted.
            int next = offset < 0 ? offset + i : offset - i;
            int width = 0;
            int tabIndex = next + index;
            if (tabIndex < 0 || tabIndex >= infoList.size()) {
                continue;
            }
            if (offset < 0) {
                width = scrollWidth(tabIndex, false);
                scrollWidth -= width;
            } else {
                width = scrollWidth(tabIndex, true);
                scrollWidth += width;
            }
        }
        return scrollWidth;
    }

    /**
     * 滚动宽度
     *
     * @param index 位置
     * @param fl    true 居右 fale 居左
     * @return 滚动宽度
     */
    private int scrollWidth(int index, boolean fl) {
        EditTabTop tabTop = findTab(infoList.get(index));
        if (tabTop == null) {
            return 0;
        }
        Rect position = new Rect();
        tabTop.getLocalVisibleRect(position);
        // Right side: a visible right edge beyond tabWith yields tabWith, otherwise the hidden
        // part is tabWith-right (tabWith 100, right 40 gives 60). Left side: a left edge at or
        // below -tabWith yields tabWith, otherwise the result is max(left, 0).
        int width = fl ? (position.right > tabWith ? tabWith : tabWith - position.right) :
                ((position.left <= -tabWith) ? tabWith : (Math.max(position.left, 0)));
        return width;
    }
}
