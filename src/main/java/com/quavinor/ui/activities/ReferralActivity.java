/*
 * Hosts ReferralFragment and gates contact syncing behind the contacts-read permission. When
 * getPermissionAccess finds the permission granted, it starts the sync and opens the fragment's
 * invite flow at once. Otherwise it shows the system dialog with request code 12, and
 * onRequestPermissionsResult resumes the flow. The invite flow opens whether or not permission is
 * granted; only the sync depends on it.
 */
package com.quavinor.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.PermissionChecker;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.services.SyncContactsService;
import com.quavinor.ui.fragments.ReferralFragment;
import com.quavinor.utils.PermissionRequestHandler;
import com.renvovia.rxpal.R;

public class ReferralActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        init();
    }

    /**
     * Looks the fragment up in R.id.subContainer, so init must already have placed the
     * ReferralFragment there.
     */
    public void getPermissionAccess(){
        int res = PermissionRequestHandler.checkRequestPermission(this, Manifest.permission.READ_CONTACTS);
        if(res==PermissionChecker.PERMISSION_GRANTED){
            startSyncContactService();
            ReferralFragment mReferralFragemnt = (ReferralFragment) getSupportFragmentManager().findFragmentById(R.id.subContainer);
            mReferralFragemnt.iniviteFriends();
        }else{
            PermissionRequestHandler.openPermissionRequestDialog(this, new String[]{Manifest.permission.READ_CONTACTS}, 12);
        }
    }

    /**
     * Starts the service only while the "contact-sync" preference is false, so repeated calls do
     * not start another sync once that flag is set.
     */
    private void startSyncContactService(){
        if(!PreferenceHelper.getBoolean("contact-sync")){
            startService(new Intent(this, SyncContactsService.class));
        }
    }

    private void init() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(getResources().getString(R.string.title_promotional_code));

        ReferralFragment mReferralFragemnt = new ReferralFragment();
        fragmentTransaction(0, mReferralFragemnt, R.id.subContainer, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;

    }

    /**
     * Finishes at once instead of the default back handling, so both the back key and the toolbar
     * home button close the whole screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            // 12 matches the request code passed in getPermissionAccess.
            case 12:
                // Length is checked first because an interrupted request can deliver empty
                // results; a denial skips only the sync, and the invite flow below still runs.
                if(grantResults.length>0 && grantResults[0]==PermissionChecker.PERMISSION_GRANTED){
                    startSyncContactService();
                }
                ReferralFragment mReferralFragemnt = (ReferralFragment) getSupportFragmentManager().findFragmentById(R.id.subContainer);
                mReferralFragemnt.iniviteFriends();
                break;
        }
    }
}
