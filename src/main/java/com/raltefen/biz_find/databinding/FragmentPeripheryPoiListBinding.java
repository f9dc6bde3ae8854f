/*
 * Gives typed, non-null access to the three views of the fragment_periphery_poi_list layout: the
 * included empty-state binding, the list and the ScreenLLayout container. The static inflate and
 * bind methods pass the work to the data binding library, which builds the concrete subclass for
 * this layout and fills these fields through the protected constructor.
 */
package com.raltefen.biz_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.R;

/**
 * Base for fragment_periphery_poi_list: its views by id.
 */
public abstract class FragmentPeripheryPoiListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPerlistEmptyViewBinding dataEmpty;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView poiListRv;
  @NonNull
  public final com.raltefen.biz_find.widget.ScreenLLayout screenLl;

  /**
   * Takes views already found in the inflated tree. _localFieldCount is the number of observable
   * fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected FragmentPeripheryPoiListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPerlistEmptyViewBinding dataEmpty, androidx.recyclerview.widget.RecyclerView poiListRv, com.raltefen.biz_find.widget.ScreenLLayout screenLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataEmpty = dataEmpty;
    this.poiListRv = poiListRv;
    this.screenLl = screenLl;
  }

  @NonNull
  public static FragmentPeripheryPoiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component. With attachToRoot false, a non-null root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentPeripheryPoiListBinding>inflateInternal(inflater, R.layout.fragment_periphery_poi_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPeripheryPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root view has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeripheryPoiListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the layout id tells the library which binding class
    // to build for it.
    return (FragmentPeripheryPoiListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_periphery_poi_list);
  }
}
