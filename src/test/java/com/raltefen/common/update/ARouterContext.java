package com.raltefen.common.update;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * ARouter keeps the Application of its first init for navigations without a context; each Robolectric
 * test has its own Application, so the test's one is put in its place.
 */
public final class ARouterContext {
    public static void set() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
