/*
 * Binds the self-serve topics layout, whose own views carry no expressions, so all of its work
 * goes to three included child bindings. The constructor scans the view tree once into an
 * eight-slot array: slot 0 is the root, 1 is an inner LinearLayout, 2–4 are the included toolbar,
 * shimmer and chat-list bindings, and 5–7 are views looked up by id. Dirty bits 0x1, 0x2 and 0x4
 * record whole-binding changes reported by the shimmer, toolbar and chat-list children, and 0x8
 * marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to all three children.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class SelfServeTopicsBindingImpl extends SelfServeTopicsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count of 8 matches the size of the bindings array. Include entries attached under
        // slot 0 land in slot 2, and the two includes under slot 1 land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar_medicine_info"},
                new int[] {2},
                new int[] {R.layout.layout_toolbar_medicine_info});
        sIncludes.setIncludes(1,
                new String[] {"shimmer_row_active_chat_card", "layout_active_chat_bot_conversations"},
                new int[] {3, 4},
                new int[] {R.layout.shimmer_row_active_chat_card,
                R.layout.layout_active_chat_bot_conversations});
        // These views have ids but no bound expressions, so mapBindings finds them by id and
        // stores them in slots 5–7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.tv_topic_header, 6);
        sViewsWithIds.put(R.id.rv_topic_list, 7);
    }
    /**
     * Slot 1, the parent of the shimmer and chat includes, is held here only so that its tag can
     * be cleared in the constructor.
     */
    public final android.widget.LinearLayout mboundView1;

    public SelfServeTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SelfServeTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per child binding, and matches localFieldId 0–2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.renvovia.rxpal.databinding.LayoutActiveChatBotConversationsBinding) bindings[4]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.renvovia.rxpal.databinding.ShimmerRowActiveChatCardBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            );
        // Registering each include as a contained binding ties that child to this binding.
        setContainedBinding(this.layoutChatConversationList);
        setContainedBinding(this.layoutToolBar);
        // The marker tags that mapBindings used to locate these views are cleared.
        this.llMainLayout.setTag(null);
        setContainedBinding(this.llShimmerChatLoad);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with only the full-invalidation bit
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        layoutToolBar.invalidateAll();
        llShimmerChatLoad.invalidateAll();
        layoutChatConversationList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, a pending change in any child counts as
        // pending here.
        if (layoutToolBar.hasPendingBindings()) {
            return true;
        }
        if (llShimmerChatLoad.hasPendingBindings()) {
            return true;
        }
        if (layoutChatConversationList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
        llShimmerChatLoad.setLifecycleOwner(lifecycleOwner);
        layoutChatConversationList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the children were registered: 0 shimmer, 1
        // toolbar, 2 chat list. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlShimmerChatLoad((com.renvovia.rxpal.databinding.ShimmerRowActiveChatCardBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolBar((com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutChatConversationList((com.renvovia.rxpal.databinding.LayoutActiveChatBotConversationsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlShimmerChatLoad(com.renvovia.rxpal.databinding.ShimmerRowActiveChatCardBinding LlShimmerChatLoad, int fieldId) {
        // Only BR._all, a change to the whole child, marks this binding dirty. Any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolBar(com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding LayoutToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutChatConversationList(com.renvovia.rxpal.databinding.LayoutActiveChatBotConversationsBinding LayoutChatConversationList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this binding computes no values.
            // Each child then runs its own pending bindings, in the order toolbar, shimmer, chat
            // list.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolBar);
        executeBindingsOn(llShimmerChatLoad);
        executeBindingsOn(layoutChatConversationList);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
