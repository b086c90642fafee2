/*
 * Binds a topic row: it shows the topic's name in the title text view and sends clicks on the root
 * layout to a selection callback, together with the row's position. Each setter stores its
 * variable, sets a dirty bit and asks for a rebind. executeBindings later reads and clears those
 * bits under the object lock and updates only the views whose inputs changed. The click listener
 * is created once in the constructor and attached on a full rebind. It reads the current position
 * and callback at click time, so later setter calls take effect without another bind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class TopicRowItemBindingImpl extends TopicRowItemBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow image is found by id, in slot 2. The root and the title fill slots 0 and
        // 1 through binding tags, which is why mapBindings is asked for an array of 3.
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback26;

    public TopicRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the slot array that the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TopicRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // The constructor ends by marking everything dirty, so the first pass sets both the title
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the full-rebind bit, and both blocks in
                // executeBindings test masks that contain it, so this one bit refreshes every
                // view.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // An id this layout does not declare falls through and returns false, so the caller can
        // tell the variable was not taken.
        if (BR.topic == variableId) {
            setTopic((com.quavinor.selfserve.model.TopicList.Item) variable);
        }
        else if (BR.position == variableId) {
            // A value that is not an Integer throws ClassCastException; null is accepted.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.selfserve.ui.TopicListAdapter.ISelectTopicCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable com.quavinor.selfserve.model.TopicList.Item Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // Bit 0x1 is the only input that feeds the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position and callback set bits 0x2 and 0x4, but no block in executeBindings tests
            // them. The click handler reads these fields directly when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.selfserve.ui.TopicListAdapter.ISelectTopicCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags inside the lock means a setter that runs during this
            // pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.selfserve.model.TopicList.Item topic = mTopic;
        java.lang.String topicName = null;

        // 0x9 is the topic bit plus the full-rebind bit. A null topic leaves topicName null, so
        // the title text is cleared.
        if ((dirtyFlags & 0x9L) != 0) {



                if (topic != null) {
                    // read topic.name
                    topicName = topic.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, topicName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.selfserve.ui.TopicListAdapter.ISelectTopicCallback callback = mCallback;



        // With a null callback the click is ignored. A null position is passed to selectTopic
        // unchanged.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.selectTopic(position);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given a local field count of 0, so no
        // observable objects are registered.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): position
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
