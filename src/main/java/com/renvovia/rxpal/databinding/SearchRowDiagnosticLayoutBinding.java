/*
 * Declares the diagnostic search-row binding. It holds final references to the row's title frame,
 * its icon, the lab and sub-header text views and a type image. It also declares five bindable
 * variables: item, result-list flag, position, searched text and click handler. Getters return
 * each field as last set. Setters are abstract, which leaves flag marking and rebinding to a
 * subclass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.interfaces.DiagnosticItemClickUniversalTypeAhead;
import com.quavinor.models.DiagnosticTypeAheadItem;

public abstract class SearchRowDiagnosticLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewOpenSansRegular tvLab;

  @NonNull
  public final TextViewOpenSansRegular tvSubHeader;

  @NonNull
  public final ImageView tvType;

  @Bindable
  public DiagnosticTypeAheadItem mItem;

  /**
   * A boxed Boolean, so it may be null rather than true or false until something unboxes it.
   */
  @Bindable
  public Boolean mIsSearchResultList;

  @Bindable
  public Integer mPosition;

  @Bindable
  public String mSearchedText;

  /**
   * Receives the clicked view together with the current item and position.
   */
  @Bindable
  public DiagnosticItemClickUniversalTypeAhead mOnClick;

  /**
   * Stores the views it is given in order; the subclass passes views located in the inflated
   * layout, and _localFieldCount goes straight to ViewDataBinding.
   */
  public SearchRowDiagnosticLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitle, ImageView ivIcon, TextViewOpenSansRegular tvLab,
      TextViewOpenSansRegular tvSubHeader, ImageView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.ivIcon = ivIcon;
    this.tvLab = tvLab;
    this.tvSubHeader = tvSubHeader;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable DiagnosticTypeAheadItem item);

  @Nullable
  public DiagnosticTypeAheadItem getItem() {
    return mItem;
  }

  public abstract void setIsSearchResultList(@Nullable Boolean isSearchResultList);

  @Nullable
  public Boolean getIsSearchResultList() {
    return mIsSearchResultList;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSearchedText(@Nullable String searchedText);

  @Nullable
  public String getSearchedText() {
    return mSearchedText;
  }

  public abstract void setOnClick(@Nullable DiagnosticItemClickUniversalTypeAhead onClick);

  @Nullable
  public DiagnosticItemClickUniversalTypeAhead getOnClick() {
    return mOnClick;
  }
}
