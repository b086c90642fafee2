/*
 * Hosts the address list and the add/edit address form in one container and sends the address the
 * user picks or saves on to the right place. On create it reads intent extras, sets the title,
 * then either loads the user's addresses after a login check or opens the add form directly.
 * Loaded addresses go to the list fragment; in the diagnostic section flow the distinct pincodes
 * are first checked for serviceability and each address is marked deliverable or not. Chosen or
 * changed addresses are written into the shared singletons MedicineOtcCheckoutFlowModel and
 * DiagnosticsSingleTonCart. The address is then either returned as the activity result or passed
 * on to the next checkout screen, with a pincode lookup first when its pincode differs from the
 * stored one.
 */
package com.quavinor.address.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.quavinor.address.viewmodel.AddressViewModel;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.Serviceability;
import com.quavinor.diagnostics.viewmodel.DiagnosticPostCartViewModel;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.SelectedDiagnosticsAddressDeletedEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.models.lpcardmodel.CashbackModel;
import com.quavinor.ui.activities.PaymentOptionActivity;
import com.quavinor.ui.activities.ReviewOrderActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivitySubBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both fragment callback interfaces, so the list and the form report adds, edits,
 * deletes and selections back to this activity.
 */
public class AddressActivity extends BaseActivity<ActivitySubBinding> implements AddAddressFragment.AddressChangeListener, AddressListFragment.IAddressCallback {

