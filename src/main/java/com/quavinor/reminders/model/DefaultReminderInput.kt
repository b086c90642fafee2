package com.quavinor.reminders.model

/**
 * One preset interval of a reminder mode, e.g. value 30 shown as "30 days". A data class, so two
 * inputs are equal when value, displayText and isSelected all match.
 */
data class DefaultReminderInput(
    val value: Int = 0,
    val displayText: String? = null,
    var isSelected: Boolean = false
)
