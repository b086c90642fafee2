package com.quavinor.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.login.model.LoginModel;
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Description : Holds the signed-in user's profile. The profile is kept in memory and in the
 * preferences (as JSON), so it survives a restart of the app.
 */
public class ProfileHelper {

    private static final String KEY_USER_PROFILE = "user_profile";

    private static ProfileHelper instance;
    private final Gson gson = new Gson();
    private UserProfile userProfile;

    private ProfileHelper() {
    }

    public static synchronized ProfileHelper getInstance() {
        if (instance == null) {
            instance = new ProfileHelper();
        }
        return instance;
    }

    /**
     * Returns null when no user has signed in.
     */
    public UserProfile getUserProfile() {
        if (userProfile == null) {
            String json = PreferenceHelper.getString(KEY_USER_PROFILE);
            if (!TextUtils.isEmpty(json)) {
                userProfile = gson.fromJson(json, UserProfile.class);
            }
        }
        return userProfile;
    }

    /**
     * Keeps the profile and its user id. A null profile leaves the stored one in place.
     */
    public void saveProfile(UserProfile profile) {
        if (profile == null) {
            return;
        }
        userProfile = profile;
        PreferenceHelper.addString(KEY_USER_PROFILE, gson.toJson(profile));
        if (!TextUtils.isEmpty(profile.getId())) {
            PreferenceHelper.addString("userId", profile.getId());
        }
        // the keys that the account tab, the support and payment forms and analytics read the user by
        PreferenceHelper.addString("userName", profile.getName());
        PreferenceHelper.addString("userEmail", profile.getProfileEmail());
        PreferenceHelper.addString("userMobile", profile.getMobileNumber());
        PreferenceHelper.addString("user:discount", profile.getDiscount());
    }

    public void saveProfile(UserDetailsModel userDetailsModel) {
        if (userDetailsModel != null) {
            saveProfile(userDetailsModel.getData());
        }
    }

    /**
     * Keeps the signed-in user's token and profile. When loginEvent is set, eventName is recorded
     * with how the user signed in.
     */
    public void saveProfile(LoginModel loginModel, Context context, String eventName, boolean isTrueCallerLogin, boolean loginEvent) {
        if (loginModel == null || loginModel.getData() == null) {
            return;
        }
        if (!TextUtils.isEmpty(loginModel.getData().getToken())) {
            PreferenceHelper.addString("AUTHTOKEN", loginModel.getData().getToken());
        }
        saveProfile(loginModel.getData().getProfile());
        if (loginEvent && context != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(context.getString(R.string.ct_login_type), isTrueCallerLogin(isTrueCallerLogin, context, loginEvent));
            CleverTapManager.getInstance().makeCleverTapEvent(map, eventName);
        }
    }

    /**
     * Forgets the signed-in user's profile and the keys it was kept under (logging out).
     */
    public void clearProfile() {
        userProfile = null;
        for (String key : new String[] {KEY_USER_PROFILE, "userId", "userName", "userEmail", "userMobile", "user:discount"}) {
            PreferenceHelper.removeKey(key);
        }
    }

    /**
     * A profile is complete once it has a name and an e-mail address.
     */
    public boolean isProfileComplete() {
        UserProfile profile = getUserProfile();
        return profile != null && !TextUtils.isEmpty(profile.getName())
                && !TextUtils.isEmpty(profile.getProfileEmail());
    }

    /**
     * A diagnostics order needs what the profile form collects: a name and an e-mail address.
     */
    public boolean isProfileCompleteForDiagnostics() {
        return isProfileComplete();
    }

    /**
     * True while the user has not placed an order yet (or is not signed in).
     */
    public boolean isNoFirstOrder() {
        UserProfile profile = getUserProfile();
        return profile == null || !profile.isHasPlacedOrder();
    }

    /**
     * Returns the login type that analytics record for this sign-in.
     */
    public static String isTrueCallerLogin(boolean isTrueCallerLogin, Context context, boolean loginEvent) {
        return context.getString(isTrueCallerLogin ? R.string.truecaller_type : R.string.enter_mobile);
    }

    /**
     * Saves the bitmap as a PNG file of that name in the app's private files.
     */
    public static void storeImage(Bitmap bitmap, Context context, String fileName) {
        if (bitmap == null || context == null) {
            return;
        }
        try (FileOutputStream outputStream = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (IOException e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Returns null when no image of that name was stored.
     */
    public static Bitmap getImageFromFile(Context context, String fileName) {
        if (context == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), fileName);
        return file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }
}
