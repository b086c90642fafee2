/*
 * Binds a previously-browsed section's three variables (page source, click callback and from-home
 * flag) onto a container, a list, a divider and a "view all" text. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits under the object lock, clears them, and updates only the views whose inputs changed.
 * Page source picks the container's bottom padding and the divider's visibility, and from-home
 * picks the list's side margins and background. A click on the "view all" text reaches the current
 * callback through _internalCallbackOnClick.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.SimilarItemClickListener;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutPreviouslyBrowsedBindingImpl extends LayoutPreviouslyBrowsedBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the two heading text ids to slots 4 and 5 of the six-slot array that mapBindings
        // fills; the other four views are not in this table and take slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_section_heading, 4);
        sViewsWithIds.put(R.id.tv_sub_text, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with this binding as its listener and source id 1, and
     * attached to tvViewAll only on a full rebind.
     */
    public final View.OnClickListener mCallback101;

    public LayoutPreviouslyBrowsedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns the six views in slot order for the second
        // constructor to cast and store.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutPreviouslyBrowsedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observable object is tracked and onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (TextViewOpenSansBold) bindings[4]
                , (TextViewOpenSansSemiBold) bindings[5]
                , (TextViewOpenSansBold) bindings[1]
                , (View) bindings[3]
        );
        this.tvViewAll.setTag(null);
        this.rvTopCategories.setTag(null);
        this.viewDividerBottom3.setTag(null);
        this.clHomeTopCategories.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new OnClickListener(this, 1);
        // Starts with only the full-rebind bit 0x8 set, so the first executeBindings computes
        // every view from the current variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit: every view-setting block in executeBindings tests a mask
            // that includes it (0x9, 0xc or 0x8), so all views are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout lacks that variable; a value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.pageSource == variableId) {
            setPageSource((java.lang.String) variable);
        } else if (BR.callback == variableId) {
            setCallback((SimilarItemClickListener) variable);
        } else if (BR.fromHome == variableId) {
            setFromHome((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageSource(java.lang.String PageSource) {
        this.mPageSource = PageSource;
        synchronized (this) {
            // Bit 0x1 marks the page source; executeBindings reacts to it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageSource);
        super.requestRebind();
    }

    @Override
    public void setCallback(SimilarItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Bit 0x2 requests a rebind, but no block in executeBindings tests it. The click
            // handler reads mCallback at click time, so a new callback applies without any view
            // being touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public void setFromHome(java.lang.Boolean FromHome) {
        this.mFromHome = FromHome;
        synchronized (this) {
            // Bit 0x4 marks from-home; executeBindings picks it up through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fromHome);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a setter running during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageSource = mPageSource;
        java.lang.Boolean fromHome = mFromHome;
        boolean containerIsOtcProduct = false;
        boolean dividerIsOtcProduct = false;
        boolean containerIsYourCart = false;
        boolean dividerIsYourCart = false;
        int dividerVisibility = 0;
        float containerPaddingBottom = 0.0F;
        float listHorizontalMargin = 0.0F;
        Drawable listBackground = null;

        // 0x9: page source changed or full rebind
        if ((dirtyFlags & 0x9L) != 0) {
            // String.equals returns false for a null page source, so null matches neither special
            // page and ends with 20dp padding and a hidden divider.
            containerIsOtcProduct = clHomeTopCategories.getResources().getString(R.string.p_otc_product).equals(pageSource);
            dividerIsOtcProduct = viewDividerBottom3.getResources().getString(R.string.p_otc_product).equals(pageSource);
            // The "not OTC" bits 0x40 and 0x400 gate the your-cart string checks below, so those
            // comparisons run only when the OTC match failed.
            dirtyFlags |= containerIsOtcProduct ? 0x80L : 0x40L;
            dirtyFlags |= dividerIsOtcProduct ? 0x800L : 0x400L;
        }
        // 0xc: fromHome changed or full rebind
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null fromHome into false, which gives a 0dp margin and no
            // background.
            boolean fromHomeValue = ViewDataBinding.safeUnbox(fromHome);
            dirtyFlags |= fromHomeValue ? 0x2020L : 0x1010L;
            listHorizontalMargin = rvTopCategories.getResources().getDimension(fromHomeValue ? R.dimen.pad_15dp : R.dimen.pad_0dp);
            if (fromHomeValue) {
                listBackground = AppCompatResources.getDrawable(rvTopCategories.getContext(), R.drawable.border_rounded_white_dfe3e6_rounded_6dp);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            containerIsYourCart = clHomeTopCategories.getResources().getString(R.string.p_your_cart).equals(pageSource);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            dividerIsYourCart = viewDividerBottom3.getResources().getString(R.string.p_your_cart).equals(pageSource);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: a page source equal to the OTC product string gives 0dp bottom padding and
            // a visible divider. Any value that matches neither the OTC nor the your-cart string
            // gives 20dp padding and a GONE divider.
            boolean noBottomPadding = containerIsOtcProduct || containerIsYourCart;
            boolean showDivider = dividerIsOtcProduct || dividerIsYourCart;
            dirtyFlags |= noBottomPadding ? 0x8000L : 0x4000L;
            dirtyFlags |= showDivider ? 0x200L : 0x100L;
            containerPaddingBottom = clHomeTopCategories.getResources().getDimension(noBottomPadding ? R.dimen.pad_0dp : R.dimen.pad_20dp);
            dividerVisibility = showDivider ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.clHomeTopCategories, containerPaddingBottom);
            this.viewDividerBottom3.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CustomBindings.setStartMargin(this.rvTopCategories, listHorizontalMargin);
            CustomBindings.setEndMargin(this.rvTopCategories, listHorizontalMargin);
            // When not from home, listBackground stays null, so this call clears any background
            // set on an earlier pass.
            ViewBindingAdapter.setBackground(this.rvTopCategories, listBackground);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind because the listener object itself never changes.
            this.tvViewAll.setOnClickListener(mCallback101);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SimilarItemClickListener callback = mCallback;
        // Reading mCallback once into a local keeps a concurrent setCallback(null) from landing
        // between the null check and the call. sourceId is not consulted because mCallback101 is
        // the only listener this class creates.
        boolean callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onViewAllClicked();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
