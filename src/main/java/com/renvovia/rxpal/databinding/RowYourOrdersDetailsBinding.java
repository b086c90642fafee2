/*
 * Holds the views and bound variables of an order-details card. The constructor stores the twelve
 * views that RowYourOrdersDetailsBindingImpl resolves from the layout. The m-prefixed fields hold
 * the values that the subclass's setters assign and that its binding pass and click handler read.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.interfaces.DiagOrderCardItemListener;
import com.quavinor.models.OrderDetailsModel;

public abstract class RowYourOrdersDetailsBinding extends ViewDataBinding {
  public final TextViewOpenSansBold btnReorder;

  public final TextViewOpenSansRegular lblOrderNO;

  public final TextViewOpenSansBold lblOrderStatus;

  public final TextViewOpenSansRegular lblPlace;

  public final LinearLayout linearOrderStatus;

  public final RelativeLayout llContent;

  public final LinearLayout llName;

  public final LinearLayout llPlaced;

  public final ImageView orderStatusIcon;

  /**
   * The card itself. The subclass attaches the whole-card click callback to it.
   */
  public final CardView rootView;

  public final TextViewOpenSansBold tvChangeOrder;

  public final TextViewOpenSansRegular txtName;

  /**
   * The Boolean flags are boxed and may be null. The subclass unboxes them with safeUnbox, which
   * turns null into false.
   */
  public Boolean mIsFromOrderIssueList;

  /**
   * The subclass registers this model as observable slot 0, so change notifications on it can
   * trigger a rebind.
   */
  public OrderDetailsModel mData;

  /**
   * Read only when a click arrives. If it is null, the clicks are ignored.
   */
  public DiagOrderCardItemListener mCardClick;

  public Boolean mIsChangeAllowed;

  public Boolean mIsIssueSubmitScreen;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it passes 1 for the
   * data model.
   */
  public RowYourOrdersDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansBold btnReorder, TextViewOpenSansRegular lblOrderNO,
      TextViewOpenSansBold lblOrderStatus, TextViewOpenSansRegular lblPlace,
      LinearLayout linearOrderStatus, RelativeLayout llContent, LinearLayout llName,
      LinearLayout llPlaced, ImageView orderStatusIcon, CardView rootView,
      TextViewOpenSansBold tvChangeOrder, TextViewOpenSansRegular txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReorder = btnReorder;
    this.lblOrderNO = lblOrderNO;
    this.lblOrderStatus = lblOrderStatus;
    this.lblPlace = lblPlace;
    this.linearOrderStatus = linearOrderStatus;
    this.llContent = llContent;
    this.llName = llName;
    this.llPlaced = llPlaced;
    this.orderStatusIcon = orderStatusIcon;
    this.rootView = rootView;
    this.tvChangeOrder = tvChangeOrder;
    this.txtName = txtName;
  }
}
