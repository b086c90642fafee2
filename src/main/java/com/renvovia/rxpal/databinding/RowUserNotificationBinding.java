/*
 * Declares a notification card row. It holds seven views (the card, an image, a title-and-time
 * layout, and date, order-title, title and message texts) and two bound values: a PeNotification
 * and a UserNotificationAdapter used as the click callback. A subclass supplies the setters that
 * store these values and schedule the view updates.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.UserNotificationAdapter;
import com.quavinor.models.PeNotification;

public abstract class RowUserNotificationBinding extends ViewDataBinding {

    /**
     * Read by the subclass both when filling the views and again when the card is clicked.
     */
    public PeNotification mPeNotification;
    /**
     * Read by the subclass's click handler, which calls onCardClick on it.
     */
    public UserNotificationAdapter mCallback;

    public RowUserNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardRoot, android.widget.ImageView imgNoti, android.widget.RelativeLayout layoutTitleTime, com.quavinor.customviews.TextViewOpenSansRegular txtDate, com.quavinor.customviews.TextViewOpenSansBold txtNotiOrderTitle, com.quavinor.customviews.TextViewOpenSansBold txtNotiTitle, com.quavinor.customviews.TextViewOpenSansRegular txtNotihMsg) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks for this row.
        super(_bindingComponent, _root, _localFieldCount);
            this.cardRoot = cardRoot;
            this.imgNoti = imgNoti;
            this.layoutTitleTime = layoutTitleTime;
            this.txtDate = txtDate;
            this.txtNotiOrderTitle = txtNotiOrderTitle;
            this.txtNotiTitle = txtNotiTitle;
            this.txtNotihMsg = txtNotihMsg;
    }

        @NonNull
        public final androidx.cardview.widget.CardView cardRoot;
    
        @NonNull
        public final android.widget.ImageView imgNoti;
    
        @NonNull
        public final android.widget.RelativeLayout layoutTitleTime;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansRegular txtDate;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansBold txtNotiOrderTitle;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansBold txtNotiTitle;
    
        @NonNull
        public final com.quavinor.customviews.TextViewOpenSansRegular txtNotihMsg;
    

    /**
     * Both setters are abstract, so the subclass decides which dirty bit each one raises.
     */
    public abstract void setPeNotification(PeNotification PeNotification);

    public abstract void setCallback(UserNotificationAdapter Callback);
}
