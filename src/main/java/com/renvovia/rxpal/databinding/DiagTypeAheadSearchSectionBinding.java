/*
 * Declares the typed view handles for a diagnostic type-ahead section row (icon, container, name
 * and subtext) along with the bound DiagnosticTypeAheadSection. Writing the row is left to the
 * subclass's setSectionData. getSectionData only returns the last stored value, which may be null.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.CircleImageViewNav;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.DiagnosticTypeAheadSection;

public abstract class DiagTypeAheadSearchSectionBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageViewNav ivIcon;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextViewOpenSansBold tvName;

  @NonNull
  public final TextViewOpenSansSemiBold tvSubtext;

  /**
   * Set through setSectionData in the subclass; null until that call.
   */
  @Bindable
  public DiagnosticTypeAheadSection mSectionData;

  public DiagTypeAheadSearchSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageViewNav ivIcon, LinearLayout linear1,
      TextViewOpenSansBold tvName, TextViewOpenSansSemiBold tvSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.linear1 = linear1;
    this.tvName = tvName;
    this.tvSubtext = tvSubtext;
  }

  public abstract void setSectionData(@Nullable DiagnosticTypeAheadSection sectionData);

  /**
   * Returns the stored field without touching any view and without a rebind.
   */
  @Nullable
  public DiagnosticTypeAheadSection getSectionData() {
    return mSectionData;
  }
}
