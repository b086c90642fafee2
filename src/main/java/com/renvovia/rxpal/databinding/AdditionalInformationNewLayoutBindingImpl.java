/*
 * Binds a collapsible header row. Four variables (a click callback, a top-divider switch, an
 * expanded state and header text) are stored by setters that each set a dirty bit and request a
 * rebind. executeBindings later updates only the views whose bits are set. The divider switch
 * drives the divider's visibility and the header's top margin, the expanded state flips the expand
 * icon vertically, and the text goes to the header view. Clicks on the root layout come back
 * through the OnClickListener callback, which hands the current expanded state to the stored
 * listener.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.interfaces.IFeatureExpandClickListener;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class AdditionalInformationNewLayoutBindingImpl extends AdditionalInformationNewLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4, 5 and 6 of the bindings array; slots 0 to 3 are filled from
     * tagged views, which gives the count of 7 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_content_view, 4);
        sViewsWithIds.put(R.id.view_extra_spacing, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback252;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark each variable as changed and 0x10 marks a full rebind;
     * starting at -1 sets every bit so the first pass binds everything. All reads and writes go
     * through synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public AdditionalInformationNewLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AdditionalInformationNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to the superclass view fields in order: 3 icon, 4 content layout, 1 top
        // divider, 2 header text, 6 divider, 5 spacing.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[4], (View) bindings[1], (TextViewOpenSansBold) bindings[2], (View) bindings[6], (View) bindings[5]);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivExpand.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topViewDivider.setTag(null);
        this.tvAdditionalInformationHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback252 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set because every mask tested in executeBindings (0x12, 0x14, 0x18)
            // includes it, so this one bit rebinds all views and also attaches the click listener.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a null passed for showTopDivider or isExpanded fails when unboxed for the
        // boolean setter.
        if (BR.showAdditionalInfoCallBack == variableId) {
            setShowAdditionalInfoCallBack((IFeatureExpandClickListener) variable);
        } else if (BR.showTopDivider == variableId) {
            setShowTopDivider((Boolean) variable);
        } else if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        } else if (BR.headerText == variableId) {
            setHeaderText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowAdditionalInfoCallBack(@Nullable IFeatureExpandClickListener ShowAdditionalInfoCallBack) {
        this.mShowAdditionalInfoCallBack = ShowAdditionalInfoCallBack;
        synchronized (this) {
            // This bit triggers no view update in executeBindings because the listener is read
            // from the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showAdditionalInfoCallBack);
        super.requestRebind();
    }

    @Override
    public void setShowTopDivider(boolean ShowTopDivider) {
        this.mShowTopDivider = ShowTopDivider;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showTopDivider);
        super.requestRebind();
    }

    @Override
    public void setIsExpanded(boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTopDivider = mShowTopDivider;
        boolean isExpanded = mIsExpanded;
        String headerText = mHeaderText;
        float viewTvAdditionalInformationHeaderandroidPadding25dpViewTvAdditionalInformationHeaderandroidPadding0dp = 0f;
        int viewTopDividervisibility = 0;
        int ivExpandgetScaleYAndroidIntCons = 0;

        // Example: with only 0x2 set after setShowTopDivider(false), this block runs, the divider
        // becomes GONE and the header receives the pad_0dp dimension as its top margin.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (showTopDivider) {
                    dirtyFlags |= 0x500L;
                } else {
                    dirtyFlags |= 0x280L;
                }
            }
			// read showTopDivider ? View.VISIBLE : View.GONE
            viewTopDividervisibility = (showTopDivider) ? View.VISIBLE : View.GONE;
			// read showTopDivider ? @dimen/pad_25dp : @dimen/pad_0dp
            viewTvAdditionalInformationHeaderandroidPadding25dpViewTvAdditionalInformationHeaderandroidPadding0dp = (showTopDivider) ? (tvAdditionalInformationHeader.getResources().getDimension(R.dimen.pad_25dp)) : (tvAdditionalInformationHeader.getResources().getDimension(R.dimen.pad_0dp));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (isExpanded) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
			// read isExpanded ? 1 : -1
            ivExpandgetScaleYAndroidIntCons = (isExpanded) ? 1 : -1;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                this.ivExpand.setScaleY(ivExpandgetScaleYAndroidIntCons);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, since the listener object is created once in the
            // constructor and never replaced.
            this.mboundView0.setOnClickListener(mCallback252);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.topViewDivider.setVisibility(viewTopDividervisibility);
            CustomBindings.setTopMargin(this.tvAdditionalInformationHeader, viewTvAdditionalInformationHeaderandroidPadding25dpViewTvAdditionalInformationHeaderandroidPadding0dp);
        }
        // Runs on a full rebind or after setHeaderText, and passes the text on as stored,
        // including null.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvAdditionalInformationHeader, headerText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean isExpanded = mIsExpanded;
        // showAdditionalInfoCallBack
        IFeatureExpandClickListener showAdditionalInfoCallBack = mShowAdditionalInfoCallBack;

        // With no listener set, the click does nothing.
        if (showAdditionalInfoCallBack != null) {
            // Passes the state as stored, not toggled; the icon changes only once setIsExpanded is
            // called again.
            showAdditionalInfoCallBack.expandCollapseAdditionalInFoView(callbackArg_0, isExpanded);
        }
    }

    /* flag mapping
        flag 0 (0x1L): showAdditionalInfoCallBack
        flag 1 (0x2L): showTopDivider
        flag 2 (0x4L): isExpanded
        flag 3 (0x8L): headerText
        flag 4 (0x10L): null
    flag mapping end*/
}
