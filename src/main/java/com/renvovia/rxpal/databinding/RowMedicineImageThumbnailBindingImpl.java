/*
 * Binds one medicine image thumbnail: a border flag picks its background drawable, and a click
 * reports the row position to a handler. Each setter stores a value, raises a bit and requests a
 * rebind, and executeBindings picks the drawable and attaches the shared click listener. Clicks
 * read pos and thumbnailClick when they happen, not when the view is bound.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.adapters.MedicineImagesThumbnailAdapter;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowMedicineImageThumbnailBindingImpl extends RowMedicineImageThumbnailBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This single listener object lasts for the view's lifetime and calls back into
     * _internalCallbackOnClick with source id 1.
     */
    public final View.OnClickListener mCallback5;

    public RowMedicineImageThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RowMedicineImageThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // The image view is the root, so clearing its tag and storing this binding on it both
        // target the same view.
        this.ivMedicineImageThumbnail.setTag(null);
        setRootTag(root);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh, while 0x1, 0x2 and 0x4 mark showBorder, pos and
                // thumbnailClick.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.showBorder == variableId) {
            setShowBorder((Boolean) variable);
        }
        else if (BR.pos == variableId) {
            setPos((Integer) variable);
        }
        else if (BR.thumbnailClick == variableId) {
            setThumbnailClick((MedicineImagesThumbnailAdapter.MedicineImageViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBorder(Boolean ShowBorder) {
        this.mShowBorder = ShowBorder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBorder);
        super.requestRebind();
    }
    @Override
    public void setPos(Integer Pos) {
        // Bit 0x2 only asks for a pass; pos is read at click time, not in executeBindings.
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }
    @Override
    public void setThumbnailClick(MedicineImagesThumbnailAdapter.MedicineImageViewHolder ThumbnailClick) {
        this.mThumbnailClick = ThumbnailClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.thumbnailClick);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showBorder = mShowBorder;
        // background stays null when neither 0x1 nor 0x8 is set, but it is applied only under that
        // same mask, so that path never pushes a null.
        Drawable background = null;

        // 0x9 is 0x1 (showBorder set) plus 0x8, and safeUnbox turns a null showBorder into false.
        // For example, setShowBorder(true) gives flags 0x1, so the bordered drawable is loaded;
        // with null, the plain grid drawable is loaded.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean roleShowBorder = ViewDataBinding.safeUnbox(showBorder);
            if((dirtyFlags & 0x9L) != 0) {
                if(roleShowBorder) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // bordered background when showBorder is set, plain grid background otherwise
                background = ((roleShowBorder) ? (AppCompatResources.getDrawable(this.ivMedicineImageThumbnail.getContext(), R.drawable.rect_grey_border_white_fill_corner_radius)) : (AppCompatResources.getDrawable(this.ivMedicineImageThumbnail.getContext(), R.drawable.popular_city_grid_drawable)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on a full refresh.
            this.ivMedicineImageThumbnail.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.ivMedicineImageThumbnail, background);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // With no handler nothing happens; pos, possibly null, is passed as is.
        Integer pos = mPos;
        MedicineImagesThumbnailAdapter.MedicineImageViewHolder thumbnailClick = mThumbnailClick;
        if (thumbnailClick != null) {
            thumbnailClick.onThumbnailClick(pos);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no field id to handle.
        return false;
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
