/*
 * Abstract binding base for an offer tag row, holding the row position and tag model that the
 * generated subclass reads when binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.offers.model.TagsListModel;

public abstract class RowOfferTagBinding extends ViewDataBinding {
  public Integer mPosition;

  public TagsListModel mTagData;

  public RowOfferTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
