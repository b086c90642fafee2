/*
 * Binds the missed-call retry bottom sheet layout to three variables: a progress flag, a close
 * listener and an error message. Each setter stores its value, ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock and
 * updates only the views whose masks match. The progress flag switches between two groups: the
 * animation view and the verifying text, or the two error views. A click on the close icon goes
 * through one shared listener to _internalCallbackOnClick, which reads whichever listener is
 * stored at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class MisscallRetryBottomLayoutBindingImpl extends MisscallRetryBottomLayoutBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry no binding tag and must be found by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_miss_call_text has no binding tag, so mapBindings finds it by id and stores it at
        // slot 6, which the constructor casts to the bold text view.
        sViewsWithIds.put(R.id.tv_miss_call_text, 6);
    }

    public MisscallRetryBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a seven-slot array (indices 0 to 6)
        // with the tagged views and the id-mapped view. The other constructor then casts each slot
        // to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MisscallRetryBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            );
        // Clears the binding tags the layout put on the views in slots 0 to 5. The slot 6 view is
        // found by id and has no tag to clear.
        this.ivCloseBtn.setTag(null);
        this.laView.setTag(null);
        this.rootView.setTag(null);
        this.tvErrorDisplay.setTag(null);
        this.tvErrorView.setTag(null);
        this.tvVerifyingMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the initial-bind bit 0x8 and
        // schedules the first bind. Because 0x8 passes every mask, that bind sets the listener,
        // the visibilities and the texts from whatever variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit, from a setter or invalidateAll, means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not use leave everything untouched and return false. A known id
        // with a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.showProgress == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Bit 0x1 drives the visibility switch. The field is written before the flag, so the
            // next executeBindings reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. The listener is read only when the close
            // icon is clicked, so changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // Bit 0x4 refreshes only the two message texts. Visibility stays as the last
            // showProgress bind left it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorMessage);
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
            // Copies and clears the flags in one locked step. A setter call made during the bind
            // then marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.String errorMessage = mErrorMessage;
        int androidxDatabindingViewDataBindingSafeUnboxShowProgressShowViewsVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowProgressShowError_ViewsVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowProgress = false;

        // Mask 0x9 means showProgress (0x1) or the initial bind (0x8). safeUnbox turns a null
        // Boolean into false, so with showProgress null the error views show and the animation and
        // verifying text are GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress)
                androidxDatabindingViewDataBindingSafeUnboxShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowProgress) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowProgressShowViewsVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShowProgressShowError_ViewsVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the initial bind attaches the click listener; later binds leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivCloseBtn.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example with showProgress true: laView and tvVerifyingMsg get VISIBLE, while
            // tvErrorDisplay and tvErrorView get GONE. With false, each group gets the opposite
            // value.
            this.laView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressShowViewsVISIBLEGONE);
            // The same unboxed flag also goes to the custom adapter for the animation view, after
            // that view's visibility is set.
            com.quavinor.utils.bindingadapter.CustomBindings.bindDancingDotsProgress(this.laView, androidxDatabindingViewDataBindingSafeUnboxShowProgress);
            this.tvErrorDisplay.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressShowError_ViewsVISIBLEGONE);
            this.tvErrorView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressShowError_ViewsVISIBLEGONE);
            this.tvVerifyingMsg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressShowViewsVISIBLEGONE);
        }
        // Mask 0xc means errorMessage (0x4) or the initial bind. The same message feeds both the
        // error text and the verifying text.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDisplay, errorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyingMsg, errorMessage);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates only one listener. With a null
        // callback the click does nothing.
        com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener callback = mCallback;


        if (callback != null) {
            callback.onCloseTitleClick();
        }
    }
    public final View.OnClickListener mCallback41;
    // dirty flags: 0x1 showProgress, 0x2 callback, 0x4 errorMessage, 0x8 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
