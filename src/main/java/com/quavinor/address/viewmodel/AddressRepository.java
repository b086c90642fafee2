package com.quavinor.address.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CityChangedEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.AddressFetchModel;
import com.quavinor.models.CityAutoDetectResponseModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.PinCodeData;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The address calls that do not belong to one form: the user's saved addresses, and the app-wide
 * pincode and city. Each request method returns a new LiveData that yields a CombinedModel, with
 * either the response or the error model set.
 */
public class AddressRepository {

    private static AddressRepository instance;

    private AddressRepository() {
    }

    public static synchronized AddressRepository getInstance() {
        if (instance == null) {
            instance = new AddressRepository();
        }
        return instance;
    }

    /**
     * The saved addresses of the signed-in user.
     */
    public LiveData<CombinedModel<AddressFetchModel>> execGetUsersAddressList(Context context) {
        MediatorLiveData<CombinedModel<AddressFetchModel>> combinedLiveData = new MediatorLiveData<>();
        MutableLiveData<AddressFetchModel> responseLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> errorLiveData = new MutableLiveData<>();

        PeRetrofitCallback<AddressFetchModel> callback = new PeRetrofitCallback<>(context, new PeRetrofitCallback.PeListener<AddressFetchModel>() {
            @Override
            public void onResponse(@NonNull Call<AddressFetchModel> call, AddressFetchModel response) {
                responseLiveData.setValue(response);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headers) {

            }

            @Override
            public void onFailure(@NonNull Call<AddressFetchModel> call, PeErrorModel errorModel) {
                errorLiveData.setValue(errorModel);
            }
        });

        combine(combinedLiveData, responseLiveData, errorLiveData);
        PeRetrofitService.getPeApiService().getUsersAddressList(WebHelper.RequestUrl.REQ_ADDRESS_ADD).enqueue(callback);
        return combinedLiveData;
    }

    /**
     * Makes the given pincode the app's pincode: looks up its city and, when the server knows the
     * pincode, stores both and posts a CityChangedEvent. The street is what the caller shows beside
     * the pincode; nothing here keeps it.
     */
    public LiveData<CombinedModel<CityAutoDetectResponseModel>> updateSelectedCityConfig(Context context, String pincode, String addressStreet) {
        MediatorLiveData<CombinedModel<CityAutoDetectResponseModel>> combinedLiveData = new MediatorLiveData<>();
        MutableLiveData<CityAutoDetectResponseModel> responseLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> errorLiveData = new MutableLiveData<>();

        PeRetrofitCallback<CityAutoDetectResponseModel> callback = new PeRetrofitCallback<>(context, new PeRetrofitCallback.PeListener<CityAutoDetectResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CityAutoDetectResponseModel> call, CityAutoDetectResponseModel response) {
                if (response != null && response.getData() != null) {
                    saveSelectedPincode(pincode, response.getData());
                }
                responseLiveData.setValue(response);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headers) {

            }

            @Override
            public void onFailure(@NonNull Call<CityAutoDetectResponseModel> call, PeErrorModel errorModel) {
                errorLiveData.setValue(errorModel);
            }
        });

        combine(combinedLiveData, responseLiveData, errorLiveData);
        PeRetrofitService.getPeApiService().getAutoDetectedCity(WebHelper.RequestUrl.REQ_PINCODE_DETAILS + "/" + pincode).enqueue(callback);
        return combinedLiveData;
    }

    /**
     * The pincode, its express flag and the refresh time go to the preferences (OneTimeSync reads
     * them back); the city, when the answer has one, becomes the selected city.
     */
    private void saveSelectedPincode(String pincode, PinCodeData data) {
        PreferenceHelper.addString("user_selected_pincode", pincode);
        PreferenceHelper.addBoolean("is_express_available", data.getIsExpressAvailable());
        PreferenceHelper.addLong("last_selected_city_refresh_config_in_millis", System.currentTimeMillis());
        if (data.getCityAttributes() != null) {
            SelectedCityHelper.getInstance().setSelectedCity(data.getCityAttributes());
            EventBus.getBusInstance().post(new CityChangedEvent(data.getCityAttributes()));
        }
    }

    private <T> void combine(MediatorLiveData<CombinedModel<T>> combinedLiveData, LiveData<T> responseLiveData, LiveData<PeErrorModel> errorLiveData) {
        combinedLiveData.addSource(responseLiveData, response -> {
            CombinedModel<T> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedLiveData.setValue(combinedModel);
        });
        combinedLiveData.addSource(errorLiveData, errorModel -> {
            CombinedModel<T> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(errorModel);
            combinedLiveData.setValue(combinedModel);
        });
    }
}
