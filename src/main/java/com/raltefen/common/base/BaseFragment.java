/*
 * Base fragment that inflates a data-binding layout, then creates a presenter tied to the
 * fragment's view lifecycle and runs initView, initData and initListener in that order. mContext
 * is set in onAttach, so it is available to every step after it.
 */
package com.raltefen.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.raltefen.library.utils.BtnClickUtils;

public abstract class BaseFragment<Presenter extends BasePresenterImpl, Binding extends ViewDataBinding> extends Fragment implements ClickListener {

    /**
     * context
     */
    public Context mContext;
    public Presenter mPresenter;
    protected Binding mBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            // A layout is mandatory here, unlike in BaseActivity: id 0 throws
            // IllegalStateException.
            throw new IllegalStateException("layoutId don't null");
        } else {
            // attachToRoot is false because the fragment framework adds the returned root to the
            // container itself.
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            return mBinding.getRoot();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is created each time the view is created, and it observes the fragment
        // view lifecycle. mPresenter is null before onViewCreated.
        mPresenter = createPresenter();
        // Observing the view lifecycle means the presenter's onDestroy runs when the view is
        // destroyed, even while the fragment itself lives on.
        getViewLifecycleOwner().getLifecycle().addObserver(mPresenter);
        // The binding, by contrast, uses the fragment itself as lifecycle owner.
        mBinding.setLifecycleOwner(this);
        initView(savedInstanceState);
        initData();
        initListener();
    }

    @Override
    public void onClick(View v) {
        if (!BtnClickUtils.isFastDoubleClick(500)){

        }
    }

    protected abstract void initView(@Nullable Bundle savedInstanceState);
    /**
     * 子类可继承
     */
    protected void initListener() {}
    /**
     * 子类可继承
     */
    public void initData() {}
    /**
     * 获取布局ID
     */
    protected abstract int getLayoutId();

    protected abstract Presenter createPresenter();

    /**
     * fragment 是否存活
     */
    public boolean isAlive(){
        // False once removal has begun, after detach, or while no activity is attached.
        return !isRemoving() && !isDetached() && getActivity() != null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
