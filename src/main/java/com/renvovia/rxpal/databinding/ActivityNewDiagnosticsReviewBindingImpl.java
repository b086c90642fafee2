/*
 * Binds the diagnostics order review screen: it turns the slot, patient, address, lab model,
 * prescription-only flag, note text and promo listener into view visibility, text, icons and
 * margins. Each bound setter stores its value, sets a bit in mDirtyFlags and calls requestRebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. Four included layouts (order progress, note, address row, bottom bar) are child bindings.
 * Invalidation, pending-binding checks, lifecycle owners and execution are passed on to them, and
 * they run after the parent has pushed values into them.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewDiagnosticsReviewBindingImpl extends ActivityNewDiagnosticsReviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout of the 37-slot binding array that mapBindings fills. Slots 0 to 20 are tagged
        // views, 21 to 36 are the includes and ids set up below. The argument must match the count
        // passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The root view (slot 0) hosts the order progress include, which lands in slot 22.
        sIncludes.setIncludes(0, 
            new String[] {"order_progress"},
            new int[] {22},
            new int[] {com.renvovia.rxpal.R.layout.order_progress});
        // The view in slot 1, which the constructor stores as rlReviewRoot, hosts the bottom bar
        // include in slot 25.
        sIncludes.setIncludes(1, 
            new String[] {"layout_diagnostic_bottom_bar"},
            new int[] {25},
            new int[] {com.renvovia.rxpal.R.layout.layout_diagnostic_bottom_bar});
        // The view in slot 2 (mboundView2) hosts two includes, the note in slot 23 and the address
        // row in slot 24, paired by array position.
        sIncludes.setIncludes(2, 
            new String[] {"layout_diagnostic_note", "row_address_item"},
            new int[] {23, 24},
            new int[] {com.renvovia.rxpal.R.layout.layout_diagnostic_note,
                com.renvovia.rxpal.R.layout.row_address_item});
        // Views that carry an id but no binding expression are placed by id into slots 21 and 26
        // to 36, so the constructor can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 21 is wrapped later with AppBarBinding.bind rather than cast.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.toolBar, 21);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.nsv_rootview, 26);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.view_loyalty_program, 27);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_patient_added, 28);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_patient_info_title, 29);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_appt_date_time, 30);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_appt_date_time_title, 31);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.ll_all_test_packages, 32);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_total_item_count, 33);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_TestPackageList, 34);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.v_divider_tests, 35);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tl_fare_details, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityNewDiagnosticsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       // The view tree is walked once here. Each tagged, id-mapped or included view is placed at
       // its slot index, and the result goes to the array-based constructor.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    public ActivityNewDiagnosticsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, which matches cases 0 to 4 in
        // onFieldChange. Each later argument is a slot from the bindings array cast to the type
        // the base class field expects. A wrong slot index would fail with ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[30], (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16], (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[32], (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.renvovia.rxpal.databinding.OrderProgressBinding) bindings[22], (com.quavinor.customviews.PromoCodeView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TableLayout) bindings[36]
            , (bindings[21] != null) ? com.renvovia.rxpal.databinding.AppBarBinding.bind((android.view.View) bindings[21]) : null
            , (com.quavinor.customviews.TotalSavingsView) bindings[20], (com.quavinor.customviews.TextViewOpenSansRegular) bindings[13]
            , (com.renvovia.rxpal.databinding.RowAddressItemBinding) bindings[24], (com.quavinor.customviews.TextViewOpenSansBold) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[31], (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[11], (com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) bindings[23]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9], (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4], (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[29], (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[33], (com.quavinor.customviews.TextViewOpenSansBold) bindings[17]
            , (android.view.View) bindings[35], (com.quavinor.customviews.LoyaltyProgramCardView) bindings[27]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use. It also keeps a later scan from treating them as binding targets again.
        this.ivAddressTypeIcon.setTag(null);
        this.ivCertifiedIcon.setTag(null);
        this.ivLabDetails.setTag(null);
        this.ivMapIcon.setTag(null);
        this.ivUploadRx.setTag(null);
        // Contained bindings are the includes. Registering them lets a change inside an include
        // reach this binding through onFieldChange.
        setContainedBinding(this.layoutDiagnosticBottomBar);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.orderProgress);
        this.promoCodeView.setTag(null);
        this.rlReviewRoot.setTag(null);
        this.rlRootView.setTag(null);
        this.rvPrescSelectionView.setTag(null);
        this.totalSavings.setTag(null);
        this.tvAddress.setTag(null);
        setContainedBinding(this.tvAddressDetail);
        this.tvAddressTitle.setTag(null);
        this.tvApptText.setTag(null);
        this.tvCertificates.setTag(null);
        setContainedBinding(this.tvDiagnosticNote);
        this.tvLabName.setTag(null);
        this.tvLabTitle.setTag(null);
        this.tvPatientAge.setTag(null);
        this.tvPatientGender.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvUploadRxLbl.setTag(null);
        // Tags the root so that the root view can later be mapped back to this binding.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is the bit that every executeBindings block tests alongside its own bit,
                // for example 0x40020 for the slot. Setting only it therefore re-runs every block,
                // including the static note styling block that checks 0x40000 alone.
                mDirtyFlags = 0x40000L;
        }
        // Children are invalidated after the parent's flags, so that one full pass also refreshes
        // each include.
        orderProgress.invalidateAll();
        tvDiagnosticNote.invalidateAll();
        tvAddressDetail.invalidateAll();
        layoutDiagnosticBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as the parent or any of the four includes still has unapplied
        // changes. The parent's flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderProgress.hasPendingBindings()) {
            return true;
        }
        if (tvDiagnosticNote.hasPendingBindings()) {
            return true;
        }
        if (tvAddressDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutDiagnosticBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known BR id is routed to its typed setter. A variable of the wrong type throws
        // ClassCastException from the cast. An id this layout does not declare returns false, so
        // the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.slot == variableId) {
            setSlot((com.quavinor.diagnostics.model.slots.SlotsItem) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.diagnostics.ui.DiagnosticsReviewActivity) variable);
        }
        else if (BR.hideAddressTypeIcon == variableId) {
            setHideAddressTypeIcon((java.lang.Boolean) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((com.quavinor.models.PatientModel) variable);
        }
        else if (BR.viewType == variableId) {
            setViewType((java.lang.Integer) variable);
        }
        else if (BR.noteText == variableId) {
            setNoteText((java.lang.String) variable);
        }
        else if (BR.cartNoteIconImage == variableId) {
            setCartNoteIconImage((java.lang.Integer) variable);
        }
        else if (BR.addressData == variableId) {
            setAddressData((com.quavinor.models.AddressDetailsModel) variable);
        }
        else if (BR.diagnosticsLabsModel == variableId) {
            setDiagnosticsLabsModel((com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel) variable);
        }
        else if (BR.promoCodeListener == variableId) {
            setPromoCodeListener((com.quavinor.interfaces.PromoCodeListener) variable);
        }
        else if (BR.cartNoteIconUrl == variableId) {
            setCartNoteIconUrl((java.lang.String) variable);
        }
        else if (BR.isOnlyRxOrder == variableId) {
            setIsOnlyRxOrder((java.lang.Boolean) variable);
        }
        else if (BR.isStaticAddressView == variableId) {
            setIsStaticAddressView((java.lang.Boolean) variable);
        }
        else if (BR.cartNote == variableId) {
            setCartNote((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSlot(@Nullable com.quavinor.diagnostics.model.slots.SlotsItem Slot) {
        // The field is assigned before the dirty bit is set. When executeBindings snapshots the
        // bit, it therefore also reads the new slot.
        this.mSlot = Slot;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs any listeners on this binding. requestRebind then
        // schedules executeBindings, where bit 0x20 re-runs only the appointment date text.
        notifyPropertyChanged(BR.slot);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.diagnostics.ui.DiagnosticsReviewActivity Callback) {
        this.mCallback = Callback;
    }
    public void setHideAddressTypeIcon(@Nullable java.lang.Boolean HideAddressTypeIcon) {
        // Bit 0x80 only forwards the value to the address row include at the next bind.
        this.mHideAddressTypeIcon = HideAddressTypeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hideAddressTypeIcon);
        super.requestRebind();
    }
    public void setPatient(@Nullable com.quavinor.models.PatientModel Patient) {
        // Bit 0x100 triggers the patient name, age and gender binders.
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }
    public void setViewType(@Nullable java.lang.Integer ViewType) {
        this.mViewType = ViewType;
    }
    public void setNoteText(@Nullable java.lang.String NoteText) {
        // Bit 0x400 recomputes whether the note is empty and pushes the text into the note
        // include.
        this.mNoteText = NoteText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.noteText);
        super.requestRebind();
    }
    public void setCartNoteIconImage(int CartNoteIconImage) {
        this.mCartNoteIconImage = CartNoteIconImage;
    }
    public void setAddressData(@Nullable com.quavinor.models.AddressDetailsModel AddressData) {
        // Observes the new address object as local field 2 and drops the observer on the previous
        // one. After this, a change notification for the whole object reaches onChangeAddressData
        // and sets the same bit 0x4, so it is treated like a new value.
        updateRegistration(2, AddressData);
        this.mAddressData = AddressData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addressData);
        super.requestRebind();
    }
    public void setDiagnosticsLabsModel(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel DiagnosticsLabsModel) {
        // Bit 0x1000 recomputes every lab-related view: the name, certifications, neighbourhood,
        // their icons and their top margins.
        this.mDiagnosticsLabsModel = DiagnosticsLabsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.diagnosticsLabsModel);
        super.requestRebind();
    }
    public void setPromoCodeListener(@Nullable com.quavinor.interfaces.PromoCodeListener PromoCodeListener) {
        // Bit 0x2000 passes the listener to the promo code view at the next bind.
        this.mPromoCodeListener = PromoCodeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.promoCodeListener);
        super.requestRebind();
    }
    public void setCartNoteIconUrl(@Nullable java.lang.String CartNoteIconUrl) {
        this.mCartNoteIconUrl = CartNoteIconUrl;
    }
    public void setIsOnlyRxOrder(boolean IsOnlyRxOrder) {
        // Bit 0x8000 switches between the prescription upload views and the total savings view.
        this.mIsOnlyRxOrder = IsOnlyRxOrder;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.isOnlyRxOrder);
        super.requestRebind();
    }
    public void setIsStaticAddressView(@Nullable java.lang.Boolean IsStaticAddressView) {
        // Bit 0x10000 forwards the value to the address row include.
        this.mIsStaticAddressView = IsStaticAddressView;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.isStaticAddressView);
        super.requestRebind();
    }
    public void setCartNote(@Nullable java.lang.String CartNote) {
        this.mCartNote = CartNote;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so that any LiveData in them follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        orderProgress.setLifecycleOwner(lifecycleOwner);
        tvDiagnosticNote.setLifecycleOwner(lifecycleOwner);
        tvAddressDetail.setLifecycleOwner(lifecycleOwner);
        layoutDiagnosticBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or assigned to a contained
        // binding. Returning true asks the framework to rebind. An id outside 0 to 4 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvDiagnosticNote((com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) object, fieldId);
            case 1 :
                return onChangeOrderProgress((com.renvovia.rxpal.databinding.OrderProgressBinding) object, fieldId);
            case 2 :
                return onChangeAddressData((com.quavinor.models.AddressDetailsModel) object, fieldId);
            case 3 :
                return onChangeTvAddressDetail((com.renvovia.rxpal.databinding.RowAddressItemBinding) object, fieldId);
            case 4 :
                return onChangeLayoutDiagnosticBottomBar((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTvDiagnosticNote(com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding TvDiagnosticNote, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A change to a single named property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderProgress(com.renvovia.rxpal.databinding.OrderProgressBinding OrderProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressData(com.quavinor.models.AddressDetailsModel AddressData, int fieldId) {
        // Sets 0x4, the same bit setAddressData uses. The address block in executeBindings then
        // re-reads getType and visibility from the current object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvAddressDetail(com.renvovia.rxpal.databinding.RowAddressItemBinding TvAddressDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDiagnosticBottomBar(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding LayoutDiagnosticBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks its change for the next pass instead of losing it. Variable fields are read once
        // into locals for the same reason.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.diagnostics.model.slots.SlotsItem slot = mSlot;
        java.lang.Boolean hideAddressTypeIcon = mHideAddressTypeIcon;
        com.quavinor.models.PatientModel patient = mPatient;
        java.lang.String noteText = mNoteText;
        com.quavinor.models.AddressDetailsModel addressData = mAddressData;
        com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel diagnosticsLabsModel = mDiagnosticsLabsModel;
        com.quavinor.interfaces.PromoCodeListener promoCodeListener = mPromoCodeListener;
        int addressType = 0;
        boolean isOnlyRxOrder = mIsOnlyRxOrder;
        java.lang.String itemName = null;
        int addressVisibility = 0;
        int labsLocationIconVisibility = 0;
        boolean isWorkType = false;
        boolean isOtherType = false;
        int hasLabDataVisibility = 0;
        int cartNoteDrawable = 0;
        java.lang.Boolean isStaticAddressView = mIsStaticAddressView;
        android.graphics.drawable.Drawable addressIcon = null;
        int isCertifiedVisibility = 0;
        int nameVisibility = 0;
        java.lang.String certifications = null;
        boolean hasCertifications = false;
        boolean hasLabs = false;
        boolean hasItemName = false;
        java.lang.String neighbourhood = null;
        float locationIconTopMargin = 0;
        boolean isNoteTextEmpty = false;
        int rxVisibility = 0;
        int cartNoteViewVisibility = 0;
        boolean hasNeighbourhood = false;
        int cartOrderNoteLabelDrawable = 0;
        android.graphics.drawable.Drawable homeOrWorkIcon = null;
        float viewToAddTopMargin = 0;
        int precriptUplaodVisibility = 0;
        int cartNoteLabelTextColor = 0;

        // 0x40400 means the note text changed or a full rebind is pending. An empty or null note
        // gives GONE, and any other text gives VISIBLE.
        if ((dirtyFlags & 0x40400L) != 0) {

                // read TextUtils.isEmpty(noteText)
                isNoteTextEmpty = android.text.TextUtils.isEmpty(noteText);
            if((dirtyFlags & 0x40400L) != 0) {
                if(isNoteTextEmpty) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }

                // read isNoteTextEmpty ? View.GONE : View.VISIBLE
                cartNoteViewVisibility = ((isNoteTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // These are fixed resource ids. They are only resolved on a full rebind because no setter
        // sets a bit that changes them.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read @drawable/diagnostics_pdp_note_background
                cartNoteDrawable = com.renvovia.rxpal.R.drawable.diagnostics_pdp_note_background;

                // read @drawable/ic_combined_shape_copy
                cartOrderNoteLabelDrawable = com.renvovia.rxpal.R.drawable.ic_combined_shape_copy;

                // read @color/_fc8019
                cartNoteLabelTextColor = com.renvovia.rxpal.R.color._fc8019;
        }
        // The address block runs on a new or changed address (0x4) or a full rebind. With a null
        // address, addressType stays 0 and every address view is set to GONE.
        if ((dirtyFlags & 0x40004L) != 0) {

                if (addressData != null) {
                    // read addressData.getType()
                    addressType = addressData.getType();
            }
            if((dirtyFlags & 0x40004L) != 0) {
                if((addressData != null)) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

                // read (addressData != null) ? View.VISIBLE : View.GONE
                addressVisibility = ((addressData != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read addressType == 2
                isOtherType = addressType == 2;
            // A non-"other" type sets bit 0x800000. That bit lets the home/work check further down
            // run in this same pass.
            if((dirtyFlags & 0x40004L) != 0) {
                if(isOtherType) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // The lab block runs on a new lab model or a full rebind. When a model is present, the
        // mask ORed in at the hasLabs branch includes 0x10000000, 0x40000000000 and 0x100000.
        // Those bits enable the later empty checks for item name, certifications and
        // neighbourhood.
        if ((dirtyFlags & 0x41000L) != 0) {

                if (diagnosticsLabsModel != null) {
                    // read diagnosticsLabsModel.getCertifications()
                    certifications = diagnosticsLabsModel.getCertifications();
                    // read diagnosticsLabsModel.getItemName()
                    itemName = diagnosticsLabsModel.getItemName();
                    // read diagnosticsLabsModel.getNeighbourhood()
                    neighbourhood = diagnosticsLabsModel.getNeighbourhood();
            }
                // read diagnosticsLabsModel != null
                hasLabs = diagnosticsLabsModel != null;
            if((dirtyFlags & 0x41000L) != 0) {
                if(hasLabs) {
                        dirtyFlags |= 0x41010100000L;
                }
                else {
                        dirtyFlags |= 0x20808080000L;
                }
            }

                // read hasLabs ? View.VISIBLE : View.GONE
                hasLabDataVisibility = ((hasLabs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48000L) != 0) {

            if((dirtyFlags & 0x48000L) != 0) {
                // isOnlyRxOrder true shows the upload icon, the prescription list and the upload
                // label, and hides total savings. false does the reverse.
                if(isOnlyRxOrder) {
                        dirtyFlags |= 0x104000000L;
                }
                else {
                        dirtyFlags |= 0x82000000L;
                }
            }

                // read isOnlyRxOrder ? View.GONE : View.VISIBLE
                rxVisibility = ((isOnlyRxOrder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read isOnlyRxOrder ? View.VISIBLE : View.GONE
                precriptUplaodVisibility = ((isOnlyRxOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when the lab branch found a model. A null item name leaves hasItemName false.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (itemName != null) {
                    // read !TextUtils.isEmpty(itemName)
                    hasItemName = !android.text.TextUtils.isEmpty(itemName);
                }
        }
        // Like the item name check: it runs only with a lab model present, and a null or empty
        // string counts as absent.
        if ((dirtyFlags & 0x40000000000L) != 0) {

                if (certifications != null) {
                    // read !TextUtils.isEmpty(certifications)
                    hasCertifications = !android.text.TextUtils.isEmpty(certifications);
                }
        }
        // Runs only when the address type is not 2. Type 1 picks ic_work, and any other value
        // picks ic_home. A null address (type 0) also gets ic_home, but its views are hidden.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read addressType == 1
                isWorkType = addressType == 1;
            if((dirtyFlags & 0x800000L) != 0) {
                if(isWorkType) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                // read isWorkType ? @drawable/ic_work : @drawable/ic_home
                homeOrWorkIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddressTypeIcon.getContext(), isWorkType ? com.renvovia.rxpal.R.drawable.ic_work : com.renvovia.rxpal.R.drawable.ic_home);
        }
        // Runs only with a lab model present. The result is combined with hasLabs just below.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (neighbourhood != null) {
                    // read !TextUtils.isEmpty(neighbourhood)
                    hasNeighbourhood = !android.text.TextUtils.isEmpty(neighbourhood);
                }
        }
        if ((dirtyFlags & 0x41000L) != 0) {

                // without a labs model none of its fields count as present
                hasNeighbourhood = hasLabs && hasNeighbourhood;
                hasItemName = hasLabs && hasItemName;
                hasCertifications = hasLabs && hasCertifications;
            // These branch bits are only written inside this pass and are cleared with the rest at
            // the next snapshot.
            if((dirtyFlags & 0x41000L) != 0) {
                if(hasNeighbourhood) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x41000L) != 0) {
                if(hasItemName) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // The certification flag drives two things. It sets the certified icon and text
            // visibility. It also sets the map icon and address top margins: pad_5dp when
            // certifications show and pad_10dp otherwise, so the location line moves up when the
            // certification line is present.
            if((dirtyFlags & 0x41000L) != 0) {
                if(hasCertifications) {
                        dirtyFlags |= 0x104040000000L;
                }
                else {
                        dirtyFlags |= 0x82020000000L;
                }
            }

                // read hasNeighbourhood ? View.VISIBLE : View.GONE
                labsLocationIconVisibility = ((hasNeighbourhood) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasItemName ? View.VISIBLE : View.GONE
                nameVisibility = ((hasItemName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasCertifications ? View.VISIBLE : View.GONE
                isCertifiedVisibility = ((hasCertifications) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (hasCertifications) ? @dimen/pad_5dp : @dimen/pad_10dp
                locationIconTopMargin = (hasCertifications) ? ivMapIcon.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_5dp) : ivMapIcon.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_10dp);
                // read (hasCertifications) ? @dimen/pad_5dp : @dimen/pad_10dp
                viewToAddTopMargin = (hasCertifications) ? tvAddress.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_5dp) : tvAddress.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_10dp);
        }
        // Type 2 always takes ic_other, and homeOrWorkIcon (null in that case, since the 0x800000
        // block was skipped) is not used. Example: getType() returning 1 goes isOtherType false,
        // then isWorkType true, then ic_work.
        if ((dirtyFlags & 0x40004L) != 0) {

                // read isOtherType ? @drawable/ic_other : homeOrWorkIcon
                addressIcon = isOtherType ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddressTypeIcon.getContext(), com.renvovia.rxpal.R.drawable.ic_other) : homeOrWorkIcon;
        }

        // The icon, title and the included row's root share one visibility, so they appear and
        // disappear together with the address.
        if ((dirtyFlags & 0x40004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAddressTypeIcon, addressIcon);
            this.ivAddressTypeIcon.setVisibility(addressVisibility);
            this.tvAddressDetail.getRoot().setVisibility(addressVisibility);
            // Passing the address object into the include lets the row bind its own fields in its
            // own executeBindings.
            this.tvAddressDetail.setAddressData(addressData);
            this.tvAddressTitle.setVisibility(addressVisibility);
        }
        // Lab views are only updated together. With no lab model, the title and details icon are
        // GONE and the name, certification and location views are also GONE, because their flags
        // were ANDed with hasLabs.
        if ((dirtyFlags & 0x41000L) != 0) {

            this.ivCertifiedIcon.setVisibility(isCertifiedVisibility);
            this.ivLabDetails.setVisibility(hasLabDataVisibility);
            // Margins come from dimension resources in pixels, already resolved from the view's
            // Resources above.
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.ivMapIcon, locationIconTopMargin);
            this.ivMapIcon.setVisibility(labsLocationIconVisibility);
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.tvAddress, viewToAddTopMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, neighbourhood);
            this.tvAddress.setVisibility(labsLocationIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertificates, certifications);
            this.tvCertificates.setVisibility(isCertifiedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabName, itemName);
            this.tvLabName.setVisibility(nameVisibility);
            this.tvLabTitle.setVisibility(hasLabDataVisibility);
        }
        if ((dirtyFlags & 0x48000L) != 0) {

            this.ivUploadRx.setVisibility(precriptUplaodVisibility);
            this.rvPrescSelectionView.setVisibility(precriptUplaodVisibility);
            this.totalSavings.setVisibility(rxVisibility);
            this.tvUploadRxLbl.setVisibility(precriptUplaodVisibility);
        }
        // The listener is handed to the view even when it is null, which replaces any earlier
        // listener.
        if ((dirtyFlags & 0x42000L) != 0) {

            this.promoCodeView.setPromoCodeListener(promoCodeListener);
        }
        if ((dirtyFlags & 0x40080L) != 0) {

            this.tvAddressDetail.setHideAddressTypeIcon(hideAddressTypeIcon);
        }
        if ((dirtyFlags & 0x50000L) != 0) {

            this.tvAddressDetail.setIsStaticAddressView(isStaticAddressView);
        }
        // How the slot is turned into appointment text is left to DiagnosticsBindings. This
        // binding only passes the slot through, including when it is null.
        if ((dirtyFlags & 0x40020L) != 0) {

            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindDiagnosticsReviewDate(this.tvApptText, slot);
        }
        // The whole note include is hidden for empty text. The text is still passed in, so the
        // include stays in step with the value.
        if ((dirtyFlags & 0x40400L) != 0) {

            this.tvDiagnosticNote.getRoot().setVisibility(cartNoteViewVisibility);
            this.tvDiagnosticNote.setNoteText(noteText);
        }
        // Styling for the note include is set only on a full rebind. Its icon is always shown, and
        // its background, label icon and text color are fixed resources.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.tvDiagnosticNote.setBgImageRes(cartNoteDrawable);
            this.tvDiagnosticNote.setHideIcon(false);
            this.tvDiagnosticNote.setImageRes(cartOrderNoteLabelDrawable);
            this.tvDiagnosticNote.setNoteTextColor(cartNoteLabelTextColor);
        }
        // All three patient text views are redone from the same PatientModel. Any handling of a
        // null patient is left to DiagnosticsBindings.
        if ((dirtyFlags & 0x40100L) != 0) {

            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindDetailsPatientAge(this.tvPatientAge, patient);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindDetailsPatientGender(this.tvPatientGender, patient);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindDetailsPatientName(this.tvPatientName, patient);
        }
        // Includes run last, after this pass has set their variables above, so their views reflect
        // the new values in the same frame. Each call does work only if that include has pending
        // changes.
        executeBindingsOn(orderProgress);
        executeBindingsOn(tvDiagnosticNote);
        executeBindingsOn(tvAddressDetail);
        executeBindingsOn(layoutDiagnosticBottomBar);
    }
}
