/*
 * Sends the two payment requests with Retrofit and hands each answer back as LiveData. Each method
 * makes a fresh MutableLiveData and enqueues its call with a PeRetrofitCallback. The shared
 * listener then sets one CombinedModel on that LiveData, holding either the response or the error.
 */
package com.quavinor.onlinepayment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.GeneratePaymentUrl;
import com.quavinor.models.PaymentCategories;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The requests of the payment gateway screen: the gateways the order may be paid with, and the
 * payment page of the chosen one. Each returns a new LiveData that emits one CombinedModel.
 */
public class PaymentViewModel extends AndroidViewModel {

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call starts a new request and a new LiveData, and nothing is cached, so calling again,
     * for example on retry, fetches again.
     */
    public LiveData<CombinedModel<PaymentCategories>> getPaymentOptions(String url) {
        MutableLiveData<CombinedModel<PaymentCategories>> result = new MutableLiveData<>();
        PeRetrofitService.getPeApiService().getPaymentCategories(url).enqueue(new PeRetrofitCallback<>(getApplication(), listener(result)));
        return result;
    }

    public LiveData<CombinedModel<GeneratePaymentUrl>> generatePaymentUrl(String url, String orderId, String gatewayId, String orderType) {
        MutableLiveData<CombinedModel<GeneratePaymentUrl>> result = new MutableLiveData<>();
        PeRetrofitService.getPeApiService().getPaymentUrl(url, orderId, gatewayId, orderType).enqueue(new PeRetrofitCallback<>(getApplication(), listener(result)));
        return result;
    }

    /**
     * This is generic so both requests can share it; T is the response type, and result is the
     * LiveData the caller observes.
     */
    private static <T> PeRetrofitCallback.PeListener<T> listener(MutableLiveData<CombinedModel<T>> result) {
        return new PeRetrofitCallback.PeListener<T>() {
            @Override
            public void onResponse(Call<T> call, T response) {
                // A success sets only the response and a failure sets only the error model, so
                // observers tell them apart by which one is non-null.
                CombinedModel<T> combinedModel = new CombinedModel<>();
                combinedModel.setResponse(response);
                result.setValue(combinedModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headers) {
            }

            @Override
            public void onFailure(Call<T> call, PeErrorModel errorModel) {
                CombinedModel<T> combinedModel = new CombinedModel<>();
                combinedModel.setErrorModel(errorModel);
                result.setValue(combinedModel);
            }
        };
    }
}
