/*
 * Holds the settings screen's list view, root frame and included navigation-header binding, all
 * assigned once by the constructor from the generated implementation.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsMainBinding extends ViewDataBinding {
  public final RecyclerView mainListView;

  public final RelativeLayout rootFrame;

  public SettingsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainListView, RelativeLayout rootFrame, NavigationHeaderBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainListView = mainListView;
    this.rootFrame = rootFrame;
    this.toolBar = toolBar;
  }

  /**
   * The included header's binding. It is final and set in the constructor even though it is
   * declared after it.
   */
  public final NavigationHeaderBinding toolBar;
}
