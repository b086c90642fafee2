package com.quavinor.customviews

/**
 * Shows builders one at a time; the next starts only after the previous one is dismissed.
 */
class CoachMarksSequence {

    private val coachMarksBuilderList: ArrayList<CoachMarksBuilder> = ArrayList()

    init {
        coachMarksBuilderList.clear()
    }

    fun show() {
        show(0)
    }

    /**
     * Call next coach mark based on its position and add isFirstOfSequence and isLastOfSequence to the position
     * @param position the position of coach builder inside list of coach builders
     */
    private fun show(position: Int) {
        // This also covers an empty list, where show() does nothing.
        if (position >= coachMarksBuilderList.size) {
            // we have reached the end of coach mark sequence
            return
        }

        val coachMarkData: CoachMarksData? = coachMarksBuilderList[position].coachMarksData
        // With null data the flags are skipped, yet the builder is still shown below.
        coachMarkData?.let {
            // It is the last and first coach mark (only 1)
            when {
                coachMarksBuilderList.size == 1 -> {
                    it.isFirstOfSequence = true
                    it.isLastOfSequence = true
                }
                // it is the first of many coach marks
                position == 0 -> {
                    it.isFirstOfSequence = true
                    it.isLastOfSequence = false
                }
                // it is the last of many coach marks
                // (not the first because of 1st if condition)
                position == coachMarksBuilderList.size - 1 -> {
                    it.isFirstOfSequence = false
                    it.isLastOfSequence = true
                }
                else -> {
                    it.isFirstOfSequence = false
                    it.isLastOfSequence = false
                }
            }
        }

        // Call the next coach sequence
        coachMarksBuilderList[position]
                .sequenceListener(object : CoachMarksSequenceListener {
                    override fun onDismiss() {
                        // The next mark starts only from onDismiss; a mark that is never dismissed
                        // halts the sequence there.
                        show(position + 1)
                    }
                }).show()
    }


    /**
     * Takes list of CoachMarksBuilder and adds it to the collection this.coachMarksBuilderList
     * @param coachMarksBuilderList
     * @return CoachMarksSequence
     */
    fun addCoachMarkSequence(coachMarksBuilderList: List<CoachMarksBuilder>): CoachMarksSequence {
        // Appends, so repeated calls concatenate; first/last flags use the list size at show time.
        this.coachMarksBuilderList.addAll(coachMarksBuilderList)
        return this
    }
}
