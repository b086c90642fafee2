package com.quavinor.neworderflow.payments.view

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The savings strip of the payment screen. The screen takes the strip's data from its intent and
 * the price breakdown, so the view model holds nothing of its own yet.
 */
class ShowDiscountStripViewModel(application: Application) : AndroidViewModel(application)
