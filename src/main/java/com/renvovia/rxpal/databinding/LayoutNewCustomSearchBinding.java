/*
 * Declares the views and bindable variables of an empty-search layout binding, plus abstract
 * setters that a concrete subclass implements. The subclass builds this object from the inflated
 * view tree, and its setters decide which views are refreshed when a variable changes.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.ViewCartBottomBar;
import com.quavinor.models.EmptySearchModel;
import com.quavinor.ui.fragments.EmptySearchViewFragment;

public abstract class LayoutNewCustomSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReqCallback;

  @NonNull
  public final ConstraintLayout clSpeakToCx;

  @NonNull
  public final ImageView ivCallbackIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewCartBottomBar rlBottomLayout;

  @NonNull
  public final RelativeLayout rlRequestCallback;

  /**
   * This is a nested binding object for an included tool-tip layout, not a plain view; its own
   * fields reach that layout's children.
   */
  @NonNull
  public final ViewBottomToolTipBinding rlToolTip;

  @NonNull
  public final TextViewOpenSansRegular tvCallbackTitle;

  @NonNull
  public final TextViewOpenSansBold tvCouldntFind;

  @NonNull
  public final TextViewOpenSansBold tvCtaRequestCallback;

  @NonNull
  public final TextViewOpenSansBold tvCtaSpeakToExpert;

  @NonNull
  public final TextViewOpenSansBold tvOrText;

  @NonNull
  public final TextViewOpenSansRegular tvTitle;

  @NonNull
  public final TextViewOpenSansRegular tvTitleText;

  /**
   * Model for the request-callback card, supplying its image URL and subtitle; when null, the
   * subclass hides that card.
   */
  @Bindable
  public EmptySearchModel mCustomMedicineSearch;

  @Bindable
  public Integer mNullSearchABVariant;

  /**
   * Model for the speak-to-expert card, supplying its image URL and subtitle; when null, the
   * subclass hides that card.
   */
  @Bindable
  public EmptySearchModel mOrderOnCallSearch;

  @Bindable
  public String mSearchString;

  /**
   * Receives the speakToExpertClick and requestCallback calls from the subclass; when null, those
   * clicks do nothing.
   */
  @Bindable
  public EmptySearchViewFragment mCallBack;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0. Each view is stored exactly as given, in the parameter order the subclass's casts follow.
   */
  public LayoutNewCustomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReqCallback, ConstraintLayout clSpeakToCx, ImageView ivCallbackIcon,
      ImageView ivIcon, ProgressBar progressBar, ViewCartBottomBar rlBottomLayout,
      RelativeLayout rlRequestCallback, ViewBottomToolTipBinding rlToolTip,
      TextViewOpenSansRegular tvCallbackTitle, TextViewOpenSansBold tvCouldntFind,
      TextViewOpenSansBold tvCtaRequestCallback, TextViewOpenSansBold tvCtaSpeakToExpert,
      TextViewOpenSansBold tvOrText, TextViewOpenSansRegular tvTitle,
      TextViewOpenSansRegular tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReqCallback = clReqCallback;
    this.clSpeakToCx = clSpeakToCx;
    this.ivCallbackIcon = ivCallbackIcon;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.rlBottomLayout = rlBottomLayout;
    this.rlRequestCallback = rlRequestCallback;
    this.rlToolTip = rlToolTip;
    this.tvCallbackTitle = tvCallbackTitle;
    this.tvCouldntFind = tvCouldntFind;
    this.tvCtaRequestCallback = tvCtaRequestCallback;
    this.tvCtaSpeakToExpert = tvCtaSpeakToExpert;
    this.tvOrText = tvOrText;
    this.tvTitle = tvTitle;
    this.tvTitleText = tvTitleText;
  }

  /**
   * The subclass's implementations store the value, and for three of the five variables they also
   * mark views dirty and request a rebind.
   */
  public abstract void setCustomMedicineSearch(@Nullable EmptySearchModel customMedicineSearch);

  public abstract void setNullSearchABVariant(@Nullable Integer nullSearchABVariant);

  public abstract void setOrderOnCallSearch(@Nullable EmptySearchModel orderOnCallSearch);

  public abstract void setSearchString(@Nullable String searchString);

  public abstract void setCallBack(@Nullable EmptySearchViewFragment callBack);
}
