/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.quavinor.customviews;

public class CustomSpinnerView {
}
