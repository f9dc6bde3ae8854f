/*
 * Screen for adding a POI, passed in through Intent extras, to one of the user's journeys or to a
 * new one. initData asks AddRouterPresenter for a page of journeys, and the results come back
 * through getRouterList or onFailed, which drive the state view and the adapter's load-more
 * footer. Header buttons create a journey, send a query with startingPoint, or reveal a creation
 * panel, and list taps call insertJourneyBook. The journeyId, bookId and journeyName kept from
 * those taps feed the insertSuccess callbacks, which put them into the result Intent and close the
 * screen.
 */
package com.raltefen.biz_find.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.noober.background.BackgroundLibrary;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.AddRouterContract;
import com.raltefen.biz_find.databinding.ActivityAddRouterBinding;
import com.raltefen.biz_find.databinding.HeaderCreatRouterItemBinding;
import com.raltefen.biz_find.model.InsertPoiBean;
import com.raltefen.biz_find.model.JourneyModel;
import com.raltefen.biz_find.presenter.AddRouterPresenter;
import com.raltefen.biz_find.ui.adapter.AddRouterAdapter;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.route.RouterFlag;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.pub_mod.utils.BiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 行程界面
 */
@Route(path = "/find/add_router", extras = RouterFlag.FLAG_LOGIN)
public class AddRouterActivity extends BaseActivity<AddRouterPresenter, ActivityAddRouterBinding> implements AddRouterContract.AddRouterView, AddRouterAdapter.AddRouterChildClickListener {

