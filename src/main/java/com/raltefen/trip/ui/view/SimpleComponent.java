/*
 * Supplies one guide-view component: it inflates the layer_adjust layout, forwards taps on it to
 * an optional SCClickListener, and returns fixed anchor 4, fit position 48 and offsets of 0 and 10
 * to the guide view.
 */
package com.raltefen.trip.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.raltefen.common.widget.guideview.Component;
import com.raltefen.trip.R;

public class SimpleComponent implements Component {

    SCClickListener mListener;

    public SimpleComponent(SCClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with no parent, so a new view is built on each call and the root's layout_
        // attributes are not applied.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_adjust, null);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (mListener != null) {
                    mListener.onClick();
                }
            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }

    public interface SCClickListener {
        void onClick();
    }
}
