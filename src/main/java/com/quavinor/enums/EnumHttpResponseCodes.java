/*
 * Four HTTP error statuses, each holding its standard numeric code: NO_DATA maps to 404, the Not
 * Found status.
 */
package com.quavinor.enums;

public enum EnumHttpResponseCodes {
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NO_DATA(404),
    UNPROCESSABLE_ENTITY(422);

    public final int value;

    EnumHttpResponseCodes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
