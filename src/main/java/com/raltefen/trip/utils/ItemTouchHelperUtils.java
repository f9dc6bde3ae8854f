/*
 * Builds the ItemTouchHelper for the trip item list, which lets the user long-press a row and drag
 * it up or down, with swiping turned off. Drag start and end go to an optional OnItemDragListener,
 * with positions that leave out header rows. A tag on the item view is set in onSelectedChanged
 * and read in clearView, so an end is only reported after a start. onMove reorders both the
 * adapter and its data list. While the dragged row is drawn, the callback works out how far it can
 * travel before leaving the RecyclerView's on-screen bounds, hands those limits to an optional
 * DrawOverListener, and pushes the offset further once a limit is passed.
 */
package com.raltefen.trip.utils;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.adapter.TripItemAdapterV2;

import java.util.Collections;

public class ItemTouchHelperUtils {

    public static ItemTouchHelper getItemTouchHelper(TripItemAdapterV2 adapter, OnItemDragListener dragListener, DrawOverListener listener, RecyclerView prv) {
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only vertical dragging is allowed and the swipe flags are 0, so the helper never
                // swipes and onSwiped can stay empty.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                //必须执行true
                return true;
            }

            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

                // Drags of rows whose type is in isViewCreateByAdapter are not reported or tagged;
                // the tag tells clearView that this row's drag start was reported.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isViewCreateByAdapter(viewHolder)) {
                    if (dragListener != null){
                        dragListener.onItemDragStart(viewHolder,getViewHolderPosition(viewHolder,adapter));
                    }
                    viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, true);
                }
                // The super call runs for every action state, including idle, so the helper's own
                // selection handling is kept.
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                if (isViewCreateByAdapter(viewHolder)) {
                    return;
                }
                // The null check matters: a row that was never tagged returns null, and casting
                // that to boolean would throw. Resetting the tag to false stops a later clearView
                // without a drag from reporting a second end.
                if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support) != null && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support)) {
                    if (dragListener != null){
                        dragListener.onItemDragEnd(viewHolder,getViewHolderPosition(viewHolder,adapter));
                    }
                    viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, false);
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                adapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
                // positions are read again after the move notification
                Collections.swap(adapter.getData(), source.getAdapterPosition(), target.getAdapterPosition());
                // Returning true tells the helper the move was applied, so the drag goes on from
                // the new position.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void onChildDrawOver(Canvas c, RecyclerView parent, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (listener != null) {
                    int[] view_position = new int[2];
                    int[] recycler_position = new int[2];
                    viewHolder.itemView.getLocationOnScreen(view_position);
                    prv.getLocationOnScreen(recycler_position);
                    // Worked example: RecyclerView top at y=200 with height 1000, row top at y=500
                    // with height 120. maxTop = 200-500-120 = -420 and maxBottom =
                    // 200+1000-(500+60) = 640, so these are the dY values at which the row has
                    // moved past the top or halfway past the bottom.
                    int maxTop = recycler_position[1] - view_position[1] -viewHolder.itemView.getMeasuredHeight();
                    int maxBottom = recycler_position[1] + prv.getMeasuredHeight() - (view_position[1] + viewHolder.itemView.getMeasuredHeight()/2);
                    // The listener receives the unadjusted dY together with the limits and the row
                    // height.
                    listener.onChildDrawOver(c, parent, viewHolder, dX, dY, actionState, isCurrentlyActive,maxTop,maxBottom, viewHolder.itemView.getMeasuredHeight());

                    // Past a limit, dY moves a further third of the row height in the same
                    // direction; with a 120 px row that is 40 px.
                    if (dY < maxTop){
                        dY=dY+(0 - viewHolder.itemView.getMeasuredHeight()/3);
                    }else if (dY > maxBottom){
                        dY=dY+viewHolder.itemView.getMeasuredHeight()/3;
                    }
                }
                // The possibly adjusted dY is used for drawing; with no listener, dY is passed
                // through unchanged.
                super.onChildDrawOver(c, parent, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        });
        return mItemTouchHelper;
    }

    private static boolean isViewCreateByAdapter(RecyclerView.ViewHolder viewHolder) {
        int type = viewHolder.getItemViewType();
        // header, load-more, footer and empty view types of the adapter
        return type == 0x10000111 ||
                type == 0x10000222 ||
                type == 0x10000333 ||
                type == 0x10000555;
    }

    /**
     * Converts an adapter position into a data index by removing header rows; for example,
     * position 3 with one header gives 2.
     */
    private static int getViewHolderPosition(RecyclerView.ViewHolder viewHolder,TripItemAdapterV2 adapter){
        return viewHolder.getAdapterPosition() - adapter.getHeaderLayoutCount();
    }

    /**
     * Draw-over callback that receives the original draw arguments plus the computed maxTop and
     * maxBottom limits and the measured row height.
     */
    public interface DrawOverListener{
        void onChildDrawOver(Canvas c, RecyclerView parent, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive, int maxTop,int maxBottom, int height);
    }

}
