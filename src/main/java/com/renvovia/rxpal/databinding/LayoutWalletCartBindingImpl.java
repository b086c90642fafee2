/*
 * Shows wallet details in a cart row: whether the row appears, which label and amount text it
 * shows, whether the breakdown icon is visible, and the check box state. The two setters store
 * their value, set bit 0x1 or 0x2 and request a rebind; invalidateAll sets 0x4. executeBindings
 * takes a snapshot of the flags and recomputes values only for the groups whose bits are set: mask
 * 0x6 covers the details and mask 0x5 covers the check box. While deciding, it records the results
 * of its null checks as higher bits in its local copy, and bit 0x10 decides whether the rupee text
 * is built.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutWalletCartBindingImpl extends LayoutWalletCartBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are found by id. Slots 1 to 4 come from layout tags, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.view6, 5);
        sViewsWithIds.put(R.id.img_wallet_icon, 6);
        sViewsWithIds.put(R.id.txt_pharmeasywallet, 7);
        sViewsWithIds.put(R.id.view5, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWalletCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views into slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutWalletCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must match the base parameter it fills; for example, slot 1 is the
        // applicable-amount label and slot 4 is the check box.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.quavinor.customviews.CheckBoxOpenSansRegular) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tags on the five views that executeBindings writes to.
        this.mboundView0.setTag(null);
        this.txtApplicableAmount.setTag(null);
        this.txtWalletAmnt.setTag(null);
        this.walletAmntBifurc.setTag(null);
        this.walletCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, 0x6 and 0x5, so the first pass fills every
                // bound view.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // The checked-state id is compared as the literal 530, the same id that setWalletChecked
        // notifies with. A null value here fails when it is unboxed to boolean.
        if (530 == variableId) {
            setWalletChecked((java.lang.Boolean) variable);
        }
        else if (BR.walletDetailsCart == variableId) {
            setWalletDetailsCart((com.quavinor.otc.model.CartModel.WalletDetailsResponse) variable);
        }
        else {
            // Unknown ids return false, so the caller knows nothing was stored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setWalletChecked(boolean WalletChecked) {
        this.mWalletChecked = WalletChecked;
        synchronized(this) {
            // Bit 0x1 matters only to mask 0x5, which updates the check box alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }
    public void setWalletDetailsCart(@Nullable com.quavinor.otc.model.CartModel.WalletDetailsResponse WalletDetailsCart) {
        this.mWalletDetailsCart = WalletDetailsCart;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6, which recomputes all the views that depend on the
            // details.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.walletDetailsCart);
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
            // The snapshot is taken and cleared under the lock, so later setter calls mark new
            // bits for the next pass. Bits added below exist only in this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean walletChecked = mWalletChecked;
        com.quavinor.otc.model.CartModel.WalletDetailsResponse walletDetailsCart = mWalletDetailsCart;
        java.lang.String walletDetailsCartApplicableAmount = null;
        java.util.List<com.quavinor.otc.model.CartModel.InfoCardWallet> walletDetailsCartInfoCard = null;
        boolean walletDetailsCartJavaLangObjectNull = false;
        boolean walletDetailsCartApplicableAmountJavaLangObjectNull = false;
        boolean walletDetailsCartInfoCardJavaLangObjectNull = false;
        int walletDetailsCartJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int walletDetailsCartInfoCardJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String walletDetailsCartInfoCardJavaLangObjectNullApplicableAmountBalanceAmount = null;
        java.lang.String txtWalletAmntRupeeWalletDetailsCartApplicableAmount = null;
        java.lang.String walletDetailsCartApplicableAmountJavaLangObjectNullRupeeApplicableAmountSpace = null;

        // Runs when the details change or on a full invalidation. Null details leave both the
        // amount and the info card null, so the row becomes GONE, the label falls back to
        // balance_amount and the icon is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                if (walletDetailsCart != null) {
                    // read walletDetailsCart.applicableAmount
                    walletDetailsCartApplicableAmount = walletDetailsCart.getApplicableAmount();
                    // read walletDetailsCart.infoCard
                    walletDetailsCartInfoCard = walletDetailsCart.getInfoCard();
                }
            // read (walletDetailsCart) != null
            walletDetailsCartJavaLangObjectNull = (walletDetailsCart) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(walletDetailsCartJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read (walletDetailsCart.applicableAmount) != null
            walletDetailsCartApplicableAmountJavaLangObjectNull = (walletDetailsCartApplicableAmount) != (null);
            // read (walletDetailsCart.infoCard) != null
            walletDetailsCartInfoCardJavaLangObjectNull = (walletDetailsCartInfoCard) != (null);
                // read ((walletDetailsCart != null)) ? (View.VISIBLE) : (View.GONE)
                walletDetailsCartJavaLangObjectNullViewVISIBLEViewGONE = ((walletDetailsCartJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Bit 0x10 records a non-null amount and gates the rupee string built below; 0x8
            // records a null amount.
            if((dirtyFlags & 0x6L) != 0) {
                if(walletDetailsCartApplicableAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(walletDetailsCartInfoCardJavaLangObjectNull) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }
            // read ((walletDetailsCart.infoCard) != (null)) ? (View.VISIBLE) : (View.GONE)
            walletDetailsCartInfoCardJavaLangObjectNullViewVISIBLEViewGONE = ((walletDetailsCartInfoCardJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ((walletDetailsCart.infoCard) != (null)) ? (applicable_amount) : (balance_amount)
            walletDetailsCartInfoCardJavaLangObjectNullApplicableAmountBalanceAmount = ((walletDetailsCartInfoCardJavaLangObjectNull) ? (txtApplicableAmount.getResources().getString(R.string.applicable_amount)) : (txtApplicableAmount.getResources().getString(R.string.balance_amount)));
        }
        // The string is built only when the amount is non-null. For example, an amount of "250"
        // gives the rupee string followed by "250".
        if ((dirtyFlags & 0x10L) != 0) {
            // read rupee + walletDetailsCart.applicableAmount
            txtWalletAmntRupeeWalletDetailsCartApplicableAmount = txtWalletAmnt.getResources().getString(R.string.rupee) + walletDetailsCartApplicableAmount;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null amount replaces any earlier text with the space string, so the view does not
            // keep an old amount.
            walletDetailsCartApplicableAmountJavaLangObjectNullRupeeApplicableAmountSpace = (walletDetailsCartApplicableAmountJavaLangObjectNull) ? txtWalletAmntRupeeWalletDetailsCartApplicableAmount : txtWalletAmnt.getResources().getString(R.string.space);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The row is VISIBLE only when details exist. The label reads applicable_amount when
            // an info card list is present and balance_amount otherwise, and the breakdown icon
            // shows only when that list is present. For example, details with amount "250" and no
            // info card give a visible row, the balance_amount label, the rupee string plus "250",
            // and a hidden icon.
            this.mboundView0.setVisibility(walletDetailsCartJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApplicableAmount, walletDetailsCartInfoCardJavaLangObjectNullApplicableAmountBalanceAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWalletAmnt, walletDetailsCartApplicableAmountJavaLangObjectNullRupeeApplicableAmountSpace);
            this.walletAmntBifurc.setVisibility(walletDetailsCartInfoCardJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on a checked-state change or a full invalidation, independently of the details.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.walletCheck, walletChecked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletChecked
        flag 1 (0x2L): walletDetailsCart
        flag 2 (0x4L): null
        flag 3 (0x8L): walletDetailsCart.applicableAmount == null
        flag 4 (0x10L): walletDetailsCart.applicableAmount != null
        flag 7 (0x80L): walletDetailsCart == null
        flag 8 (0x100L): walletDetailsCart != null
        flags 5, 6, 9, 10 (0x20L, 0x40L, 0x200L, 0x400L): walletDetailsCart.infoCard != null
    flag mapping end*/
}
