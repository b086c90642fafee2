/*
 * Declares the tooltip layout's binding: a root container, an arrow container, two arrow images, a
 * close image and a custom info text view, all non-null and set once through the constructor that
 * a subclass calls.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class GuideCustomTooltipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llArrowView;

  @NonNull
  public final RelativeLayout relMainview;

  @NonNull
  public final ImageView tooltipArrowUp;

  @NonNull
  public final ImageView tooltipArrowUpBorder;

  @NonNull
  public final TextViewOpenSansRegular txtGuideInfo;

  /**
   * Stores each reference as given, so a subclass must pass the views in this parameter order.
   */
  public GuideCustomTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout llArrowView, RelativeLayout relMainview,
      ImageView tooltipArrowUp, ImageView tooltipArrowUpBorder,
      TextViewOpenSansRegular txtGuideInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llArrowView = llArrowView;
    this.relMainview = relMainview;
    this.tooltipArrowUp = tooltipArrowUp;
    this.tooltipArrowUpBorder = tooltipArrowUpBorder;
    this.txtGuideInfo = txtGuideInfo;
  }
}
