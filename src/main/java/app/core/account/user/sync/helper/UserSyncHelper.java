package app.core.account.user.sync.helper;

import android.text.TextUtils;

import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;

import app.core.sync.SyncListener;

/**
 * Makes sure the user's account is in step before a screen loads account data.
 */
public final class UserSyncHelper {

    private UserSyncHelper() {
    }

    /**
     * Without an auth token nobody is logged in; with one, the account was brought in step at
     * login and the screen may go on.
     */
    public static void syncUser(BaseActivity activity, SyncListener listener) {
        if (TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            listener.onUserNotLoggedIn();
        } else {
            listener.onSyncSuccess();
        }
    }
}
