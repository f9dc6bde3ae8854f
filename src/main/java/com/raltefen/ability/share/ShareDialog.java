/*
 * Bottom share sheet that lists share targets in a grid and offers poster or page sharing. The
 * nested Builder inflates the layout and wraps its root in a full-width, cancelable CommonDialog.
 * Builder.with is the only way to obtain a ShareDialog, and its constructor wires the click
 * handling and the four-column channel grid. A tap on a channel forwards its ResolveInfo to the
 * callback given in setChannels and then dismisses the sheet. The poster and router buttons open
 * the share activity with the RouterBean given in setShareBean.
 */
package com.raltefen.ability.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.BackgroundLibrary;
import com.raltefen.ability.R;
import com.raltefen.ability.databinding.DialogShareLayoutBinding;
import com.raltefen.common.base.ClickListener;
import com.raltefen.common.dialog.CommonDialog;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.pub_mod.bean.RouterBean;

import java.util.List;

public class ShareDialog implements ClickListener {
    private final String TAG = ShareDialog.class.getSimpleName();
    private ShareAdapter mShareAdapter;
    private ShareChannelClickListener onShareChannelClickListener;
    private final CommonDialog commonDialog;
    private final DialogShareLayoutBinding mBinding;
    private RouterBean routerBean;
    private final Context context;

    public static final class Builder {
        private final Context context;
        private final DialogShareLayoutBinding mBinding;
        private final CommonDialog commonDialog;

        private Builder(Context context) {
            this.context = context;
            // The layout is inflated with no parent, because its root is handed to CommonDialog as
            // the content view.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_layout, null, false);
            commonDialog = CommonDialog.Builder.with(context).setContentView(mBinding.getRoot()).fullWidth()
                    .setCancelable(true).formBottom(true).create();
        }

        public static ShareDialog with(Context context) {
            // The private Builder constructor builds the binding and dialog first, so init() in
            // the ShareDialog constructor can rely on both being present.
            return new ShareDialog(new Builder(context));
        }
    }

    private ShareDialog(Builder builder) {
        this.commonDialog = builder.commonDialog;
        this.context = builder.context;
        this.mBinding = builder.mBinding;
        init();
    }

    private void init() {
        BackgroundLibrary.inject(context);
        // Clicks bound in the layout are sent to onClick below, which handles the poster, router
        // and close buttons.
        mBinding.setOnClick(this);
        mBinding.recyclerChannel.setLayoutManager(new GridLayoutManager(context, 4));
        mShareAdapter = new ShareAdapter();
        mBinding.recyclerChannel.setAdapter(mShareAdapter);
        // The listener is stored in the same setChannels call that supplies the items, so any
        // tappable item already has a callback to invoke.
        mShareAdapter.setOnItemClickListener((adapter, view, position) -> {
            onShareChannelClickListener.onClickChannel(mShareAdapter.getItem(position));
            dismiss();
        });
    }

    public void setChannels(List<ResolveInfo> channels, ShareChannelClickListener onClickChannel) {
        this.onShareChannelClickListener = onClickChannel;
        // setNewInstance replaces the whole list rather than appending, so calling setChannels
        // again shows only the new targets.
        mShareAdapter.setNewInstance(channels);
    }

    public ShareDialog setTitle(CharSequence title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public ShareDialog setShowPoster(boolean showPoster) {
        // The hint text and both share buttons are toggled together; false removes them from the
        // layout instead of leaving blank space.
        mBinding.tvYouCanShare.setVisibility(showPoster ? View.VISIBLE : View.GONE);
        mBinding.llSharePoster.setVisibility(showPoster ? View.VISIBLE : View.GONE);
        mBinding.llShareRouter.setVisibility(showPoster ? View.VISIBLE : View.GONE);
        return this;
    }

    public ShareDialog setShareBean(RouterBean shareBean) {
        routerBean = shareBean;
        return this;
    }

    public void dismiss() {
        commonDialog.dismiss();
    }

    public void show() {
        commonDialog.show();
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            commonDialog.dismiss();
        }
    };

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        if (view.getId() == R.id.ll_share_poster) {
            // Poster clicks set the flag to true and router clicks set it to false; for any other
            // view the key is left out of the bundle.
            bundle.putBoolean("isSharePosterImage", true);
        } else if (view.getId() == R.id.ll_share_router) {
            bundle.putBoolean("isSharePosterImage", false);

        }
        // routerBean is null unless setShareBean was called, and it is put into the bundle either
        // way.
        bundle.putSerializable("routerBean",routerBean);
        // The close button only dismisses the sheet; any other view routed here opens the share
        // activity before dismissing.
        if (view.getId() != R.id.iv_close)
            RouterUtils.startActivity(context, "/share/shareActivity", bundle);
        dismiss();
    }


    /**
     * Each grid cell shows the target's label and icon, both loaded from the PackageManager of the
     * adapter's context.
     */
    private static class ShareAdapter extends BaseQuickAdapter<ResolveInfo, BaseViewHolder> {

        public ShareAdapter() {
            super(R.layout.adapter_dialog_share);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ResolveInfo resolveInfo) {
            PackageManager pm = getContext().getPackageManager();
            baseViewHolder.setText(R.id.share_text, resolveInfo.loadLabel(pm));
            // A target whose label equals "发送到朋友圈" gets a bundled drawable instead of the icon
            // from its package.
            if (resolveInfo.loadLabel(pm).equals("发送到朋友圈")) {
                baseViewHolder.setImageResource(R.id.share_icon, R.drawable.wechat_p);
            } else {
                baseViewHolder.setImageDrawable(R.id.share_icon, resolveInfo.loadIcon(pm));

            }
        }
    }

    public interface ShareChannelClickListener {
        void onClickChannel(ResolveInfo resolveInfo);
    }

}
