/*
 * Applies a layout manager, fixed size and the default item animator to a RecyclerView in one
 * call.
 */
package com.raltefen.common.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 对recylerview 进行布局配置
 */
public class RecyclerViewUtils {

    /**
     * 对列表配置LayoutManager
     */
    public static void configRecyclerView(RecyclerView recyclerView,RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // Lets the list skip re-measuring itself on adapter changes, so its size must not depend
        // on item count.
        recyclerView.setHasFixedSize(true);//内容不会改变布局大小
        recyclerView.setItemAnimator(new DefaultItemAnimator());//条目使用默认的动画效果
    }

}
