/*
 * Fetches diagnostics order data over the network and hands each result to the UI as a LiveData of
 * CombinedModel. The three methods share one path. Each builds two MutableLiveData channels, one
 * for the parsed body and one for a PeErrorModel. It wires both into a fresh MediatorLiveData that
 * wraps whichever value arrives in a CombinedModel, then enqueues the Retrofit call with a
 * PeRetrofitCallback that fills the matching channel. Nothing is stored on the ViewModel, so every
 * call starts its own request and returns its own LiveData.
 */
package com.quavinor.diagnostics.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.diagnostics.model.UrlResponseModel;
import com.quavinor.diagnostics.model.orderdetailmodel.DiagnosticsOrderDetailModel;
import com.quavinor.diagnostics.model.view_reports.DiagnosticViewReportModel;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Extends AndroidViewModel only so that getApplication() can be passed into each
 * PeRetrofitCallback.
 */
public class DiagnosticsOrderDetailsViewModel extends AndroidViewModel {

    public DiagnosticsOrderDetailsViewModel(Application application) {
        super(application);
    }

    /**
     * Returns a raw LiveData whose value is a CombinedModel carrying either the
     * DiagnosticsOrderDetailModel or the PeErrorModel, never both in one emission, so callers cast
     * it and check which one is set.
     */
    public LiveData getOrderDetails(String orderId) {
        // The mediator is created per call, so an observer of an earlier call's result never sees
        // this order's data.
        final MediatorLiveData data = new MediatorLiveData<>();
        final MutableLiveData<DiagnosticsOrderDetailModel> diagnosticsHomeModelMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<DiagnosticsOrderDetailModel> peRetrofitCallback = new
                PeRetrofitCallback<DiagnosticsOrderDetailModel>(this.getApplication(), new PeRetrofitCallback.PeListener<DiagnosticsOrderDetailModel>() {
                    @Override
                    public void onResponse(Call<DiagnosticsOrderDetailModel> call, DiagnosticsOrderDetailModel diagnosticsOrderDetailModel) {
                        // This uses setValue rather than postValue, so the listener must be
                        // invoked on the main thread; LiveData throws if setValue is called from
                        // another thread.
                        diagnosticsHomeModelMutableLiveData.setValue(diagnosticsOrderDetailModel);
                    }

                    @Override
                    public void onFailure(Call<DiagnosticsOrderDetailModel> call, PeErrorModel peErrorModel) {
                        peErrorModelMutableLiveData.setValue(peErrorModel);
                    }

                    // Response headers are not used for order details; only the body or the error
                    // is forwarded.
                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headerMap) {

                    }
                });

        // Sources are attached before the request is enqueued. If the response lands before anyone
        // observes, the MutableLiveData keeps its value and the mediator forwards it once it gains
        // an active observer.
        data.addSource(diagnosticsHomeModelMutableLiveData, diagnosticsOrderDetailModel -> {
            final CombinedModel combinedModel = new CombinedModel();
            combinedModel.setResponse(diagnosticsOrderDetailModel);
            data.setValue(combinedModel);
        });

