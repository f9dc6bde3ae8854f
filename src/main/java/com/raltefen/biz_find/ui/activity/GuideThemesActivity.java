/*
 * Shows a paged list of content items for the id from the launch intent, under the intent's title,
 * and opens a tapped item in the web page route. initData asks the presenter for page 1 and the
 * load-more listener asks for later pages. The presenter answers through onContentListSuccess or
 * onContentListFailed with the page it was asked for. The page field is shared by these paths:
 * each load-more moves it forward, and a failed later page steps it back so that page is asked for
 * again.
 */
package com.raltefen.biz_find.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.ContentListContract;
import com.raltefen.biz_find.databinding.ActivityGuideThenesLayoutBinding;
import com.raltefen.biz_find.model.ContentListModel;
import com.raltefen.biz_find.presenter.ContentListPresenter;
import com.raltefen.biz_find.ui.adapter.MessageListAdapter;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.stateview.StateViewKt;

import java.util.List;

@Route(path = "/find/activity_guide_themes")
public class GuideThemesActivity extends BaseActivity<ContentListPresenter, ActivityGuideThenesLayoutBinding> implements ContentListContract.ContentListView {

    /**
     * Last page asked for; initData sends its current value, so a retry after a failed page 1 asks
     * for page 1 again.
     */
    private int page = 1;
    public String id;
    public String title;
    private MessageListAdapter detailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_thenes_layout;
    }

    @Override
    protected ContentListPresenter createPresenter() {
        return new ContentListPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.toolbarNormal.setMainTitle(title);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new MessageListAdapter(this);
        mBinding.recycleView.setAdapter(detailAdapter);
        // Pre-increment: page 1 is initData's, so the first load-more asks for page 2.
        detailAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPresenter.contentList(id, ++page);
        });
        // The state view's retry action reruns initData, which shows loading and requests the
        // current page.
        StateViewKt.configStateView(this, mBinding.recycleView, this::initData, "暂无消息");
        detailAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The web page gets an article URL built from the tapped item's id with articleType 2,
            // the item's title, share on, title hidden, poiFrom 2 and the item's image as the
            // share image.
            ARouter.getInstance().
                    build("/web/webActivity").
                    withString("web_page_url", String.format("article?id=%s&articleType=%s", ((ContentListModel) detailAdapter.getData().get(position)).id, "2")).
                    withString("web_page_title", ((ContentListModel) detailAdapter.getData().get(position)).title).
                    withString("show_share", "1").
                    withString("show_title", "0").
                    withInt("poiFrom", 2).withString("share_img_url", ((ContentListModel) detailAdapter.getData().get(position)).img).navigation(GuideThemesActivity.this);

        });
    }

    @Override
    protected void initData() {
        StateViewKt.showLoading(this);
        mPresenter.contentList(id, page);
    }

    @Override
    public void onContentListSuccess(int pageNo, List<ContentListModel> info) {
        StateViewKt.showContent(this);
        // Page 1 replaces the whole list, or shows the empty state when null or empty comes back;
        // later pages append and tell the load-more module whether more may follow.
        if (pageNo == 1) {
            if (info == null || info.isEmpty()) {
                StateViewKt.showEmpty(this);
            } else {
                detailAdapter.setNewInstance(info);
            }
        } else {
            if (info.isEmpty()) {
                detailAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                detailAdapter.addData(info);
                detailAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void onContentListFailed(int pageNo, int code, String msg) {
        // Code 0 is handled like an empty result: the empty state on page 1, end of loading on
        // later pages. Other codes show retry on page 1 or a failed load-more.
        if (pageNo == 1 && code == 0) {
            StateViewKt.showEmpty(this);
        } else {
            if (pageNo == 1) {
                StateViewKt.showRetry(this);
            } else if (code == 0) {
                detailAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                // Steps page back so that the next load-more, with its pre-increment, asks for the
                // failed page again: page 3 fails, page becomes 2, and the retry asks for 3.
                page = pageNo - 1;
                detailAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
}
