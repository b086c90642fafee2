/*
 * Holds the two typed views of a widget layout, a LinearLayout container and a plain View divider,
 * which a subclass maps and hands to the constructor to be kept in final fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscoveryWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWidgetsContainer;

  @NonNull
  public final View vTopDivider;

  public FragmentDiscoveryWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWidgetsContainer, View vTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWidgetsContainer = llWidgetsContainer;
    this.vTopDivider = vTopDivider;
  }
}
