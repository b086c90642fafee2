/*
 * Declares the views and the three variables of a search-result card: the EmptySearchModel data,
 * the search activity that handles clicks, and the kind of null-search card. Each abstract setter
 * must store its value and schedule a rebind in the concrete binding, which turns these values
 * into the text, the image and the visibility of these views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.diagnostics.ui.DiagnosticTypeAheadSearchActivity;
import com.quavinor.enums.DiagnosticNullSearchCard;
import com.quavinor.models.EmptySearchModel;

public abstract class LayoutDiagnosticCustomSearchBinding extends ViewDataBinding {
  /**
   * The layout maps this arrow view by id, but no bind pass writes to it.
   */
  public final ImageView ivArrowRight;

  public final ImageView ivIcon;

  public final ConstraintLayout layoutRoot;

  public final TextViewOpenSansBold tvTitle;

  public EmptySearchModel mData;

  public DiagnosticTypeAheadSearchActivity mCallBack;

  /**
   * When this is RADIOLOGY, the concrete binding reads the radiology title, subtitle and image
   * from the model. Any other value, including null, selects the general fields.
   */
  public DiagnosticNullSearchCard mNullSearchCard;

  public LayoutDiagnosticCustomSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowRight, ImageView ivIcon, ConstraintLayout layoutRoot,
      TextViewOpenSansBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(EmptySearchModel data);

  public abstract void setCallBack(DiagnosticTypeAheadSearchActivity callBack);

  public abstract void setNullSearchCard(DiagnosticNullSearchCard nullSearchCard);
}
