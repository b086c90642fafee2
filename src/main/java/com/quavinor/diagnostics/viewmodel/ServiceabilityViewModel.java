/*
 * Checks whether the lab currently held by SelectedLabHelper serves a set of pincodes.
 * checkServiceability wraps the pincodes in a PincodeServiceablilityRequestModel and sends it with
 * the lab id through PeRetrofitService. The callback routes the answer into one of two
 * MutableLiveData sources. A MediatorLiveData joins them and emits a fresh CombinedModel for
 * whichever value arrives, and that MediatorLiveData is what the caller observes.
 */
package com.quavinor.diagnostics.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.diagnostics.model.PincodeServiceModel;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.PincodeServiceablilityRequestModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Asks whether the selected lab serves the given pincodes. The answer comes as a CombinedModel
 * holding the PincodeServiceModel or the error.
 */
public class ServiceabilityViewModel extends AndroidViewModel {

    public ServiceabilityViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<CombinedModel> checkServiceability(String url, ArrayList<String> pincodes) {
        MediatorLiveData<CombinedModel> result = new MediatorLiveData<>();
        MutableLiveData<PincodeServiceModel> response = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> error = new MutableLiveData<>();
        // Each emission carries only the response or only the error. A null model still emits,
        // with an empty response.
        result.addSource(response, model -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setResponse(model);
            result.setValue(combinedModel);
        });
        result.addSource(error, peErrorModel -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setErrorModel(peErrorModel);
            result.setValue(combinedModel);
        });
        // The list is handed to the request model as given, and an empty list is sent as it is.
        PincodeServiceablilityRequestModel requestModel = new PincodeServiceablilityRequestModel();
        requestModel.setPincodes(pincodes);
        // The lab id is read once, when the call is made, so choosing another lab later does not
        // change this request.
        PeRetrofitService.getPeApiService()
                .getPincodeServiceableData(url, SelectedLabHelper.getInstance().getSelectedLabId(), requestModel)
                .enqueue(new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<PincodeServiceModel>() {
                    @Override
                    public void onResponse(Call<PincodeServiceModel> call, PincodeServiceModel model) {
                        response.setValue(model);
                    }

                    @Override
                    public void onFailure(Call<PincodeServiceModel> call, PeErrorModel peErrorModel) {
                        error.setValue(peErrorModel);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {
                    }
                }));
        // Returned before the call finishes, so the caller must observe it to receive the answer.
        return result;
    }
}
