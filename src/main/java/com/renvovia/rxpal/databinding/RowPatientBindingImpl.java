/*
 * Fills a patient row from a PatientModel and forwards taps on the row container to the adapter.
 * Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits under the lock and refreshes only the views
 * whose bits are set. Bit 0x1 marks the vault list model, 0x2 the callback, 0x4 the patient model
 * and 0x8 a full invalidation. Only 0x4 and 0x8 change view content, and only 0x8 attaches the
 * click listener. A tap reads the current callback and vault model, so changing them needs no
 * rebind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.models.PatientModel;
import com.renvovia.rxpal.R;

public class RowPatientBindingImpl extends RowPatientBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no expressions get slots 4 to 6 of the bindings array by id; slots 0 to 3 are
        // the tagged views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.arrowicon, 5);
        sViewsWithIds.put(R.id.v_header_divider, 6);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback173;

    public RowPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RowPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The tags were only needed by mapBindings to find these views, so they are reset to null.
        this.cvContent.setTag(null);
        this.tvPatientIconText.setTag(null);
        this.txtPatientName.setTag(null);
        this.txtPatientRel.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not check it because
        // the row has one clickable view.
        mCallback173 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills the views and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than ORing it in; executeBindings tests it both through
                // mask 0xc and on its own.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x2, which update no views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, telling the caller the variable was not applied.
        if (BR.vaultPatientListModel == variableId) {
            setVaultPatientListModel((com.quavinor.models.VaultPatientListModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.adapters.PatientListAdapter) variable);
        }
        else if (BR.patientModel == variableId) {
            setPatientModel((com.quavinor.models.PatientModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVaultPatientListModel(@Nullable com.quavinor.models.VaultPatientListModel VaultPatientListModel) {
        // Bit 0x1 is never tested in executeBindings; the value is only read when the row is
        // tapped.
        this.mVaultPatientListModel = VaultPatientListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vaultPatientListModel);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.adapters.PatientListAdapter Callback) {
        // Bit 0x2 is likewise untested in executeBindings; the click path reads mCallback at tap
        // time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setPatientModel(@Nullable com.quavinor.models.PatientModel PatientModel) {
            // Bit 0x4 falls inside mask 0xc, so the next executeBindings recomputes every text,
            // the icon background and the relationship visibility.
            this.mPatientModel = PatientModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.patientModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the rebind sets
            // bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientModel patientModel = mPatientModel;
        String patientModelGetName = null;
        String patientModelGetRelationship = null;
        Drawable iconBackground = null;
        String iconText = null;
        String nameText = null;
        String relationshipText = null;
        int relationshipVisibility = View.VISIBLE;

        // 0xc is 0x4 | 0x8: a new patient model or a full invalidation. With a null model, name
        // and relationship stay null and are treated as empty.
        if ((dirtyFlags & 0xcL) != 0) {
                if (patientModel != null) {
                    // read patientModel.getName()
                    patientModelGetName = patientModel.getName();
                    // read patientModel.getRelationship()
                    patientModelGetRelationship = patientModel.getRelationship();
                }

                boolean nameEmpty = TextUtils.isEmpty(patientModelGetName);
                boolean relationshipEmpty = TextUtils.isEmpty(patientModelGetRelationship);
                // equalsIgnoreCase also matches "ALL" or "all"; a null relationship is never the
                // "All" entry.
                boolean relationshipIsAll = patientModelGetRelationship != null && patientModelGetRelationship.equalsIgnoreCase("All");

                // An empty or null name gives the add-patient drawable and empty icon text; a
                // non-empty name gives the circle drawable with the name as icon text.
                iconBackground = nameEmpty ? AppCompatResources.getDrawable(tvPatientIconText.getContext(), R.drawable.ic_add_patient) : AppCompatResources.getDrawable(tvPatientIconText.getContext(), R.drawable.shape_circle_green_blue);
                iconText = nameEmpty ? "" : patientModelGetName;
                // the "All" entry shows its label instead of a patient name
                nameText = relationshipIsAll ? "All" : iconText;
                relationshipText = relationshipEmpty ? "" : patientModelGetRelationship;
                // Example: relationship "Spouse" shows txtPatientRel with that text. An empty one
                // hides it, and "all" hides it while also replacing the name with "All".
                relationshipVisibility = (!relationshipEmpty && !relationshipIsAll) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // These calls are skipped when only 0x1 or 0x2 is dirty, so the previous texts stay in
            // place.
            ViewBindingAdapter.setBackground(this.tvPatientIconText, iconBackground);
            TextViewBindingAdapter.setText(this.tvPatientIconText, iconText);
            TextViewBindingAdapter.setText(this.txtPatientName, nameText);
            TextViewBindingAdapter.setText(this.txtPatientRel, relationshipText);
            this.txtPatientRel.setVisibility(relationshipVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidation because the listener object
            // never changes.
            this.cvContent.setOnClickListener(mCallback173);
        }
    }
    /**
     * Runs when cvContent is tapped. The fields are copied to locals so one call sees a consistent
     * pair. With no callback the tap is dropped, and a null vault model is passed on as null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.adapters.PatientListAdapter callback = mCallback;
        // vaultPatientListModel
        com.quavinor.models.VaultPatientListModel vaultPatientListModel = mVaultPatientListModel;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onCardClick(callbackArg_0, vaultPatientListModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
