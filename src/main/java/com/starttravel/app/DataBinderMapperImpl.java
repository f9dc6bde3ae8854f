/*
 * Maps the one activity_start layout of this module to its binding class and answers tag-to-layout
 * and BR-id-to-name lookups from two lazily filled tables. Every other layout is left to the
 * mappers that collectDependencies returns. getDataBinder and getLayoutId both match the tag
 * string "layout/activity_start_0", so the tag on the layout root must equal it for either lookup
 * to succeed.
 */
package com.starttravel.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.app.R;
import com.starttravel.app.databinding.ActivityStartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: its own layout, then every module mapper through collectDependencies.
 * Its BR lookup carries the global ids, which all modules share.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local number for activity_start; it must stay above zero because getDataBinder treats 0 as not
   * found.
   */
  private static final int LAYOUT_ACTIVITYSTART = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key it lacks, so any layout id of another module skips the
    // block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTART: {
          // Example: R.layout.activity_start maps to local id 1; a root tagged
          // "layout/activity_start_0" yields ActivityStartBindingImpl, and any other tag throws
          // below.
          if("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so every input, empty or not, returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the value callers read as no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 is only a starting size; the list grows to hold all 13 mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltefen.ability.DataBinderMapperImpl());
    result.add(new com.raltefen.common.DataBinderMapperImpl());
    result.add(new com.raltefen.library.DataBinderMapperImpl());
    result.add(new com.raltefen.login.DataBinderMapperImpl());
    result.add(new com.raltefen.main.DataBinderMapperImpl());
    result.add(new com.raltefen.pub_mod.DataBinderMapperImpl());
    result.add(new com.raltefen.trip.DataBinderMapperImpl());
    result.add(new com.travel.app.map.DataBinderMapperImpl());
    result.add(new com.travel.mroom.DataBinderMapperImpl());
    result.add(new com.raltefen.web.DataBinderMapperImpl());
    result.add(new com.raltefen.share.DataBinderMapperImpl());
    result.add(new com.raltefen.biz_find.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised on first use, so each table is filled only when a lookup
   * first needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isChecked");
      sKeys.put(2, "isForceUpdate");
      sKeys.put(3, "list");
      sKeys.put(4, "model");
      sKeys.put(5, "onClick");
      sKeys.put(6, "poi");
      sKeys.put(7, "poiListPresenter");
      sKeys.put(8, "presenter");
      sKeys.put(9, "text");
      sKeys.put(10, "title");
      sKeys.put(11, "toolbarLine");
      sKeys.put(12, "viewModel");
    }
  }
}
