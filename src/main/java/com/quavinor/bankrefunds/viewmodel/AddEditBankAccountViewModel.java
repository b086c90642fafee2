/*
 * Sends an add-or-edit request for a user's bank account and reports the outcome through one
 * LiveData. Each call builds its own MediatorLiveData fed by two private sources, one for the
 * server response and one for the error model, so the view model keeps no state between calls. The
 * network listener only writes into those sources, and the mediator callbacks wrap each value in a
 * CombinedModel that carries either the response or the error.
 */
package com.quavinor.bankrefunds.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.bankrefunds.model.BankAccountDetailsModel;
import com.quavinor.base.BaseResponse;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;

import java.util.Map;

import retrofit2.Call;

public class AddEditBankAccountViewModel extends AndroidViewModel {

    public AddEditBankAccountViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData addEditBankDetails(String userId, BankAccountDetailsModel bankAccountDetailsModel) {
        // Its sources are watched only while it has an active observer; because each source keeps
        // its latest value, a result that arrives earlier is still delivered once observation
        // starts.
        final MediatorLiveData<CombinedModel> liveData = new MediatorLiveData<>();
        final MutableLiveData<BaseResponse> baseResponseMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback retrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<BaseResponse>() {
            @Override
            public void onResponse(Call call, BaseResponse response) {
                // setValue must be called on the main thread, so this relies on the listener
                // running there.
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

        liveData.addSource(baseResponseMutableLiveData, (BaseResponse commonResponse) -> {
            CombinedModel<BaseResponse> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(commonResponse);
            liveData.setValue(combinedModel);
        });

        liveData.addSource(peErrorModelMutableLiveData, (PeErrorModel peErrorModel) -> {
            CombinedModel<PeErrorModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            liveData.setValue(combinedModel);
        });
        // Enqueued only after both sources are attached, so a callback cannot write a value before
        // the mediator is wired to receive it.
        PeRetrofitService.getPeApiService().addEditBankDetails
                (userId, bankAccountDetailsModel).enqueue(retrofitCallback);
        return liveData;
    }
}
