/*
 * Starts reorder requests through the shared PeRetrofitService API and hands each result back as
 * LiveData of CombinedModel. Both methods follow one pattern. A PeRetrofitCallback pushes the
 * parsed body into one MutableLiveData and the error into another. A MediatorLiveData then wraps
 * whichever arrives in a new CombinedModel that has either the response or the error set. Each
 * call builds its own LiveData objects, so calls share no state. The caller learns the outcome
 * only by observing the returned value, and the request is already enqueued when the method
 * returns.
 */
package com.quavinor.neworderflow.neworderdetails.model;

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
import com.quavinor.models.MedicineHomeCardModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ReorderMedicineViewModel extends AndroidViewModel {

    public ReorderMedicineViewModel(Application application) {
        super(application);
    }

    /**
     * Asks the server to rebuild the order named by orderId, with replaceItems sent as false. For
     * orderId 42, the path is the REQ_MAKE_REORDER_V5 prefix followed by /42/reorder.
     */
    public LiveData<CombinedModel<ReorderModel>> getReorderedMedicines(String orderId) {
        final MediatorLiveData<CombinedModel<ReorderModel>> responseData = new MediatorLiveData<>();
        final MutableLiveData<ReorderModel> reOrderModelLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<ReorderModel> apiCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<ReorderModel>() {
            @Override
            public void onResponse(Call<ReorderModel> call, ReorderModel response) {
                reOrderModelLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<ReorderModel> call, PeErrorModel response) {
                peErrorModelMutableLiveData.setValue(response);
            }

            // Headers are ignored; only the body or the error reaches the caller.
            @Override
            public void onResponseHeaders(Map<String, List<String>> headers) {

            }
        });

        // Each arrival replaces the mediator's value with a new CombinedModel. An observer
        // therefore gets either a response or an error per emission, never both in one object.
        responseData.addSource(reOrderModelLiveData, response -> {
            CombinedModel<ReorderModel> combineModel = new CombinedModel<>();
            combineModel.setResponse(response);
            responseData.setValue(combineModel);
        });
        responseData.addSource(peErrorModelMutableLiveData, errorModel -> {
            CombinedModel<ReorderModel> combineModel = new CombinedModel<>();
            combineModel.setErrorModel(errorModel);
            responseData.setValue(combineModel);
        });

        Map<String, Object> params = new HashMap<>();
        String midUrl = WebHelper.RequestUrl.REQ_MAKE_REORDER_V5;
        params.put("replaceItems", false);
        // orderId is joined into the path as given; a null becomes the text null.
        midUrl = midUrl + "/" + orderId + "/reorder";
        Call<ReorderModel> callRetroService = PeRetrofitService.getPeApiService().getReorderedMedicines(midUrl, params);
        // Returns right away; the result lands later through apiCallback and the mediator sources
        // above.
        callRetroService.enqueue(apiCallback);
        return responseData;
    }

    /**
     * Sends the given cards to the ML reorder endpoint in a map body whose single key is orders.
     * It reports the outcome the same way as getReorderedMedicines.
     */
    public LiveData<CombinedModel<ReorderModel>> reorderML(List<MedicineHomeCardModel> medicineHomeCardModels) {
        final MediatorLiveData<CombinedModel<ReorderModel>> responseData = new MediatorLiveData<>();
        final MutableLiveData<ReorderModel> reOrderModelLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        Map<String, List<MedicineHomeCardModel>> body = new HashMap<>();
        body.put("orders", medicineHomeCardModels);


        PeRetrofitCallback<ReorderModel> apiCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<ReorderModel>() {
            @Override
            public void onResponse(Call<ReorderModel> call, ReorderModel response) {
                reOrderModelLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<ReorderModel> call, PeErrorModel response) {
                peErrorModelMutableLiveData.setValue(response);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headers) {

            }
        });

        responseData.addSource(reOrderModelLiveData, response -> {
            CombinedModel<ReorderModel> combineModel = new CombinedModel<>();
            combineModel.setResponse(response);
            responseData.setValue(combineModel);
        });
        responseData.addSource(peErrorModelMutableLiveData, errorModel -> {
            CombinedModel<ReorderModel> combineModel = new CombinedModel<>();
            combineModel.setErrorModel(errorModel);
            responseData.setValue(combineModel);
        });

        // The list goes into the body as is; this method does no check for a null or empty list.
        Call<ReorderModel> callRetroService = PeRetrofitService.getPeApiService().getMLReorder(body);
        callRetroService.enqueue(apiCallback);
        return responseData;
    }

}
