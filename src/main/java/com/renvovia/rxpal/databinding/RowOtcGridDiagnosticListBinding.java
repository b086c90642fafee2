/*
 * Declares the child views and bound variables of a diagnostic product grid row, and a subclass
 * supplies the binding logic. The constructor takes views the subclass has already located and
 * keeps them in final fields. The variable fields start null and are filled through the subclass
 * setters before the next bind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.OtcListDiagnosticsAdapter;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.DiagnosticsOtcProductListModel;

public abstract class RowOtcGridDiagnosticListBinding extends ViewDataBinding {

    /**
     * Receives row clicks from the subclass together with mProduct and mPosition; while it is
     * null, clicks are ignored.
     */
    public OtcListDiagnosticsAdapter.AdapterItemClick mAdapterCallback;
    public Integer mPosition;
    public String mPricePrefix;
    public DiagnosticsOtcProductListModel mProduct;
    public String mWarningMessage;
    public final ImageView icRightArrow;
    public final TextViewOpenSansBold tvDiscountedPrice;
    public final TextViewOpenSansBold tvName;
    public final TextViewOpenSansRegular tvPrice;
    public final TextViewOpenSansBold tvPriceComment;
    public final TextViewOpenSansSemiBold tvShowDetails;

    /**
     * _localFieldCount goes straight to the superclass; the subclass passes 0 because it observes
     * no fields.
     */
    public RowOtcGridDiagnosticListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icRightArrow, TextViewOpenSansBold tvDiscountedPrice, TextViewOpenSansBold tvName, TextViewOpenSansRegular tvPrice, TextViewOpenSansBold tvPriceComment, TextViewOpenSansSemiBold tvShowDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icRightArrow = icRightArrow;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceComment = tvPriceComment;
        this.tvShowDetails = tvShowDetails;
    }
}
