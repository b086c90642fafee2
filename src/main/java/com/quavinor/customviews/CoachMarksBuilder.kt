/*
 * Shows one step of a coach-mark sequence over an activity, using the activity held weakly in
 * CoachMarksData. show() notifies the listener and then calls build(). build() finds or creates a
 * dimmed, clickable full-window RelativeLayout and attaches it to the activity's root. It then
 * draws a bitmap copy of the target view at the target's own spot and adds a CoachMarkView above
 * or below that copy according to arrowPosition. All steps of a sequence share this overlay:
 * dismiss() clears it so the next step can reuse it, while finishSequence() detaches it, sets the
 * field to null and tells the listener.
 */
package com.quavinor.customviews

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.quavinor.helper.PreferenceHelper
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R

class CoachMarksBuilder(var coachMarksData: CoachMarksData?) {
    /**
     * Set by build() and set to null by finishSequence(); dismiss() picks its path by whether this
     * is still non-null.
     */
    var coachMarksBackgroundLayout: RelativeLayout? = null
    var coachMarksSequenceListener: CoachMarksSequenceListener? = null
    fun sequenceListener(coachMarksSequenceListener: CoachMarksSequenceListener): CoachMarksBuilder {
        this.coachMarksSequenceListener = coachMarksSequenceListener
        return this
    }

