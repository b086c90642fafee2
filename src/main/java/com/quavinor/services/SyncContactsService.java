package com.quavinor.services;

import android.app.IntentService;
import android.content.Intent;

/**
 * Started by the referral screen once READ_CONTACTS is granted, while the "contact-sync" flag is
 * unset. The app's server offers no request to take the contacts, so there is nothing to send:
 * the service does no work and leaves the flag unset.
 */
public class SyncContactsService extends IntentService {

    public SyncContactsService() {
        super("SyncContactsService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
