/*
 * Declares five view references and four bindable inputs: a LinearLayout, a heading string, a
 * ViewAllClickListener callback and a raw list. The setters are abstract, so a subclass decides
 * how each value is stored and pushed into the views. Each getter simply returns its field, which
 * stays null unless something assigns it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.interfaces.ViewAllClickListener;

import java.util.ArrayList;

public abstract class LayoutExpandCollapseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clOffers;
    @NonNull
    public final LinearLayout llOffers;
    @NonNull
    public final TextViewOpenSansBold tvOffers;
    @NonNull
    public final TextViewOpenSansBold tvViewAll;
    @NonNull
    public final View viewDivider;
    /**
     * A LinearLayout passed in as data, separate from the llOffers view held above;
     * getLinearOffers returns this field, not llOffers.
     */
    @Bindable
    public LinearLayout mLinearOffers;
    @Bindable
    public String mSectionHeading;
    @Bindable
    public ViewAllClickListener mViewAllOffersCallBack;
    /**
     * Raw ArrayList, so element types are unchecked and callers of the getter must cast each item.
     */
    @Bindable
    public ArrayList mSubSectionsArray;

    /**
     * Stores the views in parameter order. tvOffers and tvViewAll share a type, so argument order
     * alone decides which is which.
     */
    public LayoutExpandCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout clOffers, LinearLayout llOffers, TextViewOpenSansBold tvOffers, TextViewOpenSansBold tvViewAll, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOffers = clOffers;
        this.llOffers = llOffers;
        this.tvOffers = tvOffers;
        this.tvViewAll = tvViewAll;
        this.viewDivider = viewDivider;
    }

    public abstract void setLinearOffers(@Nullable LinearLayout linearOffers);

    @Nullable
    public LinearLayout getLinearOffers() {
      return mLinearOffers;
    }

    public abstract void setSectionHeading(@Nullable String sectionHeading);

    @Nullable
    public String getSectionHeading() {
      return mSectionHeading;
    }

    public abstract void setViewAllOffersCallBack(@Nullable ViewAllClickListener viewAllOffersCallBack);

    @Nullable
    public ViewAllClickListener getViewAllOffersCallBack() {
      return mViewAllOffersCallBack;
    }

    public abstract void setSubSectionsArray(@Nullable ArrayList subSectionsArray);

    @Nullable
    public ArrayList getSubSectionsArray() {
      return mSubSectionsArray;
    }
}