        // Because data is a raw MediatorLiveData, the lambda parameter is typed Object, hence the
        // explicit cast to PeErrorModel.
        data.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setErrorModel((PeErrorModel) peErrorModel);
            data.setValue(combinedModel);
        });

        // The order id is appended with no separator, so any slash must come from the constant;
        // for id "42" the path is REQ_DIAGNOSTICS_ORDER_DETAILS + "42".
        String url = WebHelper.RequestUrl.REQ_DIAGNOSTICS_ORDER_DETAILS + orderId;
        // The request is enqueued last, after both sources are wired, and the mediator is returned
        // before the response arrives.
        PeRetrofitService.getPeApiService().getDiagnosticsOrderDetail(url).enqueue(peRetrofitCallback);
        return data;

    }

    /**
     * Follows the same flow as getOrderDetails but fetches the order's reports, parsed as
     * DiagnosticViewReportModel.
     */
    public LiveData getViewReportDetails(String orderId) {
        final MediatorLiveData data = new MediatorLiveData<>();
        final MutableLiveData<DiagnosticViewReportModel> diagnosticsHomeModelMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<DiagnosticViewReportModel> peRetrofitCallback = new
                PeRetrofitCallback<DiagnosticViewReportModel>(this.getApplication(), new PeRetrofitCallback.PeListener<DiagnosticViewReportModel>() {
                    @Override
                    public void onResponse(Call<DiagnosticViewReportModel> call, DiagnosticViewReportModel orderDetailModel) {
                        diagnosticsHomeModelMutableLiveData.setValue(orderDetailModel);
                    }

                    @Override
                    public void onFailure(Call<DiagnosticViewReportModel> call, PeErrorModel peErrorModel) {
                        peErrorModelMutableLiveData.setValue(peErrorModel);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headerMap) {

                    }
                });

        data.addSource(diagnosticsHomeModelMutableLiveData, orderDetailModel -> {
            final CombinedModel combinedModel = new CombinedModel();
            combinedModel.setResponse(orderDetailModel);
            data.setValue(combinedModel);
        });

        data.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setErrorModel((PeErrorModel) peErrorModel);
            data.setValue(combinedModel);
        });

        // For id "42" this yields REQ_DIAGNOSTICS_ORDER_ACTION + "42/view_reports".
        String url = WebHelper.RequestUrl.REQ_DIAGNOSTICS_ORDER_ACTION + orderId + "/" + "view_reports";
        PeRetrofitService.getPeApiService().getDiagnosticsViewReportDetail(url).enqueue(peRetrofitCallback);
        return data;
    }

    /**
     * Fetches a URL for either an invoice or a report; isInvoice picks the endpoint, and the
     * result arrives as a UrlResponseModel inside a CombinedModel.
     */
    public LiveData getDiagnosticsInvoiceOrReportUrl(String id,boolean isInvoice) {
        final MediatorLiveData data = new MediatorLiveData<>();
        final MutableLiveData<UrlResponseModel> diagnosticsHomeModelMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<UrlResponseModel> peRetrofitCallback = new
                PeRetrofitCallback<UrlResponseModel>(this.getApplication(), new PeRetrofitCallback.PeListener<UrlResponseModel>() {

                    @Override
                    public void onResponse(Call<UrlResponseModel> call, UrlResponseModel urlResponseModel) {
                        diagnosticsHomeModelMutableLiveData.setValue(urlResponseModel);
                    }

                    @Override
                    public void onFailure(Call<UrlResponseModel> call, PeErrorModel peErrorModel) {
                        peErrorModelMutableLiveData.setValue(peErrorModel);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headerMap) {

                    }
                });

        data.addSource(diagnosticsHomeModelMutableLiveData, urlResponseModel -> {
            final CombinedModel combinedModel = new CombinedModel();
            combinedModel.setResponse(urlResponseModel);
            data.setValue(combinedModel);
        });

        data.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setErrorModel((PeErrorModel) peErrorModel);
            data.setValue(combinedModel);
        });

        // The two branches place the id differently. For id "42", true gives prefix +
        // "42/get_signed_invoice_url", while false gives prefix +
        // "report/42/get_signed_report_url", with the id placed after "report/".
        String url = isInvoice ? WebHelper.RequestUrl.REQ_DIAGNOSTICS_ORDER_ACTION + id + "/" + "get_signed_invoice_url"
                : WebHelper.RequestUrl.REQ_DIAGNOSTICS_ORDER_ACTION + "report/" + id + "/" + "get_signed_report_url";

        // Both variants go through the same getDiagnosticUrl call; only the path differs.
        PeRetrofitService.getPeApiService().getDiagnosticUrl(url).enqueue(peRetrofitCallback);
        return data;
    }
}
