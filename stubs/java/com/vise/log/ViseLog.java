package com.vise.log;

import android.util.Log;

/**
 * Stand-in for the ViseLog logging library (no registry serves it): logs through android.util.Log.
 * Only the member that the app calls.
 */
public final class ViseLog {
    private static final String TAG = "ViseLog";

    private ViseLog() {
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