    /**
     * Same object as the base class's viewDataBinding, assigned in onCreate; setTitle uses it to
     * reach the toolbar.
     */
    public ActivitySubBinding binding;
    public boolean isManageAddress;
    /**
     * Last redirect flag handed to showAddressListing; every list fragment built afterwards
     * receives it.
     */
    public boolean isRedirectToNextScreen;
    /**
     * Like isFromDiagnosticsPatientLandingPage below, this is set from the mere presence of an
     * intent key, and either flag skips the initial list load in favour of the add form.
     */
    public boolean isFromSelectCity;
    /**
     * Taken from the "discount_strip_text" extra and may be null; it is passed to the login check
     * and to each list fragment.
     */
    public CashbackModel cashbackModel;
    public AddressViewModel addressViewModel;
    /**
     * True until the first showAddressListing call; only on that first load does an empty list
     * open the add form instead of the list.
     */
    public boolean isFirstLoad = true;
    /**
     * Assigned on each callPincodeServiceableApi call rather than in onCreate.
     */
    public DiagnosticPostCartViewModel diagnosticViewModel;
    public boolean isFromDiagnosticsPatientLandingPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewDataBinding;
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        // Outside the flow reported by Commons.isMedicineAtcFlow, any address left in the shared
        // checkout singleton is cleared, so a fresh choice has to be made here.
        if (!Commons.isMedicineAtcFlow()) {
            MedicineOtcCheckoutFlowModel.INSTANCE.setAddressDetailsModel(null);
        }
        // Order matters: getBundleData sets the flags that setTitle and init read.
        getBundleData();
        setTitle();
        init();
    }

    @Override
    public int getResId() {
        return R.layout.activity_sub;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_address_list);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    public final void getBundleData() {
        // A missing intent or missing extras leaves every flag at its default of false and
        // cashbackModel null.
        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        if (bundle != null) {
            // Only key presence is tested, so an extra stored with the value false still switches
            // these modes on; isManageAddress is never reset to false here.
            if (bundle.containsKey("manage_address"))
                isManageAddress = true;
            isFromSelectCity = bundle.containsKey("from_select_city");
            isFromDiagnosticsPatientLandingPage = bundle.containsKey("from_diagnostic_patient_landing_page");
            cashbackModel = bundle.getParcelable("discount_strip_text");
        }
    }

    private void init() {
        // Manage mode resets the app-wide section flow to NONE, which changes the later
        // checkSectionFlow results in showAddressListing, setTitle and onAddressSelected.
        if (isManageAddress)
            QuaviNor.instance.setSectionFlow(QuaviNor.SectionFlow.NONE.getValue());
        // Retitles the screen whenever the back stack changes, for example when the add form is
        // popped and the list shows again.
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
        if (!isFromSelectCity && !isFromDiagnosticsPatientLandingPage)
            getUsersAddressList(false);
        else
            new Handler().post(() -> callAddAddressFragment(null, false, false));
    }

    public void getUsersAddressList(boolean isRedirectToNextScreen) {
        LoginActivityValidation loginActivityValidation = new LoginActivityValidation(this);
        loginActivityValidation.setCashBackModel(cashbackModel);
        // If the user is not logged in, nothing is requested here; onActivityResult with request
        // code 1 later reloads the list, or finishes when no auth token is stored.
        if (loginActivityValidation.isUserLoggedIn(true, QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue()),
                getPageEventName(), "", "")) {
            showProgress(true);
            addressViewModel.getAddressList(this)
                    .observe(this, addressStateModelBaseModel -> {
                        showProgress(false);
                        // A response wins over an error model; when both are null only the
                        // progress indicator is hidden. The retry listener repeats the load with
                        // the same redirect flag.
                        if (addressStateModelBaseModel.getResponse() != null) {
                            showAddressListing(addressStateModelBaseModel.getResponse().getData(), isRedirectToNextScreen);
                        } else if (addressStateModelBaseModel.getErrorModel() != null) {
                            loadErrorView(addressStateModelBaseModel.getErrorModel(), new ViewRetryListener() {
                                @Override
                                public void onClick(View view) {
                                    super.onClick(view);
                                    getUsersAddressList(isRedirectToNextScreen);
                                }
                            });
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1, an empty "AUTHTOKEN" preference ends the screen with result code 1;
        // otherwise the list is reloaded without redirect.
        if (requestCode == 1) {
            if (TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
                setResult(1);
                finish();
            } else {
                getUsersAddressList(false);
            }
        }
    }

    public final FragmentManager.OnBackStackChangedListener getListener() {
        return () -> {
            // Looks at whatever fragment now fills subContainer, and only a visible one is
            // retitled: the list uses the activity title, the form uses its own setTitle.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.subContainer);
            if (fragment instanceof AddressListFragment && fragment.isVisible())
                setTitle();
            else if (fragment instanceof AddAddressFragment && fragment.isVisible())
                ((AddAddressFragment) fragment).setTitle();
        };
    }

    /**
     * Keeps both shared selections in step with an edited or deleted address, matched by id. A
     * match in the diagnostics cart is cleared on delete, with an event carrying the id, and
     * replaced on edit; the medicine checkout singleton is handled the same way without an event.
     */
    public void checkSelectedAddressesUpdation(AddressDetailsModel addressData, boolean isDeleted) {

        DiagnosticsSingleTonCart singleTonCart = DiagnosticsSingleTonCart.INSTANCE;
        if (isSelectedAddressModified(singleTonCart.getSelectedAddress(), addressData)) {
            if (isDeleted) {
                singleTonCart.setSelectedAddress(null);
                EventBus.getBusInstance().post(new SelectedDiagnosticsAddressDeletedEvent(addressData.getId()));
            } else
                singleTonCart.setSelectedAddress(addressData);
        }

        MedicineOtcCheckoutFlowModel singleTonFlowObject = MedicineOtcCheckoutFlowModel.INSTANCE;
        if (isSelectedAddressModified(singleTonFlowObject.getAddressDetailsModel(), addressData))
            singleTonFlowObject.setAddressDetailsModel(isDeleted ? null : addressData);

        // The stored address count drops by one on every delete, even when neither selection
        // matched; for example 3 becomes 2.
        if (isDeleted) {
            PreferenceHelper.addInteger("user_address_count", PreferenceHelper.getInteger("user_address_count") - 1);
        }
    }

    /**
     * True only when a selection exists, the modified address has a non-empty id, and the ids are
     * equal. For example, selected "7" and edited "7" gives true, while an edited address with an
     * empty id gives false. modifiedAddress must not be null.
     */
    public final boolean isSelectedAddressModified(AddressDetailsModel selectedAddressDetails, AddressDetailsModel modifiedAddress) {
        return selectedAddressDetails != null && !TextUtils.isEmpty(modifiedAddress.getId()) &&
                modifiedAddress.getId().equals(selectedAddressDetails.getId());
    }

    /**
     * Builds a new list fragment on every call, so each reload replaces the previous one in
     * subContainer.
     */
    public final void callAddressListFragment(List addressList) {
        AddressListFragment addressListFragment = new AddressListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("discount_strip_text", cashbackModel);
        // The cast means the list must be an ArrayList or null; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("addressList", (ArrayList<? extends Parcelable>) addressList);
        addressListFragment.setArguments(bundle);
        addressListFragment.setAddressCallback(this);
        addressListFragment.isManageAddress(isManageAddress);
        addressListFragment.setRedirectToNextScreen(isRedirectToNextScreen);
        fragmentTransaction(1, addressListFragment, R.id.subContainer, false);
    }

    /**
     * Picks one of three outcomes. An empty or null list on the first load outside manage mode
     * opens the add form. In the diagnostic section a non-empty list outside manage mode goes
     * through the serviceability check first. Everything else, including a later empty reload,
     * goes straight to the list fragment.
     */
    public void showAddressListing(List<AddressDetailsModel> addressDetailsModels, boolean isRedirectToNextScreen) {
        this.isRedirectToNextScreen = isRedirectToNextScreen;
        if ((addressDetailsModels == null || addressDetailsModels.isEmpty()) && !isManageAddress && isFirstLoad)
            callAddAddressFragment(null, false, false);
        else if (!isManageAddress && QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue()) && (addressDetailsModels != null && addressDetailsModels.size() > 0)) {
            List<String> pincodeList = new ArrayList<>();
            // Gathers distinct non-empty pincodes. For example, "110001", "110001", "560001" and
            // "" become ["110001", "560001"].
            for (int i = 0; i < addressDetailsModels.size(); i++) {
                String pincode = addressDetailsModels.get(i).getPincode();
                if (!TextUtils.isEmpty(pincode) && !pincodeList.contains(pincode))
                    pincodeList.add(addressDetailsModels.get(i).getPincode());
            }
            callPincodeServiceableApi(pincodeList, addressDetailsModels);
        } else
            callAddressListFragment(addressDetailsModels);
        // Cleared after whichever branch ran, so only the first load can redirect an empty list to
        // the form.
        isFirstLoad = false;
    }

    public final void callPincodeServiceableApi(List<String> pincodeList, List<AddressDetailsModel> addressDetailsModels) {
        // ViewModelProvider scoped to this activity returns the same view model instance on
        // repeated calls.
        diagnosticViewModel = new ViewModelProvider(this).get(DiagnosticPostCartViewModel.class);

        String url = WebHelper.RequestUrl.REQ_DIAGNOSTICS_LAB_SERVICEABLE;

        showProgress(true);
        diagnosticViewModel.getPincodeServiceableData(url, pincodeList).observe(this, response -> {
            // A null response is ignored and the progress state is left unchanged; otherwise data
            // that includes serviceability marks the addresses, an error model shows a retry view
            // that resends the same lists, and anything else does nothing further.
            if (response != null) {
                showProgress(false);
                if (response.getResponse() != null && response.getResponse().getData() != null && response.getResponse().getData().getServiceability() != null) {
                    setPincodeServiceableDetails(addressDetailsModels, response.getResponse().getData().getServiceability());
                } else if (response.getErrorModel() != null) {
                    loadErrorView(response.getErrorModel(), new ViewRetryListener() {
                        @Override
                        public void onClick(View v) {
                            super.onClick(v);
                            callPincodeServiceableApi(pincodeList, addressDetailsModels);
                        }
                    });
                }
            }
        });
    }

    public final void setPincodeServiceableDetails(List<AddressDetailsModel> addressDetailsModel, List<Serviceability> response) {

        // Changes each model in place and then shows the list. An address gets deliverable 1 only
        // when its pincode's entry is both serviceable and path-lab enabled; a missing entry or
        // either flag false gives 0. For example, an entry with serviceable true and path-lab
        // false gives 0.
        for (int i = 0; i < addressDetailsModel.size(); i++) {
            AddressDetailsModel model = addressDetailsModel.get(i);
            Serviceability s = new Serviceability();
            s.setPincode(model.getPincode());
            // indexOf uses equals, and the probe carries only a pincode, so finding a match
            // depends on Serviceability.equals comparing pincodes; the first match is used.
            int foundIndex = response.indexOf(s);
            if (foundIndex > -1 && response.get(foundIndex).getIsServiceable() && response.get(foundIndex).getIsPathlabEnabled()) {
                model.setIsDeliverable(1);
            } else
                model.setIsDeliverable(0);
        }
        callAddressListFragment(addressDetailsModel);
    }

    public final void callNextScreen(AddressDetailsModel addressData) {
        callPaymentIntent(addressData);
    }

    /**
     * The medicine checkout goes on from the chosen address: to the payment options when the server
     * asks for that screen ("show:payment:method"), else straight to the order review.
     */
    public final void callPaymentIntent(AddressDetailsModel addressData) {
        // The address is stored in the shared checkout singleton before the next activity starts.
        MedicineOtcCheckoutFlowModel.INSTANCE.setAddressDetailsModel(addressData);
        Class<?> nextScreen = PreferenceHelper.getBoolean("show:payment:method") ? PaymentOptionActivity.class : ReviewOrderActivity.class;
        startActivity(new Intent(this, nextScreen));
    }

    @Override
    public void setTitle() {
        // The app bar is made visible on every call before the title is chosen.
        binding.toolBar.appbar.setVisibility(View.VISIBLE);
        // Title priority: manage mode first, then the medicine or diagnostic section flow, then
        // the generic list title.
        if (isManageAddress)
            setTitle(getString(R.string.title_manage_address));
        else {
            if (QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.MEDICINE_AND_OTC_SECTION.getValue()) ||
                    QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue()))
                setTitle(getString(R.string.title_select_address));
            else
                setTitle(getString(R.string.title_address_list));
        }
    }

    //AddressChangeListeners
    @Override
    public void onAddressChange(boolean isRedirected, AddressDetailsModel addressData, boolean isLastSavedAddress, boolean isDeleted) {
        // The shared selections are synced before deciding where to go, so an edited or deleted
        // selected address is never left stale.
        checkSelectedAddressesUpdation(addressData, isDeleted);

        // When the form reports the last saved address, the screen finishes with
        // "newly_added_address", which is null for a delete.
        if (isLastSavedAddress) {
            Intent intent = new Intent();
            intent.putExtra("newly_added_address", isDeleted ? null : addressData);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // A saved address outside manage mode goes through the pincode handling without moving
            // to the next screen; deletes and manage mode reload the list, using isRedirected as
            // the redirect flag.
            if (!isDeleted && !isManageAddress) {
                setTheAppLevelPincodeAndReturnAddress(addressData, false);
            } else {
                getUsersAddressList(isRedirected);
            }
        }
    }

    @Override
    public void onAddressSelected(AddressDetailsModel addressData, boolean isCallToNextScreen) {
        // The diagnostic section returns the address immediately with the pincode-changed flag
        // false. Outside the Atc flow, isCallToNextScreen skips the pincode check and goes
        // straight on. Every other case runs the pincode handling with next-screen set.
        if (QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue())) {
            setAddressResult(addressData, false);
        } else if (!Commons.isMedicineAtcFlow() && isCallToNextScreen) {
            callNextScreen(addressData);
        } else {
            setTheAppLevelPincodeAndReturnAddress(addressData, true);
        }
    }

    public final void setTheAppLevelPincodeAndReturnAddress(AddressDetailsModel addressData, boolean isCallToNextScreen) {
        // A null address is ignored. A pincode equal to "user_selected_pincode" needs no request
        // and reports an unchanged pincode; any other pincode is fetched first and reports a
        // change on success. For example, stored "400001" with address "400002" fetches and then
        // passes true.
        if (addressData != null) {
            if (addressData.getPincode().equals(PreferenceHelper.getString("user_selected_pincode"))) {
                setAddressInFlowObject(addressData, false, isCallToNextScreen);
            } else {
                showProgress(true);
                addressViewModel.getPincodeData(this, addressData.getPincode()).observe(this, pincodeModelBaseModel -> {
                    showProgress(false);
                    if (pincodeModelBaseModel.getResponse() != null) {
                        setAddressInFlowObject(addressData, true, isCallToNextScreen);
                    } else if (pincodeModelBaseModel.getErrorModel() != null) {
                        loadErrorView(pincodeModelBaseModel.getErrorModel(), new ViewRetryListener() {
                            @Override
                            public void onClick(View view) {
                                super.onClick(view);
                                // The retry reruns the whole method, so the pincode comparison is
                                // done again.
                                setTheAppLevelPincodeAndReturnAddress(addressData, isCallToNextScreen);
                            }
                        });
                    }

                });
            }
        }
    }

    public final void setAddressInFlowObject(AddressDetailsModel addressData, boolean isPinCodeChanged, boolean isCallToNextScreen) {
        // The shared checkout singleton is always updated first. Outside the Atc flow the method
        // then moves on or reloads the list with redirect on; inside it, the address is returned
        // as the result.
        MedicineOtcCheckoutFlowModel.INSTANCE.setAddressDetailsModel(addressData);

        if (!Commons.isMedicineAtcFlow()) {
            if (isCallToNextScreen)
                callNextScreen(addressData);
            else
                getUsersAddressList(true);
        } else
            setAddressResult(addressData, isPinCodeChanged);
    }

    public final void setAddressResult(AddressDetailsModel addressData, boolean isPinCodeChanged) {
        Intent intent = new Intent();
        intent.putExtra("addressData", addressData);
        intent.putExtra("global_pincode_changed_from_address", isPinCodeChanged);
        // The caller's extras are copied in after the two result extras, so an incoming extra with
        // either key overwrites them and every other caller extra is returned too.
        if (getIntent().getExtras() != null)
            intent.putExtras(getIntent().getExtras());
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void callAddAddressFragment(AddressDetailsModel addressData, boolean isToAddToBackStack, boolean isNotDiagnosticsList) {
        Bundle bundle = new Bundle();
        AddAddressFragment addAddressFragment = new AddAddressFragment();
        addAddressFragment.setAddressChangeListener(this);
        addAddressFragment.isManageAddress(isManageAddress);
        bundle.putBoolean("from_select_city", isFromSelectCity);
        // The diagnostic flag and page event name are forwarded only when the launching intent
        // carries them.
        if (getIntent().hasExtra("isDiagFlow"))
            bundle.putBoolean("isDiagFlow", getIntent().getBooleanExtra("isDiagFlow", false));
        if (getIntent().hasExtra("pageEventName"))
            bundle.putString("pageEventName", getIntent().getStringExtra("pageEventName"));
        if (addressData != null) {
            // The form receives a clone instead of the list's own instance; if cloning throws, the
            // form opens with no address, as for a new one.
            try {
                bundle.putParcelable(AddressDetailsModel.KEY_ADDRS, (Parcelable) addressData.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        addAddressFragment.setArguments(bundle);
        // Three cases: on the back stack with slide animations when isNotDiagnosticsList is set,
        // on the back stack without them, or not on the back stack at all, as on first open.
        if (isToAddToBackStack) {
            if (isNotDiagnosticsList)
                fragmentTransactionWithAnimation(2, addAddressFragment, R.id.subContainer, isToAddToBackStack,
                        R.anim.slide_out_top, 0, 0, R.anim.slide_out_bottom);
            else
                fragmentTransaction(2, addAddressFragment, R.id.subContainer, isToAddToBackStack);
        } else
            fragmentTransaction(0, addAddressFragment, R.id.subContainer, isToAddToBackStack);
    }

    @Override
    public void onAddAddress(AddressDetailsModel addressData, boolean isListing, boolean isToAddToBackStack) {
        // isListing becomes isNotDiagnosticsList, and the last two arguments change places between
        // the two signatures.
        callAddAddressFragment(addressData, isToAddToBackStack, isListing);
    }
}
