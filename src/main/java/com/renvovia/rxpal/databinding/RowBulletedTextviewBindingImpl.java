/*
 * Binds a bulleted text row whose look depends on five nullable inputs: a link flag, a read-more
 * flag, a click callback, a bullet flag and the content text. Each setter stores its input, sets
 * its own dirty bit under the lock and requests a rebind. executeBindings later copies and clears
 * the bits, then applies only the view updates whose bits are set. Those updates cover clRoot
 * visibility from the text, tvContent text and color, and tvBullet and tvViewMore visibility. A
 * click on clRoot reaches _internalCallbackOnClick through mCallback68, which reads the callback
 * at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.MedicinePdpInformationView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowBulletedTextviewBindingImpl extends RowBulletedTextviewBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-slot map; the four
     * views are found without them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * One listener instance, built in the constructor, that every full rebind installs on clRoot.
     */
    @NonNull
    public final View.OnClickListener mCallback68;

    public RowBulletedTextviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, one per view the next constructor casts: 0 clRoot, 1
        // tvBullet, 2 tvContent, 3 tvViewMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowBulletedTextviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no input is observed for its own change events, which is
        // why onFieldChange has nothing to handle. The casts go by slot index, so a layout whose
        // views differ in type or order fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextViewOpenSansBold) bindings[1]
            , (TextViewOpenSansRegular) bindings[2]
            , (TextViewOpenSansRegular) bindings[3]
            );
        // Clears each mapped view's tag, then setRootTag attaches this binding to root so it can
        // be looked up from that view.
        this.clRoot.setTag(null);
        this.tvBullet.setTag(null);
        this.tvContent.setTag(null);
        this.tvViewMore.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback68 = new OnClickListener(this, 1);
        // This is the last step of construction: it sets bit 0x20 and requests a rebind, so the
        // first executeBindings applies every view property, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which loses nothing: 0x20 alone meets every mask
                // tested in executeBindings (0x21, 0x22, 0x28, 0x30, 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching typed setter; an unknown id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException at the cast, while null passes
     * through to the setter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isContentLink == variableId) {
            setIsContentLink((Boolean) variable);
        }
        else if (BR.shouldShowReadMore == variableId) {
            setShouldShowReadMore((Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((MedicinePdpInformationView) variable);
        }
        else if (BR.showBullet == variableId) {
            setShowBullet((Boolean) variable);
        }
        else if (BR.contentText == variableId) {
            setContentText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its bit under the lock, notify
     * observers of the BR property, then request a rebind. The views change only when
     * executeBindings runs. This one uses bit 0x1, which drives the tvContent color.
     */
    public void setIsContentLink(@Nullable Boolean IsContentLink) {
        this.mIsContentLink = IsContentLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isContentLink);
        super.requestRebind();
    }
    public void setShouldShowReadMore(@Nullable Boolean ShouldShowReadMore) {
        this.mShouldShowReadMore = ShouldShowReadMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shouldShowReadMore);
        super.requestRebind();
    }
    /**
     * Bit 0x4 guards no view update in executeBindings. The callback is read only when a click
     * arrives, so a new one applies from the next click.
     */
    public void setCallback(@Nullable MedicinePdpInformationView Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setShowBullet(@Nullable Boolean ShowBullet) {
        this.mShowBullet = ShowBullet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showBullet);
        super.requestRebind();
    }
    public void setContentText(@Nullable String ContentText) {
        this.mContentText = ContentText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contentText);
        super.requestRebind();
    }

    /**
     * Works in two passes: first it computes every value whose guard matches, then it writes those
     * values to the views. Each guard is the input's bit plus 0x20. For example, after only
     * setShowBullet(null), the flags are 0x8. Only the 0x28 blocks run, safeUnbox turns null into
     * false, and tvBullet becomes GONE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags before any view is touched means a setter called during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        Boolean isContentLink = mIsContentLink;
        Boolean shouldShowReadMore = mShouldShowReadMore;
        Boolean showBullet = mShowBullet;
        String contentText = mContentText;
        int tvContentTextColorRes0TvContentJavaLangObjectNullTvContentColor = 0;
        int clRootVISIBLEClRootGONE = 0;
        int showBulletVISIBLETvBulletGONE = 0;
        int tvViewMoreVISIBLETvViewMoreGONE = 0;

        // Mask 0x21 means the link flag changed or a full rebind is due. safeUnbox maps a null
        // Boolean to false, so null or false gives color_header_text and true gives color_primary,
        // resolved through tvContent.
        if ((dirtyFlags & 0x21L) != 0) {

            // read ViewDataBinding.safeUnbox(isContentLink)
            boolean safeUnboxIsContentLink = ViewDataBinding.safeUnbox(isContentLink);
            if((dirtyFlags & 0x21L) != 0) {
                // Records in the local copy which branch the condition took; mDirtyFlags is not
                // touched.
                dirtyFlags |= safeUnboxIsContentLink ? 0x800L : 0x400L;
            }

            // read ViewDataBinding.safeUnbox(isContentLink) ? @color/color_primary : @color/color_header_text
            tvContentTextColorRes0TvContentJavaLangObjectNullTvContentColor = ViewDataBinding.getColorFromResource(tvContent, safeUnboxIsContentLink ? R.color.color_primary : R.color.color_header_text);
        }
        // Mask 0x22 means the read-more flag changed or a full rebind is due; null or false gives
        // GONE for tvViewMore.
        if ((dirtyFlags & 0x22L) != 0) {

            // read ViewDataBinding.safeUnbox(shouldShowReadMore)
            boolean safeUnboxShouldShowReadMore = ViewDataBinding.safeUnbox(shouldShowReadMore);
            if((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= safeUnboxShouldShowReadMore ? 0x200L : 0x100L;
            }

            // read ViewDataBinding.safeUnbox(shouldShowReadMore) ? View.VISIBLE : View.GONE
            tvViewMoreVISIBLETvViewMoreGONE = ((safeUnboxShouldShowReadMore) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x28 means the bullet flag changed or a full rebind is due; null counts as false
        // and hides tvBullet.
        if ((dirtyFlags & 0x28L) != 0) {

            // read ViewDataBinding.safeUnbox(showBullet)
            boolean safeUnboxShowBullet = ViewDataBinding.safeUnbox(showBullet);
            if((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= safeUnboxShowBullet ? 0x2000L : 0x1000L;
            }

            // read ViewDataBinding.safeUnbox(showBullet) ? View.VISIBLE : View.GONE
            showBulletVISIBLETvBulletGONE = ((safeUnboxShowBullet) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x30 means the text changed or a full rebind is due. TextUtils.isEmpty is true for
        // both null and "", so either one hides clRoot, while "Take 1 tablet" makes it VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

            // read TextUtils.isEmpty(contentText)
            boolean contentTextIsEmpty = TextUtils.isEmpty(contentText);
            if((dirtyFlags & 0x30L) != 0) {
                if(contentTextIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE
            clRootVISIBLEClRootGONE = ((contentTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The listener is installed only on a full rebind, since mCallback68 stays the same
        // instance after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clRoot.setOnClickListener(mCallback68);
        }
        // Visibility and text share the 0x30 guard, so tvContent still receives the text when
        // clRoot is being hidden.
        if ((dirtyFlags & 0x30L) != 0) {

            this.clRoot.setVisibility(clRootVISIBLEClRootGONE);
            TextViewBindingAdapter.setText(this.tvContent, contentText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvBullet.setVisibility(showBulletVISIBLETvBulletGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvContent.setTextColor(tvContentTextColorRes0TvContentJavaLangObjectNullTvContentColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.tvViewMore.setVisibility(tvViewMoreVISIBLETvViewMoreGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // Copying the callback to a local first makes the null check and the call use the same
        // reference.
        MedicinePdpInformationView callback = mCallback;

        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, a click on clRoot does nothing.
        if (callbackJavaLangObjectNull) {

            callback.onLinkClicked(callbackArg_0);
        }
    }

    /**
     * Always returns false, because no observable input is registered (local field count 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isContentLink
        flag 1 (0x2L): shouldShowReadMore
        flag 2 (0x4L): callback
        flag 3 (0x8L): showBullet
        flag 4 (0x10L): contentText
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): ViewDataBinding.safeUnbox(shouldShowReadMore) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): ViewDataBinding.safeUnbox(shouldShowReadMore) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ViewDataBinding.safeUnbox(isContentLink) ? @color/color_primary : @color/color_header_text
        flag 11 (0x800L): ViewDataBinding.safeUnbox(isContentLink) ? @color/color_primary : @color/color_header_text
        flag 12 (0x1000L): ViewDataBinding.safeUnbox(showBullet) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): ViewDataBinding.safeUnbox(showBullet) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
