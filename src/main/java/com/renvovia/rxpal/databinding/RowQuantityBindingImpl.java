/*
 * Binds one quantity-choice row to its views. A model supplies the quantity, pack form, subtitle,
 * tag, label and selected flag, an isNewUi switch chooses between two row layouts, and a click
 * listener receives the model when either row is tapped. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed: 0x1 is isNewUi, 0x2 the model, 0x4 the listener and
 * 0x8 a full refresh. Only the full refresh attaches the click listeners, and the listener is read
 * only when a click arrives.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowQuantityBindingImpl extends RowQuantityBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.view.View mboundView11;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only content_new is found by its id and stored in slot 12. The other twelve slots are
        // filled from view tags, which is why mapBindings is asked for 13 entries.
        sViewsWithIds.put(R.id.content_new, 12);
    }


    public RowQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed 0 to 12. The
        // second constructor then casts each slot to its known type and passes the named ones up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public RowQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[12]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[10]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
        );
        // The root and the view in slot 11 have no field in the parent type, so they are kept
        // here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the markers used while mapping the views. setRootTag then ties
        // this binding to its root view.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.measurementTextNew.setTag(null);
        this.qtyLabelOld.setTag(null);
        this.qtyTextNew.setTag(null);
        this.qtyTextOld.setTag(null);
        this.rowQuantityNew.setTag(null);
        this.rowQuantityOld.setTag(null);
        this.selectedIconNew.setTag(null);
        this.selectedIconOld.setTag(null);
        this.tagShimmer.setTag(null);
        this.tagTextNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        // Ids 1 and 2 tell _internalCallbackOnClick which row was tapped. Both ids end in the same
        // call.
        mCallback7 = new OnClickListener(this, 1);
        // invalidateAll sets only bit 0x8. Every mask tested in executeBindings includes that bit,
        // so the first pass writes all views and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the all-ones starting value with the single
            // full-refresh bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each branch matches a variable id from BR. An unknown id leaves the binding untouched
        // and returns false, so the caller can tell that this layout has no such variable.
        if (BR.isNewUi == variableId) {
            // The Boolean is unboxed for setIsNewUi, so passing null here throws
            // NullPointerException.
            setIsNewUi((Boolean) variable);
        }
        else if (BR.items == variableId) {
            setItems((com.quavinor.models.QuantitySelection) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.quavinor.dialogue.QuantitySelectionAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is tested only by the row-visibility checks, together with the full-refresh bit.
     */
    public void setIsNewUi(boolean IsNewUi) {
        this.mIsNewUi = IsNewUi;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNewUi);
        super.requestRebind();
    }
    /**
     * Example: after setItems alone, dirtyFlags is 0x2. Because 0x2 & 0xa is nonzero, texts,
     * colours and icons update, but 0x2 & 0x9 is zero, so the row visibility stays as it was.
     */
    public void setItems(@Nullable com.quavinor.models.QuantitySelection Items) {
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    /**
     * No branch of executeBindings tests bit 0x4. The listener is read from mClick at click time,
     * so changing it redraws nothing.
     */
    public void setClick(@Nullable com.quavinor.dialogue.QuantitySelectionAdapter.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits, and the next pass will see them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isNewUi = mIsNewUi;
        com.quavinor.models.QuantitySelection items = mItems;
        int rowQuantityNewVisibilityAndroidViewVisibleViewGone = 0;
        int rowQuantityOldVisibilityAndroidViewGoneViewVisible = 0;
        java.lang.String itemsSubTitle = null;
        java.lang.String itemsPackform = null;
        java.lang.String itemsTag = null;
        java.lang.String itemsQtyLabel = null;
        boolean itemsSelected = false;
        java.lang.String itemsQuantity = null;
        boolean itemsSubTitleTextEmtpyBooleanFalse = false;
        boolean itemsTagTextEmtpyBooleanFalse = false;
        boolean itemsQtyLabelTextEmtpyBooleanFalse = false;
        int itemsSelectedColor_F3F3F5ColorColorWhite = 0;
        int itemsSelectedColorColorPrimaryColorBlack = 0;
        android.graphics.drawable.Drawable itemsSelectedRowQuantityNewAndroidDrawableIcQtyRadioSelectedRowQuantityNewAndroidDrawableIcQtyRadioUnselected = null;
        java.lang.String itemsQuantityQtyTextOldAndroidStringSpace = null;
        int itemsSelectedViewVisibilityViewVisibleViewGone = 0;
        int itemsSubTitleMeasurementTextNewAndroidViewVisibilityViewGoneViewVisible = 0;
        int itemsTagTagShimmerAndroidViewVisibilityViewGoneViewVisible = 0;
        int itemsQtyLabelQtyLabelOldAndroidViewVisibilityViewGoneViewVisible = 0;

        // Runs when isNewUi changed or on a full refresh. It computes opposite visibilities, so
        // exactly one of the two row layouts is shown.
        if ((dirtyFlags & 0x9L) != 0) {

            // read isNewUi ? View.VISIBLE : View.GONE
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isNewUi ? 0x202000L : 0x101000L;
            }
            // read  isNewUi ? View.VISIBLE : View.GONE
            rowQuantityNewVisibilityAndroidViewVisibleViewGone = ((isNewUi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read  isNewUi ? View.GONE : View.VISIBLE
            rowQuantityOldVisibilityAndroidViewGoneViewVisible = ((isNewUi) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }


        // With a null model every string stays null and selected is false. The row then shows the
        // unselected colours and icon, with its subtitle, tag and label hidden.
        if ((dirtyFlags & 0xaL) != 0) {

            // read items.subTitle
            itemsSubTitle = items != null ? items.getSubTitle() : null;
            // read items.packform
            itemsPackform = items != null ? items.getPackform() : null;
            // read items.tag
            itemsTag = items != null ? items.getTag() : null;
            // read items.qtyLabel
            itemsQtyLabel = items != null ? items.getQtyLabel() : null;
            // read items.selected
            itemsSelected = items != null ? items.isSelected() : false;
            // read items.quantity
            itemsQuantity = items != null ? items.getQuantity() : null;

            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= itemsSelected ? 0x8a20L : 0x4510L;
            }

            // read items.subTitle
            itemsSubTitleTextEmtpyBooleanFalse = (itemsSubTitle) != null;
            // read items.tag
            itemsTagTextEmtpyBooleanFalse = (itemsTag) != null;
            // read items.qtyLabel
            itemsQtyLabelTextEmtpyBooleanFalse = (itemsQtyLabel) != null;
            // read items.selected ? @color/_F3F3F5 : @color/color_white
            itemsSelectedColor_F3F3F5ColorColorWhite = getColorFromResource(rowQuantityNew, itemsSelected ? R.color._F3F3F5 : R.color.color_white);
            // read items.selected ? @color/color_primary : @color/black
            itemsSelectedColorColorPrimaryColorBlack = getColorFromResource(qtyTextOld, itemsSelected ? R.color.color_primary : R.color.black);
            // read items.selected ? @drawable/ic_qty_radio_selected : @drawable/ic_qty_radio_unselected
            itemsSelectedRowQuantityNewAndroidDrawableIcQtyRadioSelectedRowQuantityNewAndroidDrawableIcQtyRadioUnselected = AppCompatResources.getDrawable(selectedIconNew.getContext(), itemsSelected ? R.drawable.ic_qty_radio_selected : R.drawable.ic_qty_radio_unselected);
            // read items.quantity + " "
            itemsQuantityQtyTextOldAndroidStringSpace = (itemsQuantity) + " ";

            // The presence flags above are plain null checks, so an empty subtitle, tag or label
            // still leaves its view VISIBLE.
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= itemsSubTitleTextEmtpyBooleanFalse ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= itemsTagTextEmtpyBooleanFalse ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= itemsQtyLabelTextEmtpyBooleanFalse ? 0x20000L : 0x10000L;
            }

            // read items.selected ? View.VISIBLE : View.GONE
            itemsSelectedViewVisibilityViewVisibleViewGone = ((itemsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read items.subTitle==null ? View.GONE : View.VISIBLE
            itemsSubTitleMeasurementTextNewAndroidViewVisibilityViewGoneViewVisible = ((itemsSubTitleTextEmtpyBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read items.tag==null ? View.GONE : View.VISIBLE
            itemsTagTagShimmerAndroidViewVisibilityViewGoneViewVisible = ((itemsTagTextEmtpyBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read items.qtyLabel==null ? View.GONE : View.VISIBLE
            itemsQtyLabelQtyLabelOldAndroidViewVisibilityViewGoneViewVisible = ((itemsQtyLabelTextEmtpyBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the model changed or on a full refresh, and writes every model-driven view
        // from the values computed above.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measurementTextNew, itemsSubTitle);

            this.measurementTextNew.setVisibility(itemsSubTitleMeasurementTextNewAndroidViewVisibilityViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyLabelOld, itemsQtyLabel);

            this.qtyLabelOld.setVisibility(itemsQtyLabelQtyLabelOldAndroidViewVisibilityViewGoneViewVisible);
            // The new row shows the quantity, a space, then the pack form. For quantity "10" and
            // pack form "Strips" it reads "10 Strips"; a null model gives "null null", because
            // Java string concatenation prints null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyTextNew, itemsQuantityQtyTextOldAndroidStringSpace + itemsPackform);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyTextOld, itemsQuantity);
            // The resource colour is set first and bindSelectedQuantityTextColor runs after it, so
            // whatever that adapter sets on the text colour is what remains.
            this.qtyTextOld.setTextColor(itemsSelectedColorColorPrimaryColorBlack);
            com.quavinor.utils.bindingadapter.CustomBindings.bindSelectedQuantityTextColor(this.qtyTextOld, itemsSelected);
            // The chosen background colour is wrapped in a drawable, because setBackground takes a
            // Drawable rather than a colour int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowQuantityNew, androidx.databinding.adapters.Converters.convertColorToDrawable(itemsSelectedColor_F3F3F5ColorColorWhite));
            com.quavinor.dialogue.DialogBinding.diagnosticLablename(this.rowQuantityOld, itemsSelected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectedIconNew, itemsSelectedRowQuantityNewAndroidDrawableIcQtyRadioSelectedRowQuantityNewAndroidDrawableIcQtyRadioUnselected);

            this.selectedIconOld.setVisibility(itemsSelectedViewVisibilityViewVisibleViewGone);
            this.tagShimmer.setVisibility(itemsTagTagShimmerAndroidViewVisibilityViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextNew, itemsTag);
        }
        // The view in slot 11 follows the new row's visibility, so it appears only in the new
        // layout.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView11.setVisibility(rowQuantityNewVisibilityAndroidViewVisibleViewGone);
            this.rowQuantityNew.setVisibility(rowQuantityNewVisibilityAndroidViewVisibleViewGone);

            this.rowQuantityOld.setVisibility(rowQuantityOldVisibilityAndroidViewGoneViewVisible);
        }
        // Listeners are attached on a full refresh only. A later setClick does not rerun this, and
        // does not need to.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rowQuantityNew.setOnClickListener(mCallback8);
            this.rowQuantityOld.setOnClickListener(mCallback7);
        }
    }
    /**
     * Routes a tap from either row to click.onClickRowItems with the model current at tap time.
     * Nothing happens when no listener is set, and the model passed may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // items
        com.quavinor.models.QuantitySelection items = mItems;
        // click
        com.quavinor.dialogue.QuantitySelectionAdapter.OnClickListener click = mClick;


        // Case 1 is the old row (mCallback7) and case 2 is the new row (mCallback8).
        switch(sourceId) {
            case 1: {
                {
                    // null check
                    if (click != null) {
                        // click.onClickRowItems(items)
                        click.onClickRowItems(items);
                    }
                }
                break;
            }
            case 2: {
                {
                    // null check
                    if (click != null) {
                        // click.onClickRowItems(items)
                        click.onClickRowItems(items);
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to handle.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
