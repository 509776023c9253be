package com.dalvelia.android.common.fast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Instantiates the presenter or model class that a screen names as a type argument of its MVP base
 * class.
 */
public final class MvpTypes {
    private MvpTypes() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<?> screen, int index) {
        Type type = screen.getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        try {
            return ((Class<T>) ((ParameterizedType) type).getActualTypeArguments()[index]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
