/*
 * Drives the total-savings strip from a cashback model and three boolean flags. It sets the title,
 * the subtitle and arrow visibility, the header row's bottom padding, the list contents and the
 * visibility of the whole block. Each setter records a dirty bit and requests a rebind. The
 * cashback model is also registered as an observed object, so a whole-object change notification
 * from it marks it dirty too. executeBindings snapshots and clears the bits, then derives
 * visibilities in stages. It records intermediate outcomes in local bits above 0x10 and touches
 * only the views whose inputs changed.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.models.lpcardmodel.CashbackModel;
import com.quavinor.models.lpcardmodel.DescriptionModel;
import com.renvovia.rxpal.R;

import java.util.List;

public class TotalSavingLayoutBindingImpl extends TotalSavingLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the rupee icon is found by id, in slot 6. The other six slots come from binding
        // tags, which gives the array size of 7.
        sViewsWithIds.put(R.id.icon_rupee, 6);
    }
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView5;

    public TotalSavingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TotalSavingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which setCashbackData uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.quavinor.customviews.LinearListView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        this.iconArrow.setTag(null);
        this.llv.setTag(null);
        this.mboundView5 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5];
        this.mboundView5.setTag(null);
        this.rlTotalLayout.setTag(null);
        this.totalSavings.setTag(null);
        this.txtSavingTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every apply block tests a mask that contains it, so
                // this one bit refreshes all views.
                mDirtyFlags = 0x10L;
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
        if (BR.forSpecificPage == variableId) {
            // The boolean cast unboxes the value, so passing null here throws
            // NullPointerException.
            setForSpecificPage((boolean) variable);
        }
        else if (BR.showSavingsStrip == variableId) {
            setShowSavingsStrip((boolean) variable);
        }
        else if (BR.cashbackData == variableId) {
            setCashbackData((com.quavinor.models.lpcardmodel.CashbackModel) variable);
        }
        else if (BR.isBlockingReasonInCart == variableId) {
            setIsBlockingReasonInCart((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForSpecificPage(boolean ForSpecificPage) {
        this.mForSpecificPage = ForSpecificPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forSpecificPage);
        super.requestRebind();
    }
    public void setShowSavingsStrip(boolean ShowSavingsStrip) {
        this.mShowSavingsStrip = ShowSavingsStrip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSavingsStrip);
        super.requestRebind();
    }
    public void setCashbackData(@Nullable com.quavinor.models.lpcardmodel.CashbackModel CashbackData) {
        // Registers the new model in slot 0 so its change notifications reach onFieldChange, and
        // does so before the field is stored.
        updateRegistration(0, CashbackData);
        this.mCashbackData = CashbackData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashbackData);
        super.requestRebind();
    }
    public void setIsBlockingReasonInCart(boolean IsBlockingReasonInCart) {
        this.mIsBlockingReasonInCart = IsBlockingReasonInCart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isBlockingReasonInCart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCashbackData((com.quavinor.models.lpcardmodel.CashbackModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCashbackData(com.quavinor.models.lpcardmodel.CashbackModel CashbackData, int fieldId) {
        // Only whole-object notifications (BR._all) mark the model dirty. A change to a single
        // property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean forSpecificPage = mForSpecificPage;
        boolean showSavingsStrip = mShowSavingsStrip;
        CashbackModel cashbackData = mCashbackData;
        boolean isBlockingReasonInCart = mIsBlockingReasonInCart;
        String title = null;
        String subtitle = null;
        List<DescriptionModel> cashbackDataDesc = null;
        boolean subTitleNotEmpty = false;
        boolean descNotEmpty = false;
        boolean titleEmpty = false;
        boolean descEmpty = false;
        boolean notShowSavingsStrip = false;
        int subtitleVisibility = 0;
        int arrowVisibility = 0;
        float dynamicLlvPadding = 0f;
        int totalSavingsVisibility = 0;

        // 0x15 covers cashbackData, showSavingsStrip and the full-rebind bit. A null model leaves
        // the subtitle null and the list null, and a null list counts as size 0.
        if ((dirtyFlags & 0x15L) != 0) {
            if (cashbackData != null) {
                subtitle = cashbackData.getSubtitle();
                cashbackDataDesc = cashbackData.getDesc();
            }
            subTitleNotEmpty = !TextUtils.isEmpty(subtitle);
            int cashbackDataDescSize = cashbackDataDesc != null ? cashbackDataDesc.size() : 0;
            descNotEmpty = cashbackDataDescSize > 0;
            // These bits exist only in this local copy. 0x40 or 0x20 records whether a subtitle is
            // present, and 0x400 or 0x200 whether the list is non-empty.
            dirtyFlags |= subTitleNotEmpty ? 0x40L : 0x20L;
            dirtyFlags |= descNotEmpty ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if (cashbackData != null) {
                title = cashbackData.getTitle();
            }
            titleEmpty = TextUtils.isEmpty(title);
            // 0x100 records an empty title, and the following check depends on it.
            dirtyFlags |= titleEmpty ? 0x100L : 0x80L;
        }
        // the description is only checked when the title is empty
        if ((dirtyFlags & 0x100L) != 0 && cashbackDataDesc != null) {
            // A null list leaves descEmpty false, so a model with an empty title and no list still
            // leaves the block visible.
            descEmpty = cashbackDataDesc.isEmpty();
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // The negation is computed only when a subtitle or list items exist. Both show
            // conditions below need one of those anyway, so otherwise the value stays false.
            notShowSavingsStrip = !showSavingsStrip;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            boolean showSubtitle = subTitleNotEmpty && notShowSavingsStrip;
            boolean showArrow = descNotEmpty && notShowSavingsStrip;
            dirtyFlags |= showSubtitle ? 0x1000L : 0x800L;
            dirtyFlags |= showArrow ? 0x44000L : 0x22000L;
            subtitleVisibility = showSubtitle ? View.VISIBLE : View.GONE;
            arrowVisibility = showArrow ? View.VISIBLE : View.GONE;
            Resources resources = rlTotalLayout.getResources();
            // For example, take subtitle "x", two list items and showSavingsStrip false. Then
            // showSubtitle and showArrow are both true, the arrow and subtitle are visible, and
            // the padding is pad_5dp. With showSavingsStrip true, both views are GONE and the
            // padding is pad_10dp.
            dynamicLlvPadding = resources.getDimension(showArrow ? R.dimen.pad_5dp : R.dimen.pad_10dp);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The block is hidden only when the title is empty and the list is non-null but empty.
            // For example, a title of "" with an empty list gives GONE, while a title of "" with
            // one item gives VISIBLE.
            boolean hideTotalSavings = titleEmpty && descEmpty;
            dirtyFlags |= hideTotalSavings ? 0x10000L : 0x8000L;
            totalSavingsVisibility = hideTotalSavings ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.iconArrow.setVisibility(arrowVisibility);
            this.mboundView5.setVisibility(subtitleVisibility);
            ViewBindingAdapter.setPaddingBottom(this.rlTotalLayout, dynamicLlvPadding);
        }
        // 0x1b covers cashbackData, forSpecificPage, isBlockingReasonInCart and the full-rebind
        // bit, so a change to showSavingsStrip alone does not repopulate the list.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.setCashBackData(this.llv, cashbackData, forSpecificPage, isBlockingReasonInCart);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The subtitle text is set only when the model changes or on a full rebind. Its
            // visibility, set above, also follows showSavingsStrip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subtitle);
            this.totalSavings.setVisibility(totalSavingsVisibility);
            com.quavinor.utils.bindingadapter.CustomBindings.setHtmlTextWithoutPlaceholder(this.txtSavingTitle, title);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashbackData
        flag 1 (0x2L): forSpecificPage
        flag 2 (0x4L): showSavingsStrip
        flag 3 (0x8L): isBlockingReasonInCart
        flag 4 (0x10L): null
    flag mapping end*/
}
