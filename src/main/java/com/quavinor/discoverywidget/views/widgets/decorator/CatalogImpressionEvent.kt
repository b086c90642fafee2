package com.quavinor.discoverywidget.views.widgets.decorator

/**
 * What a widget with impression tracking tells its host.
 */
sealed class CatalogImpressionEvent {
    /**
     * Items of the widget's list came into view.
     */
    class ImpressionView : CatalogImpressionEvent()
}
