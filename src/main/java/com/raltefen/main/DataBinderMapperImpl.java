/*
 * Maps inflated data-binding layouts to their generated binding classes. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected "layout/<name>_0" string before the matching BindingImpl is
 * constructed. getLayoutId works the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns variable ids into names through
 * InnerBrLookup. collectDependencies returns the mappers of the other modules; layouts missing
 * from these tables give null or 0 here.
 */
package com.raltefen.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.main.databinding.ActivityInformationBindingImpl;
import com.raltefen.main.databinding.ActivityInformationDetailBindingImpl;
import com.raltefen.main.databinding.ActivityMainBindingImpl;
import com.raltefen.main.databinding.ActivityMainCancellationBindingImpl;
import com.raltefen.main.databinding.ActivityMainv2BindingImpl;
import com.raltefen.main.databinding.ActivitySettingBindingImpl;
import com.raltefen.main.databinding.ActivitySettingPasswordBindingImpl;
import com.raltefen.main.databinding.ActivityUpdateBindingImpl;
import com.raltefen.main.databinding.ActivityUpdatePasswordBindingImpl;
import com.raltefen.main.databinding.LayoutFeedbackBindingImpl;
import com.raltefen.main.databinding.LayoutInformationDetailItemBindingImpl;
import com.raltefen.main.databinding.LayoutInformationItemBindingImpl;
import com.raltefen.main.databinding.MenuAccountInfoBindingImpl;
import com.raltefen.main.databinding.TabBottomBindingImpl;
import com.raltefen.main.databinding.TabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAINCANCELLATION = 4;

  private static final int LAYOUT_ACTIVITYMAINV2 = 5;

  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYUPDATE = 8;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 9;

  private static final int LAYOUT_LAYOUTFEEDBACK = 10;

  private static final int LAYOUT_LAYOUTINFORMATIONDETAILITEM = 11;

  private static final int LAYOUT_LAYOUTINFORMATIONITEM = 12;

  private static final int LAYOUT_MENUACCOUNTINFO = 13;

  private static final int LAYOUT_TABBOTTOM = 14;

  private static final int LAYOUT_TABITEM = 15;

  /**
   * Capacity 15 matches the fifteen layouts registered in the static block; each R.layout id maps
   * to exactly one LAYOUT_ constant used by the switch below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_detail, LAYOUT_ACTIVITYINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_cancellation, LAYOUT_ACTIVITYMAINCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mainv2, LAYOUT_ACTIVITYMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback, LAYOUT_LAYOUTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_information_detail_item, LAYOUT_LAYOUTINFORMATIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_information_item, LAYOUT_LAYOUTINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_account_info, LAYOUT_MENUACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_bottom, LAYOUT_TABBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item, LAYOUT_TABITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the tag check and the switch, and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout the view was inflated from; without one the view cannot be
      // matched, so this is treated as an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern: an exact tag match constructs the binding; any
        // other tag throws IllegalArgumentException naming the layout and the tag received.
        case  LAYOUT_ACTIVITYINFORMATION: {
          // Only the exact string is accepted, so a view tagged for a different layout fails here
          // even though its layout id was recognised.
          if ("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONDETAIL: {
          if ("layout/activity_information_detail_0".equals(tag)) {
            return new ActivityInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINCANCELLATION: {
          if ("layout/activity_main_cancellation_0".equals(tag)) {
            return new ActivityMainCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINV2: {
          if ("layout/activity_mainv2_0".equals(tag)) {
            return new ActivityMainv2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mainv2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
          if ("layout/activity_setting_password_0".equals(tag)) {
            return new ActivitySettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDBACK: {
          if ("layout/layout_feedback_0".equals(tag)) {
            return new LayoutFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFORMATIONDETAILITEM: {
          if ("layout/layout_information_detail_item_0".equals(tag)) {
            return new LayoutInformationDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_information_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFORMATIONITEM: {
          if ("layout/layout_information_item_0".equals(tag)) {
            return new LayoutInformationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_information_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUACCOUNTINFO: {
          if ("layout/menu_account_info_0".equals(tag)) {
            return new MenuAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TABBOTTOM: {
          if ("layout/tab_bottom_0".equals(tag)) {
            return new TabBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEM: {
          if ("layout/tab_item_0".equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles multi-root layouts; none of this module's layouts are built here, so a known layout
    // still returns null once its first view passes the tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other roots are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be looked up and gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/tab_item_0" returns R.layout.tab_item, while any string not registered in
    // InnerLayoutIdLookup returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside the table give null; for example 6 has no entry, and neither does any negative
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, each returned as a new instance on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.jiguang.sdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.raltefen.common.DataBinderMapperImpl());
    result.add(new com.raltefen.library.DataBinderMapperImpl());
    result.add(new com.raltefen.pub_mod.DataBinderMapperImpl());
    result.add(new com.travel.app.map.DataBinderMapperImpl());
    result.add(new com.travel.mroom.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 5 map to variable names; the capacity of 6 matches the six entries put in the
     * static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isChecked");
      sKeys.put(2, "isForceUpdate");
      sKeys.put(3, "onClick");
      sKeys.put(4, "presenter");
      sKeys.put(5, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must be the same tag strings that getDataBinder compares against; renaming one
     * without the other breaks the match between tag and binding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_information_detail_0", R.layout.activity_information_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_cancellation_0", R.layout.activity_main_cancellation);
      sKeys.put("layout/activity_mainv2_0", R.layout.activity_mainv2);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_password_0", R.layout.activity_setting_password);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/layout_feedback_0", R.layout.layout_feedback);
      sKeys.put("layout/layout_information_detail_item_0", R.layout.layout_information_detail_item);
      sKeys.put("layout/layout_information_item_0", R.layout.layout_information_item);
      sKeys.put("layout/menu_account_info_0", R.layout.menu_account_info);
      sKeys.put("layout/tab_bottom_0", R.layout.tab_bottom);
      sKeys.put("layout/tab_item_0", R.layout.tab_item);
    }
  }
}
