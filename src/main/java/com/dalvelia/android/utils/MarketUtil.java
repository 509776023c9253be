package com.dalvelia.android.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class MarketUtil {
    private MarketUtil() {
    }

    /**
     * Opens the app's page in a market app.
     *
     * @param appUrl    a market URL, or an app package name for market://details
     * @param marketPkg the market app's package; empty lets the system choose
     */
    public static void launchAppDetail(Context context, String appUrl, String marketPkg) {
        if (TextUtils.isEmpty(appUrl)) {
            return;
        }
        Uri uri = Uri.parse(appUrl.contains("://") ? appUrl : "market://details?id=" + appUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
