/*
 * A filter bar with three tabs, indexed 0 to 2 to match POSITION_TYPE0 to POSITION_TYPE2, and one
 * shared option list below them. Tapping a tab loads that tab's options from the models passed to
 * setData and shows the list; tapping the same tab again, or the condition area, closes it.
 * Picking an option writes its name into the tab, colours the tab, marks it as chosen (blue
 * arrow), and passes the tab and option indices to ScreenLLayoutListener. selectPosition holds the
 * open tab, or -1 when none is open.
 */
package com.raltefen.biz_find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.LayoutScreenViewBinding;
import com.raltefen.biz_find.model.ThemeListModel;
import com.raltefen.biz_find.ui.adapter.ScreenListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选组件
 */
public class ScreenLLayout extends LinearLayout implements View.OnClickListener, OnItemClickListener {

    private Context mContext;

    private LayoutScreenViewBinding mBinding;
    /**
     * Indexed by tab position; the order of the add calls in initView fixes which view belongs to
     * which POSITION_TYPE value.
     */
    private List<TextView> screenTvs;
    private List<ImageView> screenIvs;
    /**
     * Indices of tabs that have had an option picked. onItemClick adds each at most once, and
     * nothing here removes them.
     */
    private List<Integer> selectedNumber;
    private ScreenListAdapter adapter;

    private ScreenLLayoutListener mListener;

    /**
     * -1 means no tab's list is open.
     */
    private int selectPosition = -1;
    public static int POSITION_TYPE0 = 0;
    public static int POSITION_TYPE1 = 1;
    public static int POSITION_TYPE2 = 2;

    private ThemeListModel themeListModel;
    private ThemeListModel.ThemeModel themeModel;

    public ScreenLLayout(Context context) {
        this(context, null);
    }

    public ScreenLLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenLLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        screenTvs = new ArrayList<>();
        screenIvs = new ArrayList<>();
        selectedNumber = new ArrayList<>();
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.layout_screen_view, this, true);
        // The layout's click bindings route taps on the tabs and the condition area to onClick.
        mBinding.setOnClick(this);

        screenTvs.add(mBinding.comprehensiveTv);
        screenTvs.add(mBinding.drivingHoursTv);
        screenTvs.add(mBinding.allCategoriesTv);

        screenIvs.add(mBinding.comprehensiveIv);
        screenIvs.add(mBinding.drivingHoursIv);
        screenIvs.add(mBinding.allCategoriesIv);

        mBinding.conditionListRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ScreenListAdapter(mContext);
        mBinding.conditionListRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.comprehensive_ll) {
            onScreen(POSITION_TYPE0);
        } else if (i == R.id.driving_hours_ll) {
            onScreen(POSITION_TYPE1);
        } else if (i == R.id.all_categories_ll) {
            onScreen(POSITION_TYPE2);
        } else if (i == R.id.condition_ll) {
            cleanList();
        }
    }

    /**
     * First resets every arrow to point down, blue for tabs with a pick. A different tab then gets
     * an up arrow and its data loaded. Example: with tab 1 open, tapping tab 2 shows
     * themeModel.list and sets selectPosition to 2; tapping tab 2 again closes the list and resets
     * selectPosition to -1.
     */
    private void onScreen(int position) {
        for (ImageView iv : screenIvs) {
            if (selectedNumber.contains(screenIvs.indexOf(iv))) {
                iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.blue_screen_down_p));
            } else {
                iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.screen_down_p));
            }
        }
        //筛选点击位置改变
        if (selectPosition != position) {
            if (selectedNumber.contains(position)) {
                screenIvs.get(position).setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.blue_screen_up_p));
            } else {
                screenIvs.get(position).setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.screen_up_p));
            }
            mBinding.conditionLl.setVisibility(VISIBLE);
            //数据加载更具角标动态发送
            if (position == POSITION_TYPE0) {
                if (themeListModel == null) return;
                adapter.setList(themeListModel.sortList);
            } else if (position == POSITION_TYPE1) {
                adapter.setList(themeListModel.hoursList);
            } else if (position == POSITION_TYPE2) {
                adapter.setList(themeModel.list);
            }
        }

        // Runs after the arrow reset, so a second tap on the open tab closes it instead of
        // reloading.
        if (selectPosition == position) {
            cleanList();
        } else {
            selectPosition = position;
        }
    }

    /**
     * Only stores the references; they are read when a tab is next opened, not applied to a list
     * already showing.
     */
    public void setData(ThemeListModel data, ThemeListModel.ThemeModel model) {
        this.themeListModel = data;
        this.themeModel = model;
    }

    public void setItemClickListener(ScreenLLayoutListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clicks are ignored when no tab is open, because the index is needed to find the tab to
        // update.
        if (selectPosition == -1) return;
        if (!selectedNumber.contains(selectPosition)) {
            selectedNumber.add(selectPosition);
        }
        TextView tv = screenTvs.get(selectPosition);
        // The chosen option's name replaces the tab's label text.
        tv.setText(ScreenListAdapter.getItemName(adapter.getData().get(position)));
        screenTvs.get(selectPosition).setTextColor(ContextCompat.getColor(mContext, R.color.color_0f69f5));
        if (mListener != null)
            mListener.onItemClick(selectPosition, position);
        cleanList();
    }

    /**
     * Hides the panel and empties the adapter's backing list in place. It then sets the open tab's
     * arrow back to down, blue if that tab has a pick, and clears selectPosition.
     */
    private void cleanList() {
        mBinding.conditionLl.setVisibility(GONE);
        adapter.getData().clear();
        // 没有选中的筛选项时无需还原图标
        if (selectPosition == -1) {
            return;
        }
        if (selectedNumber.contains(selectPosition)) {
            screenIvs.get(selectPosition).setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.blue_screen_down_p));
        } else {
            screenIvs.get(selectPosition).setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.screen_down_p));
        }
        selectPosition = -1;
    }

    public interface ScreenLLayoutListener {
        void onItemClick(int selectPosition, int itemPosition);
    }
}
