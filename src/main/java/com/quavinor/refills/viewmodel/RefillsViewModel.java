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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Loads the user's refills of one status, a refill's details, and moves a refill's next delivery
 * date. Every call sends a fresh request and returns its own LiveData.
 */
public class RefillsViewModel extends AndroidViewModel {

    public RefillsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The response is a RefillListModel; status is "active" or "inactive".
     */
    public LiveData<CombinedModel> getRefills(String status) {
        return enqueue(PeRetrofitService.getPeApiService().getRefills(WebHelper.RequestUrl.REQ_SUBSCRIPTION_ORDER, status));
    }

    /**
     * The response is a RefillDetailsModel.
     */
    public LiveData<CombinedModel> getRefillDetails(String refillId) {
        return enqueue(PeRetrofitService.getPeApiService().getRefillDetails(WebHelper.RequestUrl.REQ_SUBSCRIPTION_ORDER + "/" + refillId));
    }

    /**
     * The orders already placed for a refill; the response is a RefillOrdersModel.
     */
    public LiveData<CombinedModel> getRefillOrders(String refillId) {
        return enqueue(PeRetrofitService.getPeApiService().getRefillOrders(WebHelper.RequestUrl.REQ_SUBSCRIPTION_ORDER + "/" + refillId + "/orders"));
    }

    /**
     * Moves the next delivery to date (yyyy-MM-dd). The response is the changed RefillDetailsModel.
     */
    public LiveData<CombinedModel> rescheduleRefill(String refillId, String date) {
        Map<String, String> params = new HashMap<>();
        params.put("deliveryDate", date);
        return enqueue(PeRetrofitService.getPeApiService().putUpdateSubscription(WebHelper.RequestUrl.REQ_SUBSCRIPTION_UPDATE + refillId, params));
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
