/*
 * Maps this module's six data-binding layouts to their generated binding classes. A layout
 * resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local id, the root view's tag must equal
 * the expected "layout/<name>_0" string, and the matching BindingImpl is constructed. getLayoutId
 * runs the reverse, from tag to resource id, and convertBrIdToString turns variable ids into
 * names. Unknown ids yield null or 0, and collectDependencies lists the mappers of three other
 * modules.
 */
package com.raltefen.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.common.databinding.CoommonPoiTextItemBindingImpl;
import com.raltefen.common.databinding.DialogAdLayoutBindingImpl;
import com.raltefen.common.databinding.DialogCommLayoutBindingImpl;
import com.raltefen.common.databinding.DialogWelcomeLayoutBindingImpl;
import com.raltefen.common.databinding.ItemViewLayoutBindingImpl;
import com.raltefen.common.databinding.ToolbarNormalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these six.
   */
  private static final int LAYOUT_COOMMONPOITEXTITEM = 1;

  private static final int LAYOUT_DIALOGADLAYOUT = 2;

  private static final int LAYOUT_DIALOGCOMMLAYOUT = 3;

  private static final int LAYOUT_DIALOGWELCOMELAYOUT = 4;

  private static final int LAYOUT_ITEMVIEWLAYOUT = 5;

  private static final int LAYOUT_TOOLBARNORMAL = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coommon_poi_text_item, LAYOUT_COOMMONPOITEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_layout, LAYOUT_DIALOGADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comm_layout, LAYOUT_DIALOGCOMMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome_layout, LAYOUT_DIALOGWELCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_layout, LAYOUT_ITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_normal, LAYOUT_TOOLBARNORMAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: for example a coommon_poi_text_item root tagged
      // "layout/coommon_poi_text_item_0" yields a CoommonPoiTextItemBindingImpl, while any other
      // tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_COOMMONPOITEXTITEM: {
          if("layout/coommon_poi_text_item_0".equals(tag)) {
            return new CoommonPoiTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coommon_poi_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADLAYOUT: {
          if("layout/dialog_ad_layout_0".equals(tag)) {
            return new DialogAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMLAYOUT: {
          if("layout/dialog_comm_layout_0".equals(tag)) {
            return new DialogCommLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELCOMELAYOUT: {
          if("layout/dialog_welcome_layout_0".equals(tag)) {
            return new DialogWelcomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWLAYOUT: {
          if("layout/item_view_layout_0".equals(tag)) {
            return new ItemViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNORMAL: {
          if("layout/toolbar_normal_0".equals(tag)) {
            return new ToolbarNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_normal is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, this overload returns null for every layout, throwing only
      // when a known layout's first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unregistered tags both give 0, the same value used for unknown layouts.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than the three registered, 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.raltefen.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its map is filled on first use, that is, on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/coommon_poi_text_item_0", R.layout.coommon_poi_text_item);
      sKeys.put("layout/dialog_ad_layout_0", R.layout.dialog_ad_layout);
      sKeys.put("layout/dialog_comm_layout_0", R.layout.dialog_comm_layout);
      sKeys.put("layout/dialog_welcome_layout_0", R.layout.dialog_welcome_layout);
      sKeys.put("layout/item_view_layout_0", R.layout.item_view_layout);
      sKeys.put("layout/toolbar_normal_0", R.layout.toolbar_normal);
    }
  }

  /**
   * Likewise filled only on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
      sKeys.put(2, "title");
    }
  }
}
