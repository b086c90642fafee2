package com.quavinor.discoverywidget.views.widgets.decorator

/**
 * What a paginated widget tells its host.
 */
sealed class PaginationEvent {
    /**
     * The list scrolled near its end and more tiles are wanted.
     */
    class LoadMoreTiles : PaginationEvent()
}
