/*
 * Runs a long-press drag of a row out of moveRecycler: startMove arms it, onTouch must then get
 * every later MotionEvent of the gesture, and stopMove settles the result on up, cancel or
 * outside. On each event a floating copy follows the finger and the delete icon is checked, then a
 * leftward slide into targetRecycler is checked. Only if that declines does the row reorder inside
 * moveRecycler. The result builds up in resultState and SORT_STATE, which stopMove turns into at
 * most one of swapItem, deleteItem or replaceItem.
 */
package com.raltefen.trip.ui.editv2.move;

import android.content.Context;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.move.listener.OnItemMoveListener;

public class ItemMoveHelper {

    private final Context mContext;
    private RecyclerView moveRecycler;
    private RecyclerView targetRecycler;
    /**
     * Recorded on every event, dragging or not, so startMove can place the floating view at the
     * press point; onTouch must see the gesture before startMove runs.
     */
    private float lastTouchRawX;
    private float lastTouchRawY;
    private boolean isDrag;
    private OnItemMoveListener dragListener = new EmptyMoveListener(); // 给一个缺省值，方便使用

    /**
     * Makes haptic feedback fire once per entry into the delete zone; it is reset on ACTION_DOWN
     * and whenever the finger is outside the zone.
     */
    private boolean isFirst = true;

    private float startX;
    private PoiBean poiModel;
    /**
     * NONE until the first event that doTarget does not take, then 0 for the rest of the drag;
     * getTargetItemPos compares it to skip the dragged row itself.
     */
    private int lastRecyclerPos = NONE; // 默认是-1
    private final ImageView deleteIv;
    // 记录上次滑动的item的位置
    private int lastItemPos = NONE;

    /**
     * resultState takes one of these codes; SORT_STATE is a separate flag that stopMove honours
     * only when resultState matches no swap or delete code.
     */
    private int DEFAULT_STATE = -1;
    private boolean SORT_STATE = false;
    private int SWAP_STATE = 2;
    private int DELETE_STATE = 3;
    private int SWAP_FOOTER_STATE = 4;

    private int resultState = -1;

    private RecyclerView lastRecyclerView; // 记录前一次滑入的RecyclerView
    public static final int NONE = -1;     // 无效值
    private MoveFloatViewHelper floatViewHelper; // 浮窗控制帮助类

    public ItemMoveHelper(Context context, RecyclerView moveRecycler, RecyclerView targetRecycler, ImageView deleteIv) {
        this.moveRecycler = moveRecycler;
        this.targetRecycler = targetRecycler;
        this.deleteIv = deleteIv;
        this.mContext = context;
        floatViewHelper = new MoveFloatViewHelper();
    }

    /**
     * Row height plus top and bottom margins.
     */
    private int itemViewHeight;

    // 长按开始移动
    public void startMove(MoveViewHolder viewHolder) {
        // The holder reaches the listener before onItemSelected is asked; a false answer leaves
        // every field as it was.
        View itemView = viewHolder.itemView;
        int position = viewHolder.getAdapterPosition();
        dragListener.setItemViewHolder(viewHolder);
        // 不移动不处理
        if (!dragListener.onItemSelected(itemView, position)) {
            return;
        }
        resultState = DEFAULT_STATE;
        Log.e("swapItem","7777");
        isDrag = true;
        SORT_STATE = false;
        // 参数初始化
        initParams();
        lastItemPos = position;

        if (moveRecycler != null) {
            // Assumes moveRecycler's adapter is a MoveItemAdapter holding a PoiBean at the pressed
            // index, otherwise the cast throws.
            poiModel = (PoiBean) ((MoveItemAdapter) moveRecycler.getAdapter()).getData().get(lastItemPos);
        }

        // 生命周期回调
        dragListener.onStart(deleteIv);
        // 创建浮窗
        floatViewHelper.createView(itemView, lastTouchRawX, lastTouchRawY, dragListener.getScale());
        // 回调函数
        dragListener.onDrawFloatView(floatViewHelper.getFloatView());

        RecyclerView.LayoutParams itemViewLayoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        itemViewHeight = itemViewLayoutParams.topMargin + itemViewLayoutParams.bottomMargin + itemView.getHeight();
    }

