/*
 * Turns a JSON trip plan into a saved DIY journey and opens the trip editor on it. The blank DIY
 * editor opens instead if the JSON is empty or unparsable, has zero days, or has no departure POI.
 * Otherwise getJourneyDays builds the per-day POI lists, the journey is named after a city, and
 * TripEditModel saves it; the listener then opens the editor for the saved book, or falls back to
 * the blank editor on failure. Each path finishes the calling activity.
 */
package com.raltefen.trip.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.bean.JourneyDaysBean;
import com.raltefen.trip.bean.OverModel;
import com.raltefen.trip.bean.TripBean;
import com.raltefen.trip.ui.editv2.request.TripEditModel;

import java.util.ArrayList;
import java.util.List;

public class OverToTripUtils {

    public static void goTrip(Activity activity, String overJson) {
        if (TextUtils.isEmpty(overJson)) {
            goTripActivity(activity);
            return;
        }

        OverModel model;
        try {
            Gson gson = new Gson();
            model = gson.fromJson(overJson, OverModel.class);
        } catch (JsonSyntaxException e) {
            goTripActivity(activity);
            e.printStackTrace();
            return;
        }

        if (model.dayCount == 0 || model.departurePoi == null) {
            goTripActivity(activity);
            return;
        }


        String pmsCityFullName = model.departurePoi.pmsCityFullName;

        TripBean tripBean = new TripBean();
        tripBean.userId = UserHelper.getInstance().getUserId();
        tripBean.isDIY = 1;
        // getJourneyDays changes model.pois in place, and the naming step below depends on that.
        tripBean.journeyDays = getJourneyDays(model);
        StringBuilder builder = new StringBuilder();
        // The name falls back to the first POI's city, or to "" if there are no POIs, giving e.g.
        // "X之行" or just "之行". model.pois must be non-null; getJourneyDays has put the
        // departure POI at index 0, so the first POI is at index 1.
        if (TextUtils.isEmpty(pmsCityFullName)) {
            if (model.pois.size() <= 1) {
                pmsCityFullName = "";
            } else {
                pmsCityFullName = model.pois.get(1).pmsCityFullName;
            }
        }
        tripBean.journeyName = builder.append(pmsCityFullName).append("之行").toString();
        // The save is asynchronous, and the navigation is decided in the callbacks. goTrip returns
        // before the activity is finished.
        new TripEditModel().insertUpdateDiyJourneyV2(null, null, null,tripBean , 0, 1, 0, 0, null, new TripEditModel.IRequestListener() {
            @Override
            public void requestBookDetailSuccess(TripBean result) {
                Bundle bundle = new Bundle();
                bundle.putString("bookId", result.bookId);
                bundle.putInt("jumpType", 2);
                bundle.putString("journeyId", result.journeyId);
                // The editor is given the bookId and journeyId from the server result, with the
                // same jumpType as the fallback.
                RouterUtils.startActivity(activity, "/smart/trip_edit", bundle);
                activity.finish();
            }

            @Override
            public void requestBookDetailFailed(int code, String msg) {
                goTripActivity(activity);
            }
        });
    }

    /**
     * Day 1 uses model.pois itself, with the departure POI inserted at index 0, so the caller's
     * list is changed. Every later day gets a single start POI: the last POI with poiType 2, else
     * the departure POI if it has a city name, else nothing. Example: dayCount 3 and pois [A(type
     * 1), B(type 2)] give day 1 [D, A, B] and days 2 and 3 each [B]. A negative dayCount produces
     * only day 1.
     */
    private static List<JourneyDaysBean> getJourneyDays(OverModel model) {
        String pmsCityFullName = model.departurePoi.pmsCityFullName;
        List<JourneyDaysBean> dlist = new ArrayList<>();

        if (model.dayCount == 1) {
            JourneyDaysBean bean = new JourneyDaysBean();
            bean.days = 1;
            bean.pois = model.pois;
            bean.isStart = TextUtils.isEmpty(pmsCityFullName) ? 0 : 1;
            bean.pois.add(0, model.getDeparturePoi());
            dlist.add(bean);
        } else {
            JourneyDaysBean once = new JourneyDaysBean();
            once.days = 1;
            once.isStart = !TextUtils.isEmpty(pmsCityFullName) ? 1 : 0;
            once.pois = model.pois;
            once.pois.add(0, model.getDeparturePoi());
            dlist.add(once);

            PoiBean lastPoi = null;
            // The scan goes backwards, so the last poiType 2 entry wins. The departure POI at
            // index 0 is also included in the scan.
            for (int i = model.pois.size() - 1; i >= 0; i--) {
                if (model.pois.get(i).poiType == 2) {
                    lastPoi = model.pois.get(i);
                    break;
                }
            }
            for (int i = 2; i <= model.dayCount; i++) {
                JourneyDaysBean bean = new JourneyDaysBean();
                bean.days = i;
                // isStart is 0 only when the day will have no start POI.
                bean.isStart = (lastPoi == null && TextUtils.isEmpty(pmsCityFullName)) ? 0 : 1;
                List<PoiBean> pois = new ArrayList<>();
                if (lastPoi != null) {
                    pois.add(lastPoi);
                } else {
                    if (!TextUtils.isEmpty(pmsCityFullName)) {
                        pois.add(model.getDeparturePoi());
                    }
                }
                bean.pois = pois;
                dlist.add(bean);
            }
        }
        return dlist;
    }

    /**
     * Fallback that opens the editor as an empty DIY trip without any book or journey ids.
     */
    private static void goTripActivity(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDiy", true);
        bundle.putInt("jumpType", 2);
        RouterUtils.startActivity(activity, "/smart/trip_edit", bundle);
        activity.finish();
    }
}
