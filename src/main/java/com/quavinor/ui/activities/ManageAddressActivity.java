/*
 * Loads the user's saved addresses through AddressManager and shows them as a ManageAddressList
 * fragment in the sub container. onCreate sets up the toolbar and starts the load. AddressManager
 * then calls back into onReturnAddressValue, which builds a fresh fragment, or into onReturnError,
 * which shows a toast. A back press first logs an analytics event chosen by the current app
 * section and signals AccountsNavigationActivity's handler if one is set. Activity results either
 * finish this screen with code 123 or are forwarded to the fragment in the container.
 */
package com.quavinor.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.widget.ProgressBar;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavinor.address.ui.AddAddressFragment;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.managers.AddressManager;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.ui.fragments.ManageAddressList;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.List;

/**
 * Hosts the saved address list in R.id.subContainer. It reloads the list whenever
 * AddAddressFragment reports a change.
 */
public class ManageAddressActivity extends BaseActivity implements AddressManager.AddressValueListener, AddAddressFragment.AddressChangeListener {

    private final String TAG = "ManageAddressActivity";
    /**
     * Compared in onActivityResult. Only this request code combined with result 123 closes the
     * screen.
     */
    private final int reqCode = 101;
    private String accessToken;
    private List<AddressDetailsModel> addressDetailsModels;
    private Context mContext;
    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
        // The activity itself is used as the context for AddressManager requests and for error
        // toasts.
        mContext = this;
        progress = (ProgressBar) findViewById(R.id.progress);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        accessToken = PreferenceHelper.getString("AUTHTOKEN");
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_manage_address));
        getUsersAddressList();
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
    }

    public void getUsersAddressList() {
        try {
            AddressManager addressManager = AddressManager.getInstance();
            // Passing this registers the activity as the AddressValueListener, so results arrive
            // in onReturnAddressValue or onReturnError. The progress bar is handed over along with
            // it.
            addressManager.makeAddressRequest(mContext, this, progress);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The event is logged before super.onBackPressed so it is recorded while the activity is
        // still in place.
        addBackPressedAnalytics();
        // The handler is a static field that may be null, so the empty message 0 is sent only when
        // it is set.
        if (AccountsNavigationActivity.handler != null) {
            AccountsNavigationActivity.handler.sendEmptyMessage(0);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 123 for request 101 is passed up unchanged to this activity's caller, and this
        // screen closes.
        if (requestCode == reqCode && resultCode == 123) {
            setResult(123);
            finish();
        } else {
            // Requires a fragment already in R.id.subContainer, since findFragmentById returns
            // null when the container is empty.
            Fragment uploadType = getSupportFragmentManager().findFragmentById(R.id.subContainer);
            uploadType.onActivityResult(requestCode, resultCode, data);
        }
    }

    private FragmentManager.OnBackStackChangedListener getListener() {
        FragmentManager.OnBackStackChangedListener result = new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
            }
        };

        return result;
    }

    @Override
    public void onAddressChange(boolean isRedirected, AddressDetailsModel addressData, boolean isLastSavedAddress, boolean isDeleted) {
        // Any address change triggers a full reload, whether it is an add, an edit or a delete.
        // None of the callback's arguments are used.
        getUsersAddressList();
    }

    @Override
    public void onReturnAddressValue(List<AddressDetailsModel> addressValue, int requestCode) {
        try {
            // A new fragment is built for every result and placed in the container, so each reload
            // replaces the fragment shown before.
            ManageAddressList fragment = new ManageAddressList();
            fragment.setAddressModelList(addressValue);
            fragmentTransaction(0, fragment, R.id.subContainer, false);
        } catch (Exception e) {
            Log.d(TAG, "" + e);
        }
    }

    @Override
    public void onReturnError(VolleyError errorValue, int reqCode) {
        // A timeout shows the no-internet message, any other non-null error shows a generic
        // message, and a null error shows nothing.
        if (errorValue != null && errorValue instanceof TimeoutError) {
            Commons.toastShort(mContext, getString(R.string.no_internet));
        } else if (errorValue != null) {
            Commons.toastShort(mContext, getString(R.string.error_error));
        }
    }

    private void addBackPressedAnalytics() {
        // Only the medicine and diagnostic sections log a back event; other sections log nothing.
        // In the medicine case, getScreenName resolves to the medicine delivery-address name.
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            QuaviNor.getInstance().setEventName(getScreenName(), getString(R.string.selectaddress_Back));
        } else if (QuaviNor.getInstance().isDiagnosticSection()) {
            QuaviNor.getInstance().setEventName(getString(R.string.select_sample_pickup_address), getString(R.string.selectsamplepickupaddress_Back));
        }
    }

    public String getScreenName() {
        String screenName;
        // The checks run in a fixed order, so the first matching section wins. If the medicine and
        // diagnostic flags were both true, the medicine name would be returned; the account name
        // is the fallback.
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            screenName = getString(R.string.Select_Delivery_address_Medicine);
        } else if (QuaviNor.getInstance().isPackageSection() || QuaviNor.getInstance().isDiagnosticSection()) {
            screenName = getString(R.string.Select_Delivery_address_Pathlab);
        } else if (QuaviNor.getInstance().isSubscriptionSection()) {
            screenName = getString(R.string.Select_Delivery_address_Subscribe);
        } else {
            screenName = getString(R.string.Select_Delivery_address_Account);
        }
        return screenName;
    }
}
