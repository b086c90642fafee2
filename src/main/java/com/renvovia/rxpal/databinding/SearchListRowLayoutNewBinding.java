/*
 * Declares the row binding for a type-ahead search list. It holds final references to the row's
 * root layout and its three text views, plus four bindable variables: position, product, the
 * callback adapter and the searched text. Each getter returns its field as last assigned. The
 * setters are abstract, so a subclass decides how a change marks the row for rebinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.TypeAheadSearchListModel;
import com.quavinor.neworderflow.searchlisting.view.adapter.TypeAheadAdapter;

public abstract class SearchListRowLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootSearchMed;

  @NonNull
  public final TextViewOpenSansRegular tvName;

  @NonNull
  public final TextViewOpenSansRegular tvSubtitle;

  @NonNull
  public final TextViewOpenSansSemiBold tvVariantsCount;

  /**
   * Stored as a boxed Integer, so it can be null until a position is set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public TypeAheadSearchListModel.TypeAheadItem mProduct;

  @Bindable
  public TypeAheadAdapter mCallback;

  @Bindable
  public String mSearchedText;

  /**
   * The view arguments arrive already found in the inflated layout, and the constructor only
   * stores them; _localFieldCount is passed straight to ViewDataBinding.
   */
  public SearchListRowLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootSearchMed, TextViewOpenSansRegular tvName,
      TextViewOpenSansRegular tvSubtitle, TextViewOpenSansSemiBold tvVariantsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootSearchMed = rootSearchMed;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvVariantsCount = tvVariantsCount;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setProduct(@Nullable TypeAheadSearchListModel.TypeAheadItem product);

  @Nullable
  public TypeAheadSearchListModel.TypeAheadItem getProduct() {
    return mProduct;
  }

  public abstract void setCallback(@Nullable TypeAheadAdapter callback);

  @Nullable
  public TypeAheadAdapter getCallback() {
    return mCallback;
  }

  public abstract void setSearchedText(@Nullable String searchedText);

  @Nullable
  public String getSearchedText() {
    return mSearchedText;
  }
}
