/*
 * Abstract binding for one status row: it holds the row's views as final fields and its three
 * inputs, position, isLast and orderStatusMap. The abstract setters are the way to change those
 * inputs. The subclass implements them to mark the matching dirty bit and schedule a rebind, so
 * writing the m-fields directly does not refresh the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderStatusReturnsBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clStatusView;
    public final com.quavinor.customviews.TextViewOpenSansRegular tvCount;
    public final com.quavinor.customviews.TextViewOpenSansRegular tvOrderStatus;
    public final com.quavinor.customviews.TextViewOpenSansRegular tvOrderTime;
    public final android.view.View viewConnect1;
    public final android.view.View viewConnect2;
    public final android.view.View viewConnect3;
    /**
     * These inputs may be null. When binding, the subclass treats a null position as 0 and a null
     * isLast as false.
     */
    public java.lang.Integer mPosition;
    public java.lang.Boolean mIsLast;
    public com.quavinor.models.OrderStatusMap mOrderStatusMap;

    public OrderStatusReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clStatusView
        , com.quavinor.customviews.TextViewOpenSansRegular tvCount
        , com.quavinor.customviews.TextViewOpenSansRegular tvOrderStatus
        , com.quavinor.customviews.TextViewOpenSansRegular tvOrderTime
        , android.view.View viewConnect1
        , android.view.View viewConnect2
        , android.view.View viewConnect3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clStatusView = clStatusView;
        this.tvCount = tvCount;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.viewConnect1 = viewConnect1;
        this.viewConnect2 = viewConnect2;
        this.viewConnect3 = viewConnect3;
    }

    public abstract void setPosition(java.lang.Integer position);

    public abstract void setIsLast(java.lang.Boolean isLast);

    public abstract void setOrderStatusMap(com.quavinor.models.OrderStatusMap orderStatusMap);
}
