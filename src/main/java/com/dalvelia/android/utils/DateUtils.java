package com.dalvelia.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /**
     * A time stamp that sorts as text: yyyy-MM-dd HH:mm:ss.
     */
    public static String getDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /**
     * The day, for a folder name: yyyyMMdd.
     */
    public static String getDate2(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
    }
}
