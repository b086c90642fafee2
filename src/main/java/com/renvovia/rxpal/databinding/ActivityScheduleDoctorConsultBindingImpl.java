/*
 * Binds the consult-scheduling layout's views into the abstract binding's fields and keeps only
 * minimal rebind state. The constructor maps the tree into a 13-slot array, passes twelve views to
 * the parent and keeps the root itself. No variable or observed field exists, so the dirty flag is
 * raised once by the constructor and cleared by the next pass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class ActivityScheduleDoctorConsultBindingImpl extends ActivityScheduleDoctorConsultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags are bound here, so mapBindings gets no include table.
        sIncludes = null;
        // Slot 0 is the root; the views with ids fill slots 1 to 12 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_highlighted_text, 1);
        sViewsWithIds.put(R.id.layout_consult_now, 2);
        sViewsWithIds.put(R.id.rb_consult_now, 3);
        sViewsWithIds.put(R.id.tv_consult_now_header, 4);
        sViewsWithIds.put(R.id.tv_consult_now_sub_text, 5);
        sViewsWithIds.put(R.id.layout_schedule, 6);
        sViewsWithIds.put(R.id.rb_schedule, 7);
        sViewsWithIds.put(R.id.tv_schedule_header, 8);
        sViewsWithIds.put(R.id.tv_schedule_sub_text, 9);
        sViewsWithIds.put(R.id.layout_selected_schedule, 10);
        sViewsWithIds.put(R.id.selected_schedule_view, 11);
        sViewsWithIds.put(R.id.btn_bottom, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * 13 slots are the root plus the twelve id slots in sViewsWithIds.
     */
    public ActivityScheduleDoctorConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The parent takes its views in field order, so the slots are picked out of order: btnBottom
     * comes from slot 12 and tvHighlightedText from slot 1.
     */
    public ActivityScheduleDoctorConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (com.quavinor.doctorprogram.view.SelectedScheduleView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root is not one of the parent's fields, so it is kept here; its plain tag is
        // cleared, and setRootTag below attaches this binding to the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no includes, only the own bit is set before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id and value, stores nothing and casts nothing, so no value can throw
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view of this layout takes a bound value; the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
