/*
 * Base type for a view-details row: it holds the row's LinearLayout and bold text view, plus two
 * nullable Boolean variables that the setters store and the subclass turns into arrow visibility,
 * top margin and text size.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class RowCtaViewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llViewDetails;

  /**
   * Null is allowed here; the binding pass treats null as false.
   */
  public Boolean mShouldShowArrow;

  public Boolean mIsChatBotConversationRow;

  @NonNull
  public final TextViewOpenSansBold tvViewDetails;

  public RowCtaViewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llViewDetails, TextViewOpenSansBold tvViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llViewDetails = llViewDetails;
    this.tvViewDetails = tvViewDetails;
  }

  public abstract void setShouldShowArrow(@Nullable Boolean shouldShowArrow);

  @Nullable
  public Boolean getShouldShowArrow() {
    return mShouldShowArrow;
  }

  public abstract void setIsChatBotConversationRow(@Nullable Boolean isChatBotConversationRow);

  @Nullable
  public Boolean getIsChatBotConversationRow() {
    return mIsChatBotConversationRow;
  }
}
