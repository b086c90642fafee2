/*
 * Binds an offer tag chip: a root RelativeLayout whose background and visibility follow the tag,
 * and a label showing the tag header. Setters mark dirty bits and request a rebind.
 * executeBindings then reads the tag's selected flag and header and styles the chip. Only tag data
 * or a full pass changes the views. The root gets its click listener on the first full pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.offers.model.TagsListModel;
import com.quavinor.offers.view.callback.OfferTagClickCallback;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowOfferTagBindingImpl extends RowOfferTagBinding implements OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both views carry binding expressions, so no id-only slot is needed.
    sViewsWithIds = null;
  }

  @NonNull
  public final RelativeLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback214;

  @NonNull
  public final TextViewOpenSansRegular mboundView1;

  /**
   * Pending change bits: 0x1 position, 0x2 tag data, 0x4 callback, 0x8 full rebind.
   */
  public long mDirtyFlags = -1L;

  public RowOfferTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots, the root layout and the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public RowOfferTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextViewOpenSansRegular) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback214 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit remains; the masks 0xa and 0x8 both include it, so every bound
      // view is written.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false and change nothing; a wrong-typed value fails its cast.
    boolean variableSet = true;
    if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (BR.tagData == variableId) {
      setTagData((com.quavinor.offers.model.TagsListModel) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((OfferTagClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Position bit 0x1 appears in no mask of executeBindings, so it writes no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  public void setTagData(@Nullable TagsListModel TagData) {
    this.mTagData = TagData;
    synchronized(this) {
      // Bit 0x2 triggers the background, visibility, text and color updates.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tagData);
    super.requestRebind();
  }

  // the callback itself is not kept; only a rebind is requested
  public void setCallback(@Nullable OfferTagClickCallback Callback) {
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets changes made during this pass schedule
    // another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tagDataHeader = null;
    android.graphics.drawable.Drawable colorDrawable = null;
    com.quavinor.offers.model.TagsListModel tagData = mTagData;
    boolean tagDataSelected = false;
    int tagLabelAndroidColorTagLabelColorHeaderTextTagLabelAndroidColorColorWhite = 0;
    boolean tvRowOffersHeaderStringJavaLangObjectNull = false;
    int tvRowOffersHeaderStringTvRowOffersHeaderStringInt8 = 0;

    if ((dirtyFlags & 0xaL) != 0) {



      // A null tag leaves selected false and header null, giving the white background, header-text
      // color, null text and a GONE row.
      if (tagData != null) {
        // read tagData.selected
        tagDataSelected = tagData.isSelected();
        // read tagData.header
        tagDataHeader = tagData.getHeader();
      }
      if((dirtyFlags & 0xaL) != 0) {
        // Selected tags get the shape_semicircle_3bb896 background with white text; unselected
        // ones get shape_semicircle_white with color_header_text.
        if(tagDataSelected) {
            dirtyFlags |= 0x280L;
        }
        else {
            dirtyFlags |= 0x140L;
        }
      }
      // read tagData.selected ? shape_semicircle_3bb896 : shape_semicircle_white
      colorDrawable = tagDataSelected ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_semicircle_3bb896) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_semicircle_white);
      // read tagData.selected ? color_white : color_header_text
      tagLabelAndroidColorTagLabelColorHeaderTextTagLabelAndroidColorColorWhite = tagDataSelected ? getColorFromResource(mboundView1, R.color.color_white) : getColorFromResource(mboundView1, R.color.color_header_text);
      // read TextUtils.isEmpty(tagData.header)
      tvRowOffersHeaderStringJavaLangObjectNull = TextUtils.isEmpty(tagDataHeader);
      if((dirtyFlags & 0xaL) != 0) {
        // Example: header "Lab tests" gives VISIBLE, while header "" or null gives GONE.
        if(tvRowOffersHeaderStringJavaLangObjectNull) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // read TextUtils.isEmpty(tagData.header) ? View.GONE : View.VISIBLE
      tvRowOffersHeaderStringTvRowOffersHeaderStringInt8 = tvRowOffersHeaderStringJavaLangObjectNull ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0xaL) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView0, colorDrawable);
      // Visibility is set on the root layout, so an empty header hides the whole chip, not just
      // the label.
      this.mboundView0.setVisibility(tvRowOffersHeaderStringTvRowOffersHeaderStringInt8);
      TextViewBindingAdapter.setText(this.mboundView1, tagDataHeader);
      this.mboundView1.setTextColor(tagLabelAndroidColorTagLabelColorHeaderTextTagLabelAndroidColorColorWhite);
    }
    // The click listener is attached only on a full pass.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView0.setOnClickListener(mCallback214);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
  }
}
