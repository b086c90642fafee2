/*
 * Binds a quantity-picker dialog layout to three boolean variables: showRemoveButton,
 * showCourseSubtitle and isNewUi. Each setter stores its value, sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. isNewUi swaps the close icon, the divider color, the root background and
 * the padding, and it also gates the remove button. showCourseSubtitle alone drives the subtitle's
 * visibility, and the 0x8 bit set by invalidateAll refreshes every view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.renvovia.rxpal.R;

public class QtySelectionDialogBindingImpl extends QtySelectionDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into binding slots 5 to 8, after slots 0 to 4, which mapBindings
        // fills from the layout's tagged views; that is why the constructor asks for nine slots.
        sViewsWithIds.put(R.id.text_qty, 5);
        sViewsWithIds.put(R.id.rc_qty_list, 6);
        sViewsWithIds.put(R.id.img_remove, 7);
        sViewsWithIds.put(R.id.txt_removeCta, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public QtySelectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public QtySelectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none of the variables is observable, so
        // onFieldChange has nothing to handle. Slots are passed in the order the parent
        // constructor takes them, not in slot order: slot 7, the remove image, comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.quavinor.customviews.recyclerview.QtyPickerRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            );
        // The tagged views from slots 0 to 4 have their tags cleared once they are held in fields;
        // mboundView0 is the root LinearLayout from slot 0.
        this.close.setTag(null);
        this.lineDivider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeCta.setTag(null);
        this.textQtySubtitle.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the first bind touches close,
        // lineDivider, mboundView0, removeCta and textQtySubtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits collapse to the single refresh-all
                // bit 0x8. Each mask tested in executeBindings (0xd, 0xa, 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including bits set by setters whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. The casts unbox to boolean, so passing null for one of the
        // three ids throws NullPointerException.
        boolean variableSet = true;
        if (BR.showRemoveButton == variableId) {
            setShowRemoveButton((boolean) variable);
        }
        else if (BR.showCourseSubtitle == variableId) {
            setShowCourseSubtitle((boolean) variable);
        }
        else if (BR.isNewUi == variableId) {
            setIsNewUi((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowRemoveButton(boolean ShowRemoveButton) {
        this.mShowRemoveButton = ShowRemoveButton;
        synchronized(this) {
            // Bit 0x1 falls only in the 0xd mask, so a new value recomputes just the remove
            // button's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showRemoveButton);
        super.requestRebind();
    }
    public void setShowCourseSubtitle(boolean ShowCourseSubtitle) {
        this.mShowCourseSubtitle = ShowCourseSubtitle;
        synchronized(this) {
            // Bit 0x2 falls only in the 0xa mask, so only textQtySubtitle is touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCourseSubtitle);
        super.requestRebind();
    }
    public void setIsNewUi(boolean IsNewUi) {
        this.mIsNewUi = IsNewUi;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xc, so changing isNewUi refreshes the remove button as
            // well as the icon, divider, background and padding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isNewUi);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore marks a bit for the next pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        boolean showRemoveButton = mShowRemoveButton;
        boolean showCourseSubtitle = mShowCourseSubtitle;
        boolean isNewUi = mIsNewUi;
        int showCourseSubtitleViewGONE = 0;
        int showRemoveButtonViewGONE = 0;
        android.graphics.drawable.Drawable isNewUiDrawableIcCloseGrey24DrawableIcCloseGrey = null;
        int isNewUiViewBgColorDce4f1ViewBgCoupon_btn = 0;
        android.graphics.drawable.Drawable isNewUiDrawableQtyDialogBorderDrawableBorderBlack = null;
        float isNewUiDimenPad0dpDimenPad2dp = 0;

        if ((dirtyFlags & 0xdL) != 0) {

                if (isNewUi) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if(isNewUi) {
                        dirtyFlags |= 0xaa00L;
                }
                else {
                        dirtyFlags |= 0x5500L;
                }
        }

        // 0xd is 0x1 | 0x4 | 0x8: a change to showRemoveButton or isNewUi, or a full refresh. With
        // isNewUi false and showRemoveButton true, the local becomes false and removeCta gets
        // View.GONE; with isNewUi true it gets View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

                // the remove button is only shown with the new UI
                if (!isNewUi) {
                        showRemoveButton = false;
                }
                if (showRemoveButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            showRemoveButtonViewGONE = ((showRemoveButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is 0x2 | 0x8. The subtitle is VISIBLE exactly when showCourseSubtitle is true,
        // whatever isNewUi holds.
        if ((dirtyFlags & 0xaL) != 0) {

                if (showCourseSubtitle) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            showCourseSubtitleViewGONE = ((showCourseSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xc is 0x4 | 0x8. Each resource is resolved from the view it applies to. With isNewUi
        // true: ic_close_grey_24_24, color _dce4f1, qty_dialog_border and pad_0dp. With false:
        // ic_close_grey, coupon_btn, border_black and pad_2dp.
        if ((dirtyFlags & 0xcL) != 0) {

                if(isNewUi) {
                    isNewUiDrawableIcCloseGrey24DrawableIcCloseGrey = AppCompatResources.getDrawable(this.close.getContext(), R.drawable.ic_close_grey_24_24);
                }
                else {
                    isNewUiDrawableIcCloseGrey24DrawableIcCloseGrey = AppCompatResources.getDrawable(this.close.getContext(), R.drawable.ic_close_grey);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if(isNewUi) {
                        isNewUiViewBgColorDce4f1ViewBgCoupon_btn = getColorFromResource(lineDivider, R.color._dce4f1);
                }
                else {
                        isNewUiViewBgColorDce4f1ViewBgCoupon_btn = getColorFromResource(lineDivider, R.color.coupon_btn);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if(isNewUi) {
                        isNewUiDrawableQtyDialogBorderDrawableBorderBlack = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.qty_dialog_border);
                }
                else {
                        isNewUiDrawableQtyDialogBorderDrawableBorderBlack = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_black);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if(isNewUi) {
                        // getDimension returns pixels as a float, which the padding adapter below
                        // applies to all four sides of the root.
                        isNewUiDimenPad0dpDimenPad2dp = mboundView0.getResources().getDimension(R.dimen.pad_0dp);
                }
                else {
                        isNewUiDimenPad0dpDimenPad2dp = mboundView0.getResources().getDimension(R.dimen.pad_2dp);
                }
        }
        // All four appearance updates share one mask, so the icon, divider, background and padding
        // always change together.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.close, isNewUiDrawableIcCloseGrey24DrawableIcCloseGrey);
            // convertColorToDrawable wraps the color int in a drawable so it can serve as the
            // divider's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(isNewUiViewBgColorDce4f1ViewBgCoupon_btn));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, isNewUiDrawableQtyDialogBorderDrawableBorderBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView0, isNewUiDimenPad0dpDimenPad2dp);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.removeCta.setVisibility(showRemoveButtonViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.textQtySubtitle.setVisibility(showCourseSubtitleViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every notification is
        // reported as unhandled.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showRemoveButton
        flag 1 (0x2L): showCourseSubtitle
        flag 2 (0x4L): isNewUi
        flag 3 (0x8L): null
    flag mapping end*/
}
