/*
 * Binds a collapsible information row to four variables: the first-position flag, the
 * last-position flag, the expanded flag and a MedicinePdpInformationView that handles clicks. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * copies and clears those bits under the lock and updates only the views whose inputs changed. The
 * expanded flag drives the arrow, the visibility of the container and the vertical view, and the
 * header colour, while all three flags together choose the root background. A click on the root
 * goes through mCallback233 to the callback view, along with the current expanded value.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicinePdpInformationView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutAdditionalInformationBindingImpl extends LayoutAdditionalInformationBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 5 and 6, after the bound views
        // in slots 0 to 4, so mapBindings fills a seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    /**
     * This is the only click listener, with source id 1, and it sends clicks back into
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback233;

    public LayoutAdditionalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutAdditionalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, slots 1 to 4 are the bound views and slots 5 and 6
        // are the id-only views. The local field count is 0 because no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextViewOpenSansBold) bindings[2]
            , (View) bindings[6]
            , (View) bindings[1]
            );
        // Clears the tags of the bound views once mapBindings has found them.
        this.ivArrow.setTag(null);
        this.llContainer.setTag(null);
        this.rootAddtionalInformation.setTag(null);
        this.tvHeader.setTag(null);
        this.viewVertical.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that it exists when the first binding
        // pass attaches it to the root.
        mCallback233 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so the next pass refreshes all views.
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
        // An unknown id leaves all state untouched and returns false. A value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.isFirstView == variableId) {
            setIsFirstView((java.lang.Boolean) variable);
        }
        else if (BR.hideAdditionalInformationCallBack == variableId) {
            setHideAdditionalInformationCallBack((MedicinePdpInformationView) variable);
        }
        else if (BR.isExpanded == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (BR.isLastView == variableId) {
            setIsLastView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same pattern. Bits 0x1, 0x2, 0x4 and 0x8 mark isFirstView, the
     * callback, isExpanded and isLastView in that order.
     */
    public void setIsFirstView(@Nullable java.lang.Boolean IsFirstView) {
        this.mIsFirstView = IsFirstView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFirstView);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x2, so changing the callback redraws nothing. The new
     * value is read only when a click arrives.
     */
    public void setHideAdditionalInformationCallBack(@Nullable MedicinePdpInformationView HideAdditionalInformationCallBack) {
        this.mHideAdditionalInformationCallBack = HideAdditionalInformationCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideAdditionalInformationCallBack);
        super.requestRebind();
    }
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }
    public void setIsLastView(@Nullable java.lang.Boolean IsLastView) {
        this.mIsLastView = IsLastView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLastView);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass marks a fresh bit for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFirstView = mIsFirstView;
        java.lang.Boolean isExpanded = mIsExpanded;
        java.lang.Boolean isLastView = mIsLastView;
        int isExpandedViewGONEViewVISIBLE = 0;
        boolean safeUnboxIsFirstView = false;
        boolean safeUnboxIsExpanded = false;
        boolean safeUnboxIsLastView = false;
        int tvHeaderAndroidColorColor_header_textColor3bb896 = 0;

        // 0x1d covers every input except the callback. safeUnbox turns a null Boolean into false,
        // so an unset isExpanded is drawn as collapsed.
        if ((dirtyFlags & 0x1dL) != 0) {
                    // read safeUnboxIsFirstView
                    safeUnboxIsFirstView = ViewDataBinding.safeUnbox(isFirstView);
                    // read safeUnboxIsExpanded
                    safeUnboxIsExpanded = ViewDataBinding.safeUnbox(isExpanded);
                    // read safeUnboxIsLastView
                    safeUnboxIsLastView = ViewDataBinding.safeUnbox(isLastView);
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxIsExpanded) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
        // Example: when isExpanded is true, the container and vertical view become VISIBLE and the
        // header takes _3bb896. When it is false or null, both views are GONE and the header uses
        // color_header_text.
        if((dirtyFlags & 0x14L) != 0) {

                    // read isExpanded ? View.VISIBLE : View.GONE
                    isExpandedViewGONEViewVISIBLE = ((safeUnboxIsExpanded) ? (View.VISIBLE) : (View.GONE));
                    // read isExpanded ? @color/_3bb896 : @color/color_header_text
                    tvHeaderAndroidColorColor_header_textColor3bb896 = ((safeUnboxIsExpanded) ? (getColorFromResource(tvHeader, R.color._3bb896)) : (getColorFromResource(tvHeader, R.color.color_header_text)));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CustomBindings.setExpanded(this.ivArrow, safeUnboxIsExpanded);
            this.llContainer.setVisibility(isExpandedViewGONEViewVISIBLE);
            this.tvHeader.setTextColor(tvHeaderAndroidColorColor_header_textColor3bb896);
            this.viewVertical.setVisibility(isExpandedViewGONEViewVISIBLE);
        }
        // The click listener never changes after construction, so only a full rebind attaches it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootAddtionalInformation.setOnClickListener(mCallback233);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The background depends on all three flags at once, so it is redrawn when any one of
            // them changes.
            CustomBindings.setAdditionalInfoBackground(this.rootAddtionalInformation, safeUnboxIsExpanded, safeUnboxIsFirstView, safeUnboxIsLastView);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Boolean isExpanded = mIsExpanded;
        // The expanded value may still be null here, and it is passed to the callback without
        // unboxing. A null callback makes the click do nothing.
        MedicinePdpInformationView hideAdditionalInformationCallBack = mHideAdditionalInformationCallBack;
        boolean hideAdditionalInformationCallBackJavaLangObjectNull = false;

        hideAdditionalInformationCallBackJavaLangObjectNull = (hideAdditionalInformationCallBack) != (null);
        if (hideAdditionalInformationCallBackJavaLangObjectNull) {
            hideAdditionalInformationCallBack.toggleAdditionalInfoView(callbackArg_0, isExpanded);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces this with 0x10
     * before any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
