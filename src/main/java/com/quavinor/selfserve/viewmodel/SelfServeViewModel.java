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
import com.quavinor.selfserve.model.TopicIssues;
import com.quavinor.selfserve.model.TopicList;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Loads the self-serve topic list and the issues under a chosen topic. Every call sends a fresh
 * request and returns its own LiveData.
 */
public class SelfServeViewModel extends AndroidViewModel {
    public SelfServeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns raw LiveData whose value is a CombinedModel holding either a TopicList or a
     * PeErrorModel.
     */
    public LiveData getSelfServeTopicList() {

        String url = WebHelper.RequestUrl.SELF_SERVE_TOPICS_URL;


        MediatorLiveData<CombinedModel> resultMediatorLiveData = new MediatorLiveData<>();
        MutableLiveData<TopicList> returnMedicineMutableLiveData = new MutableLiveData<>();

        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback<TopicList> peRetrofitCallback = new PeRetrofitCallback<>(
                getApplication(), new PeRetrofitCallback.PeListener<TopicList>() {
            @Override
            public void onResponse(Call<TopicList> call, TopicList response) {
                returnMedicineMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<TopicList> call, PeErrorModel errorResp) {
                peErrorModelMutableLiveData.setValue(errorResp);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headersMap) {

            }
        });

        resultMediatorLiveData.addSource(returnMedicineMutableLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setResponse(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        // Errors flow through the same mediator as responses, so one observer handles both. It
        // tells them apart by which field of CombinedModel is set.
        resultMediatorLiveData.addSource(peErrorModelMutableLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setErrorModel(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        // Sent after both sources are attached. Observers of an earlier call's LiveData never
        // receive this result.
        Call<TopicList> call = PeRetrofitService.getPeApiService().getTopiclList(url);
        call.enqueue(peRetrofitCallback);
        return resultMediatorLiveData;
    }

    public LiveData getTopicIssueList(String topicId) {

        // For example, topicId "7" gives SELF_SERVE_TOPIC_ISSUE_URL + "7/articles". The topic id
        // goes into the path unencoded.
        String url = WebHelper.RequestUrl.SELF_SERVE_TOPIC_ISSUE_URL + topicId+"/articles";


        MediatorLiveData<CombinedModel> resultMediatorLiveData = new MediatorLiveData<>();
        MutableLiveData<TopicIssues> returnMedicineMutableLiveData = new MutableLiveData<>();

        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback<TopicIssues> peRetrofitCallback = new PeRetrofitCallback<>(
                getApplication(), new PeRetrofitCallback.PeListener<TopicIssues>() {
            @Override
            public void onResponse(Call<TopicIssues> call, TopicIssues response) {
                returnMedicineMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<TopicIssues> call, PeErrorModel errorResp) {
                peErrorModelMutableLiveData.setValue(errorResp);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headersMap) {

            }
        });

        resultMediatorLiveData.addSource(returnMedicineMutableLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setResponse(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        // Both the response and the error go into the returned mediator, and each emission is a
        // fresh CombinedModel.
        resultMediatorLiveData.addSource(peErrorModelMutableLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setErrorModel(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        Call<TopicIssues> call = PeRetrofitService.getPeApiService().getTopicIssues(url);
        call.enqueue(peRetrofitCallback);
        return resultMediatorLiveData;
    }

}