    /**
     * Does nothing when the data or the activity is gone; any exception raised while building is
     * logged and swallowed, and the builder is returned either way.
     */
    private fun build(): CoachMarksBuilder {
        coachMarksData?.apply {
            activityWeakReference?.get()?.let { activity ->
                try {
                    coachMarksBackgroundLayout = getBackgroundLayoutForCoachMarks(activity)
                    val rootView: ViewGroup = getRootViewOfActivity(activity)

                    // The position check must run before CoachMarkView is constructed, because the
                    // view reads arrowPosition and the background during its own init().
                    coachMarksData?.coachMarkTargetView?.get()?.apply {
                        checkTargetViewPositionOnScreen(activity, this)
                    }?.let { targetView ->
                        val coachMarkView = CoachMarkView(activity, coachMarksData, this@CoachMarksBuilder)
                        // A target view is highlighted only when Commons.getViewTotalAlpha returns
                        // exactly 1.0f; otherwise this step is dismissed without showing anything.
                        if (Commons.getViewTotalAlpha(targetView) == 1.0f) {

                            // if this is not the first coach mark of the sequence, coachMarkBackgroundLayout may already be added to rootView
                            // so in this case no need to add it again
                            if (coachMarksData?.isFirstOfSequence == true) {
                                // Leftover children are cleared, and the layout is detached from
                                // any old parent before it is re-added, because addView throws for
                                // a view that still has a parent.
                                coachMarksBackgroundLayout?.removeAllViews()
                                (coachMarksBackgroundLayout?.parent as? ViewGroup)?.removeView(coachMarksBackgroundLayout)
                                rootView.addView(coachMarksBackgroundLayout)
                            } else {
                                coachMarksBackgroundLayout?.let {
                                    if (rootView.indexOfChild(it) == -1) {
                                        rootView.addView(coachMarksBackgroundLayout)
                                    }
                                }
                            }

                            // The bitmap copy is added before the card, so the card is drawn on
                            // top of it.
                            addTargetViewToBackgroundLayout(targetView, coachMarksBackgroundLayout, activity)
                            addCoachMarkViewDependingOnTargetView(
                                targetView,
                                coachMarkView,
                                coachMarksBackgroundLayout,
                                activity
                            )
                        } else {
                            dismiss()
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.d(e)
                }
            }
        }

        return this
    }

    private fun checkTargetViewPositionOnScreen(activity: Activity, targetView: View) {
        coachMarksData?.apply {
            // Only a diagnostics mark whose target lies in the lower half is switched to BOTTOM
            // with a bottom-right arrow background; every other mark keeps its current
            // arrowPosition.
            arrowPosition = if (!isViewLocatedAtHalfTopOfTheScreen(
                    activity,
                    targetView
                ) && coachMarksData?.property == CoachMarkProperty.COACHMARK_DIAGNOSTICS
            ) {
                coachMarksData?.coachMarkBackground = ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_coach_mark_bg_bottom_arrow_right
                )
                ArrowPosition.BOTTOM
            } else {
                coachMarksData?.arrowPosition
            }
        }
    }

    private fun isViewLocatedAtHalfTopOfTheScreen(activity: Activity, targetedView: View): Boolean {
        val screenHeight = getScreenHeight(activity)
        val viewPosition = getAxisYPositionOfViewOnScreen(targetedView)
        // Compares the view's top edge with half the screen height, using integer division. With a
        // height of 2000 and a view top of 1200, 1000 > 1200 is false, so the view counts as lower
        // half.
        return screenHeight / 2 > viewPosition
    }

    private fun getAxisYPositionOfViewOnScreen(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    private fun getAxisXPositionOfViewOnScreen(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0]
    }

    private fun getScreenVerticalOffset(layout: RelativeLayout?): Int {
        return if (layout != null) getAxisYPositionOfViewOnScreen(layout) else 0
    }

    private fun getScreenHorizontalOffset(layout: RelativeLayout?): Int {
        return if (layout != null) getAxisXPositionOfViewOnScreen(layout) else 0
    }

    private fun getXPosition(view: View, layout: RelativeLayout?): Int {
        return getAxisXPositionOfViewOnScreen(view) - getScreenHorizontalOffset(layout)
    }

    /**
     * Converts screen coordinates to coordinates inside the overlay. For example, a target at
     * screen y 500 with the overlay at screen y 80 gives 420.
     */
    private fun getYPosition(view: View, layout: RelativeLayout?): Int {
        return getAxisYPositionOfViewOnScreen(view) - getScreenVerticalOffset(layout)
    }

    private fun getBackgroundLayoutForCoachMarks(activity: Activity): RelativeLayout {
        // the background layout uses the fixed id 195 so an already added one can be found again
        return if (activity.findViewById<View?>(195) != null) {
            activity.findViewById(195)
        } else {
            val coachMarksBackgroundLayout = RelativeLayout(activity)
            // Being clickable, the overlay takes touches, so views beneath it don't react while a
            // coach mark is shown.
            coachMarksBackgroundLayout.isClickable = true
            coachMarksBackgroundLayout.id = 195
            coachMarksBackgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color._BF000000))
            coachMarksBackgroundLayout.layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            coachMarksBackgroundLayout
        }
    }

    private fun addTargetViewToBackgroundLayout(targetView: View, layout: RelativeLayout?, activity: Activity) {
        val targetViewBitmapHolder = ImageView(activity)
        targetViewBitmapHolder.setImageBitmap(takeScreenshot(targetView))
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Places a WRAP_CONTENT copy exactly over the target. With an overlay width of 1080, a
        // target x of 100 and a target width of 300, the margins are left 100 and right 680.
        params.setMargins(
            getXPosition(targetView, layout), getYPosition(targetView, layout),
            getActivityScreenWidth(activity, layout) - (getXPosition(
                targetView,
                layout
            ) + targetView.width), 0
        )
        layout?.addView(targetViewBitmapHolder, params)
    }

    private fun takeScreenshot(targetView: View): Bitmap? {
        // A zero-sized view has no drawing to copy; the holder then gets a null bitmap and shows
        // nothing.
        if (targetView.width == 0 || targetView.height == 0) return null
        // The drawing cache is enabled only long enough to read the view's drawing into a bitmap.
        targetView.isDrawingCacheEnabled = true
        val targetViewBitmap = targetView.drawingCache
        val finalBitmap = Bitmap.createBitmap(targetViewBitmap)
        targetView.isDrawingCacheEnabled = false
        return finalBitmap
    }

    private fun getActivityScreenWidth(context: Context, relativeLayout: RelativeLayout?): Int {
        return getScreenWidth(context) - if (relativeLayout != null) getScreenHorizontalOffset(relativeLayout) else 0
    }

    private fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.y
    }

    private fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    private fun getRootViewOfActivity(activity: Activity): ViewGroup {
        // Returns the view two levels above android.R.id.content, so the overlay is added outside
        // the content frame and covers it.
        return activity.findViewById<ViewGroup>(android.R.id.content).parent.parent as ViewGroup
    }

    private fun addCoachMarkViewDependingOnTargetView(
        targetView: View?,
        coachMarkView: CoachMarkView,
        layout: RelativeLayout?,
        activity: Activity
    ) {
        if (targetView == null) return
        val coachMarkViewLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // TOP places the card below the target: top margin = target y in the overlay + target
        // height + the 5dp gap, so y 420 and height 100 give 520 plus the gap. BOTTOM places it
        // above: bottom margin = screen height − target's screen top, so 2000 − 1200 = 800.
        // UNDEFINED uses only the target's height as the bottom margin. Any other value, including
        // null, adds the card with no alignment rule.
        when (coachMarkView.coachMarkData?.arrowPosition) {
            ArrowPosition.TOP -> {
                coachMarkViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                coachMarkViewLayoutParams.setMargins(
                    Commons.dpToPx(15, null).toInt(),
                    getYPosition(targetView, layout) + targetView.height + Commons.dpToPx(5, null).toInt(),
                    Commons.dpToPx(15, null).toInt(),
                    0
                )
            }
            ArrowPosition.BOTTOM -> {
                coachMarkViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                coachMarkViewLayoutParams.setMargins(
                    Commons.dpToPx(15, null).toInt(), 0,
                    Commons.dpToPx(15, null).toInt(),
                    getScreenHeight(activity) - getAxisYPositionOfViewOnScreen(targetView)
                )
            }
            ArrowPosition.UNDEFINED -> {
                coachMarkViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                coachMarkViewLayoutParams.setMargins(
                    Commons.dpToPx(15, null).toInt(), 0, Commons.dpToPx(15, null).toInt(),
                    targetView.height
                )
            }
            else -> {}
        }
        layout?.addView(coachMarkView, coachMarkViewLayoutParams)
    }

    /**
     * The listener hears onCoachMarkShown before build() runs, so it is notified even when nothing
     * ends up on screen.
     */
    fun show(): CoachMarksBuilder {
        coachMarksData?.coachMarksListener?.onCoachMarkShown(this)
        return build()
    }

    /**
     * The last step removes the overlay entirely; any other step only empties it, so the next
     * step's build() can reuse the attached layout. Both paths notify the sequence listener.
     */
    fun dismiss() {
        if (coachMarksBackgroundLayout != null && coachMarksData?.isLastOfSequence == true) {
            finishSequence()
            notifyDismissToSequenceListener()
        } else {
            coachMarksBackgroundLayout?.removeAllViews()
            notifyDismissToSequenceListener()
        }
    }

    /**
     * Needs a live activity; if the weak reference has cleared, the overlay isn't removed, the
     * listener isn't called and no preference is stored. For common-cart sequences, it stores
     * "isCoachMarksShown" so the caller can check it later.
     */
    fun finishSequence() {
        coachMarksData?.apply {
            activityWeakReference?.get()?.apply {
                getRootViewOfActivity(this).removeView(coachMarksBackgroundLayout)
                coachMarksBackgroundLayout = null
                coachMarksData?.coachMarksListener?.onSequenceFinish()
                if (coachMarksData?.property == CoachMarkProperty.COACHMARK_COMMON_CART) {
                    PreferenceHelper.setBoolean("isCoachMarksShown", true)
                }
            }
        }
    }

    private fun notifyDismissToSequenceListener() {
        coachMarksSequenceListener?.onDismiss()
    }
}
