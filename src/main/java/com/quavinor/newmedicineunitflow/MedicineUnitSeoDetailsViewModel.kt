/*
 * Fetches SEO details for a product or a molecule, and lists of medicines in a molecule, by
 * enqueuing a network call on the shared API service and returning a new MediatorLiveData each
 * time. Each method wires a PeRetrofitCallback to two local MutableLiveData holders, one for the
 * parsed body and one for the error. The mediator wraps whichever holder changes into a new
 * CombinedModel. Only getMedicineList writes nextPageUrl, the one field this class keeps across
 * calls.
 */
package com.quavinor.newmedicineunitflow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CombinedModel
import com.quavinor.models.MedicineInMoleculeModel
import com.quavinor.models.seopdp.PdpSeoModel
import com.quavinor.utils.Commons
import retrofit2.Call
import java.util.HashMap

class MedicineUnitSeoDetailsViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Set from getMedicineList's header callback. With overlapping requests it keeps the value
     * from whichever header callback ran last, and the SEO methods never touch it.
     */
    val nextPageUrl = MutableLiveData<String>()

    /**
     * Every call builds fresh LiveData and starts its own request, so nothing is cached or shared
     * between callers. Both holders are set through .value, which LiveData allows only on the main
     * thread.
     */
    fun getProductSeoDetails(url:String):LiveData<CombinedModel<PdpSeoModel>>{

        val combinedModel = MediatorLiveData<CombinedModel<PdpSeoModel>>()
        val responseModel = MutableLiveData<PdpSeoModel>()
        val pErrorModel = MutableLiveData<PeErrorModel>()

        val callback = PeRetrofitCallback(getApplication(),object : PeRetrofitCallback.PeListener<PdpSeoModel> {
            override fun onResponse(call: Call<PdpSeoModel>, response: PdpSeoModel?) {
                responseModel.value = response
            }

            override fun onFailure(call: Call<PdpSeoModel>, errorModel: PeErrorModel?) {
                pErrorModel.value = errorModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }

        });
        // MediatorLiveData relays source changes only while the result has an active observer, so
        // a reply that lands before anyone observes is passed on once an observer attaches. Here
        // only response is set on the new CombinedModel, and the error branch below sets only
        // errorModel.
        combinedModel.addSource(responseModel){response ->
            val combinedModelResponse = CombinedModel<PdpSeoModel>()
            combinedModelResponse.response = response
            combinedModel.value = combinedModelResponse

        }

        combinedModel.addSource(pErrorModel){error ->
            val combinedModelError = CombinedModel<PdpSeoModel>()
            combinedModelError.errorModel = error
            combinedModel.value = combinedModelError
        }

        // enqueue runs asynchronously, so the mediator is returned empty and is filled later by
        // one of the two sources.
        val call = PeRetrofitService.getPeApiService().getSeoPdpDetails(url)
        call.enqueue(callback)
        return combinedModel

    }


    /**
     * Same flow as getProductSeoDetails, differing only in the endpoint it calls.
     */
    fun getMoleculeSeoDetails(url:String):LiveData<CombinedModel<PdpSeoModel>>{

        val combinedModel = MediatorLiveData<CombinedModel<PdpSeoModel>>()
        val responseModel = MutableLiveData<PdpSeoModel>()
        val pErrorModel = MutableLiveData<PeErrorModel>()

        val callback = PeRetrofitCallback(getApplication(),object : PeRetrofitCallback.PeListener<PdpSeoModel> {
            override fun onResponse(call: Call<PdpSeoModel>, response: PdpSeoModel?) {
                responseModel.value = response
            }

            override fun onFailure(call: Call<PdpSeoModel>, errorModel: PeErrorModel?) {
                pErrorModel.value = errorModel
            }

            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }

        });
        combinedModel.addSource(responseModel){response ->
            val combinedModelResponse = CombinedModel<PdpSeoModel>()
            combinedModelResponse.response = response
            combinedModel.value = combinedModelResponse

        }

        combinedModel.addSource(pErrorModel){error ->
            val combinedModelError = CombinedModel<PdpSeoModel>()
            combinedModelError.errorModel = error
            combinedModel.value = combinedModelError
        }

        val call = PeRetrofitService.getPeApiService().getMoleculeSeoPdpDetails(url)
        call.enqueue(callback)
        return combinedModel

    }


    /**
     * Same wiring as the SEO methods but typed to MedicineInMoleculeModel. It also reports
     * pagination through nextPageUrl rather than through the returned LiveData.
     */
    fun getMedicineList(url:String):LiveData<CombinedModel<MedicineInMoleculeModel>> {


        val combinedModel = MediatorLiveData<CombinedModel<MedicineInMoleculeModel>>()
        val responseModel = MutableLiveData<MedicineInMoleculeModel>()
        val pErrorModel = MutableLiveData<PeErrorModel>()

        val callback = PeRetrofitCallback(getApplication(),object : PeRetrofitCallback.PeListener<MedicineInMoleculeModel> {
            override fun onResponse(call: Call<MedicineInMoleculeModel>, response: MedicineInMoleculeModel?) {
                responseModel.value = response
            }

            override fun onFailure(call: Call<MedicineInMoleculeModel>, errorModel: PeErrorModel?) {
                pErrorModel.value = errorModel
            }

            // the next page link is read from the response headers
            override fun onResponseHeaders(headers: Map<String, List<String>>) {
                // Each header's list of values is flattened with List.toString. A header with
                // values "a" and "b" is stored as the string "[a, b]", and a single value "x" as
                // "[x]", so Commons.parseHeaderForLink receives this bracketed form.
                val pagination = HashMap<String, String>()
                for ((key, value) in headers) {
                    pagination[key] = value.toString()
                }
                // This overwrites nextPageUrl on every header callback, so the stored link always
                // comes from the most recent response whose headers were reported.
                nextPageUrl.value = Commons.parseHeaderForLink(pagination)

            }

        });
        combinedModel.addSource(responseModel){response ->
            val combinedModelResponse = CombinedModel<MedicineInMoleculeModel>()
            combinedModelResponse.response = response
            combinedModel.value = combinedModelResponse

        }

        combinedModel.addSource(pErrorModel){error ->
            val combinedModelError = CombinedModel<MedicineInMoleculeModel>()
            combinedModelError.errorModel = error
            combinedModel.value = combinedModelError
        }

        // The returned LiveData never carries the next-page link, so callers must observe
        // nextPageUrl separately to learn it.
        val call = PeRetrofitService.getPeApiService().getMedicineListInMolecule(url)
        call.enqueue(callback)
        return combinedModel

    }
}
