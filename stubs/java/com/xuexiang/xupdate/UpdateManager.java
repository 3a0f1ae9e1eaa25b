/*
 * Stand-in for XUpdate (not served on Maven): one version check. update() sends the params to the
 * check URL through the http service (POST form unless isGet), on a background thread, hands the
 * reply to the parser, and when the parsed entity says hasUpdate, logs it and shows a toast on the
 * main thread. Nothing is downloaded or installed.
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateHttpService;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager {
    private static final String TAG = "XUpdate";

    /** Told about every finished check (tests may listen); called on the main thread. */
    public interface OnCheckListener {
        void onChecked(UpdateEntity entity, Throwable error);
    }

    private static volatile OnCheckListener sCheckListener;

    public static void setOnCheckListener(OnCheckListener listener) {
        sCheckListener = listener;
    }

    private final Context mContext;
    private final String mUpdateUrl;
    private final Map<String, Object> mParams;
    private final boolean mIsGet;
    private final boolean mSupportBackgroundUpdate;
    private final IUpdateHttpService mHttpService;
    private final IUpdateParser mParser;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        mContext = builder.context;
        mUpdateUrl = builder.updateUrl;
        mParams = builder.params;
        mIsGet = builder.isGet;
        mSupportBackgroundUpdate = builder.supportBackgroundUpdate;
        mHttpService = builder.httpService != null ? builder.httpService : new DefaultUpdateHttpService();
        mParser = builder.parser;
    }

    public boolean isSupportBackgroundUpdate() {
        return mSupportBackgroundUpdate;
    }

    public void update() {
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                parse(result);
            }

            @Override
            public void onError(Throwable throwable) {
                Log.w(TAG, "version check failed: " + mUpdateUrl, throwable);
                report(null, throwable);
            }
        };
        if (mIsGet) {
            mHttpService.asyncGet(mUpdateUrl, mParams, callback);
        } else {
            mHttpService.asyncPost(mUpdateUrl, mParams, callback);
        }
    }

    private void parse(String json) {
        if (mParser == null) {
            report(null, new IllegalStateException("no update parser"));
            return;
        }
        try {
            if (mParser.isAsyncParser()) {
                mParser.parseJson(json, entity -> report(entity, null));
            } else {
                report(mParser.parseJson(json), null);
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot parse version check reply", e);
            report(null, e);
        }
    }

    private void report(UpdateEntity entity, Throwable error) {
        mMainHandler.post(() -> {
            if (entity != null && entity.isHasUpdate()) {
                Log.i(TAG, "new version found: " + entity);
                Toast.makeText(mContext, "发现新版本：" + entity.getVersionName(), Toast.LENGTH_SHORT).show();
            } else if (entity != null) {
                Log.i(TAG, "no new version");
            }
            OnCheckListener listener = sCheckListener;
            if (listener != null) listener.onChecked(entity, error);
        });
    }

    public static class Builder {
        private final Context context;
        private final String updateUrl;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private boolean isGet = true;
        private boolean supportBackgroundUpdate;
        private IUpdateHttpService httpService;
        private IUpdateParser parser;

        public Builder(Context context, String updateUrl) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.updateUrl = updateUrl;
        }

        public Builder updateHttpService(IUpdateHttpService httpService) {
            this.httpService = httpService;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean support) {
            this.supportBackgroundUpdate = support;
            return this;
        }

        public Builder isGet(boolean isGet) {
            this.isGet = isGet;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            if (params != null) this.params.putAll(params);
            return this;
        }

        public Builder param(String key, Object value) {
            this.params.put(key, value);
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
