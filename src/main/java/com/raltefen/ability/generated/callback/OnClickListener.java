/*
 * Turns a view click into a call on Listener, passing the fixed source id given at construction so
 * that one listener can tell several click sources apart.
 */
package com.raltefen.ability.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View view) {
    this.mListener._internalCallbackOnClick(this.mSourceId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View view);
  }
}
