/*
 * Fills the ratings layout by nesting five rating_bars_item bindings and giving each one element
 * of an ArrayList. setEntityList marks bit 0x20; executeBindings then passes elements 0 to 4 to
 * includedBar1 to includedBar5 and runs each nested binding. The nested bindings are also watched:
 * when one reports a change to all its properties, onFieldChange marks that bar's bit.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach all five nested bindings, so
 * the group behaves as one unit.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RatingBarsBindingImpl extends RatingBarsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the root llbars, and its includes fill slots 1 to 5, all with
        // rating_bars_item; mapBindings therefore needs six slots.
        sIncludes.setIncludes(0,
            new String[] {"rating_bars_item", "rating_bars_item", "rating_bars_item", "rating_bars_item", "rating_bars_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.renvovia.rxpal.R.layout.rating_bars_item, com.renvovia.rxpal.R.layout.rating_bars_item,
                com.renvovia.rxpal.R.layout.rating_bars_item, com.renvovia.rxpal.R.layout.rating_bars_item,
                com.renvovia.rxpal.R.layout.rating_bars_item});
        sViewsWithIds = null;
    }

    public RatingBarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RatingBarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observed local field count, one per nested binding. onFieldChange receives
        // these as ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.renvovia.rxpal.databinding.RatingBarsItemBinding) bindings[1]
            , (com.renvovia.rxpal.databinding.RatingBarsItemBinding) bindings[2]
            , (com.renvovia.rxpal.databinding.RatingBarsItemBinding) bindings[3]
            , (com.renvovia.rxpal.databinding.RatingBarsItemBinding) bindings[4]
            , (com.renvovia.rxpal.databinding.RatingBarsItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registering each nested binding as contained ties it to this binding, so its changes are
        // reported through onFieldChange.
        setContainedBinding(this.includedBar1);
        setContainedBinding(this.includedBar2);
        setContainedBinding(this.includedBar3);
        setContainedBinding(this.includedBar4);
        setContainedBinding(this.includedBar5);
        this.llbars.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. The five nested bindings are invalidated as well,
                // so their own views are redrawn too.
                mDirtyFlags = 0x40L;
        }
        includedBar1.invalidateAll();
        includedBar2.invalidateAll();
        includedBar3.invalidateAll();
        includedBar4.invalidateAll();
        includedBar5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first; after that, any nested bar with pending work
        // also makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar1.hasPendingBindings()) {
            return true;
        }
        if (includedBar2.hasPendingBindings()) {
            return true;
        }
        if (includedBar3.hasPendingBindings()) {
            return true;
        }
        if (includedBar4.hasPendingBindings()) {
            return true;
        }
        if (includedBar5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The list is a raw ArrayList, so its element types are checked
        // only when executeBindings casts them.
        if (BR.entityList == variableId) {
            setEntityList((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntityList(@Nullable java.util.ArrayList EntityList) {
        this.mEntityList = EntityList;
        synchronized(this) {
            // Bit 0x20 lies in the 0x60 mask, so a new list reassigns all five bar entities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.entityList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so all rows share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedBar1.setLifecycleOwner(lifecycleOwner);
        includedBar2.setLifecycleOwner(lifecycleOwner);
        includedBar3.setLifecycleOwner(lifecycleOwner);
        includedBar4.setLifecycleOwner(lifecycleOwner);
        includedBar5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids do not follow bar order: ids 0 to 4 stand for bars 2, 1, 5, 4 and 3
        // respectively. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBar2((com.renvovia.rxpal.databinding.RatingBarsItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludedBar1((com.renvovia.rxpal.databinding.RatingBarsItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludedBar5((com.renvovia.rxpal.databinding.RatingBarsItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludedBar4((com.renvovia.rxpal.databinding.RatingBarsItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludedBar3((com.renvovia.rxpal.databinding.RatingBarsItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBar2(com.renvovia.rxpal.databinding.RatingBarsItemBinding IncludedBar2, int fieldId) {
        // Only a change to all properties (BR._all) marks this bar. Any other field id returns
        // false, which reports the change as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedBar1(com.renvovia.rxpal.databinding.RatingBarsItemBinding IncludedBar1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedBar5(com.renvovia.rxpal.databinding.RatingBarsItemBinding IncludedBar5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedBar4(com.renvovia.rxpal.databinding.RatingBarsItemBinding IncludedBar4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedBar3(com.renvovia.rxpal.databinding.RatingBarsItemBinding IncludedBar3, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList entityList = mEntityList;
        com.quavinor.models.ratings.RatingBarItemEntity entityListInt4 = null;
        com.quavinor.models.ratings.RatingBarItemEntity entityListInt2 = null;
        com.quavinor.models.ratings.RatingBarItemEntity entityListInt1 = null;
        com.quavinor.models.ratings.RatingBarItemEntity entityListInt0 = null;
        com.quavinor.models.ratings.RatingBarItemEntity entityListInt3 = null;

        // 0x60 is 0x20 | 0x40. A null list leaves all five entities null. A non-null list must
        // hold at least five RatingBarItemEntity elements: with only four, get(4) throws
        // IndexOutOfBoundsException. A sixth or later element is ignored.
        if ((dirtyFlags & 0x60L) != 0) {


            if (entityList != null) {
                    // read entityList.get(2)
                    entityListInt2 = ((com.quavinor.models.ratings.RatingBarItemEntity) entityList.get(2));
                    // read entityList.get(1)
                    entityListInt1 = ((com.quavinor.models.ratings.RatingBarItemEntity) entityList.get(1));
                    // read entityList.get(0)
                    entityListInt0 = ((com.quavinor.models.ratings.RatingBarItemEntity) entityList.get(0));
                    // read entityList.get(3)
                    entityListInt3 = ((com.quavinor.models.ratings.RatingBarItemEntity) entityList.get(3));
                    // read entityList.get(4)
                    entityListInt4 = ((com.quavinor.models.ratings.RatingBarItemEntity) entityList.get(4));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Element i goes to bar i+1: element 0 to includedBar1, element 4 to includedBar5.
            this.includedBar1.setEntity(entityListInt0);
            this.includedBar2.setEntity(entityListInt1);
            this.includedBar3.setEntity(entityListInt2);
            this.includedBar4.setEntity(entityListInt3);
            this.includedBar5.setEntity(entityListInt4);
        }
        // These calls run after the entities are set, so each bar binds its new entity in this
        // same pass. They run on every pass, including one where only a nested bar's bit was
        // dirty.
        executeBindingsOn(includedBar1);
        executeBindingsOn(includedBar2);
        executeBindingsOn(includedBar3);
        executeBindingsOn(includedBar4);
        executeBindingsOn(includedBar5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBar2
        flag 1 (0x2L): includedBar1
        flag 2 (0x4L): includedBar5
        flag 3 (0x8L): includedBar4
        flag 4 (0x10L): includedBar3
        flag 5 (0x20L): entityList
        flag 6 (0x40L): null
    flag mapping end*/
}
