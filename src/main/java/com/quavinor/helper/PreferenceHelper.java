package com.quavinor.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavinor.app.QuaviNor;
import com.quavinor.login.model.LoginModel;
import com.quavinor.models.SettingsModel;

import java.util.LinkedList;
import java.util.Set;

/**
 * Description : Static access to the app's shared preferences. Every value the app keeps between
 * launches (auth token, user id, selected city and pincode, A/B variants, flags) goes through here.
 */
public class PreferenceHelper {

    private static final String PREFERENCE_NAME = "quavinor_preferences";
    private static final String KEY_APP_UPGRADE_CONFIG = "appUpgradeConfiguration";
    private static final String KEY_RECENT_SEARCHES = "recently_searched_queries";

    private static final Gson gson = new Gson();

    private static SharedPreferences getPreferences() {
        return QuaviNor.getInstance().getApplicationContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void addString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putString(String key, String value) {
        addString(key, value);
    }

    /**
     * Returns null when the key was never stored.
     */
    public static String getString(String key) {
        return getPreferences().getString(key, null);
    }

    /**
     * Like getString, but an absent value comes back as "" so it can be appended or split.
     */
    public static String getSafeString(String key) {
        String value = getString(key);
        return value == null ? "" : value;
    }

    public static void addInteger(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putInt(String key, int value) {
        addInteger(key, value);
    }

    /**
     * Returns 0 when the key was never stored.
     */
    public static Integer getInteger(String key) {
        return getPreferences().getInt(key, 0);
    }

    public static Integer getInt(String key) {
        return getInteger(key);
    }

    public static void addBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        addBoolean(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        addBoolean(key, value);
    }

    /**
     * Returns false when the key was never stored.
     */
    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static void addLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    /**
     * Returns 0 when the key was never stored.
     */
    public static long getLong(String key) {
        return getPreferences().getLong(key, 0L);
    }

    public static void addList(String key, Set<String> values) {
        getPreferences().edit().putStringSet(key, values).apply();
    }

    /**
     * Returns null when the key was never stored.
     */
    public static Set<String> getList(String key) {
        return getPreferences().getStringSet(key, null);
    }

    public static void removeKey(String key) {
        getPreferences().edit().remove(key).apply();
    }

    /**
     * The referral is kept as JSON; a null referral removes the key.
     */
    public static void addReferral(String key, LoginModel.Referral referral) {
        if (referral == null) {
            removeKey(key);
        } else {
            addString(key, gson.toJson(referral));
        }
    }

    public static LoginModel.Referral getReferral(String key) {
        String json = getString(key);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, LoginModel.Referral.class);
    }

    public static void addAppUpgradeConfig(String key, SettingsModel.UpgradeAppValues values) {
        addString(key, gson.toJson(values));
    }

    public static void addAppUpgradeConfig(SettingsModel.UpgradeAppValues values) {
        addAppUpgradeConfig(KEY_APP_UPGRADE_CONFIG, values);
    }

    public static SettingsModel.UpgradeAppValues getAppUpgradeConfigs(String key) {
        String json = getString(key);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, SettingsModel.UpgradeAppValues.class);
    }

    public static SettingsModel.UpgradeAppValues getAppUpgradeConfigs() {
        return getAppUpgradeConfigs(KEY_APP_UPGRADE_CONFIG);
    }

    /**
     * Puts the query first, drops an earlier copy of it and keeps at most maxCount queries.
     */
    public static void addQueryToRecentSearchList(String query, int maxCount) {
        if (TextUtils.isEmpty(query)) {
            return;
        }
        LinkedList<String> queries = getRecentlySearchedQueries();
        queries.remove(query);
        queries.addFirst(query);
        while (queries.size() > Math.max(maxCount, 0)) {
            queries.removeLast();
        }
        addString(KEY_RECENT_SEARCHES, gson.toJson(queries));
    }

    /**
     * Newest first; empty when nothing was searched yet.
     */
    public static LinkedList<String> getRecentlySearchedQueries() {
        String json = getString(KEY_RECENT_SEARCHES);
        if (TextUtils.isEmpty(json)) {
            return new LinkedList<>();
        }
        LinkedList<String> queries = gson.fromJson(json, new TypeToken<LinkedList<String>>() {
        }.getType());
        return queries == null ? new LinkedList<>() : queries;
    }
}
