/*
 * Binds a bottom sheet's item count text, the visibility of its progress bar, and a close click
 * that is forwarded to a callback. Most setters store their value, set a dirty bit and request a
 * rebind. executeBindings then copies the bits and updates only the views whose inputs changed.
 * The close listener is attached on the bit set by invalidateAll and reads mCallback when a click
 * happens. setData stores its value without setting a bit or requesting a rebind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutBottomsheetRecommendedBrandAlternativesBindingImpl extends LayoutBottomsheetRecommendedBrandAlternativesBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 4 to 16. Slots 0 to 3 are the root, tvItemCount, progressBar and
        // ivCross, whose tags the constructor clears.
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.textViewOpenSansRegular6, 7);
        sViewsWithIds.put(R.id.textViewOpenSansRegular, 8);
        sViewsWithIds.put(R.id.textViewOpenSansRegular7, 9);
        sViewsWithIds.put(R.id.cv_recommmended, 10);
        sViewsWithIds.put(R.id.textViewOpenSansBold3, 11);
        sViewsWithIds.put(R.id.tv_total_savings, 12);
        sViewsWithIds.put(R.id.iv_rupee, 13);
        sViewsWithIds.put(R.id.view_progress, 14);
        sViewsWithIds.put(R.id.tv_total_amount, 15);
        sViewsWithIds.put(R.id.rv_MedicineList, 16);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;

    public LayoutBottomsheetRecommendedBrandAlternativesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutBottomsheetRecommendedBrandAlternativesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed (count 0), so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[11]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[12]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[14]
            );
        this.ivCross.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvItemCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests. For example, with
                // flags 0x10: 0x10 & 0x11 and 0x10 & 0x18 are both nonzero, so progressBar
                // visibility and the item text are reapplied together with the listener.
                mDirtyFlags = 0x10L;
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
        // Dispatches by BR id and returns false for ids this layout does not bind. A value of the
        // wrong type fails at its cast.
        if (BR.hideProgressBar == variableId) {
            setHideProgressBar((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.savingscart.BottomSheetRecommendedBrandAlternatives) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quavinor.savingscart.model.Data) variable);
        }
        else if (BR.itemCount == variableId) {
            setItemCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideProgressBar(@Nullable Boolean HideProgressBar) {
        this.mHideProgressBar = HideProgressBar;
        synchronized(this) {
            // Bit 0x1 feeds only the progressBar visibility update, through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideProgressBar);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.savingscart.BottomSheetRecommendedBrandAlternatives Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. The new callback is used on the next
            // click because the click handler reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this stores the value without a dirty bit, property notification
     * or rebind request.
     */
    public void setData(@Nullable com.quavinor.savingscart.model.Data Data) {
        this.mData = Data;
    }
    public void setItemCount(@Nullable String ItemCount) {
        this.mItemCount = ItemCount;
        synchronized(this) {
            // Bit 0x8 feeds only the text update, through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released, so a value set in between can appear
        // here alongside the bits from the earlier snapshot.
        java.lang.Boolean hideProgressBar = mHideProgressBar;
        java.lang.String itemCount = mItemCount;
        int hideProgressBarViewVISIBLEViewGONE = 0;
        boolean hideProgressBarBoolean = false;

        if ((dirtyFlags & 0x11L) != 0) {

                // read hideProgressBar
                hideProgressBarBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hideProgressBar);
            if((dirtyFlags & 0x11L) != 0) {
                if(hideProgressBarBoolean) {
                        // The 0x40 and 0x20 bits mark the chosen branch in the local copy only.
                        // The later checks test only the masks 0x10, 0x11 and 0x18, so these bits
                        // do not change which views are updated.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read hideProgressBar ? View.GONE : View.VISIBLE
                hideProgressBarViewVISIBLEViewGONE = ((hideProgressBarBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on the invalidateAll bit. It attaches the close listener and forces
        // tvItemCount visible, with no variable controlling that visibility.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivCross.setOnClickListener(mCallback3);
                this.tvItemCount.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.progressBar.setVisibility(hideProgressBarViewVISIBLEViewGONE);
        }
        // Runs on an itemCount change or on invalidation. A null itemCount is passed straight to
        // the text setter.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, itemCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.savingscart.BottomSheetRecommendedBrandAlternatives callback = mCallback;



        // The callback is copied to a local, so it cannot become null between the check and the
        // call. The clicked view is passed to onCloseClick, and with no callback the click is
        // ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onCloseClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideProgressBar
        flag 1 (0x2L): callback
        flag 3 (0x8L): itemCount
        flag 4 (0x10L): null
        flag 5 (0x20L): hideProgressBar ? View.GONE : View.VISIBLE
        flag 6 (0x40L): hideProgressBar ? View.GONE : View.VISIBLE
    flag mapping end*/
}
