/*
 * Requests login-related data from the API and exposes each result as LiveData of CombinedModel.
 * Both methods follow one pattern: build a success source and an error source, merge them in a
 * MediatorLiveData, enqueue the Retrofit call with a PeRetrofitCallback listener, and return the
 * mediator at once. Every call starts a new request and returns a new, independent LiveData.
 */
package com.quavinor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.login.model.LoginModel
import com.quavinor.models.CombinedModel
import com.quavinor.models.SecondaryLoginDataModel
import retrofit2.Call
import java.util.HashMap

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    fun getAutoLoginData(authToken: String): LiveData<CombinedModel<LoginModel>> {
        val data = MediatorLiveData<CombinedModel<LoginModel>>()
        val loginData = MutableLiveData<LoginModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        // The auth token is sent as the single entry, under the key token, in the parameter map
        // passed to doAutoLogin.
        val paramMap: MutableMap<String, String> = HashMap()
        paramMap["token"] = authToken

        val call = PeRetrofitCallback(getApplication<Application>(), object : PeRetrofitCallback.PeListener<LoginModel> {
            override fun onResponse(call: Call<LoginModel>?, objectModel: LoginModel?) {
                // A null body is still posted, giving a CombinedModel whose response is null and
                // whose errorModel is not assigned.
                loginData.setValue(objectModel)
            }

            override fun onResponseHeaders(map: Map<String, List<String>>) {
            }

            override fun onFailure(call: Call<LoginModel>, errorModel: PeErrorModel?) {
                errorLiveData.setValue(errorModel)
            }
        })

        // Sources are observed only while the returned LiveData has an active observer; a result
        // that arrives earlier stays in the source and is delivered when observation begins.
        data.addSource(loginData) { objectModel ->
            val combinedModel = CombinedModel<LoginModel>()
            combinedModel.response = objectModel
            data.value = combinedModel
        }

        data.addSource(errorLiveData) { objectModel ->
            val combinedModel = CombinedModel<LoginModel>()
            combinedModel.errorModel = objectModel
            data.value = combinedModel
        }

        val loginAutoResCall = PeRetrofitService.getPeApiService().doAutoLogin(paramMap)
        loginAutoResCall.enqueue(call)
        return data
    }

    /**
     * The caller supplies the full request url, which is passed unchanged to
     * getSecondaryLoginData.
     */
    fun getSecondaryProfileDetails(url : String): LiveData<CombinedModel<SecondaryLoginDataModel>> {
        val data = MediatorLiveData<CombinedModel<SecondaryLoginDataModel>>()
        val loginData = MutableLiveData<SecondaryLoginDataModel>()
        val errorLiveData = MutableLiveData<PeErrorModel>()
        val call = PeRetrofitCallback(getApplication<Application>(), object : PeRetrofitCallback.PeListener<SecondaryLoginDataModel> {
            override fun onResponse(call: Call<SecondaryLoginDataModel>?, objectModel: SecondaryLoginDataModel?) {
                loginData.setValue(objectModel)
            }

            override fun onResponseHeaders(map: Map<String, List<String>>) {
            }

            override fun onFailure(call: Call<SecondaryLoginDataModel>, errorModel: PeErrorModel?) {
                errorLiveData.setValue(errorModel)

            }
        })

        data.addSource(loginData) { objectModel ->
            val combinedModel = CombinedModel<SecondaryLoginDataModel>()
            combinedModel.response = objectModel
            data.value = combinedModel
        }

        // Each emission builds a new CombinedModel with only errorModel assigned, and whichever
        // source emits last sets the current value.
        data.addSource(errorLiveData) { objectModel ->
            val combinedModel = CombinedModel<SecondaryLoginDataModel>()
            combinedModel.errorModel = objectModel
            data.value = combinedModel
        }

        val loginAutoResCall = PeRetrofitService.getPeApiService().getSecondaryLoginData(url)
        loginAutoResCall.enqueue(call)

        return data
    }
}
