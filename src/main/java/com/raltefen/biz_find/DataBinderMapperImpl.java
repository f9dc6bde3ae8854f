/*
 * Maps this module's layout resource ids and view tags to their binding classes. getDataBinder
 * turns an R.layout id into a local number from 1 to 53 through INTERNAL_LAYOUT_ID_LOOKUP and
 * reads the root view's tag. It then hands off to one of two switch methods: the first covers
 * numbers 1–50 and the second 51–53, and each checks the tag and builds the matching binding.
 * getLayoutId runs the other way, from a tag string such as "layout/city_item_0" back to its
 * R.layout id, and convertBrIdToString turns a small integer into a bindable property name. All
 * lookup tables are static and filled once in static initializers, so instances hold no state of
 * their own.
 */
package com.raltefen.biz_find;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.databinding.ActivityAddRouterBindingImpl;
import com.raltefen.biz_find.databinding.ActivityFindDetailBindingImpl;
import com.raltefen.biz_find.databinding.ActivityFunIntroductionBindingImpl;
import com.raltefen.biz_find.databinding.ActivityGuideThenesLayoutBindingImpl;
import com.raltefen.biz_find.databinding.ActivityPoiBindingImpl;
import com.raltefen.biz_find.databinding.ActivityPoiDetailBindingImpl;
import com.raltefen.biz_find.databinding.ActivitySearchAllpoiBindingImpl;
import com.raltefen.biz_find.databinding.AddRouterItemBindingImpl;
import com.raltefen.biz_find.databinding.CityImageItemBindingImpl;
import com.raltefen.biz_find.databinding.CityItemBindingImpl;
import com.raltefen.biz_find.databinding.DialogFindTipsLayoutBindingImpl;
import com.raltefen.biz_find.databinding.DialogTripaddLayoutBindingImpl;
import com.raltefen.biz_find.databinding.FiltrateItemBindingImpl;
import com.raltefen.biz_find.databinding.FindBannerLayoutBindingImpl;
import com.raltefen.biz_find.databinding.FindFragmentBindingImpl;
import com.raltefen.biz_find.databinding.FindFragmentv2BindingImpl;
import com.raltefen.biz_find.databinding.FindTitleBindingImpl;
import com.raltefen.biz_find.databinding.FragmentPeripheryPoiListBindingImpl;
import com.raltefen.biz_find.databinding.FragmentPlayBindingImpl;
import com.raltefen.biz_find.databinding.FragmentPoiBindingImpl;
import com.raltefen.biz_find.databinding.FragmentPoiDetailBindingImpl;
import com.raltefen.biz_find.databinding.FragmentRecommendBindingImpl;
import com.raltefen.biz_find.databinding.FragmentSearchPoiListBindingImpl;
import com.raltefen.biz_find.databinding.FunHeaderLayoutBindingImpl;
import com.raltefen.biz_find.databinding.HeaderCreatRouterItemBindingImpl;
import com.raltefen.biz_find.databinding.ItemViewBindingImpl;
import com.raltefen.biz_find.databinding.ItemViewDropBindingImpl;
import com.raltefen.biz_find.databinding.LayoutBooksItemBindingImpl;
import com.raltefen.biz_find.databinding.LayoutFunIntroductionItemBindingImpl;
import com.raltefen.biz_find.databinding.LayoutFunListItemBindingImpl;
import com.raltefen.biz_find.databinding.LayoutMessageListItemBindingImpl;
import com.raltefen.biz_find.databinding.LayoutPeripheryPoiItemBindingImpl;
import com.raltefen.biz_find.databinding.LayoutPerlistEmptyViewBindingImpl;
import com.raltefen.biz_find.databinding.LayoutPlayGuideItemBindingImpl;
import com.raltefen.biz_find.databinding.LayoutRecommendPoiItemBindingImpl;
import com.raltefen.biz_find.databinding.LayoutScreenItemBindingImpl;
import com.raltefen.biz_find.databinding.LayoutScreenViewBindingImpl;
import com.raltefen.biz_find.databinding.LikeItemBindingImpl;
import com.raltefen.biz_find.databinding.OtherHeadItemBindingImpl;
import com.raltefen.biz_find.databinding.PeripheryFragmentBindingImpl;
import com.raltefen.biz_find.databinding.PeripheryListFragmentBindingImpl;
import com.raltefen.biz_find.databinding.PoiDetailBottomBindingImpl;
import com.raltefen.biz_find.databinding.PoiItemTabBindingImpl;
import com.raltefen.biz_find.databinding.PoiOtherItemBindingImpl;
import com.raltefen.biz_find.databinding.PoiTabItemBindingImpl;
import com.raltefen.biz_find.databinding.RecommendBannerBindingImpl;
import com.raltefen.biz_find.databinding.RecommendItemBindingImpl;
import com.raltefen.biz_find.databinding.RecommendLikeBindingImpl;
import com.raltefen.biz_find.databinding.ScreenItemBindingImpl;
import com.raltefen.biz_find.databinding.SpinnerMultiPopBindingImpl;
import com.raltefen.biz_find.databinding.SpinnerPopBindingImpl;
import com.raltefen.biz_find.databinding.ThemeItemBindingImpl;
import com.raltefen.biz_find.databinding.TitleThemeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups return null or 0 for layouts, tags and property ids not listed here rather than
 * throwing. They throw only when a known layout arrives with a missing tag, or, on the single-view
 * path, with a tag naming a different layout. The unchecked-warning suppression covers the whole
 * class.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for local ids 1 through 50. Each case accepts one exact tag string,
   * compared as "literal".equals(tag), so a tag object that is not a String simply fails the
   * match. Any mismatch raises IllegalArgumentException naming the layout and the tag received.
   * The component is passed unchanged to the binding's constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local number from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id, so the
    // cases match the LAYOUT_* constants; for example, 1 is activity_add_router.
    switch(internalId) {
      // Every case either returns or throws, so no case falls through into the next one.
      case  LAYOUT_ACTIVITYADDROUTER: {
        // The view's tag must name this same layout: a view tagged "layout/city_item_0" that
        // reaches this case fails the test and throws below.
        if ("layout/activity_add_router_0".equals(tag)) {
          return new ActivityAddRouterBindingImpl(component, view);
        }
        // Throwing here instead of returning null keeps a layout/tag mismatch from looking like an
        // unknown layout, which getDataBinder reports as null.
        throw new IllegalArgumentException("The tag for activity_add_router is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDDETAIL: {
        if ("layout/activity_find_detail_0".equals(tag)) {
          return new ActivityFindDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNINTRODUCTION: {
        if ("layout/activity_fun_introduction_0".equals(tag)) {
          return new ActivityFunIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fun_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDETHENESLAYOUT: {
        if ("layout/activity_guide_thenes_layout_0".equals(tag)) {
          return new ActivityGuideThenesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_thenes_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOI: {
        if ("layout/activity_poi_0".equals(tag)) {
          return new ActivityPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOIDETAIL: {
        if ("layout/activity_poi_detail_0".equals(tag)) {
          return new ActivityPoiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHALLPOI: {
        if ("layout/activity_search_allpoi_0".equals(tag)) {
          return new ActivitySearchAllpoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_allpoi is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDROUTERITEM: {
        if ("layout/add_router_item_0".equals(tag)) {
          return new AddRouterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_router_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CITYIMAGEITEM: {
        if ("layout/city_image_item_0".equals(tag)) {
          return new CityImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CITYITEM: {
        if ("layout/city_item_0".equals(tag)) {
          return new CityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINDTIPSLAYOUT: {
        if ("layout/dialog_find_tips_layout_0".equals(tag)) {
          return new DialogFindTipsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_find_tips_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRIPADDLAYOUT: {
        if ("layout/dialog_tripadd_layout_0".equals(tag)) {
          return new DialogTripaddLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tripadd_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTRATEITEM: {
        if ("layout/filtrate_item_0".equals(tag)) {
          return new FiltrateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtrate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDBANNERLAYOUT: {
        if ("layout/find_banner_layout_0".equals(tag)) {
          return new FindBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDFRAGMENT: {
        if ("layout/find_fragment_0".equals(tag)) {
          return new FindFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_fragment is invalid. Received: " + tag);
      }
      // Local id 16 is distinct from find_fragment's 15 above, and the two tags differ only by
      // "v2", so each view must carry its own layout's tag exactly.
      case  LAYOUT_FINDFRAGMENTV2: {
        if ("layout/find_fragmentv2_0".equals(tag)) {
          return new FindFragmentv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_fragmentv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDTITLE: {
        if ("layout/find_title_0".equals(tag)) {
          return new FindTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERIPHERYPOILIST: {
        if ("layout/fragment_periphery_poi_list_0".equals(tag)) {
          return new FragmentPeripheryPoiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_periphery_poi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAY: {
        if ("layout/fragment_play_0".equals(tag)) {
          return new FragmentPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOI: {
        if ("layout/fragment_poi_0".equals(tag)) {
          return new FragmentPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOIDETAIL: {
        if ("layout/fragment_poi_detail_0".equals(tag)) {
          return new FragmentPoiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPOILIST: {
        if ("layout/fragment_search_poi_list_0".equals(tag)) {
          return new FragmentSearchPoiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_poi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FUNHEADERLAYOUT: {
        if ("layout/fun_header_layout_0".equals(tag)) {
          return new FunHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fun_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCREATROUTERITEM: {
        if ("layout/header_creat_router_item_0".equals(tag)) {
          return new HeaderCreatRouterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_creat_router_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEW: {
        if ("layout/item_view_0".equals(tag)) {
          return new ItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view is invalid. Received: " + tag);
      }
      // The string comparison is exact: "layout/item_view_0" belongs to the LAYOUT_ITEMVIEW case
      // above and would throw here, even though the two names share a prefix.
      case  LAYOUT_ITEMVIEWDROP: {
        if ("layout/item_view_drop_0".equals(tag)) {
          return new ItemViewDropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKSITEM: {
        if ("layout/layout_books_item_0".equals(tag)) {
          return new LayoutBooksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_books_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFUNINTRODUCTIONITEM: {
        if ("layout/layout_fun_introduction_item_0".equals(tag)) {
          return new LayoutFunIntroductionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fun_introduction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFUNLISTITEM: {
        if ("layout/layout_fun_list_item_0".equals(tag)) {
          return new LayoutFunListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fun_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGELISTITEM: {
        if ("layout/layout_message_list_item_0".equals(tag)) {
          return new LayoutMessageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERIPHERYPOIITEM: {
        if ("layout/layout_periphery_poi_item_0".equals(tag)) {
          return new LayoutPeripheryPoiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_periphery_poi_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERLISTEMPTYVIEW: {
        if ("layout/layout_perlist_empty_view_0".equals(tag)) {
          return new LayoutPerlistEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_perlist_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYGUIDEITEM: {
        if ("layout/layout_play_guide_item_0".equals(tag)) {
          return new LayoutPlayGuideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_play_guide_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDPOIITEM: {
        if ("layout/layout_recommend_poi_item_0".equals(tag)) {
          return new LayoutRecommendPoiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_poi_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCREENITEM: {
        if ("layout/layout_screen_item_0".equals(tag)) {
          return new LayoutScreenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_screen_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCREENVIEW: {
        if ("layout/layout_screen_view_0".equals(tag)) {
          return new LayoutScreenViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_screen_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKEITEM: {
        if ("layout/like_item_0".equals(tag)) {
          return new LikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERHEADITEM: {
        if ("layout/other_head_item_0".equals(tag)) {
          return new OtherHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERIPHERYFRAGMENT: {
        if ("layout/periphery_fragment_0".equals(tag)) {
          return new PeripheryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for periphery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERIPHERYLISTFRAGMENT: {
        if ("layout/periphery_list_fragment_0".equals(tag)) {
          return new PeripheryListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for periphery_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POIDETAILBOTTOM: {
        if ("layout/poi_detail_bottom_0".equals(tag)) {
          return new PoiDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_detail_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_POIITEMTAB: {
        if ("layout/poi_item_tab_0".equals(tag)) {
          return new PoiItemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_item_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_POIOTHERITEM: {
        if ("layout/poi_other_item_0".equals(tag)) {
          return new PoiOtherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_other_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POITABITEM: {
        if ("layout/poi_tab_item_0".equals(tag)) {
          return new PoiTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDBANNER: {
        if ("layout/recommend_banner_0".equals(tag)) {
          return new RecommendBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDITEM: {
        if ("layout/recommend_item_0".equals(tag)) {
          return new RecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDLIKE: {
        if ("layout/recommend_like_0".equals(tag)) {
          return new RecommendLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_like is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENITEM: {
        if ("layout/screen_item_0".equals(tag)) {
          return new ScreenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_item is invalid. Received: " + tag);
      }
      // Local id 50 is the last one this method handles. In getDataBinder, (50 - 1) / 50 is 0,
      // while 51 already routes to internalGetViewDataBinding1.
      case  LAYOUT_SPINNERMULTIPOP: {
        if ("layout/spinner_multi_pop_0".equals(tag)) {
          return new SpinnerMultiPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_multi_pop is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case, which means one outside 1–50. getDataBinder sends an id
    // here only when (id - 1) / 50 is 0, and for the positive ids it passes that means 1–50, so
    // that call path never ends here.
    return null;
  }

  /**
   * Second bucket, for local ids 51 to 53 (spinner_pop, theme_item, title_theme_item), with the
   * same exact-tag rule and exceptions as the first method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 51 gives (51 - 1) / 50 = 1, which is why this case sits in the second method
      // rather than the first.
      case  LAYOUT_SPINNERPOP: {
        if ("layout/spinner_pop_0".equals(tag)) {
          return new SpinnerPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMEITEM: {
        if ("layout/theme_item_0".equals(tag)) {
          return new ThemeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_item is invalid. Received: " + tag);
      }
      // Local id 53 is the highest value in INTERNAL_LAYOUT_ID_LOOKUP, and (53 - 1) / 50 = 1 still
      // selects this method.
      case  LAYOUT_TITLETHEMEITEM: {
        if ("layout/title_theme_item_0".equals(tag)) {
          return new TitleThemeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_theme_item is invalid. Received: " + tag);
      }
    }
    // Only reached for ids other than 51–53, which getDataBinder does not route here.
    return null;
  }

  /**
   * Resolves a single inflated root view to its binding. The steps run in order: R.layout id to
   * local id, tag read from the view, bucket chosen from the local id, then the bucket method
   * checks the tag and constructs the binding. A layout id not registered in this module yields
   * null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why local ids start at 1: a result
    // of 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known here, so layouts from other modules never trigger
      // the missing-tag error.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before either bucket method runs, so those methods
      // always receive a non-null tag from this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local ids into groups of 50 so that each switch method stays bounded. Subtracting 1
      // maps ids 1–50 to 0–49 and ids 51–53 to 50–52. So ids 1 and 50 both give bucket 0, and 51
      // and 53 both give bucket 1. An id of 101 or more would give 2, which has no case and falls
      // through to null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids, and any bucket number without a case, end here with null.
    return null;
  }

  /**
   * Variant for a layout whose root consists of several views; only the tag of views[0] is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty guard comes first, so views[0] is read only when the array has at least
    // one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray lookup as the single-view method, where 0 again means the
    // layout is not listed in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view path, a known layout whose first view has no tag throws; the tag's
      // content is not compared here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks above: turns a tag string into the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP is keyed on, so its result can be passed back to getDataBinder. For
   * example, "layout/find_title_0" gives R.layout.find_title.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; 0 also serves as the not-found result.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so its map is built only
    // when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, which avoids a NullPointerException for tags
    // missing from the map; those also return 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name through InnerBrLookup. Id 3 gives "poi" and id 0 gives
   * "_all". An id outside 0–6 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this first access loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules and libraries this one relies on, in a fixed order. Each
   * call builds a new list holding nine new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 9 equals the number of add calls below, so the list never has to grow;
    // adding a dependency means changing both.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Fully qualified names are used because each of these classes is also named
    // DataBinderMapperImpl and would clash with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.raltefen.ability.DataBinderMapperImpl());
    result.add(new com.raltefen.common.DataBinderMapperImpl());
    result.add(new com.raltefen.library.DataBinderMapperImpl());
    result.add(new com.raltefen.pub_mod.DataBinderMapperImpl());
    result.add(new com.raltefen.web.DataBinderMapperImpl());
    result.add(new com.travel.app.map.DataBinderMapperImpl());
    result.add(new com.travel.mroom.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local ids run from 1 to 53 with no gaps, in the same order as the switch cases. 0 is left
   * unused because INTERNAL_LAYOUT_ID_LOOKUP reports a missing key as 0. These numbers are private
   * to this mapper and are not R.layout values.
   */
  private static final int LAYOUT_ACTIVITYADDROUTER = 1;

  private static final int LAYOUT_ACTIVITYFINDDETAIL = 2;

  private static final int LAYOUT_ACTIVITYFUNINTRODUCTION = 3;

  private static final int LAYOUT_ACTIVITYGUIDETHENESLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYPOI = 5;

  private static final int LAYOUT_ACTIVITYPOIDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSEARCHALLPOI = 7;

  private static final int LAYOUT_ADDROUTERITEM = 8;

  private static final int LAYOUT_CITYIMAGEITEM = 9;

  private static final int LAYOUT_CITYITEM = 10;

  private static final int LAYOUT_DIALOGFINDTIPSLAYOUT = 11;

  private static final int LAYOUT_DIALOGTRIPADDLAYOUT = 12;

  private static final int LAYOUT_FILTRATEITEM = 13;

  private static final int LAYOUT_FINDBANNERLAYOUT = 14;

  private static final int LAYOUT_FINDFRAGMENT = 15;

  private static final int LAYOUT_FINDFRAGMENTV2 = 16;

  private static final int LAYOUT_FINDTITLE = 17;

  private static final int LAYOUT_FRAGMENTPERIPHERYPOILIST = 18;

  private static final int LAYOUT_FRAGMENTPLAY = 19;

  private static final int LAYOUT_FRAGMENTPOI = 20;

  private static final int LAYOUT_FRAGMENTPOIDETAIL = 21;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 22;

  private static final int LAYOUT_FRAGMENTSEARCHPOILIST = 23;

  private static final int LAYOUT_FUNHEADERLAYOUT = 24;

  private static final int LAYOUT_HEADERCREATROUTERITEM = 25;

  private static final int LAYOUT_ITEMVIEW = 26;

  private static final int LAYOUT_ITEMVIEWDROP = 27;

  private static final int LAYOUT_LAYOUTBOOKSITEM = 28;

  private static final int LAYOUT_LAYOUTFUNINTRODUCTIONITEM = 29;

  private static final int LAYOUT_LAYOUTFUNLISTITEM = 30;

  private static final int LAYOUT_LAYOUTMESSAGELISTITEM = 31;

  private static final int LAYOUT_LAYOUTPERIPHERYPOIITEM = 32;

  private static final int LAYOUT_LAYOUTPERLISTEMPTYVIEW = 33;

  private static final int LAYOUT_LAYOUTPLAYGUIDEITEM = 34;

  private static final int LAYOUT_LAYOUTRECOMMENDPOIITEM = 35;

  private static final int LAYOUT_LAYOUTSCREENITEM = 36;

  private static final int LAYOUT_LAYOUTSCREENVIEW = 37;

  private static final int LAYOUT_LIKEITEM = 38;

  private static final int LAYOUT_OTHERHEADITEM = 39;

  private static final int LAYOUT_PERIPHERYFRAGMENT = 40;

  private static final int LAYOUT_PERIPHERYLISTFRAGMENT = 41;

  private static final int LAYOUT_POIDETAILBOTTOM = 42;

  private static final int LAYOUT_POIITEMTAB = 43;

  private static final int LAYOUT_POIOTHERITEM = 44;

  private static final int LAYOUT_POITABITEM = 45;

  private static final int LAYOUT_RECOMMENDBANNER = 46;

  private static final int LAYOUT_RECOMMENDITEM = 47;

  private static final int LAYOUT_RECOMMENDLIKE = 48;

  private static final int LAYOUT_SCREENITEM = 49;

  /**
   * The 50th id closes the bucket handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_SPINNERMULTIPOP = 50;

  /**
   * The 51st id opens the second bucket. Renumbering an id across the 50/51 boundary means moving
   * its case to the other switch method.
   */
  private static final int LAYOUT_SPINNERPOP = 51;

  private static final int LAYOUT_THEMEITEM = 52;

  /**
   * Highest local id; INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both sized for 53
   * entries to match.
   */
  private static final int LAYOUT_TITLETHEMEITEM = 53;

  /**
   * Keyed by R.layout resource id, with the local id as value; SparseIntArray stores both as plain
   * ints without boxing. It is filled once in the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // One put per layout, so each local id from 1 to 53 appears exactly once as a value. The order
    // of these puts does not affect lookups; only each key/value pair matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_router, LAYOUT_ACTIVITYADDROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_detail, LAYOUT_ACTIVITYFINDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fun_introduction, LAYOUT_ACTIVITYFUNINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_thenes_layout, LAYOUT_ACTIVITYGUIDETHENESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi, LAYOUT_ACTIVITYPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_detail, LAYOUT_ACTIVITYPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_allpoi, LAYOUT_ACTIVITYSEARCHALLPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_router_item, LAYOUT_ADDROUTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_image_item, LAYOUT_CITYIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_find_tips_layout, LAYOUT_DIALOGFINDTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tripadd_layout, LAYOUT_DIALOGTRIPADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filtrate_item, LAYOUT_FILTRATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_banner_layout, LAYOUT_FINDBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_fragment, LAYOUT_FINDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_fragmentv2, LAYOUT_FINDFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_title, LAYOUT_FINDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_periphery_poi_list, LAYOUT_FRAGMENTPERIPHERYPOILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi, LAYOUT_FRAGMENTPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_detail, LAYOUT_FRAGMENTPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_poi_list, LAYOUT_FRAGMENTSEARCHPOILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fun_header_layout, LAYOUT_FUNHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_creat_router_item, LAYOUT_HEADERCREATROUTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view, LAYOUT_ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_drop, LAYOUT_ITEMVIEWDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_books_item, LAYOUT_LAYOUTBOOKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fun_introduction_item, LAYOUT_LAYOUTFUNINTRODUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fun_list_item, LAYOUT_LAYOUTFUNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_list_item, LAYOUT_LAYOUTMESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_periphery_poi_item, LAYOUT_LAYOUTPERIPHERYPOIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_perlist_empty_view, LAYOUT_LAYOUTPERLISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_play_guide_item, LAYOUT_LAYOUTPLAYGUIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_poi_item, LAYOUT_LAYOUTRECOMMENDPOIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_screen_item, LAYOUT_LAYOUTSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_screen_view, LAYOUT_LAYOUTSCREENVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_item, LAYOUT_LIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_head_item, LAYOUT_OTHERHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.periphery_fragment, LAYOUT_PERIPHERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.periphery_list_fragment, LAYOUT_PERIPHERYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_detail_bottom, LAYOUT_POIDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_item_tab, LAYOUT_POIITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_other_item, LAYOUT_POIOTHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_tab_item, LAYOUT_POITABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_banner, LAYOUT_RECOMMENDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_item, LAYOUT_RECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_like, LAYOUT_RECOMMENDLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_item, LAYOUT_SCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_multi_pop, LAYOUT_SPINNERMULTIPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_pop, LAYOUT_SPINNERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_item, LAYOUT_THEMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_theme_item, LAYOUT_TITLETHEMEITEM);
  }

  /**
   * Holds the property-name table used by convertBrIdToString. As a nested static class, it is
   * initialized on its first access, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids, 0 through 6, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is paired with "_all"; the remaining names follow in alphabetical order with ids 1 to
      // 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "onClick");
      sKeys.put(3, "poi");
      sKeys.put(4, "poiListPresenter");
      sKeys.put(5, "text");
      sKeys.put(6, "title");
    }
  }

  /**
   * Table behind getLayoutId, mapping tag string to R.layout id; like InnerBrLookup, it is filled
   * on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 53 entries, one per layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key is exactly the tag string its switch case accepts, so a tag that resolves here
      // also passes the construction check. Editing one without the other breaks that round trip.
      sKeys.put("layout/activity_add_router_0", com.raltefen.biz_find.R.layout.activity_add_router);
      sKeys.put("layout/activity_find_detail_0", com.raltefen.biz_find.R.layout.activity_find_detail);
      sKeys.put("layout/activity_fun_introduction_0", com.raltefen.biz_find.R.layout.activity_fun_introduction);
      sKeys.put("layout/activity_guide_thenes_layout_0", com.raltefen.biz_find.R.layout.activity_guide_thenes_layout);
      sKeys.put("layout/activity_poi_0", com.raltefen.biz_find.R.layout.activity_poi);
      sKeys.put("layout/activity_poi_detail_0", com.raltefen.biz_find.R.layout.activity_poi_detail);
      sKeys.put("layout/activity_search_allpoi_0", com.raltefen.biz_find.R.layout.activity_search_allpoi);
      sKeys.put("layout/add_router_item_0", com.raltefen.biz_find.R.layout.add_router_item);
      sKeys.put("layout/city_image_item_0", com.raltefen.biz_find.R.layout.city_image_item);
      sKeys.put("layout/city_item_0", com.raltefen.biz_find.R.layout.city_item);
      sKeys.put("layout/dialog_find_tips_layout_0", com.raltefen.biz_find.R.layout.dialog_find_tips_layout);
      sKeys.put("layout/dialog_tripadd_layout_0", com.raltefen.biz_find.R.layout.dialog_tripadd_layout);
      sKeys.put("layout/filtrate_item_0", com.raltefen.biz_find.R.layout.filtrate_item);
      sKeys.put("layout/find_banner_layout_0", com.raltefen.biz_find.R.layout.find_banner_layout);
      sKeys.put("layout/find_fragment_0", com.raltefen.biz_find.R.layout.find_fragment);
      sKeys.put("layout/find_fragmentv2_0", com.raltefen.biz_find.R.layout.find_fragmentv2);
      sKeys.put("layout/find_title_0", com.raltefen.biz_find.R.layout.find_title);
      sKeys.put("layout/fragment_periphery_poi_list_0", com.raltefen.biz_find.R.layout.fragment_periphery_poi_list);
      sKeys.put("layout/fragment_play_0", com.raltefen.biz_find.R.layout.fragment_play);
      sKeys.put("layout/fragment_poi_0", com.raltefen.biz_find.R.layout.fragment_poi);
      sKeys.put("layout/fragment_poi_detail_0", com.raltefen.biz_find.R.layout.fragment_poi_detail);
      sKeys.put("layout/fragment_recommend_0", com.raltefen.biz_find.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_search_poi_list_0", com.raltefen.biz_find.R.layout.fragment_search_poi_list);
      sKeys.put("layout/fun_header_layout_0", com.raltefen.biz_find.R.layout.fun_header_layout);
      sKeys.put("layout/header_creat_router_item_0", com.raltefen.biz_find.R.layout.header_creat_router_item);
      sKeys.put("layout/item_view_0", com.raltefen.biz_find.R.layout.item_view);
      sKeys.put("layout/item_view_drop_0", com.raltefen.biz_find.R.layout.item_view_drop);
      sKeys.put("layout/layout_books_item_0", com.raltefen.biz_find.R.layout.layout_books_item);
      sKeys.put("layout/layout_fun_introduction_item_0", com.raltefen.biz_find.R.layout.layout_fun_introduction_item);
      sKeys.put("layout/layout_fun_list_item_0", com.raltefen.biz_find.R.layout.layout_fun_list_item);
      sKeys.put("layout/layout_message_list_item_0", com.raltefen.biz_find.R.layout.layout_message_list_item);
      sKeys.put("layout/layout_periphery_poi_item_0", com.raltefen.biz_find.R.layout.layout_periphery_poi_item);
      sKeys.put("layout/layout_perlist_empty_view_0", com.raltefen.biz_find.R.layout.layout_perlist_empty_view);
      sKeys.put("layout/layout_play_guide_item_0", com.raltefen.biz_find.R.layout.layout_play_guide_item);
      sKeys.put("layout/layout_recommend_poi_item_0", com.raltefen.biz_find.R.layout.layout_recommend_poi_item);
      sKeys.put("layout/layout_screen_item_0", com.raltefen.biz_find.R.layout.layout_screen_item);
      sKeys.put("layout/layout_screen_view_0", com.raltefen.biz_find.R.layout.layout_screen_view);
      sKeys.put("layout/like_item_0", com.raltefen.biz_find.R.layout.like_item);
      sKeys.put("layout/other_head_item_0", com.raltefen.biz_find.R.layout.other_head_item);
      sKeys.put("layout/periphery_fragment_0", com.raltefen.biz_find.R.layout.periphery_fragment);
      sKeys.put("layout/periphery_list_fragment_0", com.raltefen.biz_find.R.layout.periphery_list_fragment);
      sKeys.put("layout/poi_detail_bottom_0", com.raltefen.biz_find.R.layout.poi_detail_bottom);
      sKeys.put("layout/poi_item_tab_0", com.raltefen.biz_find.R.layout.poi_item_tab);
      sKeys.put("layout/poi_other_item_0", com.raltefen.biz_find.R.layout.poi_other_item);
      sKeys.put("layout/poi_tab_item_0", com.raltefen.biz_find.R.layout.poi_tab_item);
      sKeys.put("layout/recommend_banner_0", com.raltefen.biz_find.R.layout.recommend_banner);
      sKeys.put("layout/recommend_item_0", com.raltefen.biz_find.R.layout.recommend_item);
      sKeys.put("layout/recommend_like_0", com.raltefen.biz_find.R.layout.recommend_like);
      sKeys.put("layout/screen_item_0", com.raltefen.biz_find.R.layout.screen_item);
      sKeys.put("layout/spinner_multi_pop_0", com.raltefen.biz_find.R.layout.spinner_multi_pop);
      sKeys.put("layout/spinner_pop_0", com.raltefen.biz_find.R.layout.spinner_pop);
      sKeys.put("layout/theme_item_0", com.raltefen.biz_find.R.layout.theme_item);
      // Last entry, for the layout with local id 53. A tag outside these 53 strings has no entry,
      // and getLayoutId then returns 0.
      sKeys.put("layout/title_theme_item_0", com.raltefen.biz_find.R.layout.title_theme_item);
    }
  }
}
