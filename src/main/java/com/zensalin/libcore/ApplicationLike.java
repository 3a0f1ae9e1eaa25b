/*
 * Sets up app-wide services for a Tinker-based application entry object. When the base context
 * attaches, it installs MultiDex and then Tinker through Bugly's Beta. On create, init runs a
 * fixed sequence: logging, routing, default refresh header and footer, loading-state layouts,
 * activity tracking, the RxJava error handler, toasts and MMKV storage. Last, it starts feature
 * modules that are declared in the manifest meta-data. The stored mApplication is shared by every
 * step, and a lifecycle callback keeps the public foreground flags up to date.
 */
package com.zensalin.libcore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.zensalin.libcore.network.exception.ApiException;
import com.zensalin.libcore.utils.JsonUtil;
import com.zensalin.libcore.utils.LoadViewHelper;
import com.zensalin.libcore.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 应用基类配置融合
 */
public class ApplicationLike extends DefaultApplicationLike {
    public static final String TAG = "Tinker.SampleApplicationLike";
    public Application mApplication;
    /**
     * Set true whenever an activity starts, and set false only when the count of started
     * activities drops back to zero.
     */
    public boolean mIsForeground = false;
    /**
     * True when the latest activity start happened while no other activity was started, which
     * covers first launch and a return from background; any later start while one is still started
     * clears it.
     */
    public boolean mIsBackToForeground = false;

    public ApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                           long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);
        mApplication =application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);

        // MultiDex is installed before Tinker so that classes in secondary dex files can be loaded
        // by everything that runs afterwards.
        MultiDex.install(base);

        // 安装tinker
        Beta.installTinker(this);
    }

    /**
     * Lets other code add its own lifecycle callbacks; the API level annotation matches when
     * registerActivityLifecycleCallbacks became available.
     */
    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }
    /**
     * Logging is set up first so that later steps can log, and module start-up comes last so that
     * modules find ToastUtil and MMKV already initialized.
     */
    public void init(){
        // 使用xml矢量图片，适配低版本
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        initLogger();
        initArouter();
        initRefreshLayout();
        initLoadingHelper();
        registerActivityLifecycleCallbacks();


        initRxJavaPlugins();
        ToastUtil.init(mApplication);
        MMKV.initialize(mApplication);
        modulesApplicationOnCreate();
    }

    /**
     * gson
     * @return gson
     */
    public Gson getGson(){
        // Returns the shared JsonUtil instance, so callers all use the same Gson configuration
        // rather than each building their own.
        return JsonUtil.gson;
    }

    /**
     * 获取全局上下文
     * @return Context
     */
    public Context getContext() {
        return mApplication.getApplicationContext();
    }

    private void initArouter(){
        registerRouteGroups();
        ARouter.init(mApplication);
    }

    /**
     * Neither arouter-register's plugin nor a dex scan finds the generated route tables on every
     * host, so each module's ARouter$$Root table hands its groups to ARouter before it starts.
     */
    private void registerRouteGroups() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        for (String module : new String[]{"arouterapi", "common", "vehiclecheck"}) {
            try {
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .newInstance()).loadInto(groups);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            try {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void initRxJavaPlugins(){
        // Replaces RxJava's global handler for errors that cannot be delivered to a subscriber,
        // which RxJava would otherwise rethrow as a crash; ApiException is dropped silently, and
        // anything else is sent to Bugly as a caught exception.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!(throwable instanceof ApiException)){
                    //过滤掉ApiException的异常记录
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
    private void initRefreshLayout(){
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs each time a header is created, because it changes the colors of the layout
                // that receives that header.
                layout.setPrimaryColors(Color.parseColor("#444444"), Color.WHITE);//全局设置主题颜色
                // A finish duration of 0 closes the header as soon as a refresh completes, with no
                // pause, and the last-refresh time text is hidden.
                return new ClassicsHeader(context).setFinishDuration(0).setEnableLastTime(false);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(20).setFinishDuration(0);
            }
        });
    }
    private void initLoadingHelper(){
        // Registers the layouts for the default, empty, error and loading states on
        // LoadViewHelper's builder; the builder is not kept in this class.
        LoadViewHelper.getBuilder()
                .setLoadDefault(R.layout.default_view)
                .setLoadEmpty(R.layout.empty_view)
                .setLoadError(R.layout.error_view)
                .setLoadIng(R.layout.loading_view);
    }

    private void initLogger(){
        //初始化logger
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("torvotra")         /* (Optional)Custom tag for each log. Default: PRETTY_LOGGER */
                .build();
        // Each call adds one more adapter, so running this twice would print every log line twice.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    /**
     * 全局 监听 activity 生命周期
     */
    private void registerActivityLifecycleCallbacks() {
        mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Counts activities that have started but not yet stopped; the count lives inside this
            // callback object only.
            private int refCount = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: launch A gives count 0, so the flag is true and the count becomes 1; A
                // opens B, which starts with count 1, so the flag is false and the count becomes
                // 2; A stops, leaving 1; Home stops B, leaving 0 and not foreground; returning
                // starts B at 0, so the flag is true again.
                if (refCount == 0) {
                    mIsBackToForeground = true;
                } else {
                    mIsBackToForeground = false;
                }
                refCount++;
                mIsForeground = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // mIsBackToForeground is left as it is here and only changes on the next activity
                // start.
                refCount--;
                if (refCount == 0) {
                    mIsForeground = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * 初始化第三方模块的Application
     */
    private void modulesApplicationOnCreate() {
        // A meta-data entry whose value equals this marker names, by its key, a module class to
        // create.
        final String ACTION_NAME = "phx_module_application";
        Object object = null;
        String value = "";
        try {
            ApplicationInfo appInfo = mApplication.getPackageManager().getApplicationInfo(mApplication.getPackageName(), PackageManager.GET_META_DATA);
            Set<String> packageNames = appInfo.metaData.keySet();

            for (String key : packageNames) {
                try {
                    // Entries whose value throws on get or toString, such as a null value, are
                    // skipped, so a value from an earlier key is never compared.
                    value = appInfo.metaData.get(key).toString();
                } catch (Exception e) {
                    continue;
                }
                if (ACTION_NAME.equals(value)) {
                    try {
                        // The key must be a fully qualified class name with an accessible
                        // no-argument constructor; a class that does not implement
                        // IComponentApplication is still created, but then ignored.
                        Class<?> clazz = Class.forName(key);
                        object = clazz.newInstance();
                        if (object instanceof IComponentApplication) {
                            ((IComponentApplication) object).onCreate(mApplication);
                        }
                    } catch (ClassNotFoundException e) {
                        // Lookup and creation failures are only printed, and the loop goes on with
                        // the next key, so one bad entry does not stop the other modules.
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package's own info cannot be found, only the stack trace is printed, and no
            // module is started.
            e.printStackTrace();
        }
    }
}
