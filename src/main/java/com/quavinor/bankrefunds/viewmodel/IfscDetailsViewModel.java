/*
 * Looks up bank and branch details for an IFSC code and exposes the result as LiveData. The code,
 * branch name, city name and bank name are sent together in one service call, and the outcome
 * flows from the network listener into either a response source or an error source. A
 * MediatorLiveData merges the two and emits a CombinedModel holding whichever one fired. Each call
 * builds new LiveData objects, so earlier lookups do not feed later observers.
 */
package com.quavinor.bankrefunds.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.bankrefunds.model.IfscInfoModel;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;

import java.util.Map;

import retrofit2.Call;

public class IfscDetailsViewModel extends AndroidViewModel {

    public IfscDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData getIfscDetails(String ifsc_code, String branchName, String cityName, String bankName) {
        final MediatorLiveData<CombinedModel> liveData = new MediatorLiveData<>();
        final MutableLiveData<IfscInfoModel> bankInfoModelMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback retrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<IfscInfoModel>() {
            @Override
            public void onResponse(Call call, IfscInfoModel response) {
                // setValue must run on the main thread, so this depends on where the listener is
                // invoked.
                bankInfoModelMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {
            }
        });

        liveData.addSource(bankInfoModelMutableLiveData, (IfscInfoModel bankInfoModel) -> {
            CombinedModel<IfscInfoModel> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(bankInfoModel);
            liveData.setValue(combinedModel);
        });

        liveData.addSource(peErrorModelMutableLiveData, (PeErrorModel peErrorModel) -> {
            CombinedModel<PeErrorModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            liveData.setValue(combinedModel);
        });

        // The four arguments are forwarded in this order, so a change in the service signature
        // must keep them aligned.
        PeRetrofitService.getPeApiService().getBankInfoDetails(ifsc_code, branchName,
                cityName, bankName).enqueue(retrofitCallback);
        return liveData;
    }
}
