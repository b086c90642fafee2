/*
 * Binds an order-details header model onto a snackbar layout: a heading, a subheading and an
 * image. The model arrives through setHeaderDetails or setVariable, is registered for change
 * notices and sets a dirty bit. executeBindings then passes the model to OrderDetailsBinding
 * helpers for all three views. Dirty bits live in mDirtyFlags under this object's lock: 0x1 means
 * the model changed, 0x2 means a full rebind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding;
import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;
import com.renvovia.rxpal.R;

public class SnackbarCustomviewBindingImpl extends SnackbarCustomviewBinding {

    /**
     * null: this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // These two views are reached by id rather than by binding tag; their ids map to slots 4
        // and 5 of the six-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_button_gotit, 4);
        sViewsWithIds.put(R.id.heading_layout, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SnackbarCustomviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SnackbarCustomviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, matching the single observable slot 0 that setHeaderDetails
        // registers.
        super(bindingComponent, root, 1
                , (TextViewOpenSansRegular) bindings[2]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[4]
                , (TextViewOpenSansBold) bindings[3]
        );
        // Clears the binding tags on the tagged views once they have been mapped.
        this.heading.setTag(null);
        this.ivOrderTrackImage.setTag(null);
        this.rvAlertLayout.setTag(null);
        this.subHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.headerDetails == variableId) {
            setHeaderDetails((BaseOrderDetailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderDetails(BaseOrderDetailsModel HeaderDetails) {
        // Registers the model at local field 0, so its later change notices come back through
        // onFieldChange with localFieldId 0; a new model replaces the previous registration.
        updateRegistration(0, HeaderDetails);
        this.mHeaderDetails = HeaderDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDetails((BaseOrderDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDetails(BaseOrderDetailsModel HeaderDetails, int fieldId) {
        // Only an all-properties change sets bit 0x1; a notice for one specific property returns
        // false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding keeps its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseOrderDetailsModel headerDetails = mHeaderDetails;

        // 0x3 covers both the model bit 0x1 and the full-rebind bit 0x2; e.g. right after
        // construction dirtyFlags is 0x2, so all three views are bound even while headerDetails is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {
            OrderDetailsBinding.textHeaderTitle(this.heading, headerDetails);
            OrderDetailsBinding.setHeaderImage(this.ivOrderTrackImage, headerDetails);
            OrderDetailsBinding.textSubHeaderTitle(this.subHeading, headerDetails);
        }
    }
}
