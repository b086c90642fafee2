/*
 * Declares the view references and three boolean variables of a quantity selection dialog's
 * binding, and leaves the setters abstract.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.customviews.recyclerview.QtyPickerRecyclerView;

public abstract class QtySelectionDialogBinding extends ViewDataBinding {
    public final ImageView close;
    public final ImageView imgRemove;
    public final View lineDivider;
    /**
     * The quantity list is held as the custom picker RecyclerView type, so callers can use its own
     * methods without a cast.
     */
    public final QtyPickerRecyclerView rcQtyList;
    public final LinearLayout removeCta;
    public final TextViewOpenSansBold textQty;
    public final TextViewOpenSansRegular textQtySubtitle;
    public final TextViewOpenSansSemiBold txtRemoveCta;
    /**
     * Boolean variables stay false until their setter is called.
     */
    public boolean mIsNewUi;
    public boolean mShowCourseSubtitle;
    public boolean mShowRemoveButton;

    /**
     * Stores the views resolved by the caller; the eight view arguments map one-to-one onto the
     * final fields.
     */
    public QtySelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ImageView imgRemove, View lineDivider, QtyPickerRecyclerView rcQtyList, LinearLayout removeCta, TextViewOpenSansBold textQty, TextViewOpenSansRegular textQtySubtitle, TextViewOpenSansSemiBold txtRemoveCta) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.imgRemove = imgRemove;
        this.lineDivider = lineDivider;
        this.rcQtyList = rcQtyList;
        this.removeCta = removeCta;
        this.textQty = textQty;
        this.textQtySubtitle = textQtySubtitle;
        this.txtRemoveCta = txtRemoveCta;
    }

    /**
     * Each of the three setters is abstract, so a concrete subclass decides how a new value
     * reaches the views.
     */
    public abstract void setIsNewUi(boolean isNewUi);

    public abstract void setShowCourseSubtitle(boolean showCourseSubtitle);

    public abstract void setShowRemoveButton(boolean showRemoveButton);
}
