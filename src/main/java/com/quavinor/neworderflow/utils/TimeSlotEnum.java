/*
 * Pairs each time slot kind with a fixed int code, 0 to 3 in declaration order, which can be read
 * through getType or the public type field.
 */
package com.quavinor.neworderflow.utils;

/**
 * Enums for Time slot types.
 *
 */
public enum TimeSlotEnum {
    TIMESLOT_EDD(0),
    TIMESLOT_PHARMACIST(1),
    TIMESLOT_DOCTOR(2),
    ORDER_ON_TRACK(3);
    public int type;

    TimeSlotEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }
}
