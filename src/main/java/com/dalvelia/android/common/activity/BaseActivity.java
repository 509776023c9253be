/*
 * A base activity gives subclasses one setup path in onCreate and a matching teardown in
 * onDestroy, plus helpers for the title bar, launching activities and short toasts. The Butter
 * Knife binding made in onCreate is held in mUnbinder until onDestroy releases it.
 */
package com.dalvelia.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aries.ui.view.title.TitleBarView;
import com.dalvelia.android.annotations.ContentViews;

/**
 * Sets the layout named by the subclass's {@link ContentViews}, binds its views with Butter Knife
 * and hands over to {@link #initView(Bundle)}.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // A subclass without ContentViews makes getAnnotation return null, and this line throws.
        // The layout must be set before binding, since Butter Knife looks the views up in it.
        setContentView(getClass().getAnnotation(ContentViews.class).value());
        mUnbinder = ButterKnife.bind(this);
        // Runs last, so initView can use bound views. BaseMvpActivity creates its presenter and
        // model before calling this onCreate, so they are ready here too.
        initView(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Shows the title; the left back button closes this screen.
     */
    protected void initTitleBarView(TitleBarView titleBar, String title) {
        titleBar.setTitleMainText(title);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void startNewActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        if (bundle != null) {
            // A null bundle sends no extras.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }
}
