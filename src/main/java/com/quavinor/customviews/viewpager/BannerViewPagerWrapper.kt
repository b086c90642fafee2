package com.quavinor.customviews.viewpager

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Drives a banner pager with its circle indicator. With more than one banner the indicator shows,
 * the pager starts on the first banner and wraps around at both ends (the circular adapters add a
 * copy of the last banner before the first and of the first after the last), and, while
 * isShouldAutoSwipe is on, the pager moves to the next banner every few seconds. A single banner
 * shows without indicator and does not move. The auto swipe runs in the given scope, so it ends
 * with the screen's lifecycle; without a scope it pauses while the pager is detached from its window.
 */
class BannerViewPagerWrapper<T> private constructor(
    private val viewPager: ViewPager,
    private val indicator: CirclePageIndicator,
    private val items: List<T>?,
    scope: CoroutineScope?,
    var isShouldAutoSwipe: Boolean
) {

    constructor(viewPager: ViewPager, indicator: CirclePageIndicator, items: List<T>?, scope: LifecycleCoroutineScope) :
            this(viewPager, indicator, items, scope, true)

    constructor(viewPager: ViewPager, indicator: CirclePageIndicator, items: List<T>?, shouldAutoSwipe: Boolean) :
            this(viewPager, indicator, items, null, shouldAutoSwipe)

    private val swipeScope: CoroutineScope = scope ?: MainScope()
    private var swipeJob: Job? = null

    private val attachListener = object : View.OnAttachStateChangeListener {
        private var wasSwiping = false

        override fun onViewAttachedToWindow(v: View) {
            if (wasSwiping) {
                wasSwiping = false
                startAutoSwipe()
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            wasSwiping = swipeJob?.isActive == true
            stopAutoSwipe()
        }
    }

    init {
        if (scope == null) {
            viewPager.addOnAttachStateChangeListener(attachListener)
        }
    }

    private val wrapListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                // A swipe by hand restarts the wait for the next automatic one.
                stopAutoSwipe()
            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                jumpFromWrapCopy()
                startAutoSwipe()
            }
        }
    }

    private val bannerCount: Int
        get() = items?.size ?: 0

    /**
     * True when the adapter has the wrap copies at both ends.
     */
    private val isCircular: Boolean
        get() = bannerCount > 1 && (viewPager.adapter?.count ?: 0) == bannerCount + 2

    fun showBannerAccordingly() {
        if (bannerCount > 1 && viewPager.adapter != null) {
            indicator.visibility = View.VISIBLE
            if (isCircular && viewPager.currentItem == 0) {
                viewPager.setCurrentItem(1, false)
            }
            indicator.setViewPager(viewPager)
            viewPager.removeOnPageChangeListener(wrapListener)
            viewPager.addOnPageChangeListener(wrapListener)
            startAutoSwipe()
        } else {
            indicator.visibility = View.GONE
            stopAutoSwipe()
        }
    }

    fun startAutoSwipe() {
        if (!isShouldAutoSwipe || bannerCount < 2 || swipeJob?.isActive == true) {
            return
        }
        swipeJob = swipeScope.launch {
            while (isActive) {
                delay(AUTO_SWIPE_INTERVAL_MS)
                val count = viewPager.adapter?.count ?: 0
                if (count > 1) {
                    viewPager.setCurrentItem((viewPager.currentItem + 1) % count, true)
                }
            }
        }
    }

    fun stopAutoSwipe() {
        swipeJob?.cancel()
        swipeJob = null
    }

    /**
     * Stops for good, for a wrapper that is about to be replaced by a new one on the same pager.
     */
    fun stopAutoScroll() {
        isShouldAutoSwipe = false
        stopAutoSwipe()
        viewPager.removeOnPageChangeListener(wrapListener)
        viewPager.removeOnAttachStateChangeListener(attachListener)
    }

    private fun jumpFromWrapCopy() {
        if (!isCircular) {
            return
        }
        val count = viewPager.adapter?.count ?: return
        when (viewPager.currentItem) {
            0 -> viewPager.setCurrentItem(count - 2, false)
            count - 1 -> viewPager.setCurrentItem(1, false)
        }
    }

    companion object {
        private const val AUTO_SWIPE_INTERVAL_MS = 4000L
    }
}
