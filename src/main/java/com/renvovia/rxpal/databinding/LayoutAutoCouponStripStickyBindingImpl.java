/*
 * Binds a sticky coupon strip to six variables: two entry-point flags (bottom sheet and tooltip),
 * an auto-coupon flag, an HTML message, a coupon code and an apply listener. Each setter records
 * its own dirty bit and requests a rebind. executeBindings copies the bits, works out visibilities
 * and text only for inputs that changed, then applies them to the views. The tooltip and
 * bottom-sheet flags pick exactly one of three leading images and decide whether the offer icon
 * shows. The auto-coupon flag swaps the message line for the apply controls, and apply clicks
 * reach the listener through mCallback95.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.interfaces.ICouponApplyListener;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutAutoCouponStripStickyBindingImpl extends LayoutAutoCouponStripStickyBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all nine slots come from bound views, with the root
        // ConstraintLayout in slot 0.
        sViewsWithIds = null;
    }
    /**
     * These three images are bound only for visibility, and the tooltip and bottom-sheet flags
     * always leave exactly one of them visible.
     */
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppCompatImageView mboundView2;
    @NonNull
    public final AppCompatImageView mboundView3;
    /**
     * This second message view shares the HTML text with txtAutoTopStripMsg but always gets the
     * opposite visibility.
     */
    @NonNull
    public final TextViewOpenSansRegular mboundView7;
    /**
     * This click listener has source id 1 and is attached to tvViewApply on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback95;

    public LayoutAutoCouponStripStickyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutAutoCouponStripStickyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 4, 5, 6 and 8 fill the fields of the abstract class, and slots 1, 2, 3 and 7
        // become the local image and text fields below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextViewOpenSansBold) bindings[8]
            , (TextViewOpenSansRegular) bindings[5]
            , (TextViewOpenSansBold) bindings[6]
            );
        this.imgOffer.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextViewOpenSansRegular) bindings[7];
        this.mboundView7.setTag(null);
        this.tvViewApply.setTag(null);
        this.txtAutoTopStripMsg.setTag(null);
        this.txtCpncode.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that the first binding pass has a
        // listener to attach.
        mCallback95 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every mask that writes to a view includes it, so
                // the first pass sets every view.
                mDirtyFlags = 0x40L;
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
        // An unknown id returns false. For the three boolean variables, a null value throws
        // NullPointerException when unboxed, and any wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.isFromGCDBottomSheet == variableId) {
            setIsFromGCDBottomSheet((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ICouponApplyListener) variable);
        }
        else if (BR.isFromGCDToolTip == variableId) {
            setIsFromGCDToolTip((boolean) variable);
        }
        else if (BR.beforeApplyMsg == variableId) {
            setBeforeApplyMsg((java.lang.String) variable);
        }
        else if (BR.msgAutoCpn == variableId) {
            setMsgAutoCpn((boolean) variable);
        }
        else if (BR.cpnCode == variableId) {
            setCpnCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFromGCDBottomSheet(boolean IsFromGCDBottomSheet) {
        this.mIsFromGCDBottomSheet = IsFromGCDBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFromGCDBottomSheet);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ICouponApplyListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setIsFromGCDToolTip(boolean IsFromGCDToolTip) {
        this.mIsFromGCDToolTip = IsFromGCDToolTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFromGCDToolTip);
        super.requestRebind();
    }
    @Override
    public void setBeforeApplyMsg(@Nullable java.lang.String BeforeApplyMsg) {
        this.mBeforeApplyMsg = BeforeApplyMsg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.beforeApplyMsg);
        super.requestRebind();
    }
    @Override
    public void setMsgAutoCpn(boolean MsgAutoCpn) {
        this.mMsgAutoCpn = MsgAutoCpn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msgAutoCpn);
        super.requestRebind();
    }
    @Override
    public void setCpnCode(@Nullable java.lang.String CpnCode) {
        this.mCpnCode = CpnCode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cpnCode);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setter that runs during this pass
            // keep its change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFromGCDBottomSheet = mIsFromGCDBottomSheet;
        boolean isFromGCDToolTip = mIsFromGCDToolTip;
        java.lang.String beforeApplyMsg = mBeforeApplyMsg;
        boolean msgAutoCpn = mMsgAutoCpn;
        java.lang.String cpnCode = mCpnCode;
        boolean notFromGCDToolTip = false;
        int imgOfferVisibility = 0;
        int mboundView1Visibility = 0;
        boolean beforeApplyMsgJavaLangObjectNull = false;
        int txtAutoTopStripMsgVisibility = 0;
        int applyVisibility = 0;
        boolean showStripRight = false;
        Spanned androidTextHtmlFromHtmlBeforeApplyMsgEmptyString = null;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;

        // 0x45 groups the inputs of the three leading images and the offer icon: the bottom-sheet
        // flag, the tooltip flag and a full rebind.
        if ((dirtyFlags & 0x45L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(isFromGCDToolTip) {
                        dirtyFlags |= 0x11000L;
                }
                else {
                        dirtyFlags |= 0x8800L;
                }
            }
                    // read !isFromGCDToolTip
                    notFromGCDToolTip = !isFromGCDToolTip;
            if((dirtyFlags & 0x45L) != 0) {
                if(notFromGCDToolTip) {
                        // Bit 0x400 is set only when the strip is not opened from the tooltip, and
                        // it is the bit that the later showStripRight check reads.
                        dirtyFlags |= 0x400400L;
                }
                else {
                        dirtyFlags |= 0x200200L;
                }
            }
        // Example: from the tooltip, the offer icon is GONE and mboundView1 is VISIBLE. Otherwise
        // it is the other way round.
        if((dirtyFlags & 0x44L) != 0) {

                    // read isFromGCDToolTip ? View.GONE : View.VISIBLE
                    imgOfferVisibility = ((isFromGCDToolTip) ? (View.GONE) : (View.VISIBLE));
                    // read isFromGCDToolTip ? View.VISIBLE : View.GONE
                    mboundView1Visibility = ((isFromGCDToolTip) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // A null message is recorded here so that an empty string can replace it before HTML
        // parsing.
        if ((dirtyFlags & 0x48L) != 0) {

                    // read beforeApplyMsg != null
                    beforeApplyMsgJavaLangObjectNull = (beforeApplyMsg) != (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(beforeApplyMsgJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(msgAutoCpn) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                    // read msgAutoCpn ? View.VISIBLE : View.GONE
                    txtAutoTopStripMsgVisibility = ((msgAutoCpn) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x50L) != 0) {
                if(!msgAutoCpn) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                    // read !msgAutoCpn ? View.VISIBLE : View.GONE
                    applyVisibility = ((!msgAutoCpn) ? (View.VISIBLE) : (View.GONE));
        }
        // the right strip image depends on the bottom sheet flag only when not opened from the tooltip
        if ((dirtyFlags & 0x400400L) != 0 && (dirtyFlags & 0x400L) != 0) {
                    showStripRight = !isFromGCDBottomSheet;
        }
        if ((dirtyFlags & 0x48L) != 0) {

                    // read android.text.Html.fromHtml(beforeApplyMsg != null ? beforeApplyMsg : "")
                    androidTextHtmlFromHtmlBeforeApplyMsgEmptyString = Html.fromHtml((beforeApplyMsgJavaLangObjectNull) ? (beforeApplyMsg) : (""));
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Opening from the tooltip overrides both right-side choices. The local copy of the
            // bottom-sheet flag is forced to false so mboundView2 hides as well, while the field
            // keeps its value.
            if (!notFromGCDToolTip) {
                    showStripRight = false;
                    isFromGCDBottomSheet = false;
            }
            if((dirtyFlags & 0x45L) != 0) {
                if(showStripRight) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x45L) != 0) {
                if(isFromGCDBottomSheet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                    // Example: not from the tooltip with the bottom sheet true gives
                    // showStripRight false, so mboundView2 shows and mboundView3 hides. With the
                    // bottom sheet false, it is the other way round.
                    mboundView3Visibility = ((showStripRight) ? (View.VISIBLE) : (View.GONE));
                    mboundView2Visibility = ((isFromGCDBottomSheet) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x44L) != 0) {
            this.imgOffer.setVisibility(imgOfferVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, androidTextHtmlFromHtmlBeforeApplyMsgEmptyString);
            TextViewBindingAdapter.setText(this.txtAutoTopStripMsg, androidTextHtmlFromHtmlBeforeApplyMsgEmptyString);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // mboundView7 and tvViewApply share one visibility, which is always the opposite of
            // txtAutoTopStripMsg.
            this.mboundView7.setVisibility(applyVisibility);
            this.tvViewApply.setVisibility(applyVisibility);
            this.txtAutoTopStripMsg.setVisibility(txtAutoTopStripMsgVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener never changes after construction, so only a full rebind attaches it.
            this.tvViewApply.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Only a change of the coupon code (0x20) or a full rebind (0x40) rewrites this text.
            TextViewBindingAdapter.setText(this.txtCpncode, cpnCode);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ICouponApplyListener callback = mCallback;
        // A null listener makes the click do nothing. The source id is not checked, because
        // mCallback95 is the only listener in this class.
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onApplyClick();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never causes a rebind.
        return false;
    }

    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces this with 0x40
     * before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
