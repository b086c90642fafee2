/*
 * Keeps a progress strip in step with a PldDiscountBucket and an IDiscountBucketExpanded callback.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits to decide which views to touch. A null bucket hides the root
 * layout and zeroes the progress. A present bucket shows the root layout, sets the indicator's
 * progress from getProgressBarPercentage, and shows the indicator only when getShowProgressBar
 * unboxes to true. Taps on the root layout reach the callback through _internalCallbackOnClick,
 * which reads mCallback at tap time, so swapping the callback changes no view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.DiscountBucketBindings;
import com.quavinor.gcd.view.IDiscountBucketExpanded;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutProgressStripPdpBindingImpl extends LayoutProgressStripPdpBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-index
     * entries.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextViewOpenSansRegular mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback112;

    /**
     * Pending-work bits: 0x1 means the bucket changed, 0x2 the callback changed, 0x4 a full
     * rebind. The field starts at -1 (every bit set) until the constructor's invalidateAll sets it
     * to 0x4. Reads and writes happen under synchronized(this) so a setter and executeBindings
     * never interleave on it.
     */
    public long mDirtyFlags = -1L;

    public LayoutProgressStripPdpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: 0 is the root ConstraintLayout, 1 the progress indicator and 2 the
        // text view, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutProgressStripPdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearProgressIndicator) bindings[1]
            );
        this.clRootLayout.setTag(null);
        this.mboundView2 = (TextViewOpenSansRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        // Runs after every field is assigned. It leaves only 0x4 set, so the first executeBindings
        // installs mCallback112, which happens only on that bit. Because 0x4 also falls inside the
        // 0x5 mask, that pass binds the bucket too, hiding the strip while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which executeBindings never turns into
            // a view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.offersProgressData == variableId) {
            setOffersProgressData((PldDiscountBucket) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((IDiscountBucketExpanded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffersProgressData(@Nullable PldDiscountBucket OffersProgressData) {
        this.mOffersProgressData = OffersProgressData;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that sees 0x1 reads the new
            // bucket.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offersProgressData);
        super.requestRebind();
    }
    public void setCallback(@Nullable IDiscountBucketExpanded Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; the new callback is picked up at the next tap
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields exist and there
        // is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point sets its bit
        // again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PldDiscountBucket offersProgressData = mOffersProgressData;
        boolean offersProgressDataJavaLangObjectNull = false;
        int offersProgressDataProgressBarPercentage = 0;
        int offersProgressDataJavaLangObjectNullVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxOffersProgressDataShowProgressBar = false;
        int progressIndicatorVisibility = 0;

        // 0x5 matches a bucket change (0x1) or a full rebind (0x4). The 0x8 to 0x100 bits set
        // below only record the branch taken; of those, only 0x40 (bucket present) is tested
        // again.
        if ((dirtyFlags & 0x5L) != 0) {
            // read offersProgressData != null
            offersProgressDataJavaLangObjectNull = (offersProgressData) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if(offersProgressDataJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read (offersProgressData != null) ? (offersProgressData.getProgressBarPercentage()) : (0)
            offersProgressDataProgressBarPercentage = ((offersProgressData != null) ? (offersProgressData.getProgressBarPercentage()) : (0));
            // read (offersProgressData != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
            offersProgressDataJavaLangObjectNullVisibility = ((offersProgressDataJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x40 is set only for a non-null bucket, so getShowProgressBar is read only then, and
        // safeUnbox turns a null result into false. For example, a present bucket whose flag is
        // null keeps the root VISIBLE but the indicator GONE.
        if ((dirtyFlags & 0x40L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(offersProgressData.getShowProgressBar())
            androidxDatabindingViewDataBindingSafeUnboxOffersProgressDataShowProgressBar = ViewDataBinding.safeUnbox(((offersProgressData) != (null)) ? (offersProgressData.getShowProgressBar()) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the progress bar is only shown for a present bucket that asks for it
            if (!offersProgressDataJavaLangObjectNull) {
                androidxDatabindingViewDataBindingSafeUnboxOffersProgressDataShowProgressBar = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOffersProgressDataShowProgressBar) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            progressIndicatorVisibility = ((androidxDatabindingViewDataBindingSafeUnboxOffersProgressDataShowProgressBar) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind installs the click listener; later bucket or callback changes
            // leave it in place.
            this.clRootLayout.setOnClickListener(mCallback112);
        }
        // Example: a bucket with percentage 60 and the flag true gives root VISIBLE, progress 60
        // and indicator VISIBLE. A null bucket gives root GONE, progress 0 and indicator GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.clRootLayout.setVisibility(offersProgressDataJavaLangObjectNullVisibility);
            // Receives the bucket even when it is null, with both trailing arguments null.
            DiscountBucketBindings.setCartOfferProgress(this.mboundView2, offersProgressData, null, null);
            this.progressIndicator.setProgress(offersProgressDataProgressBarPercentage);
            this.progressIndicator.setVisibility(progressIndicatorVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback
        final IDiscountBucketExpanded callback = mCallback;

        // mCallback is copied to a local once, so a setCallback(null) between the check and the
        // call cannot cause a NullPointerException. With no callback, the tap does nothing.
        // sourceId is not consulted, since this binding creates just one listener, with id 1.
        if (callback != null) {
            // callback.onExpandDiscountBucket(callbackArg_0)
            callback.onExpandDiscountBucket(callbackArg_0);
        }
    }
}
