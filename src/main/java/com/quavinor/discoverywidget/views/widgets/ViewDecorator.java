/*
 * Base for views that wrap another ViewInterface: the superclass gets the wrapped view's context,
 * so both views share it.
 */
package com.quavinor.discoverywidget.views.widgets;

import com.quavinor.discoverywidget.views.ViewInterface;

public abstract class ViewDecorator extends ViewInterface {
    public ViewInterface decoratedView;

    public ViewDecorator(ViewInterface decoratedView) {
        super(decoratedView.getContext());
        this.decoratedView = decoratedView;
    }
}
