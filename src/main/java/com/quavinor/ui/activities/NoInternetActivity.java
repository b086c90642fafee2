/*
 * Shows a blocking offline screen that closes itself once connectivity returns, after calling
 * VolleyRequest.reSendRequest. A connectivity broadcast receiver and a refresh button both check
 * availability before resending and finishing. The receiver is registered only between onResume
 * and onPause. Back presses are ignored. Each time the screen resumes, it shows the next message
 * and icon in a rotation whose position is kept in preferences.
 */
package com.quavinor.ui.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.utils.NetworkUtil;
import com.renvovia.rxpal.R;

/**
 * Activity to show when device is offline.
 */
public class NoInternetActivity extends Activity {

    BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {


            // The status values are compared as plain numbers; 1 and 2 share one branch, and other
            // values do nothing.
            int status = NetworkUtil.getConnectivityStatus(context);

            switch (status) {
                case 0:

                    // Only the shared flag changes here; the screen stays open.
                    NetworkUtil.isNetworkSateChanged = true;

                    break;

                case 1:
                case 2:

                    // A status of 1 or 2 alone is not enough: the screen closes only if the
                    // availability check also passes.
                    if (NetworkUtil.checkNetworkAvailable(context)) {
                        NetworkUtil.isNetworkSateChanged = false;

                        VolleyRequest.reSendRequest();
                        finish();

                    }
                    break;
                default:
                    break;

            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_no_internet);

        findViewById(R.id.rlRefresh).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (NetworkUtil.checkNetworkAvailable(NoInternetActivity.this)) {
                    VolleyRequest.reSendRequest();
                    finish();
                }

            }
        });

    }

    /**
     * Left empty so back does nothing; the screen is left through the receiver or the refresh
     * button.
     */
    @Override
    public void onBackPressed() {

    }

    private void setNoInternetUI() {

        int counter = PreferenceHelper.getInteger("no_internet_counter"); // Getting current count from preferences.


        // Worked example: stored 3 shows entry 3 and saves 4; stored 4 resets to 0, shows entry 0
        // and saves 1. Entries 0 to 3 are therefore cycled on each resume.
        if (counter > 3) {  // If already counter is greater than 3 then making counter to 0.
            counter = 0;
        }

        ((TextView) findViewById(R.id.txtNoInternet)).setText(getResources().getStringArray(R.array.nointernet_text)[counter]);
        TypedArray icons = getResources().obtainTypedArray(R.array.nointernet_icons);
        ((ImageView) findViewById(R.id.ivNoInternet)).setImageResource(icons.getResourceId(counter, -1));
        // The TypedArray is released once the single resource id has been read.
        icons.recycle();

        counter++; // Increasing count after getting count from preferences.

        PreferenceHelper.addInteger("no_internet_counter", counter);  // Saving current count to preferences.

    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        setNoInternetUI();

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkStateReceiver);
    }

}
