/*
 * Pair of hooks a fragment implements to react when its host pauses or resumes it.
 */
package com.quavinor.interfaces

interface FragmentLifecycle {
    fun onPauseFragment()
    fun onResumeFragment()
}
