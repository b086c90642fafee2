package app.core.sync;

import com.quavinor.helper.web.PeErrorModel;

/**
 * Hears how a sync of the user's account ended.
 */
public interface SyncListener {

    void onSyncSuccess();

    void onUserNotLoggedIn();

    void onSyncFailure(PeErrorModel errorModel);
}
