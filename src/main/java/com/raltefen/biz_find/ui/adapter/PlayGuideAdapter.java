/*
 * Shows play-guide themes as cards, each with a rounded image, a title and a description. It also
 * provides an item decoration that spaces items in a two-column grid, leaving no outer gap on the
 * left edge or below the last row.
 */
package com.raltefen.biz_find.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.LayoutPlayGuideItemBinding;
import com.raltefen.biz_find.model.OperateListData;
import com.raltefen.library.utils.GlideUtils;

/**
 * 玩法攻略
 */
public class PlayGuideAdapter extends BaseQuickAdapter<OperateListData.GuideTheme, BaseDataBindingHolder<LayoutPlayGuideItemBinding>> {

    public PlayGuideAdapter(Context context) {
        super(R.layout.layout_play_guide_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<LayoutPlayGuideItemBinding> holder, OperateListData.GuideTheme item) {
        // Each bind sets all three views, so recycled cards never keep stale content.
        GlideUtils.loadCircle(holder.getDataBinding().imageBg, item.img);
        holder.getDataBinding().title.setText(item.name);
        holder.getDataBinding().content.setText(item.descr);
    }

    /**
     * Assumes two columns: even layout positions are in the left column and odd ones in the right.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int pace;

        public SpaceItemDecoration(int space) {
            this.pace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // not first in line, doesn't need left space
            outRect.left = pace;
            // Each item starts with a gap on its left and below it. The gaps are then removed for
            // the left column and the last row.
            outRect.bottom = pace;
            int position = parent.getChildLayoutPosition(view);
            if (position % 2 == 0)
                outRect.left = 0;
            // With an even count the last two positions form the bottom row; with an odd count
            // only the last one does. For example, 6 items clear the bottom gap at positions 4 and
            // 5, while 5 items clear it only at position 4.
            if (parent.getAdapter().getItemCount() % 2 == 0) {
                if (parent.getChildLayoutPosition(view) >= parent.getAdapter().getItemCount() - 2) {
                    outRect.bottom = 0;
                }
            } else {
                if (parent.getChildLayoutPosition(view) >= parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = 0;
                }
            }
        }
    }
}
