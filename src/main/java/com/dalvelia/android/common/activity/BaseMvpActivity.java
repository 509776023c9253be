package com.dalvelia.android.common.activity;

import android.os.Bundle;

import com.dalvelia.android.common.fast.FastModel;
import com.dalvelia.android.common.fast.FastPresenter;
import com.dalvelia.android.common.fast.MvpTypes;

/**
 * Creates the presenter and model named by the subclass's type arguments, and lets
 * {@link #initPresenter()} join them before the views are set up.
 */
public abstract class BaseMvpActivity<P extends FastPresenter, M extends FastModel> extends BaseActivity {
    protected P mPresenter;
    protected M mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = MvpTypes.create(getClass(), 0);
        mModel = MvpTypes.create(getClass(), 1);
        initPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract void initPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }
}
