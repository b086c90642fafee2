/*
 * Binds one type-ahead search row so that a change to a variable updates only the views that
 * depend on it. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits. The setter bits are 0x1 position, 0x2
 * product, 0x4 callback and 0x8 searched text, while 0x10 means rebind everything. executeBindings
 * derives higher bits itself to choose branches. A click on the root view goes through
 * mCallback183 to _internalCallbackOnClick, which hands the current product and position to the
 * callback adapter.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.TypeAheadSearchListModel;
import com.quavinor.neworderflow.searchlisting.view.adapter.SearchListBinding;
import com.quavinor.neworderflow.searchlisting.view.adapter.TypeAheadAdapter;
import com.quavinor.utils.bindingadapter.CustomBindings;

import java.util.List;

public class SearchListRowLayoutNewBindingImpl extends SearchListRowLayoutNewBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // values last handed to SearchListBinding.setSearchedText
  public TypeAheadSearchListModel.TypeAheadItem mOldProduct;
  public String mOldSearchedText;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
   * any binding pass runs.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.view.View.OnClickListener mCallback183;

  public SearchListRowLayoutNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SearchListRowLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
      , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
      , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
      );
    this.rootSearchMed.setTag(null);
    this.tvName.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvVariantsCount.setTag(null);
    setRootTag(root);
    mCallback183 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The 0x10 bit alone passes every mask executeBindings tests
        // (0x10, 0x12, 0x1a), so it stands in for all four variables being dirty.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (BR.product == variableId) {
      setProduct((com.quavinor.models.TypeAheadSearchListModel.TypeAheadItem) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.quavinor.neworderflow.searchlisting.view.adapter.TypeAheadAdapter) variable);
    }
    else if (BR.searchedText == variableId) {
      setSearchedText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 is in no mask that executeBindings tests, so a new position updates no view. Only the
   * click path uses it, and it reads mPosition when the click happens.
   */
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  @Override
  public void setProduct(@Nullable TypeAheadSearchListModel.TypeAheadItem Product) {
    this.mProduct = Product;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }
  /**
   * Like bit 0x1, bit 0x4 drives no view update; the callback is looked up at click time.
   */
  @Override
  public void setCallback(@Nullable TypeAheadAdapter Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setSearchedText(@Nullable String SearchedText) {
    this.mSearchedText = SearchedText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.searchedText);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter called during this pass sets fresh
    // bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TypeAheadSearchListModel.TypeAheadItem product = mProduct;
    String searchedText = mSearchedText;
    String productMatchText = null;
    List<String> productMatchCases = null;
    String productSubtitleText = null;
    int productVariantCount = 0;
    int productEntityType = 0;
    int productProductId = 0;
    boolean productMatchTextIsEmpty = false;
    boolean productIdEqualsNegativeOne = false;
    boolean hasMatchText = false;
    boolean subtitleTextNotEmpty = false;
    boolean showSubtitle = true;
    String subtitleDisplayText = null;
    int subtitleVisibility = 0;
    int variantsCountVisibility = 0;

    // 0x12 is a subset of 0x1a, so this block runs only when the product changed or on a full
    // rebind. A change to the searched text alone skips it.
    if ((dirtyFlags & 0x1aL) != 0 && (dirtyFlags & 0x12L) != 0) {
        if (product != null) {
          productMatchText = product.getMatchText();
          productMatchCases = product.getMatchCases();
          productProductId = product.getProductId();
          productEntityType = product.getEntityType();
          productVariantCount = product.getVariantCount();
        }

        productMatchTextIsEmpty = TextUtils.isEmpty(productMatchText);
        productIdEqualsNegativeOne = (productProductId) == (-1);
        if (productIdEqualsNegativeOne) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
        hasMatchText = !productMatchTextIsEmpty;
        // a product id of -1 hides the variants count
        variantsCountVisibility = productIdEqualsNegativeOne ? View.GONE : View.VISIBLE;
        // Bits 0x20 and 0x800 record an empty match text so that the next block fetches the
        // subtitle. For example, a match text of "" sets them, while "ab" sets 0x40 and 0x1000
        // instead.
        if (!productMatchTextIsEmpty) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x800L;
        }
    }

    // the subtitle text is only needed when there is no match text
    if ((dirtyFlags & 0x820L) != 0) {
        if (product != null) {
          productSubtitleText = product.getSubtitleText();
        }
        if ((dirtyFlags & 0x800L) != 0) {
          subtitleTextNotEmpty = !TextUtils.isEmpty(productSubtitleText);
        }
    }

    // The subtitle view shows the match text whenever it is non-empty, and otherwise the subtitle
    // text. It is hidden when both are empty. For example, match "" with subtitle "Tablet" shows
    // "Tablet", and both empty give GONE.
    if ((dirtyFlags & 0x12L) != 0) {
        subtitleDisplayText = hasMatchText ? productMatchText : productSubtitleText;
        if (!hasMatchText) {
          showSubtitle = subtitleTextNotEmpty;
        }
        if (showSubtitle) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
        subtitleVisibility = showSubtitle ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x10L) != 0) {
        // Attached only on a full rebind, since mCallback183 never changes.
        this.rootSearchMed.setOnClickListener(mCallback183);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // In this class tvName gets its text only through this call, which receives both the
        // previous and the new searched text and product. It reruns when either of those inputs
        // changes or on a full rebind.
        SearchListBinding.setSearchedText(this.tvName, mOldSearchedText, mOldProduct, searchedText, product);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.tvSubtitle.setVisibility(subtitleVisibility);
        CustomBindings.setHtmlTextWithPlaceHolders(this.tvSubtitle, subtitleDisplayText, productMatchCases);
        this.tvVariantsCount.setVisibility(variantsCountVisibility);
        CustomBindings.entityTypeSearch(this.tvVariantsCount, productEntityType);
        CustomBindings.setSearchListvariantCount(this.tvVariantsCount, productVariantCount);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // Saved after the call, so the next pass hands these over as the old values.
        mOldSearchedText = searchedText;
        mOldProduct = product;
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the fields when the click happens, so the adapter gets the latest product and position
    // even if no rebind has run since they were set. A null callback makes the click do nothing.
    com.quavinor.models.TypeAheadSearchListModel.TypeAheadItem product = mProduct;
    java.lang.Integer position = mPosition;
    boolean callbackJavaLangObjectNull = false;
    com.quavinor.neworderflow.searchlisting.view.adapter.TypeAheadAdapter callback = mCallback;

    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
      callback.onItemClick(callbackArg_0, product, position);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
