/*
 * Holds references to the views of a quantity-selection row and three bindable variables: a
 * QuantitySelection item, an isNewUi flag and a QuantitySelectionAdapter.OnClickListener. The
 * views form two groups whose names end in Old and New, plus a ShimmerFrameLayout and a tag text.
 * The constructor only stores them, and no setter or rebinding logic is declared here.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.dialogue.QuantitySelectionAdapter;
import com.quavinor.models.QuantitySelection;

abstract public class RowQuantityBinding extends ViewDataBinding {

    @Bindable
    public QuantitySelection mItems;
    @Bindable
    public boolean mIsNewUi;
    @Bindable
    public QuantitySelectionAdapter.OnClickListener mClick;
    public final LinearLayout contentNew;
    public final TextViewOpenSansRegular measurementTextNew;
    public final TextViewOpenSansSemiBold qtyLabelOld;
    public final TextViewOpenSansSemiBold qtyTextNew;
    public final TextViewOpenSansRegular qtyTextOld;
    public final RelativeLayout rowQuantityNew;
    public final RelativeLayout rowQuantityOld;
    public final ImageView selectedIconNew;
    public final ImageView selectedIconOld;
    public final ShimmerFrameLayout tagShimmer;
    public final TextViewOpenSansBold tagTextNew;

    /**
     * Views are assigned strictly by position, and several neighbours share a type (rowQuantityNew
     * and rowQuantityOld, selectedIconNew and selectedIconOld, qtyLabelOld and qtyTextNew). A
     * swapped argument therefore still compiles but wires the wrong view.
     */
    public RowQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentNew, TextViewOpenSansRegular measurementTextNew, TextViewOpenSansSemiBold qtyLabelOld, TextViewOpenSansSemiBold qtyTextNew, TextViewOpenSansRegular qtyTextOld, RelativeLayout rowQuantityNew, RelativeLayout rowQuantityOld, ImageView selectedIconNew, ImageView selectedIconOld, ShimmerFrameLayout tagShimmer, TextViewOpenSansBold tagTextNew) {
        // _localFieldCount tells ViewDataBinding how many observable fields a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentNew = contentNew;
        this.measurementTextNew = measurementTextNew;
        this.qtyLabelOld = qtyLabelOld;
        this.qtyTextNew = qtyTextNew;
        this.qtyTextOld = qtyTextOld;
        this.rowQuantityNew = rowQuantityNew;
        this.rowQuantityOld = rowQuantityOld;
        this.selectedIconNew = selectedIconNew;
        this.selectedIconOld = selectedIconOld;
        this.tagShimmer = tagShimmer;
        this.tagTextNew = tagTextNew;
    }

}
