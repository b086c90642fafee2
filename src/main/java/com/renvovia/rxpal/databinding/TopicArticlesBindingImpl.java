/*
 * Builds the topic-articles screen by inflating three included layouts into child bindings and
 * tying their work to this one. Each whole-binding operation goes down to the children:
 * invalidateAll invalidates each one, hasPendingBindings asks each one, setLifecycleOwner hands
 * the owner to each one, and executeBindings runs each child's pending work. A change reported by
 * a child comes back through onFieldChange, which sets that child's own dirty bit and returns
 * true. The screen itself binds no variables.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class TopicArticlesBindingImpl extends TopicArticlesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all: the root at 0, its LinearLayout child at 1, the three
        // included bindings at 2 to 4 and the plain views at 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, hosts the toolbar include in slot 2, and slot 1 hosts the shimmer and
        // conversation-list includes in slots 3 and 4. The name, slot and layout arrays must line
        // up index by index.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_medicine_info});
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_row_active_chat_card", "layout_active_chat_bot_conversations"},
            new int[] {3, 4},
            new int[] {R.layout.shimmer_row_active_chat_card,
                R.layout.layout_active_chat_bot_conversations});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.tv_topic_header, 6);
        sViewsWithIds.put(R.id.rv_topic_articles_list, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public TopicArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TopicArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local fields, matching the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.renvovia.rxpal.databinding.LayoutActiveChatBotConversationsBinding) bindings[4]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.renvovia.rxpal.databinding.ShimmerRowActiveChatCardBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            );
        // Each included binding is registered as contained by this one before the first
        // invalidateAll below reaches them.
        setContainedBinding(this.layoutChatConversationList);
        setContainedBinding(this.layoutToolBar);
        this.llMainLayout.setTag(null);
        setContainedBinding(this.llShimmerChatLoad);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit with no owning field. Assigning it rather than OR-ing it drops
                // any child bits, since the children are invalidated directly next.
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
        // This binding's bits are checked first, then each child in turn; one child with pending
        // work is enough to report true.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
        llShimmerChatLoad.setLifecycleOwner(lifecycleOwner);
        layoutChatConversationList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shimmer, 1 the toolbar and 2 the conversation list; any other id is
        // ignored and reports false.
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
    // field id 0 means the whole contained binding changed
    private boolean onChangeLlShimmerChatLoad(com.renvovia.rxpal.databinding.ShimmerRowActiveChatCardBinding LlShimmerChatLoad, int fieldId) {
        // Only a whole-binding change marks bit 0x1; a change to a single property of the child
        // returns false and leaves the flags unchanged.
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
    private boolean onChangeLayoutChatConversationList(com.renvovia.rxpal.databinding.LayoutActiveChatBotConversationsBinding LayoutChatConversationList, int fieldId) {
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
        // The flags are cleared before the children run, so a change that arrives during their
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolBar);
        executeBindingsOn(llShimmerChatLoad);
        executeBindingsOn(layoutChatConversationList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llShimmerChatLoad
        flag 1 (0x2L): layoutToolBar
        flag 2 (0x4L): layoutChatConversationList
        flag 3 (0x8L): null
    flag mapping end*/
}
