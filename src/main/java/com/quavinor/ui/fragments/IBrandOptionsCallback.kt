/*
 * Receives taps on the brand options view and on its information control.
 */
package com.quavinor.ui.fragments

interface IBrandOptionsCallback {

    fun onBrandOptionViewClick()

    fun onBrandOptionsInformationClick()

}
