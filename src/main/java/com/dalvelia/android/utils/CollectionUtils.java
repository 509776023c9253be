/*
 * True for null or an empty collection, so callers skip a separate null check.
 */
package com.dalvelia.android.utils;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
