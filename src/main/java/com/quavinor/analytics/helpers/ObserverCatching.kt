package com.quavinor.analytics.helpers

import androidx.lifecycle.Observer

/**
 * This class is made to use exception handling for live data observer
 *
 * Usage:-
 * ```kotlin
 *  private val exampleLiveData = MutableLiveData<Boolean>()
 *
 *  exampleLiveData.observeForever(ObserverCatching {
 *      /* code with exception can be written here */
 *  })
 * ```
 *
 * @param block the block of code to be executed with the observed value. Any error thrown by it is logged.
 */
class ObserverCatching(private val block: Function1<Any?, Unit>) : Observer<Any?> {
    /**
     * A failure in block is logged, not rethrown, so no exception escapes onChanged into
     * LiveData's dispatch.
     */
    override fun onChanged(value: Any?) {
        block.runCatchingLive(value)
    }
}
