package com.quavinor.reminders.model

import com.quavinor.base.BaseResponse

/**
 * Answer of the reminder card request; data stays null when there is no card to show.
 */
class ReminderCardModel : BaseResponse<ReminderCardModel>() {

    var data: ReminderCard? = null
}
