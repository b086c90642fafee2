/*
 * Loads the details of one self-serve issue. getSelfServeIssueDetails appends the issue id to the
 * detail endpoint and enqueues the Retrofit call through a PeRetrofitCallback. It returns a
 * MediatorLiveData that emits a CombinedModel wrapping either the SelfServeIssueDetailModel or a
 * PeErrorModel.
 */
package com.quavinor.selfserve.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.SelfServeIssueDetailModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SelfServeIssueDetailsViewModel extends AndroidViewModel {
    public SelfServeIssueDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The returned raw LiveData carries CombinedModel values. Each call starts a new request and
     * returns a new LiveData, and nothing arrives unless it is observed, since a MediatorLiveData
     * forwards its sources only while active.
     */
    public LiveData getSelfServeIssueDetails(String issueId) {

        // The id is appended directly after the constant with no separator added here, so issue id
        // 15 gives the constant followed by 15.
        String url =  WebHelper.RequestUrl.REQ_SELF_SERVE_ISSUE_DETAIL + issueId;

        MediatorLiveData<CombinedModel> resultMediatorLiveData = new MediatorLiveData<>();
        MutableLiveData<SelfServeIssueDetailModel> selfServeIssueDetailsModelLiveData = new MutableLiveData<>();

        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback<SelfServeIssueDetailModel> peRetrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<SelfServeIssueDetailModel>() {
            @Override
            public void onResponse(Call<SelfServeIssueDetailModel> call, SelfServeIssueDetailModel response) {
                selfServeIssueDetailsModelLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<SelfServeIssueDetailModel> call, PeErrorModel errorResp) {
                peErrorModelMutableLiveData.setValue(errorResp);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headersMap) {

            }
        });

        // Success and failure each produce a fresh CombinedModel with only one setter called, so a
        // single observer receives both outcomes.
        resultMediatorLiveData.addSource(selfServeIssueDetailsModelLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setResponse(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        resultMediatorLiveData.addSource(peErrorModelMutableLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setErrorModel(model);
            resultMediatorLiveData.setValue(resultModel);
        });


        Call<SelfServeIssueDetailModel> selfServeIssueDetailModelCall = PeRetrofitService.getPeApiService().getSelfServeIssueDetail(url);

        selfServeIssueDetailModelCall.enqueue(peRetrofitCallback);

        return resultMediatorLiveData;

    }
}
