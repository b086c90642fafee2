/*
 * Asks the server to reorder a past order and returns LiveData that carries either the reorder
 * result or the error, each wrapped in a new CombinedModel. The Retrofit callback writes into one
 * of two local LiveData sources. A MediatorLiveData merges them so an observer watches a single
 * stream.
 */
package com.quavinor.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.neworderflow.neworderdetails.model.ReorderModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class WebViewIntegrationViewModel extends AndroidViewModel {

    public WebViewIntegrationViewModel(Application application) {
        super(application);
    }


    /**
     * Each call builds its own sources and mediator, so a result from one call never reaches the
     * observer of another call.
     */
    public LiveData getReorderedMedicines(String orderId, boolean replaceItems) {
        MediatorLiveData<CombinedModel> mediator = new MediatorLiveData<>();
        MutableLiveData<ReorderModel> reOrderModelLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback<ReorderModel> peRetrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<ReorderModel>() {
            @Override
            public void onResponse(Call call, ReorderModel response) {
                reOrderModelLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel response) {
                peErrorModelMutableLiveData.setValue(response);
            }

            @Override
            public void onResponseHeaders(Map headers) {

            }

        });
        // A success puts only the response into a fresh CombinedModel, so the observer has to
        // check which field was filled.
        mediator.addSource(reOrderModelLiveData, reOrderModel -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setResponse(reOrderModel);
            mediator.setValue(combinedModel);
        });
        // A failure likewise puts only the error model into a fresh CombinedModel.
        mediator.addSource(peErrorModelMutableLiveData, errorCodeModel -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setErrorModel(errorCodeModel);
            mediator.setValue(combinedModel);
        });
        Map<String, Object> body = new HashMap<>();
        body.put("replaceItems", false);
        // The order id sits between the base path and "/reorder". For example, id 42 gives the
        // base path followed by "/42/reorder".
        String url = WebHelper.RequestUrl.REQ_MAKE_REORDER_V5 + "/" + orderId + "/reorder";
        PeRetrofitService.getPeApiService().getReorderedMedicines(url, body)
                .enqueue(peRetrofitCallback);
        // Returns before the network call finishes, and the value arrives later through the
        // callback.
        return mediator;
    }


}
