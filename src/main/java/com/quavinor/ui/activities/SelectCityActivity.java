/*
 * Lets the user pick a pincode in three ways: typing six digits, tapping a saved address, or
 * choosing a place on the map screen opened for the current location. All three go through
 * selectPincode. Its answer reaches onPincodeAnswer, which either closes the screen through
 * closeWithCitySelected or shows the error in tvInvalidPincode. The map, add-address and login
 * screens are started for a result under their own request codes, and onActivityResult sends each
 * answer back into selectPincode or reloads the saved addresses. savedAddresses is the list handed
 * to the adapter and is refilled in place.
 */
package com.quavinor.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavinor.address.ui.AddressActivity;
import com.quavinor.address.ui.AddressAdapter;
import com.quavinor.address.viewmodel.AddressRepository;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.CityAutoDetectResponseModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivitySelectCityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Chooses the city the app shops in, by its pincode: typed in, taken from a saved address, or from
 * the current location. The server answers the pincode with its city (AddressRepository), which
 * becomes the selected city (SelectedCityHelper) and is posted as a CityChangedEvent; the screen then
 * closes with RESULT_OK.
 */
public class SelectCityActivity extends BaseActivity<ActivitySelectCityBinding> implements AddressAdapter.AddressListener {

    /**
     * onCheckPincode needs exactly this many digits, so "56001" (five digits) and "56001A" are
     * both refused before any request is made.
     */
    private static final int PINCODE_LENGTH = 6;
    /**
     * These codes tell onActivityResult which child screen answered, so no two of them can share a
     * value.
     */
    private static final int REQ_CURRENT_LOCATION = 301;
    private static final int REQ_ADD_ADDRESS = 302;
    private static final int REQ_LOGIN = 303;

    /**
     * loadSavedAddresses clears and refills this same list, then notifies the adapter that was
     * built on it.
     */
    private final List<AddressDetailsModel> savedAddresses = new ArrayList<>();
    private AddressAdapter addressAdapter;

    /**
     * The bundle's keys (from_on_boarding, is_from_skip, ...) are put on the intent as they are.
     */
    public static Intent makeIntent(Context context, String source, @Nullable Bundle bundle) {
        // The source goes in before the bundle, so a bundle that also carries "key:page:source"
        // overwrites it, because putExtras replaces keys that are already set.
        Intent intent = new Intent(context, SelectCityActivity.class);
        intent.putExtra("key:page:source", source);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * Returns exactly the intent that makeIntent builds.
     */
    public static Intent createIntent(Context context, String source, @Nullable Bundle bundle) {
        return makeIntent(context, source, bundle);
    }

    @Override
    public int getResId() {
        return R.layout.activity_select_city;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_pincode_page);
    }

    @Override
    public HashMap getSource() {
        HashMap<String, Object> source = new HashMap<>();
        // Reads the extra set by makeIntent; the value is null if the screen was started without
        // it.
        source.put(getString(R.string.ct_source), getIntent().getStringExtra("key:page:source"));
        return source;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.tvInvalidPincode.setVisibility(View.GONE);
        viewDataBinding.btnCheck.setOnClickListener(v -> onCheckPincode());
        viewDataBinding.ivCross.setOnClickListener(v -> finish());
        viewDataBinding.ivCurrentLocation.setOnClickListener(v -> useCurrentLocation());
        viewDataBinding.tvSelectCurrentLocation.setOnClickListener(v -> useCurrentLocation());
        // REQ_LOGIN is the code onActivityResult answers by reloading the saved addresses.
        viewDataBinding.llLoginToViewAddress.setOnClickListener(v ->
                new LoginActivityValidation(this).isUserLoggedIn(true, false, getPageEventName(), "", "", REQ_LOGIN));

        addressAdapter = new AddressAdapter(savedAddresses, false, false, this);
        addressAdapter.setFromSelectCity(true);
        viewDataBinding.rvAddresses.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvAddresses.setAdapter(addressAdapter);
        loadSavedAddresses();
    }

