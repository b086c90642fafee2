/*
 * Binds one cart row that shows either a medicine's generic (brand) alternative or the original
 * item, taken from a single SavingsCart, and picks which one from an isBrandAlternative flag. Each
 * setter records a bit in mDirtyFlags and schedules a rebind. executeBindings later snapshots and
 * clears those bits, widens them into per-field bits, reads only the getters those bits select,
 * and pushes the results into the views. Bit 0x1 marks the cart, 0x2 marks the flag, and 0x4 marks
 * a full refresh from invalidateAll. The 0x4 bit is the only path that also reads the global GCD
 * setting and sets the category icon.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.otc.model.DamImages;
import com.quavinor.savingscart.model.BrandAlternative;
import com.quavinor.savingscart.model.OrginalItem;
import com.quavinor.savingscart.model.SavingsCart;
import com.quavinor.utils.Commons;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

import java.util.List;

/**
 * The type Row brand alternative medicine unit cart binding impl.
 */
public class RowBrandAlternativeMedicineUnitCartBindingImpl extends RowBrandAlternativeMedicineUnitCartBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry ids but no binding expressions, so they get fixed slots 12 and 13
        // in the 14-entry bindings array instead of being found through layout tags.
        sViewsWithIds.put(R.id.ll_select, 12);
        sViewsWithIds.put(R.id.iv_tick, 13);
    }

    /**
     * The -1 (all bits set) only lasts until the constructor's invalidateAll call replaces it with
     * the 0x4 full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    /**
     * Instantiates a new Row brand alternative medicine unit cart binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public RowBrandAlternativeMedicineUnitCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0–13: the tagged views use 0–11 and the id-only views use
        // 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Instantiates a new Row brand alternative medicine unit cart binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param bindings         the bindings
     */
    public RowBrandAlternativeMedicineUnitCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[10]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
        );

        // Clears the tags that mapBindings used to locate each bound view, so the tags do not
        // linger on the live views.
        ivInfo.setTag(null);
        ivMedicine.setTag(null);
        llRoot.setTag(null);
        tvBrandAlternatesHeader.setTag(null);
        tvManufacturer.setTag(null);
        tvMedicineName.setTag(null);
        tvPrice.setTag(null);
        tvPriceWithGcd.setTag(null);
        tvQty.setTag(null);
        tvQuantityPack.setTag(null);
        tvSelect.setTag(null);
        tvStrikePrice.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside every mask tested in executeBindings (0x7, 0x6 and 0x4), so the
            // first pass fills every view.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame instead of running it inline, so several
        // setter calls in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Has pending bindings boolean.
     *
     * @return the boolean
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set boolean.
     *
     * @param variableId the variable id
     * @param variable   the variable
     * @return the boolean
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than these two return false, which lets a caller tell that the layout has no
        // such variable.
        if (BR.savingCart == variableId) {
            setSavingCart((SavingsCart) variable);
        } else if (BR.isBrandAlternative == variableId) {
            setIsBrandAlternative((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets saving cart.
     *
     * @param SavingCart the saving cart
     */
    public void setSavingCart(@Nullable SavingsCart SavingCart) {
        this.mSavingCart = SavingCart;
        // The lock keeps a flag bit from being lost if executeBindings is clearing mDirtyFlags on
        // another thread at the same moment.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.savingCart);
        super.requestRebind();
    }

    /**
     * Sets is brand alternative.
     *
     * @param IsBrandAlternative the is brand alternative
     */
    public void setIsBrandAlternative(@Nullable Boolean IsBrandAlternative) {
        this.mIsBrandAlternative = IsBrandAlternative;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBrandAlternative);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them in one locked step means a setter that runs during
        // this pass schedules a fresh pass instead of being swallowed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavingsCart savingCart = mSavingCart;
        Boolean isBrandAlternativeBoxed = mIsBrandAlternative;
        boolean isBrandAlternative = false;
        int altVisibility = 0;
        boolean isNewGcdEnabled = false;
        int placeHolder = 0;
        java.lang.String altHeader = null;
        BrandAlternative brandAlternative = null;
        String altMrp = null;
        String altMf = null;
        String altMu = null;
        Integer altQuantity = null;
        String altBtnText = null;
        String altImageUrl = null;
        boolean altImageUrlMissing = false;
        String altName = null;
        OrginalItem orginalItem = null;
        String orginalMeasurementUnit = null;
        String orginalName = null;
        String originalImageUrl = null;
        boolean originalImageUrlMissing = false;
        Integer quantiyInt = null;
        String orginalMrpDecimal = null;
        String orginalManufacturer = null;
        String orginalBtnText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (savingCart != null) {
                brandAlternative = savingCart.getBrandAlternative();
            }
            // A null Boolean unboxes to false, so an unset flag shows the original item.
            isBrandAlternative = ViewDataBinding.safeUnbox(isBrandAlternativeBoxed);
            // mark the fields of the shown item (alternative or original) to be read below
            if (isBrandAlternative) {
                // 0x451510 is the union of the seven bits tested below for the alternative's
                // getters: mrp 0x10, button text 0x100, image 0x400, manufacturer 0x1000, name
                // 0x10000, unit 0x40000 and quantity 0x400000.
                dirtyFlags |= 0x451510L;
            } else {
                // 0x228a88 is the matching union for the original item: mrp 0x8, button 0x80,
                // image 0x200, manufacturer 0x800, name 0x8000, unit 0x20000 and quantity
                // 0x200000.
                dirtyFlags |= 0x228a88L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isBrandAlternative) {
                    dirtyFlags |= 0x100040L;
                } else {
                    dirtyFlags |= 0x80020L;
                }
            }
            if (brandAlternative != null) {
                // The placeholder always comes from the alternative, even when the original item
                // is the one shown.
                placeHolder = brandAlternative.getPlaceHolder();
            }
            // The header and the info icon are recomputed only when the flag changes or on a full
            // refresh, because they do not depend on the cart.
            if ((dirtyFlags & 0x6L) != 0) {
                altVisibility = isBrandAlternative ? View.VISIBLE : View.GONE;
                altHeader = isBrandAlternative ? "Generic alternative" : "Original item";
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Read only on a full refresh, so a later change to this setting shows only after
            // invalidateAll runs.
            isNewGcdEnabled = Commons.isNewGcdEnabled();
        }
        // 0x679f98 is the union of the alternative and original field masks, so this block runs
        // whenever either item's fields are marked.
        if ((dirtyFlags & 0x679f98L) != 0) {
            if ((dirtyFlags & 0x451510L) != 0) {
                if (savingCart != null) {
                    brandAlternative = savingCart.getBrandAlternative();
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    if (brandAlternative != null) {
                        altMrp = brandAlternative.getMrpDecimal();
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (brandAlternative != null) {
                        altMf = brandAlternative.getManufacturer();
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (brandAlternative != null) {
                        altMu = brandAlternative.getMeasurementUnit();
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (brandAlternative != null) {
                        altQuantity = brandAlternative.getQuantity();
                    }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (brandAlternative != null) {
                        altBtnText = brandAlternative.getBtnText();
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    List<DamImages> brandAlternativeDamImages = null;
                    DamImages damImage1 = null;
                    if (brandAlternative != null) {
                        // Only the first image's URL is used; a null list, an empty list, a null
                        // first entry or a null URL all count as missing.
                        brandAlternativeDamImages = brandAlternative.getDamImages();
                    }
                    if (brandAlternativeDamImages != null && !brandAlternativeDamImages.isEmpty()) {
                        damImage1 = brandAlternativeDamImages.get(0);
                    }
                    if (damImage1 != null) {
                        altImageUrl = damImage1.getUrl();
                    }
                    altImageUrlMissing = altImageUrl == null;
                    if (altImageUrlMissing) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (brandAlternative != null) {
                        altName = brandAlternative.getName();
                    }
                }
            }
            if ((dirtyFlags & 0x228a88L) != 0) {
                if (savingCart != null) {
                    orginalItem = savingCart.getOrginalItem();
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (orginalItem != null) {
                        orginalMeasurementUnit = orginalItem.getMeasurementUnit();
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (orginalItem != null) {
                        orginalName = orginalItem.getName();
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    List<DamImages> originalDamImages = null;
                    DamImages damImage = null;
                    if (orginalItem != null) {
                        // Same first-image rule as for the alternative, applied to the original
                        // item's images.
                        originalDamImages = orginalItem.getDamImages();
                    }
                    if (originalDamImages != null && !originalDamImages.isEmpty()) {
                        damImage = originalDamImages.get(0);
                    }
                    if (damImage != null) {
                        originalImageUrl = damImage.getUrl();
                    }
                    originalImageUrlMissing = originalImageUrl == null;
                    if (originalImageUrlMissing) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (orginalItem != null) {
                        quantiyInt = orginalItem.getQuantity();
                    }
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    if (orginalItem != null) {
                        orginalMrpDecimal = orginalItem.getMrpDecimal();
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (orginalItem != null) {
                        orginalManufacturer = orginalItem.getManufacturer();
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if (orginalItem != null) {
                        orginalBtnText = orginalItem.getBtnText();
                    }
                }
            }
        }
        // a missing image url is bound as an empty string
        if (originalImageUrlMissing) {
            originalImageUrl = "";
        }
        if (altImageUrlMissing) {
            altImageUrl = "";
        }
        String mrp = null;
        String btnText = null;
        String manufacturer = null;
        String medicineName = null;
        String measurementUnit = null;
        String qtyText = null;
        String imageUrl = null;
        // Each displayed field takes the alternative's value when the flag is true and the
        // original's otherwise, so only one of the two groups read above is used.
        if ((dirtyFlags & 0x7L) != 0) {
            mrp = isBrandAlternative ? altMrp : orginalMrpDecimal;
            btnText = isBrandAlternative ? altBtnText : orginalBtnText;
            manufacturer = isBrandAlternative ? altMf : orginalManufacturer;
            medicineName = isBrandAlternative ? altName : orginalName;
            measurementUnit = isBrandAlternative ? altMu : orginalMeasurementUnit;
            // For example, a quantity of 10 gives "Qty 10".
            qtyText = "Qty " + (isBrandAlternative ? altQuantity : quantiyInt);
            imageUrl = isBrandAlternative ? altImageUrl : originalImageUrl;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE removes the info icon from layout when the original item is shown, instead of
            // leaving a blank gap.
            this.ivInfo.setVisibility(altVisibility);
            TextViewBindingAdapter.setText(this.tvBrandAlternatesHeader, altHeader);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The placeholder appears while the chosen URL is the empty string set above.
            CustomBindings.bindImageUrlWithPlaceHolder(this.ivMedicine, imageUrl, placeHolder);
            TextViewBindingAdapter.setText(this.tvManufacturer, manufacturer);
            TextViewBindingAdapter.setText(this.tvMedicineName, medicineName);
            // The price helpers get the whole cart plus the flag rather than a single string, so
            // they choose the price source themselves.
            GenericItemBindings.setSavingCartPrice(this.tvPrice, savingCart, isBrandAlternative);
            GenericItemBindings.setSavingCartGcdPrice(this.tvPriceWithGcd, savingCart, isBrandAlternative);
            TextViewBindingAdapter.setText(this.tvQty, qtyText);
            TextViewBindingAdapter.setText(this.tvQuantityPack, measurementUnit);
            TextViewBindingAdapter.setText(this.tvSelect, btnText);
            GenericItemBindings.setStrikeThroughMrpPrice(this.tvStrikePrice, mrp, savingCart, isBrandAlternative);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, with fixed arguments, so setting the cart or the flag
            // alone never reapplies the category icon.
            GenericItemBindings.setCategoryIconSearch(this.ivMedicine, null, false, 0, 0, true, false, false);
            GenericItemBindings.bindGcdIconToOfferText(this.tvPriceWithGcd, isNewGcdEnabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }
}
