package com.dalvelia.android.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class BarUtils {
    private BarUtils() {
    }

    /**
     * Makes view as tall as the status bar, so that what follows it starts below the bar.
     */
    public static void setTitleBarHeight(View view, Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }
}
