package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicinePdpInformationView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

/**
 * The type Row bulleted textview binding.
 */
public abstract class RowBulletedTextviewBinding extends ViewDataBinding {

    /**
     * The Cl root.
     */
    @NonNull
    public final android.widget.RelativeLayout clRoot;
    /**
     * The Tv bullet.
     */
    @NonNull
    public final TextViewOpenSansBold tvBullet;
    /**
     * The Tv content.
     */
    @NonNull
    public final TextViewOpenSansRegular tvContent;
    /**
     * The Tv view more.
     */
    @NonNull
    public final TextViewOpenSansRegular tvViewMore;
    /**
     * The M callback.
     */
    @Bindable
    public MedicinePdpInformationView mCallback;
    /**
     * The M should show read more.
     */
    @Bindable
    public Boolean mShouldShowReadMore;
    /**
     * The M is content link.
     */
    @Bindable
    public Boolean mIsContentLink;
    /**
     * The M content text.
     */
    @Bindable
    public String mContentText;
    /**
     * The M show bullet.
     */
    @Bindable
    public Boolean mShowBullet;

    /**
     * Instantiates a new Row bulleted textview binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param clRoot            the cl root
     * @param tvBullet          the tv bullet
     * @param tvContent         the tv content
     * @param tvViewMore        the tv view more
     */
    public RowBulletedTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout clRoot
            , TextViewOpenSansBold tvBullet, TextViewOpenSansRegular tvContent, TextViewOpenSansRegular tvViewMore) {
        // The local field count is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // The bound views are fixed once and never reassigned. The five bindable values above
        // change only through the abstract setters.
        this.clRoot = clRoot;
        this.tvBullet = tvBullet;
        // The content view is stored before the view-more view. A subclass must pass them in this
        // parameter order.
        this.tvContent = tvContent;
        this.tvViewMore = tvViewMore;
    }

    /**
     * Sets callback.
     *
     * @param Callback the callback
     */
    public abstract void setCallback(@Nullable MedicinePdpInformationView Callback);

    @Nullable
    public MedicinePdpInformationView getCallback() {
      return mCallback;
    }

    /**
     * Sets should show read more.
     *
     * @param ShouldShowReadMore the should show read more
     */
    public abstract void setShouldShowReadMore(@Nullable Boolean ShouldShowReadMore);

    @Nullable
    public Boolean getShouldShowReadMore() {
      return mShouldShowReadMore;
    }

    /**
     * Sets is content link.
     *
     * @param IsContentLink the is content link
     */
    public abstract void setIsContentLink(@Nullable Boolean IsContentLink);

    @Nullable
    public Boolean getIsContentLink() {
      return mIsContentLink;
    }

    /**
     * Sets content text.
     *
     * @param ContentText the content text
     */
    public abstract void setContentText(@Nullable String ContentText);

    @Nullable
    public String getContentText() {
      return mContentText;
    }

    /**
     * Sets show bullet.
     *
     * @param ShowBullet the show bullet
     */
    public abstract void setShowBullet(@Nullable Boolean ShowBullet);

    @Nullable
    public Boolean getShowBullet() {
      return mShowBullet;
    }
}
