/*
 * Loads diagnostics item lists, affordable packages and tests, page by page, and also loads
 * single-item detail data, over Retrofit. The two list methods build their LiveData once and keep
 * it in public fields, so later calls reuse the same response, error and mediator objects and only
 * enqueue a new request; each page then replaces the previous value on the same LiveData. The list
 * methods also share one error source and one nextPageUrl, and the headers of each list response
 * overwrite that link. The detail method instead creates fresh LiveData on every call.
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

import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.model.DiagnosticsAffordablePackageModel;
import com.quavinor.diagnostics.model.DiagnosticsTestsProfileModel;
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;
import com.quavinor.utils.Commons;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DiagnosticsGenericItemViewModel extends AndroidViewModel {

  /**
   * Success source for the package list; its null check guards the one-time setup in
   * getAffordablePackageData.
   */
  public MutableLiveData<DiagnosticsAffordablePackageModel> diagnosticsCertifiedLabsModelMutableLiveData;
  /**
   * Error source shared by both list mediators and created by whichever list method runs first.
   * Because both mediators observe it, a failure from either list request reaches both
   * combinedPackageLiveData and combinedLiveData once each is observed.
   */
  public MutableLiveData<PeErrorModel> peErrorModelMutableLiveData;
  public MediatorLiveData combinedLiveData;
  public MediatorLiveData combinedPackageLiveData;
  /**
   * Shared by both list requests. It holds the link parsed from the headers of whichever list
   * response arrived last, and stays null until one of the list methods has been called.
   */
  public MutableLiveData<String> nextPageUrl;
  public MutableLiveData<DiagnosticsTestsProfileModel> diagnosticsTestsModelMutableLiveData;

  public DiagnosticsGenericItemViewModel(@NonNull Application app) {
    super(app);

  }

  /**
   * The first call wires the fields and the mediator. Every call, first or not, enqueues a request
   * whose result lands on the same combinedPackageLiveData, so a caller can keep one observer
   * across pages.
   */
  public LiveData getAffordablePackageData(String url) {

    if (null == diagnosticsCertifiedLabsModelMutableLiveData) {
      diagnosticsCertifiedLabsModelMutableLiveData = new MutableLiveData<>();
      if (null == peErrorModelMutableLiveData) {
        peErrorModelMutableLiveData = new MutableLiveData<>();
      }

      // Created only inside the guard, so it is never replaced and all callers observe the same
      // instance.
      combinedPackageLiveData = new MediatorLiveData<>();
      if (null == nextPageUrl) {
        nextPageUrl = new MutableLiveData<>();
      }
      combinedPackageLiveData.addSource(diagnosticsCertifiedLabsModelMutableLiveData, new Observer<DiagnosticsAffordablePackageModel>() {
        @Override
        public void onChanged(@Nullable DiagnosticsAffordablePackageModel packageModel) {
          CombinedModel combinedModel = new CombinedModel();
          combinedModel.setResponse(packageModel);
          combinedPackageLiveData.setValue(combinedModel);

        }
      });
      combinedPackageLiveData.addSource(peErrorModelMutableLiveData, new Observer<PeErrorModel>() {
        @Override
        public void onChanged(@Nullable PeErrorModel peErrorModel) {
          CombinedModel combinedModel = new CombinedModel();
          combinedModel.setErrorModel(peErrorModel);
          combinedPackageLiveData.setValue(combinedModel);
        }
      });
    }


    // A new callback is made on each call, but it writes into the shared fields, so responses from
    // overlapping requests land on the same LiveData in the order they arrive.
    PeRetrofitCallback cb = new PeRetrofitCallback(getApplication(), new PeRetrofitCallback.PeListener<DiagnosticsAffordablePackageModel>() {
      @Override
      public void onResponse(Call<DiagnosticsAffordablePackageModel> call, DiagnosticsAffordablePackageModel baseResponse) {
        diagnosticsCertifiedLabsModelMutableLiveData.setValue(baseResponse);
      }

      @Override
      public void onFailure(Call<DiagnosticsAffordablePackageModel> call, PeErrorModel baseErrorModel) {
        peErrorModelMutableLiveData.setValue(baseErrorModel);
      }

      @Override
      public void onResponseHeaders(Map<String, List<String>> headers) {
        // The next page link is read from the response headers
        Map<String, String> headerMap = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
          // Each header's value list is flattened with List.toString, so a header with the single
          // value x is stored as "[x]", and one with values a and b as "[a, b]".
          // Commons.parseHeaderForLink receives these bracketed strings.
          headerMap.put(entry.getKey(), entry.getValue().toString());
        }
        // The parsed link replaces the previous one after every list response, whatever
        // parseHeaderForLink returns.
        nextPageUrl.setValue(Commons.parseHeaderForLink(headerMap));
      }
    });
    // Each URL, later page URLs included, goes through DiagnosticsCommon.addSelectedLabIdInUrl
    // before the request.
    url = DiagnosticsCommon.addSelectedLabIdInUrl(url);
    PeRetrofitService.getPeApiService().getAffordablePackageData(url).enqueue(cb);
    return combinedPackageLiveData;
  }


  /**
   * Tests-list counterpart of getAffordablePackageData that emits on combinedLiveData instead of
   * combinedPackageLiveData.
   */
  public LiveData getDiagnosticsTestData(String url) {


    // Same one-time setup as getAffordablePackageData, guarded by this method's own response
    // field. It shares the error and nextPageUrl fields with getAffordablePackageData and
    // creates them only if they do not exist yet.
    if (null == diagnosticsTestsModelMutableLiveData) {
      diagnosticsTestsModelMutableLiveData = new MutableLiveData<>();
      if (null == peErrorModelMutableLiveData) {
        peErrorModelMutableLiveData = new MutableLiveData<>();
      }
      combinedLiveData = new MediatorLiveData<>();
      if (null == nextPageUrl) {
        nextPageUrl = new MutableLiveData<>();
      }
      combinedLiveData.addSource(diagnosticsTestsModelMutableLiveData, new Observer<DiagnosticsTestsProfileModel>() {
        @Override
        public void onChanged(@Nullable DiagnosticsTestsProfileModel diagnosticsHomeModel) {
          CombinedModel combinedModel = new CombinedModel();
          combinedModel.setResponse(diagnosticsHomeModel);
          combinedLiveData.setValue(combinedModel);

        }
      });
      combinedLiveData.addSource(peErrorModelMutableLiveData, new Observer<PeErrorModel>() {
        @Override
        public void onChanged(@Nullable PeErrorModel peErrorModel) {
          CombinedModel combinedModel = new CombinedModel();
          combinedModel.setErrorModel(peErrorModel);
          combinedLiveData.setValue(combinedModel);
        }
      });
    }


    PeRetrofitCallback cb = new PeRetrofitCallback(getApplication(), new PeRetrofitCallback.PeListener<DiagnosticsTestsProfileModel>() {
      @Override
      public void onResponse(Call<DiagnosticsTestsProfileModel> call, DiagnosticsTestsProfileModel response) {
        diagnosticsTestsModelMutableLiveData.setValue(response);
      }

      @Override
      public void onFailure(Call<DiagnosticsTestsProfileModel> call, PeErrorModel baseErrorModel) {
        peErrorModelMutableLiveData.setValue(baseErrorModel);
      }

      @Override
      public void onResponseHeaders(Map<String, List<String>> headers) {
        // The next page link is read from the response headers
        Map<String, String> headerMap = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
          headerMap.put(entry.getKey(), entry.getValue().toString());
        }
        // Writes the same nextPageUrl as the package list, so when both lists load, getNextPageUrl
        // reports whichever response came last.
        nextPageUrl.setValue(Commons.parseHeaderForLink(headerMap));

      }
    });

    url = DiagnosticsCommon.addSelectedLabIdInUrl(url);
    PeRetrofitService.getPeApiService().getTestsData(url).enqueue(cb);

    return combinedLiveData;
  }

  /**
   * Returns null until getAffordablePackageData or getDiagnosticsTestData has created the field,
   * so observe it only after one of them has run.
   */
  public LiveData<String> getNextPageUrl() {
    return nextPageUrl;
  }

  /**
   * Loads one item's detail data on fresh per-call LiveData; nothing here touches the shared
   * fields.
   */
  public LiveData<CombinedModel> getDiagnosticsItemPdpApi(String url) {
    MediatorLiveData liveDataToObserve = new MediatorLiveData<>();
    MutableLiveData<DiagnosticItemPdpModel> diagnosticItemPdpModelMutableLiveData = new MutableLiveData<>();
    // This local variable shadows the peErrorModelMutableLiveData field, so a detail failure
    // reaches only this call's mediator and not the list mediators.
    MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
    PeRetrofitCallback cb = new PeRetrofitCallback(getApplication(), new PeRetrofitCallback.PeListener<DiagnosticItemPdpModel>() {
      @Override
      public void onResponse(Call<DiagnosticItemPdpModel> call, DiagnosticItemPdpModel response) {
        diagnosticItemPdpModelMutableLiveData.setValue(response);
      }

      @Override
      public void onFailure(Call<DiagnosticItemPdpModel> call, PeErrorModel baseErrorModel) {
        peErrorModelMutableLiveData.setValue(baseErrorModel);
      }

      @Override
      public void onResponseHeaders(Map<String, List<String>> map) {

      }
    });

    liveDataToObserve.addSource(diagnosticItemPdpModelMutableLiveData, new Observer<DiagnosticItemPdpModel>() {
      @Override
      public void onChanged(@Nullable DiagnosticItemPdpModel diagnosticItemPdpModel) {
        CombinedModel combinedModel = new CombinedModel();
        combinedModel.setResponse(diagnosticItemPdpModel);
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
    url = DiagnosticsCommon.addSelectedLabIdInUrl(url);
    PeRetrofitService.getPeApiService().getDiagnosticsItemPdp(url).enqueue(cb);

    return liveDataToObserve;
  }
}
