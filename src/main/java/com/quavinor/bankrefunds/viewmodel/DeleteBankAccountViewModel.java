/*
 * Deletes a saved bank account by its id and reports the server's answer through LiveData. The
 * single method creates a MediatorLiveData that merges a response source and an error source; the
 * network listener writes into one of them, and the mediator republishes that value wrapped in a
 * CombinedModel. Every call gets its own LiveData objects, so nothing is shared between deletions.
 */
package com.quavinor.bankrefunds.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.base.BaseResponse;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;

import java.util.Map;

import retrofit2.Call;

public class DeleteBankAccountViewModel extends AndroidViewModel {

    public DeleteBankAccountViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData deleteBankAccount(String bankId) {
        // Its sources are observed only while this has an active observer, so the caller must
        // observe it to receive the result, which the source keeps until then.
        final MediatorLiveData<CombinedModel> liveData = new MediatorLiveData<>();
        final MutableLiveData<BaseResponse> baseResponseMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback retrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<BaseResponse>() {
            @Override
            public void onResponse(Call call, BaseResponse response) {
                // setValue must run on the main thread, so this depends on the thread the listener
                // is called on.
                baseResponseMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {
            }
        });

        liveData.addSource(baseResponseMutableLiveData, (BaseResponse bankDetailsModel) -> {
            CombinedModel<BaseResponse> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(bankDetailsModel);
            liveData.setValue(combinedModel);
        });

        liveData.addSource(peErrorModelMutableLiveData, (PeErrorModel peErrorModel) -> {
            CombinedModel<PeErrorModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            liveData.setValue(combinedModel);
        });

        PeRetrofitService.getPeApiService().deleteBankAccountDetails(bankId).enqueue(retrofitCallback);
        return liveData;
    }
}
