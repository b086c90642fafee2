/*
 * Drives the diagnostics product-page toolbar. Setters store the share-icon flag or the click
 * callback, set a dirty bit and request a rebind; executeBindings later reads the bits and updates
 * only what changed. The three toolbar icons get fixed click listeners once, on the first full
 * bind. Each listener carries a source id that _internalCallbackOnClick maps to a PdpClickListener
 * method, and mCallBack is read at click time. The share icon's visibility is recomputed whenever
 * the flag changes or everything is invalidated.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.utils.PdpClickListener;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutToolbarDiagnosticsPdpBindingImpl extends LayoutToolbarDiagnosticsPdpBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 7 come from layout ids; slots 0 to 3 (toolbar, share, search and cart icons) are
    // views found by tag, which the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title_text, 4);
    sViewsWithIds.put(R.id.rl_offers, 5);
    sViewsWithIds.put(R.id.iv_offerIcon, 6);
    sViewsWithIds.put(R.id.tv_cart_count, 7);
  }

  @Nullable
  public final View.OnClickListener mCallback38;

  @Nullable
  public final View.OnClickListener mCallback39;

  @Nullable
  public final View.OnClickListener mCallback40;

  public LayoutToolbarDiagnosticsPdpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public LayoutToolbarDiagnosticsPdpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[1],
        (ConstraintLayout) bindings[5], (Toolbar) bindings[0],
        (TextViewOpenSansSemiBold) bindings[7],
        (TextViewOpenSansBold) bindings[4]);
    this.ivCartIcon.setTag(null);
    this.ivSearchIcon.setTag(null);
    this.ivShareIcon.setTag(null);
    this.toolBar.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback38 = new OnClickListener(this, 1);
    this.mCallback39 = new OnClickListener(this, 2);
    this.mCallback40 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit, and it is the only bit that attaches the click listeners.
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    if (BR.showShareIcon == variableId) {
      setShowShareIcon((Boolean) variable);
    } else if (BR.callBack == variableId) {
      setCallBack((PdpClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowShareIcon(@Nullable Boolean ShowShareIcon) {
    this.mShowShareIcon = ShowShareIcon;
    synchronized (this) {
      // 0x1 falls inside the 0x5 mask, so it reruns only the visibility step.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showShareIcon);
    super.requestRebind();
  }

  @Override
  public void setCallBack(@Nullable PdpClickListener CallBack) {
    this.mCallBack = CallBack;
    synchronized (this) {
      // No step in executeBindings tests 0x2 alone: the listeners read mCallBack when clicked, so
      // a new callback takes effect without reattaching them.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callBack);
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
      // Copying and then zeroing under the lock lets setters that run during the bind add bits for
      // the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean showShareIcon = mShowShareIcon;
    int ivShareIconAndroidVisibilityVISIBLEIvShareIconAndroidVisibilityGONE = 0;
    boolean showShareIconNotNull = false;
    boolean showShareIconValue = false;

    // Example: a first bind has 0x4 set, so 0x4 & 0x5 is nonzero; with showShareIcon null the
    // value is false and the icon becomes GONE, while Boolean.TRUE gives VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {
      // read showShareIcon != null
      showShareIconNotNull = (showShareIcon) != (null);
      if ((dirtyFlags & 0x5L) != 0) {
        if (showShareIconNotNull) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      // read showShareIcon != null ? showShareIcon : false
      showShareIconValue = ((showShareIconNotNull) ? (showShareIcon) : (false));
      if ((dirtyFlags & 0x5L) != 0) {
        if (showShareIconValue) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }

      // read showShareIconValue ? View.VISIBLE : View.GONE
      ivShareIconAndroidVisibilityVISIBLEIvShareIconAndroidVisibilityGONE = ((showShareIconValue) ? (View.VISIBLE) : (View.GONE));
    }
    // Runs only on a full rebind, so listeners are set once and not on every flag change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivCartIcon.setOnClickListener(mCallback40);
      this.ivSearchIcon.setOnClickListener(mCallback39);
      this.ivShareIcon.setOnClickListener(mCallback38);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Visibility is applied only when the flag or a full rebind is dirty, so a callback change
      // leaves it alone.
      this.ivShareIcon.setVisibility(ivShareIconAndroidVisibilityVISIBLEIvShareIconAndroidVisibilityGONE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Each case reads mCallBack into a local once, so a setCallBack(null) between the null check
    // and the call cannot cause a null dereference.
    switch (sourceId) {
      case 1:
        // localize variables for thread safety
        PdpClickListener callBack = mCallBack;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;

        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {
          callBack.onShareClick(callbackArg_0);
        }
        break;
      case 2:
        // localize variables for thread safety
        PdpClickListener callBack1 = mCallBack;
        // callBack != null
        boolean callBackJavaLangObjectNull1 = false;

        callBackJavaLangObjectNull1 = (callBack1) != (null);
        if (callBackJavaLangObjectNull1) {
          callBack1.onSearchClick(callbackArg_0);
        }
        break;
      case 3:
        // localize variables for thread safety
        PdpClickListener callBack2 = mCallBack;
        // callBack != null
        boolean callBackJavaLangObjectNull2 = false;

        callBackJavaLangObjectNull2 = (callBack2) != (null);
        if (callBackJavaLangObjectNull2) {
          callBack2.onCartClick(callbackArg_0);
        }
        break;
    }
  }

  /**
   * All ones until the constructor's invalidateAll replaces the value with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): showShareIcon
      flag 1 (0x2L): callBack
      flag 2 (0x4L): null
      flag 3 (0x8L): showShareIcon == null
      flag 4 (0x10L): showShareIcon != null
      flag 5 (0x20L): share icon hidden
      flag 6 (0x40L): share icon shown
  flag mapping end*/
}
