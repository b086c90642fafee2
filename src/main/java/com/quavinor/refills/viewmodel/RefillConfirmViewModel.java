/*
 * Wraps three refill requests of the Retrofit API service, each addressed by the refill id under
 * the subscription order or update URL. enqueue turns each Call into a LiveData of CombinedModel,
 * and typed narrows it to a RefillDetailsModel result for the details and update calls. Every call
 * sends a fresh request and returns a new LiveData; the ViewModel caches nothing.
 */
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
import com.quavinor.refills.model.RefillDetailsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Loads what confirming a refill's next delivery would order, and a refill's details for its
 * order screen, where the next delivery date can be moved.
 */
public class RefillConfirmViewModel extends AndroidViewModel {

    public RefillConfirmViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The response is a RefillConfirmModel. A null deliveryDate asks for the refill's own next
     * delivery date.
     */
    public LiveData<CombinedModel> getConfirmDetails(int refillId, String deliveryDate, boolean deliverNow) {
        // The path is REQ_SUBSCRIPTION_ORDER, then "/", the id and "/confirm"; for example, id 42
        // gives ".../42/confirm".
        return enqueue(PeRetrofitService.getPeApiService().getRefillConfirmDetails(
                WebHelper.RequestUrl.REQ_SUBSCRIPTION_ORDER + "/" + refillId + "/confirm", deliveryDate, deliverNow));
    }

    public LiveData<CombinedModel<RefillDetailsModel>> getRefillDetails(String refillId) {
        return typed(enqueue(PeRetrofitService.getPeApiService().getRefillDetails(WebHelper.RequestUrl.REQ_SUBSCRIPTION_ORDER + "/" + refillId)));
    }

    /**
     * Moves the next delivery to nextDeliveryDate (yyyy-MM-dd).
     */
    public LiveData<CombinedModel<RefillDetailsModel>> updateNextDeliveryDate(String refillId, String nextDeliveryDate) {
        Map<String, String> params = new HashMap<>();
        params.put("deliveryDate", nextDeliveryDate);
        // Unlike the other two requests, the id follows REQ_SUBSCRIPTION_UPDATE directly, with no
        // slash added here.
        return typed(enqueue(PeRetrofitService.getPeApiService().putUpdateSubscription(WebHelper.RequestUrl.REQ_SUBSCRIPTION_UPDATE + refillId, params)));
    }

    @SuppressWarnings("unchecked")
    private static LiveData<CombinedModel<RefillDetailsModel>> typed(LiveData<CombinedModel> liveData) {
        // Casting through raw LiveData changes only the compile-time type. Nothing checks that the
        // response really is a RefillDetailsModel, so a wrong type only fails later, at the
        // observer's cast.
        return (LiveData<CombinedModel<RefillDetailsModel>>) (LiveData) liveData;
    }

    /**
     * Sends the call and returns a new LiveData that receives one CombinedModel holding either the
     * response or the error.
     */
    private <T> LiveData<CombinedModel> enqueue(Call<T> call) {
        final MediatorLiveData<CombinedModel> liveData = new MediatorLiveData<>();
        // The response and the error go through separate sources so the mediator can wrap each
        // kind in its own CombinedModel.
        final MutableLiveData<T> responseLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> errorLiveData = new MutableLiveData<>();
        PeRetrofitCallback<T> retrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<T>() {
            @Override
            public void onResponse(Call<T> call, T response) {
                // LiveData.setValue is only allowed on the main thread, so both callbacks must run
                // there.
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

        // The mediator forwards its sources only while it has an active observer. A result that
        // arrives earlier is held in its source and passed on once the LiveData is observed.
        liveData.addSource(responseLiveData, response -> {
            // Each model gets only one side set: the response here, and only the error in the
            // source below.
            CombinedModel<T> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            liveData.setValue(combinedModel);
        });
        liveData.addSource(errorLiveData, errorModel -> {
            CombinedModel<T> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(errorModel);
            liveData.setValue(combinedModel);
        });
        // The request starts as soon as enqueue is called, not when the returned LiveData is first
        // observed.
        call.enqueue(retrofitCallback);
        return liveData;
    }
}
