/*
 * Wraps a click handler so every click is forwarded to one shared Listener together with a fixed
 * integer source id, letting a single listener tell apart which bound view fired.
 */
package com.raltefen.biz_find.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * Receives every click; must be non-null, since onClick calls it without a check.
     */
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The view passed in is forwarded unchanged as the callback argument.
        mListener._internalCallbackOnClick(mSourceId , view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
