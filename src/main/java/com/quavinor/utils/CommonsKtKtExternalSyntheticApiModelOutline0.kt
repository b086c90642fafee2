/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.quavinor.utils

abstract class CommonsKtKtExternalSyntheticApiModelOutline0 {
}
