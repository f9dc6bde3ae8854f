/*
 * Base callback for drag sorting of RecyclerView items. setItemViewHolder records the held entry,
 * onItemSelected hides it if movable, onItemChanged asks the MoveItemAdapter either to reorder or
 * to change its background, and onStop restores visibility and resets that background. Subclasses
 * override the scale, limit, footer and data-model hooks, whose defaults do nothing or return
 * fixed values. setItemViewHolder must run before onItemSelected and onStop, because both depend
 * on the entry it stores.
 */
package com.raltefen.trip.ui.editv2.move.listener;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.ui.editv2.move.MoveItemAdapter;
import com.raltefen.trip.ui.editv2.move.MoveViewHolder;
import com.raltefen.trip.ui.editv2.move.bean.ItemData;
import com.raltefen.trip.ui.editv2.move.bean.MoveData;

import java.util.List;

/**
 * 事件回调-拖动View信息以及拖动过结果的View信息
 */
public abstract class OnItemMoveListener {
    private String TAG = getClass().getName();
    /**
     * Index of the list being dragged from, set by onRecyclerSelected and left to subclasses to
     * read.
     */
    protected int originalRecyclerPosition;
    /**
     * Position of the dragged item, set only when onItemSelected accepts the drag.
     */
    protected int originalItemPosition;
    /**
     * Set only when the holder's data implements ItemData; otherwise it keeps its earlier value,
     * which is null before any successful call.
     */
    private ItemData itemData;

    public void setItemViewHolder(MoveViewHolder viewHolder) {
        Object data = viewHolder.getItemData();
        if (data instanceof ItemData) {
            itemData = (ItemData) data;

        } else {
            Log.e(TAG, "数据需实现ItemData接口");
        }
    }

    /**
     * 缩放比例，所有item缩放效果都是一样的
     */
    public float getScale() {
        return 1f;
    }


    public boolean onItemSelected(View view, int position) {
        // Without a recorded entry the drag is refused.
        if (itemData == null) {
            return false;
        }

        //只有item可以拖动时，才隐藏原始view
        if (isItemCanMove(itemData)) {
            originalItemPosition = position;
            itemData.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
        }
        // Returns true only for movable entries, and the position is recorded only in that case.
        return isItemCanMove(itemData);
    }

    /**
     * 如果该item可移动
     *
     * @param item
     * @return
     */
    private boolean isItemCanMove(Object item) {
        MoveData moveData = null;
        if (item instanceof MoveData) {
            moveData = (MoveData) item;
        }
        // Entries that do not implement MoveData count as movable, so only MoveData entries that
        // report false are blocked.
        return moveData == null || moveData.isCanMove();
    }

    public void onStart(ImageView moveView) {
        //显示拖动View
        if (moveView != null) {
            moveView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shrinks the floating copy to 95%, tilts it 0.9 degrees and makes it 80% opaque.
     */
    public void onDrawFloatView(View floatView) {
        //改变一下动画效果
        floatView.setScaleX(0.95f);
        floatView.setScaleY(0.95f);
        floatView.setRotation(0.9f);
        floatView.setAlpha(0.8f);
    }

    public void onStop(RecyclerView originalRecyclerView, RecyclerView moveRecycler, int checkNum, ImageView moveView) {
        // The entry's visibility is restored first so a rebound row shows again; then both holder
        // lookups at checkNum make the row visible, and the second runs inside try because its
        // result is used directly.
        itemData.setVisibility(View.VISIBLE);
        RecyclerView.ViewHolder holder = originalRecyclerView.findViewHolderForPosition(checkNum);
        if (holder != null) holder.itemView.setVisibility(View.VISIBLE);
        try {
            originalRecyclerView.findViewHolderForAdapterPosition(checkNum).itemView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passes -1, the same value onItemChanged forwards to changeBg when no item is in range.
        if (moveRecycler != null) {
            ((MoveItemAdapter) moveRecycler.getAdapter()).changeBg(-1);
        }
        // Tells subclasses that the footer view should be hidden.
        onFooterViewChange(false);
        if (moveView != null) moveView.setVisibility(View.GONE);
    }


    public void onRecyclerSelected(int position) {
        originalRecyclerPosition = position;
    }

    /**
     * 交换Item位置,
     *
     * @param toPos    如果现在没有item在拖动响应范围内，toPos为-1
     * @param fromPos
     * @param recycler
     */
    public boolean onItemChanged(RecyclerView recycler, int fromPos, int toPos) {

        // Reorders only when a target exists, the adapter is not in background-change mode and
        // both entries are movable. Example: fromPos 2 and toPos 4, both movable, calls
        // moveDataItem(2, 4) and returns true. In background-change mode toPos, possibly -1, goes
        // to changeBg, and false is returned.
        MoveItemAdapter adapter = (MoveItemAdapter) recycler.getAdapter();
        if (toPos != -1 && !adapter.isChangeBg()) {
            if (adapter.getItemDataCanMove(toPos) && adapter.getItemDataCanMove(fromPos) && !adapter.isChangeBg()) {
                Log.e("onItemChanged", "fromPos:" + fromPos + "toPos：" + toPos);
                adapter.moveDataItem(fromPos, toPos);
                return true;
            } else {
                if (adapter.isChangeBg()) {
                    adapter.changeBg(toPos);
                }
                return false;
            }
        } else {
            if (adapter.isChangeBg()) {
                adapter.changeBg(toPos);
            }
            return false;
        }
    }

    /**
     * 获取拖动时的正值,也就是滚动的界限
     */
    public float getMoveLimit() {
        // Default scroll threshold of 0.5, which subclasses may override.
        return 0.5f;
    }

    public void onFooterViewChange(boolean show) {

    }


    //Model层需要实现的功能
    public void deleteItem(int index, int currentPosition) {

    }

    public void deleteItem(int index, PoiBean poiBean) {

    }

    public void swapItem(int index, int fromPos, int toPos) {

    }

    public void swapItem(int index, int fromPos, PoiBean poiBean) {

    }

    /**
     * @param originalRecycler
     * @param fromPos
     * @param toPos
     * @param currentPosition
     * @return 返回修改后真实的ToPos，当到达数据边界时，不允许移动
     */
    public int onItemChangedPosition(RecyclerView originalRecycler, int fromPos, int toPos, int currentPosition) {
        return toPos;
    }

    public void replaceItem(int index, List<PoiBean> poiList) {

    }

}
