/*
 * Abstract binding for a results row that holds final references to its heading, result image,
 * report container, subheading, results text and return view. The constructor stores the views a
 * subclass has mapped, and the class declares no bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class LayoutRowViewResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansBold heading;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llReportLayout;

  @NonNull
  public final TextViewOpenSansRegular subheading;

  @NonNull
  public final TextViewOpenSansBold tvResults;

  @NonNull
  public final View tvReturnView;

  /**
   * The local field count is passed to ViewDataBinding unchanged. Each view argument is stored as
   * given, in the order the subclass passes them.
   */
  public LayoutRowViewResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansBold heading, ImageView ivResult, LinearLayout llReportLayout,
      TextViewOpenSansRegular subheading, TextViewOpenSansBold tvResults, View tvReturnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.ivResult = ivResult;
    this.llReportLayout = llReportLayout;
    this.subheading = subheading;
    this.tvResults = tvResults;
    this.tvReturnView = tvReturnView;
  }
}
