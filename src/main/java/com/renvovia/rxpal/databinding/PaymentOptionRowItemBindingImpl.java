/*
 * Binds one payment-option row. It takes a payment mode and several eligibility flags, works out
 * visibility, checked state, margins and constraints for the row's views, and passes several of
 * the same values on to an included UPI layout binding. Each setter stores its value, sets one bit
 * in mDirtyFlags under the instance lock and requests a rebind. executeBindings then snapshots and
 * clears those bits, derives the display values, and updates only the views whose input bits are
 * set. invalidateAll sets a bit found in every view-update mask, so the first pass binds
 * everything, and changes to the included binding arrive through onFieldChange.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.ufp.model.PaymentModeOptions;
import com.quavinor.ufp.utils.PiBindings;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class PaymentOptionRowItemBindingImpl extends PaymentOptionRowItemBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 0 (the root) includes layout_payments_upi, whose binding is
     * placed in slot 10 of the 12-element bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression; rl_payment_info is mapped into slot
     * 11 so the constructor can pass it to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_payments_upi"},
            new int[] {10},
            new int[] {R.layout.layout_payments_upi});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_payment_info, 11);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x400. The
     * bits are 0x1 for the included layout, 0x2 listener, 0x4 paymentMode, 0x8 callback, 0x10
     * isUfpAvailable, 0x20 position, 0x40 isUserEligibleForUfp, 0x80 isFromOrderDetails, 0x200
     * supportedPaymentIcons and 0x400 full invalidation; higher bits are per-pass branch markers.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click listener for tvPlaceOrder, built with source id 2; like the one below, it reports
     * clicks to _internalCallbackOnClick through the Listener interface this class implements.
     */
    public final android.view.View.OnClickListener mCallback188;
    /**
     * Click listener for clPaymentChoice, built with source id 1.
     */
    public final android.view.View.OnClickListener mCallback187;

    public PaymentOptionRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the row's 12 bound objects, including the included layout's binding and the
        // id-only view, into an array, then hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PaymentOptionRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included layoutUpi binding,
        // which matches the single case in onFieldChange. Each cast relies on the slot order
        // mapBindings produced.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.renvovia.rxpal.databinding.LayoutPaymentsUpiBinding) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.RadioButtonOpenSansRegular) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            );
        // Clears the binding tags that mapBindings read from each bound view.
        this.clPaymentChoice.setTag(null);
        this.dividerLine.setTag(null);
        this.fllCardTypes.setTag(null);
        this.ivPaymentIcon.setTag(null);
        this.ivRightArrow.setTag(null);
        // Makes layoutUpi a child of this binding so rebind requests from it are routed through
        // this row.
        setContainedBinding(this.layoutUpi);
        this.paymentModeDescription.setTag(null);
        this.paymentModeTitle.setTag(null);
        this.rbPaymentSelect.setTag(null);
        this.rvPopularList.setTag(null);
        this.tvPlaceOrder.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback188 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        mCallback187 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are created, because the first executeBindings attaches them
        // when bit 0x400 is set.
        invalidateAll();
    }

    /**
     * Marks everything dirty here and in the included layout, then schedules one rebind; 0x400
     * appears in every mask that guards a view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layoutUpi.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this row or the included layout still has dirty bits; the lock
     * guards only this row's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUpi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by generated BR id to the matching setter. A value of the wrong type fails with
     * ClassCastException, and an unknown id returns false so the caller can tell that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.quavinor.ufp.view.PaymentOptionsRecyclerAdapter) variable);
        }
        else if (BR.paymentMode == variableId) {
            setPaymentMode((com.quavinor.ufp.model.PaymentModeOptions) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.ufp.view.PopularSubListGridAdapter.PopularOptionListenerCallback) variable);
        }
        else if (BR.isUfpAvailable == variableId) {
            setIsUfpAvailable((java.lang.Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isUserEligibleForUfp == variableId) {
            setIsUserEligibleForUfp((java.lang.Boolean) variable);
        }
        else if (BR.isFromOrderDetails == variableId) {
            setIsFromOrderDetails((java.lang.Boolean) variable);
        }
        else if (BR.shouldShowDivider == variableId) {
            setShouldShowDivider((java.lang.Boolean) variable);
        }
        else if (BR.supportedPaymentIcons == variableId) {
            setSupportedPaymentIcons((java.util.ArrayList<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters follow the same order: store the value, set its dirty bit under the lock, notify
     * observers of the property, then request a rebind, so views change on the next
     * executeBindings rather than at once.
     */
    public void setListener(com.quavinor.ufp.view.PaymentOptionsRecyclerAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setPaymentMode(com.quavinor.ufp.model.PaymentModeOptions paymentMode) {
        this.mPaymentMode = paymentMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentMode);
        super.requestRebind();
    }
    public void setCallback(com.quavinor.ufp.view.PopularSubListGridAdapter.PopularOptionListenerCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIsUfpAvailable(java.lang.Boolean IsUfpAvailable) {
        this.mIsUfpAvailable = IsUfpAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isUfpAvailable);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsUserEligibleForUfp(java.lang.Boolean IsUserEligibleForUfp) {
        this.mIsUserEligibleForUfp = IsUserEligibleForUfp;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isUserEligibleForUfp);
        super.requestRebind();
    }
    public void setIsFromOrderDetails(java.lang.Boolean IsFromOrderDetails) {
        this.mIsFromOrderDetails = IsFromOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isFromOrderDetails);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit, notification or rebind; executeBindings takes
     * divider visibility from the payment mode's hide-line flag instead.
     */
    public void setShouldShowDivider(java.lang.Boolean ShouldShowDivider) {
        this.mShouldShowDivider = ShouldShowDivider;
    }
    public void setSupportedPaymentIcons(java.util.ArrayList<java.lang.String> SupportedPaymentIcons) {
        this.mSupportedPaymentIcons = SupportedPaymentIcons;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.supportedPaymentIcons);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included layout so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutUpi.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is layoutUpi; any other id is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUpi((com.renvovia.rxpal.databinding.LayoutPaymentsUpiBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
     * property of the included binding returns false here.
     */
    public final boolean onChangeLayoutUpi(com.renvovia.rxpal.databinding.LayoutPaymentsUpiBinding LayoutUpi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Each dirty bit marks a changed variable; the higher bits record which branch of a derived expression is active.
    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once keeps the whole pass consistent even if a setter replaces a
        // field partway through.
        PaymentModeOptions paymentMode = mPaymentMode;
        com.quavinor.ufp.view.PaymentOptionsRecyclerAdapter listener = mListener;
        com.quavinor.ufp.view.PopularSubListGridAdapter.PopularOptionListenerCallback callback = mCallback;
        java.lang.Boolean isUfpAvailable = mIsUfpAvailable;
        java.lang.Integer position = mPosition;
        java.lang.Boolean isUserEligibleForUfp = mIsUserEligibleForUfp;
        java.lang.Boolean isFromOrderDetails = mIsFromOrderDetails;
        ArrayList<String> supportedPaymentIcons = mSupportedPaymentIcons;

        int dividerVisibility;
        boolean paymentModeSelected;
        String paymentModeDisplayName;
        String paymentModeImage;
        boolean paymentModeEnabled;
        int paymentModeTypeId;
        // 0x4fc covers every input that feeds a value derived from paymentMode, plus 0x400; a null
        // paymentMode yields false, null or 0 for each derived value.
        if ((dirtyFlags & 0x4fcL) != 0) {
            if ((dirtyFlags & 0x444L) != 0) {
                if (paymentMode != null) {
                    paymentModeEnabled = paymentMode.isEnabled();
                    paymentModeSelected = paymentMode.isSelected();
                } else {
                    paymentModeEnabled = false;
                    paymentModeSelected = false;
                }
                // Branch bits: 0x4000 means selected and 0x2000 not selected; 0x1000 means enabled
                // and 0x800 disabled. Later blocks test these bits instead of the booleans.
                if (paymentModeSelected) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                if ((dirtyFlags & 0x444L) != 0) {
                    if (paymentModeEnabled) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                paymentModeEnabled = false;
                paymentModeSelected = false;
            }
            if ((dirtyFlags & 0x4d4L) != 0 && paymentMode != null) {
                paymentModeTypeId = paymentMode.getPaymentTypeId();
            } else {
                paymentModeTypeId = 0;
            }
            if ((dirtyFlags & 0x404L) != 0) {
                boolean paymentModeHideLine;
                if (paymentMode != null) {
                    paymentModeHideLine = paymentMode.getHideLine();
                    paymentModeDisplayName = paymentMode.getDisplayName();
                    paymentModeImage = paymentMode.getImage();
                } else {
                    paymentModeHideLine = false;
                    paymentModeDisplayName = null;
                    paymentModeImage = null;
                }
                dirtyFlags |= paymentModeHideLine ? 0x1000000000L : 0x800000000L;
                // INVISIBLE keeps the divider's space, so hiding the line does not shift the row.
                // For example, getHideLine() true gives View.INVISIBLE and false gives
                // View.VISIBLE.
                dividerVisibility = paymentModeHideLine ? View.INVISIBLE : View.VISIBLE;
            } else {
                paymentModeImage = null;
                dividerVisibility = 0;
                paymentModeDisplayName = null;
            }
        } else {
            paymentModeImage = null;
            paymentModeSelected = false;
            paymentModeEnabled = false;
            paymentModeTypeId = 0;
            dividerVisibility = 0;
            paymentModeDisplayName = null;
        }
        // safeUnbox turns a null Integer into 0, so an unset position reaches
        // showPopularPaymentOptions as 0.
        int positionValue = (dirtyFlags & 0x46cL) != 0 ? ViewDataBinding.safeUnbox(position) : 0;
        boolean isUfpAvailableValue;
        boolean isFromOrderDetailsValue;
        if ((dirtyFlags & 0x4d4L) != 0) {
            isUfpAvailableValue = ViewDataBinding.safeUnbox(isUfpAvailable);
            isFromOrderDetailsValue = ViewDataBinding.safeUnbox(isFromOrderDetails);
        } else {
            isUfpAvailableValue = false;
            isFromOrderDetailsValue = false;
        }
        boolean isUserEligibleForUfpValue;
        // 0x6fc adds supportedPaymentIcons to the inputs that need the eligibility flag;
        // 0x110000000 marks eligible and 0x88000000 not eligible for the branch tests below.
        if ((dirtyFlags & 0x6fcL) != 0) {
            isUserEligibleForUfpValue = ViewDataBinding.safeUnbox(isUserEligibleForUfp);
            if ((dirtyFlags & 0x444L) != 0) {
                if (isUserEligibleForUfpValue) {
                    dirtyFlags |= 0x110000000L;
                } else {
                    dirtyFlags |= 0x88000000L;
                }
            }
        } else {
            isUserEligibleForUfpValue = false;
        }
        boolean paymentModePopularItemSelected;
        // Popular-item selection is read only when the mode is selected; 0x40000 records true and
        // 0x20000 false.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (paymentMode != null) {
                paymentModePopularItemSelected = paymentMode.isPopularItemSelected();
            } else {
                paymentModePopularItemSelected = false;
            }
            if (paymentModePopularItemSelected) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        } else {
            paymentModePopularItemSelected = false;
        }
        boolean notEligibleForUfp;
        // The not-eligible flag is computed when the mode is enabled or when no popular item is
        // picked, because later place-order and radio-button choices depend on it.
        if ((dirtyFlags & 0x1000L) != 0) {
            isUserEligibleForUfpValue = ViewDataBinding.safeUnbox(isUserEligibleForUfp);
            if ((dirtyFlags & 0x444L) != 0) {
                if (isUserEligibleForUfpValue) {
                    dirtyFlags |= 0x110000000L;
                } else {
                    dirtyFlags |= 0x88000000L;
                }
            }
            notEligibleForUfp = !isUserEligibleForUfpValue;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (notEligibleForUfp) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            notEligibleForUfp = false;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            isUserEligibleForUfpValue = ViewDataBinding.safeUnbox(isUserEligibleForUfp);
            if ((dirtyFlags & 0x444L) != 0) {
                if (isUserEligibleForUfpValue) {
                    dirtyFlags |= 0x110000000L;
                } else {
                    dirtyFlags |= 0x88000000L;
                }
            }
            notEligibleForUfp = !isUserEligibleForUfpValue;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (notEligibleForUfp) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        boolean popularSelectedOrNotEligible;
        // For a selected mode this is true when a popular item is picked or the user is not
        // eligible. 0x100000 records true; 0x80000 records false, which sends the place-order
        // choice to the can-be-expanded check.
        if ((dirtyFlags & 0x4000L) != 0) {
            popularSelectedOrNotEligible = paymentModePopularItemSelected ? true : notEligibleForUfp;
            if (popularSelectedOrNotEligible) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        } else {
            popularSelectedOrNotEligible = false;
        }
        boolean paymentModeCanBeExpanded;
        boolean showPlaceOrder;
        boolean paymentModeIsOtherOption;
        boolean notEligibleOrNotOtherOption;
        // Reads canBeExpanded when the user is eligible or when the place-order choice falls back
        // to it, and reads isOtherOption when the user is eligible or the enabled mode needs the
        // not-other-option test.
        if ((dirtyFlags & 0x112080000L) != 0) {
            if ((dirtyFlags & 0x10080000L) != 0) {
                if (paymentMode != null) {
                    paymentModeCanBeExpanded = paymentMode.getCanBeExpanded();
                } else {
                    paymentModeCanBeExpanded = false;
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    // With no popular pick and an eligible user, the place-order button shows only
                    // for a mode that cannot expand.
                    showPlaceOrder = !paymentModeCanBeExpanded;
                } else {
                    showPlaceOrder = false;
                }
            } else {
                paymentModeCanBeExpanded = false;
                showPlaceOrder = false;
            }
            if ((dirtyFlags & 0x102000000L) != 0) {
                if (paymentMode != null) {
                    paymentModeIsOtherOption = paymentMode.isOtherOption();
                } else {
                    paymentModeIsOtherOption = false;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    notEligibleOrNotOtherOption = !paymentModeIsOtherOption;
                } else {
                    notEligibleOrNotOtherOption = false;
                }
            } else {
                paymentModeIsOtherOption = false;
                notEligibleOrNotOtherOption = false;
            }
        } else {
            paymentModeCanBeExpanded = false;
            showPlaceOrder = false;
            paymentModeIsOtherOption = false;
            notEligibleOrNotOtherOption = false;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (popularSelectedOrNotEligible) {
                showPlaceOrder = true;
            }
        } else {
            showPlaceOrder = false;
        }
        // For an enabled mode this becomes "not eligible OR not an other-option". 0x10000000000
        // records true; 0x8000000000 records false, which later lets the payment type id decide
        // the radio button.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (notEligibleForUfp) {
                notEligibleOrNotOtherOption = true;
            }
            if (notEligibleOrNotOtherOption) {
                dirtyFlags |= 0x10000000000L;
            } else {
                dirtyFlags |= 0x8000000000L;
            }
        } else {
            notEligibleOrNotOtherOption = false;
        }
        float placeOrderStartMargin;
        // An ineligible user is treated as if the mode neither expands nor is an other-option. For
        // example, an expandable mode with an eligible user gives a start margin of pad_17dp and
        // bit 0x400000000, while an ineligible user gives pad_0dp and 0x200000000.
        if ((dirtyFlags & 0x444L) != 0) {
            if (!isUserEligibleForUfpValue) {
                paymentModeCanBeExpanded = false;
            }
            if (!isUserEligibleForUfpValue) {
                paymentModeIsOtherOption = false;
            }
            dirtyFlags |= paymentModeCanBeExpanded ? 0x401000000L : 0x200800000L;
            if ((dirtyFlags & 0x444L) != 0) {
                if (paymentModeIsOtherOption) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            placeOrderStartMargin = tvPlaceOrder.getResources().getDimension(paymentModeCanBeExpanded ? R.dimen.pad_17dp : R.dimen.pad_0dp);
        } else {
            placeOrderStartMargin = 0.0F;
            paymentModeCanBeExpanded = false;
            paymentModeIsOtherOption = false;
        }
        int placeOrderVisibility;
        // Place order is VISIBLE only when the mode is selected and a popular item is picked, or
        // the user is not eligible, or the mode cannot expand; otherwise it is GONE. For example,
        // selected, eligible, no popular pick and expandable gives GONE.
        if ((dirtyFlags & 0x444L) != 0) {
            if (!paymentModeSelected) {
                showPlaceOrder = false;
            }
            dirtyFlags |= showPlaceOrder ? 0x400000L : 0x200000L;
            placeOrderVisibility = showPlaceOrder ? View.VISIBLE : View.GONE;
        } else {
            placeOrderVisibility = 0;
        }
        boolean showRadioButton;
        boolean showRightArrow;
        // Rereads the type id, because the earlier read depends on mask 0x4d4; an id of -1 leads
        // to the radio-button case and any other id to the arrow case.
        if ((dirtyFlags & 0x8000010000L) != 0) {
            if (paymentMode != null) {
                paymentModeTypeId = paymentMode.getPaymentTypeId();
            }
            showRadioButton = (dirtyFlags & 0x8000000000L) != 0 && -1 == paymentModeTypeId;
            showRightArrow = (dirtyFlags & 0x10000L) != 0 && -1 != paymentModeTypeId;
        } else {
            showRightArrow = false;
            showRadioButton = false;
        }
        int placeOrderStartToStartId = (dirtyFlags & 0x400000000L) != 0 ? R.id.iv_payment_icon : 0;
        int paymentInfoId = (dirtyFlags & 0x200000000L) != 0 ? R.id.rl_payment_info : 0;
        int rightArrowVisibility;
        // The arrow is VISIBLE only when the user is eligible, the mode is an other-option and its
        // type id is not -1. The place-order button's start constraint goes to iv_payment_icon for
        // an expandable mode and to rl_payment_info otherwise.
        if ((dirtyFlags & 0x444L) != 0) {
            if (!paymentModeIsOtherOption) {
                showRightArrow = false;
            }
            if (!paymentModeCanBeExpanded) {
                placeOrderStartToStartId = paymentInfoId;
            }
            dirtyFlags |= showRightArrow ? 0x40000000L : 0x20000000L;
            rightArrowVisibility = showRightArrow ? View.VISIBLE : View.GONE;
        } else {
            rightArrowVisibility = 0;
            placeOrderStartToStartId = 0;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (notEligibleOrNotOtherOption) {
                showRadioButton = true;
            }
        } else {
            showRadioButton = false;
        }
        int radioButtonVisibility;
        // The radio button is VISIBLE when the mode is enabled and the user is not eligible, or
        // the mode is not an other-option, or its type id is -1; a disabled mode hides it here.
        // For example, enabled, eligible, other-option with id 5 shows the arrow and sets the
        // radio button GONE.
        if ((dirtyFlags & 0x444L) != 0) {
            if (!paymentModeEnabled) {
                showRadioButton = false;
            }
            dirtyFlags |= showRadioButton ? 0x4000000000L : 0x2000000000L;
            radioButtonVisibility = showRadioButton ? View.VISIBLE : View.GONE;
        } else {
            radioButtonVisibility = 0;
        }
        // The listeners do not depend on any variable, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
            this.clPaymentChoice.setOnClickListener(mCallback187);
            this.tvPlaceOrder.setOnClickListener(mCallback188);
        }
        // Updates the views fed directly by paymentMode fields, including the UPI include's
        // payment options.
        if ((dirtyFlags & 0x404L) != 0) {
            this.dividerLine.setVisibility(dividerVisibility);
            PiBindings.bindPayModeImage(this.ivPaymentIcon, paymentModeImage);
            PiBindings.setImageRotation(this.ivRightArrow, paymentMode);
            this.layoutUpi.setPaymentOptions(paymentMode);
            PiBindings.setOfferOrSubText(this.paymentModeDescription, paymentMode);
            TextViewBindingAdapter.setText(this.paymentModeTitle, paymentModeDisplayName);
            CompoundButtonBindingAdapter.setChecked(this.rbPaymentSelect, paymentModeSelected);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Card-type icons depend on the icon list and on eligibility, so they refresh when
            // either changes.
            PiBindings.showSupportedPaymentIcons(this.fllCardTypes, supportedPaymentIcons, isUserEligibleForUfpValue, false);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            this.ivRightArrow.setVisibility(rightArrowVisibility);
            this.rbPaymentSelect.setVisibility(radioButtonVisibility);
            CustomBindings.setStartMargin(this.tvPlaceOrder, placeOrderStartMargin);
            this.tvPlaceOrder.setVisibility(placeOrderVisibility);
            PiBindings.setLayoutConstraintStartToStartOf(this.tvPlaceOrder, placeOrderStartToStartId);
        }
        // Each value is passed to the included layout only when its own bit or full invalidation
        // is set.
        if ((dirtyFlags & 0x480L) != 0) {
            this.layoutUpi.setIsFromOrderDetails(isFromOrderDetails);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.layoutUpi.setIsUfpAvailable(isUfpAvailable);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.layoutUpi.setIsUserEligibleForUfp(isUserEligibleForUfp);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.layoutUpi.setListener(listener);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.layoutUpi.setPosition(position);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.layoutUpi.setSupportedPaymentIcons(supportedPaymentIcons);
        }
        if ((dirtyFlags & 0x46cL) != 0) {
            // The popular list depends on the mode, callback, position and eligibility, which is
            // what mask 0x46c covers.
            PiBindings.showPopularPaymentOptions(this.rvPopularList, paymentMode, callback, isUserEligibleForUfpValue, positionValue);
        }
        if ((dirtyFlags & 0x4d4L) != 0) {
            // CTA text uses mask 0x4d4: mode, availability, eligibility, the order-details flag
            // and invalidation.
            PiBindings.bindPiCtaText(this.tvPlaceOrder, isUfpAvailableValue, isUserEligibleForUfpValue, paymentModeTypeId, isFromOrderDetailsValue);
        }
        // Runs the included layout's bindings after all the values above are passed on, so it
        // shows them within this same pass.
        ViewDataBinding.executeBindingsOn(layoutUpi);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
}
