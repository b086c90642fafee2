/*
 * Fetches the diagnostics home payload and the banners over Retrofit, and reads recently searched
 * items from the local Room database. Each network method builds its own MediatorLiveData fed by
 * two MutableLiveData sources, one set on the callback's success path and one on its failure path.
 * Each source value is wrapped into a new CombinedModel that holds either the response or the
 * error, so an observer checks which of the two was set. Nothing is kept in fields, so every call
 * starts an independent request and returns a new LiveData that the caller must observe.
 */
package com.quavinor.diagnostics.viewmodel;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavinor.database.room.AppDatabase;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsHomeModel;
import com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.DiagnosticBannerModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DiagnosticHomeViewModel extends AndroidViewModel {
  public DiagnosticHomeViewModel(Application app) {
    super(app);
  }

  /**
   * The returned mediator forwards source changes only while it has an active observer. A result
   * that arrives earlier is kept in the source MutableLiveData and delivered once observation
   * starts.
   */
  public LiveData<CombinedModel<DiagnosticsHomeModel>> getHomeData(String url) {
    MediatorLiveData liveDataToObserve = new MediatorLiveData<>();
    MutableLiveData<DiagnosticsHomeModel> diagnosticsHomeModelMutableLiveData = new MutableLiveData<>();
    MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
    // The listener stores results with setValue rather than postValue, so its callbacks must run
    // on the main thread, as LiveData's setValue requires.
    PeRetrofitCallback cb = new PeRetrofitCallback(getApplication(), new PeRetrofitCallback.PeListener<DiagnosticsHomeModel>() {
      @Override
      public void onResponse(Call<DiagnosticsHomeModel> call, DiagnosticsHomeModel response) {
        diagnosticsHomeModelMutableLiveData.setValue(response);
      }

      @Override
      public void onFailure(Call<DiagnosticsHomeModel> call, PeErrorModel baseErrorModel) {
        peErrorModelMutableLiveData.setValue(baseErrorModel);
      }

      @Override
      public void onResponseHeaders(Map<String, List<String>> map) {

      }
    });
    // Success path: each response becomes a fresh CombinedModel with only the response set,
    // replacing whatever the mediator held before.
    liveDataToObserve.addSource(diagnosticsHomeModelMutableLiveData, new
            Observer<DiagnosticsHomeModel>() {
              @Override
              public void onChanged(@Nullable DiagnosticsHomeModel diagnosticsHomeModel) {
                CombinedModel<DiagnosticsHomeModel> combinedModel = new CombinedModel<>();
                combinedModel.setResponse(diagnosticsHomeModel);
                liveDataToObserve.setValue(combinedModel);
              }
            });
    // Failure path: the error is wrapped the same way with only the error model set, so a consumer
    // tells success from failure by which of the two fields was set.
    liveDataToObserve.addSource(peErrorModelMutableLiveData, new
            Observer<PeErrorModel>() {
              @Override
              public void onChanged(@Nullable PeErrorModel peErrorModel) {
                CombinedModel<DiagnosticsHomeModel> combinedModel = new CombinedModel<>();
                combinedModel.setErrorModel(peErrorModel);
                liveDataToObserve.setValue(combinedModel);
              }
            });
    // The URL is rewritten by DiagnosticsCommon.addSelectedLabIdInUrl before the call;
    // getBannerData skips this step and sends its URL as given.
    url = DiagnosticsCommon.addSelectedLabIdInUrl(url);
    PeRetrofitService.getPeApiService().getDiagnosticHomeData(url)
            .enqueue(cb);
    return liveDataToObserve;
  }

  /**
   * Same request-and-wrap flow as getHomeData, but for banner data and without rewriting the URL.
   */
  public LiveData<CombinedModel<DiagnosticBannerModel>> getBannerData(String url) {
    MediatorLiveData liveDataToObserve = new MediatorLiveData<>();
    MutableLiveData<DiagnosticBannerModel> diagnosticBannerModelMutableLiveData = new MutableLiveData<>();
    MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
    PeRetrofitCallback cb = new PeRetrofitCallback<DiagnosticBannerModel>(getApplication(), new PeRetrofitCallback.PeListener<DiagnosticBannerModel>() {
      @Override
      public void onResponse(Call<DiagnosticBannerModel> call, DiagnosticBannerModel response) {
        diagnosticBannerModelMutableLiveData.setValue(response);
      }

      @Override
      public void onFailure(Call<DiagnosticBannerModel> call, PeErrorModel baseErrorModel) {
        peErrorModelMutableLiveData.setValue(baseErrorModel);
      }

      @Override
      public void onResponseHeaders(Map<String, List<String>> map) {

      }
    });
    liveDataToObserve.addSource(diagnosticBannerModelMutableLiveData, new
            Observer<DiagnosticBannerModel>() {
              @Override
              public void onChanged(@Nullable DiagnosticBannerModel diagnosticBannerModel) {
                CombinedModel<DiagnosticBannerModel> combinedModel = new CombinedModel<>();
                combinedModel.setResponse(diagnosticBannerModel);
                liveDataToObserve.setValue(combinedModel);
              }
            });
    liveDataToObserve.addSource(peErrorModelMutableLiveData, new
            Observer<PeErrorModel>() {
              @Override
              public void onChanged(@Nullable PeErrorModel peErrorModel) {
                CombinedModel<DiagnosticBannerModel> combinedModel = new CombinedModel<>();
                combinedModel.setErrorModel(peErrorModel);
                liveDataToObserve.setValue(combinedModel);
              }
            });
    PeRetrofitService.getPeApiService().getDiagnosticBanners(url)
            .enqueue(cb);
    return liveDataToObserve;
  }

  /**
   * Runs the DAO query on the calling thread and returns its result.
   */
  public List<RecentlySearchedItem> getRecentlySearchedItems() {
    return AppDatabase.getDatabase().recentlySearchedDao().getLatest5VisitedItems();
  }
}
