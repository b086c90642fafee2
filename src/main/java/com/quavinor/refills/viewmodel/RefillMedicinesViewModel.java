package com.quavinor.refills.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.utils.Commons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Sends a refill's changed medicine quantities, and confirms the refill's next delivery.
 */
public class RefillMedicinesViewModel extends AndroidViewModel {

    public RefillMedicinesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the whole medicine list with its quantities; the response is the RefillConfirmModel
     * the server computes from it.
     */
    public LiveData<CombinedModel> updateMedicines(int refillId, String deliveryDate, boolean deliverNow, ArrayList medicines) {
        Map<String, String> params = new HashMap<>();
        if (deliveryDate != null) params.put("deliveryDate", deliveryDate);
        params.put("deliverNow", String.valueOf(deliverNow));
        params.put("medicines", Commons.toJsonArray(medicines).toString());
        return enqueue(PeRetrofitService.getPeApiService().postRefillMedicines(
                WebHelper.RequestUrl.REQ_SUBSCRIPTION_ORDER + "/" + refillId + "/medicines", params));
    }

    /**
     * Confirms the refill with the given form fields; the response is the RefillDetailsModel with
     * the order placed for it.
     */
    public LiveData<CombinedModel> confirmRefill(int refillId, Map<String, String> params) {
        return enqueue(PeRetrofitService.getPeApiService().postConfirmRefill(
                WebHelper.RequestUrl.REQ_SUBSCRIPTION_ORDER + "/" + refillId + "/confirm", params));
    }

    /**
     * Sends the call and returns a new LiveData that receives one CombinedModel holding either the
     * response or the error.
     */
    private <T> LiveData<CombinedModel> enqueue(Call<T> call) {
        final MediatorLiveData<CombinedModel> liveData = new MediatorLiveData<>();
        final MutableLiveData<T> responseLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> errorLiveData = new MutableLiveData<>();
        PeRetrofitCallback<T> retrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<T>() {
            @Override
            public void onResponse(Call<T> call, T response) {
                responseLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<T> call, PeErrorModel errorModel) {
                errorLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headers) {
            }
        });

        liveData.addSource(responseLiveData, response -> {
            CombinedModel<T> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            liveData.setValue(combinedModel);
        });
        liveData.addSource(errorLiveData, errorModel -> {
            CombinedModel<T> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(errorModel);
            liveData.setValue(combinedModel);
        });
        call.enqueue(retrofitCallback);
        return liveData;
    }
}
