/*
 * Binds one OTP help option row to an OtpOption, its position and the adapter that handles
 * selection. setOptions redraws the row: the option's selected flag picks the background drawable
 * and checks the radio button, and its text fills the label. Position and adapter matter only on
 * click, when _internalCallbackOnClick reads all three current values and passes them to
 * onOptionSelected. A change made inside an existing OtpOption is not observed, so the row updates
 * only after setOptions is called again or the binding is invalidated.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class NeedHelpOptionsRowItemBindingImpl extends NeedHelpOptionsRowItemBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found by binding tags: the root at slot 0, the text
        // at slot 1 and the radio button at slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NeedHelpOptionsRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NeedHelpOptionsRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.RadioButtonOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            );
        // The root layout is kept here because the base class has no field for it. It receives
        // both the background and the click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbOptionSelect.setTag(null);
        this.tvOptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback228 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both the 0x9 and 0x8 masks, so the first bind sets the text,
                // check state, background and listener.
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
        // Unrecognized ids return false. A value of the wrong type throws ClassCastException.
        if (BR.options == variableId) {
            setOptions((com.quavinor.models.OtpOption) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.adapters.NeedHelpOptionsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptions(@Nullable com.quavinor.models.OtpOption Options) {
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings; the position is read when the row is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.adapters.NeedHelpOptionsAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 likewise causes no redraw, since the adapter is fetched at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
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
        com.quavinor.models.OtpOption options = mOptions;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableOptionsIsSelectedGreen_rounded_borderRounded_corners = null;
        java.lang.String optionsText = null;
        boolean optionsSelected = false;

        // Mask 0x9 means options (0x1) or the initial bind (0x8). With options null the defaults
        // hold: null text, an unchecked button and the rounded_corners background.
        if ((dirtyFlags & 0x9L) != 0) {

                if (options != null) {
                    // read options.isSelected()
                    optionsSelected = options.isSelected();
                    // read options.text
                    optionsText = options.getText();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(optionsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // selected options get the green border, others the plain rounded background
                androidxAppcompatContentResResourcesGetDrawableOptionsIsSelectedGreen_rounded_borderRounded_corners = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), optionsSelected ? R.drawable.green_rounded_border : R.drawable.rounded_corners);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: an option with isSelected true gives a green_rounded_border background, a
            // checked radio button and the option's text. Setting its flag to false and calling
            // setOptions again swaps in rounded_corners and unchecks the button.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatContentResResourcesGetDrawableOptionsIsSelectedGreen_rounded_borderRounded_corners);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOptionSelect, optionsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionText, optionsText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set on the initial bind only.
            this.mboundView0.setOnClickListener(mCallback228);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three variables are read at click time, so the adapter receives the latest position
        // even though setting it never redraws. Any of them may be null, and with a null callback
        // the click is dropped.
        com.quavinor.adapters.NeedHelpOptionsAdapter callback = mCallback;
        com.quavinor.models.OtpOption options = mOptions;
        java.lang.Integer itemPosition = mItemPosition;



        if (callback != null) {
            callback.onOptionSelected(callbackArg_0, options, itemPosition);
        }
    }
    /**
     * Created once in the constructor and attached to the row root.
     */
    public final View.OnClickListener mCallback228;
    // dirty flags: 0x1 options, 0x2 itemPosition, 0x4 callback, 0x8 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
