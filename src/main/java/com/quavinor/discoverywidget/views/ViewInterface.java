package com.quavinor.discoverywidget.views;

import android.content.Context;
import android.view.View;

import com.quavinor.discoverywidget.model.WidgetComposeData;

/**
 * A widget view: builds its View from a WidgetComposeData. A view that holds a list names its
 * RecyclerView's id here, so that decorators and adapters can find the list once it is built.
 */
public abstract class ViewInterface {
    private final Context context;
    private int recyclerViewId;

    public ViewInterface(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public int getRecyclerViewId() {
        return recyclerViewId;
    }

    public void setRecyclerViewId(int recyclerViewId) {
        this.recyclerViewId = recyclerViewId;
    }

    /**
     * Returns the built view, or null when there is nothing to show.
     */
    public abstract View constructView(WidgetComposeData widgetComposeData);
}
