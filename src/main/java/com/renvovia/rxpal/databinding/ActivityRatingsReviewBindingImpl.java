/*
 * Binds an activity layout whose root LinearLayout includes the layout_ratings sub-layout and also
 * holds a toolbar app bar and an ll_no_data view. It passes two variables, the deeplink flag and
 * the OTC ratings model, down into the included ratings binding. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, pushes only the changed values into the child, and runs the child's bindings. Change
 * notices from the child binding or the observable model arrive through onFieldChange, which marks
 * more bits.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRatingsReviewBindingImpl extends ActivityRatingsReviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for four view slots; the include at root index 0 places the layout_ratings binding
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ratings"},
            new int[] {2},
            new int[] {com.renvovia.rxpal.R.layout.layout_ratings});
        // Views that have ids but no binding expressions get fixed slots here: toolBar is slot 1
        // and ll_no_data is slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.toolBar, 1);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.ll_no_data, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRatingsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a four-element array using sIncludes and
        // sViewsWithIds; the three-argument constructor then reads the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRatingsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers field 0, the included ratings binding, and field 1,
        // the observable ratings model, which matches the cases in onFieldChange. Slot 1 holds a
        // plain View, so it is wrapped with AppBarBinding.bind only when found, and null is passed
        // otherwise.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.renvovia.rxpal.databinding.LayoutRatingsBinding) bindings[2]
            , (bindings[1] != null) ? com.renvovia.rxpal.databinding.AppBarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.ratingsLayout);
        setRootTag(root);
        // Forces a full first pass, so the first executeBindings pushes both variables into the
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending single bits and leaves only 0x8, which both the 0xc
        // and the 0xa masks in executeBindings include.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        ratingsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts here if this binding has dirty bits or if the included ratings
        // binding still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ratingsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows the variable does not belong here; a value
        // of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.isFromDeeplink == variableId) {
            setIsFromDeeplink((java.lang.Boolean) variable);
        }
        else if (BR.otcProductsRatings == variableId) {
            setOtcProductsRatings((com.quavinor.models.HomeOtcRatingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromDeeplink(@Nullable java.lang.Boolean IsFromDeeplink) {
        this.mIsFromDeeplink = IsFromDeeplink;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFromDeeplink);
        super.requestRebind();
    }
    public void setOtcProductsRatings(@Nullable com.quavinor.models.HomeOtcRatingsModel OtcProductsRatings) {
        // Registers the model as local field 1, so its change callbacks reach onFieldChange case 1
        // and the listener moves off any earlier model.
        updateRegistration(1, OtcProductsRatings);
        this.mOtcProductsRatings = OtcProductsRatings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.otcProductsRatings);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRatingsLayout((com.renvovia.rxpal.databinding.LayoutRatingsBinding) object, fieldId);
            case 1 :
                return onChangeOtcProductsRatings((com.quavinor.models.HomeOtcRatingsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRatingsLayout(com.renvovia.rxpal.databinding.LayoutRatingsBinding ratingsLayout, int fieldId) {
        // Only a whole-object notice (BR._all) marks this binding dirty; a single-property id
        // returns false and triggers nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOtcProductsRatings(com.quavinor.models.HomeOtcRatingsModel OtcProductsRatings, int fieldId) {
        // Sets the same bit as setOtcProductsRatings, so a change inside the model re-sends the
        // model to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFromDeeplink = mIsFromDeeplink;
        com.quavinor.models.HomeOtcRatingsModel otcProductsRatings = mOtcProductsRatings;
        // 0xc is the deeplink bit 0x4 plus the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ratingsLayout.setIsFromDeeplink(isFromDeeplink);
        }
        // 0xa is the model bit 0x2 plus the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ratingsLayout.setOtcProductsRatings(otcProductsRatings);
        }
        // Runs the child's pending bindings now, so the values pushed above show up in this same
        // pass.
        executeBindingsOn(ratingsLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingsLayout
        flag 1 (0x2L): otcProductsRatings
        flag 2 (0x4L): isFromDeeplink
        flag 3 (0x8L): null
    flag mapping end*/
}
