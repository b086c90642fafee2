/*
 * Base type for the patient-details row binding: it holds final references to the row's text
 * views, icons and layouts, plus the two bound variables that the implementing subclass reads when
 * it binds. All view references are supplied once through the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;

public abstract class RowOrderPatientDetailsBinding extends ViewDataBinding {
    public final ImageView arrowShowDetails;
    public final TextViewOpenSansRegular deliveryDateText;
    public final TextViewOpenSansRegular deliveryDateTime;
    public final TextViewOpenSansBold lblDeliveredDate;
    public final TextViewOpenSansBold llDeliveryDateTime;
    public final LinearLayout llOrdertracking;
    public final LinearLayout llPatientNameInfo;
    public final LinearLayout llShowDetails;
    public final LinearLayout orderTrackContainerView;
    public final ImageView ordertrackingIcon;
    public final View paddingShowMore;
    public final TextViewOpenSansBold tvCallOrTrack;
    public final TextViewOpenSansBold tvShowLessOrMore;
    public final TextViewOpenSansBold txtOrderCurrentStatus;
    public final TextViewOpenSansRegular txtOrderNo;
    public final TextViewOpenSansRegular txtPatientName;
    public final TextViewOpenSansRegular txtsubOrderCurrentStatus;
    /**
     * Order model that feeds most of the row's adapters; the subclass watches it for whole-object
     * changes.
     */
    public BaseOrderDetailsModel mPatientDetails;
    /**
     * A Boolean rather than a boolean, so it can be null; the subclass treats null as false.
     */
    public Boolean mHideEdd;

    /**
     * Each view argument is stored in the field of the same name, and _localFieldCount tells the
     * base class how many observable slots the subclass uses.
     */
    public RowOrderPatientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowShowDetails, TextViewOpenSansRegular deliveryDateText, TextViewOpenSansRegular deliveryDateTime, TextViewOpenSansBold lblDeliveredDate, TextViewOpenSansBold llDeliveryDateTime, LinearLayout llOrdertracking, LinearLayout llPatientNameInfo, LinearLayout llShowDetails, LinearLayout orderTrackContainerView, ImageView ordertrackingIcon, View paddingShowMore, TextViewOpenSansBold tvCallOrTrack, TextViewOpenSansBold tvShowLessOrMore, TextViewOpenSansBold txtOrderCurrentStatus, TextViewOpenSansRegular txtOrderNo, TextViewOpenSansRegular txtPatientName, TextViewOpenSansRegular txtsubOrderCurrentStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowShowDetails = arrowShowDetails;
        this.deliveryDateText = deliveryDateText;
        this.deliveryDateTime = deliveryDateTime;
        this.lblDeliveredDate = lblDeliveredDate;
        this.llDeliveryDateTime = llDeliveryDateTime;
        this.llOrdertracking = llOrdertracking;
        this.llPatientNameInfo = llPatientNameInfo;
        this.llShowDetails = llShowDetails;
        this.orderTrackContainerView = orderTrackContainerView;
        this.ordertrackingIcon = ordertrackingIcon;
        this.paddingShowMore = paddingShowMore;
        this.tvCallOrTrack = tvCallOrTrack;
        this.tvShowLessOrMore = tvShowLessOrMore;
        this.txtOrderCurrentStatus = txtOrderCurrentStatus;
        this.txtOrderNo = txtOrderNo;
        this.txtPatientName = txtPatientName;
        this.txtsubOrderCurrentStatus = txtsubOrderCurrentStatus;
    }

}
