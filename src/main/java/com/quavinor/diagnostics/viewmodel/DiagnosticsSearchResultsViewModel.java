/*
 * Loads paged diagnostic search results and tracks the next-page URL read from response headers.
 * The first loadSearchResults call lazily creates the LiveData fields and wires the success and
 * error channels into one MediatorLiveData. Later calls reuse those fields, so every page of a
 * search streams into the same getSearchResults LiveData. getSearchResults and getNextPageUrl
 * return null until loadSearchResults has run once, so it must be called before observing.
 */
package com.quavinor.diagnostics.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.DiagnosticSearchResultsModel;
import com.quavinor.utils.Commons;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DiagnosticsSearchResultsViewModel extends AndroidViewModel {
    /**
     * Doubles as the initialised flag: null means the LiveData fields below have not been built
     * yet.
     */
    public MutableLiveData data = null;
    public MutableLiveData peErrorModelMutableLiveData;
    public MutableLiveData nextPageUrl;
    public MediatorLiveData mediatorLiveData;

    public DiagnosticsSearchResultsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The url is passed through DiagnosticsCommon.addSelectedLabIdInUrl before each request, so
     * the selected lab is applied on every page load.
     */
    public void loadSearchResults(String url) {
        if (null == data) {
            data = new MutableLiveData<DiagnosticSearchResultsModel>();
            peErrorModelMutableLiveData = new MutableLiveData<PeErrorModel>();
            mediatorLiveData = new MediatorLiveData();
            nextPageUrl = new MutableLiveData<String>();
            mediatorLiveData.addSource(data, respData -> {
                CombinedModel model = new CombinedModel();
                model.setResponse(respData);
                mediatorLiveData.setValue(model);
            });
            mediatorLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
                CombinedModel model = new CombinedModel();
                model.setErrorModel((PeErrorModel) peErrorModel);
                mediatorLiveData.setValue(model);
            });
        }

        // A new callback is made per request, but it writes into the shared fields, so each
        // response replaces the previous value seen through the same mediator.
        PeRetrofitCallback<DiagnosticSearchResultsModel> callback = new PeRetrofitCallback<>(this.getApplication(), new PeRetrofitCallback.PeListener<DiagnosticSearchResultsModel>() {
            @Override
            public void onResponse(Call<DiagnosticSearchResultsModel> call, DiagnosticSearchResultsModel response) {
                data.setValue(response);
            }

            @Override
            public void onFailure(Call<DiagnosticSearchResultsModel> call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headerMap) {

                // Each header's value list is flattened to its string form, so
                // Commons.parseHeaderForLink receives one String per header name.
                Map<String, String> linkList = new HashMap<String, String>();
                for (Iterator<Map.Entry<String, List<String>>> it = headerMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, List<String>> entry = it.next();
                    linkList.put(entry.getKey(), entry.getValue().toString());
                }
                // The value is replaced on each header callback, so getNextPageUrl tracks the most
                // recent request.
                nextPageUrl.setValue(Commons.parseHeaderForLink(linkList));
            }
        });

        PeRetrofitService.getPeApiService().getDiagnosticSearchResult(DiagnosticsCommon.addSelectedLabIdInUrl(url)).enqueue(callback);

    }

    public MediatorLiveData<CombinedModel<DiagnosticSearchResultsModel>> getSearchResults() {
        return mediatorLiveData;
    }

    public LiveData<String> getNextPageUrl() {
        return nextPageUrl;
    }
}
