/*
 * Binds the add-card screen's views to an AddCardViewModel, a security-note string and a list of
 * supported payment icons. It pushes values into the views and, for four text fields, writes typed
 * text back into the view model's AddCardModel. Setters and observable-change handlers only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and touches only the views whose mask overlaps them. Its updateRegistration calls
 * keep listeners on the current observable fields, so a later change reaches onFieldChange under
 * local id 0 to 7, and the included bottom bar receives the same invalidation, lifecycle owner,
 * pending check and execution.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.quavinor.ufp.model.AddCardModel;
import com.renvovia.rxpal.R;

/**
 * Implementing the callback Listener lets the one click listener created with source id 1 route
 * checkbox clicks back into this binding.
 */
public class ActivityAddNewCardBindingImpl extends ActivityAddNewCardBinding  implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout: the root at slot 0 holds the bottom bar, which is placed in
     * slot 14 of a 27-slot view array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_diagnostic_bottom_bar"},
            new int[] {14},
            new int[] {R.layout.layout_diagnostic_bottom_bar});
        // Views with an id but no binding expression are found by id and put in slots 13 and 15 to
        // 26; the tagged views fill slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 holds the toolbar view, which the constructor wraps with AppBarBinding.bind when
        // it is present.
        sViewsWithIds.put(R.id.toolBar, 13);
        sViewsWithIds.put(R.id.tv_card_number_lbl, 15);
        sViewsWithIds.put(R.id.ll_expiry_cvv, 16);
        sViewsWithIds.put(R.id.ll_expiry_date, 17);
        sViewsWithIds.put(R.id.tv_expiry_date_lbl, 18);
        sViewsWithIds.put(R.id.ll_cvv, 19);
        sViewsWithIds.put(R.id.tv_cvv_lbl, 20);
        sViewsWithIds.put(R.id.iv_cvv_help, 21);
        sViewsWithIds.put(R.id.tv_card_name_lbl, 22);
        sViewsWithIds.put(R.id.ll_save_card, 23);
        sViewsWithIds.put(R.id.tv_save_card_text, 24);
        sViewsWithIds.put(R.id.tv_payment_support, 25);
        sViewsWithIds.put(R.id.iv_secure, 26);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback193;

    /**
     * mapBindings walks the inflated view tree and fills a 27-slot array by tag and by
     * sViewsWithIds before handing it to the array constructor.
     */
    public ActivityAddNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type and passed to the superclass in slot order. The 8 is the
     * number of local observable ids, 0 to 7, that onFieldChange dispatches.
     */
    public ActivityAddNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (LayoutDiagnosticBottomBarBinding) bindings[14]
            , (com.quavinor.customviews.CheckBoxOpenSansRegular) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (bindings[13] != null) ? AppBarBinding.bind((android.view.View) bindings[13]) : null
            , (com.quavinor.customviews.EditTextOpenSansRegular) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[22]
            , (com.quavinor.customviews.EditTextOpenSansRegular) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[15]
            , (com.quavinor.customviews.EditTextOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[20]
            , (com.quavinor.customviews.EditTextOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[18]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[25]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[24]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[12]
            );
        // Registers the included bottom bar as a child binding so that it follows this binding's
        // updates.
        setContainedBinding(this.addCardBottomCta);
        // Clearing the tags removes the markers that mapBindings matched on, so none of these
        // views keeps a binding tag.
        this.cbSaveCard.setTag(null);
        this.fllCardTypes.setTag(null);
        this.llSecurityNote.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardName.setTag(null);
        this.tvCardNameError.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardNumberError.setTag(null);
        this.tvCvv.setTag(null);
        this.tvCvvError.setTag(null);
        this.tvExpiryDate.setTag(null);
        this.tvExpiryDateError.setTag(null);
        this.tvSecurityNote.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback193 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // The first pass must refresh every view, so the constructor ends by marking the whole
        // layout dirty.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8000, the flag map's "null" entry, rather than all bits. Every update mask
     * in executeBindings contains 0x8000, so this one bit makes every view refresh. The bottom bar
     * is invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        addCardBottomCta.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit of this binding is set or while the included bar still
     * has its own pending bindings. The lock pairs with the setters, which change mDirtyFlags
     * under the same monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addCardBottomCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. An id this layout doesn't declare returns false and
     * leaves all state untouched. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.quavinor.ufp.viewmodel.AddCardViewModel) variable);
        }
        else if (BR.securityText == variableId) {
            setSecurityText((java.lang.String) variable);
        }
        else if (BR.supportedPaymentIcons == variableId) {
            setSupportedPaymentIcons((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 appears in every model-dependent mask, so a new view model rereads its listeners,
     * its addCardModel and every field under it. notifyPropertyChanged then tells anyone observing
     * this binding that its model changed.
     */
    @Override
    public void setModel(@Nullable com.quavinor.ufp.viewmodel.AddCardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is tested only by the security-note block, so this setter changes only the note
     * row's visibility and text.
     */
    @Override
    public void setSecurityText(@Nullable java.lang.String SecurityText) {
        this.mSecurityText = SecurityText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.securityText);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is tested only by the icon-row block, so the raw list is handed to PiBindings on
     * the next pass.
     */
    @Override
    public void setSupportedPaymentIcons(@Nullable java.util.ArrayList SupportedPaymentIcons) {
        this.mSupportedPaymentIcons = SupportedPaymentIcons;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.supportedPaymentIcons);
        super.requestRebind();
    }

    /**
     * The bottom bar gets the same lifecycle owner, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addCardBottomCta.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration. Returning true
     * asks the framework for a rebind, and an id outside 0 to 7 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAddCardModelIsSaveCard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelAddCardModelCvvError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAddCardModelExpirySelection((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelAddCardModelNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelAddCardModel((com.quavinor.ufp.model.AddCardModel) object, fieldId);
            case 5 :
                return onChangeAddCardBottomCta((LayoutDiagnosticBottomBarBinding) object, fieldId);
            case 6 :
                return onChangeModelAddCardModelExpiryDateError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelAddCardModelCardNumberError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) of the isSaveCard boolean sets bit 0x1. Any other field
     * id is ignored, and false means no rebind.
     */
    public final boolean onChangeModelAddCardModelIsSaveCard(androidx.databinding.ObservableBoolean ModelAddCardModelIsSaveCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the CVV error field sets bit 0x2, which the CVV error block tests.
     */
    public final boolean onChangeModelAddCardModelCvvError(androidx.databinding.ObservableField<java.lang.String> ModelAddCardModelCvvError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the expiry selection field sets bit 0x4, which only the text-selection block
     * tests.
     */
    public final boolean onChangeModelAddCardModelExpirySelection(androidx.databinding.ObservableField<java.lang.Integer> ModelAddCardModelExpirySelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the name error field sets bit 0x8, which drives the name error background and
     * label.
     */
    public final boolean onChangeModelAddCardModelNameError(androidx.databinding.ObservableField<java.lang.String> ModelAddCardModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x10, which rereads everything under addCardModel. Ids 50, 118, 91 and 295 set
     * single bits that the flag map ties to cardNumber, expiryDate, cvv and name. For example, id
     * 118 sets 0x1000, which of the per-field masks only 0x9110 contains, so the next pass rereads
     * getExpiryDate and resets just tvExpiryDate. Any other id returns false.
     */
    public final boolean onChangeModelAddCardModel(com.quavinor.ufp.model.AddCardModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches none of the masks in executeBindings, so the pass it causes does only the
     * executeBindingsOn call for the bar.
     */
    public final boolean onChangeAddCardBottomCta(LayoutDiagnosticBottomBarBinding AddCardBottomCta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the expiry date error field sets bit 0x40 for the expiry error block.
     */
    public final boolean onChangeModelAddCardModelExpiryDateError(androidx.databinding.ObservableField<java.lang.String> ModelAddCardModelExpiryDateError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the card number error field sets bit 0x80 for the card number error block.
     */
    public final boolean onChangeModelAddCardModelCardNumberError(androidx.databinding.ObservableField<java.lang.String> ModelAddCardModelCardNumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and reset to zero under the lock. A change that arrives during this
     * pass sets fresh bits and schedules another pass instead of being lost. Locals start as null
     * or false, so a missing model or addCardModel clears text, errors and the checkbox rather
     * than leaving old values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a setter that runs mid-pass cannot mix two
        // models in one update.
        com.quavinor.ufp.viewmodel.AddCardViewModel Model = mModel;
        java.lang.String SecurityText = mSecurityText;
        java.lang.String modelName = null;
        android.view.View.OnFocusChangeListener ModelNameOnFocusChangeListener = null;
        android.view.View.OnFocusChangeListener ModelCardNumberOnFocusChangeListener = null;
        android.text.TextWatcher ModelExpiryDateTextWatcher = null;
        android.text.TextWatcher ModelCardNumbeTextWatcher = null;
        java.lang.String ModelNameErrorGetValue = null;
        android.view.View.OnFocusChangeListener ModelExpiryDateOnFocusChangeListener = null;
        android.view.View.OnFocusChangeListener ModelCvvOnFocusChangeListener = null;
        boolean ModelAddCardModelIsSaveCardGet = false;
        java.lang.String modelCardNumber = null;
        java.lang.String modelCvvErrorGetValue = null;
        java.lang.String ModelExpiryDateErrorGetValue = null;
        java.lang.String modelCvv = null;
        java.lang.String ModelCardNumberErrorGetValue = null;
        boolean securityTextEmpty = false;
        com.quavinor.ufp.model.AddCardModel modelAddCardModel = null;
        java.lang.Integer modelExpirySelectionGetValue = null;
        java.util.ArrayList supportedPaymentIcons = mSupportedPaymentIcons;
        java.lang.String modelExpiryDate = null;
        int securityTextEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean ModelAddCardModelIsSaveCard = null;
        ObservableField<String> modelAddCardModelCvvError = null;
        ObservableField<Integer> modelAddCardModelExpirySelection = null;
        ObservableField<String> modelAddCardModelNameError = null;
        ObservableField<String> modelAddCardModelExpiryDateError = null;
        ObservableField<String> modelAddCardModelCardNumberError = null;

        // 0xf9df covers every bit that reads from model or addCardModel: 0x1 to 0x80 without 0x20,
        // 0x100, 0x800 to 0x4000, and 0x8000. The security text, the icons and the bar are handled
        // outside this block.
        if ((dirtyFlags & 0xf9dfL) != 0) {

            // Focus listeners and text watchers come from the view model itself, so they are read
            // again only when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x8100L) != 0) {

                    if (Model != null) {
                        // read model.getNameOnFocusChangeListener()
                        ModelNameOnFocusChangeListener = Model.getNameOnFocusChangeListener();
                        // read model.getCardNumbeTextWatcher()
                        ModelCardNumbeTextWatcher = Model.getCardNumbeTextWatcher();
                        // read model.getCardNumberOnFocusChangeListener()
                        ModelCardNumberOnFocusChangeListener = Model.getCardNumberOnFocusChangeListener();
                        // read model.getExpiryDateTextWatcher()
                        ModelExpiryDateTextWatcher = Model.getExpiryDateTextWatcher();
                        // read model.getCvvOnFocusChangeListener()
                        ModelCvvOnFocusChangeListener = Model.getCvvOnFocusChangeListener();
                        // read model.getExpiryDateOnFocusChangeListener()
                        ModelExpiryDateOnFocusChangeListener = Model.getExpiryDateOnFocusChangeListener();
                }
            }

                // Every field below hangs off addCardModel, so it is read whenever any
                // model-related bit is set. A null model leaves it null.
                if (Model != null) {
                    // read model.addCardModel
                    modelAddCardModel = Model.getAddCardModel();
                }
                // Moves the id-4 observation to the current AddCardModel, which replaces any
                // earlier one, so per-property changes arrive at onChangeModelAddCardModel.
                updateRegistration(4, modelAddCardModel);

            // 0x8111 is full rebind, model, addCardModel or isSaveCard. The boolean is registered
            // under id 0 before it is read, and a null field leaves the checkbox unchecked.
            if ((dirtyFlags & 0x8111L) != 0) {

                        if (modelAddCardModel != null) {
                            // read model.addCardModel.isSaveCard
                            ModelAddCardModelIsSaveCard = modelAddCardModel.isSaveCard;
                        }
                        updateRegistration(0, ModelAddCardModelIsSaveCard);

                        if (ModelAddCardModelIsSaveCard != null) {
                            // read model.addCardModel.isSaveCard.get()
                            ModelAddCardModelIsSaveCardGet = ModelAddCardModelIsSaveCard.get();
                        }
            }
            // The name text uses the name bit 0x4000, not the name error bit, so an error change
            // doesn't reset what the user typed.
            if ((dirtyFlags & 0xc110L) != 0) {

                        if (modelAddCardModel != null) {
                            // read addCardModel.name
                            modelName = modelAddCardModel.getName();
                        }
            }
            // Card number text is reread for 0x800 plus the shared model, addCardModel and
            // full-rebind bits.
            if ((dirtyFlags & 0x8910L) != 0) {

                        if (modelAddCardModel != null) {
                            // read model.addCardModel.cardNumber
                            modelCardNumber = modelAddCardModel.getCardNumber();
                        }
            }
            // The error field object is registered under id 1, so replacing its value later
            // arrives as a change. A null field or a null value leaves the message null.
            if ((dirtyFlags & 0x8112L) != 0) {

                        if (modelAddCardModel != null) {
                            // read model.addCardModel.cvvError
                            modelAddCardModelCvvError = modelAddCardModel.cvvError;
                        }
                        updateRegistration(1, modelAddCardModelCvvError);

                        if (modelAddCardModelCvvError != null) {
                            modelCvvErrorGetValue = modelAddCardModelCvvError.get();
                        }
            }
            // The selection is an Integer that may be null; it is passed on unchanged to
            // bindTextSelection.
            if ((dirtyFlags & 0x8114L) != 0) {

                        if (modelAddCardModel != null) {
                            // read model.addCardModel.expirySelection
                            modelAddCardModelExpirySelection = modelAddCardModel.expirySelection;
                        }
                        updateRegistration(2, modelAddCardModelExpirySelection);

                        if (modelAddCardModelExpirySelection != null) {
                            modelExpirySelectionGetValue = modelAddCardModelExpirySelection.get();
                        }
            }
            // Expiry date text is reread for its own bit 0x1000 together with the shared bits.
            if ((dirtyFlags & 0x9110L) != 0) {

                        if (modelAddCardModel != null) {
                            // read model.addCardModel.expiryDate
                            modelExpiryDate = modelAddCardModel.getExpiryDate();
                        }
            }
            // CVV text is reread for its own bit 0x2000 together with the shared bits.
            if ((dirtyFlags & 0xa110L) != 0) {

                        if (modelAddCardModel != null) {
                            // read model.addCardModel.cvv
                            modelCvv = modelAddCardModel.getCvv();
                        }
            }
            // The name error field is registered under id 3, and its current message feeds both
            // the field's background and its label.
            if ((dirtyFlags & 0x8118L) != 0) {

                        if (modelAddCardModel != null) {
                            // read model.addCardModel.nameError
                            modelAddCardModelNameError = modelAddCardModel.nameError;
                        }
                        updateRegistration(3, modelAddCardModelNameError);

                        if (modelAddCardModelNameError != null) {
                            ModelNameErrorGetValue = modelAddCardModelNameError.get();
                        }
            }
            // The expiry date error field is registered under id 6 before its message is read.
            if ((dirtyFlags & 0x8150L) != 0) {

                        if (modelAddCardModel != null) {
                            // read model.addCardModel.expiryDateError
                            modelAddCardModelExpiryDateError = modelAddCardModel.expiryDateError;
                        }
                        updateRegistration(6, modelAddCardModelExpiryDateError);

                        if (modelAddCardModelExpiryDateError != null) {
                            ModelExpiryDateErrorGetValue = modelAddCardModelExpiryDateError.get();
                        }
            }
            // The card number error field is registered under id 7 before its message is read.
            if ((dirtyFlags & 0x8190L) != 0) {

                        if (modelAddCardModel != null) {
                            // read model.addCardModel.cardNumberError
                            modelAddCardModelCardNumberError = modelAddCardModel.cardNumberError;
                        }
                        updateRegistration(7, modelAddCardModelCardNumberError);

                        if (modelAddCardModelCardNumberError != null) {
                            ModelCardNumberErrorGetValue = modelAddCardModelCardNumberError.get();
                        }
            }
        }
        // TextUtils.isEmpty is true for both null and "". For example, a null security text gives
        // View.GONE and hides the note row, while any non-empty text gives View.VISIBLE.
        if ((dirtyFlags & 0x8200L) != 0) {

                // read TextUtils.isEmpty(securityText)
                securityTextEmpty = TextUtils.isEmpty(SecurityText);
            if((dirtyFlags & 0x8200L) != 0) {
                if(securityTextEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read TextUtils.isEmpty(securityText) ? View.GONE : View.VISIBLE
                securityTextEmptyViewGONEViewVISIBLE = ((securityTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // The checkbox mirrors isSaveCard with the same 0x8111 mask that caused it to be read.
        if ((dirtyFlags & 0x8111L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbSaveCard, ModelAddCardModelIsSaveCardGet);
        }
        // These listeners are fields of this binding that never change, so they are attached only
        // on a full rebind. The four inverse listeners carry edits from the text fields back into
        // AddCardModel.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.cbSaveCard.setOnClickListener(mCallback193);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) tvCardNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) tvCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCvv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) tvCvvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvExpiryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) tvExpiryDateandroidTextAttrChanged);
        }
        // The icon list, which may be null, goes to PiBindings together with two fixed false
        // arguments.
        if ((dirtyFlags & 0x8400L) != 0) {

                com.quavinor.ufp.utils.PiBindings.showSupportedPaymentIcons(this.fllCardTypes, supportedPaymentIcons, false, false);
        }
        // The row's visibility and the note's text update together, so an empty text never shows
        // an empty visible row.
        if ((dirtyFlags & 0x8200L) != 0) {

            this.llSecurityNote.setVisibility(securityTextEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecurityNote, SecurityText);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one, so writing back text the user just typed doesn't move the cursor or start
        // another edit event.
        if ((dirtyFlags & 0xc110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, modelName);
        }
        // A single error message drives both the input's error background and the separate error
        // label, so the two cannot disagree.
        if ((dirtyFlags & 0x8118L) != 0) {

            com.quavinor.address.ui.AddressBindings.setErrorBackground(this.tvCardName, ModelNameErrorGetValue);
            com.quavinor.address.ui.AddressBindings.setError(this.tvCardNameError, ModelNameErrorGetValue);
        }
        // The card number and expiry fields get both a focus listener and a text watcher from the
        // view model, while the name and CVV fields get only focus listeners.
        if ((dirtyFlags & 0x8100L) != 0) {

            com.quavinor.address.ui.AddressBindings.bindFocusChange(this.tvCardName, ModelNameOnFocusChangeListener);
            com.quavinor.address.ui.AddressBindings.bindFocusChange(this.tvCardNumber, ModelCardNumberOnFocusChangeListener);
            com.quavinor.address.ui.AddressBindings.bindTextWatcher(this.tvCardNumber, ModelCardNumbeTextWatcher);
            com.quavinor.address.ui.AddressBindings.bindFocusChange(this.tvCvv, ModelCvvOnFocusChangeListener);
            com.quavinor.address.ui.AddressBindings.bindFocusChange(this.tvExpiryDate, ModelExpiryDateOnFocusChangeListener);
            com.quavinor.address.ui.AddressBindings.bindTextWatcher(this.tvExpiryDate, ModelExpiryDateTextWatcher);
        }
        // The card number is written back on its own bit 0x800, so typing that notifies it
        // refreshes only this field.
        if ((dirtyFlags & 0x8910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, modelCardNumber);
        }
        // The card number error message sets the field's background and the error label below it.
        if ((dirtyFlags & 0x8190L) != 0) {

            com.quavinor.address.ui.AddressBindings.setErrorBackground(this.tvCardNumber, ModelCardNumberErrorGetValue);
            com.quavinor.address.ui.AddressBindings.setError(this.tvCardNumberError, ModelCardNumberErrorGetValue);
        }
        // The CVV text is written on bit 0x2000 or on any of the shared model bits.
        if ((dirtyFlags & 0xa110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCvv, modelCvv);
        }
        // The CVV error message sets the CVV field's background and the error label below it.
        if ((dirtyFlags & 0x8112L) != 0) {

            com.quavinor.address.ui.AddressBindings.setErrorBackground(this.tvCvv, modelCvvErrorGetValue);
            com.quavinor.address.ui.AddressBindings.setError(this.tvCvvError, modelCvvErrorGetValue);
        }
        // The expiry date text is written on bit 0x1000 or on any of the shared model bits.
        if ((dirtyFlags & 0x9110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiryDate, modelExpiryDate);
        }
        // The expiry field's text selection follows the expirySelection value, which may be null.
        if ((dirtyFlags & 0x8114L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.bindTextSelection(this.tvExpiryDate, modelExpirySelectionGetValue);
        }
        // The expiry date error message sets the field's background and the error label below it.
        if ((dirtyFlags & 0x8150L) != 0) {

            com.quavinor.address.ui.AddressBindings.setErrorBackground(this.tvExpiryDate, ModelExpiryDateErrorGetValue);
            com.quavinor.address.ui.AddressBindings.setError(this.tvExpiryDateError, ModelExpiryDateErrorGetValue);
        }
        // Runs the bottom bar's own pending bindings at the end of every pass, whatever bits this
        // binding had.
        executeBindingsOn(addCardBottomCta);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.quavinor.ufp.viewmodel.AddCardViewModel Model = mModel;
        // model != null
        boolean ModelJavaLangObjectNull = false;
        // model.addCardModel
        AddCardModel modelAddCardModel = null;
        // model.addCardModel != null
        boolean modelAddCardModelJavaLangObjectNull = false;



        // The source id is not checked because only one callback exists. The clicked view goes to
        // addCardModel.onCheckedChanged only when both the model and addCardModel exist; otherwise
        // the click is dropped. Nothing here writes isSaveCard directly.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {


                modelAddCardModel = Model.getAddCardModel();

                modelAddCardModelJavaLangObjectNull = (modelAddCardModel) != (null);
                if (modelAddCardModelJavaLangObjectNull) {


                    modelAddCardModel.onCheckedChanged(callbackArg_0);
                }
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener tvCardNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of tvCardName through the watcher attached on a full rebind. It reads
        // the current text as a String and hands it to setName.
        @Override
        public void onChange() {
            // Inverse of model.addCardModel.name
            //         is model.getAddCardModel().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCardName);
            // localize variables for thread safety
            // model
            com.quavinor.ufp.viewmodel.AddCardViewModel Model = mModel;
            // model.addCardModel != null
            boolean modelAddCardModelJavaLangObjectNull = false;
            // model.addCardModel
            com.quavinor.ufp.model.AddCardModel modelAddCardModel = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // mModel is read fresh on each event, so edits after a model swap go to the new model,
            // and with no model or addCardModel the edit is dropped.
            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {


                modelAddCardModel = Model.getAddCardModel();

                modelAddCardModelJavaLangObjectNull = (modelAddCardModel) != (null);
                if (modelAddCardModelJavaLangObjectNull) {




                    modelAddCardModel.setName(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Carries card number edits back into the model, and the model's own text watcher on the same
     * field runs separately.
     */
    public InverseBindingListener tvCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        // The text is read as a String and written with setCardNumber only when the model and its
        // addCardModel both exist.
        @Override
        public void onChange() {
            // Inverse of model.addCardModel.cardNumber
            //         is model.getAddCardModel().setCardNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCardNumber);
            // localize variables for thread safety
            // model
            com.quavinor.ufp.viewmodel.AddCardViewModel Model = mModel;
            // model.addCardModel != null
            boolean modelAddCardModelJavaLangObjectNull = false;
            // model.addCardModel
            com.quavinor.ufp.model.AddCardModel modelAddCardModel = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (Model) != (null);
            // If the model is null at this moment, this edit never reaches any AddCardModel.
            if (modelJavaLangObjectNull) {


                modelAddCardModel = Model.getAddCardModel();

                modelAddCardModelJavaLangObjectNull = (modelAddCardModel) != (null);
                if (modelAddCardModelJavaLangObjectNull) {




                    modelAddCardModel.setCardNumber(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Carries CVV edits from tvCvv into AddCardModel through setCvv.
     */
    public InverseBindingListener tvCvvandroidTextAttrChanged = new InverseBindingListener() {
        // The model chain is checked the same way as for the other fields, so with a null model or
        // addCardModel the typed CVV stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.addCardModel.cvv
            //         is model.getAddCardModel().setCvv((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCvv);
            // localize variables for thread safety
            // model
            com.quavinor.ufp.viewmodel.AddCardViewModel Model = mModel;
            // model.addCardModel != null
            boolean modelAddCardModelJavaLangObjectNull = false;
            // model.addCardModel
            com.quavinor.ufp.model.AddCardModel modelAddCardModel = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {


                modelAddCardModel = Model.getAddCardModel();

                modelAddCardModelJavaLangObjectNull = (modelAddCardModel) != (null);
                if (modelAddCardModelJavaLangObjectNull) {




                    modelAddCardModel.setCvv(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Carries expiry date edits into AddCardModel, and the model's expiry text watcher is attached
     * to the same field.
     */
    public InverseBindingListener tvExpiryDateandroidTextAttrChanged = new InverseBindingListener() {
        // The text is read as a String and written with setExpiryDate. If that change is notified,
        // bit 0x1000 rewrites the same text, which setText skips because it is unchanged.
        @Override
        public void onChange() {
            // Inverse of model.addCardModel.expiryDate
            //         is model.getAddCardModel().setExpiryDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvExpiryDate);
            // localize variables for thread safety
            // model
            com.quavinor.ufp.viewmodel.AddCardViewModel Model = mModel;
            // model != null
            boolean ModelJavaLangObjectNull = false;
            // model.addCardModel != null
            boolean modelAddCardModelJavaLangObjectNull = false;
            // model.addCardModel
            com.quavinor.ufp.model.AddCardModel modelAddCardModel = null;



            ModelJavaLangObjectNull = (Model) != (null);
            // A missing model or addCardModel drops the edit without any error.
            if (ModelJavaLangObjectNull) {


                modelAddCardModel = Model.getAddCardModel();

                modelAddCardModelJavaLangObjectNull = (modelAddCardModel) != (null);
                if (modelAddCardModelJavaLangObjectNull) {




                    modelAddCardModel.setExpiryDate(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.addCardModel.isSaveCard
        flag 1 (0x2L): model.addCardModel.cvvError
        flag 2 (0x4L): model.addCardModel.expirySelection
        flag 3 (0x8L): model.addCardModel.nameError
        flag 4 (0x10L): model.addCardModel
        flag 5 (0x20L): addCardBottomCta
        flag 6 (0x40L): model.addCardModel.expiryDateError
        flag 7 (0x80L): model.addCardModel.cardNumberError
        flag 8 (0x100L): model
        flag 9 (0x200L): securityText
        flag 10 (0x400L): supportedPaymentIcons
        flag 11 (0x800L): model.addCardModel.cardNumber
        flag 12 (0x1000L): model.addCardModel.expiryDate
        flag 13 (0x2000L): model.addCardModel.cvv
        flag 14 (0x4000L): model.addCardModel.name
        flag 15 (0x8000L): null
        flag 16 (0x10000L): securityText is empty
        flag 17 (0x20000L): securityText is not empty
    flag mapping end*/
}
