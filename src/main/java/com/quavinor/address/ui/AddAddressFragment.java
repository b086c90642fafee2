/*
 * Form screen for adding a new delivery address, or editing or deleting an existing one.
 * onCreateView binds the layout and runs initView, which creates the view model, reads the
 * arguments (an address parcel switches to edit mode), prefills fields and starts pincode
 * validation. Save sends the add or edit request through the view model; while it runs, the bottom
 * button has no click listener and the progress overlay swallows touches. The result goes to an
 * OnAddressSelectedListener or to the AddressChangeListener host. Failures open retry dialogs
 * whose listeners call back through the static retry methods, and pincode changes and saves are
 * sent as analytics events.
 */
package com.quavinor.address.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.quavinor.address.viewmodel.AddressViewModel;
import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.EditTextPrefixWrapper;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.AddressFetchModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.EstimatedDeliveryDate;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.AddAddressNewBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Also acts as the click listener of the delete confirmation dialog and as the close listener of
 * the in-layout title.
 */
public class AddAddressFragment extends BaseFragment implements BottomSheetTitleCloseListener, DialogInterface.OnClickListener {
    public AddressViewModel addressViewModel;
    public AddAddressNewBinding binding;

    public boolean isEditMode;
    public boolean showPaymentOption;

    public boolean fromCheckout;
    public boolean fromSelectCity;

    /**
     * Stays true until the first onPincodeChanged, which only records the baseline below instead
     * of sending an event.
     */
    public boolean isFirstPincodeCheck = true;
    /**
     * Last pincode and delivery date reported; they are sent as the previous values in the next
     * pincode event.
     */
    public String previousPincode;
    public String previousDeliveryDate;

    public final HashMap<String, ArrayList<EstimatedDeliveryDate>> estimatedDeliveryDates = new HashMap<>();
    public OnAddressSelectedListener listener;
    public AddressChangeListener addressChangeListener;
    public boolean isManageAddress;

    public interface OnAddressSelectedListener {
        void onAddressSelected(boolean shouldShowProceeding,
                @NonNull AddressDetailsModel addressDetailsModel,
                boolean isDiagnosticSection,
                boolean sameAddress);
    }

    /**
     * The host screen that lists the addresses (AddressActivity): told of an address saved, updated
     * or deleted here. isLastSavedAddress is true when this form is the first screen of the host, so
     * the host returns the address instead of listing it again.
     */
    public interface AddressChangeListener {
        void onAddressChange(boolean isRedirected, AddressDetailsModel addressData, boolean isLastSavedAddress, boolean isDeleted);
    }

    /**
     * Static entry points for the retry listeners in this package; each one repeats a single
     * request on the given fragment.
     */
    public static void retryNewAddressSave(AddAddressFragment addAddressFragment) {
        addAddressFragment.saveNewAddress();
    }

    public static void retryUpdateAddressOnError(AddAddressFragment addAddressFragment) {
        addAddressFragment.updateAddressFromServer();
    }

    public static void retryUpdateAddress(AddAddressFragment addAddressFragment, AddressDetailsModel addressDetailsModel) {
        addAddressFragment.updateAddress(addressDetailsModel);
    }

    /**
     * Handles the result of the add request. The first entry of the returned list is taken as the
     * saved address, and the list size is stored as the user's address count. A null model does
     * nothing, and an error opens a retry dialog only while the form is visible.
     */
    private void onNewAddressResponse(CombinedModel addressFetchModel) {
        if (addressFetchModel != null) {
            showProgress(false);
            // Restores the save button's listener, which saveNewAddress cleared so that taps made
            // during the request send nothing.
            DiagnosticsCommon.setButtonClickListener(binding.layoutDiagnosticBottomBar, getSaveClickListener());
            AddressFetchModel fetchModel = (AddressFetchModel) addressFetchModel.getResponse();
            if (fetchModel != null && fetchModel.getData() != null && fetchModel.getData().size() > 0) {
                final AddressDetailsModel addressModelData = fetchModel.getData().get(0);
                PreferenceHelper.putInt("user_address_count", fetchModel.getData().size());
                if (isVisible() && listener != null) {
                    // shouldShowProceeding is true only outside the diagnostic section; the form
                    // is then popped off the back stack.
                    listener.onAddressSelected(!QuaviNor.getInstance().isSectionActive(QuaviNor.Section.DIAGNOSTIC_SECTION.getValue()), addressModelData, shouldShowAsDiagnostics(), false);
                    getParentFragmentManager().popBackStack();
                } else if (isVisible()) {
                    notifyAddressChange(addressModelData, false);
                }
            } else if (addressFetchModel.getErrorModel() != null && isVisible()) {
                loadErrorDialog(addressFetchModel.getErrorModel(), new RetryNewAddressSaveListener(this));
            }
        }
    }

