/*
 * Turns a platform click into a call on a shared Listener, tagged with the fixed sourceId given at
 * construction, so one Listener can tell many clickable views apart.
 */
package com.raltefen.trip.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The clicked view is passed on unchanged. mListener is dereferenced here, so a null
        // listener throws on the first click.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
