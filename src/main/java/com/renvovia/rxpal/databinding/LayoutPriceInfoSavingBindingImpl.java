/*
 * Binds a price-and-saving row. One text view shows a currency prefix from resources joined to a
 * price string. The other shows either a saving-over-original text or a save-info text. The root
 * layout's visibility and paddings follow several flags. Each setter stores its value in an
 * inherited field, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears those bits under the lock and recomputes only the outputs whose input bits
 * changed. It ORs derived case bits into its local copy of the flags so that later steps can test
 * which branch an earlier step took.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.renvovia.rxpal.R;

public class LayoutPriceInfoSavingBindingImpl extends LayoutPriceInfoSavingBinding {

    /**
     * Neither included layouts nor id-only views exist here, so mapBindings finds the three views
     * by their binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root container; executeBindings sets its visibility and its start and top padding.
     */
    public final LinearLayout mboundView0;
    /**
     * Shows savingOverOriginalProduct or saveInfo, chosen by showCheaperText; its end padding is
     * pad_10dp or pad_0dp.
     */
    public final TextViewOpenSansSemiBold mboundView1;
    /**
     * Shows the currency prefix followed by priceInfo.
     */
    public final TextViewOpenSansRegular mboundView2;

    /**
     * One bit per input: 0x1 showView, 0x2 priceInfo, 0x4 isFlipItemLevel, 0x8
     * savingOverOriginalProduct, 0x10 showCheaperText, 0x20 saveInfo and 0x40 full invalidation.
     * It starts as all ones (-1L) until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    public LayoutPriceInfoSavingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 tagged views under root into an array indexed by binding
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutPriceInfoSavingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no variable is observed for inner changes; this is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each view's binding tag once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewOpenSansSemiBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewOpenSansRegular) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks every input dirty, so the first executeBindings computes every output.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 on its own is inside every mask that
                // executeBindings tests (0x42, 0x44, 0x6b, 0x78), so every output is rebuilt.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.showView == variableId) {
            setShowView((Boolean) variable);
        }
        else if (BR.priceInfo == variableId) {
            setPriceInfo((String) variable);
        }
        else if (BR.isFlipItemLevel == variableId) {
            // The Boolean is unboxed into a primitive parameter, so a null here (or for
            // showCheaperText) throws NullPointerException.
            setIsFlipItemLevel((Boolean) variable);
        }
        else if (BR.savingOverOriginalProduct == variableId) {
            setSavingOverOriginalProduct((String) variable);
        }
        else if (BR.showCheaperText == variableId) {
            setShowCheaperText((Boolean) variable);
        }
        else if (BR.saveInfo == variableId) {
            setSaveInfo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowView(java.lang.Boolean ShowView) {
        this.mShowView = ShowView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showView);
        super.requestRebind();
    }
    @Override
    public void setPriceInfo(java.lang.String PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceInfo);
        super.requestRebind();
    }
    @Override
    public void setIsFlipItemLevel(boolean IsFlipItemLevel) {
        this.mIsFlipItemLevel = IsFlipItemLevel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFlipItemLevel);
        super.requestRebind();
    }
    @Override
    public void setSavingOverOriginalProduct(java.lang.String SavingOverOriginalProduct) {
        this.mSavingOverOriginalProduct = SavingOverOriginalProduct;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.savingOverOriginalProduct);
        super.requestRebind();
    }
    @Override
    public void setShowCheaperText(boolean ShowCheaperText) {
        this.mShowCheaperText = ShowCheaperText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showCheaperText);
        super.requestRebind();
    }
    @Override
    public void setSaveInfo(java.lang.String SaveInfo) {
        this.mSaveInfo = SaveInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.saveInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically; a setter that runs after this sets a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the inherited values into locals that the rest of the pass uses.
        java.lang.Boolean showView = mShowView;
        java.lang.String priceInfo = mPriceInfo;
        boolean isFlipItemLevel = mIsFlipItemLevel;
        java.lang.String savingOverOriginalProduct = mSavingOverOriginalProduct;
        boolean showCheaperText = mShowCheaperText;
        java.lang.String saveInfo = mSaveInfo;

        java.lang.String priceInfoViewAndroidStringViewDotGetResourcesGetStringRString = null;
        boolean showViewNot = false;
        java.lang.String showCheaperTextSavingOverOriginalProductSaveInfo = null;
        int isFlipItemLevelViVisibleViGone = 0;
        float isFlipItemLevelPad0dpPad8dp = 0;
        float isFlipItemLevelPad0dpPad2dp = 0;
        boolean isEmptiPriceInfo = false;
        boolean isEmptiSavingOverOriginalProduct = false;
        boolean showCheaperTextSavingOverOriginalProductNotEmpti = false;
        boolean showCheaperTextNot = false;
        boolean isEmptiSaveInfo = false;
        boolean showCheaperTextNotSaveInfoNotEmpti = false;
        float showCheaperTextNotSaveInfoNotEmptiPad10dpPad0dp = 0;
        float saveInfoViewPaddingEnd = 0;
        boolean priceInfoEmptiSaveInfoOrSavingOverOriginalProductEmpti = false;
        boolean hideContainer = true;
        int containerVisibility = 0;

        // Mask 0x6b holds every input of the container's visibility. safeUnbox turns a null
        // showView into false; case bit 0x800 records showView true and 0x1000 records showView
        // false.
        if ((dirtyFlags & 0x6bL) != 0) {
                showViewNot = !ViewDataBinding.safeUnbox(showView);
            if((dirtyFlags & 0x6bL) != 0) {
                if(showViewNot) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                    // For example, priceInfo "120" gives the cur_ruppee string followed by "120";
                    // a null priceInfo is appended as the text "null".
                    priceInfoViewAndroidStringViewDotGetResourcesGetStringRString = (mboundView2.getResources().getString(R.string.cur_ruppee)) + (priceInfo);
        }
        // When isFlipItemLevel is true, both text views are VISIBLE and the root's start and top
        // padding are pad_0dp. When it is false, both text views are GONE, start padding is
        // pad_8dp and top padding is pad_2dp.
        if ((dirtyFlags & 0x44L) != 0) {
                if((dirtyFlags & 0x44L) != 0) {
                    if(isFlipItemLevel) {
                            dirtyFlags |= 0x500400L;
                    }
                    else {
                            dirtyFlags |= 0x280200L;
                    }
                }

                    isFlipItemLevelViVisibleViGone = isFlipItemLevel ? View.VISIBLE : View.GONE;
                    isFlipItemLevelPad0dpPad8dp = mboundView0.getResources().getDimension(isFlipItemLevel ? R.dimen.pad_0dp : R.dimen.pad_8dp);
                    isFlipItemLevelPad0dpPad2dp = mboundView0.getResources().getDimension(isFlipItemLevel ? R.dimen.pad_0dp : R.dimen.pad_2dp);
        }
        // Mask 0x78 covers everything the saving text and its end padding depend on. Bit 0x4000000
        // marks showCheaperText true and is tested just below.
        if ((dirtyFlags & 0x78L) != 0) {
                    if(showCheaperText) {
                            dirtyFlags |= 0x14000000L;
                    }
                    else {
                            dirtyFlags |= 0xa000000L;
                    }
        }
        // priceInfo is tested only when showView is true; bit 0x1000000 marks it empty, and only
        // that case goes on to check saveInfo.
        if ((dirtyFlags & 0x800L) != 0) {
                    isEmptiPriceInfo = TextUtils.isEmpty(priceInfo);
                if((dirtyFlags & 0x800L) != 0) {
                    if(isEmptiPriceInfo) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
        }
        // Runs only when showCheaperText is true; whether savingOverOriginalProduct is empty
        // decides whether that text gets end padding.
        if ((dirtyFlags & 0x14000000L) != 0 && (dirtyFlags & 0x4000000L) != 0) {
                    isEmptiSavingOverOriginalProduct = TextUtils.isEmpty(savingOverOriginalProduct);
                    showCheaperTextSavingOverOriginalProductNotEmpti = !isEmptiSavingOverOriginalProduct;
        }
        if ((dirtyFlags & 0x78L) != 0) {
                if(!showCheaperText) {
                        showCheaperTextSavingOverOriginalProductNotEmpti = false;
                }
                    // 0x40000000 means the shown saving text is non-empty, so pad_10dp is used
                    // directly. 0x20000000 hands the padding decision to the saveInfo steps below.
                    showCheaperTextSavingOverOriginalProductSaveInfo = showCheaperText ? savingOverOriginalProduct : saveInfo;
                if((dirtyFlags & 0x78L) != 0) {
                    if(showCheaperTextSavingOverOriginalProductNotEmpti) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
        }
        else {
                showCheaperTextSavingOverOriginalProductNotEmpti = false;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
                    // Within the fallback, 0x40000 marks showCheaperText false, where the padding
                    // depends on saveInfo.
                    showCheaperTextNot = !showCheaperText;
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(!showCheaperText) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // With showView true and priceInfo empty, saveInfo's emptiness feeds the hide decision;
        // 0x80 marks it non-empty.
        if ((dirtyFlags & 0x1000000L) != 0) {
                    isEmptiSaveInfo = TextUtils.isEmpty(saveInfo);
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(isEmptiSaveInfo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                    isEmptiSaveInfo = TextUtils.isEmpty(saveInfo);
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(isEmptiSaveInfo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // With showCheaperText false, a non-empty saveInfo gives pad_10dp end padding.
                    showCheaperTextNotSaveInfoNotEmpti = !isEmptiSaveInfo;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
                // When showCheaperText is true, this step runs only because the saving text was
                // empty, so padding falls to pad_0dp.
                if(!showCheaperTextNot) {
                        showCheaperTextNotSaveInfoNotEmpti = false;
                }
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(showCheaperTextNotSaveInfoNotEmpti) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    showCheaperTextNotSaveInfoNotEmptiPad10dpPad0dp = mboundView1.getResources().getDimension(showCheaperTextNotSaveInfoNotEmpti ? R.dimen.pad_10dp : R.dimen.pad_0dp);
        }
        if ((dirtyFlags & 0x78L) != 0) {
                // Trace of the end padding: showCheaperText true with saving "50" gives pad_10dp,
                // and with saving "" gives pad_0dp. showCheaperText false with saveInfo "Save 20"
                // gives pad_10dp, and with saveInfo "" gives pad_0dp.
                saveInfoViewPaddingEnd = showCheaperTextSavingOverOriginalProductNotEmpti ? mboundView1.getResources().getDimension(R.dimen.pad_10dp) : showCheaperTextNotSaveInfoNotEmptiPad10dpPad0dp;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                    // Reached only with priceInfo empty and saveInfo non-empty, so the combined
                    // flag then equals savingOverOriginalProduct being empty.
                    isEmptiSavingOverOriginalProduct = TextUtils.isEmpty(savingOverOriginalProduct);
        }
        // true when priceInfo is empty together with saveInfo or savingOverOriginalProduct
        priceInfoEmptiSaveInfoOrSavingOverOriginalProductEmpti = isEmptiSavingOverOriginalProduct;
        // Net result: showView && priceInfo empty && (saveInfo empty || savingOverOriginalProduct
        // empty); every other path leaves it false.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if(isEmptiSaveInfo) {
                        priceInfoEmptiSaveInfoOrSavingOverOriginalProductEmpti = true;
                }
        }
        else {
                priceInfoEmptiSaveInfoOrSavingOverOriginalProductEmpti = false;
        }
        // Example: showView true, priceInfo "", saveInfo "Save 20" and savingOverOriginalProduct
        // "" give true. Any non-empty priceInfo gives false.
        if ((dirtyFlags & 0x800L) == 0 || !isEmptiPriceInfo) {
                priceInfoEmptiSaveInfoOrSavingOverOriginalProductEmpti = false;
        }
        if ((dirtyFlags & 0x6bL) != 0) {
                // the container is hidden when showView is false or there is nothing to show
                if(!showViewNot) {
                        // hideContainer starts true, so a false or null showView keeps it true.
                        // containerVisibility starts at 0, which is View.VISIBLE, and becomes GONE
                        // only when hiding.
                        hideContainer = priceInfoEmptiSaveInfoOrSavingOverOriginalProductEmpti;
                }
                if((dirtyFlags & 0x6bL) != 0) {
                    if(hideContainer) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if(hideContainer) {
                        containerVisibility = View.GONE;
                }
        }

        // Views are written only for the masks that changed, in the same groups as the
        // computations above.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.mboundView0, isFlipItemLevelPad0dpPad8dp);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, isFlipItemLevelPad0dpPad2dp);
            this.mboundView1.setVisibility(isFlipItemLevelViVisibleViGone);
            this.mboundView2.setVisibility(isFlipItemLevelViVisibleViGone);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            this.mboundView0.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            ViewBindingAdapter.setPaddingEnd(this.mboundView1, saveInfoViewPaddingEnd);
            TextViewBindingAdapter.setText(this.mboundView1, showCheaperTextSavingOverOriginalProductSaveInfo);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, priceInfoViewAndroidStringViewDotGetResourcesGetStringRString);
        }
    }
}
