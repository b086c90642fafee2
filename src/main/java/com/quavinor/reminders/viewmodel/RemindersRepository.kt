/*
 * Wraps each reminder call on the PE API service in a LiveData that reports either the parsed body
 * or an error. Every function follows one shape: two local MutableLiveData holders, one for the
 * body and one for the PeErrorModel, feed a MediatorLiveData that wraps whichever one fires into a
 * new CombinedModel. The request is then enqueued through PeRetrofitCallback, and its listener
 * writes into the matching holder. Nothing is shared between functions or between calls, so each
 * invocation builds its own LiveData and starts its own request.
 */
package com.quavinor.reminders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quavinor.app.QuaviNor
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.models.CancelReasons
import com.quavinor.models.CombinedModel
import com.quavinor.reminders.model.ReminderCancellationReason
import com.quavinor.reminders.model.ReminderCardModel
import com.quavinor.reminders.model.ReminderModel
import retrofit2.Call

/**
 * Fetches the reminder card with no request body; the returned LiveData emits once per callback,
 * with the card in response or the failure in errorModel.
 */
fun getReminderCardData(): LiveData<CombinedModel<ReminderCardModel>> {
    // The mediator only listens to its sources while it has an active observer, but the holders
    // keep their last value, so an observer that attaches after the request has finished still
    // receives the result.
    val combinedLiveData = MediatorLiveData<CombinedModel<ReminderCardModel>>()

    val response = MutableLiveData<ReminderCardModel>()
    val errorData = MutableLiveData<PeErrorModel>()

    // Each emission is a fresh CombinedModel in which this code sets only response, so observers
    // tell success from failure by which field is filled. A null body still emits, giving a model
    // in which this code sets neither field.
    combinedLiveData.addSource(response) {
        combinedLiveData.value = CombinedModel<ReminderCardModel>().also { model ->
            model.response = it
        }
    }

    // Failures take the same path through a separate holder, so a model from here carries only
    // errorModel.
    combinedLiveData.addSource(errorData) {
        combinedLiveData.value = CombinedModel<ReminderCardModel>().also { model ->
            model.errorModel = it
        }
    }

    // enqueue returns at once and the listener runs later. QuaviNor.getInstance() supplies the
    // context that PeRetrofitCallback takes, not the ViewModel's application.
    PeRetrofitService.getPeApiService().reminderCard.enqueue(PeRetrofitCallback<ReminderCardModel>(QuaviNor.getInstance(), object : PeRetrofitCallback.PeListener<ReminderCardModel> {
        override fun onResponse(call: Call<ReminderCardModel>?, reminderCardModel: ReminderCardModel?) {
            // Assigning value rather than calling postValue requires the listener to run on the
            // main thread, because LiveData.setValue throws when called from any other thread.
            response.value = reminderCardModel
        }

        override fun onFailure(call: Call<ReminderCardModel>?, errorModel: PeErrorModel?) {
            errorData.value = errorModel
        }

        override fun onResponseHeaders(headers: Map<String, List<String>>) {

        }

    }))
    // Returned before the request completes; the first emission arrives only after a listener
    // method sets one of the holders.
    return combinedLiveData
}

/**
 * Loads the customer's current reminder settings, with the same holder-and-mediator wiring and
 * emission rules as getReminderCardData.
 */
fun getCustomersReminderInfo(): LiveData<CombinedModel<ReminderModel>> {
    val combinedLiveData = MediatorLiveData<CombinedModel<ReminderModel>>()

    val response = MutableLiveData<ReminderModel>()
    val errorData = MutableLiveData<PeErrorModel>()

    combinedLiveData.addSource(response) {
        combinedLiveData.value = CombinedModel<ReminderModel>().also { model ->
            model.response = it
        }
    }

    combinedLiveData.addSource(errorData) {
        combinedLiveData.value = CombinedModel<ReminderModel>().also { model ->
            model.errorModel = it
        }
    }

    PeRetrofitService.getPeApiService().reminderDetails.enqueue(PeRetrofitCallback<ReminderModel>(QuaviNor.getInstance(), object : PeRetrofitCallback.PeListener<ReminderModel> {
        override fun onResponse(call: Call<ReminderModel>?, reminderModel: ReminderModel?) {
            response.value = reminderModel
        }

        override fun onFailure(call: Call<ReminderModel>?, errorModel: PeErrorModel?) {
            errorData.value = errorModel
        }

        override fun onResponseHeaders(headers: Map<String, List<String>>) {

        }

    }))
    return combinedLiveData
}

/**
 * Creates a reminder opt-in. The parameters cross over into the body: frequency goes into
 * reminderMode and unit into reminderDays, so postReminderOptIn(7, 2) sends reminderMode 2 and
 * reminderDays 7.
 */
fun postReminderOptIn(unit: Int, frequency: Int): LiveData<CombinedModel<ReminderModel>> {
    val combinedLiveData = MediatorLiveData<CombinedModel<ReminderModel>>()

    val response = MutableLiveData<ReminderModel>()
    val errorData = MutableLiveData<PeErrorModel>()

    combinedLiveData.addSource(response) {
        combinedLiveData.value = CombinedModel<ReminderModel>().also { model ->
            model.response = it
        }
    }

    combinedLiveData.addSource(errorData) {
        combinedLiveData.value = CombinedModel<ReminderModel>().also { model ->
            model.errorModel = it
        }
    }

    val jsonObject = JsonObject().apply {
        addProperty("reminderMode", frequency)
        addProperty("reminderDays", unit)
    }

    // Only the request body sets this apart from the read calls; the reply is routed to the
    // holders in exactly the same way.
    PeRetrofitService.getPeApiService().postReminderOptIn(jsonObject).enqueue(PeRetrofitCallback<ReminderModel>(QuaviNor.getInstance(), object : PeRetrofitCallback.PeListener<ReminderModel> {
        override fun onResponse(call: Call<ReminderModel>?, reminderModel: ReminderModel?) {
            response.value = reminderModel
        }

        override fun onFailure(call: Call<ReminderModel>?, errorModel: PeErrorModel?) {
            errorData.value = errorModel
        }

        override fun onResponseHeaders(headers: Map<String, List<String>>) {

        }
    }))
    return combinedLiveData
}

