/*
 * Extends SwipeRefreshLayout so that mostly horizontal drags reach the child views instead of
 * starting a refresh pull. A down event records the start point. Once a move exceeds the touch
 * slop horizontally and is wider than it is tall, the gesture is flagged, and every later move in
 * it returns false without asking the parent class. Down, up and cancel clear the flag; all other
 * cases fall through to the normal interception logic.
 */
package com.raltefen.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class HiSwipeRefreshLayout : SwipeRefreshLayout {

    private var mTouchSlop = 0

    private var startX = 0f
    private var startY = 0f
    private var mIsNeedIntercept = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val viewConfiguration = ViewConfiguration.get(context)
        // Scaled for screen density, so the threshold in pixels varies by device.
        mTouchSlop = viewConfiguration.scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                startX = ev.x
                mIsNeedIntercept = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a gesture is judged horizontal it stays so until the next down, even if it
                // later turns vertical.
                if (mIsNeedIntercept) {
                    return false
                }
                val endY = ev.y
                val endX = ev.x
                val distanceX = Math.abs(endX - startX)
                val distanceY = Math.abs(endY - startY)
                // Mostly horizontal drag: leave the gesture to the child views
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsNeedIntercept = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsNeedIntercept = false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
