/*
 * Forwards a view click to a shared Listener along with the integer source id fixed at
 * construction, so one listener can serve several views and branch on that id.
 */
package com.raltefen.login.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int viewId , android.view.View v);
    }
}
