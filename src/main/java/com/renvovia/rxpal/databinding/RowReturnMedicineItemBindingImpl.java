/*
 * Binds one returnable-medicine row to a ReturnMedicine.Medicine, which drives the checkbox, name,
 * price, expiry, quantity picker, tag flexbox, row alpha and reason selector. The
 * ReturnMedicineAdapter and the position are read only when the reason view is tapped. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the object lock, and it rewrites the row only when the medicine bit (0x4) or the
 * full-invalidate bit (0x8) is among them. A tap on tvCancellationReasons goes through mCallback54
 * into _internalCallbackOnClick, which reads the current adapter, medicine and position at that
 * moment.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

/**
 * Implements the callback OnClickListener's Listener so that mCallback54 can route clicks back
 * into this instance along with its source id.
 */
public class RowReturnMedicineItemBindingImpl extends RowReturnMedicineItemBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are placed at slots 11 to 16, after the
     * expression-bound views at slots 0 to 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_exp_price, 11);
        sViewsWithIds.put(R.id.tv_expiry_date, 12);
        sViewsWithIds.put(R.id.tv_return_med_price, 13);
        sViewsWithIds.put(R.id.tv_returnable, 14);
        sViewsWithIds.put(R.id.tv_return_qty, 15);
        sViewsWithIds.put(R.id.tv_return_reason, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView1 and mboundView8 are bound by expressions but are not exposed on the base class:
     * mboundView1 gets the row alpha and mboundView8 gets the max-return-quantity text.
     */
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback54;

    /**
     * mapBindings walks root and fills an array of 17 slots, which the second constructor then
     * unpacks into fields.
     */
    public RowReturnMedicineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RowReturnMedicineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange can always
        // answer false. Each cast must match the view class at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.CheckBoxOpenSansRegular) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.quavinor.customviews.QuantityPicker) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[16]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[14]
            );
        // Each expression-bound view has its tag cleared once it has been captured. setRootTag
        // then tags the root so the binding can be found from it.
        this.cbReturnMed.setTag(null);
        this.cvReturnMedicineItemRoot.setTag(null);
        this.fblItemTags.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8];
        this.mboundView8.setTag(null);
        this.qpReturn.setTag(null);
        this.rlReturnItemBottom.setTag(null);
        this.tvCancellationReasons.setTag(null);
        this.tvExpiryDateText.setTag(null);
        this.tvReturnMedName.setTag(null);
        this.tvReturnMedPriceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone means refresh everything. This replaces the
                // all-ones initial value, because the field initializer runs before the
                // constructor body.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the adapter (0x1) and position (0x2) bits that
            // change no view, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.quavinor.returns.view.adapters.ReturnMedicineAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.returnMedicine == variableId) {
            setReturnMedicine((com.quavinor.returns.model.ReturnMedicine.Medicine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. No view reads the adapter during executeBindings; it is read only on a tap, so
     * a new adapter takes effect on the next tap without rewriting any view.
     */
    public void setCallback(@Nullable com.quavinor.returns.view.adapters.ReturnMedicineAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. Like the adapter, the position only feeds the click callback, and a null
     * Integer is passed on as is.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, the only setter bit that makes executeBindings rewrite the row. With a null
     * medicine every local keeps its default, so the checkbox becomes unchecked and GONE, the
     * expiry shows "-" and the reason shows "Select One".
     */
    public void setReturnMedicine(@Nullable com.quavinor.returns.model.ReturnMedicine.Medicine ReturnMedicine) {
        this.mReturnMedicine = ReturnMedicine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.returnMedicine);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field notification ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs while the views
        // are being written leaves fresh bits, and those bits trigger another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int returnableQty = 0;
        Drawable reasonBackground = null;
        int reasonTextColor = 0;
        // Read once into a local so the whole pass uses one medicine, even if the setter replaces
        // it meanwhile.
        ReturnMedicine.Medicine returnMedicine = mReturnMedicine;
        boolean returnMedicineCanBeReturned = false;
        int returnMedicineSelectedReturnQty = 0;
        float dynamicAlpha = 0;
        int canBeReturnedCheckboxVisibility = 0;
        java.lang.String returnMedicineExpiryDate = null;
        boolean expiryDateNotNull = false;
        float bottomMargin = 0;
        int rlReturnItemBottomVisibility = 0;
        java.lang.String returnMedicineMedicineName = null;
        java.lang.String returnMedicineUnitPriceDecimal = null;
        boolean returnMedicineShowReasonError = false;
        boolean returnMedicineIsChecked = false;
        ReturnMedicine.Reason returnMedicineReason = null;
        boolean reasonNotNull = false;
        java.lang.String priceText = null;
        java.lang.String formattedExpiryDate = null;
        java.lang.String reasonName = null;
        java.lang.String expiryDateText = null;
        java.lang.String returnMedicineReasonName = null;

        // 0xc matches a medicine change (0x4) or a full invalidate (0x8). A change to only the
        // adapter or the position skips all of this.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null medicine these reads are skipped, leaving false flags, zero
                // quantities and null strings.
                if (returnMedicine != null) {
                    // read returnMedicine.returnableQuantity
                    returnableQty = returnMedicine.getReturnableQuantity();
                    // read returnMedicine.medicineName
                    returnMedicineMedicineName = returnMedicine.getMedicineName();
                    // read returnMedicine.selectedReturnQty
                    returnMedicineSelectedReturnQty = returnMedicine.getSelectedReturnQty();
                    // read returnMedicine.canBeReturned
                    returnMedicineCanBeReturned = returnMedicine.isCanBeReturned();
                    // read returnMedicine.expiryDate
                    returnMedicineExpiryDate = returnMedicine.getExpiryDate();
                    // read returnMedicine.unitPriceDecimal
                    returnMedicineUnitPriceDecimal = returnMedicine.getUnitPriceDecimal();
                    // read returnMedicine.showReasonError
                    returnMedicineShowReasonError = returnMedicine.isShowReasonError();
                    // read returnMedicine.reason
                    returnMedicineReason = returnMedicine.getReason();
                    // read returnMedicine.isChecked
                    returnMedicineIsChecked = returnMedicine.isChecked();
                }

                // These branches add extra bits to the local copy only. Of them, 0x8000 (expiry
                // present) and 0x20 (reason present) are tested further down.
                if((dirtyFlags & 0xcL) != 0) {
                    // Example: canBeReturned=false gives a GONE checkbox, alpha 0.4 on the row and
                    // the larger pad_16dp margin below the tags. true gives VISIBLE, 1.0 and
                    // pad_2dp.
                    if(returnMedicineCanBeReturned) {
                            dirtyFlags |= 0x222200L;
                    }
                    else {
                            dirtyFlags |= 0x111100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    // showReasonError=true selects the red rounded-rectangle background for the
                    // reason view. false selects the plain one.
                    if(returnMedicineShowReasonError) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read returnMedicine.canBeReturned ? View.VISIBLE : View.GONE
                canBeReturnedCheckboxVisibility = returnMedicineCanBeReturned ? View.VISIBLE : View.GONE;
                // read returnMedicine.canBeReturned ? 1.0f : 0.4f
                dynamicAlpha = returnMedicineCanBeReturned ? 1.0f : 0.4f;
                // read returnMedicine.canBeReturned ? @dimen/pad_2dp : @dimen/pad_16dp
                bottomMargin = fblItemTags.getResources().getDimension(returnMedicineCanBeReturned ? R.dimen.pad_2dp : R.dimen.pad_16dp);
                // read returnMedicine.expiryDate != null
                expiryDateNotNull = returnMedicineExpiryDate != null;
                // read tvReturnMedPriceText.getResources().getString(R.string.rupee) + returnMedicine.unitPriceDecimal
                priceText = tvReturnMedPriceText.getResources().getString(R.string.rupee) + returnMedicineUnitPriceDecimal;
                // read returnMedicine.showReasonError ? @drawable/rounded_corners_rectangle_red : @drawable/rounded_corners_rectangle
                reasonBackground = AppCompatResources.getDrawable(tvCancellationReasons.getContext(), returnMedicineShowReasonError ? R.drawable.rounded_corners_rectangle_red : R.drawable.rounded_corners_rectangle);
                // read returnMedicine.reason != null
                reasonNotNull = returnMedicineReason != null;
            // 0x8000 is set only when the expiry string is non-null, and that bit gates the date
            // formatting below.
            if((dirtyFlags & 0xcL) != 0) {
                if(expiryDateNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // 0x20, part of 0x820, is set only when a reason is present, and that bit gates
            // reading its name. The reason's presence also picks black over light_black for the
            // text.
            if((dirtyFlags & 0xcL) != 0) {
                if(reasonNotNull) {
                        dirtyFlags |= 0x820L;
                }
                else {
                        dirtyFlags |= 0x410L;
                }
            }

                // read returnMedicine.reason != null ? @color/black : @color/light_black
                reasonTextColor = ViewDataBinding.getColorFromResource(tvCancellationReasons, reasonNotNull ? R.color.black : R.color.light_black);
        }
        // The bottom section shows only for a returnable, checked medicine. canBeReturned=true
        // with isChecked=false gives GONE, and so does canBeReturned=false with isChecked=true.
        if ((dirtyFlags & 0xcL) != 0) {

                // read returnMedicine.canBeReturned ? returnMedicine.isChecked : false
                boolean bottomVisible = returnMedicineCanBeReturned ? returnMedicineIsChecked : false;
                rlReturnItemBottomVisibility = bottomVisible ? View.VISIBLE : View.GONE;
                if(bottomVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // Reformats the expiry from yyyy-MM-dd to dd MMM yyyy, so Utility.convertDatFormat is
        // reached only with a non-null expiry.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read Utility.convertDatFormat(returnMedicine.expiryDate, "yyyy-MM-dd", "dd MMM yyyy")
                formattedExpiryDate = Utility.convertDatFormat(returnMedicineExpiryDate, "yyyy-MM-dd", "dd MMM yyyy");
        }
        // Repeats the null test on the reason so that getName is called only on a present reason.
        if ((dirtyFlags & 0x20L) != 0 && returnMedicineReason != null) {

                // read returnMedicine.reason.name
                reasonName = returnMedicineReason.getName();
        }
        // Fixed fallbacks apply here: with no reason the text is "Select One", and with no expiry
        // it is "-". A present reason whose name is null gives null text.
        if ((dirtyFlags & 0xcL) != 0) {

                // read returnMedicine.reason != null ? returnMedicine.reason.name : "Select One"
                returnMedicineReasonName = reasonNotNull ? reasonName : "Select One";
                // read returnMedicine.expiryDate != null ? formatted expiry date : "-"
                expiryDateText = expiryDateNotNull ? formattedExpiryDate : "-";
        }
        // All row views are written together from the locals. Because the same 0xc test guards
        // this step, an adapter or position change alone never touches them.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbReturnMed, returnMedicineIsChecked);
            this.cbReturnMed.setVisibility(canBeReturnedCheckboxVisibility);
            com.quavinor.utils.bindingadapter.CustomBindings.setBottomMargin(this.fblItemTags, bottomMargin);
            // The tag adapter and the max-quantity adapter receive the whole medicine object,
            // which is null when none has been set.
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.addRefrigeratedFlagForReturn(this.fblItemTags, returnMedicine);
            com.quavinor.utils.bindingadapter.CustomBindings.setAlpha(this.mboundView1, dynamicAlpha);
            com.quavinor.returns.view.adapters.ReturnMedicineListBinding.bindMaxReturnQuantity(this.mboundView8, returnMedicine);
            com.quavinor.utils.bindingadapter.CustomBindings.setQpMaxValue(this.qpReturn, returnableQty);
            com.quavinor.utils.bindingadapter.CustomBindings.setQpValue(this.qpReturn, returnMedicineSelectedReturnQty);
            this.rlReturnItemBottom.setVisibility(rlReturnItemBottomVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCancellationReasons, reasonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancellationReasons, returnMedicineReasonName);
            this.tvCancellationReasons.setTextColor(reasonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiryDateText, expiryDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnMedName, returnMedicineMedicineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnMedPriceText, priceText);
        }
        // The listener is attached only on a full invalidate, such as the first bind. Later
        // medicine changes keep the same listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvCancellationReasons.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.returns.model.ReturnMedicine.Medicine returnMedicine = mReturnMedicine;
        // The fields are copied at tap time, so the call sees the latest values. sourceId is not
        // checked because mCallback54 is the only listener this class creates.
        java.lang.Integer position = mPosition;
        com.quavinor.returns.view.adapters.ReturnMedicineAdapter callback = mCallback;
        // callback != null
        boolean callbackNotNull = (callback) != (null);

        // With no adapter set the tap does nothing. The medicine and position are passed even when
        // they are null.
        if (callbackNotNull) {

            callback.onReasonSelection(callbackArg_0, returnMedicine, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
