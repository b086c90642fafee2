/*
 * Declares three constants with no fields or overrides, so toString gives their declared names.
 */
package com.quavinor.enums;

public enum HomeDealsPropertyEnum {
    DEALS_OF_THE_DAY,
    PL_MERCHANDISING,
    IMMUNITY_BOOSTER
}
