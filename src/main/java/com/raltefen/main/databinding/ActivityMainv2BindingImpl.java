/*
 * Binds the main drawer screen. It finds the drawer, pager and a plain view by id, wraps the
 * included account menu in its own binding, and holds one variable, onClick. Setters and observed
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits,
 * passes onClick down to the menu binding, and then runs the menu's pending bindings. The
 * constructor ends with invalidateAll so that the first pass binds everything.
 */
package com.raltefen.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.raltefen.common.base.ClickListener;
import com.raltefen.main.BR;
import com.raltefen.main.R;
import com.raltefen.main.ui.activity.widget.VerticalViewPager;

/**
 * Slot 0 is the drawer (root), 1 the included menu, 2 the pager and 3 the view behind it. The
 * onClick variable is handed on to the menu.
 */
public class ActivityMainv2BindingImpl extends ActivityMainv2Binding {

    /**
     * Tells mapBindings that the root (index 0) holds one include, menu_account_info, and that its
     * binding goes into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"menu_account_info"},
            new int[] {1},
            new int[] {R.layout.menu_account_info});
        // Views found by id rather than by binding tag, each mapped to its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_page, 2);
        sViewsWithIds.put(R.id.view, 3);
    }

    public ActivityMainv2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills a four-slot array, whose entries the private
        // constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, id 0, which is the one
        // onFieldChange checks.
        super(bindingComponent, root, 1
            , (MenuAccountInfoBinding) bindings[1]
            , (DrawerLayout) bindings[0]
            , (View) bindings[3]
            , (VerticalViewPager) bindings[2]
            );
        // Clears the binding tag the layout put on the drawer, so the view's tag is free once
        // binding is set up.
        this.slideMenu.setTag(null);
        setRootTag(root);
        // Starts with a full pass; without it the menu would not receive onClick until a setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, because 0x4 alone already makes
                // executeBindings pass onClick on.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        menuView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu also counts, because its bindings run inside this
        // binding's pass.
        return menuView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only onClick is known here; any other id returns false to report that the variable is
        // not used by this layout.
        if (BR.onClick == variableId) {
            setOnClick((ClickListener) variable);
            return true;
        }
        return false;
    }

    public void setOnClick(@Nullable ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets 0x2. executeBindings tests 0x6, so either this bit or a full invalidation sends
            // the new listener to the menu.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the menu the same owner, so its bindings observe under the same lifecycle.
        menuView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on field 0 sets 0x1. A change to a single property
        // returns false and leaves the flags alone.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that runs during the pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener onClick = mOnClick;
        // Example: after setOnClick the flags are 0x2, and 0x2 & 0x6 is 0x2, so the listener (even
        // a null one) goes to the menu. With only 0x1 set the mask gives 0 and this step is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.menuView.setOnClick(onClick);
        }
        // Runs the menu's own pending bindings in the same pass, whatever flags were set here.
        executeBindingsOn(menuView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuView
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
