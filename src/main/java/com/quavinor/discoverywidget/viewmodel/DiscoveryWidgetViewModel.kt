/*
 * Exposes the discovery widget repository's calls to the UI, passing the application context into
 * each call. One repository instance is created with the view model and shared by every method, so
 * getNextPageUrl reads the nextPageUrl property of that same instance. addStaticTemplate fetches
 * nothing and rewrites a widget's data in place.
 */
package com.quavinor.discoverywidget.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.quavinor.discoverywidget.model.DesignAttributes
import com.quavinor.discoverywidget.model.Template
import com.quavinor.discoverywidget.model.WidgetData
import com.quavinor.discoverywidget.model.WidgetList
import com.quavinor.discoverywidget.repo.DiscoveryWidgetRepository
import com.quavinor.discoverywidget.util.TemplateTypes

class DiscoveryWidgetViewModel(application: Application) : AndroidViewModel(application) {
    private val discoveryWidgetRepository = DiscoveryWidgetRepository()

    fun callTouchPointApi(touchPointId: String) =
        discoveryWidgetRepository.callTouchPointApi(getApplication<Application>(), touchPointId)

    /**
     * Only the first WidgetList of each inner list is used, so every inner list must be non-empty.
     * Rows whose id or templateId is null are skipped, so the result can be shorter than the input
     * and its indices need not line up with it. A null input gives an empty list.
     */
    fun callWidgetDetailsApi(widgetLists: MutableList<MutableList<WidgetList>>?): MutableList<LiveData<*>?> {
        val ribbonWidgetDetailsList: MutableList<LiveData<*>?> =
            ArrayList<LiveData<*>?>()
        widgetLists?.forEach {
            val widget = it[0]
            if (widget.id != null && widget.templateId != null)
                ribbonWidgetDetailsList.add(discoveryWidgetRepository.callWidgetDetailsApi(getApplication<Application>(),widget.id!!.toInt(),widget.templateId!!.toInt()))
        }
        return ribbonWidgetDetailsList
    }

    fun callViewAllWidgetDetailsApi(url:String)=discoveryWidgetRepository.callViewAllWidgetDetailsApi(getApplication<Application>(),url)


    fun getNextPageUrl() = discoveryWidgetRepository.nextPageUrl

    // Replaces the widget's template with a static two-column grid of square items
    fun addStaticTemplate(data: WidgetData?, contentType: String?) {
        val template = Template().apply {
            columns = "2"
            rows = "1"
            templateType = TemplateTypes.GRID.type
            designAttributes = DesignAttributes().apply {
                itemImageAspectRatio = "1:1"
            }
            this.contentType = contentType
        }
        // Both assignments are skipped when data is null, and contentAttributes is only cleared
        // when data has a widget.
        data?.template = template
        data?.widget?.contentAttributes = null
    }
}
