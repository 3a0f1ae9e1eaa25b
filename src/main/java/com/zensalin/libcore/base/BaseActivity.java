/*
 * Base of the simple screens that need no view model: on create it injects the ARouter
 * @Autowired fields, registers the screen with ActivityUtil, sets the layout that initView names
 * (none for 0) and then calls initData.
 */
package com.zensalin.libcore.base;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zensalin.libcore.utils.ActivityUtil;

public abstract class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            Log.w("BaseActivity", "ARouter inject failed for " + getClass().getName(), e);
        }
        ActivityUtil.getInstance().addActivity(this);
        int layoutId = initView(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initData(savedInstanceState);
    }

    /**
     * The layout of the screen, or 0 to set none.
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
