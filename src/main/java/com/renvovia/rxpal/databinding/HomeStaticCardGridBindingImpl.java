/*
 * Binds four layout variables onto a home card view tree: an arrow drawable, a tile gradient, a
 * tile image and an integer size. Each setter stores its value and sets one bit in mDirtyFlags.
 * executeBindings later snapshots and clears those bits and pushes only the affected values into
 * the views. The size drives the visibility of the arrows and variant icons and the top margins of
 * the tile image and variant header, while the drawables go straight to a background or an image.
 * Every shown read and write of mDirtyFlags after construction happens under the instance lock, so
 * a bit set while a pass runs is kept for the next pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class HomeStaticCardGridBindingImpl extends HomeStaticCardGridBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id; they take slots 8 to
        // 12, after the views that mapBindings locates for bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 8);
        sViewsWithIds.put(R.id.tv_ribbon, 9);
        sViewsWithIds.put(R.id.cv_home_static_card_variant2, 10);
        sViewsWithIds.put(R.id.llLayer1_variant2, 11);
        sViewsWithIds.put(R.id.tv_ribbon_variant2, 12);
    }

    public HomeStaticCardGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into a 13-slot array, which must be large
        // enough for the highest index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public HomeStaticCardGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so nothing is ever registered for
        // onFieldChange. The slots are passed in the base class's field order, not index order,
        // and a view of the wrong type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so no binding tag stays on
        // them after construction.
        this.cvHomeStaticCard.setTag(null);
        this.cvHomeStaticCardV1.setTag(null);
        this.ivArrow.setTag(null);
        this.ivHomeTile.setTag(null);
        this.ivHomeTileArrow.setTag(null);
        this.staticCardIconForTwoTitleVariant2.setTag(null);
        this.staticCardIconVariant2.setTag(null);
        this.txtHeaderVariant2.setTag(null);
        setRootTag(root);
        // Requests the first full pass, so every view gets its initial values even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags, rather than ORing into them, with the invalidate bit 0x10. Each
        // update mask in executeBindings (0x18, 0x12, 0x14, 0x11) contains this bit, so the next
        // pass rewrites every view from the current fields.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter or invalidateAll call until the executeBindings pass that consumes
        // its bit.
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
            if (BR.arrowIcon == variableId) {
                setArrowIcon((android.graphics.drawable.Drawable) variable);
            }
            else if (BR.tileGradient == variableId) {
                setTileGradient((android.graphics.drawable.Drawable) variable);
            }
            else if (BR.tileImage == variableId) {
                setTileImage((android.graphics.drawable.Drawable) variable);
            }
            else if (BR.size == variableId) {
                setSize((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter stores the value, marks its bit and requests a rebind. Views change only later
     * in executeBindings, and bits accumulate until then, so several setters called before that
     * pass are all applied by it.
     */
    public void setArrowIcon(@Nullable android.graphics.drawable.Drawable ArrowIcon) {
        this.mArrowIcon = ArrowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.arrowIcon);
        super.requestRebind();
    }
    public void setTileGradient(@Nullable android.graphics.drawable.Drawable TileGradient) {
        this.mTileGradient = TileGradient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tileGradient);
        super.requestRebind();
    }
    public void setTileImage(@Nullable android.graphics.drawable.Drawable TileImage) {
        this.mTileImage = TileImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tileImage);
        super.requestRebind();
    }
    /**
     * Null is accepted. executeBindings unboxes the value with safeUnbox, which yields 0 for null,
     * so a null size behaves like size 0.
     */
    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock before any view work. A setter that runs
        // during this pass therefore leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable arrowIcon = mArrowIcon;
        android.graphics.drawable.Drawable tileGradient = mTileGradient;
        android.graphics.drawable.Drawable tileImage = mTileImage;
        boolean sizeIsOne = false;
        boolean sizeIsThree = false;
        boolean sizeLessThanThree = false;
        boolean sizeGreaterThanOne = false;
        int ivArrowVisibility = 0;
        int ivHomeTileArrowVisibility = 0;
        int staticCardIconForTwoTitleVariant2Visibility = 0;
        int staticCardIconVariant2Visibility = 0;
        float txtHeaderVariant2TopMargin = 0f;
        float ivHomeTileFallbackTopMargin = 0f;
        float ivHomeTileTopMargin = 0f;

        // 0x18 means the size bit or the invalidate bit. The four comparisons are computed only
        // then; otherwise they stay false, and the later 0x18 block that would use them is skipped
        // as well.
        if ((dirtyFlags & 0x18L) != 0) {
            // Worked case for size 0 or null: sizeIsOne and sizeIsThree are false,
            // sizeLessThanThree is true and sizeGreaterThanOne is false. Both arrows are gone and
            // only the two-title icon shows. The header margin is pad_15dp, and the tile margin
            // falls back to pad_60dp.
            int size = ViewDataBinding.safeUnbox(mSize);
            sizeIsOne = size == 1;
            sizeIsThree = size == 3;
            sizeLessThanThree = size < 3;
            sizeGreaterThanOne = size > 1;
            // record which branches of the size expressions are in use
            if ((dirtyFlags & 0x20000L) != 0) {
                if (sizeIsOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (sizeIsOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (sizeIsThree) {
                        dirtyFlags |= 0x50040L;
                }
                else {
                        dirtyFlags |= 0x28020L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (sizeLessThanThree) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (sizeGreaterThanOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Size 1 shows ivArrow, hides the tile arrow and uses a pad_12dp tile margin. Size 2
            // hides ivArrow, shows the tile arrow and two-title icon, and uses pad_60dp. Size 3
            // shows icon variant 2, hides the two-title icon, and uses pad_5dp for the header and
            // pad_80dp for the tile. Sizes above 3 hide both variant-2 icons.
            ivArrowVisibility = sizeIsOne ? View.VISIBLE : View.GONE;
            staticCardIconVariant2Visibility = sizeIsThree ? View.VISIBLE : View.GONE;
            // Every size except 3 gets pad_15dp here, including 0, 1, 2 and values above 3.
            txtHeaderVariant2TopMargin = sizeIsThree ? txtHeaderVariant2.getResources().getDimension(R.dimen.pad_5dp) : txtHeaderVariant2.getResources().getDimension(R.dimen.pad_15dp);
            staticCardIconForTwoTitleVariant2Visibility = sizeLessThanThree ? View.VISIBLE : View.GONE;
            ivHomeTileArrowVisibility = sizeGreaterThanOne ? View.VISIBLE : View.GONE;
        }
        // 0x20000 is only set above when size is not 3, so the fallback margin is read only then
        if ((dirtyFlags & 0x20000L) != 0) {
            ivHomeTileFallbackTopMargin = ivHomeTile.getResources().getDimension(sizeIsOne ? R.dimen.pad_12dp : R.dimen.pad_60dp);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both margins are resource dimensions that getDimension has already converted to
            // pixels as floats; setTopMargin receives those values.
            ivHomeTileTopMargin = sizeIsThree ? ivHomeTile.getResources().getDimension(R.dimen.pad_80dp) : ivHomeTileFallbackTopMargin;
        }
        // 0x12 means tileGradient changed or a full invalidate; the current gradient, null
        // included, goes to setBackground.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cvHomeStaticCardV1, tileGradient);
        }
        // All six size-driven updates share one mask and one snapshot of size, so a visibility and
        // its matching margin always come from the same size value.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivArrow.setVisibility(ivArrowVisibility);
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.ivHomeTile, ivHomeTileTopMargin);
            this.ivHomeTileArrow.setVisibility(ivHomeTileArrowVisibility);
            this.staticCardIconForTwoTitleVariant2.setVisibility(staticCardIconForTwoTitleVariant2Visibility);
            this.staticCardIconVariant2.setVisibility(staticCardIconVariant2Visibility);
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.txtHeaderVariant2, txtHeaderVariant2TopMargin);
        }
        // 0x14 means tileImage changed or a full invalidate. The image and the tile margin use
        // separate masks, so changing only the image leaves the margin untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHomeTile, tileImage);
        }
        // 0x11 means arrowIcon changed or a full invalidate. The drawable is set on
        // ivHomeTileArrow even when size hides that view, so it is already in place if a later
        // size shows it.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHomeTileArrow, arrowIcon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrowIcon
        flag 1 (0x2L): tileGradient
        flag 2 (0x4L): tileImage
        flag 3 (0x8L): size
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
