/*
 * Enumerates home screen sections, each holding an integer section id set by its constructor and
 * read back through getSectionId.
 */
package com.quavinor.utils;

public enum HomeScreenConstants {
    MEDICINE(1),
    DIAGNOSTIC(2),
    SUBSCRIBE_MEDS(3),
    KNOW_YOUR_MEDS(4),
    /**
     * Ids don't follow declaration order: MYPHARMCARD is -1 and MORE_REMINDERS is 1001, so match
     * sections by getSectionId rather than ordinal().
     */
    MYPHARMCARD(-1),
    TOGETHER_ITS_FUN(5),
    ORDER_STATUS(6),
    NEVER_MISS_MEDICINE(8),
    REMINDER(9),
    GIFT_YOUR_FRIENDS(10),
    FAMILY_HEALTH_DATA(11),
    HIGH_FIVE(12),
    RETURNS(13),
    NEED_HELP(14),
    HEALTH_CARE_PACKAGE(15),
    HEALTHCARE(16),
    MORE_REMINDERS(1001),
    REFILL_INFO(17),
    DOCTOR_CONSULTATION(18),
    SPECIAL_OFFERS(19),
    ORDER_ON_CALL(20),
    READ_ARTICLE(21);

    HomeScreenConstants(int section) {
        this.section = section;
    }

    public int section;

    public int getSectionId() {
        return section;
    }
}
