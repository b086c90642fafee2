/*
 * Binds the lab-selection screen layout. It wraps an included lab row and an included bottom bar
 * as child bindings, looks up fixed views by index, and turns five variables into view state. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots and clears those bits under the lock and updates only the views whose masks
 * match. The close icon gets one listener that forwards to the callback variable at click time.
 * Invalidation, pending-work checks and the lifecycle owner are all passed down to both child
 * bindings.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

public class FragmentDiagnosticLabSelectionBindingImpl extends FragmentDiagnosticLabSelectionBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 includes the bottom bar at binding index 10, and slot 3 includes the lab row at index
     * 9. The table is sized for the 16 binding slots that mapBindings fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no expressions to fixed slots 11 to 15, so mapBindings still
     * places them in the array the constructor unpacks.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_diagnostic_bottom_bar"},
            new int[] {10},
            new int[] {com.renvovia.rxpal.R.layout.layout_diagnostic_bottom_bar});
        sIncludes.setIncludes(3,
            new String[] {"row_diagnostics_lab_layout"},
            new int[] {9},
            new int[] {com.renvovia.rxpal.R.layout.row_diagnostics_lab_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rl_header, 11);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_badge, 12);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_info, 13);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.pb_variants, 14);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_variant_list, 15);
    }
    /**
     * Created once in the constructor with source id 1 and routed into _internalCallbackOnClick,
     * so ivClose keeps the same listener object even when the callback variable changes.
     */
    public final android.view.View.OnClickListener mCallback239;

    public FragmentDiagnosticLabSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects all 16 views and child bindings into one array by slot index, then hands it to
        // the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentDiagnosticLabSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, here the two child bindings handled in
        // onFieldChange. Each cast must match the slot that the static tables and the layout
        // assign to that view.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.renvovia.rxpal.databinding.RowDiagnosticsLabLayoutBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the layout tags that were used to locate these views during mapping.
        this.ivClose.setTag(null);
        this.llBadge.setTag(null);
        this.relativeLayout.setTag(null);
        // Registers the included row as a child so its changes and rebinding go through this
        // parent; the bottom bar is registered the same way below.
        setContainedBinding(this.rowLab);
        this.tvAvailableLabs.setTag(null);
        this.tvSelectLab.setTag(null);
        this.vLine1.setTag(null);
        this.vLine2.setTag(null);
        this.vLine3.setTag(null);
        setContainedBinding(this.viewCartBottomBar);
        this.viewMain.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        mCallback239 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets every view, including the close listener
        // and row view type that are bound only on full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit. It replaces the flags rather than ORing them,
                // and every mask tested in executeBindings includes 0x80, so all views are
                // refreshed.
                mDirtyFlags = 0x80L;
        }
        rowLab.invalidateAll();
        viewCartBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either child still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowLab.hasPendingBindings()) {
            return true;
        }
        if (viewCartBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // handle. A value of the wrong type makes the cast throw ClassCastException. Id 224 is
        // matched by its literal value.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavinor.diagnostics.model.DiagnosticsBaseModel) variable);
        }
        else if (BR.diagnosticsLabsModel == variableId) {
            setDiagnosticsLabsModel((com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.diagnostics.ui.DiagnosticLabSelectionFragment) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.quavinor.diagnostics.adapters.RowForTestsAvailabilityAdapter) variable);
        }
        else if (224 == variableId) {
            setIsLabSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.quavinor.diagnostics.model.DiagnosticsBaseModel Item) {
        // Each setter follows the same order: store the field, set its dirty bit under the lock,
        // notify property observers, then schedule a rebind. The bits are item 0x4, labs model
        // 0x8, callback 0x10, adapter 0x20 and lab selection 0x40.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDiagnosticsLabsModel(com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel DiagnosticsLabsModel) {
        this.mDiagnosticsLabsModel = DiagnosticsLabsModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.diagnosticsLabsModel);
        super.requestRebind();
    }
    @Override
    public void setCallback(com.quavinor.diagnostics.ui.DiagnosticLabSelectionFragment Callback) {
        // No view update in executeBindings depends on this value. The click handler reads
        // mCallback when a click happens, so a new callback takes effect without a rebind.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setAdapter(com.quavinor.diagnostics.adapters.RowForTestsAvailabilityAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setIsLabSelected(java.lang.Boolean IsLabSelected) {
        this.mIsLabSelected = IsLabSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies with the literal id 224, the same id that setVariable accepts for this
        // property.
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both child bindings observe under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        rowLab.setLifecycleOwner(lifecycleOwner);
        viewCartBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the lab row and 1 is the bottom bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowLab((com.renvovia.rxpal.databinding.RowDiagnosticsLabLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewCartBottomBar((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRowLab(com.renvovia.rxpal.databinding.RowDiagnosticsLabLayoutBinding RowLab, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Other field ids return false, so no
        // rebind is triggered.
        if (fieldId == com.renvovia.rxpal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewCartBottomBar(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding ViewCartBottomBar, int fieldId) {
        if (fieldId == com.renvovia.rxpal.BR._all) {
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
        // Takes and clears the dirty bits in one locked step. A setter that runs during this pass
        // then sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so the whole pass works from one consistent
        // snapshot.
        com.quavinor.diagnostics.model.DiagnosticsBaseModel item = mItem;
        com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel diagnosticsLabsModel = mDiagnosticsLabsModel;
        com.quavinor.diagnostics.adapters.RowForTestsAvailabilityAdapter adapter = mAdapter;
        java.lang.Boolean isLabSelected = mIsLabSelected;

        boolean showRowLab = true;
        int rowLabVisibility = android.view.View.VISIBLE;
        int vLine2Visibility = android.view.View.VISIBLE;
        // Runs when item changes or on full invalidation. vLine2 is visible only while item is
        // null, so setting any item hides it.
        if ((dirtyFlags & 0x84L) != 0) {
            boolean itemIsNull = item == null;
            dirtyFlags |= itemIsNull ? 0x8000L : 0x4000L;
            vLine2Visibility = itemIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        boolean isLabSelectedUnboxed = false;
        int badgeVisibility = android.view.View.VISIBLE;
        int availableLabsVisibility = android.view.View.VISIBLE;
        java.lang.String selectLabText = null;
        // safeUnbox turns a null Boolean into false, so an unset lab selection behaves like no lab
        // selected. Bit 0x200 records a selected lab and 0x100 an unselected one; the row check
        // below reads 0x200.
        if ((dirtyFlags & 0xc4L) != 0) {
                isLabSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLabSelected);
            if((dirtyFlags & 0xc4L) != 0) {
                if(isLabSelectedUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= isLabSelectedUnboxed ? 0xa2000L : 0x51000L;
            }
            // If isLabSelected is true, the badge is hidden, tvAvailableLabs and vLine3 are shown,
            // and the title reads change_lab. If it is false or null, the visibilities are
            // reversed and the title reads title_select_lab.
            if ((dirtyFlags & 0xc0L) != 0) {
                badgeVisibility = isLabSelectedUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
                availableLabsVisibility = isLabSelectedUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
                selectLabText = tvSelectLab.getResources().getString(isLabSelectedUnboxed? com.renvovia.rxpal.R.string.change_lab : com.renvovia.rxpal.R.string.title_select_lab);
            }
        }

        // the row lab is shown only when a lab is selected and an item is set
        if ((dirtyFlags & 0x200L) == 0 || item == null) {
            showRowLab = false;
        }
        // Row visibility is recomputed when either item or lab selection changes, because it
        // depends on both. Example: lab selected with item null leaves 0x200 set, but the null
        // check hides both the row and vLine1.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (!isLabSelectedUnboxed) {
                showRowLab = false;
            }
            dirtyFlags |= showRowLab ? 0x800L : 0x400L;
            rowLabVisibility = showRowLab ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The close listener and the row's fixed ONLY_LAB view type depend on no variable, so they
        // are bound only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivClose.setOnClickListener(mCallback239);
            rowLab.setViewType(com.quavinor.diagnostics.adapters.DiagnosticsCommon.LabViewType.ONLY_LAB.getValue());
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.llBadge.setVisibility(badgeVisibility);
            this.tvAvailableLabs.setVisibility(availableLabsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectLab, selectLabText);
            this.vLine3.setVisibility(availableLabsVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.rowLab.getRoot().setVisibility(rowLabVisibility);
            this.vLine1.setVisibility(rowLabVisibility);
        }
        // Adapter and labs model are pushed into the row binding, which applies them in its own
        // pass.
        if ((dirtyFlags & 0xa0L) != 0) {
            rowLab.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            rowLab.setDiagnosticsLabsModel(diagnosticsLabsModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.vLine2.setVisibility(vLine2Visibility);
        }
        // Runs the children's pending bindings after this pass has pushed new values into them, so
        // they apply this pass's values.
        executeBindingsOn(rowLab);
        executeBindingsOn(viewCartBottomBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current callback at click time, and a click with no callback set is ignored.
        // sourceId is not checked; the one listener created here uses id 1.
        com.quavinor.diagnostics.ui.DiagnosticLabSelectionFragment callback = mCallback;
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onCloseClick(callbackArg_0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
