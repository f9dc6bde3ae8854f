/*
 * Binds the share_poster7 layout to a list of PosterItemModel. The layout is a root LinearLayout
 * with three LinearLayout rows holding seven share_img_item includes. setList stores the list,
 * sets a dirty bit and requests a rebind. executeBindings then clears the bits, reads list items 0
 * to 6, hands one to each included ShareImgItemBinding and runs their bindings. Items fill the
 * rows in order: the first row takes 0 to 2, the second takes 3 and the third takes 4 to 6.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to all seven children.
 */
package com.raltefen.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltefen.pub_mod.bean.PosterItemModel;
import com.raltefen.share.BR;
import com.raltefen.share.R;

import java.util.ArrayList;

public class SharePoster7BindingImpl extends SharePoster7Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are eleven binding slots: 0 is the root, 1 to 3 are the rows, and 4 to 10 are the
    // included item layouts, grouped by the row slot that contains them.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"share_img_item", "share_img_item", "share_img_item"},
            new int[] {4, 5, 6},
            new int[] {R.layout.share_img_item, R.layout.share_img_item, R.layout.share_img_item});
        sIncludes.setIncludes(2, 
            new String[] {"share_img_item"},
            new int[] {7},
            new int[] {R.layout.share_img_item});
        sIncludes.setIncludes(3, 
            new String[] {"share_img_item", "share_img_item", "share_img_item"},
            new int[] {8, 9, 10},
            new int[] {R.layout.share_img_item, R.layout.share_img_item, R.layout.share_img_item});
    // No view is looked up by id. Every view is reached through its slot or the include map.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.raltefen.share.databinding.ShareImgItemBinding mboundView11;
  @NonNull
  private final com.raltefen.share.databinding.ShareImgItemBinding mboundView12;
  @NonNull
  private final com.raltefen.share.databinding.ShareImgItemBinding mboundView13;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final com.raltefen.share.databinding.ShareImgItemBinding mboundView21;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final com.raltefen.share.databinding.ShareImgItemBinding mboundView31;
  @NonNull
  private final com.raltefen.share.databinding.ShareImgItemBinding mboundView32;
  @NonNull
  private final com.raltefen.share.databinding.ShareImgItemBinding mboundView33;

  public SharePoster7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an 11-slot array indexed like sIncludes,
    // which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SharePoster7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[4];
    // Links the child to this binding so that its rebind requests are routed through this parent.
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[5];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[6];
    setContainedBinding(this.mboundView13);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[7];
    setContainedBinding(this.mboundView21);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[8];
    setContainedBinding(this.mboundView31);
    this.mboundView32 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[9];
    setContainedBinding(this.mboundView32);
    this.mboundView33 = (com.raltefen.share.databinding.ShareImgItemBinding) bindings[10];
    setContainedBinding(this.mboundView33);
    // Stores this binding on the root view so bind can find it again for the same view.
    setRootTag(root);
    // Marks everything dirty so the first pass pushes the current list, possibly null, into all
    // seven items.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with bit 1 rather than ORing. Because executeBindings tests mask 0x3,
        // this alone forces all models to be reassigned even if setList was never called.
        mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView21.invalidateAll();
    mboundView31.invalidateAll();
    mboundView32.invalidateAll();
    mboundView33.invalidateAll();
    // Children are invalidated first, so the one scheduled pass rebinds all of them.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are read under the lock. Children are then checked in row order, stopping at the
      // first one with pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    if (mboundView13.hasPendingBindings()) {
      return true;
    }
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    if (mboundView31.hasPendingBindings()) {
      return true;
    }
    if (mboundView32.hasPendingBindings()) {
      return true;
    }
    if (mboundView33.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.list == variableId) {
      // The cast checks only that the value is an ArrayList or null. Element types are not
      // checked, and any other type throws ClassCastException here.
      setList((ArrayList<PosterItemModel>) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setList(@Nullable ArrayList<PosterItemModel> List) {
    this.mList = List;
    synchronized(this) {
        // Bit 0 marks the list as changed. ORing keeps bit 1 if an invalidateAll is still pending.
        mDirtyFlags |= 0x1L;
    }
    // Announces the change to observers of the list property before the rebind is scheduled.
    notifyPropertyChanged(BR.list);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView31.setLifecycleOwner(lifecycleOwner);
    mboundView32.setLifecycleOwner(lifecycleOwner);
    mboundView33.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and resets under the lock, so a setList during this pass sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so all seven items come from the same list even if setList runs meanwhile.
    java.util.ArrayList<PosterItemModel> list = mList;
    com.raltefen.pub_mod.bean.PosterItemModel PictureSupportImgType0 = null;
    com.raltefen.pub_mod.bean.PosterItemModel PictureSupportImgType3 = null;
    com.raltefen.pub_mod.bean.PosterItemModel PictureSupportImgType5 = null;
    com.raltefen.pub_mod.bean.PosterItemModel PictureSupportImgType6 = null;
    com.raltefen.pub_mod.bean.PosterItemModel PictureSupportImgType1 = null;
    com.raltefen.pub_mod.bean.PosterItemModel PictureSupportImgType2 = null;
    com.raltefen.pub_mod.bean.PosterItemModel PictureSupportImgType4 = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null list leaves all seven models null, which clears every item. A non-null list
            // must hold at least seven items, or ArrayList.get throws IndexOutOfBoundsException.
            // Items past index 6 are ignored.
            if (list != null) {
                // read list[0]
                PictureSupportImgType0 = list.get(0);
                // read list[3]
                PictureSupportImgType3 = list.get(3);
                // read list[5]
                PictureSupportImgType5 = list.get(5);
                // read list[6]
                PictureSupportImgType6 = list.get(6);
                // read list[1]
                PictureSupportImgType1 = list.get(1);
                // read list[2]
                PictureSupportImgType2 = list.get(2);
                // read list[4]
                PictureSupportImgType4 = list.get(4);
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Item k goes to the k-th include in row order. For example, list[3] is the only item in
        // the second row and list[4] is the first item in the third.
        this.mboundView11.setModel(PictureSupportImgType0);
        this.mboundView12.setModel(PictureSupportImgType1);
        this.mboundView13.setModel(PictureSupportImgType2);
        this.mboundView21.setModel(PictureSupportImgType3);
        this.mboundView31.setModel(PictureSupportImgType4);
        this.mboundView32.setModel(PictureSupportImgType5);
        this.mboundView33.setModel(PictureSupportImgType6);
    }
    // Children run after their models are set, so each one binds its new item in this same pass.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView31);
    executeBindingsOn(mboundView32);
    executeBindingsOn(mboundView33);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): list
      flag 1 (0x2L): null
    flag mapping end*/
}
