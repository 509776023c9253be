/*
 * A base fragment inflates and binds its view in onCreateView, hands over to initUI once the view
 * exists, and releases the binding in onDestroyView. mContext, set in onAttach, backs the launch
 * and toast helpers, so they are usable from onAttach on.
 */
package com.dalvelia.android.common.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aries.ui.view.title.TitleBarView;
import com.dalvelia.android.annotations.ContentViews;

/**
 * Inflates the layout named by the subclass's {@link ContentViews}, binds its views with Butter
 * Knife and hands over to {@link #initUI(View, Bundle)}.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. A subclass without ContentViews throws here.
        View rootView = inflater.inflate(getClass().getAnnotation(ContentViews.class).value(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so bound fields are set when initUI runs. RecycleBaseFragment finds
        // its list views before calling this.
        initUI(view, savedInstanceState);
    }

    public abstract void initUI(View rootView, Bundle savedInstanceState);

    public FragmentActivity getLifecycleActivity() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    /**
     * A tab's title bar shows its title and no back button.
     */
    protected void initTitleBarView(TitleBarView titleBar, String title) {
        titleBar.setTitleMainText(title);
        titleBar.setLeftVisible(false);
    }

    protected void startNewActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed while the fragment lives on, for example on the back stack.
        // Unbinding here drops the old views, and the next onCreateView binds anew.
        mUnbinder.unbind();
    }
}
