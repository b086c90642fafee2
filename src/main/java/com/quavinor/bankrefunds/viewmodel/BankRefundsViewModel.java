/*
 * Loads the bank refund options for a bill and saves the user's refund preferences, exposing each
 * server result through LiveData. Both methods follow one pattern: a per-call MediatorLiveData
 * merges a response source and an error source, the network listener writes into whichever
 * matches, and the mediator wraps that value in a CombinedModel holding either a response or an
 * error. getBankRefundOptions also picks one of three endpoints from its flags before enqueuing.
 * Nothing is stored on the view model, so repeated calls send repeated requests and return
 * independent streams.
 */
package com.quavinor.bankrefunds.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.bankrefunds.model.BankRefunds;
import com.quavinor.bankrefunds.model.requestmodel.AddBankRefundPrefrencesRequestModel;
import com.quavinor.base.BaseResponse;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;

import java.util.Map;

import retrofit2.Call;

/**
 * The type Bank refunds view model.
 */
public class BankRefundsViewModel extends AndroidViewModel {

    /**
     * Instantiates a new Bank refunds view model.
     *
     * @param application the application
     */
    public BankRefundsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Gets bank refund options.
     *
     * @param billId               the bill id
     * @param isFromManageRefunds  the is from manage refunds
     * @param manageRefundsBillId  the manage refunds bill id
     * @param isRewardsCardHandled the is rewards card handled
     * @return the bank refund options
     */
    public LiveData getBankRefundOptions(String billId, boolean isFromManageRefunds, String manageRefundsBillId, boolean isRewardsCardHandled) {

        // A new mediator per call means an observer of an earlier result never sees this request's
        // outcome.
        final MediatorLiveData<CombinedModel> liveData = new MediatorLiveData<>();
        final MutableLiveData<BankRefunds> paymentUrlMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback retrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<BankRefunds>() {
            @Override
            public void onResponse(Call call, BankRefunds response) {
                // setValue must run on the main thread, so this depends on where the listener is
                // invoked.
                paymentUrlMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {
            }
        });

        // Each emission from this source carries only the response; the error field of this
        // CombinedModel is left unset.
        liveData.addSource(paymentUrlMutableLiveData, (BankRefunds paymentUrl) -> {
            CombinedModel<BankRefunds> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(paymentUrl);
            liveData.setValue(combinedModel);
        });

        liveData.addSource(peErrorModelMutableLiveData, (PeErrorModel peErrorModel) -> {
            CombinedModel<PeErrorModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            liveData.setValue(combinedModel);
        });

        // The manage-refunds endpoint takes precedence over the rewards flag whenever the caller
        // came from manage refunds or supplied a manage-refunds bill id; TextUtils.isEmpty treats
        // both null and an empty string as absent. For example, isFromManageRefunds false,
        // manageRefundsBillId null and isRewardsCardHandled true falls through to the V5 call with
        // billId.
        if (isFromManageRefunds || !(TextUtils.isEmpty(manageRefundsBillId))) {
            // Only manageRefundsBillId is sent here, so billId is not used on this path, and if
            // the flag alone selected this branch the id may be null or empty.
            PeRetrofitService.getPeApiService().getBankRefundOptionsFromManageRefunds(manageRefundsBillId).enqueue(retrofitCallback);
        } else if (isRewardsCardHandled) {
            PeRetrofitService.getPeApiService().getBankRefundOptionsV5(billId).enqueue(retrofitCallback);
        } else {
            // Reached only when neither manage-refunds condition nor the rewards flag holds.
            PeRetrofitService.getPeApiService().getBankRefundOptions(billId).enqueue(retrofitCallback);
        }

        return liveData;
    }

    /**
     * Set bank refund preferences live data.
     *
     * @param addBankRefundPrefrencesRequestModel the add bank refund prefrences request model
     * @return the live data
     */
    public LiveData setBankRefundPreferences(AddBankRefundPrefrencesRequestModel addBankRefundPrefrencesRequestModel) {

        // Same merge pattern as getBankRefundOptions, but the success value is a BaseResponse
        // rather than the refund options.
        final MediatorLiveData<CombinedModel> liveData = new MediatorLiveData<>();
        final MutableLiveData<BaseResponse> paymentUrlMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback retrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<BaseResponse>() {
            @Override
            public void onResponse(Call call, BaseResponse response) {
                paymentUrlMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {
            }
        });

        liveData.addSource(paymentUrlMutableLiveData, (BaseResponse paymentUrl) -> {
            CombinedModel<BaseResponse> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(paymentUrl);
            liveData.setValue(combinedModel);
        });

        liveData.addSource(peErrorModelMutableLiveData, (PeErrorModel peErrorModel) -> {
            CombinedModel<PeErrorModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            liveData.setValue(combinedModel);
        });

        // The request model goes straight to the service call; the returned LiveData emits when
        // the listener reports a response or a failure.
        PeRetrofitService.getPeApiService().setBankRefundPreferences(addBankRefundPrefrencesRequestModel).enqueue(retrofitCallback);
        return liveData;
    }

}
