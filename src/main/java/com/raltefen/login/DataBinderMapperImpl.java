/*
 * Resolves the login module's layouts to their generated binding classes and answers the reverse
 * lookups the data-binding runtime asks for. getDataBinder turns a layout resource id into a small
 * private code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one
 * expected string for that layout and constructs the matching BindingImpl. getLayoutId goes the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a BR id into a variable name through InnerBrLookup.
 * collectDependencies names the other modules' mappers to be consulted alongside this one.
 */
package com.raltefen.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.login.databinding.ActivityChangePasswordBindingImpl;
import com.raltefen.login.databinding.ActivityGuideBindingImpl;
import com.raltefen.login.databinding.ActivityForgetPasswordBindingImpl;
import com.raltefen.login.databinding.ActivityLoginBindingImpl;
import com.raltefen.login.databinding.ActivitySmsBindingImpl;
import com.raltefen.login.databinding.ActivityTestBindingImpl;
import com.raltefen.login.databinding.ActivityUnregisterConfirmationBindingImpl;
import com.raltefen.login.databinding.FragmentBindPhoneBindingImpl;
import com.raltefen.login.databinding.FragmentForgetPasswordBindingImpl;
import com.raltefen.login.databinding.FragmentGuideBindingImpl;
import com.raltefen.login.databinding.FragmentPasswordLoginBindingImpl;
import com.raltefen.login.databinding.FragmentResetPasswordBindingImpl;
import com.raltefen.login.databinding.FragmentSmsLoginBindingImpl;
import com.raltefen.login.databinding.LayoutBackTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the login module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYSMS = 4;

  private static final int LAYOUT_ACTIVITYTEST = 5;

  private static final int LAYOUT_ACTIVITYUNREGISTERCONFIRMATION = 6;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 7;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTPASSWORDLOGIN = 9;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTSMSLOGIN = 11;

  private static final int LAYOUT_LAYOUTBACKTITLE = 12;

  /**
   * The guide layouts take codes 13 and 14 even though their names sort earlier; the codes only
   * need to be unique and positive.
   */
  private static final int LAYOUT_ACTIVITYGUIDE = 13;

  private static final int LAYOUT_FRAGMENTGUIDE = 14;

  /**
   * The initial capacity of 14 matches the fourteen layouts registered below, so the table never
   * has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // The switch in getDataBinder works on these small codes rather than on the resource ids
    // themselves, so each layout needs exactly one entry here and one case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms, LAYOUT_ACTIVITYSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregister_confirmation, LAYOUT_ACTIVITYUNREGISTERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_login, LAYOUT_FRAGMENTPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_login, LAYOUT_FRAGMENTSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_back_title, LAYOUT_LAYOUTBACKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table and gives 0, which skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what identifies which layout a root view came from, so an untagged view cannot
      // be matched and fails before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control can leave the switch only
      // for codes outside 1 to 14, which the lookup never produces.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // Each layout accepts exactly one tag, with the suffix _0. For example, a root tagged
          // "layout/activity_login_0" passed with the activity_change_password id fails here and
          // throws with the received tag in the message.
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMS: {
          if("layout/activity_sms_0".equals(tag)) {
            return new ActivitySmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTERCONFIRMATION: {
          if("layout/activity_unregister_confirmation_0".equals(tag)) {
            return new ActivityUnregisterConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregister_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDLOGIN: {
          if("layout/fragment_password_login_0".equals(tag)) {
            return new FragmentPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSLOGIN: {
          if("layout/fragment_sms_login_0".equals(tag)) {
            return new FragmentSmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKTITLE: {
          if("layout/layout_back_title_0".equals(tag)) {
            return new LayoutBackTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_back_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so the empty-array check and the
    // fallthrough both return null.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which becomes 0 here instead of failing when it is unboxed to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry, anything outside 0 to 12, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are created on each call, and the list is sized for exactly the four
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltefen.common.DataBinderMapperImpl());
    result.add(new com.raltefen.library.DataBinderMapperImpl());
    result.add(new com.raltefen.pub_mod.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names indexed by BR id. Because this is a nested class, the table is filled only on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all", and the rest follow in alphabetical order, so convertBrIdToString(5)
      // returns "onClick".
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

  /**
   * The inverse of the tag checks in getDataBinder. Each string here must equal the one tested for
   * the same layout there, or a tag could resolve to a layout whose binding then rejects it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_sms_0", R.layout.activity_sms);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_unregister_confirmation_0", R.layout.activity_unregister_confirmation);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_password_login_0", R.layout.fragment_password_login);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_sms_login_0", R.layout.fragment_sms_login);
      sKeys.put("layout/layout_back_title_0", R.layout.layout_back_title);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
    }
  }
}