    /**
     * A signed-in user sees the saved addresses; a signed-out one is offered to sign in instead.
     */
    private void loadSavedAddresses() {
        // A non-empty AUTHTOKEN in preferences counts as signed in, and that one flag sets the
        // visibility of all three views below.
        boolean isLoggedIn = !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"));
        viewDataBinding.llLoginToViewAddress.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        viewDataBinding.tvSavedAddresses.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        viewDataBinding.rvAddresses.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        // The spinner is hidden first so a signed-out user never sees it; it is shown again only
        // when a request is actually made.
        viewDataBinding.progressAddress.setVisibility(View.GONE);
        if (!isLoggedIn) {
            return;
        }
        viewDataBinding.progressAddress.setVisibility(View.VISIBLE);
        // Each answer clears the list before filling it, so a null response or null data leaves
        // the list empty instead of keeping old entries.
        AddressRepository.getInstance().execGetUsersAddressList(this).observe(this, model -> {
            viewDataBinding.progressAddress.setVisibility(View.GONE);
            savedAddresses.clear();
            if (model.getResponse() != null && model.getResponse().getData() != null) {
                savedAddresses.addAll(model.getResponse().getData());
            }
            addressAdapter.notifyDataSetChanged();
        });
    }

    /**
     * A pincode that is not six digits is refused here, without asking the server.
     */
    private void onCheckPincode() {
        // Null text counts as empty, and trimming lets " 560001 " pass as "560001".
        String pincode = viewDataBinding.edtPincode.getText() != null ? viewDataBinding.edtPincode.getText().toString().trim() : "";
        // An empty string passes isDigitsOnly, so the length check is what rejects it.
        if (pincode.length() != PINCODE_LENGTH || !TextUtils.isDigitsOnly(pincode)) {
            showPincodeError(getString(R.string.length_pincode));
            return;
        }
        Commons.hideKeyBoard(this, viewDataBinding.getRoot());
        // A typed pincode has no street, and isEnteredManually is true only on this path.
        selectPincode(pincode, "", true);
    }

    private void selectPincode(String pincode, String street, boolean isEnteredManually) {
        viewDataBinding.tvInvalidPincode.setVisibility(View.GONE);
        showProgress(true);
        // Each way of choosing a pincode ends up here, and the progress indicator is turned off on
        // every answer, whether it succeeded or failed.
        AddressRepository.getInstance().updateSelectedCityConfig(this, pincode, street).observe(this, model -> {
            showProgress(false);
            onPincodeAnswer(model, isEnteredManually);
        });
    }

    private void onPincodeAnswer(CombinedModel<CityAutoDetectResponseModel> model, boolean isEnteredManually) {
        CityAutoDetectResponseModel response = model.getResponse();
        // Success needs the response, its data and the city attributes all to be non-null; only
        // then is the manual flag stored and the screen closed.
        if (response != null && response.getData() != null && response.getData().getCityAttributes() != null) {
            PreferenceHelper.addBoolean("isPincodeEnteredManually", isEnteredManually);
            closeWithCitySelected();
        } else if (model.getErrorModel() != null && !TextUtils.isEmpty(model.getErrorModel().getErrorMessage())) {
            showPincodeError(model.getErrorModel().getErrorMessage());
        } else {
            showPincodeError(getString(R.string.err_city_not_found));
        }
    }

    private void showPincodeError(String message) {
        viewDataBinding.tvInvalidPincode.setText(message);
        viewDataBinding.tvInvalidPincode.setVisibility(View.VISIBLE);
    }

