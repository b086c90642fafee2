/*
 * Base adapter type that also acts as a popular-option listener callback.
 */
package com.quavinor.ufp.view

import androidx.recyclerview.widget.RecyclerView

abstract class PaymentOptionsRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PopularSubListGridAdapter.PopularOptionListenerCallback
