/*
 * Shows the city the app uses and lets the user change it. The label is filled from the stored
 * "selected_city", and the change-city button opens SelectCityActivity directly. Turning the
 * location switch on connects a Google API client, whose onConnected reverse-geocodes the last
 * known location and stores the matching city. Each path that cannot settle a city falls back to
 * the same picker, including a failed or suspended connection. Any picker result reads the stored
 * city back into the label and notifies the SettingsChangedListener.
 */
package com.quavinor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.CitiesModel;
import com.quavinor.ui.activities.SelectCityActivity;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LocationSettingsFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request code for the city picker; onActivityResult reacts only to this value.
     */
    private int REQ_CODE = 222;
    private TextView mTxtCurrentCity;
    /**
     * Assigned in onAttach and cast to BaseActivity in onActivityCreated, so the host must be a
     * BaseActivity.
     */
    private Context mContext;
    private TextView mBtnChangeCity;
    private Switch mLocationSwitch;
    private ProgressBar mProgress;
    private GoogleApiClient mGoogleApiClient;
    /**
     * The fix read in onConnected; when it is null the user is sent to the picker.
     */
    private Location mLastLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        QuaviNor.getInstance().setScreenName(getString(R.string.location_settings));
        View view = inflater.inflate(R.layout.fragment_location_settings, null);
        init(view);
        return view;

    }
    /**
     * Set by the host and may stay null, in which case picker results only refresh the label.
     */
    private SettingsChangedListener mSettingsChangedListener;

    public void setSettingsChangedListener(SettingsChangedListener listener){
        mSettingsChangedListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        (( BaseActivity ) mContext).getSupportActionBar().setTitle(getString(R.string.title_settings));
    }

    @Override
    public int getResId() {
        return R.layout.fragment_location_settings;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.location_settings);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    private void init(View view) {
        mBtnChangeCity = (TextView) view.findViewById(R.id.btn_change_city);
        mBtnChangeCity.setOnClickListener(changeCityListener);
        mProgress = ( ProgressBar ) view.findViewById(R.id.progressBar);
        mTxtCurrentCity = ( TextView ) view.findViewById(R.id.txtCurrentCity);
        mTxtCurrentCity.setText(PreferenceHelper.getString("selected_city"));

        mLocationSwitch = ( Switch ) view.findViewById(R.id.location_switch);
        // The state is restored before the listener below is attached, so opening the screen with
        // the switch on does not start location detection.
        mLocationSwitch.setChecked(PreferenceHelper.getBoolean("location_switch"));


        mLocationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only switching on starts detection; switching off just logs the event and stores
                // the new state.
                if (isChecked) {
                    buildGoogleApiClient();
                    QuaviNor.getInstance().setEventName(getString(R.string.location_settings),getString(R.string.locationsettings_locationon));
                }
                else{
                    QuaviNor.getInstance().setEventName(getString(R.string.location_settings),getString(R.string.locationsettings_locationoff));
                }
                PreferenceHelper.addBoolean("location_switch", isChecked);

            }
        });
    }

    View.OnClickListener changeCityListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            QuaviNor.getInstance().setEventName(getString(R.string.location_settings),getString(R.string.locationsettings_Changecity));
            callChangeCityDialog();

        }
    };



    private void callChangeCityDialog() {
        callCityDialog();

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Reads the cached last known fix instead of requesting a new one, so it can be null even
        // when location is enabled.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(
                mGoogleApiClient);
        if (mLastLocation != null) {
            try {
                double latitude = mLastLocation.getLatitude();
                double longitude = mLastLocation.getLongitude();
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                // With no cities loaded, nothing is stored and the picker opens.
                if (QuaviNor.getInstance().getLstCities() != null && QuaviNor.getInstance().getLstCities().size() > 0) {
                    // At most one address is requested; an empty result makes get(0) throw, and
                    // that exception, like a geocoder I/O failure, is caught below and opens the
                    // picker.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    String city = addresses.get(0).getLocality();
                    // Pick the located city if it is a supported one, otherwise let the user choose
                    if (city != null) {
                        for (CitiesModel cities : QuaviNor.getInstance().getLstCities()) {
                            // Names are compared with case-sensitive equals, and the first city
                            // with that name decides the outcome; a pathlab city also stores both
                            // minimum discounts.
                            if (cities.toString().equals(city) && cities.getIsPathlab()) {
                                PreferenceHelper.addBoolean("is_pathlab_available", true);
                                PreferenceHelper.addString("selected_city", city);
                                PreferenceHelper.addString("selected_city_id", cities.getId());
                                PreferenceHelper.addString("pathlab_min_discount_available", cities.getMinPathlabDiscount());
                                PreferenceHelper.addString("medicine_min_discount_available",cities.getMinMedicineDiscount());
                                // Called only after the new city preferences have been written.
                                QuaviNor.getInstance().setApiHeaderConfig();
                                mTxtCurrentCity.setText(city);
                                // Hiding the progress and returning here skips the picker call
                                // further down.
                                mProgress.setVisibility(View.GONE);
                                return;
                            }
                            else if (cities.toString().equals(city)) {
                                PreferenceHelper.addBoolean("is_pathlab_available", false);
                                PreferenceHelper.addString("selected_city", city);
                                PreferenceHelper.addString("selected_city_id", cities.getId());
                                QuaviNor.getInstance().setApiHeaderConfig();
                                mTxtCurrentCity.setText(city);
                                mProgress.setVisibility(View.GONE);
                                return;
                            }
                        }
                    }

                    // Reached when the locality is null or matches no loaded city.
                    callCityDialog();

                } else {
                    callCityDialog();
                }
            } catch (Exception e) {
                callCityDialog();
            }
        } else {
            callCityDialog();

        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        callCityDialog();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        callCityDialog();
    }

    /**
     * Shows the progress, then disconnects any earlier client before building a new one, so
     * turning the switch on again does not leave a second client connected; both callback kinds
     * come back to this fragment.
     */
    protected synchronized void buildGoogleApiClient() {
        mProgress.setVisibility(View.VISIBLE);

        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
                mGoogleApiClient.connect();

    }

    private void callCityDialog() {
        // Callbacks can arrive after the fragment has been detached, and startActivityForResult on
        // a detached fragment throws, so the picker opens only while the fragment is added.
        if (isAdded() && getContext() != null) {
            mProgress.setVisibility(View.GONE);
            final Intent cityListIntent = new Intent(getContext(), SelectCityActivity.class);
            startActivityForResult(cityListIntent, REQ_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancelled picker, refreshes the label from storage, so a
        // cancel just shows the previously stored city again.
        if(requestCode== REQ_CODE){
            setUserCity();
        }
    }

    private void setUserCity() {
        mTxtCurrentCity.setText(PreferenceHelper.getString("selected_city"));
        if(mSettingsChangedListener != null){
            mSettingsChangedListener.onSettingsChanged();
        }
    }

    @Override
    public void onDestroyView() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Logs the back event on every stop, not only on back navigation.
        QuaviNor.getInstance().setEventName(getString(R.string.location_settings),getString(R.string.locationsettings_Back));

    }

    public interface SettingsChangedListener{
        void onSettingsChanged();
    }
}
