/*
 * Turns one status entry into the look of its row. That covers the step number, a circle
 * background and a text colour that depend on completion, the header and time texts, and whether
 * the connecting view below is shown. Each setter stores its value, sets a dirty bit and schedules
 * a rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. The bits are 0x1 position, 0x2 isLast, 0x4 orderStatusMap and 0x8
 * everything, so each test mask pairs one input with 0x8.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvovia.rxpal.R;

public class OrderStatusReturnsBindingImpl extends OrderStatusReturnsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views with no bound values are looked up by id here. Slots 1 to 4 hold
        // the views that executeBindings updates, and mapBindings fills them without an entry in
        // this table. Slot 0 is the root.
        sViewsWithIds.put(R.id.cl_status_view, 5);
        sViewsWithIds.put(R.id.view_connect1, 6);
        sViewsWithIds.put(R.id.view_connect2, 7);
    }

    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public OrderStatusReturnsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public OrderStatusReturnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed as viewConnect3, the view that executeBindings hides for the last row.
        // Slots 6 and 7 become viewConnect1 and viewConnect2.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the four views that executeBindings updates, once mapBindings has
        // placed them in the array.
        this.tvCount.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime.setTag(null);
        this.viewConnect3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 stands for all inputs, so the first executeBindings sets every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids of the generated BR class: 357 position, 226 isLast, 317 orderStatusMap
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        } else if (BR.orderStatusMap == variableId) {
            setOrderStatusMap((com.quavinor.models.OrderStatusMap) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value before setting its bit, so the pass that follows reads the new value.
     * requestRebind only schedules that pass, so several setters called together are applied in a
     * single executeBindings.
     */
    @Override
    public void setPosition(java.lang.Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x2. A null value is bound as not last.
     */
    @Override
    public void setIsLast(java.lang.Boolean isLast) {
        this.mIsLast = isLast;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x4. One change here refreshes the tvCount background and both status
     * texts.
     */
    @Override
    public void setOrderStatusMap(com.quavinor.models.OrderStatusMap orderStatusMap) {
        this.mOrderStatusMap = orderStatusMap;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderStatusMap);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works from the copy. A setter that runs
        // during this pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so every view in this pass uses the same values.
        java.lang.Integer position = mPosition;
        java.lang.Boolean isLast = mIsLast;
        com.quavinor.models.OrderStatusMap orderStatusMap = mOrderStatusMap;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLast = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsLastViewConnect3Consts8Consts0 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPositionPlus1 = null;
        android.graphics.drawable.Drawable tvCountAndroidDrawableTvCountContextTvCountContextTvCountDrawableShapeCircleGreyBottomRoundedTvCountContextIntCastResDrawableShapeCircleDarkGreenResDrawableShapeCircleGreyBottomRounded = null;
        boolean orderStatusMapCompleted = false;
        java.lang.String orderStatusMapHeader = null;
        int asStringIntCastOrderStatusMapCompletedBooleanFalseResColorColorBtnGreenBooleanTrueTvOrderStatusColorTvOrderStatusIntCastOrderStatusMapCompletedResColorDisabledGrey = 0;
        boolean orderStatusMapCurrentState = false;
        java.lang.String orderStatusMapTimeStampBooleanOrderStatusMapTimeStampBooleanTrueOrderStatusMapTimeStampOrderStatusMapTimeStamp = null;
        int orderStatusMapTimeStampEmptyViewBindingAdapterAsBooleanOrderStatusMapTimeStamp8 = 0;

        // safeUnbox turns a null position into 0, so row numbers start at 1. For example, position
        // 2 shows as "3", and a null position shows as "1".
        if (!((dirtyFlags & 0x9L) == 0)) {
            androidxDatabindingViewDataBindingSafeUnboxPositionPlus1 = String.valueOf(ViewDataBinding.safeUnbox(position) + 1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null isLast unboxes to false, which keeps viewConnect3 VISIBLE. Only a row marked
            // last hides it with GONE.
            androidxDatabindingViewDataBindingSafeUnboxIsLast = ViewDataBinding.safeUnbox(isLast);
            if ((dirtyFlags & 0xaL) != 0) {
                // These extra bits only record the chosen branch in the local copy of the flags.
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxIsLast
                ? 0x100L
                : 0x200L;
            }
            androidxDatabindingViewDataBindingSafeUnboxIsLastViewConnect3Consts8Consts0 = androidxDatabindingViewDataBindingSafeUnboxIsLast
            ? View.GONE
            : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no status entry the row is treated as not completed: a grey rounded circle
            // behind tvCount and the disabled_grey text colour. A completed entry gets the dark
            // green circle and color_btn_green.
            orderStatusMapCompleted = (orderStatusMap != null)
            ? orderStatusMap.isCompleted()
            : false;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= (orderStatusMapCompleted)
                ? 0x880L
                : 0x440L;
            }
            // The drawable is loaded through tvCount's own context, so it follows that view's
            // theme.
            tvCountAndroidDrawableTvCountContextTvCountContextTvCountDrawableShapeCircleGreyBottomRoundedTvCountContextIntCastResDrawableShapeCircleDarkGreenResDrawableShapeCircleGreyBottomRounded = (orderStatusMapCompleted)
            ? AppCompatResources.getDrawable(tvCount.getContext(), R.drawable.shape_circle_dark_green)
            : AppCompatResources.getDrawable(tvCount.getContext(), R.drawable.shape_circle_grey_bottom_rounded);
            asStringIntCastOrderStatusMapCompletedBooleanFalseResColorColorBtnGreenBooleanTrueTvOrderStatusColorTvOrderStatusIntCastOrderStatusMapCompletedResColorDisabledGrey = ViewDataBinding.getColorFromResource(tvOrderStatus, orderStatusMapCompleted
            ? R.color.color_btn_green
            : R.color.disabled_grey);
            // When orderStatusMap is null, header and time stay null and current state stays
            // false, so both texts are cleared.
            if (orderStatusMap != null) {
                // read orderStatusMap.header
                orderStatusMapHeader = orderStatusMap.getHeader();
                // read orderStatusMap.currentState
                orderStatusMapCurrentState = orderStatusMap.isCurrentState();
                // read orderStatusMap.timeStamp
                orderStatusMapTimeStampBooleanOrderStatusMapTimeStampBooleanTrueOrderStatusMapTimeStampOrderStatusMapTimeStamp = orderStatusMap.getTimeStamp();
            }

            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= (orderStatusMapTimeStampBooleanOrderStatusMapTimeStampBooleanTrueOrderStatusMapTimeStampOrderStatusMapTimeStamp == null)
                ? 0x20L
                : 0x10L;
            }

            // Only a null time hides tvOrderTime with GONE. Any non-null value shows it.
            orderStatusMapTimeStampEmptyViewBindingAdapterAsBooleanOrderStatusMapTimeStamp8 = (orderStatusMapTimeStampBooleanOrderStatusMapTimeStampBooleanTrueOrderStatusMapTimeStampOrderStatusMapTimeStamp == null)
            ? View.GONE
            : View.VISIBLE;
        }
        // All views that depend on the status entry are written together when bit 0x4 or 0x8 is
        // set. The position and isLast blocks below run independently of this one.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.tvCount, tvCountAndroidDrawableTvCountContextTvCountContextTvCountDrawableShapeCircleGreyBottomRoundedTvCountContextIntCastResDrawableShapeCircleDarkGreenResDrawableShapeCircleGreyBottomRounded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatusMapHeader);
            this.tvOrderStatus.setTextColor(asStringIntCastOrderStatusMapCompletedBooleanFalseResColorColorBtnGreenBooleanTrueTvOrderStatusColorTvOrderStatusIntCastOrderStatusMapCompletedResColorDisabledGrey);
            // Runs after setText and setTextColor, so anything it applies to tvOrderStatus takes
            // precedence over those two calls.
            com.quavinor.returns.view.adapters.ReturnMedicineListBinding.returnStatus(this.tvOrderStatus, orderStatusMapCompleted, orderStatusMapCurrentState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, orderStatusMapTimeStampBooleanOrderStatusMapTimeStampBooleanTrueOrderStatusMapTimeStampOrderStatusMapTimeStamp);
            this.tvOrderTime.setVisibility(orderStatusMapTimeStampEmptyViewBindingAdapterAsBooleanOrderStatusMapTimeStamp8);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // tvCount gets its text here but its background in the 0xc block, so a position change
            // alone leaves the circle as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, androidxDatabindingViewDataBindingSafeUnboxPositionPlus1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.viewConnect3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLastViewConnect3Consts8Consts0);
        }
    }
}
