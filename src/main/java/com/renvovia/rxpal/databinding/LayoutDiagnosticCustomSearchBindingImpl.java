/*
 * Binds an EmptySearchModel to a clickable search card. Each setter stores its value and sets its
 * own dirty bit: card 0x1, data 0x2, callback 0x4. invalidateAll sets 0x8. executeBindings chooses
 * the radiology fields or the general fields by card kind, and hides each part whose text or image
 * URL is empty. It attaches the click listener only on a 0x8 pass. Clicks come back through
 * _internalCallbackOnClick, which reads the current callback, card and data and forwards them.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.diagnostics.ui.DiagnosticTypeAheadSearchActivity;
import com.quavinor.enums.DiagnosticNullSearchCard;
import com.quavinor.models.EmptySearchModel;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutDiagnosticCustomSearchBindingImpl extends LayoutDiagnosticCustomSearchBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the arrow has an id, in slot 4. Slots 0 to 3 are found by binding tags, so the
    // constructor asks mapBindings for 5 slots.
    sViewsWithIds.put(R.id.iv_arrow_right, 4);
  }

  /**
   * This listener is created once with source id 1. Each click it receives is routed back to
   * _internalCallbackOnClick.
   */
  public final android.view.View.OnClickListener mCallback238;

  public final com.quavinor.customviews.TextViewOpenSansRegular mboundView3;

  public long mDirtyFlags = -1L;

  public LayoutDiagnosticCustomSearchBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LayoutDiagnosticCustomSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]);
    this.ivIcon.setTag(null);
    this.layoutRoot.setTag(null);
    this.mboundView3 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3];
    this.mboundView3.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // The listener is built before invalidateAll, so the first full pass (bit 0x8) can attach it
    // to the root.
    mCallback238 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is the "rebind everything" bit. It falls inside both the content mask 0xb and
            // the listener mask 0x8.
            mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.nullSearchCard == variableId) {
      setNullSearchCard((DiagnosticNullSearchCard) variable);
    }
    else if (BR.data == variableId) {
      setData((EmptySearchModel) variable);
    }
    else if (BR.callBack == variableId) {
      setCallBack((DiagnosticTypeAheadSearchActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNullSearchCard(DiagnosticNullSearchCard NullSearchCard) {
    this.mNullSearchCard = NullSearchCard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.nullSearchCard);
    super.requestRebind();
  }

  public void setData(EmptySearchModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  public void setCallBack(DiagnosticTypeAheadSearchActivity CallBack) {
    this.mCallBack = CallBack;
    synchronized(this) {
      // Bit 0x4 is outside both masks checked in executeBindings, so changing the callback redraws
      // nothing. The callback is read only when a click happens.
      mDirtyFlags |= 0x4L;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiagnosticNullSearchCard nullSearchCard = mNullSearchCard;
    EmptySearchModel data = mData;
    String title = null;
    String subtitle = null;
    String imageUrl = null;
    int titleVisibility = 0;
    int subtitleVisibility = 0;
    int imageVisibility = 0;
    int rootVisibility = 0;

    // 0xb is 0x1, 0x2 and 0x8 together, so a change to the card kind or to the data recomputes the
    // content.
    if ((dirtyFlags & 0xbL) != 0) {
      // If nullSearchCard is null, this comparison is false, so the general fields are used.
      boolean isRadiology = nullSearchCard == DiagnosticNullSearchCard.RADIOLOGY;
      boolean hasData = data != null;

      // radiology cards show their own title, subtitle and image
      if (data != null) {
        if (isRadiology) {
          imageUrl = data.getRadiologyImageUrl();
          title = data.getRadiologyTitle();
          subtitle = data.getRadiologySubTitle();
        } else {
          title = data.getTitle();
          imageUrl = data.getImageUrl();
          subtitle = data.getSubtitle();
        }
      }

      // Example: data is non-null, the card is RADIOLOGY, the radiology title is "X", the subtitle
      // is empty and the image URL is null. The subtitle and the image become GONE, and the title
      // and the root become VISIBLE. If data is null, all three strings stay null, so every part
      // and the root are GONE.
      subtitleVisibility = TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE;
      imageVisibility = TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE;
      titleVisibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
      // the card is only shown when there is data with a title
      rootVisibility = hasData && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // The URL is passed even when it is empty. The image is then hidden by the visibility set on
      // the next line.
      CustomBindings.bindNotificationImage(this.ivIcon, imageUrl);
      this.ivIcon.setVisibility(imageVisibility);
      this.layoutRoot.setVisibility(rootVisibility);
      TextViewBindingAdapter.setText(this.mboundView3, subtitle);
      this.mboundView3.setVisibility(subtitleVisibility);
      TextViewBindingAdapter.setText(this.tvTitle, title);
      this.tvTitle.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener is attached only on a full pass. It does not need to be replaced when data
      // changes, because the click handler reads the fields at the moment of the click.
      this.layoutRoot.setOnClickListener(mCallback238);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // callBack != null
    boolean callBackJavaLangObjectNull = false;
    // data
    com.quavinor.models.EmptySearchModel data = mData;
    // nullSearchCard
    com.quavinor.enums.DiagnosticNullSearchCard nullSearchCard = mNullSearchCard;
    // callBack
    com.quavinor.diagnostics.ui.DiagnosticTypeAheadSearchActivity callBack = mCallBack;

    // The fields are copied into locals before the check, so the callback that was tested is the
    // one that gets called. If there is no callback, the click is ignored.
    callBackJavaLangObjectNull = (callBack) != (null);
    if (callBackJavaLangObjectNull) {

      callBack.onCardClick(callbackArg_0, nullSearchCard, data);
    }
  }
}
