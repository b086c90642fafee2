/*
 * Runs two independent product lookups, a text search and a second list keyed by SKUs, product id
 * and limit, and publishes each through its own MediatorLiveData. Each mediator wraps a success in
 * a new CombinedModel holding the GenericProductsModel, or a failure in one holding the
 * PeErrorModel. All LiveData fields are created lazily by the first call to the matching load
 * method, so the getters return null until that call has run. The search request also reads the
 * response headers and publishes the next page URL as a separate LiveData.
 */
package com.quavinor.neworderflow.searchlisting.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.GenericProductsModel;
import com.quavinor.utils.Commons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SearchListViewModel extends AndroidViewModel {
    public MutableLiveData<PeErrorModel> peErrorModelMutableLiveData;
    public MutableLiveData<GenericProductsModel> data;
    public MutableLiveData<PeErrorModel> fbtPeErrorModelMutableLiveData;
    public MutableLiveData<GenericProductsModel> fbtData;
    public MutableLiveData<String> nextPageUrl;
    public MediatorLiveData<CombinedModel> mediatorLiveData;
    public MediatorLiveData<CombinedModel> fbtMediatorLiveData;

    public SearchListViewModel(Application application) {
        super(application);

    }

    /**
     * The first call builds the LiveData objects and wires both sources into the mediator. Later
     * calls reuse them, so observers of getSearchResults receive the result of every later search.
     * No earlier request is cancelled, so each overlapping search sets its value as it completes.
     */
    public void loadSearchResults(String seachString) {
        if (data == null) {
            data = new MutableLiveData<>();
            peErrorModelMutableLiveData = new MutableLiveData<>();
            mediatorLiveData = new MediatorLiveData<>();
            nextPageUrl = new MutableLiveData<>();
            // Each emission builds a fresh CombinedModel with only the response set, so observers
            // tell success from failure by which field is filled.
            mediatorLiveData.addSource(data, response -> {
                CombinedModel<GenericProductsModel> combinedModel = new CombinedModel<>();
                combinedModel.setResponse(response);
                mediatorLiveData.setValue(combinedModel);
            });

            mediatorLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
                CombinedModel<GenericProductsModel> combinedModel = new CombinedModel<>();
                combinedModel.setErrorModel(peErrorModel);
                mediatorLiveData.setValue(combinedModel);
            });

        }

        PeRetrofitCallback peRetrofitCallback = new PeRetrofitCallback<GenericProductsModel>(getApplication(), new PeRetrofitCallback.PeListener<GenericProductsModel>() {

            @Override
            public void onResponse(Call<GenericProductsModel> call, GenericProductsModel response) {
                data.setValue(response);
            }

            @Override
            public void onFailure(Call<GenericProductsModel> call, PeErrorModel peErrorModel) {
                peErrorModelMutableLiveData.setValue(peErrorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> map) {
                // Each header's list of values becomes one string through List.toString, so the
                // values a and b become "[a, b]". The brackets are kept in what parseHeaderForLink
                // receives.
                Map<String, String> headers = new HashMap<>();
                for (Map.Entry entry : map.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = ((List) entry.getValue()).toString();
                    headers.put(key, value);
                }
                String next = Commons.parseHeaderForLink(headers);
                nextPageUrl.setValue(next);
            }
        });
        PeRetrofitService.getPeApiService().getOmniSearchList(seachString).enqueue(peRetrofitCallback);
    }

    /**
     * Follows the same lazy setup as the search flow but uses its own fields, so the two flows
     * share no state. Response headers are ignored here, so this list has no next page URL.
     */
    public void loadFBTData(ArrayList<String> skuList, int productId, int limit) {
        if (fbtData == null) {
            fbtData = new MutableLiveData<>();
            fbtPeErrorModelMutableLiveData = new MutableLiveData<>();
            fbtMediatorLiveData = new MediatorLiveData<>();
            fbtMediatorLiveData.addSource(fbtData, response -> {
                CombinedModel<GenericProductsModel> combinedModel = new CombinedModel<>();
                combinedModel.setResponse(response);
                fbtMediatorLiveData.setValue(combinedModel);
            });

            fbtMediatorLiveData.addSource(fbtPeErrorModelMutableLiveData, peErrorModel -> {
                CombinedModel<GenericProductsModel> combinedModel = new CombinedModel<>();
                combinedModel.setErrorModel(peErrorModel);
                fbtMediatorLiveData.setValue(combinedModel);
            });
        }

        PeRetrofitCallback peRetrofitCallback = new PeRetrofitCallback<GenericProductsModel>(getApplication(), new PeRetrofitCallback.PeListener<GenericProductsModel>() {
            @Override
            public void onResponse(Call<GenericProductsModel> call, GenericProductsModel response) {
                fbtData.setValue(response);
            }

            @Override
            public void onFailure(Call<GenericProductsModel> call, PeErrorModel peErrorModel) {
                fbtPeErrorModelMutableLiveData.setValue(peErrorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> map) {

            }
        });

        // The service takes its arguments in the order skuList, limit, productId, which differs
        // from this method's parameter order.
        PeRetrofitService.getPeApiService().getFBTItemsV2(skuList, limit, productId).enqueue(peRetrofitCallback);
    }

    /**
     * Returns null if loadSearchResults has not run yet, because the mediator is created there.
     */
    public MediatorLiveData getSearchResults() {
        return mediatorLiveData;
    }

    public LiveData getFBTData() {
        return fbtMediatorLiveData;
    }

    public LiveData getNextPageUrl() {
        return nextPageUrl;
    }
}
