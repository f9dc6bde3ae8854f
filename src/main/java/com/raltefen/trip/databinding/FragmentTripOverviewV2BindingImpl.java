/*
 * Binds the fragment_trip_overview_v2 layout, whose only binding work is driving its five included
 * layout bindings. sIncludes and sViewsWithIds tell mapBindings how to fill a sixteen-slot array:
 * the root, ten views with ids and the five child bindings. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding first and then on the children in the same order:
 * helper, travel, reminder, drive, epidemic. As a result, one rebind of this binding refreshes
 * every included layout.
 */
package com.raltefen.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.BR;
import com.raltefen.trip.R;

public class FragmentTripOverviewV2BindingImpl extends FragmentTripOverviewV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The includes sit inside the view in slot 9, which is tips_ll. Each layout name lines up
        // by position with its binding slot and layout id, so dialog_tips_helper_view fills slot
        // 11 and dialog_tips_epidemic_view fills slot 15.
        sIncludes.setIncludes(9, new String[] {"dialog_tips_helper_view", "dialog_tips_travel_view", "dialog_tips_reminder_view", "dialog_tips_drive_view", "dialog_tips_epidemic_view"}, new int[] {11, 12, 13, 14, 15}, new int[] {R.layout.dialog_tips_helper_view, R.layout.dialog_tips_travel_view, R.layout.dialog_tips_reminder_view, R.layout.dialog_tips_drive_view, R.layout.dialog_tips_epidemic_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 hold the views with ids, and the constructor casts each one to the type
        // the parent expects.
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.tv_journey_day, 2);
        sViewsWithIds.put(R.id.tv_journey_poi, 3);
        sViewsWithIds.put(R.id.tv_journey_driver, 4);
        sViewsWithIds.put(R.id.recycler_overview, 5);
        sViewsWithIds.put(R.id.tv_trip_star_title, 6);
        sViewsWithIds.put(R.id.recycler_star, 7);
        sViewsWithIds.put(R.id.tips, 8);
        sViewsWithIds.put(R.id.tips_ll, 9);
        sViewsWithIds.put(R.id.empty_clay, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTripOverviewV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array using both tables, placing included bindings in slots 11 to
        // 15 and plain views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTripOverviewV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.raltefen.trip.databinding.DialogTipsDriveViewBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.raltefen.trip.databinding.DialogTipsEpidemicViewBinding) bindings[15]
            , (com.raltefen.trip.databinding.DialogTipsHelperViewBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.raltefen.trip.databinding.DialogTipsReminderViewBinding) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.raltefen.trip.databinding.DialogTipsTravelViewBinding) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The root NestedScrollView sits in slot 0. Its tag is cleared, then setRootTag stores
        // this binding on the root view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Every child is invalidated as well, so one call on the parent marks the whole tree for a
        // full rebind.
        helper.invalidateAll();
        travel.invalidateAll();
        reminder.invalidateAll();
        drive.invalidateAll();
        epidemic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any child has it, checking the children in order
        // and stopping at the first that does.
        if (helper.hasPendingBindings()) {
            return true;
        }
        if (travel.hasPendingBindings()) {
            return true;
        }
        if (reminder.hasPendingBindings()) {
            return true;
        }
        if (drive.hasPendingBindings()) {
            return true;
        }
        if (epidemic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared without being inspected, and each child then executes its own
        // pending bindings.
        executeBindingsOn(helper);
        executeBindingsOn(travel);
        executeBindingsOn(reminder);
        executeBindingsOn(drive);
        executeBindingsOn(epidemic);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
