/*
 * Calls the lab endpoints used when choosing a diagnostics lab: it lists the labs available for a
 * set of tests, patches the chosen lab for those tests, and fetches the labs for a single item.
 * Every method has the same shape: a per-call MediatorLiveData merges a success MutableLiveData
 * and an error MutableLiveData, each value is wrapped into a new CombinedModel, and the Retrofit
 * request is enqueued last. No state lives in fields, so repeated calls run independent requests
 * and return separate LiveData objects.
 */
package com.quavinor.diagnostics.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavinor.base.BaseResponse;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.DiagnosticChangeLabModel;
import com.quavinor.models.DiagnosticsLabsResponseModel;
import com.quavinor.utils.Commons;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DiagnosticLabSelectionViewModel extends AndroidViewModel {


  public DiagnosticLabSelectionViewModel(@NonNull Application app) {
    super(app);

  }

  /**
   * Returns a raw LiveData whose values are CombinedModel<DiagnosticChangeLabModel>, so the caller
   * observes it untyped or casts. testsModels is untyped too and is handed straight to
   * Commons.getAvailableLabsRequestModel to build the POST body.
   */
  public LiveData getAvailableLabs(ArrayList testsModels) {
    MediatorLiveData liveDataToObserve = new MediatorLiveData<>();
    MutableLiveData<DiagnosticChangeLabModel> diagnosticsTestsModelMutableLiveData = new MutableLiveData<>();
    MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
    // Callbacks store results with setValue, so they must be delivered on the main thread.
    PeRetrofitCallback cb = new PeRetrofitCallback(getApplication(), new PeRetrofitCallback.PeListener<DiagnosticChangeLabModel>() {
      @Override
      public void onResponse(Call<DiagnosticChangeLabModel> call, DiagnosticChangeLabModel response) {
        diagnosticsTestsModelMutableLiveData.setValue(response);
      }

      @Override
      public void onFailure(Call<DiagnosticChangeLabModel> call, PeErrorModel baseErrorModel) {

        peErrorModelMutableLiveData.setValue(baseErrorModel);
      }

      @Override
      public void onResponseHeaders(Map<String, List<String>> map) {

      }
    });

    // Each success replaces the mediator's value with a CombinedModel that carries only the
    // response; the error source below does the same with only the error set.
    liveDataToObserve.addSource(diagnosticsTestsModelMutableLiveData, new Observer<DiagnosticChangeLabModel>() {
      @Override
      public void onChanged(@Nullable DiagnosticChangeLabModel changeLabModel) {
        CombinedModel<DiagnosticChangeLabModel> combinedModel = new CombinedModel<>();
        combinedModel.setResponse(changeLabModel);
        liveDataToObserve.setValue(combinedModel);
      }
    });
    liveDataToObserve.addSource(peErrorModelMutableLiveData, new Observer<PeErrorModel>() {
      @Override
      public void onChanged(@Nullable PeErrorModel peErrorModel) {
        CombinedModel<DiagnosticChangeLabModel> combinedModel = new CombinedModel<>();
        combinedModel.setErrorModel(peErrorModel);
        liveDataToObserve.setValue(combinedModel);
      }
    });


    // The endpoint is a fixed constant, so unlike the home and item requests, no URL is supplied
    // by the caller or rewritten.
    PeRetrofitService.getPeApiService().postAvailableLabs(WebHelper.RequestUrl.REQ_DIAGNOSTICS_AVAIALABLE_LABS, Commons.getAvailableLabsRequestModel(testsModels))
            .enqueue(cb);

    return liveDataToObserve;
  }

  /**
   * Sends a PATCH whose body Commons.getChangeLabRequestModel builds from labsModel's item id and
   * the tests list, and emits CombinedModel<BaseResponse>. labsModel must be non-null, because
   * getItemId is called on it while building the body, after the mediator is wired and before
   * anything is enqueued.
   */
  public LiveData changeLab(DiagnosticsLabsModel labsModel, ArrayList testsModels) {
    MediatorLiveData liveDataToObserve = new MediatorLiveData<>();
    MutableLiveData<BaseResponse> diagnosticsTestsModelMutableLiveData = new MutableLiveData<>();
    MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
    PeRetrofitCallback cb = new PeRetrofitCallback(getApplication(), new PeRetrofitCallback.PeListener<BaseResponse>() {
      @Override
      public void onResponse(Call<BaseResponse> call, BaseResponse response) {
        diagnosticsTestsModelMutableLiveData.setValue(response);
      }

      @Override
      public void onFailure(Call<BaseResponse> call, PeErrorModel baseErrorModel) {
        peErrorModelMutableLiveData.setValue(baseErrorModel);
      }

      // Headers are ignored by every request in this class.
      @Override
      public void onResponseHeaders(Map<String, List<String>> map) {

      }
    });

    liveDataToObserve.addSource(diagnosticsTestsModelMutableLiveData, new Observer<BaseResponse>() {
      @Override
      public void onChanged(@Nullable BaseResponse response) {
        CombinedModel<BaseResponse> combinedModel = new CombinedModel<>();
        combinedModel.setResponse(response);
        liveDataToObserve.setValue(combinedModel);
      }
    });
    liveDataToObserve.addSource(peErrorModelMutableLiveData, new Observer<PeErrorModel>() {
      @Override
      public void onChanged(@Nullable PeErrorModel peErrorModel) {
        CombinedModel<BaseResponse> combinedModel = new CombinedModel<>();
        combinedModel.setErrorModel(peErrorModel);
        liveDataToObserve.setValue(combinedModel);
      }
    });


    PeRetrofitService.getPeApiService().patchLabChange(WebHelper.RequestUrl.REQ_DIAGNOSTICS_PATCH_CHANGE_LAB,
            Commons.getChangeLabRequestModel(labsModel.getItemId(), testsModels))
            .enqueue(cb);

    return liveDataToObserve;
  }

  /**
   * Fetches the labs for one item and emits CombinedModel<DiagnosticsLabsResponseModel>.
   */
  public LiveData getLabs(int id, String itemType) {
    StringBuilder urlBuilder = new StringBuilder();
    // Builds the query by plain concatenation: id 12 and itemType "test" give
    // REQ_DIAGNOSTICS_GET_LABS + "?item_id=12&item_type=test". itemType is appended without
    // encoding, so it must already be valid in a query string, and a null itemType becomes the
    // text "null".
    String url = urlBuilder.append(WebHelper.RequestUrl.REQ_DIAGNOSTICS_GET_LABS).append("?item_id=").append(id).append("&item_type=").append(itemType).toString();

    MediatorLiveData liveDataToObserve = new MediatorLiveData<>();
    MutableLiveData<DiagnosticsLabsResponseModel> diagnosticsTestsModelMutableLiveData = new MutableLiveData<>();
    MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
    PeRetrofitCallback cb = new PeRetrofitCallback(getApplication(), new PeRetrofitCallback.PeListener<DiagnosticsLabsResponseModel>() {
      @Override
      public void onResponse(Call<DiagnosticsLabsResponseModel> call, DiagnosticsLabsResponseModel response) {
        diagnosticsTestsModelMutableLiveData.setValue(response);
      }

      @Override
      public void onFailure(Call<DiagnosticsLabsResponseModel> call, PeErrorModel baseErrorModel) {
        peErrorModelMutableLiveData.setValue(baseErrorModel);
      }

      @Override
      public void onResponseHeaders(Map<String, List<String>> map) {

      }
    });

    liveDataToObserve.addSource(diagnosticsTestsModelMutableLiveData, new Observer<DiagnosticsLabsResponseModel>() {
      @Override
      public void onChanged(@Nullable DiagnosticsLabsResponseModel response) {
        CombinedModel<DiagnosticsLabsResponseModel> combinedModel = new CombinedModel<>();
        combinedModel.setResponse(response);
        liveDataToObserve.setValue(combinedModel);
      }
    });
    liveDataToObserve.addSource(peErrorModelMutableLiveData, new Observer<PeErrorModel>() {
      @Override
      public void onChanged(@Nullable PeErrorModel peErrorModel) {
        CombinedModel<DiagnosticsLabsResponseModel> combinedModel = new CombinedModel<>();
        combinedModel.setErrorModel(peErrorModel);
        liveDataToObserve.setValue(combinedModel);
      }
    });

    // The URL built above is used as given, without the lab id rewrite that the home and item view
    // models apply.
    PeRetrofitService.getPeApiService().getLabs(url).enqueue(cb);

    return liveDataToObserve;
  }

}
