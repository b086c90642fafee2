/*
 * Holds typed references to the four views of an empty-search card layout and the three values
 * that feed it. These are an EmptySearchType, an EmptySearchModel with the card's text and image,
 * and a CustomSearchListener for clicks. A subclass implements the abstract setters, each storing
 * its value and scheduling a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.enums.EmptySearchType;
import com.quavinor.interfaces.CustomSearchListener;
import com.quavinor.models.EmptySearchModel;

public abstract class LayoutCustomSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextViewOpenSansBold tvTitle;

  /**
   * Handed unchanged to the listener on click; no view depends on it.
   */
  public EmptySearchType mEmptySearchType;

  /**
   * A null model hides the whole card.
   */
  public EmptySearchModel mData;

  /**
   * Receives card clicks; with no listener set, clicks are dropped.
   */
  public CustomSearchListener mCallBack;

  public LayoutCustomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowRight, ImageView ivIcon, ConstraintLayout layoutRoot,
      TextViewOpenSansBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setEmptySearchType(@Nullable EmptySearchType emptySearchType);

  public abstract void setData(@Nullable EmptySearchModel data);

  public abstract void setCallBack(@Nullable CustomSearchListener callBack);
}
