/*
 * Collects the route paths that RouterUtils and direct ARouter.build calls use to open screens,
 * fragments and services. ARouter treats the first path segment as the route group, so each
 * value's prefix (main, find, login, trip, smart, web and so on) decides which group it falls in.
 * A target registered under one of these paths must use exactly the same string.
 */
package com.raltefen.common.route;

/**
 * <p>
 * All Router Address
 */
public interface RouterAddress {

    // region Activity

    String MAIN_ACTIVITY = "/main/mainActivity";//首页
    String MAIN_CANCELLATION = "/main/cancellation";//注销
    String MAIN_SETTING = "/main/setting";//设置
    String MAIN_SETTING_PASSWORD = "/main/setting_password";//修改个人信息
    String MAIN_ACTIVITY_INFORMATION = "/main/activity_information";//个人信息
    String MAIN_ACTIVITY_INFORMATION_DETAIL = "/main/activity_information_detail";//个人信息修改详情
    String MAIN_ACTIVITY_UPDATE_PASSWORD = "/main/activity_update_password";//修改密码

    /**
     * Find-module paths; every entry in this block is in group find.
     */
    String FIND_DETAIL = "/find/findDetail";
    String FIND_FRAGMENT_DETAIL = "/find/fragment_detail";
    String FIND_FRAGMENT_SEARCH_ALLPOI = "/find/fragment_search_all_poi";
    String FIND_ACTIVITY_SEARCH_ALLPOI = "/find/search_all_poi";
    String FIND_CREATE_TRIP_UTILS = "/find/create_trip_utils";
    String FIND_ADD_ROUTER = "/find/add_router";
    String FIND_GUIDE_THEMES = "/find/activity_guide_themes";//主题列表
    String FIND_FUN_INTRODUCTION = "/find/activity_fun_introduction";//键路书K路书玩法介绍

    String LOGIN_ACTIVITY = "/login/activity";
    String LOGIN_SMS = "/login/activity_sms";
    String LOGIN_GUIDE = "/login/guide";
    String LOGIN_ACTIVITY_FORGET_PASSWORD = "/login/forget_password";//忘记密码、设置密码、修改密码
    String LOGIN_CHANGE_PASSWORD = "/login/activity_change_password";//忘记密码、设置密码、修改密码

    /**
     * The trip paths fall in group trip, while the last two in this block sit in the separate
     * groups smart and smart_trip.
     */
    String TRIP_ACTIVITY_CREATE = "/trip/activity_create";//行程
    String TRIP_ACTIVITY_USER_GUIDE = "/trip/activity_user_guide"; //智能行程-使用指南
    String TRIP_ACTIVITY_POI_DETAIL = "/trip/activity_poi_detail"; //智能行程-poi详情页
    String TRIP_RHYTHM_DESCRIPTION_ACTIVITY = "/trip/rhythm_description"; //节奏或则锁定描述
    String TRIP_OVER_VIEW_ACTIVITY = "/trip/over_view"; //预览
    String SMART_TRIP_EDIT_ACTIVITY = "/smart/trip_edit"; //智能行程-编辑
    String ROAD_BOOK_ACTIVITY = "/smart_trip/road_book_activity"; //行程路书

    /**
     * This path is in group find even though it is listed apart from the find block.
     */
    String POI_ACTIVITY = "/find/poiActivity";

    String WEB_TEST = "/web/testActivity";
    String WEB_ACTIVITY = "/web/webActivity";
    String SHARE_ACTIVITY = "/share/shareActivity";
    String MAP_TEST = "/map/Activity_map_test";
    String SERVICE_LOGIN = "/login/service";
    String SERVICE_CODE_IMG = "/main/code_img_service";//微信二维码
    String SUGGESTIONS_ACTIVITY = "/smart/suggestions";//意见反馈

    //endregion

    //region Fragment
    String MAP_FRAGMENT_TEST = "/map/map_fragment";

    String FIND_FRAGMENT = "/find/findFragment";

    String ROUTER_FRAGMENT = "/trip/routerFragment";

    String FIND_POI_DETAIL = "/find/activity_detail";



    /**
     * Login fragments share group login with the login activities above.
     */
    String LOGIN_FRAGMENT_SMS = "/login/fragment_sms";
    String LOGIN_FRAGMENT_PASSWORD = "/login/fragment_password";
    String LOGIN_FRAGMENT_BIND_PHONE = "/login/fragment_bind_phone";
    String LOGIN_FRAGMENT_GUIDE = "/login/fragment_guide";

    String LOGIN_FRAGMENT_FORGET_PASSWORD = "/login/fragment_forget_password";//忘记密码
    String LOGIN_FRAGMENT_RESET_PASSWORD = "/login/fragment_reset_password";//忘记密码


    /**
     * Periphery paths share group find; the three values differ only in their last segment.
     */
    String FIND_PERIPHERY = "/find/fragment_periphery";//周边
    String FIND_PERIPHERYLIST = "/find/fragment_periphery_list";
    String FIND_PERIPHERY_LIST_ITEM = "/find/fragment_periphery_listItem";

    //endregion
}
