/*
 * Fetches the certified labs list one page at a time. Each call gets its own MediatorLiveData that
 * wraps the success or the error into a new CombinedModel. The link to the next page is parsed
 * from the response headers and written to one long-lived nextPageUrl field shared by every call.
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

import com.quavinor.diagnostics.model.DiagnosticsCertifiedLabsModel;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;
import com.quavinor.utils.Commons;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DiagnosticsLabsViewModel extends AndroidViewModel {
  /**
   * Created with the view model and never replaced, so getNextPageUrl can be observed before any
   * request. It holds null until the first response's headers are parsed, and each later response
   * then overwrites it.
   */
  public final MutableLiveData<String> nextPageUrl = new MutableLiveData<>();


  public DiagnosticsLabsViewModel(@NonNull Application app) {
    super(app);

  }

  /**
   * Each call returns a separate LiveData, so an observer of an earlier page does not see later
   * pages; only nextPageUrl carries across calls.
   */
  public LiveData<CombinedModel<DiagnosticsCertifiedLabsModel>> getCertifiedLabData(String url) {
    MediatorLiveData liveDataToObserve = new MediatorLiveData<>();
    MutableLiveData<DiagnosticsCertifiedLabsModel> diagnosticsCertifiedLabsModelMutableLiveData = new MutableLiveData<>();
    MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
    PeRetrofitCallback cb = new PeRetrofitCallback(getApplication(), new PeRetrofitCallback.PeListener<DiagnosticsCertifiedLabsModel>() {
      @Override
      public void onResponse(Call<DiagnosticsCertifiedLabsModel> call, DiagnosticsCertifiedLabsModel response) {
        diagnosticsCertifiedLabsModelMutableLiveData.setValue(response);
      }

      @Override
      public void onFailure(Call<DiagnosticsCertifiedLabsModel> call, PeErrorModel baseErrorModel) {
        peErrorModelMutableLiveData.setValue(baseErrorModel);
      }

      @Override
      public void onResponseHeaders(Map<String, List<String>> headers) {
        // The next page link is read from the response headers
        Map<String, String> headerMap = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
          // List.toString turns each header's values into one bracketed string before
          // Commons.parseHeaderForLink reads them; for example, a single value x becomes "[x]".
          headerMap.put(entry.getKey(), entry.getValue().toString());
        }
        nextPageUrl.setValue(Commons.parseHeaderForLink(headerMap));
      }
    });
    liveDataToObserve.addSource(diagnosticsCertifiedLabsModelMutableLiveData, new Observer<DiagnosticsCertifiedLabsModel>() {
      @Override
      public void onChanged(@Nullable DiagnosticsCertifiedLabsModel diagnosticsHomeModel) {
        CombinedModel combinedModel = new CombinedModel();
        combinedModel.setResponse(diagnosticsHomeModel);
        liveDataToObserve.setValue(combinedModel);
      }
    });
    liveDataToObserve.addSource(peErrorModelMutableLiveData, new Observer<PeErrorModel>() {
      @Override
      public void onChanged(@Nullable PeErrorModel peErrorModel) {
        CombinedModel combinedModel = new CombinedModel();
        combinedModel.setErrorModel(peErrorModel);
        liveDataToObserve.setValue(combinedModel);
      }
    });

    // Unlike the item view models, this URL is not passed through
    // DiagnosticsCommon.addSelectedLabIdInUrl and is sent as given.
    PeRetrofitService.getPeApiService().getCertifiedLabData(url).enqueue(cb);
    return liveDataToObserve;
  }

  public LiveData<String> getNextPageUrl() {
    return nextPageUrl;
  }
}
