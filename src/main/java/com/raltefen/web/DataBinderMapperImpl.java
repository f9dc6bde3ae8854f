/*
 * Maps this module's two data-binding layouts to their generated binding classes, and maps tags
 * back to layouts. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that number picks the binding class. The root view's tag must
 * then match the expected tag string, or an exception is thrown. getLayoutId runs the reverse path
 * from tag to resource id, and convertBrIdToString gives names for binding variable ids.
 * collectDependencies hands over the mappers of seven other modules.
 */
package com.raltefen.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.web.databinding.ActivityBaseWebBindingImpl;
import com.raltefen.web.databinding.ActivityTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBASEWEB = 1;

  private static final int LAYOUT_ACTIVITYTEST = 2;

  /**
   * Only this module's two layouts are keys here. SparseIntArray.get returns 0 for a missing key,
   * and callers treat 0 as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_web, LAYOUT_ACTIVITYTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero lookup skips straight to the final null, which signals that this mapper has no
    // binding for the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag cannot be matched to either layout, so this throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEWEB: {
          // Example: a view from activity_base_web tagged "layout/activity_base_web_0" gets
          // ActivityBaseWebBindingImpl. Any other tag under that layout id throws
          // IllegalArgumentException and shows the tag it received.
          if ("layout/activity_base_web_0".equals(tag)) {
            return new ActivityBaseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_web_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view form returns null for a null or empty array before any lookup. Only the first
    // view's tag is checked, and the switch has no cases, so a known layout also ends at null
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, which is the same value an unknown tag gets from the null check on the
    // map result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an unnamed id. For example, 2 gives "title" and 3 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltefen.ability.DataBinderMapperImpl());
    result.add(new com.raltefen.common.DataBinderMapperImpl());
    result.add(new com.raltefen.library.DataBinderMapperImpl());
    result.add(new com.raltefen.pub_mod.DataBinderMapperImpl());
    result.add(new com.travel.app.map.DataBinderMapperImpl());
    result.add(new com.travel.mroom.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
      sKeys.put(2, "title");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: the same tag strings map back to layout resource
   * ids. As a nested class, its map is built only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_base_web_0", R.layout.activity_base_web);
      sKeys.put("layout/activity_test_web_0", R.layout.activity_test_web);
    }
  }
}