    private void closeWithCitySelected() {
        // Reached from the first run's location step, which has closed: Home comes next.
        if ("YES".equals(getIntent().getStringExtra("enable:to:get:location"))) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        // RESULT_OK tells the caller a city was chosen; closing through ivCross calls finish
        // without setting a result, so the caller gets the default RESULT_CANCELED.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Opens the map on the current location; the place chosen there gives the pincode.
     */
    public void useCurrentLocation() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("use_current_location", true);
        bundle.putString("page_source_name", getPageEventName());
        // The map screen's answer comes back under REQ_CURRENT_LOCATION and is handled in
        // onActivityResult.
        startActivityForResult(LocationMapSelectionActivity.makeIntent(this, bundle), REQ_CURRENT_LOCATION);
    }

    /**
     * The city page on the web has already made the pincode the app's pincode
     * (AddressRepository.updateSelectedCityConfig); this screen only closes.
     */
    public void handleWebPincodeSelected(String pincode, String cityName, int cityId) {
        // An empty pincode leaves this screen open.
        if (!TextUtils.isEmpty(pincode)) {
            closeWithCitySelected();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CURRENT_LOCATION) {
            // A signed-in user gets the chosen place back; a signed-out one has had its pincode
            // applied by the map screen already.
            String pincode = resultCode == RESULT_OK && data != null ? pincodeOf(data.getParcelableExtra("selected_address")) : null;
            // OK with a place whose pinCode is "560001" leads to selectPincode. OK with no pincode
            // closes the screen. A cancel closes it only if "user_selected_pincode" is already
            // stored; otherwise the screen stays open.
            if (!TextUtils.isEmpty(pincode)) {
                selectPincode(pincode, "", false);
            } else if (resultCode == RESULT_OK || !TextUtils.isEmpty(PreferenceHelper.getString("user_selected_pincode"))) {
                closeWithCitySelected();
            }
        } else if (requestCode == REQ_ADD_ADDRESS && resultCode == RESULT_OK && data != null) {
            // A newly added address that has a pincode is selected at once, with its street; any
            // other result reloads the list instead.
            AddressDetailsModel address = data.getParcelableExtra("newly_added_address");
            if (address != null && !TextUtils.isEmpty(address.getPincode())) {
                selectPincode(address.getPincode(), address.getStreetName(), false);
            } else {
                loadSavedAddresses();
            }
        } else if (requestCode == REQ_LOGIN) {
            // The list is reloaded whatever the login result code is, because loadSavedAddresses
            // checks the token again.
            loadSavedAddresses();
        }
    }

    /**
     * The map's place is a Gson model; its pincode is read through its JSON form.
     */
    private String pincodeOf(@Nullable Object place) {
        // A missing place gives null, which onActivityResult treats as "no pincode".
        if (place == null) {
            return null;
        }
        // The place is serialized with a plain Gson, so the key read is its serialized name
        // "pinCode".
        JsonObject json = new Gson().toJsonTree(place).getAsJsonObject();
        JsonElement pincode = json.get("pinCode");
        // A missing key or JSON null gives null; a numeric value is returned as its text, so
        // 560001 becomes "560001".
        return pincode != null && !pincode.isJsonNull() ? pincode.getAsString() : null;
    }

    //region Saved addresses
    @Override
    public void onAddNewAddress(int position) {
        // The added address comes back under REQ_ADD_ADDRESS.
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("from_select_city", true);
        startActivityForResult(intent, REQ_ADD_ADDRESS);
    }

    @Override
    public void onAddressSelected(int position, AddressDetailsModel addressDetailsModel) {
        // Addresses with no pincode are ignored, so tapping one does nothing.
        if (addressDetailsModel != null && !TextUtils.isEmpty(addressDetailsModel.getPincode())) {
            selectPincode(addressDetailsModel.getPincode(), addressDetailsModel.getStreetName(), false);
        }
    }

    @Override
    public void onAddressEdited(int position, AddressDetailsModel addressDetailsModel) {
    }

    @Override
    public void onAddressDeleted(int position, AddressDetailsModel addressDetailsModel) {
    }
    //endregion
}