/**
 * Changes an existing opt-in with the same body layout as postReminderOptIn, so unit 3 and
 * frequency 1 send reminderDays 3 and reminderMode 1. customerId is passed to the service method
 * as a separate argument, not inside the JSON body.
 */
fun updateReminderOptIn(unit: Int, frequency: Int, customerId: Int): LiveData<CombinedModel<ReminderModel>> {
    val combinedLiveData = MediatorLiveData<CombinedModel<ReminderModel>>()

    val response = MutableLiveData<ReminderModel>()
    val errorData = MutableLiveData<PeErrorModel>()

    combinedLiveData.addSource(response) {
        combinedLiveData.value = CombinedModel<ReminderModel>().also { model ->
            model.response = it
        }
    }

    combinedLiveData.addSource(errorData) {
        combinedLiveData.value = CombinedModel<ReminderModel>().also { model ->
            model.errorModel = it
        }
    }

    val jsonObject = JsonObject()
    with(jsonObject) {
        addProperty("reminderMode", frequency)
        addProperty("reminderDays", unit)
    }

    // A new mediator and new holders are created for every update, so observers of an earlier
    // opt-in call do not see this result.
    PeRetrofitService.getPeApiService().updateReminderOptIn(customerId, jsonObject).enqueue(PeRetrofitCallback<ReminderModel>(QuaviNor.getInstance(), object : PeRetrofitCallback.PeListener<ReminderModel> {
        override fun onResponse(call: Call<ReminderModel>?, reminderModel: ReminderModel?) {
            response.value = reminderModel
        }

        override fun onFailure(call: Call<ReminderModel>?, errorModel: PeErrorModel?) {
            errorData.value = errorModel
        }

        override fun onResponseHeaders(headers: Map<String, List<String>>) {

        }
    }))
    return combinedLiveData
}

/**
 * Fetches the ReminderCancellationReason model with no request body, following the same emission
 * rules as the other reads.
 */
fun getReminderCancellationReasons(): LiveData<CombinedModel<ReminderCancellationReason>> {
    val combinedLiveData = MediatorLiveData<CombinedModel<ReminderCancellationReason>>()

    val response = MutableLiveData<ReminderCancellationReason>()
    val errorData = MutableLiveData<PeErrorModel>()

    combinedLiveData.addSource(response) {
        combinedLiveData.value = CombinedModel<ReminderCancellationReason>().also { model ->
            model.response = it
        }
    }

    combinedLiveData.addSource(errorData) {
        combinedLiveData.value = CombinedModel<ReminderCancellationReason>().also { model ->
            model.errorModel = it
        }
    }

    PeRetrofitService.getPeApiService().reminderCancellation.enqueue(PeRetrofitCallback<ReminderCancellationReason>(QuaviNor.getInstance(), object : PeRetrofitCallback.PeListener<ReminderCancellationReason> {
        override fun onResponse(call: Call<ReminderCancellationReason>?, reminderCancellationReason: ReminderCancellationReason?) {
            response.value = reminderCancellationReason
        }

        override fun onFailure(call: Call<ReminderCancellationReason>?, errorModel: PeErrorModel?) {
            errorData.value = errorModel
        }

        override fun onResponseHeaders(headers: Map<String, List<String>>) {

        }

    }))
    return combinedLiveData
}

/**
 * Opts the customer out, sending the id and cancelText of the chosen reason.
 */
fun reminderOptOutRequest(cancelReason: CancelReasons?): LiveData<CombinedModel<ReminderModel>> {
    val combinedLiveData = MediatorLiveData<CombinedModel<ReminderModel>>()

    val response = MutableLiveData<ReminderModel>()
    val errorData = MutableLiveData<PeErrorModel>()

    combinedLiveData.addSource(response) {
        combinedLiveData.value = CombinedModel<ReminderModel>().also { model ->
            model.response = it
        }
    }

    combinedLiveData.addSource(errorData) {
        combinedLiveData.value = CombinedModel<ReminderModel>().also { model ->
            model.errorModel = it
        }
    }

    // With a null cancelReason, both properties are still added, because Gson's addProperty stores
    // a null value as JsonNull. Whether these null entries are actually written to the request
    // depends on the converter's null-serialization setting.
    val jsonObject = JsonObject().apply {
        addProperty("cancelReasonId", cancelReason?.id)
        addProperty("cancelText", cancelReason?.cancelText)
    }

    PeRetrofitService.getPeApiService().postReminderOptOut(jsonObject).enqueue(PeRetrofitCallback<ReminderModel>(QuaviNor.getInstance(), object : PeRetrofitCallback.PeListener<ReminderModel> {
        override fun onResponse(call: Call<ReminderModel>?, reminderModel: ReminderModel?) {
            response.value = reminderModel
        }

        override fun onFailure(call: Call<ReminderModel>?, errorModel: PeErrorModel?) {
            errorData.value = errorModel
        }

        override fun onResponseHeaders(headers: Map<String, List<String>>) {}
    }))

    // As with the other calls, the LiveData stays silent until the opt-out callback fires.
    return combinedLiveData
}
