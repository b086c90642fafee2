/*
 * Binds one promo-code list row: a PromoCodeItem, a read-more flag and click listeners feed the
 * header, details, expiry, disclaimer, apply and view-more text views, plus an included
 * promo_code_layout binding. Each setter sets a bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and writes only the views
 * tied to them. The included binding is invalidated, given the lifecycle owner and executed along
 * with this one. Observed changes to the item (local field 1) or to the included binding (local
 * field 0) come in through onFieldChange.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.neworderflow.promocode.model.PromoCodeItem;
import com.quavinor.neworderflow.promocode.view.PromoCodeAdapter;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * The two OnClickListener instances created in the constructor carry source ids 1 and 2 and report
 * back to this object through _internalCallbackOnClick.
 */
public class LayoutRowPromoCodeBindingImpl extends LayoutRowPromoCodeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table covers all 8 binding slots; setIncludes on slot 0 says the root holds one
        // include, promo_code_layout, whose binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"promo_code_layout"},
                new int[]{7},
                new int[]{R.layout.promo_code_layout});
        // No view is looked up by id, so every slot is filled from the tagged views and the
        // include.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Holds the item from the previous bind. At each item rebind it is passed with the current
     * item to CustomBindings.setPromoCodeExpiryText, and it is replaced only after all views are
     * written.
     */
    @Nullable
    public PromoCodeItem mOldPromoCodeItem;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback184;
    /**
     * Attached to tvViewMore (source id 2) on the same full-invalidation pass.
     */
    @Nullable
    public final View.OnClickListener mCallback185;

    public LayoutRowPromoCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array: slot 0 is the root
        // ConstraintLayout, slots 1 to 6 the text views, slot 7 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LayoutRowPromoCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the observable slots used by onFieldChange: 0 for
        // vPromoCode and 1 for promoCodeItem.
        super(bindingComponent, root, 2
                , (TextViewOpenSansSemiBold) bindings[1]
                , (TextViewOpenSansSemiBold) bindings[6]
                , (TextViewOpenSansRegular) bindings[3]
                , (TextViewOpenSansSemiBold) bindings[5]
                , (TextViewOpenSansBold) bindings[2]
                , (TextViewOpenSansRegular) bindings[4]
                , (PromoCodeLayoutBinding) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used during mapping are cleared from each bound view so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.tvApply.setTag(null);
        this.tvDisclaimer.setTag(null);
        this.tvPromoCodeDetails.setTag(null);
        this.tvPromoCodeExpiry.setTag(null);
        this.tvPromoCodeHeader.setTag(null);
        this.tvViewMore.setTag(null);
        // Registers the included binding as a child so its changes and rebinds are tracked by this
        // one.
        setContainedBinding(this.vPromoCode);
        setRootTag(root);
        // listeners
        mCallback184 = new OnClickListener(this, 1);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        mCallback185 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, so any pending bits are replaced. 0x40 is in every
            // mask that executeBindings tests (0x48, 0x42 and 0x40), so the next pass rewrites
            // every view.
            mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated as well, so it rebinds in the same cycle.
        vPromoCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding has dirty bits or the included binding has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vPromoCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id. An unknown id returns false, and a value of the wrong
        // type fails with ClassCastException at the cast.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.shouldShowReadMore == variableId) {
            setShouldShowReadMore((Boolean) variable);
        } else if (BR.applyClickListener == variableId) {
            setApplyClickListener((PromoCodeAdapter.ViewDataHolder) variable);
        } else if (BR.onViewMoreClick == variableId) {
            setOnViewMoreClick((PromoCodeAdapter.ViewDataHolder) variable);
        } else if (BR.promoCodeItem == variableId) {
            setPromoCodeItem((PromoCodeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores mPosition, sets bit 0x4 and notifies observers of BR.position.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives tvViewMore's visibility through the 0x48 check in executeBindings.
     */
    public void setShouldShowReadMore(@Nullable Boolean ShouldShowReadMore) {
        this.mShouldShowReadMore = ShouldShowReadMore;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shouldShowReadMore);
        super.requestRebind();
    }

    public void setApplyClickListener(@Nullable PromoCodeAdapter.ViewDataHolder ApplyClickListener) {
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.applyClickListener);
        super.requestRebind();
    }

    public void setOnViewMoreClick(@Nullable PromoCodeAdapter.ViewDataHolder OnViewMoreClick) {
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onViewMoreClick);
        super.requestRebind();
    }

    public void setPromoCodeItem(@Nullable PromoCodeItem PromoCodeItem) {
        // Moves the observable registration in local field 1 to the new item, so its changes come
        // back through onFieldChange case 1.
        updateRegistration(1, PromoCodeItem);
        this.mPromoCodeItem = PromoCodeItem;
        synchronized (this) {
            // Bit 0x2 triggers every item-derived text, colour, size and visibility write under
            // the 0x42 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.promoCodeItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe with the same lifecycle.
        vPromoCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 is the included binding, 1 is the promo item.
        // Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeVPromoCode((PromoCodeLayoutBinding) object, fieldId);
            case 1:
                return onChangePromoCodeItem((PromoCodeItem) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVPromoCode(PromoCodeLayoutBinding VPromoCode, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. A change to a
        // single property id returns false and does not cause a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePromoCodeItem(PromoCodeItem PromoCodeItem, int fieldId) {
        // As with the included binding, only BR._all on the item sets bit 0x2. That is the same
        // bit setPromoCodeItem uses, so the row is fully re-read from the item.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called while views are
            // being written sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean shouldShowReadMore = mShouldShowReadMore;
        PromoCodeItem promoCodeItem = mPromoCodeItem;
        int shouldShowReadMoreViewVISIBLEViewGONE = 0;
        String promoCodeItemShortDescription = null;
        String promoCodeItemPromoCode = null;
        String promoCodeItemDisclaimerText = null;
        String promoCodeItemTitle = null;
        String applyText = null;
        int applyTextColor = 0;
        float applyTextSize = 0.0F;
        int promoCodeItemShortDescriptionEmptyViewGONEViewVISIBLE = 0;
        int promoCodeItemDisclaimerTextEmptyViewGONEViewVISIBLE = 0;
        int promoCodeItemTitleEmptyViewGONEViewVISIBLE = 0;

        // Runs when the read-more flag changed (0x8) or on full invalidation (0x40).
        if ((dirtyFlags & 0x48L) != 0) {
            // read ShouldShowReadMore
            boolean showReadMore = ViewDataBinding.safeUnbox(shouldShowReadMore);
            if ((dirtyFlags & 0x48L) != 0) {
                if (showReadMore) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read ShouldShowReadMore ? View.VISIBLE : View.GONE
            shouldShowReadMoreViewVISIBLEViewGONE = showReadMore ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // With a null item all four strings stay null. TextUtils.isEmpty(null) is true, so the
            // header, details and disclaimer become GONE and tvApply shows the no-code label.
            if (promoCodeItem != null) {
                // read promoCodeItem.shortDescription
                promoCodeItemShortDescription = promoCodeItem.getShortDescription();
                // read promoCodeItem.promoCode
                promoCodeItemPromoCode = promoCodeItem.getPromoCode();
                // read promoCodeItem.disclaimerText
                promoCodeItemDisclaimerText = promoCodeItem.getDisclaimerText();
                // read promoCodeItem.title
                promoCodeItemTitle = promoCodeItem.getTitle();
            }

            // read TextUtils.isEmpty(promoCodeItem.shortDescription)
            boolean promoCodeItemShortDescriptionEmpty = TextUtils.isEmpty(promoCodeItemShortDescription);
            // read TextUtils.isEmpty(promoCodeItem.promoCode)
            boolean promoCodeItemPromoCodeEmpty = TextUtils.isEmpty(promoCodeItemPromoCode);
            // read TextUtils.isEmpty(promoCodeItem.disclaimerText)
            boolean promoCodeItemDisclaimerTextEmpty = TextUtils.isEmpty(promoCodeItemDisclaimerText);
            // read TextUtils.isEmpty(promoCodeItem.title)
            boolean promoCodeItemTitleEmpty = TextUtils.isEmpty(promoCodeItemTitle);
            if ((dirtyFlags & 0x42L) != 0) {
                if (promoCodeItemShortDescriptionEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (promoCodeItemPromoCodeEmpty) {
                    dirtyFlags |= 0x104100L;
                } else {
                    dirtyFlags |= 0x82080L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (promoCodeItemDisclaimerTextEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (promoCodeItemTitleEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read TextUtils.isEmpty(promoCodeItem.shortDescription) ? View.GONE : View.VISIBLE
            promoCodeItemShortDescriptionEmptyViewGONEViewVISIBLE = promoCodeItemShortDescriptionEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(promoCodeItem.promoCode) ? color_header_text : _3bb896
            applyTextColor = promoCodeItemPromoCodeEmpty
                    ? ViewDataBinding.getColorFromResource(tvApply, R.color.color_header_text)
                    : ViewDataBinding.getColorFromResource(tvApply, R.color._3bb896);
            // read TextUtils.isEmpty(promoCodeItem.promoCode) ? label_no_code_required : apply
            applyText = tvApply.getResources().getString(promoCodeItemPromoCodeEmpty ? R.string.label_no_code_required : R.string.apply);
            // read TextUtils.isEmpty(promoCodeItem.promoCode) ? _12sp : _14sp
            applyTextSize = tvApply.getResources().getDimension(promoCodeItemPromoCodeEmpty ? R.dimen._12sp : R.dimen._14sp);
            // read TextUtils.isEmpty(promoCodeItem.disclaimerText) ? View.GONE : View.VISIBLE
            promoCodeItemDisclaimerTextEmptyViewGONEViewVISIBLE = promoCodeItemDisclaimerTextEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(promoCodeItem.title) ? View.GONE : View.VISIBLE
            promoCodeItemTitleEmptyViewGONEViewVISIBLE = promoCodeItemTitleEmpty ? View.GONE : View.VISIBLE;
        }
        // Click listeners are attached only on a full invalidation, not on later item or flag
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvApply.setOnClickListener(mCallback184);
            this.tvViewMore.setOnClickListener(mCallback185);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.tvApply, applyText);
            this.tvApply.setTextColor(applyTextColor);
            TextViewBindingAdapter.setTextSize(this.tvApply, applyTextSize);
            TextViewBindingAdapter.setText(this.tvDisclaimer, promoCodeItemDisclaimerText);
            this.tvDisclaimer.setVisibility(promoCodeItemDisclaimerTextEmptyViewGONEViewVISIBLE);
            this.tvPromoCodeDetails.setVisibility(promoCodeItemShortDescriptionEmptyViewGONEViewVISIBLE);
            // The expiry text is set by the custom adapter, which receives both the previous and
            // the current item.
            CustomBindings.setPromoCodeExpiryText(this.tvPromoCodeExpiry
                    , mOldPromoCodeItem
                    , promoCodeItem);
            TextViewBindingAdapter.setText(this.tvPromoCodeHeader, promoCodeItemTitle);
            this.tvPromoCodeHeader.setVisibility(promoCodeItemTitleEmptyViewGONEViewVISIBLE);
            // The current item is handed to the included binding, which binds its own views when
            // executeBindingsOn runs below.
            this.vPromoCode.setPromoCodeItem(promoCodeItem);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.tvViewMore.setVisibility(shouldShowReadMoreViewVISIBLEViewGONE);
        }
        // This runs after the expiry adapter call so that the next item rebind passes this item as
        // the previous one.
        if ((dirtyFlags & 0x42L) != 0) {
            // Keep a stale reference for later use.
            mOldPromoCodeItem = promoCodeItem;
        }
        // The included binding's pending work runs after this binding's views are written.
        executeBindingsOn(vPromoCode);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
