/*
 * Binds one saved-card payment row to its views. Each typed setter, reached directly or through
 * setVariable, stores its value in a field of the base binding, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of those bits and uses it to update
 * only the affected views: the card icon, number and issuer, the radio check, the CVV field and
 * its error text, the divider, and the place-order button's visibility and call-to-action text.
 * The two click listeners are built once in the constructor and attached only on a full
 * invalidation (bit 0x80).
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.ufp.model.SavedCardOptions;
import com.quavinor.ufp.utils.PiBindings;
import com.quavinor.ufp.view.PaymentOptionsRecyclerAdapter;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each generated OnClickListener forward its click to
 * _internalCallbackOnClick, together with the source id it was built with.
 */
public class PiSaveCardRowBindingImpl extends PiSaveCardRowBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null: this layout includes no other layouts, and all nine views are
        // located through their binding tags rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // listeners
    public final View.OnClickListener mCallback142;
    /**
     * mCallback142 is the row's click listener (source id 1) and mCallback143 is the button's
     * (source id 2); both are attached only in the 0x80 block of executeBindings.
     */
    public final View.OnClickListener mCallback143;
    /**
     * Bit layout: 0x1 position, 0x2 isUserEligibleForUfp, 0x4 listener, 0x8 savedCard, 0x10
     * isFromOrderDetails, 0x40 isUfpAvailable, 0x80 full invalidation. Every bit starts set until
     * the constructor's invalidateAll replaces the value with 0x80.
     */
    public long mDirtyFlags = -1L;

    public PiSaveCardRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 9-slot array indexed by each view's binding tag;
        // slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PiSaveCardRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order. A local field count of
        // 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (TextViewOpenSansBold) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[8]
                , (ImageView) bindings[1]
                , (RadioButtonOpenSansRegular) bindings[7]
                , (TextViewOpenSansRegular) bindings[3]
                , (TextViewOpenSansBold) bindings[2]
                , (EditTextOpenSansRegular) bindings[4]
                , (TextViewOpenSansRegular) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find each view, so those tags are not
        // left on the views.
        this.btnPlaceOrder.setTag(null);
        this.clMainLayout.setTag(null);
        this.dividerLine.setTag(null);
        this.ivCardIcon.setTag(null);
        this.rbPaymentSelect.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardTitle.setTag(null);
        this.tvCvv.setTag(null);
        this.tvCvvError.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback142 = new OnClickListener(this, 1);
        mCallback143 = new OnClickListener(this, 2);
        // 0x80 falls inside both the 0xda and 0x88 masks, so the first executeBindings runs every
        // branch and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone already triggers every block in executeBindings,
            // so any other pending bits add nothing.
            mDirtyFlags = 0x80L;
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
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException at the
        // cast. An unknown id returns false, so the caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.isUserEligibleForUfp == variableId) {
            setIsUserEligibleForUfp((Boolean) variable);
        } else if (BR.listener == variableId) {
            setListener((com.quavinor.ufp.view.PaymentOptionsRecyclerAdapter) variable);
        } else if (BR.savedCard == variableId) {
            setSavedCard((com.quavinor.ufp.model.SavedCardOptions) variable);
        } else if (BR.isFromOrderDetails == variableId) {
            setIsFromOrderDetails((Boolean) variable);
        } else if (BR.shouldShowDivider == variableId) {
            setShouldShowDivider((Boolean) variable);
        } else if (BR.isUfpAvailable == variableId) {
            setIsUfpAvailable((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;

        synchronized (this) {
            // Bit 0x1 is outside the 0x80, 0x88 and 0xda masks, so a position change requests a
            // rebind but updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setIsUserEligibleForUfp(Boolean IsUserEligibleForUfp) {
        this.mIsUserEligibleForUfp = IsUserEligibleForUfp;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUserEligibleForUfp);
        super.requestRebind();
    }

    public void setListener(PaymentOptionsRecyclerAdapter Listener) {
        this.mListener = Listener;

        synchronized (this) {
            // Bit 0x4 is likewise outside every mask checked in executeBindings; the listener is
            // only stored.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setSavedCard(SavedCardOptions SavedCard) {
        this.mSavedCard = SavedCard;

        synchronized (this) {
            // 0x8 is in both the 0x88 mask (all card-derived views) and the 0xda mask (the CTA
            // text, via the payment type id).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.savedCard);
        super.requestRebind();
    }

    public void setIsFromOrderDetails(Boolean IsFromOrderDetails) {
        this.mIsFromOrderDetails = IsFromOrderDetails;

        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFromOrderDetails);
        super.requestRebind();
    }

    public void setShouldShowDivider(Boolean ShouldShowDivider) {
        this.mShouldShowDivider = ShouldShowDivider;
    }

    public void setIsUfpAvailable(Boolean IsUfpAvailable) {
        this.mIsUfpAvailable = IsUfpAvailable;

        synchronized (this) {
            // 0x40 is only in the 0xda mask, so it refreshes only the CTA text on btnPlaceOrder.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isUfpAvailable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock. A setter that runs during binding
        // therefore sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that one pass works from a single set of values.
        java.lang.Boolean isUserEligibleForUfp = mIsUserEligibleForUfp;
        com.quavinor.ufp.model.SavedCardOptions savedCard = mSavedCard;
        java.lang.Boolean isFromOrderDetails = mIsFromOrderDetails;
        java.lang.Boolean isUfpAvailable = mIsUfpAvailable;
        boolean isUserEligibleForUfpValue = false;
        boolean isFromOrderDetailsValue = false;
        boolean isUfpAvailableValue = false;
        int savedCardPaymentTypeId = 0;
        java.lang.String savedCardCardIssuer = null;
        java.lang.String savedCardNumber = null;
        java.lang.String ivCardIconCardTypeOutput = null;
        boolean savedCardHideLine = false;
        boolean isCardError = false;
        boolean isCardSelected = false;
        int isCardSelectedViewVisibility = 0;
        int savedCardHideLineViewVisibility = 0;
        float dividerLineTopMargin = 0;
        int tvCvvErrorViewVisibility = 0;
        Drawable tvCvvBackground = null;

        // 0xda covers eligibility, savedCard, order details, UFP availability and full
        // invalidation. safeUnbox turns a null Boolean into false, so a null isUfpAvailable
        // reaches bindPiCtaText as false.
        if ((dirtyFlags & 0xdaL) != 0) {
            isUserEligibleForUfpValue = safeUnbox(isUserEligibleForUfp);
            isFromOrderDetailsValue = safeUnbox(isFromOrderDetails);
            isUfpAvailableValue = safeUnbox(isUfpAvailable);
            // When savedCard is null, the payment type id stays 0.
            if (savedCard != null) {
                // read savedCard.getPaymentTypeId()
                savedCardPaymentTypeId = savedCard.getPaymentTypeId();
            }

            // Runs only for savedCard changes or a full invalidation. With a null card every
            // card-derived local keeps its default: texts and image URL null, and every flag
            // false.
            if ((dirtyFlags & 0x88L) != 0) {
                if (savedCard != null) {
                    // read savedCard.getCardIssuer()
                    savedCardCardIssuer = savedCard.getCardIssuer();
                    // read savedCard.getCardNumber()
                    savedCardNumber = savedCard.getCardNumber();
                    // read savedCard.getHideLine()
                    savedCardHideLine = savedCard.getHideLine();
                    // read savedCard.isError()
                    isCardError = savedCard.isError();
                    // read savedCard.isSelected()
                    isCardSelected = savedCard.isSelected();
                    // read savedCard.getCardImageUrl()
                    ivCardIconCardTypeOutput = savedCard.getCardImageUrl();
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    // The bits above 0x80 only record which branch was taken for this pass; no
                    // later check reads them.
                    dirtyFlags |= savedCardHideLine ? 0x20200L : 0x10100L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= isCardError ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= isCardSelected ? 0x8800L : 0x4400L;
                }
                // INVISIBLE hides the divider but keeps its space, and the top margin becomes 20dp
                // instead of 15dp. A row without hideLine gets a visible divider with 15dp.
                savedCardHideLineViewVisibility = savedCardHideLine ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // getDimension returns the resource value converted to pixels.
                dividerLineTopMargin = dividerLine.getResources().getDimension(savedCardHideLine ? R.dimen.pad_20dp : R.dimen.pad_15dp);
                // The CVV field and the place-order button share this visibility, so both appear
                // only for the selected card and collapse otherwise.
                isCardSelectedViewVisibility = isCardSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Card values are computed only when 0x88 is set. Because 0x88's bits lie within 0xda, the
        // locals read here were filled above.
        if ((dirtyFlags & 0x88L) != 0) {
            // Both locals equal selected && error. For example, selected=true and error=false give
            // the rounded_corners background and a GONE error text; error=true on an unselected
            // card also gives GONE.
            boolean isCardSelectedAndError = isCardSelected ? isCardError : false;
            boolean isCardErrorAndSelected = isCardError ? isCardSelected : false;
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= isCardSelectedAndError ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= isCardErrorAndSelected ? 0x200000L : 0x100000L;
            }
            tvCvvBackground = AppCompatResources.getDrawable(tvCvv.getContext(),
                    isCardSelectedAndError ? R.drawable.error_address_bg : R.drawable.rounded_corners);
            tvCvvErrorViewVisibility = isCardErrorAndSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // The listeners never change, so they are attached only on full invalidation and not
            // on each card update.
            this.btnPlaceOrder.setOnClickListener(mCallback143);
            this.clMainLayout.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.btnPlaceOrder.setVisibility(isCardSelectedViewVisibility);
            CustomBindings.setTopMargin(this.dividerLine, dividerLineTopMargin);
            this.dividerLine.setVisibility(savedCardHideLineViewVisibility);
            PiBindings.bindPayCardImage(this.ivCardIcon, ivCardIconCardTypeOutput);
            // The radio button mirrors savedCard.isSelected(), so selection state lives in the
            // model, not in the view.
            CompoundButtonBindingAdapter.setChecked(this.rbPaymentSelect, isCardSelected);
            TextViewBindingAdapter.setText(this.tvCardNumber, savedCardNumber);
            TextViewBindingAdapter.setText(this.tvCardTitle, savedCardCardIssuer);
            ViewBindingAdapter.setBackground(this.tvCvv, tvCvvBackground);
            this.tvCvv.setVisibility(isCardSelectedViewVisibility);
            this.tvCvvError.setVisibility(tvCvvErrorViewVisibility);
        }
        if ((dirtyFlags & 0xdaL) != 0) {
            // The CTA text is derived from four inputs. With no card, the payment type id passed
            // here is 0.
            PiBindings.bindPiCtaText(this.btnPlaceOrder, isUfpAvailableValue, isUserEligibleForUfpValue, savedCardPaymentTypeId, isFromOrderDetailsValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered for this binding.
        return false;
    }
}
