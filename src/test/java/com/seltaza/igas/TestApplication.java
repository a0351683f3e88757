package com.seltaza.igas;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seltaza.igas.app.MyApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The host's part of starting ARouter: a device finds the generated route tables by scanning its dex
 * files, which a JVM lacks, so they are registered here (as the arouter-register plugin does), and
 * the previous test's init is forgotten, as Robolectric keeps ARouter's statics between tests.
 */
public class TestApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
