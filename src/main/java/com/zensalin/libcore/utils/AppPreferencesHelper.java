/*
 * Small key-value store of the logged-in session, kept in one SharedPreferences file: the login
 * token and any model saved as Gson JSON under a name (account info, permission tree, last
 * address…). removeAll wipes the file, which is how a session ends.
 */
package com.zensalin.libcore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.zensalin.libcore.BaseApplication;

public class AppPreferencesHelper {

    private static final String PREF_NAME = "app_preferences";
    private static final String KEY_TOKEN = "KEY_TOKEN";

    private static volatile AppPreferencesHelper instance;

    private final Context appContext;
    private final SharedPreferences preferences;

    private AppPreferencesHelper(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One helper per application. A null context falls back to the running application.
     */
    public static AppPreferencesHelper getInstance(Context context) {
        Context app = (context != null ? context : BaseApplication.getInstance()).getApplicationContext();
        AppPreferencesHelper helper = instance;
        if (helper == null || helper.appContext != app) {
            synchronized (AppPreferencesHelper.class) {
                helper = instance;
                if (helper == null || helper.appContext != app) {
                    instance = helper = new AppPreferencesHelper(app);
                }
            }
        }
        return helper;
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Saves the model as JSON; a null model removes the key.
     */
    public void saveModel(String key, Object model) {
        if (model == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, JsonUtil.toJson(model)).apply();
        }
    }

    /**
     * The saved model, or null when nothing (or unreadable JSON) is stored under the key.
     */
    public <T> T getModel(String key, Class<T> clazz) {
        try {
            return JsonUtil.fromJson(preferences.getString(key, null), clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> T getModelByTypeToken(String key, TypeToken<T> typeToken) {
        try {
            return JsonUtil.fromJson(preferences.getString(key, null), typeToken);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void removeAll() {
        preferences.edit().clear().apply();
    }
}
