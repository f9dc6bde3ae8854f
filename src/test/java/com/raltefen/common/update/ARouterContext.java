package com.raltefen.common.update;

import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * ARouter keeps the Application of its first init for navigations without a context, and its
 * interceptors keep it too (the login gate opens the login screen from it); each Robolectric test
 * has its own Application, so the test's one is put in its place.
 */
public final class ARouterContext {
    public static void set() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Field interceptors = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("interceptors");
        interceptors.setAccessible(true);
        for (Object interceptor : (List<?>) interceptors.get(null)) {
            ((IInterceptor) interceptor).init(RuntimeEnvironment.getApplication());
        }
    }
}
