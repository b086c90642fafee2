/*
 * Turns scroll, page-change and layout callbacks of one view into LiveData events carrying newly
 * seen item positions. addTracking attaches the listeners; each callback goes through
 * checkVisibleItems or straight to report, which filters against seenPositions before publishing.
 * While no observer is active, fresh positions pile up in pendingPositions so the next active
 * observer receives all of them in one set. Every callback runs on the main thread, as LiveData's
 * value setter requires.
 */
package com.quavinor.impressiontracking

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * A new tracker for one list, pager or view on the screen.
 */
fun getTracker(): ViewImpressionTracker = ViewImpressionTracker()

/**
 * Reports which items of a list, a pager or a single view the user has seen: an item counts once
 * at least half of it was on screen. [listLiveData] gets the positions seen since the last report;
 * each position is reported once per tracking. Tracking ends with [removeTracking] or when the
 * lifecycle owner is destroyed.
 */
class ViewImpressionTracker {

    private val seenPositions = HashSet<Int>()
    private val pendingPositions = HashSet<Int>()
    // Runs when the first observer becomes active; the value it is about to receive is a copy made
    // in report, so clearing here leaves that value intact and only stops those positions from
    // being sent again.
    private val newPositions: MutableLiveData<HashSet<Int>> = object : MutableLiveData<HashSet<Int>>() {
        override fun onActive() {
            pendingPositions.clear()
        }
    }

    /**
     * The positions that became visible since the previous value.
     */
    val listLiveData: LiveData<HashSet<Int>> = newPositions

    private var trackedView: View? = null
    private var itemCount = 0
    private var lifecycleOwner: LifecycleOwner? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkVisibleItems() }
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            checkVisibleItems()
        }
    }
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            report(listOf(position))
        }
    }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            report(listOf(position))
        }
    }
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeTracking()
        }
    }

    /**
     * Starts tracking the view, of the given kind, with itemCount items (1 for a plain view).
     */
    fun addTracking(view: View, type: ViewTypeEnum, owner: LifecycleOwner, itemCount: Int) {
        // Detaches any earlier view and resets seenPositions, so calling addTracking again starts
        // counting from scratch.
        removeTracking()
        trackedView = view
        this.itemCount = itemCount
        lifecycleOwner = owner
        owner.lifecycle.addObserver(lifecycleObserver)
        when (type) {
            // The listener follows the type argument, but checkVisibleItems branches on the view's
            // actual class, so a RecyclerView passed with VIEW is still scanned child by child on
            // layout passes.
            ViewTypeEnum.RECYCLER_VIEW -> (view as? RecyclerView)?.addOnScrollListener(scrollListener)
            ViewTypeEnum.VIEW_PAGER -> when (view) {
                is ViewPager -> view.addOnPageChangeListener(pageChangeListener)
                is ViewPager2 -> view.registerOnPageChangeCallback(pageChangeCallback)
            }
            ViewTypeEnum.VIEW -> {}
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Posting defers the first check until the view has been laid out and its size is known.
        view.post { checkVisibleItems() }
    }

    /**
     * Stops tracking; positions seen so far are forgotten.
     */
    fun removeTracking() {
        trackedView?.let { view ->
            view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            (view as? RecyclerView)?.removeOnScrollListener(scrollListener)
            (view as? ViewPager)?.removeOnPageChangeListener(pageChangeListener)
            (view as? ViewPager2)?.unregisterOnPageChangeCallback(pageChangeCallback)
        }
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        trackedView = null
        lifecycleOwner = null
        seenPositions.clear()
    }

    private fun checkVisibleItems() {
        val view = trackedView ?: return
        // If the container itself is less than half on screen, nothing is reported, even children
        // that are fully visible.
        if (!isMostlyVisible(view)) return
        when (view) {
            is RecyclerView -> {
                val visible = ArrayList<Int>()
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    val position = view.getChildAdapterPosition(child)
                    if (position != RecyclerView.NO_POSITION && position < itemCount && isMostlyVisible(child)) {
                        visible.add(position)
                    }
                }
                report(visible)
            }
            is ViewPager -> report(listOf(view.currentItem))
            is ViewPager2 -> report(listOf(view.currentItem))
            else -> report(listOf(0))
        }
    }

    private fun isMostlyVisible(view: View): Boolean {
        if (!view.isShown || view.width == 0 || view.height == 0) return false
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        // Longs keep the area products from overflowing Int; a 100 by 200 view with 100 by 100
        // visible gives 20000 >= 20000 and counts.
        return rect.width().toLong() * rect.height() * 2 >= view.width.toLong() * view.height
    }

    private fun report(positions: List<Int>) {
        val fresh = HashSet<Int>()
        for (position in positions) {
            // With itemCount 0 or 1 only position 0 passes; seenPositions.add returns false for a
            // repeat, so a position becomes fresh at most once until removeTracking.
            if (position in 0 until maxOf(itemCount, 1) && seenPositions.add(position)) {
                fresh.add(position)
            }
        }
        if (fresh.isNotEmpty()) {
            if (newPositions.hasActiveObservers()) {
                newPositions.value = fresh
            } else {
                pendingPositions.addAll(fresh)
                // Publishes the whole backlog as a new set, so a later observer gets every
                // position gathered while none was active, not only this batch.
                newPositions.value = HashSet(pendingPositions)
            }
        }
    }
}
