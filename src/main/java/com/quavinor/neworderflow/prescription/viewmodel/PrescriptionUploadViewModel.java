/*
 * Each public method starts one network request and hands back a new LiveData that later carries
 * either the parsed response or the error from that request. A PeRetrofitCallback pushes the
 * outcome into one of two private MutableLiveData holders. A MediatorLiveData watches both holders
 * and wraps whichever one fires in a fresh CombinedModel. The sources are wired before the call is
 * enqueued, and nothing is cached, so every call makes a new request and returns a separate
 * stream.
 */
package com.quavinor.neworderflow.prescription.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.CommunicationBlockModel;
import com.quavinor.models.DontHaveRxOptionsModel;
import com.quavinor.models.VaultRequestListModel;
import com.quavinor.utils.Commons;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PrescriptionUploadViewModel extends AndroidViewModel {

    public PrescriptionUploadViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the options shown when the user has no prescription. The returned mediator emits a
     * CombinedModel with only the response set on success, or with only the error model set on
     * failure. Callers tell the two cases apart by which field is filled.
     */
    public LiveData<CombinedModel<DontHaveRxOptionsModel>> getDontHaveRxOptions() {
        MediatorLiveData<CombinedModel<DontHaveRxOptionsModel>> data = new MediatorLiveData<>();
        MutableLiveData<DontHaveRxOptionsModel> dontHaveRxOptionsModelLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<DontHaveRxOptionsModel> callback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<DontHaveRxOptionsModel>() {
            @Override
            public void onResponse(Call<DontHaveRxOptionsModel> call, DontHaveRxOptionsModel response) {
                dontHaveRxOptionsModelLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<DontHaveRxOptionsModel> call, PeErrorModel error) {
                peErrorModelMutableLiveData.setValue(error);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {

            }
        });

        // MediatorLiveData observes a source only while the mediator itself has an active
        // observer. A result that arrives before the UI observes stays in the MutableLiveData and
        // is wrapped once observation starts.
        data.addSource(dontHaveRxOptionsModelLiveData, (Observer<DontHaveRxOptionsModel>) response -> {
            CombinedModel<DontHaveRxOptionsModel> model = new CombinedModel<>();
            model.setResponse(response);

            data.setValue(model);
        });

        // Failures come through a separate holder, so success and error never share one
        // CombinedModel. Each emission builds a new model rather than changing an earlier one.
        data.addSource(peErrorModelMutableLiveData, (Observer<PeErrorModel>) error -> {
            CombinedModel<DontHaveRxOptionsModel> model = new CombinedModel<>();
            model.setErrorModel(error);

            data.setValue(model);
        });

        // The feature flag picks between the V5 endpoint and the older one. Both use the same
        // callback and model type, so the rest of the method is the same for either endpoint.
        if (Commons.isOMSV5Enabled()) {
            PeRetrofitService.getPeApiService().getDontHaveRxOptionsV5().enqueue(callback);
        } else {
            PeRetrofitService.getPeApiService().getDontHaveRxOptions().enqueue(callback);
        }
        return data;
    }

    /**
     * Fetches the communication block for the given blockId. Its success and error paths are wired
     * the same way as in getDontHaveRxOptions.
     */
    public LiveData<CombinedModel<CommunicationBlockModel>> getTiming(int blockId) {
        MediatorLiveData<CombinedModel<CommunicationBlockModel>> data = new MediatorLiveData<>();
        MutableLiveData<CommunicationBlockModel> timingBlockLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<CommunicationBlockModel> callback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<CommunicationBlockModel>() {
            @Override
            public void onResponse(Call<CommunicationBlockModel> call, CommunicationBlockModel timingBlockModel) {
                timingBlockLiveData.setValue(timingBlockModel);
            }

            @Override
            public void onFailure(Call<CommunicationBlockModel> call, PeErrorModel error) {
                peErrorModelMutableLiveData.setValue(error);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {

            }
        });

        data.addSource(timingBlockLiveData, (Observer<CommunicationBlockModel>) timingBlockModel -> {
            CombinedModel<CommunicationBlockModel> model = new CombinedModel<>();
            model.setResponse(timingBlockModel);

            data.setValue(model);
        });

        data.addSource(peErrorModelMutableLiveData, (Observer<PeErrorModel>) error -> {
            CombinedModel<CommunicationBlockModel> model = new CombinedModel<>();
            model.setErrorModel(error);

            data.setValue(model);
        });
        // The request is enqueued only after both sources are attached, so the mediator already
        // observes both holders when the callback can fire.
        PeRetrofitService.getPeApiService().getTimingsForBlock(blockId).enqueue(callback);
        return data;
    }

    /**
     * Fetches the vault request list for patientId. It uses the same response-or-error wrapping as
     * the other methods, though its holder keeps the name timingBlockLiveData.
     */
    public LiveData<CombinedModel<VaultRequestListModel>> getPastRx(String patientId) {
        MediatorLiveData<CombinedModel<VaultRequestListModel>> data = new MediatorLiveData<>();
        MutableLiveData<VaultRequestListModel> timingBlockLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<VaultRequestListModel> callback = new PeRetrofitCallback<>(
                getApplication(),
                new PeRetrofitCallback.PeListener<VaultRequestListModel>() {
            @Override
            public void onResponse(Call<VaultRequestListModel> call, VaultRequestListModel vaultRequestListModel) {
                timingBlockLiveData.setValue(vaultRequestListModel);
            }

            @Override
            public void onFailure(Call<VaultRequestListModel> call, PeErrorModel error) {
                peErrorModelMutableLiveData.setValue(error);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {

            }
        });

        // On success, the response list is placed in the response field of a new CombinedModel.
        // Its error field is left unset.
        data.addSource(timingBlockLiveData, (Observer<VaultRequestListModel>) timingBlockModel -> {
            CombinedModel<VaultRequestListModel> model = new CombinedModel<>();
            model.setResponse(timingBlockModel);

            data.setValue(model);
        });

        data.addSource(peErrorModelMutableLiveData, (Observer<PeErrorModel>) error -> {
            CombinedModel<VaultRequestListModel> model = new CombinedModel<>();
            model.setErrorModel(error);

            data.setValue(model);
        });

        PeRetrofitService.getPeApiService().getVaultPatientList(patientId).enqueue(callback);
        return data;
    }
}
