/*
 * Renders one coach-mark card from a CoachMarksData and forwards its button taps to the data's
 * listener along with the owning CoachMarksBuilder. The card is built only through the
 * four-argument constructor, which stores the data and builder before init() runs. init() inflates
 * one of two data-binding layouts into this view: a compact nudge for COACHMARK_COMMON_CART, or a
 * full card with icon, background, title, description, arrow and close button for every other
 * property. When there is no data, or inflation yields no binding, the view hides itself and asks
 * the builder to finish the sequence.
 */
package com.quavinor.customviews

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.renvovia.rxpal.databinding.ViewCoachMarksBinding
import com.renvovia.rxpal.databinding.ViewCommonCartNudgeBinding
import com.renvovia.rxpal.R

class CoachMarkView : ConstraintLayout {

    /**
     * Read by CoachMarksBuilder when it positions this view, so arrowPosition here must already
     * hold its final value when the view is constructed.
     */
    var coachMarkData: CoachMarksData? = null
    var coachMarkBuilder: CoachMarksBuilder? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * The field assignments must come before init(); the other constructors leave both fields
     * null, so init() only sets the view to GONE and, with no builder, finishes nothing.
     */
    constructor(context: Context, coachMarkData: CoachMarksData?, coachMarksBuilder: CoachMarksBuilder) : super(
        context
    ) {
        this.coachMarkData = coachMarkData
        coachMarkBuilder = coachMarksBuilder
        init()
    }

    /**
     * Only the first asterisk gets the span. For example, "Save 20%*" has its asterisk at index 8,
     * so the span covers [8, 9) and is drawn raised.
     */
    private fun getDescriptionText(description: String?): CharSequence {
        val descriptionString = SpannableString(description)
        description?.let {
            if (it.contains("*")) {
                // superscript the first asterisk
                descriptionString.setSpan(
                    SuperscriptSpan(), it.indexOf("*"),
                    it.indexOf("*") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return descriptionString
    }

    /**
     * Called once per construction; calling it again would inflate a second layout into this view,
     * because inflation attaches to this.
     */
    private fun init() {
        coachMarkData?.let { data ->
            visibility = View.VISIBLE
            if (data.property == CoachMarkProperty.COACHMARK_COMMON_CART) {
                // Inflating with attachToParent true adds the layout as a child of this view and
                // returns its binding.
                val binding = DataBindingUtil.inflate<ViewCommonCartNudgeBinding?>(
                    LayoutInflater.from(context),
                    R.layout.view_common_cart_nudge, this, true
                )
                // A null binding leads to the fallback below, which hides the view and ends the
                // whole sequence instead of showing an empty card.
                binding?.also {
                    if (!data.title.isNullOrEmpty()) {
                        it.tvTitle.visibility = View.VISIBLE
                        it.tvTitle.text = data.title
                    } else {
                        it.tvTitle.visibility = View.GONE
                    }
                    // The nudge layout has only a next button; unlike the full card, it has no
                    // close handler.
                    it.tvNext.setOnClickListener {
                        data.coachMarksListener?.onSequenceCTAClick(coachMarkBuilder)
                    }
                } ?: kotlin.run {
                    visibility = View.GONE
                    coachMarkBuilder?.finishSequence()
                }
            } else {
                val binding = DataBindingUtil.inflate<ViewCoachMarksBinding?>(
                    LayoutInflater.from(context),
                    R.layout.view_coach_marks, this, true
                )
                binding?.also {
                    // Diagnostics marks pin the card's right edge to the parent's right with zero
                    // margin; clone(this) copies the constraints of the children already inflated,
                    // so it must run after inflation.
                    if (data.property == CoachMarkProperty.COACHMARK_DIAGNOSTICS) {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(this)
                        constraintSet.connect(
                            it.clCoachMark.id, ConstraintSet.RIGHT,
                            ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0
                        )
                        constraintSet.applyTo(this)
                    }
                    it.ivIcon.apply {
                        if (data.headerIcon != null) {
                            visibility = View.VISIBLE
                            setImageDrawable(data.headerIcon)
                        } else {
                            visibility = View.GONE
                        }
                    }
                    // A missing background hides the whole card container, not just its
                    // background.
                    it.clCoachMark.apply {
                        if (data.coachMarkBackground != null) {
                            visibility = View.VISIBLE
                            background = data.coachMarkBackground
                        } else {
                            visibility = View.GONE
                        }
                    }
                    if (!data.title.isNullOrEmpty()) {
                        it.tvTitle.visibility = View.VISIBLE
                        it.tvTitle.text = data.title
                    } else {
                        it.tvTitle.visibility = View.GONE
                    }
                    if (!data.description.isNullOrEmpty()) {
                        it.tvDescription.visibility = View.VISIBLE
                        it.tvDescription.text = getDescriptionText(data.description)
                    } else {
                        it.tvDescription.visibility = View.GONE
                    }
                    // The arrow placement comes from arrowPosition, which CoachMarksBuilder may
                    // have changed to BOTTOM before constructing this view.
                    it.setArrowPosition(data.arrowPosition)
                    // Only an explicit false shows "next"; true or null shows "got it".
                    it.tvNext.text =
                        context.getString(if (data.isLastOfSequence == false) R.string.next else R.string.got_it)
                    it.tvNext.setOnClickListener {
                        data.coachMarksListener?.onSequenceCTAClick(coachMarkBuilder)
                    }
                    // Close goes to onCancelClick and next goes to onSequenceCTAClick, so the
                    // listener can tell skipping the sequence apart from moving on.
                    it.ivClose.setOnClickListener {
                        data.coachMarksListener?.onCancelClick(coachMarkBuilder)
                    }
                } ?: kotlin.run {
                    visibility = View.GONE
                    coachMarkBuilder?.finishSequence()
                }
            }
        } ?: kotlin.run {
            visibility = View.GONE
            coachMarkBuilder?.finishSequence()
        }
    }
}
