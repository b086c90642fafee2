/*
 * Binds an empty-search screen with two cards, request-callback and speak-to-expert, each filled
 * from an EmptySearchModel's image URL and subtitle. A card shows only when its model is non-null
 * and the static Commons.getNullSearchABVariant() value allows it; variant 0 also reveals the "or"
 * text and the title text. Setters mark dirty bits and request a rebind, and executeBindings takes
 * and clears the bits and updates only the matching group of views. Clicks from the two buttons
 * reach EmptySearchViewFragment, chosen by source id.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Implementing the callback Listener lets both click listeners hand clicks back here through
 * _internalCallbackOnClick, each with its own source id.
 */
public class LayoutNewCustomSearchBindingImpl extends LayoutNewCustomSearchBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views with no bindings are found by resource id and placed in slots 11 to 15; slots 0
     * to 10 are filled from binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_tool_tip, 11);
        sViewsWithIds.put(R.id.tv_couldnt_find, 12);
        sViewsWithIds.put(R.id.tv_cta_request_callback, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.rl_bottom_layout, 15);
    }
    /**
     * Root RelativeLayout from bindings[0]; it is kept only so its tag can be cleared.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    // View Listener
    public final android.view.View.OnClickListener mCallback118;
    // View Listener
    public final android.view.View.OnClickListener mCallback119;

    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 16-slot array: 0 is the root, 1 to 10 are the bound views and 11 to 15
     * are the id-only views.
     */
    public LayoutNewCustomSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutNewCustomSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 holds the root of the included tool-tip layout. Its own binding is made with
        // ViewBottomToolTipBinding.bind, and null is passed when that slot is empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (com.quavinor.customviews.ViewCartBottomBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , bindings[11] != null ? com.renvovia.rxpal.databinding.ViewBottomToolTipBinding.bind((android.view.View) bindings[11]) : null
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            );
        // Only views that carry binding expressions had binding tags, so only those are cleared;
        // the id-only views are left alone.
        this.clReqCallback.setTag(null);
        this.clSpeakToCx.setTag(null);
        this.ivCallbackIcon.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRequestCallback.setTag(null);
        this.tvCallbackTitle.setTag(null);
        this.tvCtaSpeakToExpert.setTag(null);
        this.tvOrText.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleText.setTag(null);
        setRootTag(root);
        // Id 1 goes to the speak-to-expert button and id 2 to the request-callback row, matching
        // the switch in _internalCallbackOnClick.
        mCallback118 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Swaps the all-bits -1 for bit 0x20 and schedules the first pass, which fills every view
        // group and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask executeBindings tests (0x21, 0x24 and 0x20), so
                // it refreshes both cards, the variant-only texts and the listeners.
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
        // Any id not listed returns false, so a caller can tell the variable is not part of this
        // layout.
        if (BR.customMedicineSearch == variableId) {
            setCustomMedicineSearch((com.quavinor.models.EmptySearchModel) variable);
        }
        else if (BR.nullSearchABVariant == variableId) {
            setNullSearchABVariant((java.lang.Integer) variable);
        }
        else if (BR.orderOnCallSearch == variableId) {
            setOrderOnCallSearch((com.quavinor.models.EmptySearchModel) variable);
        }
        else if (BR.searchString == variableId) {
            setSearchString((java.lang.String) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.ui.fragments.EmptySearchViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomMedicineSearch(@Nullable com.quavinor.models.EmptySearchModel CustomMedicineSearch) {
        this.mCustomMedicineSearch = CustomMedicineSearch;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x21 only, so this refreshes just the request-callback
            // card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customMedicineSearch);
        super.requestRebind();
    }
    @Override
    public void setNullSearchABVariant(@Nullable java.lang.Integer NullSearchABVariant) {
        this.mNullSearchABVariant = NullSearchABVariant;
    }
    @Override
    public void setOrderOnCallSearch(@Nullable com.quavinor.models.EmptySearchModel OrderOnCallSearch) {
        this.mOrderOnCallSearch = OrderOnCallSearch;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0x24 only, so this refreshes just the speak-to-expert card.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderOnCallSearch);
        super.requestRebind();
    }
    @Override
    public void setSearchString(@Nullable java.lang.String SearchString) {
        this.mSearchString = SearchString;
    }
    @Override
    public void setCallBack(@Nullable com.quavinor.ui.fragments.EmptySearchViewFragment CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // Bit 0x10 matches no mask in executeBindings; the fragment is read when a click
            // arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callBack);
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
            // Copying and zeroing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.EmptySearchModel customMedicineSearch = mCustomMedicineSearch;
        java.lang.String customMedicineSearchImageUrl = null;
        java.lang.String customMedicineSearchSubtitle = null;
        int clReqCallbackVisibility = 0;
        int clSpeakToCxVisibility = 0;
        com.quavinor.models.EmptySearchModel orderOnCallSearch = mOrderOnCallSearch;
        boolean customMedicineSearchJavaLangObjectNull = false;
        boolean clReqCallbackVisible = false;
        boolean orderOnCallSearchJavaLangObjectNull = false;
        boolean clSpeakToCxVisible = false;
        java.lang.String orderOnCallSearchImageUrl = null;
        java.lang.String orderOnCallSearchSubtitle = null;

        if ((dirtyFlags & 0x21L) != 0) {



                // read customMedicineSearch != null
                customMedicineSearchJavaLangObjectNull = (customMedicineSearch) != (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(customMedicineSearchJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // A null model leaves subtitle and image URL null, so the text is cleared and the
            // image adapter receives null.
            if (customMedicineSearchJavaLangObjectNull) {
                // read customMedicineSearch.subtitle
                customMedicineSearchSubtitle = customMedicineSearch.getSubtitle();
                // read customMedicineSearch.imageUrl
                customMedicineSearchImageUrl = customMedicineSearch.getImageUrl();
            }
                // read customMedicineSearch != null && (Commons.getNullSearchABVariant() == 2 || Commons.getNullSearchABVariant() == 0)
                clReqCallbackVisible = customMedicineSearchJavaLangObjectNull && ((com.quavinor.utils.Commons.getNullSearchABVariant()) == (2) || (com.quavinor.utils.Commons.getNullSearchABVariant()) == (0));
            if((dirtyFlags & 0x21L) != 0) {
                if(clReqCallbackVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Example: a non-null model with variant 2 or 0 makes the card VISIBLE; variant 1,
                // any other value, or a null model makes it GONE.
                clReqCallbackVisibility = ((clReqCallbackVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if((com.quavinor.utils.Commons.getNullSearchABVariant()) == (0)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }

        // The speak-to-expert card follows the same steps as the request-callback card, but with
        // its own model and bit.
        if ((dirtyFlags & 0x24L) != 0) {



            if ((orderOnCallSearch) != (null)) {
                // read orderOnCallSearch.imageUrl
                orderOnCallSearchImageUrl = orderOnCallSearch.getImageUrl();
                // read orderOnCallSearch.subtitle
                orderOnCallSearchSubtitle = orderOnCallSearch.getSubtitle();
            }
                // read orderOnCallSearch != null
                orderOnCallSearchJavaLangObjectNull = (orderOnCallSearch) != (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(orderOnCallSearchJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read orderOnCallSearch != null && (Commons.getNullSearchABVariant() == 1 || Commons.getNullSearchABVariant() == 0)
                clSpeakToCxVisible = orderOnCallSearchJavaLangObjectNull && ((com.quavinor.utils.Commons.getNullSearchABVariant()) == (1) || (com.quavinor.utils.Commons.getNullSearchABVariant()) == (0));
            if((dirtyFlags & 0x24L) != 0) {
                if(clSpeakToCxVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Variant 1 or 0 shows this card. Together with the other card: variant 0 shows
                // both, 1 shows only speak-to-expert, 2 shows only request-callback, and any other
                // value hides both.
                clSpeakToCxVisibility = ((clSpeakToCxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The variant is read again only when bit 0x1 or 0x20 is set. A change in the static
        // variant alone does not reach the card until its model is set again or invalidateAll
        // runs.
        if ((dirtyFlags & 0x21L) != 0) {

            this.clReqCallback.setVisibility(clReqCallbackVisibility);
            com.quavinor.utils.bindingadapter.CustomBindings.bindNotificationImage(this.ivCallbackIcon, customMedicineSearchImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallbackTitle, customMedicineSearchSubtitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.clSpeakToCx.setVisibility(clSpeakToCxVisibility);
            com.quavinor.utils.bindingadapter.CustomBindings.bindNotificationImage(this.ivIcon, orderOnCallSearchImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderOnCallSearchSubtitle);
        }
        // Listeners are attached only on a full invalidation, not when a model or the fragment
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rlRequestCallback.setOnClickListener(mCallback119);
            this.tvCtaSpeakToExpert.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These two texts depend only on the static variant, so they are recomputed just on a
            // full invalidation; variant 0 shows them and any other value hides them.
            this.tvOrText.setVisibility(((com.quavinor.utils.Commons.getNullSearchABVariant()) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.tvTitleText.setVisibility(((com.quavinor.utils.Commons.getNullSearchABVariant()) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callBack != null
        boolean callBackJavaLangObjectNullMCall = false;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        // callBack
        com.quavinor.ui.fragments.EmptySearchViewFragment callBack = mCallBack;



        // The fragment is read at click time. A null fragment drops the click, and an id other
        // than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // callBack != null

                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {


                    callBack.speakToExpertClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // callBack != null

                callBackJavaLangObjectNullMCall = (callBack) != (null);
                if (callBackJavaLangObjectNullMCall) {


                    callBack.requestCallback(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): customMedicineSearch
        flag 2 (0x4L): orderOnCallSearch
        flag 4 (0x10L): callBack
        flag 5 (0x20L): null
    flag mapping end*/
}