    /**
     * Handles the result of the delete request started by updateAddress. A non-null response
     * closes the form through finishWithAddress, and an error shows an error view whose retry
     * sends the same request again.
     */
    private void onAddressUpdateResponse(AddressDetailsModel addressDetailsModel, CombinedModel deleteResponse) {
        if (deleteResponse != null) {
            showProgress(false);
            if (deleteResponse.getResponse() != null) {
                finishWithAddress(addressDetailsModel);
            } else if (deleteResponse.getErrorModel() != null) {
                loadErrorView(deleteResponse.getErrorModel(), new RetryAddressUpdateListener(this, addressDetailsModel));
            }
        }
    }

    /**
     * Returning true consumes every touch, so the progress overlay blocks the form underneath it.
     */
    public static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Handles the result of the edit request the same way as onNewAddressResponse, with three
     * differences: the listener gets shouldShowProceeding true, visibility is not checked, and the
     * listener path does not pop the back stack.
     */
    private void onAddressFetchResponse(CombinedModel addressFetchModel) {

        if (addressFetchModel != null) {
            showProgress(false);
            DiagnosticsCommon.setButtonClickListener(binding.layoutDiagnosticBottomBar, getSaveClickListener());
            AddressFetchModel responseModel = (AddressFetchModel) addressFetchModel.getResponse();
            if (responseModel != null && responseModel.getData() != null && responseModel.getData().size() > 0) {
                ArrayList<AddressDetailsModel> data = responseModel.getData();
                AddressDetailsModel addressDetailsModel = data.size() > 0 ? data.get(0) : null;
                if (listener != null) {
                    listener.onAddressSelected(true, addressDetailsModel, shouldShowAsDiagnostics(), false);
                } else {
                    notifyAddressChange(addressDetailsModel, false);
                }
            } else if (addressFetchModel.getErrorModel() != null) {
                loadErrorDialog(addressFetchModel.getErrorModel(), new RetryAddressFetchListener(this));
            }
        }
    }

    /**
     * Tells the host of a saved or deleted address. A form opened over the list is taken off first,
     * so the host shows the list again.
     */
    private void notifyAddressChange(AddressDetailsModel addressDetailsModel, boolean isDeleted) {
        if (addressChangeListener != null && isAdded()) {
            // An empty back stack means this form is the host's first screen. Example: a form
            // pushed over the list sees a count of 1, so it is popped and isLastSavedAddress is
            // false. As the first screen the count is 0, nothing is popped, and isLastSavedAddress
            // is true unless the address was deleted.
            boolean isLastSavedAddress = getParentFragmentManager().getBackStackEntryCount() == 0;
            if (!isLastSavedAddress && !isDeleted) {
                getParentFragmentManager().popBackStack();
            }
            addressChangeListener.onAddressChange(false, addressDetailsModel, isLastSavedAddress && !isDeleted, isDeleted);
        }
    }

    private void onClickSave(View v) {
        onSaveClicked();
    }

    /**
     * Builds a new lambda on each call; the bottom bar gets it in several places and loses it
     * while a request runs.
     */
    public final View.OnClickListener getSaveClickListener() {
        return v -> onClickSave(v);
    }

