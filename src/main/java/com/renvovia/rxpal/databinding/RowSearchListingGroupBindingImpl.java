/*
 * Binds a search-listing group row: an item's icon, title, variant count and sub-text line, plus a
 * click that goes back to the adapter. Setters store each variable, set its bit in mDirtyFlags
 * (0x1 item, 0x2 isMolecule, 0x4 position, 0x8 adapterCallback, 0x10 full invalidation) and
 * request a rebind. executeBindings then recomputes only what those bits affect. The sub-text
 * shows the item's match text when there is any and the subtitle otherwise, and the molecule flag
 * only sets how many lines the title may use when there is no match text.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowSearchListingGroupBindingImpl extends RowSearchListingGroupBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views that have an id but no binding, so
        // mapBindings needs neither table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback25;

    public RowSearchListingGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root FrameLayout 0, inner ConstraintLayout 1, image 2, title 3, sub-text 4
        // and variant count 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowSearchListingGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setItem uses for the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            );
        this.ivProduct.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvNumVariants.setTag(null);
        this.tvSubText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing the all-ones start value; the
                // 0x11, 0x13 and 0x10 tests in executeBindings all match it.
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
        // Any other id returns false.
        if (BR.isMolecule == variableId) {
            setIsMolecule((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.adapterCallback == variableId) {
            setAdapterCallback((com.quavinor.neworderflow.searchlisting.view.adapter.SearchListingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMolecule(@Nullable java.lang.Boolean IsMolecule) {
        this.mIsMolecule = IsMolecule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMolecule);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.quavinor.models.GenericItemModel Item) {
        // Observes the item in slot 0, so its property changes come back through onFieldChange and
        // set 0x1 again.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The position and callback bits are not tested in executeBindings, since both values are
        // read only when the row is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setAdapterCallback(@Nullable com.quavinor.neworderflow.searchlisting.view.adapter.SearchListingAdapter AdapterCallback) {
        this.mAdapterCallback = AdapterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapterCallback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        // Only field id 0 counts as a change; other ids leave the bits as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter that runs meanwhile leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMolecule = mIsMolecule;
        com.quavinor.models.GenericItemModel item = mItem;
        java.lang.String itemMatchText = null;
        boolean itemMatchTextEmpty = false;
        boolean itemMatchTextNotEmpty = false;
        java.util.List<java.lang.String> itemMatchCases = null;
        int itemVariantCount = 0;
        int isMoleculeMaxLines = 0;
        java.lang.String itemSubtitleText = null;
        boolean itemSubtitleTextNotEmpty = false;
        boolean showSubText = true;
        java.lang.String subText = null;
        int tvSubTextVisibility = 0;
        int tvNameMaxLines = 0;

        // 0x13 covers the item, the molecule flag or a full invalidation, each of which can change
        // the title's line limit, so the match text is re-read even when only the molecule flag
        // changed.
        if ((dirtyFlags & 0x13L) != 0) {

                if (item != null) {
                    // read item.matchText
                    itemMatchText = item.getMatchText();
                }

                // read TextUtils.isEmpty(item.matchText)
                itemMatchTextEmpty = android.text.TextUtils.isEmpty(itemMatchText);
            // 0x400 marks empty match text and brings in the molecule line limit; 0x200 marks
            // non-empty text, where the limit is fixed at 2.
            if((dirtyFlags & 0x13L) != 0) {
                if(itemMatchTextEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // 0x11 means the item or a full invalidation. Non-empty match text sets 0x1040 and
            // empty text sets 0x820, and 0x820 is what causes the subtitle to be read.
            if((dirtyFlags & 0x11L) != 0) {

                    // read !TextUtils.isEmpty(item.matchText)
                    itemMatchTextNotEmpty = !itemMatchTextEmpty;
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemMatchTextNotEmpty) {
                            dirtyFlags |= 0x1040L;
                    }
                    else {
                            dirtyFlags |= 0x820L;
                    }
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(item != null) {
                    // read item.matchCases
                    itemMatchCases = item.getMatchCases();
                    // read item.variantCount
                    itemVariantCount = item.getVariantCount();
                }
            }
        }
        // A null molecule flag unboxes to false, which gives one line.
        if ((dirtyFlags & 0x400L) != 0) {
                boolean isMoleculeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isMolecule);
            if((dirtyFlags & 0x400L) != 0) {
                if(isMoleculeUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (isMolecule) ? (2) : (1)
                isMoleculeMaxLines = ((isMoleculeUnboxed) ? (2) : (1));
        }
        // The subtitle is needed only when there is no match text; a null item leaves it null, so
        // it counts as empty.
        if ((dirtyFlags & 0x820L) != 0) {
            if (item != null) {
                // read item.subtitleText
                itemSubtitleText = item.getSubtitleText();
            }
            if((dirtyFlags & 0x20L) != 0) {
                // read !TextUtils.isEmpty(item.subtitleText)
                itemSubtitleTextNotEmpty = !android.text.TextUtils.isEmpty(itemSubtitleText);
            }
        }
        // With match text, the sub-text stays visible and shows that text; without it, the
        // sub-text shows the subtitle and is visible only if the subtitle is non-empty. Example:
        // empty match text with subtitle 500 mg gives VISIBLE with 500 mg, and both empty gives
        // GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                if(!itemMatchTextNotEmpty) {
                        showSubText = itemSubtitleTextNotEmpty;
                }
                // read (hasMatchText) ? (item.matchText) : (item.subtitleText)
                subText = ((itemMatchTextNotEmpty) ? (itemMatchText) : (itemSubtitleText));
            if((dirtyFlags & 0x11L) != 0) {
                if(showSubText) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                tvSubTextVisibility = ((showSubText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: empty match text with isMolecule true allows 2 lines, with false it allows 1,
        // and any match text allows 2.
        if ((dirtyFlags & 0x13L) != 0) {
                // read TextUtils.isEmpty(item.matchText) ? (isMolecule ? 2 : 1) : 2
                tvNameMaxLines = ((itemMatchTextEmpty) ? (isMoleculeMaxLines) : (2));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Item-driven views are refreshed together, and the match cases are passed with the
            // sub-text to setHtmlTextWithPlaceHolders.
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setCategoryIconSearch(this.ivProduct, item, false, 0, 0, true, true, false);
            com.quavinor.utils.bindingadapter.CustomBindings.setTitleInSearchResult(this.tvName, item);
            com.quavinor.utils.bindingadapter.CustomBindings.setSearchListvariantCount(this.tvNumVariants, itemVariantCount);
            this.tvSubText.setVisibility(tvSubTextVisibility);
            com.quavinor.utils.bindingadapter.CustomBindings.setHtmlTextWithPlaceHolders(this.tvSubText, subText, itemMatchCases);
        }
        // The listener and the chevron drawable depend on no variable, so they are set only on
        // full invalidation; the click target is the inner ConstraintLayout, not the root
        // FrameLayout.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback25);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvNumVariants, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvNumVariants.getContext(), R.drawable.ic_chevron));
        }
        // Kept apart from the 0x11 block because a change to the molecule flag alone must still
        // update the title's line limit.
        if ((dirtyFlags & 0x13L) != 0) {
            this.tvName.setMaxLines(tvNameMaxLines);
        }
    }

    /**
     * The only listener uses source id 1, so sourceId is not checked; a null adapter callback
     * makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // localize variables for thread safety
                // item
                com.quavinor.models.GenericItemModel item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // adapterCallback
                com.quavinor.neworderflow.searchlisting.view.adapter.SearchListingAdapter adapterCallback = mAdapterCallback;
                // adapterCallback != null
                boolean adapterCallbackJavaLangObjectNull = false;



                adapterCallbackJavaLangObjectNull = (adapterCallback) != (null);
                if (adapterCallbackJavaLangObjectNull) {


                    adapterCallback.onItemClick(callbackArg_0, item, position);
                }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
