/*
 * Common base for the discovery adapters, adding an optional RecyclerView reference to the
 * standard adapter.
 */
package com.quavinor.discoverywidget.views

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var recyclerView: RecyclerView? = null
}
