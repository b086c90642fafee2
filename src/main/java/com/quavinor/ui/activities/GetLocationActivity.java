/*
 * A city picker that either detects the city from the device's last known location or hands over
 * to SelectCityActivity for a manual choice. Tapping "get location" builds a GoogleApiClient, and
 * when it connects, onConnected reverse-geocodes the location to a locality and compares that with
 * the app's city list. A match writes the city, its id and pathlab flags through PreferenceHelper,
 * refreshes the API header config and opens HomeActivity. No location, an empty city list, no
 * match or any exception falls back to callCityDialog, and both exits close this screen and build
 * the CleverTap profile.
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.models.CitiesModel;
import com.renvovia.rxpal.R;

import java.util.List;
import java.util.Locale;

public class GetLocationActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Only one client is kept: it is replaced on each "get location" tap and disconnected in
     * onDestroy.
     */
    private GoogleApiClient mGoogleApiClient;
    private ProgressBar mProgressBar;
    private Location mLastLocation;

    /**
     * If user clicks on not now button
     * we will directly call city dialog.
     * So that user can select city manually.
     */
    private View.OnClickListener onNotNowClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            QuaviNor.getInstance().setEventName(getString(R.string.location_please), getString(R.string.location_manual));
            callCityDialog();
        }
    };


    /**
     * If user click on get this automatically button
     * then we will check whether we are able to get location or not.
     */
    private View.OnClickListener onGetLocation = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            QuaviNor.getInstance().setEventName(getString(R.string.location_please), getString(R.string.location_autodetect));
            mProgressBar.setVisibility(View.VISIBLE);
            // The progress bar stays visible until callCityDialog, onConnectionSuspended or
            // onConnectionFailed hides it, or until a city match finishes the screen.
            buildGoogleApiClient();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_location);
        QuaviNor.getInstance().setScreenName(getString(R.string.get_city));
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle("");
        init();
    }

    /**
     * Initialise onClick functionality for both buttons.
     */
    private void init() {
        findViewById(R.id.btnNow).setOnClickListener(onNotNowClick);
        findViewById(R.id.getLocation).setOnClickListener(onGetLocation);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /* Read user last known location indirectly (Fused Location API) */
    protected synchronized void buildGoogleApiClient() {
        // Disconnects any earlier client first, so repeated taps do not leave an older one
        // connected and sending callbacks.
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        // Disconnects before super.onDestroy so no connection callbacks reach a destroyed
        // activity.
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // getLastLocation can return null when no location is known, and that case goes to the
        // city dialog.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(
                mGoogleApiClient);
        if (mLastLocation != null) {
            try {
                double latitude = mLastLocation.getLatitude();
                double longitude = mLastLocation.getLongitude();
                Geocoder geocoder;
                List<Address> addresses;
                geocoder = new Geocoder(this, Locale.getDefault());
                //If List of cities is not initialised yet then fall back to the city dialog
                if (QuaviNor.getInstance().getLstCities() == null || (QuaviNor.getInstance().getLstCities() != null && QuaviNor.getInstance().getLstCities().size() <= 0)) {
                    // Reached when the city list is null or empty; this check runs before
                    // geocoding, so no lookup happens in that case.
                    callCityDialog();
                    return;
                }
                // Asks for at most one result. An empty list makes get(0) throw, and that
                // exception, like an IOException from the geocoder, is caught below and leads to
                // the city dialog.
                addresses = geocoder.getFromLocation(latitude, longitude, 1); // Here 1 represent max location result to returned
                String city = addresses.get(0).getLocality();
                if (city != null && QuaviNor.getInstance().getLstCities() != null) {
                    // Compares CitiesModel.toString() exactly with the locality, and the first
                    // equal entry decides the outcome. A locality "Pune" matching an entry whose
                    // getIsPathlab() is true also stores the two discount values; a match without
                    // pathlab stores false and no discounts.
                    for (CitiesModel cities : QuaviNor.getInstance().getLstCities()) {
                        if (cities.toString().equals(city) && cities.getIsPathlab()) {
                            PreferenceHelper.addBoolean("is_pathlab_available", true);
                            PreferenceHelper.addString("selected_city", city);
                            PreferenceHelper.addString("selected_city_id", cities.getId());
                            PreferenceHelper.addString("pathlab_min_discount_available", cities.getMinPathlabDiscount());
                            PreferenceHelper.addString("medicine_min_discount_available", cities.getMinMedicineDiscount());
                            // Runs after the city preferences have been written.
                            QuaviNor.getInstance().setApiHeaderConfig();
                            PreferenceHelper.addInteger("is_city_selected", 1);
                            // Finishes this screen before opening HomeActivity, and the return
                            // keeps the loop and the fallback from running.
                            finish();
                            startActivity(new Intent(GetLocationActivity.this, HomeActivity.class));
                            PreferenceHelper.addBoolean("location_switch", true);
                            CleverTapManager.getInstance().makeCleverTapProfile();
                            return;
                        } else if (cities.toString().equals(city)) {
                            PreferenceHelper.addBoolean("is_pathlab_available", false);
                            PreferenceHelper.addString("selected_city", city);
                            PreferenceHelper.addString("selected_city_id", cities.getId());
                            QuaviNor.getInstance().setApiHeaderConfig();
                            PreferenceHelper.addInteger("is_city_selected", 1);
                            finish();
                            startActivity(new Intent(GetLocationActivity.this, HomeActivity.class));
                            PreferenceHelper.addBoolean("location_switch", true);
                            CleverTapManager.getInstance().makeCleverTapProfile();
                            return;
                        }
                    }
                }
                // Reached when the locality is null or no city entry matched it.
                callCityDialog();

            } catch (Exception e) {
                callCityDialog();
            }
        } else {
            callCityDialog();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Suspension or failure only hides the progress bar, leaving the user on this screen to
        // try again or choose manually.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * call city dialog
     */
    private void callCityDialog() {
        // Sends SelectCityActivity the extra "enable:to:get:location" set to "YES", then closes
        // this screen.
        mProgressBar.setVisibility(View.GONE);
        Intent cityListIntent = new Intent(GetLocationActivity.this, SelectCityActivity.class);
        cityListIntent.putExtra("enable:to:get:location", "YES");
        startActivity(cityListIntent);
        finish();
        CleverTapManager.getInstance().makeCleverTapProfile();
    }


}