    /**
     * Does nothing when validation fails. Otherwise edit mode sends the edit request, and add mode
     * tracks the save event before sending the add request.
     */
    public final void onSaveClicked() {
        Commons.hideKeyBoard(getActivity(), binding.getRoot());
        if (addressViewModel.getAddressFields().isValid()) {
            if (isEditMode) {
                updateAddressFromServer();
            } else {
                trackNewAddressSaved();
                saveNewAddress();
            }
        }
    }

    public final void trackNewAddressSaved() {
        // Type 2 maps to other, 1 to work, and any other value, 0 included, to home.
        int type = addressViewModel.getAddressFields().getType();
        String title;
        if (type == 2) {
            title = getString(R.string.other);
        } else if (type == 1) {
            title = getString(R.string.work);
        } else {
            title = getString(R.string.home);
        }
        HashMap<String, Object> ctEvent = new HashMap<>();
        ctEvent.put(getString(R.string.ct_source), getString(R.string.p_new_address));
        ctEvent.put(getString(R.string.ct_destination), getString(R.string.p_address_list));
        ctEvent.put(getString(R.string.ct_address_type), title);
        ctEvent.put(getString(R.string.ct_detect_loaction), getString(R.string.ct_detect_location));
        AnalyticsManager.getInstance().trackEvent(ctEvent, getString(R.string.c_new_address_saved));
    }

    /**
     * The button listener is cleared here and restored by onNewAddressResponse when a result
     * arrives. Observing through the view lifecycle owner drops the observer once the view is
     * destroyed.
     */
    public final void saveNewAddress() {
        showProgress(true);
        DiagnosticsCommon.setButtonClickListener(binding.layoutDiagnosticBottomBar, null);
        addressViewModel.addAddressRequest().observe(getViewLifecycleOwner(), model -> onNewAddressResponse(model));
    }

    public final void updateAddressFromServer() {
        showProgress(true);
        DiagnosticsCommon.setButtonClickListener(binding.layoutDiagnosticBottomBar, null);
        // The edit result goes to onAddressFetchResponse, whose retry dialog calls this method
        // again.
        addressViewModel.editAddressRequest().observe(getViewLifecycleOwner(), model -> onAddressFetchResponse(model));
    }

    public final void prefillFromProfile() {
        UserProfile userProfile = ProfileHelper.getInstance().getUserProfile();
        if (userProfile != null) {
            // The name is filled only outside the diagnostic section and when name autofill is
            // allowed for this entry point. The mobile number, when present, is shown with the
            // '+91 ' prefix.
            if (!TextUtils.isEmpty(userProfile.getName()) &&
                    !QuaviNor.getInstance().isSectionActive(QuaviNor.Section.DIAGNOSTIC_SECTION.getValue()) && Commons.isNameAutofillEnabled(fromCheckout)) {
                addressViewModel.getAddressFields().setName(userProfile.getName());
            }
            if (!TextUtils.isEmpty(userProfile.getMobileNumber())) {
                binding.tvPhone.setText(String.format("+91 %s", userProfile.getMobileNumber()));
            }
        }
    }

    public final void prefillPincode() {
        // Only a new address takes the stored pincode, and only when the user entered one by hand
        // earlier; edit mode keeps the pincode from the argument.
        if (!isEditMode && PreferenceHelper.getBoolean("isPincodeEnteredManually")) {
            String preferredPincode = PreferenceHelper.getString("user_selected_pincode");
            if (!TextUtils.isEmpty(preferredPincode)) {
                addressViewModel.getAddressFields().setPincode(preferredPincode);
            }
        }
        if (!TextUtils.isEmpty(addressViewModel.getAddressFields().getPincode())) {
            // Calls the view model's pincode text watcher directly, so a prefilled pincode goes
            // through the same path as a typed one.
            addressViewModel.getPincodeTextWatcher().onTextChanged(addressViewModel.getAddressFields().getPincode(), 0, 0, 0);
        }
    }

    public final void updateAddress(AddressDetailsModel addressDetailsModel) {
        if (addressDetailsModel != null) {
            // Builds the URL from REQ_ADDRESS_UPDATE and the address id and sends it through the
            // view model's deleteAddress. This is reached from the delete confirmation and from
            // its retry; a null model sends nothing.
            String url = WebHelper.RequestUrl.REQ_ADDRESS_UPDATE + addressDetailsModel.getId();
            showProgress(true);
            addressViewModel.deleteAddress(url).observe(this, model -> onAddressUpdateResponse(addressDetailsModel, model));
        }
    }

