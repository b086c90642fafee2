/*
 * Declares an empty public class with no fields or methods.
 */
package com.quavinor.refills.view;

public class ManageRefillDataBinding {
}
