/*
 * Fetches the payment modes for an order and generates payment URLs for it, each as a LiveData of
 * CombinedModel. Both methods create a new MediatorLiveData per call that wraps either the parsed
 * body or a PeErrorModel, and nothing is kept on the ViewModel between calls. The order id goes to
 * the API service as an argument. getPaymentModes also sends the selected lab's MCE id, read from
 * SelectedLabHelper at call time.
 */
package com.quavinor.diagnostics.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.diagnostics.model.PaymentModesModel;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.GeneratePaymentUrl;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PaymentModesViewModel extends AndroidViewModel {
    public PaymentModesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a raw LiveData; observers cast its value to CombinedModel and check whether it holds
     * a PaymentModesModel or an error.
     */
    public LiveData getPaymentModes(String orderId) {
        final MediatorLiveData data = new MediatorLiveData<>();
        final MutableLiveData<PaymentModesModel> paymentModesModelMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<PaymentModesModel> peRetrofitCallback = new
                PeRetrofitCallback<PaymentModesModel>(this.getApplication(), new PeRetrofitCallback.PeListener<PaymentModesModel>() {
                    @Override
                    public void onResponse(Call<PaymentModesModel> call, PaymentModesModel paymentModesModel) {
                        // Because setValue is used, the listener must run on the main thread.
                        paymentModesModelMutableLiveData.setValue(paymentModesModel);
                    }

                    @Override
                    public void onFailure(Call<PaymentModesModel> call, PeErrorModel peErrorModel) {
                        peErrorModelMutableLiveData.setValue(peErrorModel);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headerMap) {

                    }
                });

        // Wired before the request, so a response arriving before observation is held by the
        // source and forwarded when the mediator becomes active.
        data.addSource(paymentModesModelMutableLiveData, paymentModesModel -> {
            final CombinedModel combinedModel = new CombinedModel();
            combinedModel.setResponse(paymentModesModel);
            data.setValue(combinedModel);
        });

        // Because the mediator is raw, the lambda parameter is typed Object and must be cast.
        data.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setErrorModel((PeErrorModel) peErrorModel);
            data.setValue(combinedModel);
        });

        // The MCE id is read when the request is built, so a later lab change does not affect a
        // request already sent.
        PeRetrofitService.getPeApiService().getPaymentModes(orderId, SelectedLabHelper.getInstance().getSelectedLabMceId()).enqueue(peRetrofitCallback);
        return data;

    }

    /**
     * Follows the same flow as getPaymentModes but delivers a GeneratePaymentUrl and sends only
     * the order id, with no lab value.
     */
    public LiveData generatePaymentUrls(String orderId) {
        final MediatorLiveData data = new MediatorLiveData<>();
        final MutableLiveData<GeneratePaymentUrl> paymentModesModelMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<GeneratePaymentUrl> peRetrofitCallback = new
                PeRetrofitCallback<GeneratePaymentUrl>(this.getApplication(), new PeRetrofitCallback.PeListener<GeneratePaymentUrl>() {
                    @Override
                    public void onResponse(Call<GeneratePaymentUrl> call, GeneratePaymentUrl paymentModesModel) {
                        paymentModesModelMutableLiveData.setValue(paymentModesModel);
                    }

                    @Override
                    public void onFailure(Call<GeneratePaymentUrl> call, PeErrorModel peErrorModel) {
                        peErrorModelMutableLiveData.setValue(peErrorModel);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headerMap) {

                    }
                });

        data.addSource(paymentModesModelMutableLiveData, paymentModesModel -> {
            final CombinedModel combinedModel = new CombinedModel();
            combinedModel.setResponse(paymentModesModel);
            data.setValue(combinedModel);
        });

        data.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setErrorModel((PeErrorModel) peErrorModel);
            data.setValue(combinedModel);
        });

        // Each call sends a new request, so calling twice yields two separate LiveData results.
        PeRetrofitService.getPeApiService().getGeneratePaymentModeUrlDiagnostic(orderId).enqueue(peRetrofitCallback);
        return data;

    }
}
