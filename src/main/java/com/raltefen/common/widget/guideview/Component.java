package com.raltefen.common.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view a Guide places beside its highlighted target: on the anchor side, lined up by the fit
 * position, shifted by the offsets (dp).
 */
public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 16;
    int FIT_CENTER = 32;
    int FIT_END = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
