/*
 * Abstract holder for a vault image row. It keeps final references to eight views of the row and
 * four bindable values: the row position, whether check boxes show, the PatientVaultAdapter that
 * receives clicks, and the ImageModel shown. Concrete subclasses supply the setters and decide how
 * each value reaches the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.PatientVaultAdapter;
import com.quavinor.customviews.CheckBoxOpenSansRegular;
import com.quavinor.models.ImageModel;

public abstract class RowVaultImageBinding extends ViewDataBinding {
    /**
     * These are the backing values for the four setters below; the boxed Integer and Boolean may
     * hold null.
     */
    public Integer mPosition;
    public Boolean mShowCheckBox;
    public PatientVaultAdapter mCallback;
    public ImageModel mImageModel;
    public final CheckBoxOpenSansRegular cbPresc;
    public final ImageView ivPrescriptionIcon;
    public final CardView llRowVaultImage;
    public final ImageView pdf;
    public final RelativeLayout relativeOverlay;
    public final RelativeLayout relativePdf;
    public final RelativeLayout relativePresc;
    public final RelativeLayout rlVaultCheck;

    public RowVaultImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBoxOpenSansRegular cbPresc, ImageView ivPrescriptionIcon, CardView llRowVaultImage,
        ImageView pdf, RelativeLayout relativeOverlay, RelativeLayout relativePdf,
        RelativeLayout relativePresc, RelativeLayout rlVaultCheck) {
        // The views are handed in by the subclass and stored as they are, without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPresc = cbPresc;
        this.ivPrescriptionIcon = ivPrescriptionIcon;
        this.llRowVaultImage = llRowVaultImage;
        this.pdf = pdf;
        this.relativeOverlay = relativeOverlay;
        this.relativePdf = relativePdf;
        this.relativePresc = relativePresc;
        this.rlVaultCheck = rlVaultCheck;
    }

    public abstract void setPosition(Integer position);

    public abstract void setShowCheckBox(Boolean showCheckBox);

    public abstract void setCallback(PatientVaultAdapter callback);

    public abstract void setImageModel(ImageModel imageModel);
}
