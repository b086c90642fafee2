package com.quavinor.reminders.model

import com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails

/**
 * The card inviting the customer to set a refill reminder, with the button that opens it.
 */
class ReminderCard {

    var text: String? = null

    var subtext: String? = null

    var ctaDetails: CtaDetails? = null
}
