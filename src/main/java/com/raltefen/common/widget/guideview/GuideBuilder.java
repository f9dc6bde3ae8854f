/*
 * Holds the settings that a Guide reads each time it is shown. Guide keeps this builder itself, so
 * changes made after createGuide still reach any guide shown later.
 */
package com.raltefen.common.widget.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a Guide's target, mask and components.
 */
public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    /**
     * The default of 255 gives an opaque black mask.
     */
    int alpha = 255;
    int corner;
    int padding;
    OnVisibilityChangedListener listener;
    /**
     * Guide.show reads this list directly, in insertion order; a component added twice is shown
     * twice.
     */
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        this.targetView = view;
        return this;
    }

    /** Mask alpha, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** Corner radius of the highlight, in dp. */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    /** Space around the target inside the highlight, in dp. */
    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    /**
     * Each call returns a new Guide over the same builder, so those guides share its list and its
     * listener.
     */
    public Guide createGuide() {
        return new Guide(this);
    }
}
