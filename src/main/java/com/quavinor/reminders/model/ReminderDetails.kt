package com.quavinor.reminders.model

/**
 * The customer's refill reminder. reminderStatus 0 means none is set (the modes are offered),
 * 1 active and 2 switched off. The same shape describes the confirmation shown once one is set:
 * headline, text and subText.
 */
class ReminderDetails {

    /** The reminder's id, used to change it; 0 while none is set. */
    var id: Int = 0

    var reminderStatus: Int? = null

    var headline: String? = null

    var text: String? = null

    var subText: String? = null

    var placeholder: List<String>? = null

    var message: ReminderMessage? = null

    var canModify: Boolean = false

    var reminderModes: ArrayList<ReminderModes>? = null
}
