/*
 * Abstract binding for one test-requirement row. It holds a bindable TestRequirements value, and
 * the subclass implements the setter that stores it and schedules a rebind of the row's views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.diagnostics.model.TestRequirements;

public abstract class RowPdpTestRequirementsBinding extends ViewDataBinding {
  @Bindable
  public TestRequirements mTestRequirement;

  public RowPdpTestRequirementsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTestRequirement(@Nullable TestRequirements TestRequirement);
}
