package com.raltefen.trip.editv2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import com.raltefen.common.route.RouterUtils;
import com.raltefen.login.LoginScreens;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.ui.editv2.TripEditActivityV2;
import com.raltefen.trip.ui.editv2.TripEditFragmentV2;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;


/** The trip editor as its callers open it, against the stand-in's journeys (data-editor.json). */
public class EditorScreens extends LoginScreens {

    public static final String JOURNEY = "j2001";
    public static final String BOOK = "b2001";
    /** Whether the user has seen the editor's feature guides. */
    public boolean guidesSeen = true;

    /** The editor opened as the trips tab opens a journey of one road book: /smart/trip_edit on day 1. */
    public TripEditActivityV2 openEditor(String journeyId, String bookId) throws InterruptedException {
        Bundle data = new Bundle();
        data.putString("bookId", bookId);
        data.putInt("jumpType", 2);
        data.putString("journeyId", journeyId);
        if (!UserHelper.getInstance().isLogin()) {
            // The journeys' owner, the stand-in's sample account.
            passwordLogin(SAMPLE_PHONE, SAMPLE_PASSWORD);
        }
        Activity from = startApp();
        for (String guide : new String[]{"trip_edit_guide", "trip_edit_guide1", "trip_edit_guide2", "adjust_edit_guide"}) {
            MMKV.defaultMMKV().putBoolean(guide, guidesSeen);
        }
        // What the screens before asked for (a permission request) is left behind.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        RouterUtils.startActivity(from, "/smart/trip_edit", data);
        TripEditActivityV2 editor = follow(TripEditActivityV2.class);
        idle();
        return editor;
    }

    public TripEditFragmentV2 editFragment(TripEditActivityV2 editor) {
        return (TripEditFragmentV2) editor.getSupportFragmentManager().getFragments().get(0);
    }

    /** Names of the day's stops as the view model holds them. */
    public List<String> stops(TripEditActivityV2 editor, int day) {
        List<String> names = new ArrayList<>();
        for (PoiBean poi : editor.getViewModel().mJourneyDays.get(day).pois) {
            names.add(poi.poiName);
        }
        return names;
    }

    /** Texts of the shown views with this id under root, in layout order. */
    public List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    private void collect(View view, int id, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    /** Titles of the markers the editor's map shows. */
    public List<String> markers(TripEditActivityV2 editor) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : find(editor.getWindow().getDecorView(), MapView.class).getMap().getMapScreenMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the day tab with this label ("概览", "第1天", ...). */
    public void tapTab(TripEditActivityV2 editor, String label) {
        View tab = findText(editFragment(editor).getView(), label);
        while (!(tab instanceof com.raltefen.trip.widget.tab.EditTabTop)) {
            tab = (View) tab.getParent();
        }
        tap(tab);
    }

    private View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
