/*
 * Binds the delete-from-cart sheet. Four setters store variables, mark bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits and updates only the views
 * tied to the set bits. The sheet state chooses between a save-for-later layout and a max-limit
 * layout, which switches visibilities, heading text, text color and drawables. An included item
 * row is configured once on a full refresh and is given the item whenever it changes. Four click
 * listeners carry source ids 1 to 4 into _internalCallbackOnClick. At click time, each handler
 * reads the current item and callback and reports a CTA value.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.saveforlater.DeleteFromCartCtaStateEnums;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutDeleteFromCartBindingImpl extends LayoutDeleteFromCartBinding implements OnClickListener.Listener {

    /**
     * Declares one included layout: the item row sits in root view 0 and is stored at bindings
     * index 11. The array has 14 slots in total.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"row_medicine_unit_layout_left"},
            new int[] {11},
            new int[] {R.layout.row_medicine_unit_layout_left});
        // These views are found by id only. The delete icon and remove text get slots 12 and 13
        // but have no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_delete, 12);
        sViewsWithIds.put(R.id.tv_remove, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Holds maxItemErrorText and is visible only in the max-limit state.
     */
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView2;
    /**
     * Clicking this container reports REMOVE through listener id 1.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    // listeners
    public final View.OnClickListener mCallback211;
    /**
     * Each listener field shares its name with the private handler it reaches, and is built with
     * the source id that the handler is switched on.
     */
    public final View.OnClickListener mCallback209;
    public final View.OnClickListener mCallback210;
    public final View.OnClickListener mCallback208;

    /**
     * Maps the inflated tree into a 14-slot array, then hands the array to the main constructor.
     */
    public LayoutDeleteFromCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutDeleteFromCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses two observed fields: slot 0 for the item and slot 1 for the included row binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding) bindings[11]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            );
        // Clears the tags that were used to find the bound views during mapping, leaving those
        // view tags free afterwards.
        this.ivIconSaveForLater.setTag(null);
        this.llMaxLimitState.setTag(null);
        this.llSaveState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlSaveForLater.setTag(null);
        // Links the included row to this binding, so rebind requests from the row go through this
        // one.
        setContainedBinding(this.rowMedicineUnitLayoutLeft);
        this.tvDismiss.setTag(null);
        this.tvHeading.setTag(null);
        this.tvProceedToRemove.setTag(null);
        this.tvSaveForLater.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new OnClickListener(this, 4);
        mCallback209 = new OnClickListener(this, 2);
        mCallback210 = new OnClickListener(this, 3);
        mCallback208 = new OnClickListener(this, 1);
        // Schedules the first full bind. This replaces the all-ones initial value of mDirtyFlags
        // with 0x20, which every update block in executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone means a full refresh. It is part of every mask checked in
                // executeBindings (0x30, 0x24, 0x20, 0x21), so every view is rebound.
                mDirtyFlags = 0x20L;
        }
        // The included row is invalidated as well, so its own views refresh in the next pass.
        rowMedicineUnitLayoutLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included row also counts, because executeBindingsOn flushes
        // the row from this binding.
        if (rowMedicineUnitLayoutLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.maxItemErrorText == variableId) {
            setMaxItemErrorText((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.saveforlater.DeleteFromCartBottomSheet) variable);
        }
        else if (BR.bottomSheetState == variableId) {
            setBottomSheetState((com.quavinor.saveforlater.DeleteFromCartBottomSheetStateEnums) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavinor.models.GenericItemModel Item) {
        // Observes the item in field slot 0, so a whole-object change notification from the item
        // marks the item bit again.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only the message text depends on this bit (mask 0x24). That view's visibility comes from the
     * sheet state.
     */
    public void setMaxItemErrorText(@Nullable java.lang.String MaxItemErrorText) {
        this.mMaxItemErrorText = MaxItemErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxItemErrorText);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is set, but no block in executeBindings tests it. The click handlers read mCallback
     * when a click happens, so a new callback takes effect without a rebind.
     */
    public void setCallback(@Nullable com.quavinor.saveforlater.DeleteFromCartBottomSheet Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives every state-based view value, through the 0x30 mask in executeBindings.
     */
    public void setBottomSheetState(@Nullable com.quavinor.saveforlater.DeleteFromCartBottomSheetStateEnums BottomSheetState) {
        this.mBottomSheetState = BottomSheetState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bottomSheetState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included row the same lifecycle owner, so its observers follow the same
        // lifecycle.
        rowMedicineUnitLayoutLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 is the included row; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
            case 1 :
                return onChangeRowMedicineUnitLayoutLeft((com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        // Only a whole-object change is acted on. A notification for a single property returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRowMedicineUnitLayoutLeft(com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding RowMedicineUnitLayoutLeft, int fieldId) {
        // Marks bit 0x2, which executeBindings does not test. The row's own views are brought up
        // to date by executeBindingsOn.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock. A setter that runs during this pass
            // therefore marks a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int motherViewGoneVisibleValue = 0;
        android.graphics.drawable.Drawable stateBasedIvSaveForLaterImage = null;
        // Variables are copied to locals once, so the whole pass works from one consistent set of
        // values.
        com.quavinor.models.GenericItemModel item = mItem;
        java.lang.String maxItemErrorText = mMaxItemErrorText;
        android.graphics.drawable.Drawable stateBasedRlSaveForLaterBackground = null;
        com.quavinor.saveforlater.DeleteFromCartBottomSheetStateEnums bottomSheetState = mBottomSheetState;
        int stateBasedLlMaxLimitStateVisibility = 0;
        int stateBasedTvSaveForLaterTextColor = 0;
        java.lang.String stateBasedTvHeadingText = null;
        boolean maxLimitTriggered = false;
        boolean saveForLaterTriggered = false;
        java.lang.String stateBasedTvSaveForLaterText = null;

        // Runs when the sheet state changed or on a full refresh. Every state-based value is
        // computed only here, and those values are applied only under the same mask.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null state and SAVE_FOR_LATER make both flags false. Example:
                // MAX_LIMIT_REACHED hides llSaveState, shows llMaxLimitState and the error
                // message, and sets the heading to remove_items_from_saved. ALREADY_SAVED keeps
                // the save layout but switches to item_saved text, header color, the saved icon
                // and the grey background.
                maxLimitTriggered = (bottomSheetState) == (com.quavinor.saveforlater.DeleteFromCartBottomSheetStateEnums.MAX_LIMIT_REACHED);
                saveForLaterTriggered = (bottomSheetState) == (com.quavinor.saveforlater.DeleteFromCartBottomSheetStateEnums.ALREADY_SAVED);
            if((dirtyFlags & 0x30L) != 0) {
                if(maxLimitTriggered) {
                        dirtyFlags |= 0x20880L;
                }
                else {
                        dirtyFlags |= 0x10440L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(saveForLaterTriggered) {
                        dirtyFlags |= 0x8a200L;
                }
                else {
                        dirtyFlags |= 0x45100L;
                }
            }


                // read maxLimitTriggered ? View.GONE : View.VISIBLE
                motherViewGoneVisibleValue = ((maxLimitTriggered) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read maxLimitTriggered ? View.VISIBLE : View.GONE
                stateBasedLlMaxLimitStateVisibility = ((maxLimitTriggered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read maxLimitTriggered ? @string/remove_items_from_saved : @string/remove_from_cart
                stateBasedTvHeadingText = ((maxLimitTriggered) ? (tvHeading.getResources().getString(R.string.remove_items_from_saved)) : (tvHeading.getResources().getString(R.string.remove_from_cart)));
                // read saveForLaterTriggered ? @string/item_saved : @string/save_for_later
                stateBasedTvSaveForLaterText = ((saveForLaterTriggered) ? (tvSaveForLater.getResources().getString(R.string.item_saved)) : (tvSaveForLater.getResources().getString(R.string.save_for_later)));
                // read saveForLaterTriggered ? @color/color_header_text : @color/color_primary
                stateBasedTvSaveForLaterTextColor = ((saveForLaterTriggered) ? (getColorFromResource(tvSaveForLater, R.color.color_header_text)) : (getColorFromResource(tvSaveForLater, R.color.color_primary)));
                // read saveForLaterTriggered ? @drawable/ic_save_for_later_item_saved : @drawable/ic_save_for_later_green
                stateBasedIvSaveForLaterImage = ((saveForLaterTriggered) ? (AppCompatResources.getDrawable(ivIconSaveForLater.getContext(), R.drawable.ic_save_for_later_item_saved)) : (AppCompatResources.getDrawable(ivIconSaveForLater.getContext(), R.drawable.ic_save_for_later_green)));
                // read saveForLaterTriggered ? @drawable/shape_rect_grey_fill_rounded_borders : @drawable/green_rounded_border
                stateBasedRlSaveForLaterBackground = ((saveForLaterTriggered) ? (AppCompatResources.getDrawable(rlSaveForLater.getContext(), R.drawable.shape_rect_grey_fill_rounded_borders)) : (AppCompatResources.getDrawable(rlSaveForLater.getContext(), R.drawable.green_rounded_border)));
        }
        // Both layout visibilities come from the same flag, so after this block exactly one of
        // llSaveState and llMaxLimitState is visible.
        if ((dirtyFlags & 0x30L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.ivIconSaveForLater, stateBasedIvSaveForLaterImage);

                this.llMaxLimitState.setVisibility(stateBasedLlMaxLimitStateVisibility);

                this.llSaveState.setVisibility(motherViewGoneVisibleValue);
                // The error message follows the max-limit container's visibility, whether or not
                // its text is empty.
                this.mboundView2.setVisibility(stateBasedLlMaxLimitStateVisibility);

                ViewBindingAdapter.setBackground(this.rlSaveForLater, stateBasedRlSaveForLaterBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(tvHeading, stateBasedTvHeadingText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSaveForLater, stateBasedTvSaveForLaterText);
                this.tvSaveForLater.setTextColor(stateBasedTvSaveForLaterTextColor);
        }
        // Runs when the error text changed or on a full refresh; a null text is passed to the view
        // unchanged.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, maxItemErrorText);
        }
        // Listeners and the fixed row options are applied only on a full refresh, because no
        // variable changes them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView4.setOnClickListener(mCallback208);
            this.rlSaveForLater.setOnClickListener(mCallback209);
            // Configures the included row: CTAs, quantity and other-options text hidden, total
            // shown, pre-cart Rx info hidden.
            this.rowMedicineUnitLayoutLeft.setHideCTAsAndQuantity(true);
            this.rowMedicineUnitLayoutLeft.setHideOtherOptionsText(true);
            this.rowMedicineUnitLayoutLeft.setShowTotal(true);
            this.rowMedicineUnitLayoutLeft.setShowRxInfoPreCart(false);
            this.tvDismiss.setOnClickListener(mCallback210);
            this.tvProceedToRemove.setOnClickListener(mCallback211);
        }
        // Passes the item to the row when the item changed or on a full refresh; null is forwarded
        // unchanged.
        if ((dirtyFlags & 0x21L) != 0) {

            this.rowMedicineUnitLayoutLeft.setItem(item);
        }
        // Flushes the included row's pending changes now, in this same pass, instead of waiting
        // for the row's own scheduled rebind.
        executeBindingsOn(rowMedicineUnitLayoutLeft);
    }
    /**
     * Tapping proceed-to-remove (id 4) reports REMOVE_FROM_SAVED_ITEMS with the current item, even
     * when the item is null. Nothing happens when no callback is set.
     */
    private final void mCallback211(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavinor.models.GenericItemModel item = mItem;
        // callback
        com.quavinor.saveforlater.DeleteFromCartBottomSheet callback = mCallback;



        if(callback != null) {
            callback.onBottomSheetCtaClick(DeleteFromCartCtaStateEnums.REMOVE_FROM_SAVED_ITEMS,item);
        }
    }
    /**
     * Handler for listener id 2, which is set on rlSaveForLater.
     */
    private final void mCallback209(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bottomSheetState
        com.quavinor.saveforlater.DeleteFromCartBottomSheetStateEnums bottomSheetState = mBottomSheetState;
        // item
        com.quavinor.models.GenericItemModel item = mItem;
        // callback
        com.quavinor.saveforlater.DeleteFromCartBottomSheet callback = mCallback;




        // The save CTA fires only in the SAVE_FOR_LATER state. In ALREADY_SAVED, MAX_LIMIT_REACHED
        // or a null state, a tap does nothing.
        if (bottomSheetState == com.quavinor.saveforlater.DeleteFromCartBottomSheetStateEnums.SAVE_FOR_LATER) {
        if(callback != null) {
            callback.onBottomSheetCtaClick(DeleteFromCartCtaStateEnums.SAVE_FOR_LATER,item);
        }
        }
    }
    /**
     * The dismiss view (id 3) reports DISMISS with the current item.
     */
    private final void mCallback210(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavinor.models.GenericItemModel item = mItem;
        // callback
        com.quavinor.saveforlater.DeleteFromCartBottomSheet callback = mCallback;



        if(callback != null) {
            callback.onBottomSheetCtaClick(DeleteFromCartCtaStateEnums.DISMISS,item);
        }
    }
    /**
     * The container mboundView4 (id 1) reports REMOVE with the current item.
     */
    private final void mCallback208(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavinor.models.GenericItemModel item = mItem;
        // callback
        com.quavinor.saveforlater.DeleteFromCartBottomSheet callback = mCallback;



        if(callback != null) {
            callback.onBottomSheetCtaClick(DeleteFromCartCtaStateEnums.REMOVE,item);
        }
    }
    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each listener was built with; an unknown id is ignored.
        switch(sourceId) {
            case 4: {
                mCallback211(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                mCallback209(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                mCallback210(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                mCallback208(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): rowMedicineUnitLayoutLeft
        flag 2 (0x4L): maxItemErrorText
        flag 3 (0x8L): callback
        flag 4 (0x10L): bottomSheetState
        flag 5 (0x20L): null
        flags 6, 10, 16 (0x10440L): bottomSheetState != MAX_LIMIT_REACHED
        flags 7, 11, 17 (0x20880L): bottomSheetState == MAX_LIMIT_REACHED
        flags 8, 12, 14, 18 (0x45100L): bottomSheetState != ALREADY_SAVED
        flags 9, 13, 15, 19 (0x8a200L): bottomSheetState == ALREADY_SAVED
    flag mapping end*/
}
