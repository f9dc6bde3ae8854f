/*
 * Hosts PoiDetailFragment on a full screen. The launch intent's values are filled into the fields,
 * copied into the fragment's argument bundle, and the fragment is added to the layout container.
 * Activity results are passed to the fragment before the superclass handles them.
 */
package com.raltefen.biz_find.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.ActivityPoiDetailBinding;
import com.raltefen.biz_find.ui.fragment.PoiDetailFragment;
import com.raltefen.common.base.NoPresenterBaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;

@Route(path = "/find/activity_detail")
public class PoiDetailActivity extends NoPresenterBaseActivity<ActivityPoiDetailBinding> {

    PoiDetailFragment poiDetailFragment;
    public String web_page_url;
    public String poiId;
    public int poiType;
    public String cityName;
    public int poiState;
    public String poiImg;
    public String poiName;
    public String poi_share_url;
    public StartingPoint poiStartingModel;
    public PoiBean poiItemModel;

    /**
     * Stays 0 unless the intent carries poiFrom; isFirst likewise stays true without its extra.
     */
    public int poiFrom = 0;


    public boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poi_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before initFragment, because the argument bundle is built from these fields.
        RouterUtils.inject(this);
        initFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result code is forwarded here, not just RESULT_OK.
        if (poiDetailFragment != null) {
            poiDetailFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initFragment() {
        poiDetailFragment = new PoiDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_page_url", web_page_url);
        bundle.putString("poi_share_url", poi_share_url);
        bundle.putInt("poiType", poiType);
        bundle.putString("poiId", poiId);
        bundle.putString("cityName", cityName);
        bundle.putString("poiImg", poiImg);
        bundle.putString("poiName", poiName);
        bundle.putBoolean("isFirst", isFirst);
        bundle.putParcelable("poiStartingModel", poiStartingModel);
        bundle.putInt("poiState", poiState);
        bundle.putInt("poiFrom", poiFrom);
        bundle.putSerializable("poiItemModel", poiItemModel);
        poiDetailFragment.setArguments(bundle);

        FragmentManager fm = getSupportFragmentManager();
        // If a fragment with this tag exists, the top back-stack entry is popped and the existing
        // fragment is kept instead of adding a new one under the same tag.
        if (fm.findFragmentByTag("poiDetailFragment") != null) {
            // popBackStack is queued, not run at once, so the lookup below still finds the tagged
            // fragment; the new fragment and its bundle are then dropped.
            fm.popBackStack();
            if (fm.findFragmentByTag("poiDetailFragment") instanceof PoiDetailFragment) {
                poiDetailFragment = (PoiDetailFragment) fm.findFragmentByTag("poiDetailFragment");
                return;
            }
        }
        // commitAllowingStateLoss lets the add go ahead after the activity's state is saved, at
        // the cost of it being lost if that state is restored.
        fm.beginTransaction().add(R.id.layout, poiDetailFragment, "poiDetailFragment").show(poiDetailFragment).commitAllowingStateLoss();
    }
}
