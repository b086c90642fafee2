package com.quavinor.reminders.model

import com.quavinor.base.BaseResponse
import com.quavinor.models.CancelReasons

/**
 * The reasons a customer can give for switching a reminder off.
 */
class ReminderCancellationReason : BaseResponse<ReminderCancellationReason>() {

    var data: ArrayList<CancelReasons>? = null
}