    public final void readArguments() {
        // Read before the arguments because updateSaveButtonTitle uses it right after
        // readArguments.
        showPaymentOption = !Commons.isPaymentOptionDisabled();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("from_select_city")) {
                fromSelectCity = getArguments().getBoolean("from_select_city", false);
            }
            // An address parcel in the arguments switches the form to edit mode; without one,
            // fields are prefilled from the stored profile instead.
            if (bundle.containsKey(AddressDetailsModel.KEY_ADDRS) && bundle.getParcelable(AddressDetailsModel.KEY_ADDRS) != null) {
                DiagnosticsCommon.setupButton(binding.layoutDiagnosticBottomBar, getString(R.string.title_save_address), getSaveClickListener(), false);
                AddressDetailsModel addressDetailsModel = bundle.getParcelable(AddressDetailsModel.KEY_ADDRS);
                String contactNumber = addressDetailsModel.getContactNumber();
                // A stored number without the '+91 ' prefix gets '+91' and a space put in front,
                // to match the prefix wrapper set on the phone field below.
                if (contactNumber == null || !contactNumber.startsWith("+91 ")) {
                    addressDetailsModel.setContactNumber(String.format("%s %s", "+91", contactNumber));
                }
                addressViewModel.setAddressFields(addressDetailsModel);
                addressViewModel.getAddressFields().isValid();
                // Set only after the fields are loaded. The title, the menu, the page event name
                // and the save path all read this flag.
                isEditMode = true;
            } else {
                prefillFromProfile();
            }
            // The prefix wrapper and the focus listener are attached only when arguments were
            // passed.
            EditTextPrefixWrapper wrapper = new EditTextPrefixWrapper(binding.tvPhone);
            wrapper.setPrefix("+91 ");
            wrapper.setOnFocusChangeListener(addressViewModel.getContactNumberOnFocusChangeListener());
        }
        binding.progress.setOnTouchListener((view, event) -> consumeTouch(view, event));
    }

    public final void initView() {
        // The view model has to exist before readArguments, which writes the passed address into
        // it.
        addressViewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        addressViewModel.init();
        readArguments();
        updateSaveButtonTitle();
        setupActionBar();
        binding.setPageSource(getPageEventName());
        binding.setModel(addressViewModel);
        binding.setCallback(this);
        binding.setIsManageAddress(isManageAddress);
        binding.setIsFromSelectCity(fromSelectCity);
        // Observing pincode validation before prefillPincode lets the result for a prefilled
        // pincode reach onPincodeChanged.
        observePincodeValidation();
        prefillPincode();
        // With no pincode, nothing is sent for validation, so the first-check baseline is taken
        // directly.
        if (TextUtils.isEmpty(addressViewModel.getAddressFields().getPincode())) {
            onPincodeChanged();
        }
        FirebaseEventManager.getInstance().makeFirebaseEvent(getSource(), getPageEventName(), getContext());
        View underline = binding.layoutDiagnosticBottomBar.view2;
        // The divider in the bottom bar is hidden in the diagnostic section.
        underline.setVisibility(QuaviNor.getInstance().isSectionActive(QuaviNor.Section.DIAGNOSTIC_SECTION.getValue()) ? View.GONE : View.VISIBLE);
        binding.setIsDiagnosticSectionFlow(QuaviNor.getInstance().isSectionActive(QuaviNor.Section.DIAGNOSTIC_SECTION.getValue()));
    }

    public final void observePincodeValidation() {
        addressViewModel.checkIfPincodeIsValid().observe(getViewLifecycleOwner(), model -> onPincodeValidationResponse((CombinedModel) model));
    }

    private void onPincodeValidationResponse(CombinedModel combinedModel) {
        onPincodeChanged();
    }


    public void setFromCheckout(boolean fromCheckout) {
        this.fromCheckout = fromCheckout;
    }

    /**
     * pincodeError wins over pincodeValidationError; the result is null when both are null.
     */
    public final String getPincodeError() {
        String pincodeError = null;
        if (addressViewModel.getAddressFields().pincodeError.get() != null) {
            pincodeError = addressViewModel.getAddressFields().pincodeError.get();
        } else if (addressViewModel.getAddressFields().pincodeValidationError.get() != null) {
            pincodeError = addressViewModel.getAddressFields().pincodeValidationError.get();
        }
        return pincodeError;
    }

    public final boolean shouldShowAsDiagnostics() {
        // True in the diagnostic section or when the form was opened from city selection; the
        // listener receives it as isDiagnosticSection.
        return QuaviNor.getInstance().isSectionActive(QuaviNor.Section.DIAGNOSTIC_SECTION.getValue()) || fromSelectCity;
    }

    @Override
    public String getPageEventName() {
        return isEditMode ? getString(R.string.p_edit_address) : getString(R.string.p_new_address);
    }

    @Override
    public HashMap<String, Object> getSource() {
        // Side effect: stores this page's name in the shared static pageName before building the
        // source map.
        CleverTapSourceMapping.pageName = getPageEventName();
        HashMap<String, Object> h = new HashMap<>();
        h.put(getString(R.string.ct_source), getString(R.string.p_address_list));
        if (!TextUtils.isEmpty(addressViewModel.getAddressFields().getDeliveryDate())) {
            // Days to deliver comes from comparing the delivery date, in dd-MMM-yyyy form, with
            // today's date; it is left out when no date is set.
            h.put(getString(R.string.ct_days_to_deliver), Commons.createChangedNddDifference(addressViewModel.getAddressFields().getDeliveryDate(), Commons.getCurrentDate(), "dd-MMM-yyyy", null));
        }
        // The address type is added only when editing with the medicine and OTC section active.
        if (isEditMode && QuaviNor.getInstance().isSectionActive(QuaviNor.Section.MEDICINE_AND_OTC_SECTION.getValue())) {
            h.put(getString(R.string.ct_address_type), addressViewModel.getAddressFields().getType());
        }
        return h;
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setAddressChangeListener(AddressChangeListener addressChangeListener) {
        this.addressChangeListener = addressChangeListener;
    }

    /**
     * Takes effect only if called before onCreateView, because initView copies it into the binding.
     */
    public void isManageAddress(boolean isManageAddress) {
        this.isManageAddress = isManageAddress;
    }

    /**
     * Puts this form's title back, after a screen above it changed the title.
     */
    public void setTitle() {
        setupActionBar();
    }

    public final void updateSaveButtonTitle() {
        // Outside the diagnostic section, with neither fromCheckout, fromSelectCity nor manage mode: the
        // payment-option or save-address title. Otherwise: btn_save in edit mode, add for a new
        // address.
        DiagnosticsCommon.setupButton(binding.layoutDiagnosticBottomBar, getString(!QuaviNor.getInstance().isSectionActive(QuaviNor.Section.DIAGNOSTIC_SECTION.getValue()) && !fromCheckout && !fromSelectCity && !isManageAddress ? showPaymentOption ? R.string.select_payment_option : R.string.title_save_address : isEditMode ? R.string.btn_save : R.string.add), getSaveClickListener(), false);
    }

    @Override
    public void onCloseTitleClick() {
        Activity activity = getActivity();
        if (activity != null) {
            // setupActionBar hid the action bar in the diagnostic section, so it is shown again
            // before going back.
            if (QuaviNor.getInstance().isSectionActive(QuaviNor.Section.DIAGNOSTIC_SECTION.getValue())) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
            activity.onBackPressed();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Track the delete confirmation
        if (addressViewModel.getAddressFields() != null) {
            HashMap hashMap = new HashMap();
            hashMap.put(getString(R.string.ct_source), getString(R.string.p_edit_address));
            hashMap.put(getString(R.string.ct_address_type), addressViewModel.getAddressFields().getType());
            AnalyticsManager.getInstance().trackEvent(hashMap, getString(R.string.i_edit_address_delete));
        }
        updateAddress(addressViewModel.getAddressFields());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public int getResId() {
        return R.layout.add_address_new;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clears items from other menus so only the delete action shows; onPrepareOptionsMenu
        // makes it visible only in edit mode.
        menu.clear();
        inflater.inflate(R.menu.menu_delete, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // binding must be set before initView, which uses it throughout.
        binding = (AddAddressNewBinding) viewDataBinding;
        initView();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            // This fragment is passed as the dialog's click listener, so confirming ends in
            // onClick.
            Utility.createDialog(getActivity(), this, getString(R.string.title_delete), getString(R.string.confirm_delete_addrs), null, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        Commons.hideKeyBoard(getActivity(), binding.getRoot());
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_delete).setVisible(isEditMode);
    }

    public final void finishWithAddress(AddressDetailsModel addressDetailsModel) {
        // The listener gets shouldShowProceeding false and sameAddress true. notifyAddressChange
        // then reports a deletion, which pops nothing, and the back press closes the form.
        if (isAdded() && getActivity() != null && listener != null) {
            listener.onAddressSelected(false, addressDetailsModel, shouldShowAsDiagnostics(), true);
        }
        notifyAddressChange(addressDetailsModel, true);
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public void setupActionBar() {
        // In the diagnostic section this hides the action bar, makes this fragment the close
        // listener of the in-layout title, and uses the sample-pickup titles. Otherwise it sets
        // the activity title for a new or an updated address.
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            if (QuaviNor.getInstance().isSectionActive(QuaviNor.Section.DIAGNOSTIC_SECTION.getValue())) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
                binding.setTitleListener(this);
                getActivity().setTitle(isEditMode ? R.string.title_update_sample_pickup_addresse : R.string.title_add_sample_pickup_addresse);
            } else {
                getActivity().setTitle(getString(isEditMode ? R.string.title_address_update : R.string.title_address_new));
            }
        }
    }

    public final void onPincodeChanged() {
        // Example: the form opens with pincode A, so the first call records A and its date without
        // sending an event. Typing B then sends an event with previous A and typed B, and B
        // becomes the previous value.
        if (isFirstPincodeCheck) {
            isFirstPincodeCheck = false;
            previousPincode = addressViewModel.getAddressFields().getPincode();
            previousDeliveryDate = addressViewModel.getAddressFields().getDeliveryDate();
            setPageEvents(null, null);
        } else {
            trackPincodeEntered();

        }
    }

    public final void trackPincodeEntered() {
        final HashMap<String, Object> cleverTapEvent = new HashMap<>();
        cleverTapEvent.put(getString(R.string.ct_previous_pincode), previousPincode);
        if (!TextUtils.isEmpty(previousDeliveryDate)) {
            cleverTapEvent.put(getString(R.string.ct_previous_days_to_deliver), Commons.createChangedNddDifference(previousDeliveryDate, Commons.getCurrentDate(), "dd-MMM-yyyy", null));
        }
        cleverTapEvent.put(getString(R.string.ct_pincode_typed), addressViewModel.getAddressFields().getPincode());
        previousPincode = addressViewModel.getAddressFields().getPincode();
        cleverTapEvent.put(getString(R.string.ct_pincode_error), getPincodeError());
        // The delivery date is kept as the next baseline only when there is no pincode error and a
        // date exists. Otherwise it is cleared, so the next event carries no previous days to
        // deliver.
        if (TextUtils.isEmpty(getPincodeError()) && !TextUtils.isEmpty(addressViewModel.getAddressFields().getDeliveryDate())) {
            previousDeliveryDate = addressViewModel.getAddressFields().getDeliveryDate();
            cleverTapEvent.put(getString(R.string.ct_days_to_deliver), Commons.createChangedNddDifference(addressViewModel.getAddressFields().getDeliveryDate(), Commons.getCurrentDate(), "dd-MMM-yyyy", null));
        } else {
            previousDeliveryDate = null;
        }
        AnalyticsManager.getInstance().trackEvent(cleverTapEvent, getString(R.string.c_entered_pincode));
    }

}