    /**
     * Starts empty and gets the create-journey header in initView before it is attached to the
     * RecyclerView.
     */
    public AddRouterAdapter mAdapter;
    /**
     * Current journey page. It starts at 1 and is pre-incremented before each load-more request,
     * and onFailed compares it with 1 to decide whether a full-screen state view is shown.
     */
    int page = 1;
    public String poiId;
    public int poiType;
    public String cityName;
    public StartingPoint startingPoint;
    public PoiBean pointModel;
    public int poiFrom;
    /**
     * The journey and book last chosen, plus the name used in the result message; the
     * insertSuccess callbacks fall back to these when the response lacks its own ids.
     */
    private String journeyId, bookId, journeyName;//return
    /**
     * Only selects which event id the manual and help buttons record.
     */
    public boolean isFirst;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_router;
    }

    @Override
    protected AddRouterPresenter createPresenter() {
        return new AddRouterPresenter(this, this);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Records an entry event whose id is chosen by poiFrom; any value other than 1 to 4 takes
        // the last branch.
        if (poiFrom == 3) {
            BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1012001403));
        } else if (poiFrom == 2) {
            BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1017001201));
        } else if (poiFrom == 4) {
            BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1018001201));
        } else if (poiFrom == 1) {
            BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1020001201));
        } else {
            BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1012001501));
        }
        BackgroundLibrary.inject(this);
        mBinding.routerRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddRouterAdapter(new ArrayList<>());
        // The callback passed here reruns initData, so the state view can repeat the first-page
        // request. The text is the empty-state message.
        StateViewKt.configStateView(this, mBinding.ll, () -> {
            initData();
        }, "您还没有添加任何行程信息");
        mAdapter.setOnChildClickListener(this);
        // Inflated with no parent, because it is attached through addHeaderView below rather than
        // placed in a layout.
        HeaderCreatRouterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_creat_router_item, null, false);
        binding.createRouter.setOnClickListener(v -> {
            // With poiFrom 1 a tap creates a journey at once, named from the city; for example a
            // cityName of "Hangzhou" gives "Hangzhou之行". Any other source first swaps the button
            // for the creation panel.
            if (poiFrom == 1) {
                journeyName = cityName + "之行";
                mPresenter.insertDiscoverJourneyV2(new InsertPoiBean(journeyName, pointModel.latitude, pointModel.longitude, pointModel.poiId, pointModel.poiType, UserHelper.getInstance().getUserId(), startingPoint));
            } else {
                Animation animation = AnimationUtils.loadAnimation(AddRouterActivity.this, R.anim.left_anim);
                v.startAnimation(animation);
                // onAnimationEnd hides the button once it has slid out, so it no longer takes
                // space in the header.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        v.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // The panel is made visible before its slide-in starts, so the animation is drawn.
                binding.createRouterTable.setVisibility(View.VISIBLE);
                Animation animation1 = AnimationUtils.loadAnimation(AddRouterActivity.this, R.anim.right_anim);
                binding.createRouterTable.startAnimation(animation1);
            }

        });
        binding.manualLl.setOnClickListener(v -> {
            // When isFirst is false, one fixed event id is used whatever poiFrom is; otherwise the
            // id follows poiFrom as in initView.
            if (!isFirst) {
                BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1012001505));
            } else {
                if (poiFrom == 3) {
                    BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1012001404));
                } else if (poiFrom == 2) {
                    BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1017001202));
                } else if (poiFrom == 4) {
                    BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1018001202));
                } else if (poiFrom == 1) {
                    BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1020001202));
                } else {
                    BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1012001502));
                }
            }
            journeyName = cityName + "之行";
            // The new journey takes its coordinates, POI id and type from pointModel, plus the
            // user id and startingPoint.
            mPresenter.insertDiscoverJourneyV2(new InsertPoiBean(journeyName, pointModel.latitude, pointModel.longitude, pointModel.poiId, pointModel.poiType, UserHelper.getInstance().getUserId(), startingPoint));
        });
        binding.helpLl.setOnClickListener(l -> {
            // Any exception from event recording or the query is printed and swallowed, so a
            // failed tap leaves the screen unchanged.
            try {
                if (!isFirst) {
                    BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1012001506));
                } else {
                    if (poiFrom == 3) {
                        BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1012001405));
                    } else if (poiFrom == 2) {
                        BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1017001203));
                    } else if (poiFrom == 4) {
                        BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1018001203));
                    } else if (poiFrom == 1) {
                        BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1020001203));
                    } else {
                        BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1012001503));
                    }
                }
                mPresenter.queryPoiInfoByMapAndName(startingPoint);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mAdapter.addHeaderView(binding.getRoot());
        mBinding.routerRecycler.setAdapter(mAdapter);
        mBinding.ivBack.setOnClickListener(v -> Finish());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (poiFrom == 3) {
                BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1012001406));
            } else if (poiFrom == 2) {
                BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1017001204));
            } else if (poiFrom == 4) {
                BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1018001204));
            } else if (poiFrom == 1) {
                BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1020001204));
            } else {
                BiUtils.saveBi(AddRouterActivity.this, BiUtils.getBiBean(AddRouterActivity.this, 1012001504));
            }
            JourneyModel model = mAdapter.getItem(position);
            // Only a journey with exactly one book is added on a row tap, and its ids and name are
            // kept for insertSuccess. A null or longer book list does nothing here;
            // onAddRouterChildClick covers picking a specific book.
            if (model.list != null && model.list.size() == 1) {
                journeyId = mAdapter.getItem(position).journeyId;
                bookId = mAdapter.getItem(position).list.get(0).bookId;
                journeyName = mAdapter.getItem(position).list.get(0).journeyName;
                // The POI id and type come from the Intent extras, while the coordinates come from
                // pointModel.
                mPresenter.insertJourneyBook(mAdapter.getItem(position).journeyId, bookId, poiId, pointModel.latitude, pointModel.longitude, poiType);
            }
        });
    }

    /**
     * Shows the loading view and requests the current page, which is 1 on first open. It then
     * registers a load-more listener that pre-increments page, so later requests ask for 2, then
     * 3.
     */
    @Override
    protected void initData() {
        super.initData();
        StateViewKt.showLoading(this);
        mPresenter.getDiscoverJourney(page, poiType, poiId);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mPresenter.getDiscoverJourney(++page, poiType, poiId));
    }

    /**
     * A size of 1 replaces the adapter data. Any other value appends a non-empty list and marks
     * load-more complete, while a null or empty list ends load-more so the footer stops asking for
     * more.
     */
    @Override
    public void getRouterList(int size, List<JourneyModel> list) {
        StateViewKt.showContent(this);
        if (size == 1) {
            mAdapter.setNewInstance(list);
        } else {
            if (list != null && !list.isEmpty()) {
                mAdapter.addData(list);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * overridePendingTransition is called right after finish so the close animation applies to
     * this exit.
     */
    private void Finish() {
        finish();
        overridePendingTransition(0, R.anim.activity_close_from_top_to_bottom);
    }

    /**
     * If either isExits or isExist is 1, only a toast is shown and no result is set, so the caller
     * gets the default cancelled result. Otherwise a non-empty id from the response wins over the
     * stored one; for example, a response with an empty bookId falls back to the bookId saved from
     * the tap. The screen closes in both cases.
     */
    @Override
    public void insertSuccess(JourneyModel journeyModel) {
        if (journeyModel != null && (journeyModel.isExits == 1 || journeyModel.isExist == 1)) {
            ToastUtils.showToast("已含该地点");
        } else {
            Intent intent = getIntent();
            intent.putExtra("journeyId", journeyModel == null || TextUtils.isEmpty(journeyModel.journeyId) ? journeyId : journeyModel.journeyId);
            intent.putExtra("bookId", journeyModel == null || TextUtils.isEmpty(journeyModel.bookId) ? bookId : journeyModel.bookId);
            // The message embeds the journey name from the last tap or create.
            intent.putExtra("journeyName", String.format("已加入行程“%s”", journeyName));
            setResult(Activity.RESULT_OK, intent);
        }
        Finish();
    }

    /**
     * isCreatRouter picks where the ids come from: model when true, the stored fields when false.
     * Here only isExits marks a place as already present, and the message reports a created
     * journey.
     */
    @Override
    public void insertSuccess(boolean isCreatRouter, JourneyModel model) {
        if (model != null && model.isExits == 1) {
            ToastUtils.showToast("已含该地点");
        } else {
            Intent intent = getIntent();
            if (isCreatRouter) {
                intent.putExtra("journeyId", model.journeyId);
                intent.putExtra("bookId", model.bookId);
            } else {
                intent.putExtra("journeyId", journeyId);
                intent.putExtra("bookId", bookId);
            }
            intent.putExtra("journeyName", String.format("成功创建行程“%s”", journeyName));
            setResult(Activity.RESULT_OK, intent);
        }
        Finish();
    }

    /**
     * Any failure ends load-more. On the first page, code 0 shows the empty view with the message
     * set in initView and any other code shows the retry view; on later pages the loaded list
     * stays as it is.
     */
    @Override
    public void onFailed(int code, String msg) {
        if (mAdapter != null)
            mAdapter.getLoadMoreModule().loadMoreEnd();
        if (page == 1 && code == 0) {
            StateViewKt.showEmpty(this);
        } else if (page == 1) {
            StateViewKt.showRetry(this);
        }
    }

    /**
     * Opens the trip overview page with a relative URL that carries the user id, phone and
     * pageType 3, together with the current POI as JSON and the returned poiBean as start
     * position. form is "3" when poiFrom is 1, else "2". This screen then closes, so back skips
     * it.
     */
    @Override
    public void queryPoiInfoSuccess(PoiBean poiBean) {
        String url = "exces?userId=" + UserHelper.getInstance().getUserId() + "&phone=" + UserHelper.getInstance().getPhone() + "&pageType=3";
        ARouter.getInstance()
                .build("/trip/over_view")
                .withString("web_page_url", url)
                .withString("web_page_title", "出行需求")
                .withString("form", poiFrom == 1 ? "3" : "2")
                .withBoolean("web_page_advice_iv", true)
                .withString("web_page_json_obj", new Gson().toJson(pointModel))
                .withSerializable("web_page_start_position", poiBean)
                .navigation(this);
        Finish();
    }

    /**
     * A child tap picks a specific book. Its ids and name are stored before the request so the
     * insertSuccess callbacks can fall back to them.
     */
    @Override
    public void onAddRouterChildClick(JourneyModel.BookModel model) {
        journeyId = model.journeyId;
        bookId = model.bookId;
        journeyName = model.journeyName;
        mPresenter.insertJourneyBook(model.journeyId, model.bookId, poiId, pointModel.latitude, pointModel.longitude, poiType);
    }
}
