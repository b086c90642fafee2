/*
 * Binds a notification card from a PeNotification: an image from its image URL, a formatted date
 * that is hidden when the timestamp is empty, and order title, title and message texts set by
 * CustomBindings adapters. A card click goes through a shared OnClickListener that calls
 * _internalCallbackOnClick, which passes the notification's deep link URL to the
 * UserNotificationAdapter. setPeNotification and setCallback each raise their own bit.
 * invalidateAll raises a third bit that both redraws the notification views and attaches the click
 * listener.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class RowUserNotificationBindingImpl extends RowUserNotificationBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutTitleTime is the only view found by id, in slot 6. It has no bindings, so its tag
        // is left alone.
        sViewsWithIds.put(R.id.layoutTitleTime, 6);
    }
    /**
     * A single listener is built in the constructor and reused. The 1 passed to it comes back as
     * sourceId on each click.
     */
    public final android.view.View.OnClickListener mCallback205;

    public RowUserNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array for slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RowUserNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            );
        this.cardRoot.setTag(null);
        this.imgNoti.setTag(null);
        this.txtDate.setTag(null);
        this.txtNotiOrderTitle.setTag(null);
        this.txtNotiTitle.setTag(null);
        this.txtNotihMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is the only bit that attaches the click
                // listener, and it also matches every 0x5 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted. Any other id returns false.
        if (BR.peNotification == variableId) {
            setPeNotification((com.quavinor.models.PeNotification) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.adapters.UserNotificationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeNotification(@Nullable com.quavinor.models.PeNotification PeNotification) {
        this.mPeNotification = PeNotification;
        synchronized(this) {
            // 0x1 drives every notification-dependent view through the 0x5 tests below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.peNotification);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinor.adapters.UserNotificationAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new callback redraws nothing. The click
            // handler reads mCallback at click time, so the new adapter still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass raises bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.PeNotification peNotification = mPeNotification;
        java.lang.String peNotificationGetOriginalTimestamp = null;
        java.lang.String peNotificationGetImageUrl = null;
        boolean isEmptyPeNotificationGetOriginalTimestamp = false;
        int isEmptyPeNotificationGetOriginalTimestampViewGONEViewVISIBLE = 0;
        java.lang.String dateStringPeNotificationGetOriginalTimestampSTemp = null;
        java.lang.String txtDateAndroidStringEmptyDateString = null;
        boolean isEmptyIsEmptyPeNotificationGetOriginalTimestamp = false;

        // 0x5 matches a new notification (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (peNotification != null) {
                    // read peNotification.getOriginalTimestamp()
                    peNotificationGetOriginalTimestamp = peNotification.getOriginalTimestamp();
                    // read peNotification.getImageUrl()
                    peNotificationGetImageUrl = peNotification.getImageUrl();
                }

                // read isEmpty(peNotification.getOriginalTimestamp())
                isEmptyPeNotificationGetOriginalTimestamp = android.text.TextUtils.isEmpty(peNotificationGetOriginalTimestamp);
            // Sets branch bits on the local copy: an empty timestamp gets 0x8 and 0x20, a
            // non-empty one gets 0x10 and 0x40. Only 0x40 is tested below, to decide whether to
            // format the date.
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyPeNotificationGetOriginalTimestamp) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read isEmpty(peNotification.getOriginalTimestamp()) ? GONE : VISIBLE
                isEmptyPeNotificationGetOriginalTimestampViewGONEViewVISIBLE = isEmptyPeNotificationGetOriginalTimestamp ? View.GONE : View.VISIBLE;
                // read !isEmpty(peNotification.getOriginalTimestamp())
                isEmptyIsEmptyPeNotificationGetOriginalTimestamp = !isEmptyPeNotificationGetOriginalTimestamp;
        }
        // Formatting runs only when the timestamp is non-empty, so
        // convertToNotificationDisplayDate is never handed null or "" from here.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Utility.convertToNotificationDisplayDate(peNotification.getOriginalTimestamp())
                dateStringPeNotificationGetOriginalTimestampSTemp = com.quavinor.utils.Utility.convertToNotificationDisplayDate(peNotificationGetOriginalTimestamp);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read isEmptyPeNotificationGetOriginalTimestamp ? "" : Utility.convertToNotificationDisplayDate(peNotification.getOriginalTimestamp())
                txtDateAndroidStringEmptyDateString = isEmptyIsEmptyPeNotificationGetOriginalTimestamp ? dateStringPeNotificationGetOriginalTimestampSTemp : "";
        }
        // Only a full invalidate attaches the listener, which happens from the constructor. The
        // setters never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardRoot.setOnClickListener(mCallback205);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.bindNotificationImage(this.imgNoti, peNotificationGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, txtDateAndroidStringEmptyDateString);
            this.txtDate.setVisibility(isEmptyPeNotificationGetOriginalTimestampViewGONEViewVISIBLE);
            // These three adapters receive the whole notification object, which may be null.
            com.quavinor.utils.bindingadapter.CustomBindings.bindNotificationOrderTitle(this.txtNotiOrderTitle, peNotification);
            com.quavinor.utils.bindingadapter.CustomBindings.bindNotificationTitle(this.txtNotiTitle, peNotification);
            com.quavinor.utils.bindingadapter.CustomBindings.bindNotificationMessage(this.txtNotihMsg, peNotification);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // peNotification != null
        boolean peNotificationJavaLangObjectNull = false;
        // callback
        com.quavinor.adapters.UserNotificationAdapter callback = mCallback;
        // peNotification
        com.quavinor.models.PeNotification peNotification = mPeNotification;
        // peNotification.getDeepLinkUrl()
        java.lang.String peNotificationGetDeepLinkUrl = null;

        // Both values are read at click time. If either is null, the click is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        peNotificationJavaLangObjectNull = (peNotification) != (null);
        if (callbackJavaLangObjectNull && peNotificationJavaLangObjectNull) {

            // The deep link URL is passed on as returned, which may be null.
            peNotificationGetDeepLinkUrl = peNotification.getDeepLinkUrl();

            callback.onCardClick(callbackArg_0, peNotificationGetDeepLinkUrl);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peNotification
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
