/*
 * Steps through guide images one tap at a time. Image resource ids and an MMKV key arrive as
 * extras under IMG_LIST and GUIDE_FLG. index tracks the shown image, and the last image relabels
 * the button. A tap past the last image stores true under guide_flg in default MMKV and closes.
 * The back key is consumed, so it cannot close the guide.
 */
package com.raltefen.trip.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.raltefen.common.base.NoPresenterBaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.ActivityUserGuideBinding;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * 用户引导页
 */
@Route(path = "/trip/activity_user_guide")
public class UserGuideActivity extends NoPresenterBaseActivity<ActivityUserGuideBinding> {

    public static final String IMG_LIST = "guide_img";
    public static final String GUIDE_FLG = "guide_flg";

    public ArrayList<Integer> guides;
    public String guide_flg;

    /**
     * Position in guides; starts at 0 and advances only in onClick.
     */
    private int index = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_guide;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RouterUtils.inject(this);
        mBinding.tips.setOnClickListener(this);
        showGuide();
    }

    private void showGuide() {
        // A null or empty list leaves the layout as is; the first tap then saves the flag and
        // closes.
        if (guides == null || guides.isEmpty()) {
            return;
        }
        mBinding.guideIv.setImageResource(guides.get(index));
        if (index == guides.size() - 1) {
            mBinding.tips.setText("我知道了");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tips) {
            // Advances while not on the last image. For example, with 3 images taps 1 and 2 show
            // images 2 and 3, and tap 3 saves the flag.
            if (guides != null && index < guides.size() - 1) {
                index++;
                showGuide();
            } else {
                MMKV.defaultMMKV().putBoolean(guide_flg, true);
                finish();
            }
        }
    }
}
