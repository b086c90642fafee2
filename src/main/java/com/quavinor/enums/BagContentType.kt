/*
 * Pairs three bag content kinds with codes 0, 1 and 2, equal to their declaration order.
 */
package com.quavinor.enums

enum class BagContentType(val value: Int) {
    ORDER_TYPE_MEDICINE(0), ORDER_TYPE_OTC(1), ORDER_TYPE_MIXED(2);
}