    // 参数重置
    private void initParams() {
        lastRecyclerPos = NONE;
        lastRecyclerView = null;
    }

   // 设置监听器
    public void setOnItemMoveListener(OnItemMoveListener dragListener) {
       this.dragListener = dragListener;
    }


    /**
     * 拖拽触摸事件
     *
     * @return 事件有没有处理
     */
    public boolean onTouch(MotionEvent e) {
        // Done before the isDrag check, so startX and isFirst are fresh for a gesture whose drag
        // starts later.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = e.getRawX();
            isFirst = true;
        }
        lastTouchRawX = e.getRawX();
        lastTouchRawY = e.getRawY();
        if (!isDrag) {
            return false;
        }

        // 设置浮动View的位置
        floatViewHelper.updateView((int) lastTouchRawX, (int) lastTouchRawY);
        // 移动item，这里是核心
        moveIfNecessary(lastTouchRawX, lastTouchRawY);
        // 结束移动，即停止拖拽
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL || e.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            stopMove();
        }
        return true;
    }

    /**
     * 监听到手指抬起，拖拽停止
     */
    private void stopMove() {
        // Outcomes are tried in a fixed order: swap into targetRecycler, delete, footer swap, then
        // in-list sort; so a delete drop discards a reorder made earlier in the same drag.
        Log.e("swapItem","resultState:"+resultState);

        if (resultState == SWAP_STATE) {
            MoveItemAdapter moveAdapter = (MoveItemAdapter) moveRecycler.getAdapter();
            MoveItemAdapter targetAdapter = (MoveItemAdapter) targetRecycler.getAdapter();
            // Nothing is swapped when the target adapter's temporarySelectedPosition equals the
            // moved list's selectedDay.
            if (moveAdapter.selectedDay != targetAdapter.temporarySelectedPosition) {
                dragListener.swapItem(moveAdapter.selectedDay, targetAdapter.temporarySelectedPosition, lastItemPos);
            }
        } else if (resultState == DELETE_STATE) {
            MoveItemAdapter moveAdapter = (MoveItemAdapter) moveRecycler.getAdapter();
            dragListener.deleteItem(moveAdapter.selectedDay, poiModel);
        } else if (resultState == SWAP_FOOTER_STATE) {
            MoveItemAdapter moveAdapter = (MoveItemAdapter) moveRecycler.getAdapter();
            if (moveAdapter.selectedDay != -1) {
                dragListener.swapItem(moveAdapter.selectedDay, -1, lastItemPos);
            }
        } else if (SORT_STATE) {
            MoveItemAdapter moveAdapter = (MoveItemAdapter) moveRecycler.getAdapter();
            // Passes the moved adapter's whole current data list, in whatever order the drag left
            // it.
            dragListener.replaceItem(moveAdapter.selectedDay,moveAdapter.getData());
        }
        if (isDrag) {
            dragListener.onStop(lastRecyclerView, targetRecycler, lastItemPos, deleteIv);
            floatViewHelper.removeView();
        }
        // 重置状态
        isDrag = false;
    }

    /**
     * 监听move过程，滑动到ItemView，更改位置
     * return 因为没处理事件，是否跳过了整个事件的判定
     */
    private boolean moveIfNecessary(float rawX, float rawY) {
        // Order matters: the delete highlight is refreshed first, then targetRecycler may claim
        // the event, and only otherwise does the row reorder inside moveRecycler.
        if (moveRecycler == null) {
            return false;
        }
        // 将rawX和rawY转换成recyclerView内的坐标
        float[] movedXY = getInsideLocation(moveRecycler, rawX, rawY);
        float moveX = movedXY[0];
        float moveY = movedXY[1];

        View targetView = moveRecycler.findChildViewUnder(moveX, moveY); // 移动目标View

        int targetItemPos = getTargetItemPos(targetView, moveY, lastRecyclerPos, 0);
        showDeleteView(rawX, rawY, targetItemPos);
       if (doTarget(rawX, rawY)) {
            return false;
       }

        // 不能移动到child为null的ViewHolder， 不处理。
        // 没有找到目标item或者目标是本身的话，不往下执行，只考虑targetPos改变的情况
        if (isSelectedRecyclerView(lastRecyclerPos, 0)) {
            // isSelectedRecyclerView can only be true here while lastRecyclerPos is NONE, so this
            // runs once per drag.
            dragListener.onRecyclerSelected(0);
            // note 这次执行是recyclerView改变的时候
            lastRecyclerPos = 0;
            lastRecyclerView = moveRecycler;
        }
        // NONE means no row under the finger, or the dragged row itself once lastRecyclerPos is 0;
        // isItemNeedChange rejects the self case left on the first event.
        if (targetItemPos == NONE) {
            return true;
        }
        // 在逻辑上必要进行移动的时候才执行下面操作
        // 不能超过边界
        if (isItemNeedChange(targetView, lastItemPos, targetItemPos, moveY)) {
            // 重排目标位置
            int newTargetPos = dragListener.onItemChangedPosition(moveRecycler,
                                                                     lastItemPos,
                                                                     targetItemPos,
                                                                     lastRecyclerPos);
            // note 这里的移动是在recycler内部
            if (dragListener.onItemChanged(moveRecycler, lastItemPos, newTargetPos)) {
                // The listener may remap the target, and only a true from onItemChanged counts as
                // a reorder; SORT_STATE then stays set until the next startMove.
                SORT_STATE = true;
                // 处理特殊位置的滚动
                scrollToRightPositionWhenItemChanged(moveRecycler, targetView, newTargetPos);
                lastItemPos = newTargetPos;
            }
        }
        return true;
    }

    /**
     * The zone is everything right of and below deleteIv's top-left screen corner; with the icon
     * at (900, 1600), a finger at (950, 1700) is inside and one at (850, 1700) is not.
     */
    private void showDeleteView(float rawX, float rawY, int targetItemPos) {
        int[] location = new int[2];
        deleteIv.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (x <= rawX && rawY >= y) {

            deleteIv.setImageDrawable(mContext.getDrawable(R.mipmap.delete_poi_sele_p));
            resultState = DELETE_STATE;
            if (isFirst) {
                isFirst = false;
                // 震动反馈
                deleteIv.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        } else {

            // isFirst false means the last event was inside the zone, so only a real exit resets
            // resultState; staying outside leaves a swap state from doTarget alone.
            if (!isFirst) {
                resultState = DEFAULT_STATE;
            }
            Log.e("swapItem","6666");
            isFirst = true;
            deleteIv.setImageDrawable(mContext.getDrawable(R.mipmap.delete_poi_unsele_p));
        }
    }

    /**
     * 处理拖到targetRecycler内的情况
     * @return 是否已由targetRecycler处理
     */
    private boolean doTarget(float rawX, float rawY) {

        float[] movedXY = getInsideLocation(targetRecycler, rawX, rawY);
        if (targetRecycler != null) {
            // Needs a leftward slide from startX of at least half the list width; with width 300
            // and startX 800, rawX 650 qualifies and 660 does not.
            if (rawX - startX <= -targetRecycler.getWidth() / 2) {
                // X is fixed at 0, so only height picks the row. currentRecyclerPos -1 matches
                // lastRecyclerPos only while it is NONE, and only then is the dragged index
                // filtered out.
                int targetItemPos = getTargetItemPos(targetRecycler.findChildViewUnder(0, movedXY[1]), movedXY[1], lastRecyclerPos, -1);

                if (targetItemPos == NONE) {
                    return false;
                }
                MoveItemAdapter moveItemAdapter = ((MoveItemAdapter) targetRecycler.getAdapter());

                int footerLayoutHeight = moveItemAdapter.getFooterLayout().getHeight();
                moveItemAdapter.getFooterLayoutCount();

                // With a footer present, the last position is treated as the footer, and a second
                // probe half a footer height higher picks out its lower half. E.g. footer top
                // 1000, height 200: a finger at 1150 probes 1050, still the footer, so
                // SWAP_FOOTER_STATE; at 1050 it probes 950 and falls through to an ordinary swap.
                if (moveItemAdapter.getFooterLayoutCount() != 0 && targetItemPos == targetRecycler.getAdapter().getItemCount() - 1) {


                    int newTargetPos = getTargetItemPos(targetRecycler.findChildViewUnder(0, movedXY[1] - footerLayoutHeight /2), movedXY[1], lastRecyclerPos, -1);
                    if (newTargetPos == targetRecycler.getAdapter().getItemCount() - 1) {
                        // 底部 切换
                        resultState = SWAP_FOOTER_STATE;
                        dragListener.onFooterViewChange(true);
                        return true;

                    }
                }


                // Ordinary row: the footer highlight goes off, the listener repositions against
                // targetRecycler and SWAP_STATE is recorded; stopMove reads the chosen row from
                // temporarySelectedPosition, not from targetItemPos.
                dragListener.onFooterViewChange(false);
                dragListener.onItemChangedPosition(targetRecycler, lastItemPos, targetItemPos, lastRecyclerPos);
                dragListener.onItemChanged(targetRecycler, lastItemPos, targetItemPos);
                resultState = SWAP_STATE;
                Log.e("swapItem","8888");
            } else {
                // Not slid far enough: -1 tells the listener targetRecycler has no target; a
                // pending swap is cancelled, DELETE_STATE is kept, and the in-list step runs.
                dragListener.onItemChanged(targetRecycler, lastItemPos, -1);
                if (resultState == SWAP_STATE || resultState == SWAP_FOOTER_STATE) {
                    resultState = DEFAULT_STATE;
                }
                dragListener.onFooterViewChange(false);
                return false;
            }
        }

        return true;
    }

    /**
     * item改变时，最佳位置的调整放在这里： item位置变换后，recyclerView的位置也需要变换
     */
    private void scrollToRightPositionWhenItemChanged(RecyclerView recyclerView, View targetView, int newTargetPos) {
        // Runs before lastItemPos is updated, so lastItemPos <= newTargetPos means a downward
        // move, which aligns the row's bottom with the target's: target bottom 900 and
        // itemViewHeight 136 give offset 764. Upward moves align with the target's top.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof ItemTouchHelper.ViewDropHandler) {
            OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
            // 滑动第N个item到recycler内部时，完全可见的坐标位置
            int layoutTop = helper.getDecoratedStart(targetView);
            int layoutBottom = helper.getDecoratedEnd(targetView);

            ((LinearLayoutManager) layoutManager)
                    .scrollToPositionWithOffset(newTargetPos,
                                                       //   向下滑动对齐底部，向上滑动对齐顶部
                                                       lastItemPos <= newTargetPos ? layoutBottom - itemViewHeight : layoutTop);
        }
        //滑到顶部
        if (lastItemPos == 0 || newTargetPos == 0) {
            recyclerView.scrollToPosition(0);
        }
    }


    /**
     * 拿到recyclerView内滑动的坐标
     * @param recyclerView 目标recyclerview
     * @param rawX         手指的rawX
     * @param rawY         手指的rawY
     * @return float[0] 目标recyclerview中的X
     *         float[1]  目标recyclerview中的Y
     */
    private float[] getInsideLocation(RecyclerView recyclerView, float rawX, float rawY) {
        // Subtracts the list's screen origin, divides by the listener's scale, then clamps into
        // the padded area so a finger outside maps to the nearest edge row. E.g. list at y 200,
        // height 1000, padding 20 each side, scale 1: rawY 150 gives 20 and 1300 gives 980.
        float[] xy = new float[2];
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        xy[0] = rawX - location[0];
        xy[1] = rawY - location[1];

        xy[0] = xy[0] / dragListener.getScale();
        xy[1] = xy[1] / dragListener.getScale();
        // 限制边界问题
        int paddingTop = recyclerView.getPaddingTop();
        int paddingBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        xy[1] = Math.min(Math.max(xy[1], paddingTop), paddingBottom);

        int paddingLeft = recyclerView.getPaddingLeft();
        int paddingRight = recyclerView.getWidth() - recyclerView.getPaddingRight();
        xy[0] = Math.min(Math.max(xy[0], paddingLeft), paddingRight);
        return xy;
    }


    /**
     * 拿到目标Item的Pos
     * 过滤掉recyclerView和item相同的情况，避免执行2遍相同的 onItemChangedPosition 和 onItemChanged
     */

    private int getTargetItemPos(View targetView, float moveY, int lastRecyclerPos, int currentRecyclerPos) {
        // The dragged row's own index is dropped only when both recycler positions are equal.
        int targetPos = getPositionByChildView(targetView);
        if (targetPos == NONE) {
            return targetPos;
        }
        //在同一个Recycler内，targetPos需要过滤掉lastItemPos
        boolean shouldReturn = targetPos == lastItemPos && lastRecyclerPos == currentRecyclerPos;
        if (shouldReturn) {
            return NONE;
        }
        return targetPos;
    }

    /**
     * 行移动的判断， 需要配合判断才能进行重排
     * lastTargetPos不为 NONE
     * 目标targetView不为null，并且在有效范围内
     * targetPos不等于lastTargetPos，排除anchor自身
     * 判断moveY不超过边界
     */
    private boolean isItemNeedChange(View targetView, int lastTargetPos, int targetPos, float moveY) {
        // The threshold sits moveLimit of the way down the target row: top 300, height 100 and
        // limit 0.5 give 350, so moving down needs moveY above 350 and moving up needs it below.
        if (targetView == null || lastTargetPos == NONE || targetPos == NONE || lastTargetPos == targetPos) {
            return false;
        }
        // 要移动的位置的布局的判定线
        int targetCenterY = (int) (targetView.getTop() + targetView.getHeight() * dragListener.getMoveLimit());
        if (lastTargetPos > targetPos) {
            // 向上拖动要超过规定位置，才能继续重排
            return moveY < targetCenterY;
        }
        // 向下拖动时， moveY应该比targetCenterY大
        return moveY > targetCenterY;
    }



    /**
     * moveY是否在当前View内
     * @param moveY move的Y
     * @param view  需要确定是否在范围内的目标View
     */
    private boolean isCurrPosition(float moveY, View view) {
        return moveY >= view.getTop() && moveY <= view.getBottom();
    }

    /**
     * 通过View得到ViewHolder
     * @param view 目标view
     * @return 找不到时返回null
     */
    public static MoveViewHolder getViewHolderByItemView(View view) {
        Object viewHolder = view.getTag(MoveItemAdapter.VIEW_HOLDER_TAG);
        if (viewHolder != null && viewHolder instanceof MoveViewHolder) {
            return (MoveViewHolder) viewHolder;
        }
        return null;
    }

    /**
     * 找不到时, 返回 NONE;
     * 根据View获取到targetRecycler内的position
     */
    private int getPositionByChildView(View targetView) {
        // getViewAdapterPosition may return RecyclerView.NO_POSITION, which equals NONE; layout
        // params of another type throw, are caught, and also give NONE.
        if (targetView == null) {
            return NONE;
        }

        try {
            RecyclerView.LayoutParams lp = ((RecyclerView.LayoutParams) targetView.getLayoutParams());
            return lp.getViewAdapterPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return NONE;
    }


    private boolean isSelectedRecyclerView(int lastRecyclerPos, int targetPos) {
        return lastRecyclerPos == NONE && targetPos != NONE;
    }

    // 空监听（用作缺省）
    static class EmptyMoveListener extends OnItemMoveListener {
    }

}
