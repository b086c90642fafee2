/*
 * Binds a DiagnosticsReviewModel to a review row. setHappyUserModel stores the model, marks bit
 * 0x1 and requests a rebind, and invalidateAll marks bit 0x2. executeBindings then reads the user
 * name, comment and image URL and writes them into the two text views and the image. All dirty-bit
 * access is synchronized on the instance. The constructor finds the four views, clears their tags
 * and forces a first pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowDiagnosticsUserReviewBindingImpl extends RowDiagnosticsUserReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDiagnosticsUserReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the ConstraintLayout root at index 0, the user image at 1, the name at
        // 2 and the comment at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowDiagnosticsUserReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            );
        this.ivUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserComment.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; 0x2 still passes the 0x3 mask, so all three
                // views are refreshed from the current model.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.happyUserModel is accepted; any other id returns false. A wrongly typed value
        // under that id throws ClassCastException.
        boolean variableSet = true;
        // 135: variable id of HappyUserModel
        if (BR.happyUserModel == variableId) {
            setHappyUserModel((com.quavinor.diagnostics.model.homemodel.DiagnosticsReviewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHappyUserModel(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsReviewModel HappyUserModel) {
        // A null model is accepted, and on the next pass all three views receive null values.
        this.mHappyUserModel = HappyUserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.happyUserModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked step, so a setter call during binding
            // leaves a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String happyUserModelUserName = null;
        com.quavinor.diagnostics.model.homemodel.DiagnosticsReviewModel happyUserModel = mHappyUserModel;
        java.lang.String happyUserModelUserComment = null;
        java.lang.String happyUserModelImageUrl = null;

        // Mask 0x3 covers both a new model and a full invalidation. If the model is null, the
        // name, comment and URL locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (happyUserModel != null) {
                    // read HappyUserModel.userName
                    happyUserModelUserName = happyUserModel.getUserName();
                    // read HappyUserModel.imageUrl
                    happyUserModelImageUrl = happyUserModel.getImageUrl();
                    // read HappyUserModel.userComment
                    happyUserModelUserComment = happyUserModel.getUserComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes to DiagnosticsBindings.bindHappyUserImage, a different adapter
            // from the one the report rows use, while both strings go through
            // TextViewBindingAdapter.setText.
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindHappyUserImage(this.ivUser, happyUserModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserComment, happyUserModelUserComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, happyUserModelUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HappyUserModel
        flag 1 (0x2L): null
    flag mapping end*/
}
