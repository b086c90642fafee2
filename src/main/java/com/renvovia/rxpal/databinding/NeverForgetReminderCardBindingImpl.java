/*
 * Binds a ReminderCard and three other values onto the reminder card views, using a bit mask so
 * that each pass touches only the views whose inputs changed. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the mask
 * under the object lock, works out texts and visibilities, and applies them. Click listeners are
 * attached on a full invalidation and report back through _internalCallbackOnClick with a source
 * id. The bits are 0x1 for fromOrderDetails, 0x2 for closeListener, 0x4 for reminderClick, 0x8 for
 * reminderCard and 0x10 for a full invalidation.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

public class NeverForgetReminderCardBindingImpl extends NeverForgetReminderCardBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null when passed to mapBindings, so it has no included layouts or id-only
     * views to apply.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView6;
    // listeners
    public final android.view.View.OnClickListener mCallback146;
    public final android.view.View.OnClickListener mCallback147;

    public NeverForgetReminderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array that the next constructor reads by index: 0 root, 1
        // reminder icon, 2 bell, 3 title, 4 close icon, 5 description, 6 inner LinearLayout, 7 CTA
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NeverForgetReminderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no variable here is observed for its own changes,
        // which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            );
        this.clRootReminder.setTag(null);
        this.ivCloseIcon.setTag(null);
        this.ivRemBell.setTag(null);
        this.ivReminderIcon.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.reminderCta.setTag(null);
        this.tvReminderDesc.setTag(null);
        this.tvReminderTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // This sets the full-invalidation bit, so the first pass binds every view and attaches the
        // listeners. By the end of construction it has replaced the all-ones value from the field
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed because every mask tested in
                // executeBindings includes 0x10, so older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An id this layout does not declare returns false, so the caller can tell the value was
        // not taken. A known id given a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.fromOrderDetails == variableId) {
            setFromOrderDetails((java.lang.Boolean) variable);
        }
        else if (BR.closeListener == variableId) {
            setCloseListener((com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener) variable);
        }
        else if (BR.reminderClick == variableId) {
            setReminderClick((com.quavinor.reminders.view.ISetReminderClick) variable);
        }
        else if (BR.reminderCard == variableId) {
            setReminderCard((com.quavinor.reminders.model.ReminderCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFromOrderDetails(java.lang.Boolean FromOrderDetails) {
        this.mFromOrderDetails = FromOrderDetails;
        synchronized(this) {
            // Bit 0x1 falls in the 0x11 and 0x13 masks, so it reruns the bell, reminder icon,
            // close icon and title-width updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fromOrderDetails);
        // The view updates are deferred to a later executeBindings pass instead of being made
        // inside the setter.
        super.requestRebind();
    }
    public void setCloseListener(com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener CloseListener) {
        this.mCloseListener = CloseListener;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x13 mask, so it reruns the close icon visibility and
            // title width but not the bell.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeListener);
        super.requestRebind();
    }
    public void setReminderClick(com.quavinor.reminders.view.ISetReminderClick ReminderClick) {
        this.mReminderClick = ReminderClick;
        synchronized(this) {
            // No view property depends on this value, so bit 0x4 falls in none of the masks tested
            // in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reminderClick);
        super.requestRebind();
    }
    public void setReminderCard(com.quavinor.reminders.model.ReminderCard ReminderCard) {
        this.mReminderCard = ReminderCard;
        synchronized(this) {
            // Bit 0x8 falls in the 0x18 mask, which rewrites the root visibility, title,
            // description, CTA text and its container.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reminderCard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so that every view in this pass sees the same
        // values.
        java.lang.Boolean fromOrderDetails = mFromOrderDetails;
        com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener closeListener = mCloseListener;
        com.quavinor.reminders.model.ReminderCard reminderCard = mReminderCard;
        // These defaults are never written to a view, because each view is updated only under the
        // same mask that computes its value. The unboxed flag is computed under 0x13, which covers
        // the 0x11 writes.
        boolean androidxDatabindingViewDataBindingSafeUnboxFromOrderDetails = false;
        boolean closeListenerJavaLangObjectNull = false;
        int fromOrderDetailsViewGONEViewVISIBLE = 0;
        java.lang.String reminderCardSubtext = null;
        java.lang.String reminderCardText = null;
        java.lang.String reminderCardCtaDetailsText = null;
        int reminderCardJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int reminderCardCtaDetailsJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int reminderCardSubtextEmptyViewGONEViewVISIBLE = 0;
        int reminderCardTextEmptyViewGONEViewVISIBLE = 0;
        int closeIconViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x13L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(fromOrderDetails)
                androidxDatabindingViewDataBindingSafeUnboxFromOrderDetails = androidx.databinding.ViewDataBinding.safeUnbox(fromOrderDetails);
                // read closeListener != null
                closeListenerJavaLangObjectNull = closeListener != null;
            // The high bits ORed here go into the local copy only. They record which branch was
            // taken, no later test in this method reads them, and they never reach mDirtyFlags.
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFromOrderDetails) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFromOrderDetails) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(closeListenerJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Only the flag's own bit or a full invalidation recomputes this value. A change to
            // closeListener alone (0x2) skips it and leaves the bell as it was.
            if((dirtyFlags & 0x11L) != 0) {
                // the bell is hidden when shown from order details
                fromOrderDetailsViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxFromOrderDetails ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // This runs for a new card or a full invalidation. With a null card all three strings stay
        // null, so the root goes GONE, the title and description hide as empty, and the CTA
        // container goes GONE with null text.
        if ((dirtyFlags & 0x18L) != 0) {
                com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails reminderCardCtaDetails = null;
                if (reminderCard != null) {
                    // read reminderCard.getSubtext()
                    reminderCardSubtext = reminderCard.getSubtext();
                    // read reminderCard.getCtaDetails()
                    reminderCardCtaDetails = reminderCard.getCtaDetails();
                    // read reminderCard.getText()
                    reminderCardText = reminderCard.getText();
                }
                boolean reminderCardJavaLangObjectNull = reminderCard != null;
            if(reminderCardJavaLangObjectNull) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
                // TextUtils.isEmpty treats null and "" alike, so a card whose title is "" hides
                // tvReminderTitle just as a missing title does.
                boolean reminderCardSubtextEmpty = android.text.TextUtils.isEmpty(reminderCardSubtext);
                boolean reminderCardCtaDetailsJavaLangObjectNull = reminderCardCtaDetails != null;
                boolean reminderCardTextEmpty = android.text.TextUtils.isEmpty(reminderCardText);
                reminderCardJavaLangObjectNullViewVISIBLEViewGONE = reminderCardJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x18L) != 0) {
                if(reminderCardCtaDetailsJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The CTA text is read only when CtaDetails exists. Otherwise reminderCta gets
                // null text while its container is GONE.
                if (reminderCardCtaDetails != null) {
                    // read reminderCard.getCtaDetails().getText()
                    reminderCardCtaDetailsText = reminderCardCtaDetails.getText();
                }
                reminderCardCtaDetailsJavaLangObjectNullViewVISIBLEViewGONE = reminderCardCtaDetailsJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x18L) != 0) {
                if(!reminderCardSubtextEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(!reminderCardTextEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                reminderCardSubtextEmptyViewGONEViewVISIBLE = !reminderCardSubtextEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                reminderCardTextEmptyViewGONEViewVISIBLE = !reminderCardTextEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // For example, a true flag with a listener set gives VISIBLE. A true flag with a null
        // listener, or a null flag with any listener, gives GONE.
        if ((dirtyFlags & 0x13L) != 0) {
            // the close icon shows only from order details and with a close listener
            boolean showCloseIcon = androidxDatabindingViewDataBindingSafeUnboxFromOrderDetails && closeListenerJavaLangObjectNull;
            if(showCloseIcon) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            closeIconViewVISIBLEViewGONE = showCloseIcon ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The card's texts and text visibilities are written only for a new card or a full
        // invalidation.
        if((dirtyFlags & 0x18L) != 0) {
            this.clRootReminder.setVisibility(reminderCardJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(reminderCardCtaDetailsJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderCta, reminderCardCtaDetailsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReminderDesc, reminderCardSubtext);
            this.tvReminderDesc.setVisibility(reminderCardSubtextEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReminderTitle, reminderCardText);
            this.tvReminderTitle.setVisibility(reminderCardTextEmptyViewGONEViewVISIBLE);
        }
        // The listeners depend on no variable, so they are attached only on a full invalidation.
        // The click path reads mCloseListener at click time, so replacing it later needs no
        // reattachment.
        if((dirtyFlags & 0x10L) != 0) {
            this.ivCloseIcon.setOnClickListener(mCallback146);
            this.mboundView6.setOnClickListener(mCallback147);
        }
        if((dirtyFlags & 0x13L) != 0) {
            this.ivCloseIcon.setVisibility(closeIconViewVISIBLEViewGONE);
            // The title-width helper gets the same two inputs as the close icon, so it reruns
            // whenever either of them changes.
            com.quavinor.reminders.view.RemindersBinding.setReminderCardTitleWidth(this.tvReminderTitle, androidxDatabindingViewDataBindingSafeUnboxFromOrderDetails, closeListenerJavaLangObjectNull);
        }
        if((dirtyFlags & 0x11L) != 0) {
            this.ivRemBell.setVisibility(fromOrderDetailsViewGONEViewVISIBLE);
            // The reminder icon helper receives only the unboxed flag, so it reruns on a flag
            // change or a full invalidation.
            com.quavinor.reminders.view.RemindersBinding.setReminderIcon(this.ivReminderIcon, androidxDatabindingViewDataBindingSafeUnboxFromOrderDetails);
        }
    }

    /**
     * The switch dispatches on the id each listener was built with, and id 1 is the only case
     * handled.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The listener is read at click time, and a null listener makes the click do
                // nothing instead of throwing.
                com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener closeListener = mCloseListener;
                // closeListener != null
                boolean closeListenerJavaLangObjectNull = false;



                closeListenerJavaLangObjectNull = (closeListener) != (null);
                if (closeListenerJavaLangObjectNull) {


                    closeListener.onCloseTitleClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
