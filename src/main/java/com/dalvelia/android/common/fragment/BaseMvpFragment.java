package com.dalvelia.android.common.fragment;

import android.os.Bundle;

import com.dalvelia.android.common.fast.FastModel;
import com.dalvelia.android.common.fast.FastPresenter;
import com.dalvelia.android.common.fast.MvpTypes;

/**
 * Creates the presenter and model named by the subclass's type arguments, and lets
 * {@link #initPresenter()} join them before the views are set up.
 */
public abstract class BaseMvpFragment<P extends FastPresenter, M extends FastModel> extends BaseFragment {
    protected P mPresenter;
    protected M mModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = MvpTypes.create(getClass(), 0);
        mModel = MvpTypes.create(getClass(), 1);
        initPresenter();
    }

    protected abstract void initPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }
}
