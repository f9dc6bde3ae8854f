/*
 * Activity at route /trip/rhythm_description that only displays its layout; initView adds no
 * behaviour, so the screen stays static.
 */
package com.raltefen.trip.ui.editv2;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.raltefen.common.base.NoPresenterBaseActivity;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.ActivityTripRhythmDescriptionBinding;

@Route(path = "/trip/rhythm_description")
public class RhythmDescriptionActivity extends NoPresenterBaseActivity<ActivityTripRhythmDescriptionBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_trip_rhythm_description;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

}
