/*
 * Declares the base binding for a home tile card. It holds the card's logo ImageView and bold name
 * view, plus the bindable tile model, position and click adapter whose setters an implementing
 * class provides. The constructor passes the root and field count to ViewDataBinding and stores
 * the two views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.diagnostics.adapters.DiagnosticsTileAdapter;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsTileModel;

public abstract class RowDiagnosticHomeCardsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivLogoIcon;
  @NonNull
  public final TextViewOpenSansBold tvName;
  @Bindable
  public DiagnosticsTileModel mDiagnosticTileData;
  @Bindable
  public int mPosition;
  @Bindable
  public DiagnosticsTileAdapter mCallBack;

  public RowDiagnosticHomeCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivLogoIcon
    , TextViewOpenSansBold tvName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoIcon = ivLogoIcon;
    this.tvName = tvName;
  }
  public abstract void setDiagnosticTileData(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsTileModel DiagnosticTileData);
  public abstract void setPosition(int position);
  public abstract void setCallBack(@Nullable com.quavinor.diagnostics.adapters.DiagnosticsTileAdapter callBack);
}
