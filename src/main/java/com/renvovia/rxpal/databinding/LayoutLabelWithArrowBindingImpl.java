/*
 * Binds a single label row: the label string fills tvRetailerName, the view-all flag picks its
 * text size, and a click on the whole row calls the MedicineUnitCTA listener with the current item
 * and position. Each setter sets one dirty bit (item 0x1, position 0x2, callback 0x4, label 0x8,
 * view-all 0x10) and requests a rebind, while invalidateAll sets the full bit 0x20.
 * executeBindings applies only the view updates whose mask meets a set bit, and the click handler
 * reads the variables at click time. The item is also registered as an observable, so its
 * whole-object change notifications set bit 0x1.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutLabelWithArrowBindingImpl extends LayoutLabelWithArrowBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are bound, so there is neither an id-only lookup nor an included layout; the
        // bindings array has two slots, 0 for the row and 1 for the text view.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback72;

    public LayoutLabelWithArrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutLabelWithArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the item, registered in setItem as field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextViewOpenSansSemiBold) bindings[1]
            );
        this.llRetailerInfo.setTag(null);
        this.tvRetailerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 falls inside every mask executeBindings tests (0x20, 0x28, 0x30), so a full
            // rebind sets the listener, the text and the size.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GenericItemModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.textLabel == variableId) {
            setTextLabel((java.lang.String) variable);
        }
        else if (BR.isViewAllText == variableId) {
            setIsViewAllText((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids outside these five, so the caller can tell this layout has no
            // such variable.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GenericItemModel Item) {
        // Moves the field-0 observer from any previous item to this one; passing null only removes
        // the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 meets no mask in executeBindings, so changing the item alone redraws
            // nothing; the item is only read when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the item and callback bits, 0x2 meets no view mask; position is read only at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    @Override
    public void setTextLabel(@Nullable java.lang.String TextLabel) {
        this.mTextLabel = TextLabel;
        synchronized(this) {
            // 0x8 meets the 0x28 mask, so only the label text is rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textLabel);
        super.requestRebind();
    }
    public void setIsViewAllText(@Nullable java.lang.Boolean IsViewAllText) {
        this.mIsViewAllText = IsViewAllText;
        synchronized(this) {
            // 0x10 meets the 0x30 mask, so only the text size is recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isViewAllText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(GenericItemModel Item, int fieldId) {
        // Only a whole-object notification counts; a change to a single item property returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textLabel = mTextLabel;
        float textSize = 0;
        java.lang.Boolean isViewAllText = mIsViewAllText;
        boolean isViewAllTextSafeUnboxIsViewAllText = false;

        // Example: after setIsViewAllText(true) the bits are 0x10, 0x10 & 0x30 is nonzero, and the
        // size becomes the _16sp dimension, read in pixels from the text view's resources and
        // applied in pixels.
        if ((dirtyFlags & 0x30L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isViewAllText)
            isViewAllTextSafeUnboxIsViewAllText = ViewDataBinding.safeUnbox(isViewAllText);
            if ((dirtyFlags & 0x30L) != 0) {
                if (isViewAllTextSafeUnboxIsViewAllText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // the "view all" label uses the larger text size
            textSize = (isViewAllTextSafeUnboxIsViewAllText) ? (tvRetailerName.getResources().getDimension(R.dimen._16sp)) : (tvRetailerName.getResources().getDimension(R.dimen._14sp));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is set only on a full rebind; it stays valid because it reads the
            // variables when clicked.
            this.llRetailerInfo.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvRetailerName, textLabel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setTextSize(this.tvRetailerName, textSize);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        GenericItemModel item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // ctaCallback
        MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;

        // Without a callback a click does nothing; item and position may be null and are passed on
        // as they are.
        if (ctaCallback != null) {
            ctaCallback.showMedicineVariantsBottomSheet(item, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
