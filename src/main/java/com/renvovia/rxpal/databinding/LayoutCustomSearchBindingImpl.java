/*
 * Binds an EmptySearchModel to a clickable card and forwards card clicks, together with the search
 * type, to a CustomSearchListener. Each setter stores its value, sets a bit in mDirtyFlags (0x1
 * type, 0x2 data, 0x4 listener) and requests a rebind; 0x8 is the full-refresh bit.
 * executeBindings redraws the icon, title, subtitle and card visibility when data or a full
 * refresh is pending. It attaches the single click listener only on a full refresh. The type and
 * listener are read at click time, so setting them changes no view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutCustomSearchBindingImpl extends LayoutCustomSearchBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the arrow has an id without a binding, so it takes the fixed slot 4; slots 0 to 3
        // are bound views.
        sViewsWithIds.put(R.id.iv_arrow_right, 4);
    }
    /**
     * Subtitle view from slot 3; the base class has no field for it, so it is kept here.
     */
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback47;

    public LayoutCustomSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root card, icon, title, subtitle and arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutCustomSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameters: arrow is 4, icon 1, root 0
        // and title 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextViewOpenSansBold) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.layoutRoot.setTag(null);
        mboundView3 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3];
        mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback47 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; executeBindings tests it with the data bit as 0xa
                // and alone for the listener.
                mDirtyFlags = 0x8L;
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
        if (BR.emptySearchType == variableId) {
            setEmptySearchType((com.quavinor.enums.EmptySearchType) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quavinor.models.EmptySearchModel) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.interfaces.CustomSearchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests; the new type reaches the listener on the
     * next click.
     */
    public void setEmptySearchType(@Nullable com.quavinor.enums.EmptySearchType EmptySearchType) {
        this.mEmptySearchType = EmptySearchType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptySearchType);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quavinor.models.EmptySearchModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.quavinor.interfaces.CustomSearchListener CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataSubtitle = null;
        // Read once into a local, so the null test and the getters all use the same model.
        java.lang.Object data = mData;
        java.lang.Object dataImageUrl = null;
        boolean dataNull = false;
        int dataNullViewGONEViewVISIBLE = 0;

        // 0xa tests data or a full refresh. For example, a model with a title, subtitle and image
        // URL shows the card and fills all three; a null model leaves them null and sets the card
        // to GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = ((com.quavinor.models.EmptySearchModel) data).getTitle();
                    // read data.imageUrl
                    dataImageUrl = ((com.quavinor.models.EmptySearchModel) data).getImageUrl();
                    // read data.subtitle
                    dataSubtitle = ((com.quavinor.models.EmptySearchModel) data).getSubtitle();
                }


                // read data == null
                dataNull = (data) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(dataNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data == null ? View.GONE : View.VISIBLE
                dataNullViewGONEViewVISIBLE = (dataNull) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the image URL as a String, which is null when there is no model.
            com.quavinor.utils.bindingadapter.CustomBindings.bindNotificationImage(this.ivIcon, (java.lang.String) dataImageUrl);
            this.layoutRoot.setVisibility(dataNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        // The listener object is fixed, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutRoot.setOnClickListener(mCallback47);
        }
    }
    /**
     * Reads the type and listener into locals at click time. With no listener the click is
     * dropped; otherwise the clicked view and the current type, which may be null, go to
     * onCardClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // emptySearchType
        com.quavinor.enums.EmptySearchType emptySearchType = mEmptySearchType;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        // callBack
        com.quavinor.interfaces.CustomSearchListener callBack = mCallBack;



        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {



            callBack.onCardClick(callbackArg_0, emptySearchType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
