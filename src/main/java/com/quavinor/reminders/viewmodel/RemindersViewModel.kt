/*
 * Exposes the reminder requests to the UI layer by forwarding each call to the matching top-level
 * function in the same package. It keeps no state of its own, so every call starts a new network
 * request and returns a new LiveData.
 */
package com.quavinor.reminders.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.quavinor.models.CancelReasons
import com.quavinor.models.CombinedModel
import com.quavinor.reminders.model.ReminderCancellationReason
import com.quavinor.reminders.model.ReminderCardModel
import com.quavinor.reminders.model.ReminderModel

class RemindersViewModel(application: Application) : AndroidViewModel(application) {

    fun getReminderCardDetails(): LiveData<CombinedModel<ReminderCardModel>> = getReminderCardData()

    fun getCustomerReminderDetails(): LiveData<CombinedModel<ReminderModel>> = getCustomersReminderInfo()

    /**
     * Arguments pass through in the same order, so unit still ends up as reminderDays and
     * frequency as reminderMode. A caller that invokes these methods again each time it starts
     * observing will trigger a repeat request.
     */
    fun postCustomerReminderOptIn(unit: Int, frequency: Int): LiveData<CombinedModel<ReminderModel>> = postReminderOptIn(unit, frequency)

    fun updateCustomerReminderOptIn(unit: Int, frequency: Int, customerId: Int): LiveData<CombinedModel<ReminderModel>> = updateReminderOptIn(unit, frequency, customerId)

    fun getReminderCancellation(): LiveData<CombinedModel<ReminderCancellationReason>> = getReminderCancellationReasons()

    fun postReminderOptOut(cancelReason: CancelReasons?):  LiveData<CombinedModel<ReminderModel>> = reminderOptOutRequest(cancelReason)
}
