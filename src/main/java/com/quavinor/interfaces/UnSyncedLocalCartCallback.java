/*
 * Outcome callback for syncing a local cart: success, failure with an error model, or no signed-in
 * user.
 */
package com.quavinor.interfaces;

import com.quavinor.helper.web.PeErrorModel;

public interface UnSyncedLocalCartCallback {
    public void onSyncSuccess();

    public void onSyncFailure(PeErrorModel peErrorModel);

    public void onUserNotLoggedIn();
}
