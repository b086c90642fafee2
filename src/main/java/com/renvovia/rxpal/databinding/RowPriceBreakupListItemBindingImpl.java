/*
 * Binds one price breakup row: a DiagnosticsBaseModel supplies a test name and a selling price for
 * two text views. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, recomputes both texts
 * and writes them.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.renvovia.rxpal.R;

public class RowPriceBreakupListItemBindingImpl extends RowPriceBreakupListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the bullet image is looked up by id, and it goes into slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bullet, 3);
    }
    // views
    public final RelativeLayout mboundView0;

    public RowPriceBreakupListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the name text, 2 the price text and 3 the bullet image,
        // matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowPriceBreakupListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextViewOpenSansRegular) bindings[2]
            , (TextViewOpenSansRegular) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTestName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both texts even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 lies inside the 0x3 mask that executeBindings
                // tests, so it forces a full recompute.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted and other ids return false; a value under BR.item that is not a
        // DiagnosticsBaseModel fails the cast.
        if (BR.item == variableId) {
            setItem((DiagnosticsBaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(DiagnosticsBaseModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copy and reset under the lock, so an item set during this pass raises a fresh bit
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiagnosticsBaseModel item = mItem;

        String optionalTestPricee = null;
        boolean isOptionalPresent = false;
        String optionalTestName = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, which gives "NA" as the price and a null
                // name.
                if (item != null) {
                    // read item.peSellingPrice
                    optionalTestPricee = item.getPeSellingPrice();
                    // read item.itemName
                    optionalTestName = item.getItemName();
                }

                // Optional condition check
                isOptionalPresent = !TextUtils.isEmpty(optionalTestPricee);

            if((dirtyFlags & 0x3L) != 0) {
                if(isOptionalPresent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, a selling price of "450" becomes the rupee string followed by
                // "450", while null or "" becomes "NA".
                if (isOptionalPresent) {
                // read tvPrice.getResources().getString(R.string.rupee)+optionalTestPricee
                optionalTestPricee = tvPrice.getResources().getString(R.string.rupee)+optionalTestPricee;
                } else {
                    // read "NA"
                    optionalTestPricee = "NA";
                }
        }
        // The texts are written only when bit 0x1 or 0x2 was set; otherwise the views keep their
        // last values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, optionalTestPricee);
            TextViewBindingAdapter.setText(this.tvTestName, optionalTestName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(item.peSellingPrice) ? tvPrice.getResources().getString(R.string.rupee)+item.peSellingPrice : "NA"
        flag 3 (0x8L): !TextUtils.isEmpty(item.peSellingPrice) ? tvPrice.getResources().getString(R.string.rupee)+item.peSellingPrice : "NA"
    flag mapping end*/
}
