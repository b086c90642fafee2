/*
 * Binds a screen made of a root LinearLayout, an included medicine-info toolbar, a title text
 * view, a primary call-to-action text view and a WebView to three variables: a nullable Boolean, a
 * click callback and a SelfServeIssueDetailModel. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, updates
 * only the views whose bits are set, then runs the included toolbar's bindings. The toolbar is
 * observed as local field 0 and the model as local field 1, so their change notifications also set
 * bits through onFieldChange. The title of the model's data is used twice: it is shown in the
 * title view and handed to the callback when the call-to-action is clicked.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Implements the click listener interface whose _internalCallbackOnClick below handles the
 * call-to-action click.
 */
public class ActivitySelfServeIssueDetailsBindingImpl extends ActivitySelfServeIssueDetailsBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 is the number of binding slots; the root at index 0 holds one include, whose
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_medicine_info});
        // Views that have ids but no binding expressions get fixed slots; the WebView goes to slot
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback180;

    /**
     * Entry point for an inflated root: mapBindings walks the views under root and fills a 5-slot
     * array using sIncludes and sViewsWithIds, which the other constructor then unpacks.
     */
    public ActivitySelfServeIssueDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySelfServeIssueDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, 0 for the included toolbar and 1 for the
        // model (see onFieldChange); the slot order passed here must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // Registers the included toolbar as a child of this binding, so lifecycle owner and
        // rebinds can reach it.
        setContainedBinding(this.layoutToolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvPrimaryCta.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view's tag, so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback180 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets the click listener, the call-to-action
        // visibility and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: it matches all three masks in executeBindings
                // (0x14, 0x12 and 0x10), so every view is rewritten on the next pass; plain
                // assignment is enough because a full refresh covers any bit already set.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        layoutToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work; the toolbar is checked next because its
            // pending work is tracked apart from these bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 296 is the same id that setNoContactMethod passes to notifyPropertyChanged; an id
        // matching none of the three variables returns false, telling the caller this layout does
        // not declare it.
        if (296 == variableId) {
            setNoContactMethod((java.lang.Boolean) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.selfserve.ui.IssueDetailsSelfServeActivity) variable);
        }
        else if (BR.selfServeIssueDetailModel == variableId) {
            setSelfServeIssueDetailModel((com.quavinor.models.SelfServeIssueDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoContactMethod(@Nullable java.lang.Boolean NoContactMethod) {
        this.mNoContactMethod = NoContactMethod;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x14, so the next pass recomputes the call-to-action
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }
    public void setCallBack(@Nullable com.quavinor.selfserve.ui.IssueDetailsSelfServeActivity CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings; the callback is read only at click time
            // in _internalCallbackOnClick, so no view needs rewriting.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }
    public void setSelfServeIssueDetailModel(@Nullable com.quavinor.models.SelfServeIssueDetailModel SelfServeIssueDetailModel) {
        // Observes the new model as local field 1, so its whole-object change notifications reach
        // onChangeSelfServeIssueDetailModel.
        updateRegistration(1, SelfServeIssueDetailModel);
        this.mSelfServeIssueDetailModel = SelfServeIssueDetailModel;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x12, so the next pass rereads data.title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selfServeIssueDetailModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar binding.
        layoutToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registrations, 0 for the included toolbar and 1 for the model;
        // any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolBar((com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) object, fieldId);
            case 1 :
                return onChangeSelfServeIssueDetailModel((com.quavinor.models.SelfServeIssueDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolBar(com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding LayoutToolBar, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches no mask in executeBindings; it only keeps hasPendingBindings
                    // true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelfServeIssueDetailModel(com.quavinor.models.SelfServeIssueDetailModel SelfServeIssueDetailModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same bit as setting a new model, so a model-wide change rereads the title on
                    // the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean noContactMethod = mNoContactMethod;
        boolean androidXDatabindingViewDataBindingSafeUnboxNoContactMethod = false;
        com.quavinor.models.SelfServeIssueDetailModel selfServeIssueDetailModel = mSelfServeIssueDetailModel;
        java.lang.String selfServeIssueDetailModelDataTitle = null;
        int androidXDatabindingViewDataBindingSafeUnboxNoContactMethodViewGONEViewVISIBLE = 0;
        com.quavinor.models.SelfServeIssueDetailModel.Data selfServeIssueDetailModelData = null;

        // 0x14 is the no-contact bit 0x4 or the full-refresh bit 0x10; safeUnbox turns a null
        // Boolean into false, so null or false give VISIBLE and true gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(noContactMethod)
                    androidXDatabindingViewDataBindingSafeUnboxNoContactMethod = androidx.databinding.ViewDataBinding.safeUnbox(noContactMethod);
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxNoContactMethod) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(noContactMethod) ? View.GONE : View.VISIBLE
                    androidXDatabindingViewDataBindingSafeUnboxNoContactMethodViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxNoContactMethod) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x12 is the model bit 0x2 or the full-refresh bit 0x10; a null model or null data leaves
        // the title null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (selfServeIssueDetailModel != null) {
                    // read selfServeIssueDetailModel.data
                    selfServeIssueDetailModelData = selfServeIssueDetailModel.getData();
                }

                if (selfServeIssueDetailModelData != null) {
                    // read selfServeIssueDetailModel.data.title
                    selfServeIssueDetailModelDataTitle = selfServeIssueDetailModelData.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvPrimaryCta.setVisibility(androidXDatabindingViewDataBindingSafeUnboxNoContactMethodViewGONEViewVISIBLE);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvPrimaryCta.setOnClickListener(mCallback180);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Writes the title, null included, whenever the model bit or the full-refresh bit was
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, selfServeIssueDetailModelDataTitle);
        }
        // Runs the included toolbar's pending bindings after this layout's own views are done.
        executeBindingsOn(layoutToolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callBack
        com.quavinor.selfserve.ui.IssueDetailsSelfServeActivity callBack = mCallBack;
        // selfServeIssueDetailModel
        com.quavinor.models.SelfServeIssueDetailModel selfServeIssueDetailModel = mSelfServeIssueDetailModel;


        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        // selfServeIssueDetailModel != null
        boolean selfServeIssueDetailModelJavaLangObjectNull = false;
        // selfServeIssueDetailModel.data
        com.quavinor.models.SelfServeIssueDetailModel.Data selfServeIssueDetailModelData = null;
        // selfServeIssueDetailModel.data != null
        boolean selfServeIssueDetailModelDataJavaLangObjectNull = false;
        // selfServeIssueDetailModel.data.title
        java.lang.String selfServeIssueDetailModelDataTitle = null;


        // onCtaClick runs only when the callback, the model and the model's data are all non-null,
        // so a click with any of them null does nothing; sourceId is not checked, as mCallback180
        // is the only listener built here, with source id 1.
        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {

            selfServeIssueDetailModelJavaLangObjectNull = (selfServeIssueDetailModel) != (null);
            if (selfServeIssueDetailModelJavaLangObjectNull) {

                // read selfServeIssueDetailModel.data
                selfServeIssueDetailModelData = selfServeIssueDetailModel.getData();

                selfServeIssueDetailModelDataJavaLangObjectNull = (selfServeIssueDetailModelData) != (null);
                if (selfServeIssueDetailModelDataJavaLangObjectNull) {

                    // read selfServeIssueDetailModel.data.title
                    selfServeIssueDetailModelDataTitle = selfServeIssueDetailModelData.getTitle();

                    // Hands over the clicked view and the title, which may still be null.
                    callBack.onCtaClick(callbackArg_0, selfServeIssueDetailModelDataTitle);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
