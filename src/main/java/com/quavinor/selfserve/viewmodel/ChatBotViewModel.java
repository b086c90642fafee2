package com.quavinor.selfserve.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.ActiveChatsModel;
import com.quavinor.models.CombinedModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Loads the customer's chat and chat-bot conversations. Every call sends a fresh request and
 * returns its own LiveData, which receives one CombinedModel holding either the
 * ActiveChatsModel or the error.
 */
public class ChatBotViewModel extends AndroidViewModel {

    public ChatBotViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The conversations about one order, or about all orders when orderId is empty and orderType
     * is null.
     */
    public LiveData<CombinedModel<ActiveChatsModel>> getActiveChats(String orderId, @Nullable Integer orderType) {
        MediatorLiveData<CombinedModel<ActiveChatsModel>> resultMediatorLiveData = new MediatorLiveData<>();
        MutableLiveData<ActiveChatsModel> activeChatsMutableLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<ActiveChatsModel> peRetrofitCallback = new PeRetrofitCallback<>(
                getApplication(), new PeRetrofitCallback.PeListener<ActiveChatsModel>() {
            @Override
            public void onResponse(Call<ActiveChatsModel> call, ActiveChatsModel response) {
                activeChatsMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<ActiveChatsModel> call, PeErrorModel errorResp) {
                peErrorModelMutableLiveData.setValue(errorResp);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headersMap) {

            }
        });

        resultMediatorLiveData.addSource(activeChatsMutableLiveData, model -> {
            CombinedModel<ActiveChatsModel> resultModel = new CombinedModel<>();
            resultModel.setResponse(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        resultMediatorLiveData.addSource(peErrorModelMutableLiveData, model -> {
            CombinedModel<ActiveChatsModel> resultModel = new CombinedModel<>();
            resultModel.setErrorModel(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        PeRetrofitService.getPeApiService().getActiveChats(orderId, orderType).enqueue(peRetrofitCallback);
        return resultMediatorLiveData;
    }

    /**
     * The conversations of the new chat bot, which the response carries under newChatBotChats.
     */
    public LiveData<CombinedModel<ActiveChatsModel>> getAbEnableActiveChats() {
        return getActiveChats(null, null);
    }
}
