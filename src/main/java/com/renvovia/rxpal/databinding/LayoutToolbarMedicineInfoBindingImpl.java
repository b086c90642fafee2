/*
 * Keeps the medicine-info toolbar in step with its four inputs through a dirty-flag word. Each
 * setter stores its value, sets one bit and requests a rebind. executeBindings snapshots and
 * clears the word, then reruns only the SearchListBinding calls that depend on a changed input.
 * Cart, page-load id and page name feed the cart icon and count, while the diagnostic-cart flag
 * feeds the search icon; a full invalidation reruns all three calls.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.neworderflow.searchlisting.view.adapter.SearchListBinding;
import com.quavinor.utils.SingleTonCart;
import com.renvovia.rxpal.R;

public class LayoutToolbarMedicineInfoBindingImpl extends LayoutToolbarMedicineInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 19 come from layout ids; slots 0 to 3 (toolbar, search icon, cart icon and count)
    // are found by tag and have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_search_and_cart, 4);
    sViewsWithIds.put(R.id.rl_save_for_later, 5);
    sViewsWithIds.put(R.id.iv_save_for_later, 6);
    sViewsWithIds.put(R.id.tv_save_for_later_count, 7);
    sViewsWithIds.put(R.id.rl_offers, 8);
    sViewsWithIds.put(R.id.iv_offerIcon, 9);
    sViewsWithIds.put(R.id.fl_wallet, 10);
    sViewsWithIds.put(R.id.tv_top_wallet, 11);
    sViewsWithIds.put(R.id.iv_coin, 12);
    sViewsWithIds.put(R.id.fl_cart, 13);
    sViewsWithIds.put(R.id.iv_close, 14);
    sViewsWithIds.put(R.id.ll_cartswitch_toolbar, 15);
    sViewsWithIds.put(R.id.txt_pharma_cart, 16);
    sViewsWithIds.put(R.id.txt_diag_cart, 17);
    sViewsWithIds.put(R.id.txt_page_title, 18);
    sViewsWithIds.put(R.id.tv_subtitle, 19);
  }

  public LayoutToolbarMedicineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public LayoutToolbarMedicineInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[13],
        (FrameLayout) bindings[10],
        (ImageView) bindings[2],
        (ImageView) bindings[14],
        (ImageView) bindings[12],
        (ImageView) bindings[9],
        (ImageView) bindings[6],
        (ImageView) bindings[1],
        (LinearLayout) bindings[15],
        (RelativeLayout) bindings[8],
        (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[4],
        (Toolbar) bindings[0],
        (TextViewOpenSansRegular) bindings[3],
        (TextViewOpenSansRegular) bindings[7],
        (TextViewOpenSansRegular) bindings[19],
        (TextViewOpenSansBold) bindings[11],
        (TextView) bindings[17],
        (TextViewOpenSansBold) bindings[18],
        (TextView) bindings[16]);
    this.ivCart.setTag(null);
    this.ivSearch.setTag(null);
    this.toolBar.setTag(null);
    this.tvCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-rebind bit, and it is included in both masks used by executeBindings.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false so a caller can tell the variable does not belong to this layout;
    // the casts throw ClassCastException if a value of the wrong type arrives for a known id.
    boolean variableSet = true;
    if (BR.forDiagnosticCart == variableId) {
      setForDiagnosticCart((Boolean) variable);
    } else if (BR.cart == variableId) {
      setCart((SingleTonCart) variable);
    } else if (BR.pageLoadId == variableId) {
      setPageLoadId((String) variable);
    } else if (BR.pageName == variableId) {
      setPageName((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForDiagnosticCart(@Nullable Boolean ForDiagnosticCart) {
    this.mForDiagnosticCart = ForDiagnosticCart;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.forDiagnosticCart);
    super.requestRebind();
  }

  @Override
  public void setCart(@Nullable SingleTonCart Cart) {
    this.mCart = Cart;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cart);
    super.requestRebind();
  }

  @Override
  public void setPageLoadId(@Nullable String PageLoadId) {
    this.mPageLoadId = PageLoadId;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.pageLoadId);
    super.requestRebind();
  }

  @Override
  public void setPageName(@Nullable String PageName) {
    this.mPageName = PageName;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.pageName);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshotting and clearing under the lock means bits set by setters during this pass
      // survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values are read once into locals so that all calls below see one consistent set.
    Boolean forDiagnosticCart = mForDiagnosticCart;
    SingleTonCart cart = mCart;
    String pageLoadId = mPageLoadId;
    String pageName = mPageName;
    boolean forDiagnosticCartBoolean0 = false;

    // 0x11 covers the diagnostic flag and the full-rebind bit; safeUnbox turns null into false.
    if ((dirtyFlags & 0x11L) != 0) {

      // read ViewDataBinding.safeUnbox(forDiagnosticCart)
      forDiagnosticCartBoolean0 = ViewDataBinding.safeUnbox(forDiagnosticCart);
    }
    // 0x1e is 0x2 | 0x4 | 0x8 | 0x10. Example: after only setPageName the word is 0x8, so this
    // block runs and the search block, masked by 0x11, is skipped.
    if ((dirtyFlags & 0x1eL) != 0) {
      // Both cart calls receive the same cart, page-load id and page name, so changing any one of
      // them reruns both calls.
      SearchListBinding.cartClick(this.ivCart, cart, true, pageLoadId, pageName);
      SearchListBinding.cartCount(this.tvCount, cart, pageLoadId, pageName);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // Example: setForDiagnosticCart(null) sets 0x1, which reruns this call with false and leaves
      // the cart views untouched.
      SearchListBinding.searchClicked(this.ivSearch, forDiagnosticCartBoolean0);
    }
  }

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x10, so the first bind runs
   * every step.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): forDiagnosticCart
      flag 1 (0x2L): cart
      flag 2 (0x4L): pageLoadId
      flag 3 (0x8L): pageName
      flag 4 (0x10L): null
  flag mapping end*/
}
