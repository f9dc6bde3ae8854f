/*
 * Maps this module's layout resources to the binding classes that bind them, and resolves layout
 * tags and binding-variable ids. A static table turns each R.layout id into a dense local index
 * from 1 to 48. getDataBinder switches on that index, checks the root view's tag against the
 * string expected for that layout, and constructs the matching binding. getLayoutId goes the other
 * way, from a tag string to an R.layout id through a string-keyed map, and convertBrIdToString
 * turns a variable id into its name. collectDependencies lists mapper instances from nine other
 * packages. Every table is filled in a static initializer and is only read after that.
 */
package com.raltefen.trip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltefen.trip.R;
import com.raltefen.trip.databinding.ActivityDestinationBindingImpl;
import com.raltefen.trip.databinding.ActivityMbuildPoiSearchBindingImpl;
import com.raltefen.trip.databinding.ActivityRoadBookBindingImpl;
import com.raltefen.trip.databinding.ActivitySuggestionsBindingImpl;
import com.raltefen.trip.databinding.ActivityTripDetailV2BindingImpl;
import com.raltefen.trip.databinding.ActivityTripEditV2BindingImpl;
import com.raltefen.trip.databinding.ActivityTripOverLayoutBindingImpl;
import com.raltefen.trip.databinding.ActivityTripPoiDetailBindingImpl;
import com.raltefen.trip.databinding.ActivityTripRhythmDescriptionBindingImpl;
import com.raltefen.trip.databinding.ActivityUserGuideBindingImpl;
import com.raltefen.trip.databinding.AdapterFilterCityNameBindingImpl;
import com.raltefen.trip.databinding.AdapterFilterItemBindingImpl;
import com.raltefen.trip.databinding.AdapterFilterListItemBindingImpl;
import com.raltefen.trip.databinding.AdapterPrePoiBindingImpl;
import com.raltefen.trip.databinding.AdapterProviderRecommendBindingImpl;
import com.raltefen.trip.databinding.AdapterRecommendV3BindingImpl;
import com.raltefen.trip.databinding.AdapterSearchBindingImpl;
import com.raltefen.trip.databinding.AdapterSearchMapV2BindingImpl;
import com.raltefen.trip.databinding.DialogCalendarViewLayoutBindingImpl;
import com.raltefen.trip.databinding.DialogDestinationCommitLayoutBindingImpl;
import com.raltefen.trip.databinding.DialogMapLayerLayoutBindingImpl;
import com.raltefen.trip.databinding.DialogSetStopTimeBindingImpl;
import com.raltefen.trip.databinding.DialogSettingTimeBindingImpl;
import com.raltefen.trip.databinding.DialogTipsDriveViewBindingImpl;
import com.raltefen.trip.databinding.DialogTipsEpidemicViewBindingImpl;
import com.raltefen.trip.databinding.DialogTipsHelperViewBindingImpl;
import com.raltefen.trip.databinding.DialogTipsLayoutBindingImpl;
import com.raltefen.trip.databinding.DialogTipsReminderViewBindingImpl;
import com.raltefen.trip.databinding.DialogTipsTravelViewBindingImpl;
import com.raltefen.trip.databinding.DialogUpJourneyNameLayoutBindingImpl;
import com.raltefen.trip.databinding.FilterLayout1BindingImpl;
import com.raltefen.trip.databinding.FilterLayout2BindingImpl;
import com.raltefen.trip.databinding.FilterLayout3BindingImpl;
import com.raltefen.trip.databinding.FragmentAdjustEditBindingImpl;
import com.raltefen.trip.databinding.FragmentFilterPoiBindingImpl;
import com.raltefen.trip.databinding.FragmentSearchMapBindingImpl;
import com.raltefen.trip.databinding.FragmentSearchPoiBindingImpl;
import com.raltefen.trip.databinding.FragmentTripEditV2BindingImpl;
import com.raltefen.trip.databinding.FragmentTripOverviewV2BindingImpl;
import com.raltefen.trip.databinding.InfoWindowLayoutBindingImpl;
import com.raltefen.trip.databinding.ItemDaysFooterLayoutBindingImpl;
import com.raltefen.trip.databinding.ItemDaysLayoutBindingImpl;
import com.raltefen.trip.databinding.ItemPointLayoutBindingImpl;
import com.raltefen.trip.databinding.LayoutPersonalTailorBindingImpl;
import com.raltefen.trip.databinding.PoiTripDetailBottomBindingImpl;
import com.raltefen.trip.databinding.RouterFragmentBindingImpl;
import com.raltefen.trip.databinding.RouterFuncItemBindingImpl;
import com.raltefen.trip.databinding.RouterviewItemParentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own. Every lookup goes through static tables, so every
 * instance of this mapper answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 48 with no gaps and no repeats. The value 0 is left unused on
   * purpose: SparseIntArray.get returns 0 for an absent key, so a zero result can only mean "not a
   * layout of this module". Adding a layout takes four changes together: a new constant, a put
   * into both static tables, and a new switch case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDESTINATION = 1;

  private static final int LAYOUT_ACTIVITYMBUILDPOISEARCH = 2;

  private static final int LAYOUT_ACTIVITYROADBOOK = 3;

  private static final int LAYOUT_ACTIVITYSUGGESTIONS = 4;

  private static final int LAYOUT_ACTIVITYTRIPDETAILV2 = 5;

  private static final int LAYOUT_ACTIVITYTRIPEDITV2 = 6;

  private static final int LAYOUT_ACTIVITYTRIPOVERLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYTRIPPOIDETAIL = 8;

  private static final int LAYOUT_ACTIVITYTRIPRHYTHMDESCRIPTION = 9;

  private static final int LAYOUT_ACTIVITYUSERGUIDE = 10;

  private static final int LAYOUT_ADAPTERFILTERCITYNAME = 11;

  private static final int LAYOUT_ADAPTERFILTERITEM = 12;

  private static final int LAYOUT_ADAPTERFILTERLISTITEM = 13;

  private static final int LAYOUT_ADAPTERPREPOI = 14;

  private static final int LAYOUT_ADAPTERPROVIDERRECOMMEND = 15;

  private static final int LAYOUT_ADAPTERRECOMMENDV3 = 16;

  private static final int LAYOUT_ADAPTERSEARCH = 17;

  private static final int LAYOUT_ADAPTERSEARCHMAPV2 = 18;

  private static final int LAYOUT_DIALOGCALENDARVIEWLAYOUT = 19;

  private static final int LAYOUT_DIALOGDESTINATIONCOMMITLAYOUT = 20;

  private static final int LAYOUT_DIALOGMAPLAYERLAYOUT = 21;

  private static final int LAYOUT_DIALOGSETSTOPTIME = 22;

  private static final int LAYOUT_DIALOGSETTINGTIME = 23;

  private static final int LAYOUT_DIALOGTIPSDRIVEVIEW = 24;

  private static final int LAYOUT_DIALOGTIPSEPIDEMICVIEW = 25;

  private static final int LAYOUT_DIALOGTIPSHELPERVIEW = 26;

  private static final int LAYOUT_DIALOGTIPSLAYOUT = 27;

  private static final int LAYOUT_DIALOGTIPSREMINDERVIEW = 28;

  private static final int LAYOUT_DIALOGTIPSTRAVELVIEW = 29;

  private static final int LAYOUT_DIALOGUPJOURNEYNAMELAYOUT = 30;

  private static final int LAYOUT_FILTERLAYOUT1 = 31;

  private static final int LAYOUT_FILTERLAYOUT2 = 32;

  private static final int LAYOUT_FILTERLAYOUT3 = 33;

  private static final int LAYOUT_FRAGMENTADJUSTEDIT = 34;

  private static final int LAYOUT_FRAGMENTFILTERPOI = 35;

  private static final int LAYOUT_FRAGMENTSEARCHMAP = 36;

  private static final int LAYOUT_FRAGMENTSEARCHPOI = 37;

  private static final int LAYOUT_FRAGMENTTRIPEDITV2 = 38;

  private static final int LAYOUT_FRAGMENTTRIPOVERVIEWV2 = 39;

  private static final int LAYOUT_INFOWINDOWLAYOUT = 40;

  private static final int LAYOUT_ITEMDAYSFOOTERLAYOUT = 41;

  private static final int LAYOUT_ITEMDAYSLAYOUT = 42;

  private static final int LAYOUT_ITEMPOINTLAYOUT = 43;

  private static final int LAYOUT_LAYOUTPERSONALTAILOR = 44;

  private static final int LAYOUT_POITRIPDETAILBOTTOM = 45;

  private static final int LAYOUT_ROUTERFRAGMENT = 46;

  private static final int LAYOUT_ROUTERFUNCITEM = 47;

  private static final int LAYOUT_ROUTERVIEWITEMPARENT = 48;

  /**
   * The capacity of 48 matches the number of puts below. SparseIntArray grows if more entries are
   * added, so the number is a sizing hint rather than a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Keys are R.layout resource ids and values are the local indexes declared above. Each layout
    // must appear exactly once, because a second put with the same resource id would silently
    // overwrite the first. Each pairing must also agree with the switch case in getDataBinder;
    // otherwise a view would be checked against another layout's tag and rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destination, LAYOUT_ACTIVITYDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mbuild_poi_search, LAYOUT_ACTIVITYMBUILDPOISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_road_book, LAYOUT_ACTIVITYROADBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestions, LAYOUT_ACTIVITYSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_detail_v2, LAYOUT_ACTIVITYTRIPDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_edit_v2, LAYOUT_ACTIVITYTRIPEDITV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_over_layout, LAYOUT_ACTIVITYTRIPOVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_poi_detail, LAYOUT_ACTIVITYTRIPPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_rhythm_description, LAYOUT_ACTIVITYTRIPRHYTHMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_guide, LAYOUT_ACTIVITYUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter_city_name, LAYOUT_ADAPTERFILTERCITYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter_item, LAYOUT_ADAPTERFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter_list_item, LAYOUT_ADAPTERFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pre_poi, LAYOUT_ADAPTERPREPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_provider_recommend, LAYOUT_ADAPTERPROVIDERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recommend_v3, LAYOUT_ADAPTERRECOMMENDV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search, LAYOUT_ADAPTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_map_v2, LAYOUT_ADAPTERSEARCHMAPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_view_layout, LAYOUT_DIALOGCALENDARVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_destination_commit_layout, LAYOUT_DIALOGDESTINATIONCOMMITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_layer_layout, LAYOUT_DIALOGMAPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_stop_time, LAYOUT_DIALOGSETSTOPTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_time, LAYOUT_DIALOGSETTINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_drive_view, LAYOUT_DIALOGTIPSDRIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_epidemic_view, LAYOUT_DIALOGTIPSEPIDEMICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_helper_view, LAYOUT_DIALOGTIPSHELPERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_layout, LAYOUT_DIALOGTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_reminder_view, LAYOUT_DIALOGTIPSREMINDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_travel_view, LAYOUT_DIALOGTIPSTRAVELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_journey_name_layout, LAYOUT_DIALOGUPJOURNEYNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_1, LAYOUT_FILTERLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_2, LAYOUT_FILTERLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_3, LAYOUT_FILTERLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adjust_edit, LAYOUT_FRAGMENTADJUSTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_poi, LAYOUT_FRAGMENTFILTERPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_map, LAYOUT_FRAGMENTSEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_poi, LAYOUT_FRAGMENTSEARCHPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_edit_v2, LAYOUT_FRAGMENTTRIPEDITV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_overview_v2, LAYOUT_FRAGMENTTRIPOVERVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_window_layout, LAYOUT_INFOWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_days_footer_layout, LAYOUT_ITEMDAYSFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_days_layout, LAYOUT_ITEMDAYSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_layout, LAYOUT_ITEMPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_tailor, LAYOUT_LAYOUTPERSONALTAILOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_trip_detail_bottom, LAYOUT_POITRIPDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.router_fragment, LAYOUT_ROUTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.router_func_item, LAYOUT_ROUTERFUNCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.routerview_item_parent, LAYOUT_ROUTERVIEWITEMPARENT);
  }

  /**
   * Builds the binding for a layout with a single root view. Three conditions must hold for a
   * binding to come back: layoutId must be in INTERNAL_LAYOUT_ID_LOOKUP, the view must carry a
   * tag, and that tag must equal the expected string for the layout. An unknown id gives null, and
   * a bad or absent tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to the dense index so the switch can use the constant fields above
    // as case labels. An id that is not in the table yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id the table doesn't hold skips the tag read entirely and falls through to return null.
    // For example, the id of a layout from another package gives 0, so the view is never touched
    // and the method reports that it doesn't handle that layout.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object. A tag that is not a String can never equal
      // the expected literal, so it ends up on the IllegalArgumentException path of its case
      // rather than causing a cast error.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a RuntimeException. This lets every case
      // below assume a non-null tag and include it in its error message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with "layout/<name>_0", construct the
      // binding from the component and view on a match, and throw otherwise. No case uses break,
      // so a matched index never reaches the return null at the end of the method.
      switch(localizedLayoutId) {
        // Worked example: R.layout.activity_destination looks up to 1, so this case runs. A root
        // view tagged "layout/activity_destination_0" yields a new ActivityDestinationBindingImpl.
        // A view tagged "layout/activity_road_book_0" throws instead, and the message names the
        // received tag.
        case  LAYOUT_ACTIVITYDESTINATION: {
          if ("layout/activity_destination_0".equals(tag)) {
            return new ActivityDestinationBindingImpl(component, view);
          }
          // Throwing instead of returning null stops a view inflated from some other layout from
          // being bound with this layout's class. The message carries the received tag so the
          // mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMBUILDPOISEARCH: {
          if ("layout/activity_mbuild_poi_search_0".equals(tag)) {
            return new ActivityMbuildPoiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mbuild_poi_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROADBOOK: {
          if ("layout/activity_road_book_0".equals(tag)) {
            return new ActivityRoadBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_road_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONS: {
          if ("layout/activity_suggestions_0".equals(tag)) {
            return new ActivitySuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAILV2: {
          if ("layout/activity_trip_detail_v2_0".equals(tag)) {
            return new ActivityTripDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_detail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPEDITV2: {
          if ("layout/activity_trip_edit_v2_0".equals(tag)) {
            return new ActivityTripEditV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_edit_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPOVERLAYOUT: {
          if ("layout/activity_trip_over_layout_0".equals(tag)) {
            return new ActivityTripOverLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_over_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPPOIDETAIL: {
          if ("layout/activity_trip_poi_detail_0".equals(tag)) {
            return new ActivityTripPoiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_poi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPRHYTHMDESCRIPTION: {
          if ("layout/activity_trip_rhythm_description_0".equals(tag)) {
            return new ActivityTripRhythmDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_rhythm_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERGUIDE: {
          if ("layout/activity_user_guide_0".equals(tag)) {
            return new ActivityUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTERCITYNAME: {
          if ("layout/adapter_filter_city_name_0".equals(tag)) {
            return new AdapterFilterCityNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter_city_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTERITEM: {
          if ("layout/adapter_filter_item_0".equals(tag)) {
            return new AdapterFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTERLISTITEM: {
          if ("layout/adapter_filter_list_item_0".equals(tag)) {
            return new AdapterFilterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPREPOI: {
          if ("layout/adapter_pre_poi_0".equals(tag)) {
            return new AdapterPrePoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pre_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROVIDERRECOMMEND: {
          if ("layout/adapter_provider_recommend_0".equals(tag)) {
            return new AdapterProviderRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_provider_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECOMMENDV3: {
          if ("layout/adapter_recommend_v3_0".equals(tag)) {
            return new AdapterRecommendV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommend_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCH: {
          if ("layout/adapter_search_0".equals(tag)) {
            return new AdapterSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHMAPV2: {
          if ("layout/adapter_search_map_v2_0".equals(tag)) {
            return new AdapterSearchMapV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_map_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDARVIEWLAYOUT: {
          if ("layout/dialog_calendar_view_layout_0".equals(tag)) {
            return new DialogCalendarViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDESTINATIONCOMMITLAYOUT: {
          if ("layout/dialog_destination_commit_layout_0".equals(tag)) {
            return new DialogDestinationCommitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_destination_commit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPLAYERLAYOUT: {
          if ("layout/dialog_map_layer_layout_0".equals(tag)) {
            return new DialogMapLayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_layer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETSTOPTIME: {
          if ("layout/dialog_set_stop_time_0".equals(tag)) {
            return new DialogSetStopTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_stop_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGTIME: {
          if ("layout/dialog_setting_time_0".equals(tag)) {
            return new DialogSettingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSDRIVEVIEW: {
          if ("layout/dialog_tips_drive_view_0".equals(tag)) {
            return new DialogTipsDriveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_drive_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSEPIDEMICVIEW: {
          if ("layout/dialog_tips_epidemic_view_0".equals(tag)) {
            return new DialogTipsEpidemicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_epidemic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSHELPERVIEW: {
          if ("layout/dialog_tips_helper_view_0".equals(tag)) {
            return new DialogTipsHelperViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_helper_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSLAYOUT: {
          if ("layout/dialog_tips_layout_0".equals(tag)) {
            return new DialogTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSREMINDERVIEW: {
          if ("layout/dialog_tips_reminder_view_0".equals(tag)) {
            return new DialogTipsReminderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_reminder_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSTRAVELVIEW: {
          if ("layout/dialog_tips_travel_view_0".equals(tag)) {
            return new DialogTipsTravelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_travel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPJOURNEYNAMELAYOUT: {
          if ("layout/dialog_up_journey_name_layout_0".equals(tag)) {
            return new DialogUpJourneyNameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_journey_name_layout is invalid. Received: " + tag);
        }
        // The three filter layouts differ only by their trailing digit. That digit stays in both
        // the resource name and the tag, so indexes 31, 32 and 33 each resolve to their own
        // binding class.
        case  LAYOUT_FILTERLAYOUT1: {
          if ("layout/filter_layout_1_0".equals(tag)) {
            return new FilterLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUT2: {
          if ("layout/filter_layout_2_0".equals(tag)) {
            return new FilterLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUT3: {
          if ("layout/filter_layout_3_0".equals(tag)) {
            return new FilterLayout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADJUSTEDIT: {
          if ("layout/fragment_adjust_edit_0".equals(tag)) {
            return new FragmentAdjustEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adjust_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERPOI: {
          if ("layout/fragment_filter_poi_0".equals(tag)) {
            return new FragmentFilterPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMAP: {
          if ("layout/fragment_search_map_0".equals(tag)) {
            return new FragmentSearchMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPOI: {
          if ("layout/fragment_search_poi_0".equals(tag)) {
            return new FragmentSearchPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPEDITV2: {
          if ("layout/fragment_trip_edit_v2_0".equals(tag)) {
            return new FragmentTripEditV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_edit_v2 is invalid. Received: " + tag);
        }
        // The tag literal repeats the resource name exactly, including its version suffix. A
        // layout renamed in resources but not here would reach this switch with a tag that no
        // longer matches and throw.
        case  LAYOUT_FRAGMENTTRIPOVERVIEWV2: {
          if ("layout/fragment_trip_overview_v2_0".equals(tag)) {
            return new FragmentTripOverviewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_overview_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOWINDOWLAYOUT: {
          if ("layout/info_window_layout_0".equals(tag)) {
            return new InfoWindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_window_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYSFOOTERLAYOUT: {
          if ("layout/item_days_footer_layout_0".equals(tag)) {
            return new ItemDaysFooterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_days_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYSLAYOUT: {
          if ("layout/item_days_layout_0".equals(tag)) {
            return new ItemDaysLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_days_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTLAYOUT: {
          if ("layout/item_point_layout_0".equals(tag)) {
            return new ItemPointLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSONALTAILOR: {
          if ("layout/layout_personal_tailor_0".equals(tag)) {
            return new LayoutPersonalTailorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_personal_tailor is invalid. Received: " + tag);
        }
        case  LAYOUT_POITRIPDETAILBOTTOM: {
          if ("layout/poi_trip_detail_bottom_0".equals(tag)) {
            return new PoiTripDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_trip_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTERFRAGMENT: {
          if ("layout/router_fragment_0".equals(tag)) {
            return new RouterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for router_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTERFUNCITEM: {
          if ("layout/router_func_item_0".equals(tag)) {
            return new RouterFuncItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for router_func_item is invalid. Received: " + tag);
        }
        // This is the last case, index 48. A layout appended to the tables needs its own case here
        // with the matching tag literal. Without one, its index would fall out of the switch and
        // the method would return null.
        case  LAYOUT_ROUTERVIEWITEMPARENT: {
          if ("layout/routerview_item_parent_0".equals(tag)) {
            return new RouterviewItemParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for routerview_item_parent is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. All 48 indexes have a case, and each case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views. It returns null when views is null
   * or empty, and also for an id outside this module's table. For a known id it checks only that
   * the first view has a tag, throwing RuntimeException when it doesn't. When the tag is present
   * it still returns null, because no layout of this module is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before the lookup so that views[0] below cannot throw on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. Both a null tag and a tag absent from the
   * map give 0, which is the value this mapper uses for "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map lives in a nested class, so it is built on the first call that reaches this line,
    // not when the outer class loads. Callers that only bind views never pay for filling it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, because returning tmpVal directly for a missing
    // key would throw NullPointerException. For example, "layout/adapter_search_0" gives
    // R.layout.adapter_search, while "layout/adapter_search_1" gives 0 because only the _0 form is
    // stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name; this table knows ids 0 through 5. SparseArray.get
   * returns null for any other id, and that null is passed straight back to the caller without a
   * fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with new mapper instances, so a caller may change the returned
   * list without affecting later calls. The entries come from nine other packages and are added in
   * the fixed order below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of adds that follow, so the list never has to resize
    // while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.raltefen.ability.DataBinderMapperImpl());
    result.add(new com.raltefen.common.DataBinderMapperImpl());
    result.add(new com.raltefen.library.DataBinderMapperImpl());
    result.add(new com.raltefen.pub_mod.DataBinderMapperImpl());
    result.add(new com.raltefen.web.DataBinderMapperImpl());
    // The last two entries come from packages outside com.raltefen. They are listed in the same
    // way as the others, and their order is kept in the result.
    result.add(new com.travel.app.map.DataBinderMapperImpl());
    result.add(new com.travel.mroom.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for convertBrIdToString. As with the layout map, the table is filled only when
   * this nested class is first touched, which happens on the first name lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all". Ids 1 to 5 follow the names in alphabetical order: model, onClick,
      // presenter, title, viewModel. A name inserted in the middle of that order would shift the
      // ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "onClick");
      sKeys.put(3, "presenter");
      sKeys.put(4, "title");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Inverse of the layout table: it maps a tag string to an R.layout id and is read only by
   * getLayoutId. Its 48 keys are the same literals that getDataBinder compares tags against, so
   * any tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is "layout/" plus the resource name plus "_0". Renaming a layout means changing
      // this literal, the matching case literal in getDataBinder, and the R.layout references in
      // both tables together.
      sKeys.put("layout/activity_destination_0", R.layout.activity_destination);
      sKeys.put("layout/activity_mbuild_poi_search_0", R.layout.activity_mbuild_poi_search);
      sKeys.put("layout/activity_road_book_0", R.layout.activity_road_book);
      sKeys.put("layout/activity_suggestions_0", R.layout.activity_suggestions);
      sKeys.put("layout/activity_trip_detail_v2_0", R.layout.activity_trip_detail_v2);
      sKeys.put("layout/activity_trip_edit_v2_0", R.layout.activity_trip_edit_v2);
      sKeys.put("layout/activity_trip_over_layout_0", R.layout.activity_trip_over_layout);
      sKeys.put("layout/activity_trip_poi_detail_0", R.layout.activity_trip_poi_detail);
      sKeys.put("layout/activity_trip_rhythm_description_0", R.layout.activity_trip_rhythm_description);
      sKeys.put("layout/activity_user_guide_0", R.layout.activity_user_guide);
      sKeys.put("layout/adapter_filter_city_name_0", R.layout.adapter_filter_city_name);
      sKeys.put("layout/adapter_filter_item_0", R.layout.adapter_filter_item);
      sKeys.put("layout/adapter_filter_list_item_0", R.layout.adapter_filter_list_item);
      sKeys.put("layout/adapter_pre_poi_0", R.layout.adapter_pre_poi);
      sKeys.put("layout/adapter_provider_recommend_0", R.layout.adapter_provider_recommend);
      sKeys.put("layout/adapter_recommend_v3_0", R.layout.adapter_recommend_v3);
      sKeys.put("layout/adapter_search_0", R.layout.adapter_search);
      sKeys.put("layout/adapter_search_map_v2_0", R.layout.adapter_search_map_v2);
      sKeys.put("layout/dialog_calendar_view_layout_0", R.layout.dialog_calendar_view_layout);
      sKeys.put("layout/dialog_destination_commit_layout_0", R.layout.dialog_destination_commit_layout);
      sKeys.put("layout/dialog_map_layer_layout_0", R.layout.dialog_map_layer_layout);
      sKeys.put("layout/dialog_set_stop_time_0", R.layout.dialog_set_stop_time);
      sKeys.put("layout/dialog_setting_time_0", R.layout.dialog_setting_time);
      sKeys.put("layout/dialog_tips_drive_view_0", R.layout.dialog_tips_drive_view);
      sKeys.put("layout/dialog_tips_epidemic_view_0", R.layout.dialog_tips_epidemic_view);
      sKeys.put("layout/dialog_tips_helper_view_0", R.layout.dialog_tips_helper_view);
      sKeys.put("layout/dialog_tips_layout_0", R.layout.dialog_tips_layout);
      sKeys.put("layout/dialog_tips_reminder_view_0", R.layout.dialog_tips_reminder_view);
      sKeys.put("layout/dialog_tips_travel_view_0", R.layout.dialog_tips_travel_view);
      sKeys.put("layout/dialog_up_journey_name_layout_0", R.layout.dialog_up_journey_name_layout);
      sKeys.put("layout/filter_layout_1_0", R.layout.filter_layout_1);
      sKeys.put("layout/filter_layout_2_0", R.layout.filter_layout_2);
      sKeys.put("layout/filter_layout_3_0", R.layout.filter_layout_3);
      sKeys.put("layout/fragment_adjust_edit_0", R.layout.fragment_adjust_edit);
      sKeys.put("layout/fragment_filter_poi_0", R.layout.fragment_filter_poi);
      sKeys.put("layout/fragment_search_map_0", R.layout.fragment_search_map);
      sKeys.put("layout/fragment_search_poi_0", R.layout.fragment_search_poi);
      sKeys.put("layout/fragment_trip_edit_v2_0", R.layout.fragment_trip_edit_v2);
      sKeys.put("layout/fragment_trip_overview_v2_0", R.layout.fragment_trip_overview_v2);
      sKeys.put("layout/info_window_layout_0", R.layout.info_window_layout);
      sKeys.put("layout/item_days_footer_layout_0", R.layout.item_days_footer_layout);
      sKeys.put("layout/item_days_layout_0", R.layout.item_days_layout);
      sKeys.put("layout/item_point_layout_0", R.layout.item_point_layout);
      sKeys.put("layout/layout_personal_tailor_0", R.layout.layout_personal_tailor);
      sKeys.put("layout/poi_trip_detail_bottom_0", R.layout.poi_trip_detail_bottom);
      sKeys.put("layout/router_fragment_0", R.layout.router_fragment);
      sKeys.put("layout/router_func_item_0", R.layout.router_func_item);
      // As the last entry, this brings the map to the 48 keys its capacity was sized for. Each key
      // is distinct, so no put here overwrites another.
      sKeys.put("layout/routerview_item_parent_0", R.layout.routerview_item_parent);
    }
  }
}
