/*
 * Holds the selected schedule layout's two text views as public fields and inflates that layout
 * through the data binding library's default component. SelectedScheduleViewBindingImpl extends
 * this class and passes in the views it found, so callers reach them through these fields without
 * looking them up by id.
 */
package com.renvovia.rxpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

/**
 * Binding for selected_schedule_view: the chosen schedule and its edit text.
 */
public abstract class SelectedScheduleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvScheduleText;

  public SelectedScheduleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEdit, TextView tvScheduleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvScheduleText = tvScheduleText;
  }

  @NonNull
  public static SelectedScheduleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding class registered for it, cast
    // here to this base type.
    return ViewDataBinding.<SelectedScheduleViewBinding>inflateInternal(inflater, R.layout.selected_schedule_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
