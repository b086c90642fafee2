/*
 * Binds a tooltip layout whose second view holds an included coupon-strip binding, and shows an
 * HTML coupon message in txtAutoTopStripMsg. Setters record changes as bits in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings later takes and clears those bits to
 * decide which views to update. The included binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one, so callers drive both through
 * this object.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.renvovia.rxpal.R;

public class PldBucketTooltipBindingImpl extends PldBucketTooltipBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven bound views in total; the view at index 1 contains one include, whose binding
        // occupies index 3 and is built from the coupon strip layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_auto_coupon_strip_sticky"},
            new int[] {3},
            new int[] {R.layout.layout_auto_coupon_strip_sticky});
        // Views with ids take indices 4 to 6, while indices 0 to 2 are found by their layout tags,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_pld_bucket, 4);
        sViewsWithIds.put(R.id.rl_coupon_strip, 5);
        sViewsWithIds.put(R.id.img_offer, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout mboundView1;

    public PldBucketTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PldBucketTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.renvovia.rxpal.databinding.LayoutAutoCouponStripStickyBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            );
        // Makes this binding the include's container, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.layoutAutoCouponStripSticky);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAutoTopStripMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh and replaces, rather than adds to, the all-ones
                // start value. It is the only bit that makes executeBindings call
                // setIsFromGCDToolTip.
                mDirtyFlags = 0x8L;
        }
        layoutAutoCouponStripSticky.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so a clean parent with a dirty child still
        // reports true.
        if (layoutAutoCouponStripSticky.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.couponStripMessage == variableId) {
            setCouponStripMessage((String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.interfaces.ICouponApplyListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponStripMessage(String CouponStripMessage) {
        this.mCouponStripMessage = CouponStripMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.couponStripMessage);
        super.requestRebind();
    }
    /**
     * Only stores the listener: no dirty bit is set and no rebind is requested.
     */
    public void setCallback(com.quavinor.interfaces.ICouponApplyListener Callback) {
        this.mCallback = Callback;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAutoCouponStripSticky.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAutoCouponStripSticky((com.renvovia.rxpal.databinding.LayoutAutoCouponStripStickyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAutoCouponStripSticky(com.renvovia.rxpal.databinding.LayoutAutoCouponStripStickyBinding LayoutAutoCouponStripSticky, int fieldId) {
        // Only a whole-object change sets bit 0x1, and returning true makes the base class
        // schedule a rebind. Any other field id returns false and causes none.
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
            // Snapshot and clear under the lock, so a setter that runs during binding leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String couponStripMessage = mCouponStripMessage;
        Spanned txtAutoTopStripMsgJavaLangObjectNullMe = null;
        boolean couponStripMessageJavaLangObjectNull = false;

        couponStripMessageJavaLangObjectNull = (couponStripMessage) != (null);
        // Mask 0xa is bit 0x2 (message set) or bit 0x8 (full refresh). Example: after the first
        // bind, setCouponStripMessage alone leaves 0x2, so 0x2 & 0xa is nonzero and the text is
        // rebuilt. Meanwhile 0x2 & 0x8 is zero, so the include's flag is not set again.
        if ((dirtyFlags & 0xaL) != 0) {
            if (couponStripMessageJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // the message is HTML; a missing message renders as empty text
                txtAutoTopStripMsgJavaLangObjectNullMe = Html.fromHtml(couponStripMessageJavaLangObjectNull ? couponStripMessage : "");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutAutoCouponStripSticky.setIsFromGCDToolTip(true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutoTopStripMsg, txtAutoTopStripMsgJavaLangObjectNullMe);
        }
        // Runs the include's own pending bindings last, after its flag may have been set above.
        executeBindingsOn(layoutAutoCouponStripSticky);
    }
    // dirty flag: bit set of pending changes, all bits set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
