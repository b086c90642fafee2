/*
 * Binds one row of a past-return list to its views. The setters each store one of four variables
 * (a PastReturn, two Booleans for the included address view, and an is-last-item Boolean), set a
 * bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, then
 * pushes only the affected values into the row. The PastReturn drives the status, refund, bill,
 * item-count and date views. Its return address drives a type icon and an included address-row
 * binding, which is invalidated, polled, given the lifecycle owner and executed together with this
 * one. Changes seen on that included binding or on the address model come back through
 * onFieldChange and mark their own dirty bits.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.bankrefunds.BankRefundsBindingAdapter;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.returns.PastReturnBinding;
import com.quavinor.returns.model.OverAllStatus;
import com.quavinor.returns.model.PastReturn;
import com.quavinor.returns.model.RefundBillDetails;
import com.quavinor.returns.model.RefundDetails;
import com.quavinor.returns.model.RefundInstrumentBreakup;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;

public class LayoutReturnItemsRowBindingImpl extends LayoutReturnItemsRowBinding  {

    /**
     * Says that binding slot 12, the ConstraintLayout kept as mboundView12, hosts one included
     * row_address_item layout whose binding lands in slot 24 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that get no other binding expression to slots 25 to 37 of the
     * bindings array, so mapBindings can still find them and hand them to the superclass
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 38 must match the count passed to mapBindings in the first constructor,
        // or indices such as 37 would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(12, 
            new String[] {"row_address_item"},
            new int[] {24},
            new int[] {R.layout.row_address_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lbl_return_status, 25);
        sViewsWithIds.put(R.id.refund_symbol, 26);
        sViewsWithIds.put(R.id.txt_refund, 27);
        sViewsWithIds.put(R.id.v_retun_divider, 28);
        sViewsWithIds.put(R.id.rl_top_view, 29);
        sViewsWithIds.put(R.id.tv_requested_on, 30);
        sViewsWithIds.put(R.id.v_divider_requested, 31);
        sViewsWithIds.put(R.id.rl_bottom_view, 32);
        sViewsWithIds.put(R.id.tv_returned_items, 33);
        sViewsWithIds.put(R.id.v_divider_items, 34);
        sViewsWithIds.put(R.id.v_divider_first, 35);
        sViewsWithIds.put(R.id.v_divider_second, 36);
        sViewsWithIds.put(R.id.tv_address_title, 37);
    }
    /**
     * Starts as all bits set so that, before the constructor's invalidateAll narrows it to 0x40,
     * hasPendingBindings reports work; 0x40 is the bit that every rebind mask in executeBindings
     * includes.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;
    /**
     * Holds the included address row; its own binding is tvAddressDetail, and this view is kept
     * only to clear its tag.
     */
    public final ConstraintLayout mboundView12;
    public final TextViewOpenSansRegular mboundView16;

    /**
     * Walks the inflated root once, collecting each tagged, id-mapped or included view into a
     * 38-slot array in the order the other constructor reads it.
     */
    public LayoutReturnItemsRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public LayoutReturnItemsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases of onFieldChange:
        // slot 0 for the included address binding and slot 1 for the return address model.
        super(bindingComponent, root, 2
            , (CardView) bindings[5]
            , (ImageView) bindings[22]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[18]
            , (RecyclerView) bindings[20]
            , (ImageView) bindings[26]
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[29]
            , (TableLayout) bindings[17]
            , (RowAddressItemBinding) bindings[24]
            , (TextViewOpenSansBold) bindings[37]
            , (TextViewOpenSansBold) bindings[14]
            , (TextViewOpenSansSemiBold) bindings[8]
            , (TextViewOpenSansSemiBold) bindings[25]
            , (TextViewOpenSansBold) bindings[10]
            , (TextViewOpenSansBold) bindings[11]
            , (TextViewOpenSansRegular) bindings[21]
            , (TextViewOpenSansBold) bindings[19]
            , (TextViewOpenSansBold) bindings[7]
            , (TextViewOpenSansRegular) bindings[30]
            , (TextViewOpenSansBold) bindings[2]
            , (TextViewOpenSansSemiBold) bindings[3]
            , (TextViewOpenSansBold) bindings[33]
            , (TextViewOpenSansBold) bindings[4]
            , (TextViewOpenSansBold) bindings[27]
            , (TextViewOpenSansBold) bindings[6]
            , (View) bindings[35]
            , (View) bindings[34]
            , (View) bindings[23]
            , (View) bindings[31]
            , (View) bindings[36]
            , (View) bindings[28]
            );
        // Clears the binding tags that mapBindings used to find each view, so the views carry no
        // stale tag once bound.
        this.cardStatus.setTag(null);
        this.ivAddressTypeIcon.setTag(null);
        this.ivBillDetails.setTag(null);
        this.llPaymentMethod.setTag(null);
        this.llReturnProductDetails.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (TextViewOpenSansRegular) bindings[16];
        this.mboundView16.setTag(null);
        this.refundIcon.setTag(null);
        this.refundList.setTag(null);
        this.refundTopView.setTag(null);
        this.tlPaymentTable.setTag(null);
        // Registers the included binding as an observed child instead of clearing a tag, so its
        // changes reach onFieldChange as local field 0.
        setContainedBinding(this.tvAddressDetail);
        this.tvBillTitle.setTag(null);
        this.tvItemCount.setTag(null);
        this.tvRefundAmount.setTag(null);
        this.tvRefundAmountValue.setTag(null);
        this.tvRefundEta.setTag(null);
        this.tvRefundLable.setTag(null);
        this.tvRequestedDate.setTag(null);
        this.tvReturnStatus.setTag(null);
        this.tvReturnStatusDate.setTag(null);
        this.txtPrice.setTag(null);
        this.txtStatus.setTag(null);
        this.vDividerLast.setTag(null);
        // Tags the root with this binding and then marks everything dirty; invalidateAll must come
        // after every view field is assigned, because it touches tvAddressDetail and schedules
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, so any partly pending bits are dropped in favour of
        // 0x40, which every mask in executeBindings (0x44, 0x48, 0x50, 0x52, 0x60) includes.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included address binding too, because this class only hands it variables
        // and relies on it to redraw its own views.
        tvAddressDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set
        // concurrently is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included address row also counts, since executeBindings ends by
        // running it.
        if (tvAddressDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to the matching typed setter; a value of the wrong type fails
     * the cast with a ClassCastException rather than being ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.hideAddressTypeIcon == variableId) {
            setHideAddressTypeIcon((Boolean) variable);
        }
        else if (BR.isLastItem == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (BR.pastReturn == variableId) {
            setPastReturn((PastReturn) variable);
        }
        else if (BR.isStaticAddressView == variableId) {
            setIsStaticAddressView((Boolean) variable);
        }
        else {
            // Unknown ids leave every field and dirty bit unchanged and report false so the caller
            // can tell the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideAddressTypeIcon(Boolean HideAddressTypeIcon) {
        this.mHideAddressTypeIcon = HideAddressTypeIcon;
        synchronized(this) {
            // Bit 0x4 lets executeBindings forward only this flag to the included address row,
            // through the 0x44 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideAddressTypeIcon);
        super.requestRebind();
    }
    @Override
    public void setIsLastItem(Boolean isLastItem) {
        this.mIsLastItem = isLastItem;
        synchronized(this) {
            // Bit 0x8 together with 0x40 forms the 0x48 mask that recomputes and applies the
            // last-divider visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setPastReturn(PastReturn PastReturn) {
        this.mPastReturn = PastReturn;
        synchronized(this) {
            // Bit 0x10, tested through the masks 0x50 and 0x52, recomputes every status, refund,
            // bill and address value from the new PastReturn; passing null hides those sections
            // and empties their texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pastReturn);
        super.requestRebind();
    }
    @Override
    public void setIsStaticAddressView(Boolean isStaticAddressView) {
        this.mIsStaticAddressView = isStaticAddressView;
        synchronized(this) {
            // Bit 0x20 is matched by the 0x60 mask, so only the included row's static-view flag is
            // re-sent.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isStaticAddressView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner so any LiveData it observes follows this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvAddressDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included address binding and 1 is the PastReturn's return address
        // registered in executeBindings; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTvAddressDetail((RowAddressItemBinding) object, fieldId);
            case 1 :
                return onChangePastReturnReturnAddress((AddressDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvAddressDetail(RowAddressItemBinding ObjTvAddressDetail, int fieldId) {
        // Only a whole-object change of the included binding marks bit 0x1; a change to a single
        // property is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePastReturnReturnAddress(AddressDetailsModel ObjPastReturnReturnAddress, int fieldId) {
        // Bit 0x2 falls inside the 0x52 mask, so a whole-object change on the address model
        // re-reads the address and re-applies the icon, visibility and included-row data without
        // rebinding the PastReturn sections.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so a setter that runs
        // while this method is working sets fresh bits and causes another rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every view in this pass is bound from the
        // same values even if a setter changes a field meanwhile.
        Boolean hideAddressTypeIcon = mHideAddressTypeIcon;
        Boolean isLastItem = mIsLastItem;
        PastReturn pastReturn = mPastReturn;
        Boolean isStaticAddressView = mIsStaticAddressView;

        // the last row hides its bottom divider
        long lastItemFlags = dirtyFlags & 0x48L;
        int vDividerLastVisibility;
        if (lastItemFlags != 0L) {
            boolean isLastItemValue = ViewDataBinding.safeUnbox(isLastItem);
            if (lastItemFlags != 0L) {
                dirtyFlags |= !isLastItemValue ? 4398046511104L : 2199023255552L;
            }
            // With isLastItem null, safeUnbox gives false, so the divider stays VISIBLE; only an
            // explicit true hides it.
            vDividerLastVisibility = isLastItemValue ? View.GONE : View.VISIBLE;
        } else {
            vDividerLastVisibility = View.VISIBLE;
        }

        OverAllStatus overAllStatus;
        ArrayList<RefundInstrumentBreakup> refundInstumnetBreakup;
        RefundDetails refundDetails;
        boolean hasOverAllStatus;
        boolean hasRefundBreakup;
        boolean hasRefundDetails;
        List<AmountBifurcation> billAmountBifurcation;
        boolean hasRefundEta;
        boolean hasBillAmountBifurcation;
        int addressType;
        String requestedDate;
        String refundEtaText;
        int priceVisibility;
        String amount;
        String endStatusDate;
        String endStatus;
        boolean isOtherAddress;
        AddressDetailsModel returnAddress;
        int billDetailsVisibility;
        int overAllStatusVisibility;
        List<AmountBifurcation> returnAmountBifurcation;
        int returnAddressVisibility;
        // Mask 0x52 means the PastReturn, the return address model or a full invalidation changed;
        // the inner 0x50 test limits the PastReturn reads to changes that are not only address
        // changes.
        if ((dirtyFlags & 0x52L) != 0L) {
            long pastReturnFlags = dirtyFlags & 0x50L;
            if (pastReturnFlags != 0L) {
                RefundBillDetails billDetails;
                // A null PastReturn sets every derived model to null, so the visibility flags
                // computed next all come out false and their sections are hidden.
                if (pastReturn != null) {
                    overAllStatus = pastReturn.getOverAllStatus();
                    endStatusDate = pastReturn.getEndStatusDate();
                    endStatus = pastReturn.getEndStatus();
                    refundInstumnetBreakup = pastReturn.getRefundInstumnetBreakup();
                    requestedDate = pastReturn.getRequestedDate();
                    refundEtaText = pastReturn.getRefundEtaText();
                    refundDetails = pastReturn.getRefundDetails();
                    billDetails = pastReturn.getBillDetails();
                    returnAmountBifurcation = pastReturn.getAmountBifurcation();
                } else {
                    overAllStatus = null;
                    endStatusDate = null;
                    endStatus = null;
                    refundInstumnetBreakup = null;
                    requestedDate = null;
                    refundEtaText = null;
                    refundDetails = null;
                    billDetails = null;
                    returnAmountBifurcation = null;
                }
                // A missing overall status leaves the amount null, and TextUtils.isEmpty treats
                // null as empty, so the price is then hidden.
                amount = overAllStatus != null ? overAllStatus.getAmount() : null;
                hasOverAllStatus = overAllStatus != null;
                hasRefundBreakup = refundInstumnetBreakup != null;
                boolean refundEtaEmpty = TextUtils.isEmpty(refundEtaText);
                hasRefundDetails = refundDetails != null;
                boolean hasBillDetails = billDetails != null;
                // Each has-or-lacks result records a branch bit in dirtyFlags; the later blocks
                // test those bits to decide which optional values they still need to fetch, parse
                // or default.
                if (pastReturnFlags != 0L) {
                    dirtyFlags |= hasOverAllStatus ? 73482561174700032L : 36741280587350016L;
                }
                if ((dirtyFlags & 0x50L) != 0L) {
                    dirtyFlags |= hasRefundBreakup ? 16793600L : 8396800L;
                }
                if ((dirtyFlags & 0x50L) != 0L) {
                    if (hasRefundDetails) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0L) {
                    dirtyFlags |= hasBillDetails ? 1048576L : 524288L;
                }
                billAmountBifurcation = billDetails != null ? billDetails.getAmountBifurcation() : null;
                boolean amountEmpty = TextUtils.isEmpty(amount);
                // The top status view and the status text share this visibility, shown only when
                // the PastReturn carries an overall status object.
                overAllStatusVisibility = hasOverAllStatus ? View.VISIBLE : View.GONE;
                hasRefundEta = !refundEtaEmpty;
                billDetailsVisibility = hasBillDetails ? View.VISIBLE : View.GONE;
                hasBillAmountBifurcation = billAmountBifurcation != null;
                if ((dirtyFlags & 0x50L) != 0L) {
                    dirtyFlags |= !refundEtaEmpty ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x50L) != 0L) {
                    if (hasBillAmountBifurcation) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0L) {
                    dirtyFlags |= !amountEmpty ? 1073741824L : 536870912L;
                }
                // Example: an amount of "250" gives VISIBLE; null or "" gives GONE, whatever the
                // status object holds.
                priceVisibility = !amountEmpty ? View.VISIBLE : View.GONE;
            } else {
                billAmountBifurcation = null;
                overAllStatus = null;
                endStatusDate = null;
                endStatus = null;
                refundInstumnetBreakup = null;
                requestedDate = null;
                refundEtaText = null;
                refundDetails = null;
                // The zeros here are placeholders; with neither 0x10 nor 0x40 set, the block that
                // applies them to the views does not run.
                priceVisibility = 0;
                returnAmountBifurcation = null;
                amount = null;
                hasOverAllStatus = false;
                hasRefundBreakup = false;
                hasRefundDetails = false;
                billDetailsVisibility = 0;
                overAllStatusVisibility = 0;
                hasRefundEta = false;
                hasBillAmountBifurcation = false;
            }
            // The address is read even on an address-only change, since the 0x2 bit means the
            // model itself changed and it must be fetched again.
            returnAddress = pastReturn != null ? pastReturn.getReturnAddress() : null;
            // Observes the current return address as local field 1, replacing any earlier model,
            // so later whole-object changes on it reach onChangePastReturnReturnAddress.
            updateRegistration(1, returnAddress);
            // A null address gives type 0, which is not 2 and not 1, so the icon logic falls
            // through to the home drawable; the icon itself is then hidden because there is no
            // address.
            addressType = returnAddress != null ? returnAddress.getType() : 0;
            boolean hasReturnAddress = returnAddress != null;
            if ((dirtyFlags & 0x52L) != 0L) {
                dirtyFlags |= hasReturnAddress ? 1024L : 512L;
            }
            // Type 2 picks the "other" drawable near the end of the method; any other type records
            // the branch bit that lets the next blocks choose between work and home.
            isOtherAddress = addressType == 2;
            returnAddressVisibility = hasReturnAddress ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x52L) != 0L) {
                if (isOtherAddress) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
        } else {
            returnAddress = null;
            addressType = 0;
            returnAddressVisibility = 0;
            billAmountBifurcation = null;
            isOtherAddress = false;
            amount = null;
            endStatusDate = null;
            endStatus = null;
            overAllStatus = null;
            refundInstumnetBreakup = null;
            refundDetails = null;
            hasOverAllStatus = false;
            hasRefundBreakup = false;
            hasRefundDetails = false;
            hasRefundEta = false;
            hasBillAmountBifurcation = false;
            requestedDate = null;
            refundEtaText = null;
            priceVisibility = 0;
            returnAmountBifurcation = null;
            billDetailsVisibility = 0;
            overAllStatusVisibility = 0;
        }

        String statusBgColor;
        boolean hasStatusBgColor;
        // Runs only when an earlier branch bit for this value is set; an absent or empty colour
        // string makes hasStatusBgColor false, which later falls back to the resource colour.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            statusBgColor = overAllStatus != null ? overAllStatus.getStatusBgColor() : null;
            hasStatusBgColor = !TextUtils.isEmpty(statusBgColor);
        } else {
            statusBgColor = null;
            hasStatusBgColor = false;
        }

        boolean hasStatus;
        String status;
        // The status text is fetched whenever either of its two branch bits is set, but its
        // emptiness is tested only under the second, so hasStatus otherwise stays false and the
        // status card stays hidden.
        if ((dirtyFlags & 0x4010000L) != 0L) {
            status = overAllStatus != null ? overAllStatus.getStatus() : null;
            if ((dirtyFlags & 0x4000000L) != 0L) {
                hasStatus = !TextUtils.isEmpty(status);
            } else {
                hasStatus = false;
            }
        } else {
            status = null;
            hasStatus = false;
        }

        long addressTypeFlags = dirtyFlags & 0x20000000000000L;
        Drawable addressTypeDrawable;
        // Runs only for addresses whose type is not 2. Example: type 1 loads ic_work, while types
        // 0 or 3 load ic_home.
        if (addressTypeFlags != 0L) {
            boolean isWorkAddress = addressType == 1;
            if (addressTypeFlags != 0L) {
                dirtyFlags |= isWorkAddress ? 256L : 128L;
            }
            if (isWorkAddress) {
                addressTypeDrawable = AppCompatResources.getDrawable(ivAddressTypeIcon.getContext(), R.drawable.ic_work);
            } else {
                addressTypeDrawable = AppCompatResources.getDrawable(ivAddressTypeIcon.getContext(), R.drawable.ic_home);
            }
        } else {
            addressTypeDrawable = null;
        }

        long refundEtaFlags = dirtyFlags & 0x50L;
        boolean showRefundEta;
        if (refundEtaFlags != 0L) {
            // The ETA is worth showing only when its text is non-empty and a refund breakup list
            // exists; the recorded bit makes a later block recount the list before deciding
            // visibility.
            showRefundEta = hasRefundEta && hasRefundBreakup;
            if (refundEtaFlags != 0L) {
                if (showRefundEta) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            showRefundEta = false;
        }

        String priceText;
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            // Prefixes the amount with the currency string resource. The text is replaced by ""
            // below when there is no overall status, and the view is hidden when the amount is
            // empty.
            priceText = txtPrice.getResources().getString(R.string.cur_ruppee) + amount;
        } else {
            priceText = null;
        }

        int refundBreakupSize;
        boolean hasRefundBreakupItems;
        // Counts the refund breakup entries; a null list counts as 0, so the list is treated as
        // having no items.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            refundBreakupSize = refundInstumnetBreakup != null ? refundInstumnetBreakup.size() : 0;
            hasRefundBreakupItems = refundBreakupSize > 0;
        } else {
            refundBreakupSize = 0;
            hasRefundBreakupItems = false;
        }

        boolean hasStatusTextColor;
        String statusTextColor;
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            statusTextColor = overAllStatus != null ? overAllStatus.getStatusTextColor() : null;
            hasStatusTextColor = !TextUtils.isEmpty(statusTextColor);
        } else {
            statusTextColor = null;
            hasStatusTextColor = false;
        }

        boolean hasBillAmountItems;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            // A null bifurcation list counts as not empty here, but the block below forces this
            // flag to false when no list exists at all, so only a non-empty list shows the amount
            // section.
            hasBillAmountItems = !(billAmountBifurcation != null ? billAmountBifurcation.isEmpty() : false);
        } else {
            hasBillAmountItems = false;
        }

        // Uses the header text from refund details when they exist; the next block substitutes the
        // default refund label string when they do not.
        String refundLabel = (dirtyFlags & 0x40000L) != 0L && refundDetails != null ? refundDetails.getHeaderText() : null;

        boolean hasRefundBreakupEntries;
        if ((dirtyFlags & 0x4000L) != 0L) {
            hasRefundBreakupEntries = !(refundInstumnetBreakup != null ? refundInstumnetBreakup.isEmpty() : false);
        } else {
            hasRefundBreakupEntries = false;
        }

        long refundFlags = dirtyFlags & 0x50L;
        int refundListVisibility;
        int refundIconVisibility;
        int amountBifurcationVisibility;
        int statusCardVisibility;
        // Applies the overrides that depend on whole objects being absent: without an overall
        // status the status text and price become "" and both colour flags turn false, and without
        // refund details the label falls back to a string resource.
        if (refundFlags != 0L) {
            if (!hasRefundBreakup) {
                hasRefundBreakupEntries = false;
            }
            if (!hasOverAllStatus) {
                status = "";
            }
            if (!hasRefundDetails) {
                refundLabel = tvRefundLable.getResources().getString(R.string.label_refund_to);
            }
            // The refund list shows only for a non-null breakup with at least one entry. Example:
            // three entries give VISIBLE; an empty list or null gives GONE.
            boolean showRefundList = hasRefundBreakup && hasRefundBreakupItems;
            if (!hasOverAllStatus) {
                hasStatus = false;
            }
            if (!hasBillAmountBifurcation) {
                hasBillAmountItems = false;
            }
            if (!hasOverAllStatus) {
                hasStatusTextColor = false;
            }
            if (!hasOverAllStatus) {
                hasStatusBgColor = false;
            }
            if (!hasOverAllStatus) {
                priceText = "";
            }
            if (refundFlags != 0L) {
                dirtyFlags |= hasRefundBreakupEntries ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                dirtyFlags |= showRefundList ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                dirtyFlags |= hasStatus ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                dirtyFlags |= hasBillAmountItems ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                if (hasStatusTextColor) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                if (hasStatusBgColor) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // The refund icon and the refund label share refundIconVisibility, so the label
            // disappears whenever the icon does.
            refundListVisibility = showRefundList ? View.VISIBLE : View.GONE;
            refundIconVisibility = hasRefundBreakupEntries ? View.VISIBLE : View.GONE;
            amountBifurcationVisibility = hasBillAmountItems ? View.VISIBLE : View.GONE;
            statusCardVisibility = hasStatus ? View.VISIBLE : View.GONE;
        } else {
            refundLabel = null;
            refundListVisibility = 0;
            amountBifurcationVisibility = 0;
            status = null;
            priceText = null;
            refundIconVisibility = 0;
            statusCardVisibility = 0;
            hasStatusBgColor = false;
            hasStatusTextColor = false;
        }

        if ((dirtyFlags & 0x52L) != 0L) {
            // Overrides the work or home drawable with ic_other for type 2. When neither
            // PastReturn nor address changed, the drawable is nulled, but it is also not applied
            // then.
            if (isOtherAddress) {
                addressTypeDrawable = AppCompatResources.getDrawable(ivAddressTypeIcon.getContext(), R.drawable.ic_other);
            }
        } else {
            addressTypeDrawable = null;
        }

        // fallback colour for both the status card background and the status text
        int statusTextColorValue;
        // Either missing colour, background or text, loads the white resource once; it becomes the
        // card background when there is no background colour and stays the text colour when there
        // is no text colour.
        if ((dirtyFlags & 0x88000000L) != 0L) {
            statusTextColorValue = ViewDataBinding.getColorFromResource(txtStatus, R.color.white);
        } else {
            statusTextColorValue = 0;
        }
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on any other format, so a malformed server colour fails this
        // pass.
        int cardBackgroundColor = (dirtyFlags & 0x10000000L) != 0L
                ? Color.parseColor(overAllStatus != null ? overAllStatus.getStatusBgColor() : statusBgColor) : 0;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            // Recounts the breakup list only when the ETA branch was taken. Example: a non-empty
            // ETA with two entries gives true, and with zero entries gives false.
            hasRefundBreakupItems = (refundInstumnetBreakup != null ? refundInstumnetBreakup.size() : refundBreakupSize) > 0;
        }
        int parsedStatusTextColor = (dirtyFlags & 0x100000000L) != 0L
                ? Color.parseColor(overAllStatus != null ? overAllStatus.getStatusTextColor() : statusTextColor) : 0;

        long colorFlags = dirtyFlags & 0x50L;
        int refundEtaVisibility;
        if (colorFlags != 0L) {
            // Example: a background string of "#FF0000" keeps its parsed colour, while a missing
            // or empty one leaves the card with the white resource colour.
            if (!hasStatusBgColor) {
                cardBackgroundColor = statusTextColorValue;
            }
            if (hasStatusTextColor) {
                statusTextColorValue = parsedStatusTextColor;
            }
            // When the ETA should not show, this forces the flag false, so refundEtaVisibility is
            // VISIBLE only for a non-empty ETA text together with at least one breakup entry.
            if (!showRefundEta) {
                hasRefundBreakupItems = false;
            }
            if (colorFlags != 0L) {
                dirtyFlags |= hasRefundBreakupItems ? 70368744177664L : 35184372088832L;
            }
            refundEtaVisibility = hasRefundBreakupItems ? View.VISIBLE : View.GONE;
        } else {
            statusTextColorValue = 0;
            refundEtaVisibility = 0;
            cardBackgroundColor = 0;
        }

        // Mask 0x50 covers a PastReturn change or a full invalidation, so every PastReturn-derived
        // view is written together, including those whose values were left at their defaults.
        if ((dirtyFlags & 0x50L) != 0) {
            this.cardStatus.setVisibility(statusCardVisibility);
            this.cardStatus.setCardBackgroundColor(cardBackgroundColor);
            this.ivBillDetails.setVisibility(billDetailsVisibility);
            this.llPaymentMethod.setVisibility(billDetailsVisibility);
            // The medicine rows and the item count are built by adapter methods that receive the
            // whole PastReturn, so a null PastReturn is passed straight through to them.
            PastReturnBinding.setPastReturnMedicines(this.llReturnProductDetails, pastReturn);
            this.mboundView16.setVisibility(amountBifurcationVisibility);
            this.refundIcon.setVisibility(refundIconVisibility);
            this.refundList.setVisibility(refundListVisibility);
            this.refundTopView.setVisibility(overAllStatusVisibility);
            BankRefundsBindingAdapter.setBillAmountBifurcation(this.tlPaymentTable, billAmountBifurcation);
            this.tvBillTitle.setVisibility(billDetailsVisibility);
            PastReturnBinding.setNumberOfItems(this.tvItemCount, pastReturn);
            // The same amount list fills a label view and a value view; the final boolean chooses
            // which of the two texts the adapter writes.
            BankRefundsBindingAdapter.textAmountBifurcationLabel(this.tvRefundAmount, returnAmountBifurcation, false);
            BankRefundsBindingAdapter.textAmountBifurcationLabel(this.tvRefundAmountValue, returnAmountBifurcation, true);
            TextViewBindingAdapter.setText(this.tvRefundEta, refundEtaText);
            this.tvRefundEta.setVisibility(refundEtaVisibility);
            TextViewBindingAdapter.setText(this.tvRefundLable, refundLabel);
            this.tvRefundLable.setVisibility(refundIconVisibility);
            TextViewBindingAdapter.setText(this.tvRequestedDate, requestedDate);
            TextViewBindingAdapter.setText(this.tvReturnStatus, endStatus);
            TextViewBindingAdapter.setText(this.tvReturnStatusDate, endStatusDate);
            TextViewBindingAdapter.setText(this.txtPrice, priceText);
            this.txtPrice.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.txtStatus, status);
            this.txtStatus.setTextColor(statusTextColorValue);
            this.txtStatus.setVisibility(overAllStatusVisibility);
        }
        // Address views are refreshed on a PastReturn change and also when only the observed
        // address model reported a change through bit 0x2.
        if ((dirtyFlags & 0x52L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAddressTypeIcon, addressTypeDrawable);
            this.ivAddressTypeIcon.setVisibility(returnAddressVisibility);
            this.tvAddressDetail.getRoot().setVisibility(returnAddressVisibility);
            // The icon, the included row's root and the included row's data all follow the same
            // address, so a null address hides both views and passes null to the included binding.
            this.tvAddressDetail.setAddressData(returnAddress);
        }
        // Each Boolean for the included address row is forwarded only when its own bit or 0x40 is
        // set, and null values are passed through unchanged.
        if ((dirtyFlags & 0x44L) != 0) {
            this.tvAddressDetail.setHideAddressTypeIcon(hideAddressTypeIcon);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvAddressDetail.setIsStaticAddressView(isStaticAddressView);
        }
        // Mask 0x48 applies the divider only after an isLastItem change or a full invalidation,
        // using the visibility computed at the top of the method.
        if ((dirtyFlags & 0x48L) != 0) {
            this.vDividerLast.setVisibility(vDividerLastVisibility);
        }
        // Runs the included address binding's pending work now, after its variables were set
        // above, so the included row renders in the same pass as this row.
        ViewDataBinding.executeBindingsOn(tvAddressDetail);
    }
}
