package com.quavinor.reminders.model

import com.quavinor.base.BaseResponse

/**
 * Answer of the reminder opt-in requests; data stays null when the response carries none.
 */
class ReminderModel : BaseResponse<ReminderModel>() {

    var data: ReminderDetails? = null
}
