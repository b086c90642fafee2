/*
 * Declares an empty ViewModel with no state or behaviour of its own.
 */
package com.quavinor.viewmodel

import androidx.lifecycle.ViewModel

class LastMinuteBuysViewModel : ViewModel()
