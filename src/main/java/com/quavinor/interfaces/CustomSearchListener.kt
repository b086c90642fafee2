/*
 * Callback for a card click that receives the tapped view and its EmptySearchType.
 */
package com.quavinor.interfaces

import android.view.View
import com.quavinor.enums.EmptySearchType

interface CustomSearchListener {

    fun onCardClick(view: View, emptySearchType: EmptySearchType)
}
