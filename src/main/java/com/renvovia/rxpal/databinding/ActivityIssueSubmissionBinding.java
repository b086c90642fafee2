/*
 * Describes the issue-submission screen as an abstract ViewDataBinding. It holds final references
 * to that layout's views, and its layoutCard*, layoutOrderCard, layoutToolBar and
 * layoutUploadProgress fields hold nested bindings rather than plain views. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding, then stores each
 * view. The m-prefixed variables are public and mutable, and each is paired with an abstract
 * setter whose behaviour is left to a concrete subclass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.EmailEditText;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter;
import com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel;
import com.quavinor.interfaces.DiagOrderCardItemListener;
import com.quavinor.interfaces.OrderCardItemListener;
import com.quavinor.models.HomeCardsModel;
import com.quavinor.selfserve.ui.IssueSubmissionActivity;

/**
 * Binds Issue Submission Layout
 */
public abstract class ActivityIssueSubmissionBinding extends ViewDataBinding {
    /**
     * The view fields are final and are assigned only in the constructor, so for the life of this
     * binding each one points to the single view object it was given there.
     */
    public final EmailEditText etEmail;

    public final TextViewOpenSansBold etEmailLabel;

    public final EditTextOpenSansRegular etQuery;

    public final FrameLayout flOrder;

    /**
     * Three order-card bindings sit side by side: diagnostic, medicine and V5 medicine. Each is a
     * separate nested binding with its own views.
     */
    public final DiagnosticOrderDetailCardBinding layoutCardDiag;

    public final CardMedicineOrderBinding layoutCardMedicine;

    public final CardOrderMedicineV5Binding layoutOrderCard;

    public final LayoutToolbarMedicineInfoBinding layoutToolBar;

    public final LayoutImageUploadProgressBinding layoutUploadProgress;

    public final RelativeLayout rlRoot;

    public final RecyclerView rvImages;

    public final TextViewOpenSansBold tvAttachImage;

    public final TextViewOpenSansBold tvAttachImgLabel;

    public final TextViewOpenSansBold tvChooseOrder;

    public final TextViewOpenSansBold tvChooseOrderLabel;

    public final TextViewOpenSansBold tvPrimaryCta;

    public final TextViewOpenSansBold tvTellUsMore;

    public final TextViewOpenSansRegular tvTitle;

    public final TextViewOpenSansRegular tvWeWillGetBack;

    /**
     * The binding variables below are plain public fields with no initializer, so each starts as
     * null. The flags are boxed Boolean values rather than boolean, so code that unboxes them
     * before a setter has run will throw NullPointerException.
     */
    public Boolean mIsEmail;

    public DiagOrderCardItemListener mChangeDiagOrderCallBack;

    /**
     * This field is typed to the concrete IssueSubmissionActivity rather than an interface, so
     * only that activity can be passed to setActivityCallBack.
     */
    public IssueSubmissionActivity mActivityCallBack;

    public DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener mOnCardClick;

    public HomeCardsModel.CardsData mMedicineOrderData;

    public OrderCardItemListener mChangeMedicineOrderCallBack;

    public Boolean mIsImageRequired;

    public Boolean mIsOrderRequired;

    public String mOrderIdV5;

    public Boolean mIsChangeAllowed;

    public DiagnosticsOrderDetailsModel mDiagOrderData;

    public String mTitle;

    /**
     * The arguments are matched to fields by position only. Many of them share a type,
     * TextViewOpenSansBold for example, so swapping two of them in a call still compiles but wires
     * the wrong view to the field.
     */
    public ActivityIssueSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmailEditText etEmail, TextViewOpenSansBold etEmailLabel, EditTextOpenSansRegular etQuery,
            FrameLayout flOrder, DiagnosticOrderDetailCardBinding layoutCardDiag,
            CardMedicineOrderBinding layoutCardMedicine, CardOrderMedicineV5Binding layoutOrderCard,
            LayoutToolbarMedicineInfoBinding layoutToolBar, LayoutImageUploadProgressBinding layoutUploadProgress,
            RelativeLayout rlRoot, RecyclerView rvImages, TextViewOpenSansBold tvAttachImage,
            TextViewOpenSansBold tvAttachImgLabel, TextViewOpenSansBold tvChooseOrder,
            TextViewOpenSansBold tvChooseOrderLabel, TextViewOpenSansBold tvPrimaryCta,
            TextViewOpenSansBold tvTellUsMore, TextViewOpenSansRegular tvTitle,
            TextViewOpenSansRegular tvWeWillGetBack) {
        // The ViewDataBinding super call must come first in Java. The three arguments are passed
        // through unchanged, and _localFieldCount is forwarded as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etEmailLabel = etEmailLabel;
        this.etQuery = etQuery;
        this.flOrder = flOrder;
        this.layoutCardDiag = layoutCardDiag;
        this.layoutCardMedicine = layoutCardMedicine;
        this.layoutOrderCard = layoutOrderCard;
        this.layoutToolBar = layoutToolBar;
        this.layoutUploadProgress = layoutUploadProgress;
        this.rlRoot = rlRoot;
        this.rvImages = rvImages;
        this.tvAttachImage = tvAttachImage;
        this.tvAttachImgLabel = tvAttachImgLabel;
        this.tvChooseOrder = tvChooseOrder;
        this.tvChooseOrderLabel = tvChooseOrderLabel;
        this.tvPrimaryCta = tvPrimaryCta;
        this.tvTellUsMore = tvTellUsMore;
        this.tvTitle = tvTitle;
        this.tvWeWillGetBack = tvWeWillGetBack;
    }

    /**
     * Each setter is abstract, so what setting a variable does, including whether it writes the
     * matching m field, is defined only by the subclass. The Boolean parameters accept null.
     */
    public abstract void setIsEmail(Boolean isEmail);

    public abstract void setChangeDiagOrderCallBack(DiagOrderCardItemListener changeDiagOrderCallBack);

    public abstract void setActivityCallBack(IssueSubmissionActivity activityCallBack);

    public abstract void setOnCardClick(DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener onCardClick);

    public abstract void setMedicineOrderData(HomeCardsModel.CardsData medicineOrderData);

    public abstract void setChangeMedicineOrderCallBack(OrderCardItemListener changeMedicineOrderCallBack);

    public abstract void setIsImageRequired(Boolean isImageRequired);

    public abstract void setIsOrderRequired(Boolean isOrderRequired);

    /**
     * The order id is kept as a String next to the separate medicine and diagnostic order models,
     * so it can be set on its own without either model.
     */
    public abstract void setOrderIdV5(String orderIdV5);

    public abstract void setIsChangeAllowed(Boolean isChangeAllowed);

    public abstract void setDiagOrderData(DiagnosticsOrderDetailsModel diagOrderData);

    /**
     * Like the other setters, setTitle takes a possibly null value and leaves its handling to the
     * implementing subclass.
     */
    public abstract void setTitle(String title);
}
