/*
 * Fetches past medicines and recommended medicines through PeRetrofitService and exposes each
 * outcome as LiveData of a CombinedModel that carries either the response or the error.
 * getPastMedicineFromApi builds a fresh mediator on every call and also pushes the link parsed
 * from the response headers into the shared nextPageUrl. loadRecommendedMedicinesList creates one
 * mediator on its first call and reuses it for every later reload.
 * getRecommendedMedicineListLiveData returns null until loadRecommendedMedicinesList has run at
 * least once.
 */
package com.quavinor.neworderflow.pastmedicines.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.GenericProductsModel;
import com.quavinor.models.PastMedicinesModel;
import com.quavinor.utils.Commons;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PastMedicinesViewModel extends AndroidViewModel {

    public MutableLiveData recommendedMedicinesErrorLiveData;
    public MutableLiveData recommendedMedicinesModelLiveData;
    /**
     * Stays null until the first loadRecommendedMedicinesList call, then lives as long as the
     * ViewModel so observers keep receiving later reloads.
     */
    public MediatorLiveData recommendedMedicinesCombinedLiveData;
    /**
     * Shared by every getPastMedicineFromApi call, so it holds whichever next-page link was parsed
     * last.
     */
    public final MutableLiveData nextPageUrl = new MutableLiveData<>();
    public GenericProductsModel genericProductsModel;

    public PastMedicinesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call returns its own mediator, so observers of an earlier call never see this request's
     * result. A mediator watches its sources only while it has an active observer; a value that
     * arrives earlier stays in its source and is delivered once observation starts.
     */
    public LiveData getPastMedicineFromApi(String url) {
        MediatorLiveData<CombinedModel> combinedModelMediatorLiveData = new MediatorLiveData<>();
        MutableLiveData<PastMedicinesModel> pastMedicinesModelLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        // The listener methods call setValue, which must run on the main thread, so they have to
        // be invoked there.
        PeRetrofitCallback<PastMedicinesModel> peRetrofitCallback = new PeRetrofitCallback<>(
                getApplication(), new PeRetrofitCallback.PeListener<PastMedicinesModel>() {
            @Override
            public void onResponse(Call<PastMedicinesModel> call, PastMedicinesModel response) {
                pastMedicinesModelLiveData.setValue(response);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
                // Flattens multi-valued headers using List.toString, so a single value v becomes
                // "[v]" and two values become "[v1, v2]" before parsing.
                Map<String, String> headers = new HashMap<>();
                for (java.util.Map.Entry<String, List<String>> entry : responseHeaders.entrySet()) {
                    headers.put(entry.getKey(), entry.getValue().toString());
                }
                nextPageUrl.setValue(Commons.parseHeaderForLink(headers));
            }

            @Override
            public void onFailure(Call<PastMedicinesModel> call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }
        });
        // Each emission is wrapped in a new CombinedModel with only the response set. The error
        // source below sets only the error, and consumers tell the two apart by which one is
        // present.
        combinedModelMediatorLiveData.addSource(pastMedicinesModelLiveData, pastMedicinesModel -> {
            CombinedModel<PastMedicinesModel> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(pastMedicinesModel);
            combinedModelMediatorLiveData.setValue(combinedModel);
        });

        combinedModelMediatorLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<PastMedicinesModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            combinedModelMediatorLiveData.setValue(combinedModel);
        });

        // enqueue is asynchronous, so the mediator returned below stays empty until a callback
        // fires.
        PeRetrofitService.getPeApiService().getPastMedicines(url).enqueue(peRetrofitCallback);

        return combinedModelMediatorLiveData;
    }

    public LiveData getNextPageUrl() {
        return nextPageUrl;
    }

    public void loadRecommendedMedicinesList() {
        // Building the mediator and its sources only once keeps existing observers attached across
        // reloads and stops the same sources from being registered again.
        if (recommendedMedicinesCombinedLiveData == null) {
            recommendedMedicinesCombinedLiveData = new MediatorLiveData<>();
            recommendedMedicinesModelLiveData = new MutableLiveData();
            recommendedMedicinesErrorLiveData = new MutableLiveData();

            recommendedMedicinesCombinedLiveData.addSource(
                    recommendedMedicinesModelLiveData, (Observer<GenericProductsModel>) genericProductsModel -> {
                        CombinedModel<GenericProductsModel> combinedModel = new CombinedModel<>();
                        combinedModel.setResponse(genericProductsModel);
                        recommendedMedicinesCombinedLiveData.setValue(combinedModel);
                    });

            recommendedMedicinesCombinedLiveData.addSource(
                    recommendedMedicinesErrorLiveData, (Observer<PeErrorModel>) peErrorModel -> {
                        CombinedModel<GenericProductsModel> combinedModel = new CombinedModel<>();
                        combinedModel.setErrorModel(peErrorModel);
                        recommendedMedicinesCombinedLiveData.setValue(combinedModel);
                    }
            );
        }

        // Only a null token skips the request; an empty string still counts as present.
        if (null != PreferenceHelper.getString("AUTHTOKEN")) {
            String url = WebHelper.RequestUrl.REQ_SEARCH_RECOMMEND;
            PeRetrofitCallback<GenericProductsModel> peRetrofitCallback = new PeRetrofitCallback<>(
                    getApplication(), new PeRetrofitCallback.PeListener<GenericProductsModel>() {
                @Override
                public void onResponse(Call<GenericProductsModel> call, GenericProductsModel response) {
                    recommendedMedicinesModelLiveData.setValue(response);
                }

                @Override
                public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
                    // do nothing
                }

                @Override
                public void onFailure(Call<GenericProductsModel> call, PeErrorModel errorModel) {
                    recommendedMedicinesErrorLiveData.setValue(errorModel);
                }
            });
            PeRetrofitService.getPeApiService()
                    .getRecommendation(url).enqueue(peRetrofitCallback);
        } else {
            // Posts the error synchronously on the caller's thread, which therefore must be the
            // main thread, so observers see a failure without any network call.
            recommendedMedicinesErrorLiveData.setValue(new PeErrorModel(PeErrorCodes.GENERIC));
        }
    }

    public LiveData getRecommendedMedicineListLiveData() {
        // Returns null if loadRecommendedMedicinesList has not been called yet.
        return recommendedMedicinesCombinedLiveData;
    }

    public void setGenericProductsModel(GenericProductsModel genericProductsModel) {
        this.genericProductsModel = genericProductsModel;
    }

    public GenericProductsModel getGenericProductsModel() {
        return genericProductsModel;
    }
}
