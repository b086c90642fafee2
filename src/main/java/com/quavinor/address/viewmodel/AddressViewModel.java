/*
 * Runs an address form: init builds focus listeners and a pincode TextWatcher that run checks on a
 * shared AddressDetailsModel and send CleverTap events. When the pincode field reaches six
 * characters, a server lookup fills in the city text and pushes its result into
 * combinedPincodeLiveData. The add, edit, delete and delivery-date requests each build their
 * parameters, enqueue a Retrofit call and return a new MediatorLiveData that wraps either the
 * response or the error in a CombinedModel. The address list and the pincode city data come from
 * AddressRepository. Call init before using the listener getters, and set addressFields (through
 * init or setAddressFields) before any request method.
 */
package com.quavinor.address.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.AddressDeleteModel;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.AddressFetchModel;
import com.quavinor.models.CityAutoDetectResponseModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.EddResponse;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.models.PincodeValidationModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Keeps form state in addressFields and exposes listeners for data binding; as an
 * AndroidViewModel, getApplication() supplies the context that each PeRetrofitCallback receives.
 */
public class AddressViewModel extends AndroidViewModel {
    /**
     * The form model that every listener and request method reads; the lambdas built in init read
     * this field when they fire, so replacing it through setAddressFields points them at the new
     * model.
     */
    public AddressDetailsModel addressFields;
    public View.OnFocusChangeListener nameOnFocusChangeListener;
    public View.OnFocusChangeListener flatNumberOnFocusChangeListener;
    public View.OnFocusChangeListener streetNameOnFocusChangeListener;
    public View.OnFocusChangeListener pincodeOnFocusChangeListener;
    public View.OnFocusChangeListener contactNumberOnFocusChangeListener;
    public TextWatcher pincodeTextWatcher;
    /**
     * Long-lived mediator for pincode lookups. Unlike the per-call LiveData of the other requests,
     * it outlives each lookup, and each pincodeValidationRequest call attaches another pair of
     * sources to it.
     */
    public final MediatorLiveData combinedPincodeLiveData = new MediatorLiveData();

