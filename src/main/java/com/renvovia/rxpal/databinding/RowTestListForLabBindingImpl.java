/*
 * Binds a lab-test row from a TestsForLabsModels item. The row shows the test name with an " is
 * available" or " is not available" suffix, a text color from one of two color resources and one
 * of two icons, all chosen by the item's isAvailable flag. setItems and invalidateAll record
 * pending work as bits in mDirtyFlags while holding the object's lock, then request a rebind.
 * executeBindings later takes and clears those bits and writes the three views. Those views come
 * from the array that mapBindings fills in the two-argument constructor.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.rxpal.R;

public class RowTestListForLabBindingImpl extends RowTestListForLabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds all three views through their
        // binding tags rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowTestListForLabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for slots 0 to 2, which must cover every index the
        // next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowTestListForLabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can always return false. Slot 0 is the row layout, slot 1 the icon and
        // slot 2 the name text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivRowIcon.setTag(null);
        this.rowTest.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first full pass even if setItems is never called. With no item, itemsName stays
        // null and isAvailable stays false, so the text becomes "null is not available" with the
        // second color and the not-available icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2. Every branch in
                // executeBindings tests 0x3, so this one bit redraws everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any bit is set. executeBindings clears all bits at
            // once under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the items id is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.items == variableId) {
            setItems((com.quavinor.diagnostics.model.localmodel.TestsForLabsModels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable com.quavinor.diagnostics.model.localmodel.TestsForLabsModels Items) {
        // The field is stored before the flag is raised, so the pass started by requestRebind
        // reads the new item.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs while views are being
            // written raises fresh bits and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsName = null;
        boolean itemsIsAvailable = false;
        java.lang.String tvNameItemsIsAvailableIsAvailableAvailableName = null;
        java.lang.String tvNameItemsIsAvailableIsAvailableNotAvailableName = null;
        com.quavinor.diagnostics.model.localmodel.TestsForLabsModels items = mItems;
        android.graphics.drawable.Drawable ivRowIconJavaLangObjectNullIvRowIconAndroidCompatResourcesGetContextIvRowIconContextResBindingItemsIsAvailableIcTickInsideCircleIvRowIconContextResBindingIcNotAvailable = null;
        int tvNameAndroidColorTvNameItemsIsAvailable_3bb896Color_f76b6d = 0;

        // 0x3 matches either a new item (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (items != null) {
                    // read items.name
                    itemsName = items.getName();
                    // read items.isAvailable
                    itemsIsAvailable = items.isAvailable();
                }
            // The branch bits are set only on the local copy and choose which text is built below.
            // For example, isAvailable true adds 0x8, so the name plus " is available" is built,
            // while 0x4 stays clear and the other string stays null.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemsIsAvailable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read (items.isAvailable) ? @color/_3bb896 : @color/_f76b6d
                tvNameAndroidColorTvNameItemsIsAvailable_3bb896Color_f76b6d = itemsIsAvailable ? getColorFromResource(tvName, R.color._3bb896) : getColorFromResource(tvName, R.color._f76b6d);
                // read (items.isAvailable) ? @drawable/ic_tick_inside_circle : @drawable/ic_not_available
                ivRowIconJavaLangObjectNullIvRowIconAndroidCompatResourcesGetContextIvRowIconContextResBindingItemsIsAvailableIcTickInsideCircleIvRowIconContextResBindingIcNotAvailable = itemsIsAvailable ? AppCompatResources.getDrawable(ivRowIcon.getContext(), R.drawable.ic_tick_inside_circle) : AppCompatResources.getDrawable(ivRowIcon.getContext(), R.drawable.ic_not_available);
        }
        // 0xc covers both text branches, but only the branch whose bit was set above builds its
        // string.
        if ((dirtyFlags & 0xcL) != 0) {

                // read items.name + " is not available"
                tvNameItemsIsAvailableIsAvailableNotAvailableName = ((dirtyFlags & 0x4L) != 0) ? (itemsName + " is not available") : null;
                // read items.name + " is available"
                tvNameItemsIsAvailableIsAvailableAvailableName = ((dirtyFlags & 0x8L) != 0) ? (itemsName + " is available") : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivRowIcon, ivRowIconJavaLangObjectNullIvRowIconAndroidCompatResourcesGetContextIvRowIconContextResBindingItemsIsAvailableIcTickInsideCircleIvRowIconContextResBindingIcNotAvailable);
            // The condition repeats the isAvailable test used to set the branch bits, so the
            // string chosen here is always the one that was built.
            TextViewBindingAdapter.setText(this.tvName,  ((itemsIsAvailable) ? (tvNameItemsIsAvailableIsAvailableAvailableName) : (tvNameItemsIsAvailableIsAvailableNotAvailableName)));
            this.tvName.setTextColor(tvNameAndroidColorTvNameItemsIsAvailable_3bb896Color_f76b6d);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
