/*
 * Binds the main drawer layout, which holds two included layouts and one variable, the click
 * listener. Setting the listener or invalidating marks dirty bits, and executeBindings passes the
 * listener into both included bindings before running their own passes. Invalidation, pending
 * checks and the lifecycle owner are also forwarded to both includes, so they stay in step with
 * this binding.
 */
package com.raltefen.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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
 * The old home layout: slot 0 the drawer, 1 its content with the included tab bar (2), 3 the
 * included menu, then the frame, pager and view by id. onClick goes on to both includes.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries, matching the seven binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the slot of the view holding the include, so the menu sits in the
        // drawer (slot 0) and the tab bar in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"menu_account_info"},
            new int[] {3},
            new int[] {R.layout.menu_account_info});
        sIncludes.setIncludes(1,
            new String[] {"tab_bottom"},
            new int[] {2},
            new int[] {R.layout.tab_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.find_frame, 4);
        sViewsWithIds.put(R.id.view_page, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the included menu and tab bar bindings, which are fields 0 and 1 in
        // the flag mapping.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[4]
            , (MenuAccountInfoBinding) bindings[3]
            , (DrawerLayout) bindings[0]
            , (TabBottomBinding) bindings[2]
            , (View) bindings[6]
            , (VerticalViewPager) bindings[5]
            );
        ((View) bindings[1]).setTag(null);
        // The drawer, like slot 1 above, was found by tag rather than by id, so its marker tag is
        // cleared.
        this.slideMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough here because it matches the 0xc mask, so the first pass
                // pushes the listener into both includes.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own flags and would not rebind on a full invalidation without
        // these calls.
        menuView.invalidateAll();
        tabBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if this binding or either include still has unfinished work.
        return menuView.hasPendingBindings() || tabBottom.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.onClick == variableId) {
            setOnClick((ClickListener) variable);
            return true;
        }
        return false;
    }

    public void setOnClick(@Nullable ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Flag 2 is inside 0xc, so the next pass hands the new listener, even null, to both
            // includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets both includes observe lifecycle-aware data with the same
        // owner as this binding.
        menuView.setLifecycleOwner(lifecycleOwner);
        tabBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes on the includes set bit 0 or 1. No branch in executeBindings tests those bits,
        // but the returned true still triggers a rebind that runs both includes' passes.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener onClick = mOnClick;
        if ((dirtyFlags & 0xcL) != 0) {
            this.menuView.setOnClick(onClick);
            this.tabBottom.setOnClick(onClick);
        }
        // These run after the listener is handed over, so the includes bind the new listener in
        // the same pass.
        executeBindingsOn(menuView);
        executeBindingsOn(tabBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuView
        flag 1 (0x2L): tabBottom
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