    public AddressViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Until this runs, every listener getter returns null. An addressFields set beforehand through
     * setAddressFields is kept; otherwise a blank AddressDetailsModel is created.
     */
    public void init() {

        if (addressFields == null)
            addressFields = new AddressDetailsModel();

        // Losing focus runs the name check with true; gaining focus does nothing here, unlike the
        // address-line listeners, which log an event on focus.
        nameOnFocusChangeListener = (view, hasFocus) -> {
            if (!hasFocus)
                addressFields.isNameValid(true);
        };

        // Losing focus checks the flat number; gaining focus sends an event with an empty property
        // map, named by the i_enter_addressline1 string.
        flatNumberOnFocusChangeListener = (view, hasFocus) -> {
            if (!hasFocus)
                addressFields.isFlatNumberValid(true);
            else
                CleverTapManager.getInstance().makeCleverTapEvent(new HashMap<>(), view.getContext().getString(R.string.i_enter_addressline1));

        };

        // Same pattern as the flat-number listener, with the street-name check and the
        // i_enter_addressline2 event.
        streetNameOnFocusChangeListener = (view, hasFocus) -> {
            if (!hasFocus)
                addressFields.isStreetNameValid(true);
            else
                CleverTapManager.getInstance().makeCleverTapEvent(new HashMap<>(), view.getContext().getString(R.string.i_enter_addressline2));

        };

        // Losing focus checks the pincode input; gaining focus logs the pincode touch event, built
        // from the pincode and error state held at that moment.
        pincodeOnFocusChangeListener = (view, hasFocus) -> {
            if (!hasFocus) {
                addressFields.isPincodeInputValid(true);
            } else {
                triggerCleverTapPinCodeTouchEvent(view.getContext());
            }

        };

        // Only losing focus matters here; no analytics event is sent for the contact number.
        contactNumberOnFocusChangeListener = (view, hasFocus) -> {
            if (!hasFocus) {
                addressFields.isContactNumberValid(true);
            }

        };

        // Only onTextChanged does any work; it sees the full text after each edit, so a lookup
        // starts every time the field becomes exactly six characters long.
        pincodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String charInput = s.toString();
                // Example: after "12345", typing a sixth digit stores "123456", clears the city
                // text, shows progress and sends the lookup. Dropping to five or growing to seven
                // characters only hides progress and city text, and the stored pincode keeps its
                // last six-character value.
                if (charInput.length() == 6) {
                    addressFields.setPincode(s.toString());
                    addressFields.showCityPostPincodeValidation(null);
                    addressFields.showPincodeValidationProgress(true);
                    // Must come after setPincode, because pincodeValidationRequest builds its URL
                    // and its stale-reply check from the stored pincode.
                    pincodeValidationRequest();
                } else {
                    addressFields.showPincodeValidationProgress(false);
                    addressFields.showCityPostPincodeValidation(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        };
    }

    public AddressDetailsModel getAddressFields() {
        return addressFields;
    }

    public void setAddressFields(AddressDetailsModel addressFields) {
        this.addressFields = addressFields;
    }

    /**
     * The view argument is not used. addressId goes to the model's type check and then to the
     * analytics event, where 0 and 1 pick home and work and any other value picks other.
     */
    public void onAddressTypeClick(View view, int addressId) {
        addressFields.isValidAddressType(addressId);
        triggerCleverTapAddressTypeSelectionEvent(addressId);

    }

    /**
     * Returns the shared mediator itself, so every call gives the same instance, and it carries
     * results of lookups started by the watcher.
     */
    public MediatorLiveData checkIfPincodeIsValid() {
        return combinedPincodeLiveData;
    }

    public View.OnFocusChangeListener getNameOnFocusChangeListener() {
        return nameOnFocusChangeListener;
    }

    public View.OnFocusChangeListener getFlatNumberOnFocusChangeListener() {
        return flatNumberOnFocusChangeListener;
    }

    public View.OnFocusChangeListener getStreetNameOnFocusChangeListener() {
        return streetNameOnFocusChangeListener;
    }

    public View.OnFocusChangeListener getPincodeOnFocusChangeListener() {
        return pincodeOnFocusChangeListener;
    }

    public View.OnFocusChangeListener getContactNumberOnFocusChangeListener() {
        return contactNumberOnFocusChangeListener;
    }

    public TextWatcher getPincodeTextWatcher() {
        return pincodeTextWatcher;
    }

    /**
     * Sends the delete call to the given url with a fresh mediator per call; each value it emits
     * holds either the AddressDeleteModel response or the PeErrorModel in a CombinedModel.
     */
    public LiveData<CombinedModel> deleteAddress(String url) {

        // MediatorLiveData forwards source values only while it has an active observer, and a
        // source keeps its latest value, so a result that arrives before the caller starts
        // observing is still delivered once observation begins.
        MediatorLiveData<CombinedModel> deletedAddressLiveData = new MediatorLiveData<>();
        MutableLiveData<AddressDeleteModel> addressDeleteModelMutableLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        //json request body
        Map<String, String> jsonParams = new HashMap<>();
        //status = 8 for (deleted)
        jsonParams.put("status", "8");

        // setValue must run on the main thread, so these listener methods have to be invoked there
        // when the call completes.
        PeRetrofitCallback<AddressDeleteModel> peCheckStockHospitalResponseRetrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<AddressDeleteModel>() {
            @Override
            public void onResponse(@NonNull Call<AddressDeleteModel> call, @NonNull AddressDeleteModel response) {
                addressDeleteModelMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(@NonNull Call<AddressDeleteModel> call, PeErrorModel peErrorModel) {
                peErrorModelMutableLiveData.setValue(peErrorModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {

            }
        });

        // Each source maps to a new CombinedModel with only one side set, so observers tell
        // success from failure by which field is non-null.
        deletedAddressLiveData.addSource(addressDeleteModelMutableLiveData, response -> {
            CombinedModel combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            deletedAddressLiveData.setValue(combinedModel);
        });
        deletedAddressLiveData.addSource(peErrorModelMutableLiveData, errorModel -> {
            CombinedModel combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(errorModel);
            deletedAddressLiveData.setValue(combinedModel);
        });

        // The call is asynchronous; the method returns the mediator before any result exists.
        PeRetrofitService.getPeApiService().deleteAddress(url, jsonParams).enqueue(peCheckStockHospitalResponseRetrofitCallback);

        return deletedAddressLiveData;
    }

    /**
     * Builds the lookup URL from the stored pincode plus a fixed orderType query, and captures
     * that pincode so the reply can be checked against the form when it arrives.
     */
    private void pincodeValidationRequest() {

        String url = WebHelper.RequestUrl.REQ_VALIDATE_PINCODE + getAddressFields().getPincode() + "?orderType=1";
        final String requestPincode = getAddressFields().getPincode();

        MutableLiveData<PincodeValidationModel> pincodeValidationModelMutableLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<PincodeValidationModel> peCheckStockHospitalResponseRetrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<PincodeValidationModel>() {
            @Override
            public void onResponse(@NonNull Call<PincodeValidationModel> call, @NonNull PincodeValidationModel response) {

                if (response != null) {
                    PincodeValidationModel.Data data = response.getData();
                    if (data != null) {
                        // City, cityId and cleared errors are applied only if the form still holds
                        // the pincode this request was sent for. For example, if 123456 was edited
                        // to 123457, a late reply for 123456 leaves the form alone but is still
                        // posted below.
                        if (TextUtils.equals(requestPincode, addressFields.getPincode())) {
                            addressFields.showPincodeValidationProgress(false);
                            String finalCityStr = setCityData(data);
                            // cityId is stored as text; addAddressRequest and editAddressRequest
                            // send it as the cityId parameter.
                            addressFields.setCityId(String.valueOf(data.getCityId()));
                            addressFields.showCityPostPincodeValidation(finalCityStr);
                            addressFields.showPincodeValidationError(null);
                            // The success path passes false here, whereas the blur listener passes
                            // true.
                            addressFields.isPincodeInputValid(false);
                        }
                        pincodeValidationModelMutableLiveData.setValue(response);
                    } else {
                        addressFields.showPincodeValidationProgress(false);
                        addressFields.showCityPostPincodeValidation(null);

                        String errorMessage = "Something went wrong!";
                        if (response.getError() != null && response.getError().getMessage() != null) {
                            errorMessage = response.getError().getMessage();
                        }
                        addressFields.showPincodeValidationError(errorMessage);
                        pincodeValidationModelMutableLiveData.setValue(null);
                    }
                }
            }

            // A failure clears progress and city text, shows the error model's message and posts
            // it through the error source.
            @Override
            public void onFailure(@NonNull Call<PincodeValidationModel> call, PeErrorModel peErrorModel) {
                addressFields.showPincodeValidationProgress(false);
                addressFields.showCityPostPincodeValidation(null);
                addressFields.showPincodeValidationError(peErrorModel.getErrorMessage());
                peErrorModelMutableLiveData.setValue(peErrorModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {

            }
        });

        // The casts give the lambdas typed parameters, because combinedPincodeLiveData is a raw
        // MediatorLiveData. Sources added by earlier lookups stay attached.
        combinedPincodeLiveData.addSource(pincodeValidationModelMutableLiveData, (Observer<PincodeValidationModel>) response -> {
            CombinedModel combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedPincodeLiveData.setValue(combinedModel);
        });
        combinedPincodeLiveData.addSource(peErrorModelMutableLiveData, (Observer<PeErrorModel>) errorModel -> {
            CombinedModel combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(errorModel);
            combinedPincodeLiveData.setValue(combinedModel);
        });

        PeRetrofitService.getPeApiService().getPinCodeValidation(url)
                .enqueue(peCheckStockHospitalResponseRetrofitCallback);

    }


    /**
     * Joins area, city and state with ", " and skips empty parts. With all three set: "Area, City,
     * State". With no area: ", City, State" becomes "City, State".
     * With all three empty it returns "".
     */
    private String setCityData(PincodeValidationModel.Data data) {

        StringBuilder cityTextBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(data.getCityAreaName()))
            cityTextBuilder.append(data.getCityAreaName());

        if (!TextUtils.isEmpty(data.getCityName()))
            cityTextBuilder.append(", ")
                    .append(data.getCityName());

        if (!TextUtils.isEmpty(data.getStateName()))
            cityTextBuilder.append(", ")
                    .append(data.getStateName());

        String finalValue = cityTextBuilder.toString();

        // Cuts the two characters of ", " that the city or state branch adds when no area name was
        // appended first.
        if (finalValue.startsWith(",")) {
            finalValue = finalValue.substring(2);
        }
        return finalValue;

    }


    /**
     * Every value is read from addressFields at call time, so the form must be filled in before
     * this is called; the result arrives later through the returned mediator.
     */
    public LiveData<CombinedModel> addAddressRequest() {
        String addUrl = WebHelper.RequestUrl.REQ_ADDRESS_ADD;

        MutableLiveData<AddressFetchModel> addAddressModelMutableLiveData = new MutableLiveData<>();
        MediatorLiveData<CombinedModel> combinedAddressMediatorLiveData = new MediatorLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("contactName", addressFields.getName());
        jsonParams.put("flatNumber", addressFields.getFlatNumber());
        jsonParams.put("streetName", addressFields.getStreetName());
        // Sends the contact number without its first four characters; a stored number shorter than
        // four characters throws StringIndexOutOfBoundsException here, before any request is made.
        jsonParams.put("contactNumber", addressFields.getContactNumber().substring(4));
        // cityId is set only by a successful pincode lookup; until then it is sent as an empty
        // string, not left out.
        jsonParams.put("cityId", (addressFields.getCityId() != null) ? addressFields.getCityId() : "");
        jsonParams.put("pincode", addressFields.getPincode());
        jsonParams.put("type", String.valueOf(addressFields.getType()));
        // The label is sent only for type 2 with a non-empty label, so other types never carry
        // one; deliveryLocation is sent whenever it is non-null.
        if (addressFields.getType() == 2 && !TextUtils.isEmpty(addressFields.getAddressLabel())) {
            jsonParams.put("addressLabel", addressFields.getAddressLabel());
        }
        if (addressFields.getDeliveryLocation() != null) {
            jsonParams.put("deliveryLocation", addressFields.getDeliveryLocation());
        }

        PeRetrofitCallback<AddressFetchModel> peCheckStockHospitalResponseRetrofitCallback
                = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<AddressFetchModel>() {
            @Override
            public void onResponse(@NonNull Call<AddressFetchModel> call, @NonNull AddressFetchModel response) {
                addAddressModelMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(@NonNull Call<AddressFetchModel> call, PeErrorModel peErrorModel) {
                peErrorModelMutableLiveData.setValue(peErrorModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {

            }
        });

        combinedAddressMediatorLiveData.addSource(addAddressModelMutableLiveData, response -> {
            CombinedModel combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedAddressMediatorLiveData.setValue(combinedModel);
        });
        combinedAddressMediatorLiveData.addSource(peErrorModelMutableLiveData, errorModel -> {
            CombinedModel combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(errorModel);
            combinedAddressMediatorLiveData.setValue(combinedModel);
        });
        // Returns at once; the response or error arrives later through the mediator built above.
        PeRetrofitService.getPeApiService().postAddAddress(addUrl, jsonParams).enqueue(peCheckStockHospitalResponseRetrofitCallback);

        return combinedAddressMediatorLiveData;
    }


    /**
     * Builds the same fields as addAddressRequest, plus optional coordinates, and sends them
     * through putUpdateAddress to a URL ending in the address id.
     */
    public LiveData<CombinedModel> editAddressRequest() {
        String editUrl = WebHelper.RequestUrl.REQ_ADDRESS_UPDATE + addressFields.getId();

        MutableLiveData<AddressFetchModel> editAddressModelMutableLiveData = new MutableLiveData<>();
        MediatorLiveData<CombinedModel> combinedAddressMediatorLiveData = new MediatorLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("contactName", addressFields.getName());
        jsonParams.put("flatNumber", addressFields.getFlatNumber());
        jsonParams.put("streetName", addressFields.getStreetName());
        jsonParams.put("contactNumber", addressFields.getContactNumber().substring(4));
        jsonParams.put("cityId", (addressFields.getCityId() != null) ? addressFields.getCityId() : "");
        jsonParams.put("pincode", addressFields.getPincode());
        jsonParams.put("type", String.valueOf(addressFields.getType()));
        if (addressFields.getType() == 2 && !TextUtils.isEmpty(addressFields.getAddressLabel())) {
            jsonParams.put("addressLabel", addressFields.getAddressLabel());
        }
        if (addressFields.getDeliveryLocation() != null) {
            jsonParams.put("deliveryLocation", addressFields.getDeliveryLocation());
        }
        if (addressFields.getLat() != null) {
            jsonParams.put("lat", addressFields.getLat());
        }
        // The longitude goes under the key "long", not "lng".
        if (addressFields.getLng() != null) {
            jsonParams.put("long", addressFields.getLng());
        }

        PeRetrofitCallback<AddressFetchModel> peCheckStockHospitalResponseRetrofitCallback
                = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<AddressFetchModel>() {
            @Override
            public void onResponse(@NonNull Call<AddressFetchModel> call, @NonNull AddressFetchModel response) {
                editAddressModelMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(@NonNull Call<AddressFetchModel> call, PeErrorModel peErrorModel) {
                peErrorModelMutableLiveData.setValue(peErrorModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {

            }
        });

        combinedAddressMediatorLiveData.addSource(editAddressModelMutableLiveData, response -> {
            CombinedModel combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedAddressMediatorLiveData.setValue(combinedModel);
        });
        combinedAddressMediatorLiveData.addSource(peErrorModelMutableLiveData, errorModel -> {
            CombinedModel combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(errorModel);
            combinedAddressMediatorLiveData.setValue(combinedModel);
        });
        PeRetrofitService.getPeApiService().putUpdateAddress(editUrl, jsonParams).enqueue(peCheckStockHospitalResponseRetrofitCallback);

        return combinedAddressMediatorLiveData;
    }

    /**
     * hasOtc is 1 when the shared checkout model holds at least one uploaded image, otherwise 0;
     * it is passed to getEddData with the courier flag.
     */
    public LiveData<CombinedModel> getEddForMedAndOtc(boolean isSampleCollectionCourierflow, String addressId) {

        int hasOtc = 0;
        if (MedicineOtcCheckoutFlowModel.INSTANCE.getUploadedImages().size() > 0)
            hasOtc = 1;

        // Example: addressId "42" gives REQ_EDD_FETCH followed by "42/estimate-delivery-date".
        String editUrl = WebHelper.RequestUrl.REQ_EDD_FETCH + addressId + "/estimate-delivery-date";

        MutableLiveData<EddResponse> editAddressModelMutableLiveData = new MutableLiveData<>();
        MediatorLiveData<CombinedModel> combinedAddressMediatorLiveData = new MediatorLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<EddResponse> peCheckStockHospitalResponseRetrofitCallback
                = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<EddResponse>() {
            @Override
            public void onResponse(@NonNull Call<EddResponse> call, @NonNull EddResponse response) {
                editAddressModelMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(@NonNull Call<EddResponse> call, PeErrorModel peErrorModel) {
                peErrorModelMutableLiveData.setValue(peErrorModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {

            }
        });

        combinedAddressMediatorLiveData.addSource(editAddressModelMutableLiveData, response -> {
            CombinedModel combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedAddressMediatorLiveData.setValue(combinedModel);
        });
        combinedAddressMediatorLiveData.addSource(peErrorModelMutableLiveData, errorModel -> {
            CombinedModel combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(errorModel);
            combinedAddressMediatorLiveData.setValue(combinedModel);
        });
        PeRetrofitService.getPeApiService().getEddData(editUrl, hasOtc, isSampleCollectionCourierflow)
                .enqueue(peCheckStockHospitalResponseRetrofitCallback);

        return combinedAddressMediatorLiveData;
    }

    /**
     * Delegates to the AddressRepository singleton, which builds the returned LiveData.
     */
    public LiveData<CombinedModel<AddressFetchModel>> getAddressList(Context context) {
        return AddressRepository.getInstance().execGetUsersAddressList(context);
    }

    /**
     * Passes the pincode with an empty third argument to the repository.
     */
    public LiveData<CombinedModel<CityAutoDetectResponseModel>> getPincodeData(Context context, String pincode) {
        return AddressRepository.getInstance().updateSelectedCityConfig(context, pincode, "");
    }

    /**
     * Records the stored pincode and one error: the pincode error if it is non-null, otherwise the
     * validation error.
     */
    private void triggerCleverTapPinCodeTouchEvent(Context context) {

        HashMap<String, Object> props = new HashMap<>();
        props.put(context.getString(R.string.ct_preselected_pincode), addressFields.getPincode());
        props.put(context.getString(R.string.ct_pincode_error), addressFields.pincodeError.get() != null ? addressFields.pincodeError.get() : addressFields.pincodeValidationError.get());

        // Days to deliver is added only when both errors are empty and a delivery date is set; it
        // is computed from the delivery date, today's date and the "dd-MMM-yyyy" pattern.
        if (TextUtils.isEmpty(addressFields.pincodeError.get()) && TextUtils.isEmpty(addressFields.pincodeValidationError.get())
                && !TextUtils.isEmpty(addressFields.getDeliveryDate())) {
            props.put(context.getString(R.string.ct_days_to_deliver), Commons.createChangedNddDifference(addressFields.getDeliveryDate(), Commons.getCurrentDate(), "dd-MMM-yyyy", null));
        }
        CleverTapManager.getInstance().makeCleverTapEvent(props, context.getString(R.string.i_enter_pincode));
    }

    /**
     * Reads strings through the QuaviNor.instance context rather than a view's context; ids other
     * than 0 and 1 fall through to the other label.
     */
    private void triggerCleverTapAddressTypeSelectionEvent(int addressId) {
        Context context = QuaviNor.instance;
        HashMap<String, Object> props = new HashMap<>();
        int resId = R.string.other;
        if (addressId == 0) {
            resId = R.string.home;
        } else if (addressId == 1) {
            resId = R.string.work;
        }
        props.put(context.getString(R.string.ct_address_type), context.getString(resId));
        CleverTapManager.getInstance().makeCleverTapEvent(props, context.getString(R.string.i_address_type_selection));
    }
}
