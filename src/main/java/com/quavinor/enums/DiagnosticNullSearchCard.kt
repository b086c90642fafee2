/*
 * Lists two card kinds, CALL_US and RADIOLOGY, with no attached values.
 */
package com.quavinor.enums

enum class DiagnosticNullSearchCard {

    CALL_US, RADIOLOGY
}
