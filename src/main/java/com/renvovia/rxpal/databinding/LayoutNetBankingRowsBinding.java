/*
 * Declares the views and bindable values of one net-banking row: a bank logo, a tick image and the
 * bank name. These are bound to a position, a subtype item and a grid adapter that serves as the
 * listener. The setters are abstract so the subclass can mark dirty state. Each getter returns
 * whatever its setter last stored, which is null until set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.ufp.model.SubTypeItems;
import com.quavinor.ufp.view.PopularSubListGridAdapter;

public abstract class LayoutNetBankingRowsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextViewOpenSansSemiBold tvBankName;

  /**
   * Integer rather than int, so an unset position reads as null.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public SubTypeItems mSubType;

  @Bindable
  public PopularSubListGridAdapter mListener;

  public LayoutNetBankingRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBankLogo, ImageView ivTick, TextViewOpenSansSemiBold tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankLogo = ivBankLogo;
    this.ivTick = ivTick;
    this.tvBankName = tvBankName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSubType(@Nullable SubTypeItems subType);

  @Nullable
  public SubTypeItems getSubType() {
    return mSubType;
  }

  public abstract void setListener(@Nullable PopularSubListGridAdapter listener);

  @Nullable
  public PopularSubListGridAdapter getListener() {
    return mListener;
  }
}
