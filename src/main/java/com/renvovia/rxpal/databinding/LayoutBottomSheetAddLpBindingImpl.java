/*
 * Binds a bottom sheet's views to two inputs: a benefits details object and a card description.
 * Each setter stores its value, sets a dirty bit (0x1 for benefits, 0x2 for card data) under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. The benefits path fills two icon/title pairs from the first
 * two list entries, while the card path sets title, subtitle, title colour, visibilities and the
 * header background. invalidateAll sets 0x4, which both masks 0x5 and 0x6 include, so it refreshes
 * everything.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.models.LpCartResponse;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

import java.util.List;

public class LayoutBottomSheetAddLpBindingImpl extends LayoutBottomSheetAddLpBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 9 to 16 are found by these view ids; slots 0 to 8 are the views that carry binding
        // expressions and are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrBottomSheet, 9);
        sViewsWithIds.put(R.id.img_close, 10);
        sViewsWithIds.put(R.id.nestedScrollLPBottomSheet, 11);
        sViewsWithIds.put(R.id.recycler_plans, 12);
        sViewsWithIds.put(R.id.recycler_benefits, 13);
        sViewsWithIds.put(R.id.txt_additional_benefits, 14);
        sViewsWithIds.put(R.id.recycler_additional_benefits, 15);
        sViewsWithIds.put(R.id.image_plus, 16);
    }

    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Plain view in slot 1 whose background switches between two gradients with the card's expiry
     * state.
     */
    @NonNull
    public final View mboundView1;

    public LayoutBottomSheetAddLpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0 to 16 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public LayoutBottomSheetAddLpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which is why
        // onFieldChange always returns false; each cast must match the layout's view type or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[14]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
        );
        // Clearing the lookup tags after mapping leaves getTag() free on every view that was found
        // by tag.
        this.imgBenefits1.setTag(null);
        this.imgBenefits2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerTopBenefits.setTag(null);
        this.textBenefitTitle1.setTag(null);
        this.textBenefitTitle2.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even before
        // any setter is called.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them; 0x4 matches both the 0x5 and 0x6 masks, so the
     * benefits and card sections both run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter; a value of the wrong type throws
     * ClassCastException, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.benefits == variableId) {
            setBenefits((com.quavinor.models.LpCartResponse.LpCartResponseModel.Details) variable);
        } else if (BR.lpCardData == variableId) {
            setLpCardData((com.quavinor.models.lpcardmodel.Description) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only mDirtyFlags is guarded by the lock. requestRebind schedules executeBindings rather than
     * running it now. A null value gives a null list, which counts as non-empty, so all four
     * icon/title values stay null.
     */
    @Override
    public void setBenefits(@Nullable com.quavinor.models.LpCartResponse.LpCartResponseModel.Details Benefits) {
        this.mBenefits = Benefits;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.benefits);
        super.requestRebind();
    }

    /**
     * Same pattern as setBenefits with bit 0x2. A null description reads isExpired as null, which
     * unboxes to false, so the sheet binds as not expired with the subtitle hidden.
     */
    @Override
    public void setLpCardData(@Nullable com.quavinor.models.lpcardmodel.Description LpCardData) {
        this.mLpCardData = LpCardData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lpCardData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter called while binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.LpCartResponse.LpCartResponseModel.Details benefits = mBenefits;
        List<LpCartResponse.LpCartResponseModel.Details.ListBenefits> benefitsList = null;
        boolean benefitsListNotEmpty = false;
        LpCartResponse.LpCartResponseModel.Details.ListBenefits benefitsListGet0 = null;
        LpCartResponse.LpCartResponseModel.Details.ListBenefits benefitsListGet1 = null;
        java.lang.String benefitsListGet0Title = null;
        java.lang.String benefitsListGet0Icon = null;
        java.lang.String benefitsListGet1Title = null;
        java.lang.String benefitsListGet1Icon = null;
        int lpCardDataIsExpiredViewGONEViewVISIBLE = 0;
        Drawable lpCardDataIsExpiredBgOrangeGradientBgPurpleGradient = null;
        boolean lpCardDataIsExpired = false;
        com.quavinor.models.lpcardmodel.Description lpCardData = mLpCardData;
        java.lang.String lpCardDataBottomSheetTitle = null;
        int txtTitleAndroidColorLpCardDataIsExpiredTxtTitleGetContextResources_COLOR_CC4C4ETxtTitleGetContextResources_COLOR_51585E = 0;
        java.lang.Boolean lpCardDataIsExpired1 = null;
        java.lang.String lpCardDataBottomSheetSubTitle = null;
        boolean lpCardDataBottomSheetSubTitleBoolean = false;
        int lpCardDataBottomSheetSubTitleTextUtilsIsEmptyLpCardDataBottomSheetSubTitleViewGONEViewVISIBLE = 0;

        // After setBenefits alone, dirtyFlags is 0x1 and 0x1 & 0x5 is non-zero, so this runs; a
        // non-empty list turns the flags into 0x14141, which passes the 0x14000 and 0x140 tests
        // below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (benefits != null) {
                // read benefits.list
                benefitsList = benefits.getList();
            }

            // read !benefits.list.isEmpty(); a missing list counts as not empty
            boolean benefitsListEmpty = false;
            if (benefitsList != null) {
                benefitsListEmpty = benefitsList.isEmpty();
            }
            benefitsListNotEmpty = !benefitsListEmpty;

            if ((dirtyFlags & 0x5L) != 0) {
                // A non-empty list is read at position 0, and at position 1 when it has a second
                // entry. 0x14140 enables those reads: 0x4000 and 0x10000 for the title and icon
                // of entry 0, and 0x100 and 0x40 for entry 1.
                if (benefitsListNotEmpty) {
                    dirtyFlags |= 0x14140L;
                } else {
                    dirtyFlags |= 0xa0a0L;
                }
            }
        }

        // Runs for bit 0x2 or a full refresh via 0x4; every derived card value below is computed
        // once here and applied together at the end.
        if ((dirtyFlags & 0x6L) != 0) {
            if (lpCardData != null) {
                // read lpCardData.bottomSheetTitle
                lpCardDataBottomSheetTitle = lpCardData.getBottomSheetTitle();
                // read lpCardData.isExpired
                lpCardDataIsExpired1 = lpCardData.isExpired();
                // read lpCardData.bottomSheetSubTitle
                lpCardDataBottomSheetSubTitle = lpCardData.getBottomSheetSubTitle();
            }

            // read safeUnbox(lpCardData.isExpired)
            lpCardDataIsExpired = androidx.databinding.ViewDataBinding.safeUnbox(lpCardDataIsExpired1);
            // read TextUtils.isEmpty(lpCardData.bottomSheetSubTitle)
            lpCardDataBottomSheetSubTitleBoolean = android.text.TextUtils.isEmpty(lpCardDataBottomSheetSubTitle);
            if ((dirtyFlags & 0x6L) != 0) {
                if (lpCardDataIsExpired) {
                    dirtyFlags |= 0x40410L;
                } else {
                    dirtyFlags |= 0x20208L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (lpCardDataBottomSheetSubTitleBoolean) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // read lpCardData.isExpired ? @drawable/bg_orange_gradient : @drawable/bg_purple_gradient
            lpCardDataIsExpiredBgOrangeGradientBgPurpleGradient = lpCardDataIsExpired ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_orange_gradient) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_purple_gradient);
            // read lpCardData.isExpired ? @color/_CC4C4E : @color/_51585E
            txtTitleAndroidColorLpCardDataIsExpiredTxtTitleGetContextResources_COLOR_CC4C4ETxtTitleGetContextResources_COLOR_51585E = lpCardDataIsExpired ? getColorFromResource(txtTitle, R.color._CC4C4E) : getColorFromResource(txtTitle, R.color._51585E);
            // read lpCardData.isExpired ? View.GONE : View.VISIBLE
            lpCardDataIsExpiredViewGONEViewVISIBLE = lpCardDataIsExpired ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(lpCardData.bottomSheetSubTitle) ? View.GONE : View.VISIBLE
            lpCardDataBottomSheetSubTitleTextUtilsIsEmptyLpCardDataBottomSheetSubTitleViewGONEViewVISIBLE = lpCardDataBottomSheetSubTitleBoolean ? View.GONE : View.VISIBLE;
        }

        // The 0x14000 bits are only set in this pass when the list is non-empty or missing, so
        // get(0) never hits an empty list; a missing list leaves entry 0 null.
        if ((dirtyFlags & 0x14000L) != 0) {
            if (benefitsList != null) {
                // read benefits.list.get(0)
                benefitsListGet0 = benefitsList.get(0);
            }
            if ((dirtyFlags & 0x4000L) != 0 && benefitsListGet0 != null) {
                // read benefits.list.get(0).title
                benefitsListGet0Title = benefitsListGet0.getTitle();
            }
            if ((dirtyFlags & 0x10000L) != 0 && benefitsListGet0 != null) {
                // read benefits.list.get(0).icon
                benefitsListGet0Icon = benefitsListGet0.getIcon();
            }
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // The size check keeps a one-entry list from throwing; entry 1 then stays null, so the
            // second title and icon are bound as null.
            if (benefitsList != null && benefitsList.size() > 1) {
                // read benefits.list.get(1)
                benefitsListGet1 = benefitsList.get(1);
            }
            if ((dirtyFlags & 0x100L) != 0 && benefitsListGet1 != null) {
                // read benefits.list.get(1).title
                benefitsListGet1Title = benefitsListGet1.getTitle();
            }
            if ((dirtyFlags & 0x40L) != 0 && benefitsListGet1 != null) {
                // read benefits.list.get(1).icon
                benefitsListGet1Icon = benefitsListGet1.getIcon();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // an empty benefits list shows blank titles and icons
            if (!benefitsListNotEmpty) {
                benefitsListGet0Title = "";
                benefitsListGet0Icon = "";
                benefitsListGet1Title = "";
                benefitsListGet1Icon = "";
            }

            // Both pairs are rebound whenever the benefits or full-refresh bit is set, even if
            // only one entry changed.
            CustomBindings.bindImageUrlWithPlaceHolderSvg(this.imgBenefits1, benefitsListGet0Icon, 0);
            CustomBindings.bindImageUrlWithPlaceHolderSvg(this.imgBenefits2, benefitsListGet1Icon, 0);
            TextViewBindingAdapter.setText(this.textBenefitTitle1, benefitsListGet0Title);
            TextViewBindingAdapter.setText(this.textBenefitTitle2, benefitsListGet1Title);
        }

        // Expired gives the orange gradient, colour _CC4C4E and a hidden top benefits list;
        // otherwise purple, _51585E and visible.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, lpCardDataIsExpiredBgOrangeGradientBgPurpleGradient);
            this.recyclerTopBenefits.setVisibility(lpCardDataIsExpiredViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtSubTitle, lpCardDataBottomSheetSubTitle);
            // The subtitle is hidden when it is null or "", as TextUtils.isEmpty treats both as
            // empty.
            this.txtSubTitle.setVisibility(lpCardDataBottomSheetSubTitleTextUtilsIsEmptyLpCardDataBottomSheetSubTitleViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtTitle, lpCardDataBottomSheetTitle);
            this.txtTitle.setTextColor(txtTitleAndroidColorLpCardDataIsExpiredTxtTitleGetContextResources_COLOR_CC4C4ETxtTitleGetContextResources_COLOR_51585E);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefits
        flag 1 (0x2L): lpCardData
        flag 2 (0x4L): null
    flag mapping end*/
}
