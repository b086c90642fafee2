/*
 * Binds one filter chip. The stored text goes into the text view, and a tap on the cross goes
 * through a generated click listener back to this binding, which passes the tapped view and the
 * current text to the cross callback. Each setter records its own dirty bit, notifies observers of
 * the property and requests a rebind; executeBindings then updates only what the bits call for.
 * The constructor creates the shared click listener before the first full rebind, which is the one
 * that attaches it.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.adapters.AdapterHorizontalFilterItemsView;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

public class LayoutHorizontalFiltersItemBindingImpl extends LayoutHorizontalFiltersItemBinding
    implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_filter_text, 1);
    sViewsWithIds.put(R.id.iv_cross, 2);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  /**
   * Created once in the constructor with source id 1 and kept, so every full rebind attaches the
   * same listener object.
   */
  public final android.view.View.OnClickListener mCallbackCross;

  /** Bits: 0x1 filterText, 0x2 position, 0x4 crossCallback, 0x8 full rebind. */
  public long mDirtyFlags = -1;

  public LayoutHorizontalFiltersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutHorizontalFiltersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll, so the full rebind that call starts attaches a real listener
    // to the cross, never null.
    mCallbackCross = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 alone makes both branches of executeBindings run: the text is set and the cross
      // listener is attached.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids not listed here return false. A value of the wrong type for a listed id throws a
    // ClassCastException from the cast.
    if (BR.filterText == variableId) {
      setFilterText((String) variable);
    } else if (BR.position == variableId) {
      setPosition((Integer) variable);
    } else if (BR.crossCallback == variableId) {
      setCrossCallback((AdapterHorizontalFilterItemsView.HorizontalFilterViewHolder) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setFilterText(@Nullable String FilterText) {
    this.mFilterText = FilterText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.filterText);
    super.requestRebind();
  }

  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Neither branch of executeBindings checks bit 0x2, so a new position on its own changes no
      // view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  public void setCrossCallback(@Nullable AdapterHorizontalFilterItemsView.HorizontalFilterViewHolder CrossCallback) {
    this.mCrossCallback = CrossCallback;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.crossCallback);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String filterText = mFilterText;
    // Mask 0x9 covers a text change and a full rebind. After setFilterText("Brand") the flags are
    // 0x1, so 0x1 & 0x9 = 0x1 sets the text, while 0x1 & 0x8 = 0 leaves the listener alone.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.tvFilterText, filterText);
    }
    // The callback and text are read at click time, so the listener is attached once.
    if ((dirtyFlags & 0x8L) != 0) {
      this.ivCross.setOnClickListener(mCallbackCross);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Both fields are read at tap time, so the latest values from the setters apply without
    // waiting for a rebind; sourceId is not checked.
    AdapterHorizontalFilterItemsView.HorizontalFilterViewHolder crossCallback = mCrossCallback;
    String filterText = mFilterText;
    // A click before the callback or the text is set is ignored.
    if (crossCallback != null && filterText != null) {
      crossCallback.onCrossClick(callbackArg_0, filterText);
    }
  }
}
