/*
 * Gives each home card kind an integer code; the codes skip numbers, and REMINDER's 9 is declared
 * last.
 */
package com.quavinor.enums

enum class HomeCardType(val value: Int) {
    ORDER_MEDICINE(1),
    DIAGNOSTIC_TEST(2),
    MEDICINE_REFILL(3),
    RETURNS(13),
    NEED_HELP(14),
    PROMOTIONS(15),
    HEALTH_PRODUCTS(16),
    AUTO_REFILL(17),
    DOCTOR_CONSULTATION(18),
    OFFERS(19),
    ORDER_ON_CALL(20),
    READ_ARTICLE(21),
    REMINDER(9)
}
