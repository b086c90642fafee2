/*
 * Lists four empty-search result kinds as plain constants without attached values.
 */
package com.quavinor.enums

enum class EmptySearchType {
    CUSTOME_SEARCH,
    ORDER_ON_CALL,
    UPLOAD_RX,
    RADIOLOGY_SEARCH
}
