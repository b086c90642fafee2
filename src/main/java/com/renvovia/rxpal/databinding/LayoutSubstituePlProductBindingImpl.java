/*
 * Binds a substitute product card. The constructor maps 19 view slots, including one included
 * ratings-bar layout, and creates a single click callback. Setters store variables and OR a bit
 * into mDirtyFlags; the item and substitute product are also observed for whole-object changes.
 * executeBindings snapshots the bits and runs only the blocks whose mask matches, updating name,
 * discount, prices, image, substitute texts and the CTA control. It then drives the child ratings
 * binding. A click on the item container reads the current variables and forwards them to the
 * variant click listener.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.enums.Section;
import com.quavinor.models.DataSubstitutePl;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.RatingDetails;
import com.quavinor.models.SubPlProduct;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.otc.view.OtcProductDetailActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutSubstituePlProductBindingImpl extends LayoutSubstituePlProductBinding implements OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are 19 slots in all. Slot 3 (the item data container) includes add_ratings_bar_layout,
    // whose binding lands in slot 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(3, 
        new String[] {"add_ratings_bar_layout"},
        new int[] {11},
        new int[] {R.layout.add_ratings_bar_layout});
    // Views that have ids but no expressions get slots 12 to 18, so they can still be exposed as
    // fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.substitute_cl_1, 12);
    sViewsWithIds.put(R.id.imageView5, 13);
    sViewsWithIds.put(R.id.sub_rectangle, 14);
    sViewsWithIds.put(R.id.ic_polygon, 15);
    sViewsWithIds.put(R.id.pd_price_per_unit, 16);
    sViewsWithIds.put(R.id.view5, 17);
    sViewsWithIds.put(R.id.user_icon, 18);
  }
  // previous values handed to bindOtcIcon
  public GenericItemModel mOldItem;
  /**
   * The dimension passed to bindOtcIcon on the previous pass, paired with mOldItem. It is 0 until
   * the first item pass completes.
   */
  public float mOldIvProductAndroidDimenPad100dp;
  /**
   * Click callback with source id 1, which ends in _internalCallbackOnClick. It is attached to
   * viewItemData only on full invalidation.
   */
  public final android.view.View.OnClickListener mCallback151;
  /**
   * Bits: 0x1 item, 0x2 ratingsLayout, 0x4 slProduct, 0x20 ctaCallback, 0x40 ctaProperty, 0x100
   * variantClickListener, 0x400 full invalidation. The value starts as -1 until invalidateAll sets
   * it.
   */
  public long mDirtyFlags = -1L;

  public LayoutSubstituePlProductBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public LayoutSubstituePlProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 covers slot 0 item, slot 1 ratingsLayout and slot 2 slProduct. These ids
    // match the ones used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[16]
        , (AddRatingsBarLayoutBinding) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[10]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
        , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
        , (android.widget.ImageView) bindings[18]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
        , (android.view.View) bindings[17]
        , (com.quavinor.customviews.MedicineUnitCTA) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    this.ivProduct.setTag(null);
    // Makes the included ratings binding a child of this one, so its updates run through
    // executeBindingsOn at the end of each pass.
    setContainedBinding(this.ratingsLayout);
    this.slRoot.setTag(null);
    this.textView.setTag(null);
    this.trustText.setTag(null);
    this.tvDiscountedPrice.setTag(null);
    this.tvName.setTag(null);
    this.tvPrice.setTag(null);
    this.tvPriceComment.setTag(null);
    this.uspTag.setTag(null);
    this.viewAtc.setTag(null);
    this.viewItemData.setTag(null);
    setRootTag(root);
    // listeners
    mCallback151 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x400, so this single bit makes all blocks
        // run on the next pass.
        mDirtyFlags = 0x400L;
    }
    // The child is invalidated too, so the ratings bar is fully rebound together with the card.
    ratingsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child also counts as pending for the card.
    if (ratingsLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id outside these nine returns false, signalling that the variable does not belong to
    // this layout.
    if (BR.item == variableId) {
      setItem((GenericItemModel) variable);
    }
    else if (BR.warningMessage == variableId) {
      setWarningMessage((String) variable);
    }
    else if (BR.substituteTag == variableId) {
      setSubstituteTag((String) variable);
    }
    else if (BR.ctaCallback == variableId) {
      setCtaCallback((MedicineUnitCTA.MedicineUnitCTAListener) variable);
    }
    else if (BR.ctaProperty == variableId) {
      setCtaProperty((String) variable);
    }
    else if (BR.slProduct == variableId) {
      setSlProduct((SubPlProduct) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.variantClickListener == variableId) {
      setVariantClickListener((OtcProductDetailActivity) variable);
    }
    else if (BR.pricePrefix == variableId) {
      setPricePrefix((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(GenericItemModel Item) {
    // updateRegistration moves the observer on local field 0 from the previous item to this one,
    // so later notifications from it reach onChangeItem.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setWarningMessage(String WarningMessage) {
    this.mWarningMessage = WarningMessage;
  }
  public void setSubstituteTag(String SubstituteTag) {
    this.mSubstituteTag = SubstituteTag;
  }
  public void setCtaCallback(MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
    this.mCtaCallback = CtaCallback;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.ctaCallback);
    super.requestRebind();
  }
  public void setCtaProperty(String CtaProperty) {
    this.mCtaProperty = CtaProperty;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.ctaProperty);
    super.requestRebind();
  }
  public void setSlProduct(SubPlProduct SlProduct) {
    // Same registration as for the item, but on local field 2, routed to onChangeSlProduct.
    updateRegistration(2, SlProduct);
    this.mSlProduct = SlProduct;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.slProduct);
    super.requestRebind();
  }
  public void setPosition(Integer Position) {
    this.mPosition = Position;
  }
  public void setVariantClickListener(OtcProductDetailActivity VariantClickListener) {
    this.mVariantClickListener = VariantClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.variantClickListener);
    super.requestRebind();
  }
  public void setPricePrefix(String PricePrefix) {
    this.mPricePrefix = PricePrefix;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ratingsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The id is the local field slot given at registration time. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((GenericItemModel) object, fieldId);
      case 1 :
        return onChangeRatingsLayout((AddRatingsBarLayoutBinding) object, fieldId);
      case 2 :
        return onChangeSlProduct((SubPlProduct) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(GenericItemModel Item, int fieldId) {
    // Only whole-object notifications (BR._all) mark the item dirty. Notifications for single
    // properties return false and trigger no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRatingsLayout(AddRatingsBarLayoutBinding RatingsLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSlProduct(SubPlProduct SlProduct, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so setters that run during this pass queue
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GenericItemModel item = mItem;
    MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
    String ctaProperty = mCtaProperty;
    SubPlProduct slProduct = mSlProduct;
    String slProductDataHeader = null;
    String slProductDataTrustText = null;
    String slProductDataTag = null;
    RatingDetails itemRatingDetails = null;
    String itemName = null;
    int tvPriceCommentVisibility = 0;
    String priceCommentText = null;
    String bodyType = null;

    // Runs when the item changed or on full invalidation. A null item leaves the name and rating
    // details null.
    if ((dirtyFlags & 0x401L) != 0) {
      Float itemDiscountPercent = null;
      if (item != null) {
        itemRatingDetails = item.getRatingDetails();
        itemDiscountPercent = item.getDiscountPercent();
        itemName = item.getName();
      }
      // A null discount unboxes to 0.0, so hasDiscount is false and the comment is GONE. A
      // discount of 12.5 gives true and VISIBLE.
      float discountPercentUnbox = safeUnbox(itemDiscountPercent);
      boolean hasDiscount = discountPercentUnbox > 0.0F;
      String discountText = Commons.knockZeroDecimalFromFloat(discountPercentUnbox);
      if (hasDiscount) {
        // These bits are set only on the local copy, to record which branch of hasDiscount was
        // taken.
        dirtyFlags |= 0x1000L;
      }
      else {
        dirtyFlags |= 0x800L;
      }
      tvPriceCommentVisibility = hasDiscount ? View.VISIBLE : View.GONE;
      // e.g. "15% " followed by the localized "off" label
      priceCommentText = (discountText + "% ") + tvPriceComment.getResources().getString(R.string.label_off);
    }

    if ((dirtyFlags & 0x400L) != 0) {
      // The CTA section type is read once per full invalidation, not per item change.
      bodyType = Section.BODY.getType();
    }

    if ((dirtyFlags & 0x404L) != 0) {
      DataSubstitutePl slProductData = null;
      if (slProduct != null) {
        slProductData = slProduct.getData();
      }
      // A null product or null data leaves all three strings null, and those nulls are then set on
      // the header, trust and tag views.
      if (slProductData != null) {
        slProductDataHeader = slProductData.getHeader();
        slProductDataTrustText = slProductData.getTrust_text();
        slProductDataTag = slProductData.getTag();
      }
    }

    if ((dirtyFlags & 0x401L) != 0) {
      // The previous item and dimension are passed alongside the current ones. On the first pass
      // the old item is null and the old dimension is 0.
      GenericItemBindings.bindOtcIcon(this.ivProduct, mOldItem, mOldIvProductAndroidDimenPad100dp,
          mOldIvProductAndroidDimenPad100dp, item, ivProduct.getResources().getDimension(R.dimen.pad_100dp),
          this.ivProduct.getResources().getDimension(R.dimen.pad_100dp));
      // Only hands the details to the child. The child applies them when executeBindingsOn runs at
      // the end of this method.
      this.ratingsLayout.setRatingDetails(itemRatingDetails);
      GenericItemBindings.setPriceBinding(this.tvDiscountedPrice, item, false, false, false);
      TextViewBindingAdapter.setText(this.tvName, itemName);
      GenericItemBindings.setStrikePriceBinding(this.tvPrice, item, false, false, false);
      TextViewBindingAdapter.setText(this.tvPriceComment, priceCommentText);
      this.tvPriceComment.setVisibility(tvPriceCommentVisibility);
    }
    if ((dirtyFlags & 0x404L) != 0) {
      TextViewBindingAdapter.setText(this.textView, slProductDataHeader);
      TextViewBindingAdapter.setText(this.trustText, slProductDataTrustText);
      TextViewBindingAdapter.setText(this.uspTag, slProductDataTag);
    }
    if ((dirtyFlags & 0x400L) != 0) {
      // The CTA is configured for bottom-sheet and browsing use with the BODY section, and the
      // container click listener is attached, only on full invalidation.
      this.viewAtc.setIsFromBottomSheet(true);
      this.viewAtc.setIsFromBrowsing(true);
      this.viewAtc.setCtaSection(bodyType);
      this.viewItemData.setOnClickListener(mCallback151);
    }
    if ((dirtyFlags & 0x440L) != 0) {
      // The CTA property and the listener are pushed separately, each when its own bit or the
      // full-invalidation bit is set.
      this.viewAtc.setCtaProperty(ctaProperty);
    }
    if ((dirtyFlags & 0x420L) != 0) {
      this.viewAtc.setMedicineUnitCtaListener(ctaCallback);
    }
    if ((dirtyFlags & 0x401L) != 0) {
      // Stored after bindOtcIcon has used the old values, so the next item pass receives these as
      // the previous values.
      this.mOldItem = item;
      this.mOldIvProductAndroidDimenPad100dp = this.ivProduct.getResources().getDimension(R.dimen.pad_100dp);
      this.mOldIvProductAndroidDimenPad100dp = this.ivProduct.getResources().getDimension(R.dimen.pad_100dp);
    }
    // Runs last, after ratingDetails has been set on the child, so the child binds the new details
    // in this same frame.
    executeBindingsOn(ratingsLayout);
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // slProduct
    com.quavinor.models.SubPlProduct slProduct = mSlProduct;
    // variantClickListener
    com.quavinor.otc.view.OtcProductDetailActivity variantClickListener = mVariantClickListener;
    // item
    com.quavinor.models.GenericItemModel item = mItem;


    // The variables are read at click time, not bind time. Without a listener the click does
    // nothing; item and slProduct may be null when passed.
    if (variantClickListener != null) {
      variantClickListener.onSubstituteProductClick(item, slProduct);
    }
  }
}
