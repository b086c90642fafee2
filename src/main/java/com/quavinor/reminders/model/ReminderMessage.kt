package com.quavinor.reminders.model

/**
 * The status line of a reminder: text whose placeholders are filled from placeholder, and the
 * date of the next reminder call.
 */
class ReminderMessage {

    var text: String? = null

    var nextReminder: String? = null

    var placeholder: List<String>? = null
}
