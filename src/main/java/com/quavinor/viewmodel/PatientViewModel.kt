/*
 * Fetches patient vault request lists over Retrofit and exposes each result as LiveData of a
 * CombinedModel that holds either the response or an error. Each fetch builds its own
 * MediatorLiveData over two private sources, one for data and one for errors, which a
 * PeRetrofitCallback listener fills before the call is enqueued. Response headers are flattened
 * and parsed for a next-page link, stored in the shared nextPageUrl. A MediatorLiveData only
 * observes its sources while it has an active observer, so callers must observe the returned
 * LiveData.
 */
package com.quavinor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CombinedModel
import com.quavinor.models.PatientListModel
import com.quavinor.models.VaultRequestListModel
import com.quavinor.utils.Commons
import retrofit2.Call

class PatientViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Shared by both fetch methods, so it holds the link parsed from whichever response's headers
     * arrived last.
     */
    private val nextPageUrl = MutableLiveData<String>()

    fun getPatientData(params: String): LiveData<CombinedModel<VaultRequestListModel>> {
        val liveData = MediatorLiveData<CombinedModel<VaultRequestListModel>>()
        val autoLoginData = MutableLiveData<VaultRequestListModel>()
        val peErrorModel = MutableLiveData<PeErrorModel>()
        val session = PeRetrofitCallback<VaultRequestListModel>(getApplication(), object : PeRetrofitCallback.PeListener<VaultRequestListModel> {
            override fun onResponse(call: Call<VaultRequestListModel>?, data: VaultRequestListModel?) {
                autoLoginData.value = data
            }

            override fun onFailure(call: Call<VaultRequestListModel>, errorModel: PeErrorModel?) {
                peErrorModel.value = errorModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                // Each header's value list becomes one string through List.toString, so values
                // ["a", "b"] are stored as "[a, b]" before Commons.parseHeaderForLink reads the
                // map.
                val map = hashMapOf<String, String>()
                headers.entries.forEach {
                    map[it.key] = it.value.toString()
                }
                nextPageUrl.value = Commons.parseHeaderForLink(map)
            }

        })

        // On success a new CombinedModel is emitted; a null body still emits one, just without a
        // response set.
        liveData.addSource(autoLoginData, object : Observer<VaultRequestListModel?> {
            override fun onChanged(value: VaultRequestListModel?) {
                val data = CombinedModel<VaultRequestListModel>()
                value?.let { data.setResponse(it) }
                liveData.value = data
            }
        })
        // Failures emit a CombinedModel with only errorModel set, so observers tell outcomes apart
        // by which field is filled.
        liveData.addSource(peErrorModel, Observer<PeErrorModel> {
            val data = CombinedModel<VaultRequestListModel>()
            data.errorModel = it
            liveData.value = data
        })
        // Both sources are attached before the request starts, so its outcome reaches liveData.
        PeRetrofitService.getPeApiService().getVaultPatientList(params).enqueue(session)

        return liveData
    }

    /**
     * Follows the same flow as getPatientData, but the call returns a PatientListModel and only
     * its nested vaultRequestListModel is passed on.
     */
    fun getPatientDataV5(url: String): LiveData<CombinedModel<VaultRequestListModel>> {
        val liveData = MediatorLiveData<CombinedModel<VaultRequestListModel>>()
        val autoLoginData = MutableLiveData<VaultRequestListModel>()
        val peErrorModel = MutableLiveData<PeErrorModel>()
        val session = PeRetrofitCallback<PatientListModel>(getApplication(), object : PeRetrofitCallback.PeListener<PatientListModel> {
            override fun onResponse(call: Call<PatientListModel>?, data: PatientListModel?) {
                // A null body and a null nested model both arrive as null, giving a CombinedModel
                // with no response.
                autoLoginData.value = data?.vaultRequestListModel
            }

            override fun onFailure(call: Call<PatientListModel>?, errorModel: PeErrorModel?) {
                peErrorModel.value = errorModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                val map = hashMapOf<String, String>()
                headers.entries.forEach {
                    map[it.key] = it.value.toString()
                }
                nextPageUrl.value = Commons.parseHeaderForLink(map)
            }

        })

        liveData.addSource(autoLoginData, object : Observer<VaultRequestListModel?> {
            override fun onChanged(value: VaultRequestListModel?) {
                val data = CombinedModel<VaultRequestListModel>()
                value?.let { data.setResponse(it) }
                liveData.value = data
            }
        })
        liveData.addSource(peErrorModel, Observer<PeErrorModel> {
            val data = CombinedModel<VaultRequestListModel>()
            data.errorModel = it
            liveData.value = data
        })
        PeRetrofitService.getPeApiService().getPatientList(url).enqueue(session)

        return liveData
    }

    /**
     * Exposes the shared link as read-only LiveData.
     */
    fun getNextPageUrl(): LiveData<String> = nextPageUrl
}
