/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * runtime. A layout id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then the root view's tag is checked against the layout's expected 'layout/<name>_0' string
 * before the matching binding is built. Layout ids outside the table yield null or 0, and
 * collectDependencies lists the mappers of other libraries and modules that can be asked instead.
 * Two inner tables translate tags back to layout ids and local variable ids to names.
 */
package com.raltefen.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.share.databinding.ActivityShareBindingImpl;
import com.raltefen.share.databinding.ShareImgItemBindingImpl;
import com.raltefen.share.databinding.SharePoster1BindingImpl;
import com.raltefen.share.databinding.SharePoster2BindingImpl;
import com.raltefen.share.databinding.SharePoster3BindingImpl;
import com.raltefen.share.databinding.SharePoster5BindingImpl;
import com.raltefen.share.databinding.SharePoster6BindingImpl;
import com.raltefen.share.databinding.SharePoster7BindingImpl;
import com.raltefen.share.databinding.SharePoster8BindingImpl;
import com.raltefen.share.databinding.SharePoster9BindingImpl;
import com.raltefen.share.databinding.SharePosterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants are numbered from 1 so that 0 stays free to mean not found in the
   * lookup.
   */
  private static final int LAYOUT_ACTIVITYSHARE = 1;

  private static final int LAYOUT_SHAREIMGITEM = 2;

  private static final int LAYOUT_SHAREPOSTER = 3;

  private static final int LAYOUT_SHAREPOSTER1 = 4;

  private static final int LAYOUT_SHAREPOSTER2 = 5;

  private static final int LAYOUT_SHAREPOSTER3 = 6;

  private static final int LAYOUT_SHAREPOSTER5 = 7;

  private static final int LAYOUT_SHAREPOSTER6 = 8;

  private static final int LAYOUT_SHAREPOSTER7 = 9;

  private static final int LAYOUT_SHAREPOSTER8 = 10;

  private static final int LAYOUT_SHAREPOSTER9 = 11;

  /**
   * Resource layout id to local constant 1 through 11; SparseIntArray.get returns 0 for a missing
   * key, and the constants start at 1, so 0 always means the layout is not from this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_img_item, LAYOUT_SHAREIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_poster, LAYOUT_SHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_poster1, LAYOUT_SHAREPOSTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_poster2, LAYOUT_SHAREPOSTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_poster3, LAYOUT_SHAREPOSTER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_poster5, LAYOUT_SHAREPOSTER5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_poster6, LAYOUT_SHAREPOSTER6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_poster7, LAYOUT_SHAREPOSTER7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_poster8, LAYOUT_SHAREPOSTER8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_poster9, LAYOUT_SHAREPOSTER9);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.share_poster2 looks up to 5, the
   * tag must be 'layout/share_poster2_0', and a SharePoster2BindingImpl is returned; a null tag
   * throws RuntimeException and any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip everything and reach the final return null, leaving the layout to
    // another mapper without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch so a view inflated without the binding tag fails the
      // same way for every layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the '_0' tag written for that layout; a tag naming a different
      // layout is rejected, not rebound.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREIMGITEM: {
          if ("layout/share_img_item_0".equals(tag)) {
            return new ShareImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPOSTER: {
          if ("layout/share_poster_0".equals(tag)) {
            return new SharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPOSTER1: {
          if ("layout/share_poster1_0".equals(tag)) {
            return new SharePoster1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_poster1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPOSTER2: {
          if ("layout/share_poster2_0".equals(tag)) {
            return new SharePoster2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_poster2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPOSTER3: {
          if ("layout/share_poster3_0".equals(tag)) {
            return new SharePoster3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_poster3 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPOSTER5: {
          if ("layout/share_poster5_0".equals(tag)) {
            return new SharePoster5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_poster5 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPOSTER6: {
          if ("layout/share_poster6_0".equals(tag)) {
            return new SharePoster6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_poster6 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPOSTER7: {
          if ("layout/share_poster7_0".equals(tag)) {
            return new SharePoster7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_poster7 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPOSTER8: {
          if ("layout/share_poster8_0".equals(tag)) {
            return new SharePoster8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_poster8 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREPOSTER9: {
          if ("layout/share_poster9_0".equals(tag)) {
            return new SharePoster9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_poster9 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table; a known layout always returns or throws before
    // here.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null at once, and for a known layout only
   * the first view's tag is checked for null; every path then returns null, so no binding in this
   * class is built from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a binding tag to its layout resource id; null or unrecognized tags return
   * 0, the same not-found value used elsewhere. Example: 'layout/share_poster_0' gives
   * R.layout.share_poster.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id 0 through 4, such as 2 for model; other ids return
   * null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of the eight dependency mappers in a fixed order; the capacity 8 matches
   * that count, and each call builds new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.raltefen.ability.DataBinderMapperImpl());
    result.add(new com.raltefen.common.DataBinderMapperImpl());
    result.add(new com.raltefen.library.DataBinderMapperImpl());
    result.add(new com.raltefen.pub_mod.DataBinderMapperImpl());
    result.add(new com.travel.app.map.DataBinderMapperImpl());
    result.add(new com.travel.mroom.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local id to variable name table read only by convertBrIdToString; keys are 0 through 4.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "list");
      sKeys.put(2, "model");
      sKeys.put(3, "onClick");
      sKeys.put(4, "title");
    }
  }

  /**
   * Tag string to layout id table read only by getLayoutId; it holds the same eleven layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed the other way.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/share_img_item_0", R.layout.share_img_item);
      sKeys.put("layout/share_poster_0", R.layout.share_poster);
      sKeys.put("layout/share_poster1_0", R.layout.share_poster1);
      sKeys.put("layout/share_poster2_0", R.layout.share_poster2);
      sKeys.put("layout/share_poster3_0", R.layout.share_poster3);
      sKeys.put("layout/share_poster5_0", R.layout.share_poster5);
      sKeys.put("layout/share_poster6_0", R.layout.share_poster6);
      sKeys.put("layout/share_poster7_0", R.layout.share_poster7);
      sKeys.put("layout/share_poster8_0", R.layout.share_poster8);
      sKeys.put("layout/share_poster9_0", R.layout.share_poster9);
    }
  }
}
