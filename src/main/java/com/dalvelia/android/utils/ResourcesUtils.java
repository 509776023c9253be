package com.dalvelia.android.utils;

import android.content.Context;

/**
 * Resources for code that holds no context; {@link #init(Context)} runs when the app starts.
 */
public final class ResourcesUtils {
    private static Context sContext;

    private ResourcesUtils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static int getColor(int colorId) {
        return sContext.getResources().getColor(colorId, null);
    }
}
