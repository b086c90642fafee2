/*
 * Binds one row of the patient vault grid. From an ImageModel and a showCheckBox flag it sets the
 * check box state and label, swaps between the PDF and prescription layouts, and styles the icon
 * and overlay. It shows the check area only for non-PDF images when check boxes are on. Each
 * setter records a bit in mDirtyFlags (0x1 position, 0x2 showCheckBox, 0x4 callback, 0x8
 * imageModel, 0x10 full refresh) and requests a rebind; executeBindings applies only the blocks
 * those bits reach. Three click listeners, attached once, route through _internalCallbackOnClick
 * to the PatientVaultAdapter with the values current at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class RowVaultImageBindingImpl extends RowVaultImageBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pdf view is found by its id rather than by a tag and lands at index 7. That is why
        // it alone gets no setTag(null) below.
        sViewsWithIds.put(R.id.pdf, 7);
    }
    // listeners
    public final View.OnClickListener mCallback189;
    public final View.OnClickListener mCallback191;
    public final View.OnClickListener mCallback190;

    public RowVaultImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight views are looked up at indices 0 to 7, and the second constructor casts each to
        // its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RowVaultImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.CheckBoxOpenSansRegular) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.cbPresc.setTag(null);
        this.ivPrescriptionIcon.setTag(null);
        this.llRowVaultImage.setTag(null);
        this.relativeOverlay.setTag(null);
        this.relativePdf.setTag(null);
        this.relativePresc.setTag(null);
        this.rlVaultCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback189 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback191 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        mCallback190 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits inside every mask in executeBindings. A full refresh therefore also
                // re-attaches the three click listeners, which no other bit does.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Four ids are accepted and anything else returns false. A value of the wrong type fails
        // its cast.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.showCheckBox == variableId) {
            setShowCheckBox((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.adapters.PatientVaultAdapter) variable);
        }
        else if (BR.imageModel == variableId) {
            setImageModel((com.quavinor.models.ImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        // Bit 0x1 is in no mask of executeBindings, so a new position changes no view. It is read
        // only when the check area is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setShowCheckBox(java.lang.Boolean ShowCheckBox) {
        this.mShowCheckBox = ShowCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCheckBox);
        super.requestRebind();
    }
    @Override
    public void setCallback(com.quavinor.adapters.PatientVaultAdapter Callback) {
        // Bit 0x4 likewise drives no view update. The adapter is read at click time, so swapping
        // it needs no rebind.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setImageModel(com.quavinor.models.ImageModel ImageModel) {
        // Bit 0x8 falls in both the 0x18 and 0x1a masks. A new model therefore refreshes the check
        // box, icon, overlay, both layouts and the check area visibility.
        this.mImageModel = ImageModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so setters called during this pass mark
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCheckBox = mShowCheckBox;
        com.quavinor.models.ImageModel imageModel = mImageModel;
        boolean safeUnboxShowCheckBox = false;
        boolean imageModelPdf = false;
        boolean imageModelChecked = false;
        int relativePdfVisibility = 0;
        int relativePrescVisibility = 0;
        java.lang.String cbPrescText = null;
        boolean showVaultCheck = false;
        int rlVaultCheckVisibility = 0;

        if ((dirtyFlags & 0x1aL) != 0) {
                // read safeUnbox(showCheckBox)
                safeUnboxShowCheckBox = androidx.databinding.ViewDataBinding.safeUnbox(showCheckBox);
            if(safeUnboxShowCheckBox) {
                    // 0x4000 marks that showCheckBox is true; only then is the PDF flag read for
                    // the check area further down.
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null model leaves pdf and checked false. It then shows the prescription
                // layout, an unticked box and the "select" label.
                if (imageModel != null) {
                    // read imageModel.pdf
                    imageModelPdf = imageModel.isPdf();
                    // read imageModel.checked
                    imageModelChecked = imageModel.isChecked();
                }
            if(imageModelPdf) {
                    dirtyFlags |= 0x1100L;
            }
            else {
                    dirtyFlags |= 0x880L;
            }
            if(imageModelChecked) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
                // read imageModel.pdf ? View.VISIBLE : View.GONE
                relativePdfVisibility = imageModelPdf ? View.VISIBLE : View.GONE;
                // read imageModel.pdf ? View.GONE : View.VISIBLE
                relativePrescVisibility = imageModelPdf ? View.GONE : View.VISIBLE;
                // read imageModel.checked ? @string/selected : @string/select
                cbPrescText = cbPresc.getResources().getString(imageModelChecked ? R.string.selected : R.string.select);
        }

        if ((dirtyFlags & 0x4000L) != 0) {
                // The PDF flag is read again because this block also runs when only showCheckBox
                // changed, and in that case the 0x18 block above was skipped.
                if (imageModel != null) {
                    // read imageModel.pdf
                    imageModelPdf = imageModel.isPdf();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if(imageModelPdf) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }
                // read !imageModel.pdf
                showVaultCheck = !imageModelPdf;
        }

        // Example: showCheckBox true with a non-PDF image gives VISIBLE. A PDF image, or
        // showCheckBox false or null, gives GONE. showCheckBox true with a null model reads pdf as
        // false and so gives VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read showCheckBox ? !imageModel.pdf : false
                if (!safeUnboxShowCheckBox) {
                    showVaultCheck = false;
                }
            if(showVaultCheck) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
                rlVaultCheckVisibility = showVaultCheck ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The check state and its label come from the same checked flag. The icon and overlay
            // adapters receive the model itself, null included.
            CompoundButtonBindingAdapter.setChecked(this.cbPresc, imageModelChecked);
            TextViewBindingAdapter.setText(this.cbPresc, cbPrescText);
            CustomBindings.setPrescriptionIcon(this.ivPrescriptionIcon, imageModel);
            CustomBindings.setSelectUnselectBackground(this.relativeOverlay, imageModel);
            this.relativePdf.setVisibility(relativePdfVisibility);
            this.relativePresc.setVisibility(relativePrescVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on a full refresh. The adapter, model and position they use
            // are looked up when a click happens.
            this.ivPrescriptionIcon.setOnClickListener(mCallback189);
            this.relativePdf.setOnClickListener(mCallback190);
            this.rlVaultCheck.setOnClickListener(mCallback191);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Also runs when only showCheckBox changed, using the value worked out in the 0x4000
            // and 0x1a blocks.
            this.rlVaultCheck.setVisibility(rlVaultCheckVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imageModel
        com.quavinor.models.ImageModel imageModel = mImageModel;
        // callback
        com.quavinor.adapters.PatientVaultAdapter callback = mCallback;
        // position
        java.lang.Integer position = mPosition;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // A click while no adapter is set is ignored. Otherwise the sourceId picks the adapter
        // method, and the clicked view is passed first.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    // callback.onPdfClick(imageModel)
                    callback.onPdfClick(callbackArg_0, imageModel);
                    break;
                }
                case 1: {
                    // callback.onPrescriptionIconClick(imageModel)
                    callback.onPrescriptionIconClick(callbackArg_0, imageModel);
                    break;
                }
                // The position goes through as the boxed Integer, so it is null if no position has
                // been set.
                case 3: {
                    // callback.onVaultChecked(imageModel, position)
                    callback.onVaultChecked(callbackArg_0, imageModel, position);
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
