/*
 * Holds the process-wide state that every page reaches through the static getInstance(): a
 * greenDAO session on the database file igas.db and the list of activities alive now. onCreate
 * must run before anything calls getInstance or getDaoSession, because both stay null until then.
 * The lifecycle callbacks keep the list in step: each activity is added when it is created and
 * removed when it is destroyed. finishAct uses that list to close pages by their class name.
 */
package com.seltaza.igas.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seltaza.igas.greendao.DaoMaster;
import com.seltaza.igas.greendao.DaoSession;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    private static MyApplication instance;

    /** The pages that are open now, oldest first. */
    private final List<Activity> activities = new ArrayList<>();

    private DaoSession daoSession;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
        // The writable database is opened synchronously on the main thread at start-up, and this
        // one session serves every caller of getDaoSession.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "igas.db").getWritableDb()).newSession();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Finishes the open pages whose class has this simple name.
     */
    public void finishAct(String simpleName) {
        // The loop runs over a copy, so the list can change while it runs. Matching is by simple
        // name, so every open instance of that class is finished, and a name that matches no page
        // finishes nothing.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                activity.finish();
            }
        }
    }
}
