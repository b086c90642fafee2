/*
 * Runs type-ahead searches for diagnostics and returns one LiveData of CombinedModel per query.
 * Each getTypeAheadResults call replaces the three public LiveData fields with new instances and
 * wires them into a new MediatorLiveData. It then sends the query with the selected lab id added
 * to the URL.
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
import com.quavinor.models.DiagnosticTypeAheadSearchModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DiagnosticsTypeAheadSearchViewModel extends AndroidViewModel {
    /**
     * These fields point at the channels of the latest query only; earlier queries keep their own
     * instances through the captured locals below.
     */
    public MutableLiveData modelLiveData;
    public MediatorLiveData combinedLiveData;
    public MutableLiveData peErrorModelMutableLiveData;

    public DiagnosticsTypeAheadSearchViewModel(@NonNull Application application) {
        super(application);
        modelLiveData = null;
    }

    public LiveData<CombinedModel<DiagnosticTypeAheadSearchModel>> getTypeAheadResults(String query) {
        combinedLiveData = new MediatorLiveData();
        modelLiveData = new MutableLiveData<DiagnosticTypeAheadSearchModel>();
        peErrorModelMutableLiveData = new MutableLiveData<PeErrorModel>();
        // The callbacks capture these locals rather than the fields. If a newer query replaces the
        // fields before an older response arrives, that response still lands in the older query's
        // LiveData and does not reach the mediator returned for the newer query.
        final MediatorLiveData queryCombinedLiveData = combinedLiveData;
        final MutableLiveData queryModelLiveData = modelLiveData;
        final MutableLiveData queryErrorLiveData = peErrorModelMutableLiveData;

        combinedLiveData.addSource(modelLiveData, typeAheadModel -> {
            CombinedModel model = new CombinedModel();
            model.setResponse(typeAheadModel);
            queryCombinedLiveData.setValue(model);
        });

        combinedLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel model = new CombinedModel();
            model.setErrorModel((PeErrorModel) peErrorModel);
            queryCombinedLiveData.setValue(model);
        });

        PeRetrofitCallback<DiagnosticTypeAheadSearchModel> callback = new PeRetrofitCallback<DiagnosticTypeAheadSearchModel>(this.getApplication(), new PeRetrofitCallback.PeListener<DiagnosticTypeAheadSearchModel>() {
            @Override
            public void onResponse(Call<DiagnosticTypeAheadSearchModel> call, DiagnosticTypeAheadSearchModel response) {
                // setValue must run on the main thread, so the listener is expected to be invoked
                // there.
                queryModelLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<DiagnosticTypeAheadSearchModel> call, PeErrorModel errorModel) {
                queryErrorLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headerMap) {

            }
        });
        // The query string is used as the request URL after
        // DiagnosticsCommon.addSelectedLabIdInUrl adds the lab id.
        PeRetrofitService.getPeApiService().getDiagnosticTypeAheadSearchResult(DiagnosticsCommon.addSelectedLabIdInUrl(query)).enqueue(callback);


        return combinedLiveData;
    }
}
