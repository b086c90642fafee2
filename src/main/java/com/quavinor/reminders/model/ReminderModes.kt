package com.quavinor.reminders.model

/**
 * A way the customer can be reminded (mode id is sent as "reminderMode"), with its preset
 * intervals and the range of days a typed interval may take.
 */
class ReminderModes {

    var id: Int = 0

    var text: String? = null

    var inputHeadline: String? = null

    var isSelected: Boolean = false

    /** The interval in days chosen for this mode; 0 when none is. */
    var selectedValue: Int = 0

    var defaultInput: ArrayList<DefaultReminderInput>? = null

    var minInputAllowed: Int = 0

    var maxInputAllowed: Int = 0
}
