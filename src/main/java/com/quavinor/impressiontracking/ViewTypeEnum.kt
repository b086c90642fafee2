/*
 * Three kinds of view as plain constants, with no values attached.
 */
package com.quavinor.impressiontracking

enum class ViewTypeEnum {
    RECYCLER_VIEW,
    VIEW_PAGER,
    VIEW
}
