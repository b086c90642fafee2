/*
 * Binds a rating row to its inputs. Each setter stores a value, sets one dirty bit under the
 * object's lock and requests a rebind; executeBindings later turns the accumulated bits into view
 * updates. isPdp picks the data source: the RatingOtcPDPEntity supplies the bar's rating and text
 * when true, and RatingDetails supplies them otherwise. The scale's visibility follows a chain of
 * derived flags, each recorded as a further dirty bit so later steps know which branch ran. Only
 * views whose inputs changed since the last pass are rewritten.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.RatingDetails;
import com.quavinor.models.ratings.RatingOtcPDPEntity;

public class AddRatingsBarLayoutBindingImpl extends AddRatingsBarLayoutBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id. mapBindings therefore locates just the three views that make up the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AddRatingsBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three views at indices 0 to 2, which the next constructor
        // casts in order to the scale, bar and count views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AddRatingsBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RatingBar) bindings[1]
            , (TextViewOpenSansRegular) bindings[2]
            );
        // Each view's tag is cleared once it has been mapped, and the root is tagged so this
        // binding can be retrieved from the root view.
        this.llRatingsScale.setTag(null);
        this.rbItem.setTag(null);
        this.tvRatingsCount.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends up 0x20 rather than all ones,
        // and the first pass rewrites every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every view mask used in executeBindings (0x35,
                // 0x28 and 0x36) contains it.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not know, so the caller can tell that the
        // variable was ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isPdp == variableId) {
            setIsPdp((Boolean) variable);
        }
        else if (BR.shouldMakeInvisible == variableId) {
            setShouldMakeInvisible((Boolean) variable);
        }
        else if (BR.ratingAndReviewEntity == variableId) {
            setRatingAndReviewEntity((RatingOtcPDPEntity) variable);
        }
        else if (BR.isHideRatingCount == variableId) {
            setIsHideRatingCount((Boolean) variable);
        }
        else if (BR.ratingDetails == variableId) {
            setRatingDetails((RatingDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPdp(@Nullable Boolean IsPdp) {
        // Every setter follows this order: store the field, OR in its own bit under the lock,
        // notify listeners, then request a rebind. That bit (0x1 here, up to 0x10 for
        // ratingDetails) decides which views the next pass rewrites.
        this.mIsPdp = IsPdp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPdp);
        super.requestRebind();
    }
    @Override
    public void setShouldMakeInvisible(@Nullable Boolean ShouldMakeInvisible) {
        this.mShouldMakeInvisible = ShouldMakeInvisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shouldMakeInvisible);
        super.requestRebind();
    }
    @Override
    public void setRatingAndReviewEntity(@Nullable RatingOtcPDPEntity RatingAndReviewEntity) {
        this.mRatingAndReviewEntity = RatingAndReviewEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ratingAndReviewEntity);
        super.requestRebind();
    }
    @Override
    public void setIsHideRatingCount(@Nullable Boolean IsHideRatingCount) {
        this.mIsHideRatingCount = IsHideRatingCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isHideRatingCount);
        super.requestRebind();
    }
    @Override
    public void setRatingDetails(@Nullable RatingDetails RatingDetails) {
        this.mRatingDetails = RatingDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ratingDetails);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isPdp = mIsPdp;
        Boolean shouldMakeInvisible = mShouldMakeInvisible;
        RatingOtcPDPEntity ratingAndReviewEntity = mRatingAndReviewEntity;
        Boolean isHideRatingCount = mIsHideRatingCount;
        RatingDetails ratingDetails = mRatingDetails;

        int scaleVisibility = View.VISIBLE;
        boolean isPdpValue = false;
        // This block runs when isPdp, the entity, the details or a full rebind is pending, and a
        // null isPdp unboxes to false. True adds bits 0x20000 and 0x2000000, which read the text
        // and rating from the entity. False adds 0x10000 and 0x1000000, which read them from the
        // details.
        if ((dirtyFlags & 0x35L) != 0) {
            isPdpValue = safeUnbox(isPdp);
            if(isPdpValue) {
                    dirtyFlags |= 0x2020000L;
            }
            else {
                    dirtyFlags |= 0x1010000L;
            }
        }

        int hiddenScaleVisibility = View.GONE;
        int countVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x28L) != 0) {
            // If isHideRatingCount is true, the count view is set to GONE; null or false leaves it
            // VISIBLE.
            boolean hideRatingCount = safeUnbox(isHideRatingCount);
            dirtyFlags |= hideRatingCount ? 0x80000L : 0x40000L;
            if (hideRatingCount) {
                countVisibility = View.GONE;
            }
        }

        boolean scaleShown = true;
        boolean hasDetails = false;
        if ((dirtyFlags & 0x36L) != 0) {
            // Bit 0x200 records that details exist and gates the positive-value check below; bit
            // 0x100 marks their absence.
            hasDetails = ratingDetails != null;
            if(hasDetails) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        String ratingAndReviews = null;
        float ratingFloat = 0f;
        // Entity values are read only on the isPdp path, and each getter runs only when the entity
        // is non-null. Otherwise the text stays null and the rating stays 0.
        if ((dirtyFlags & 0x2020000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0 && ratingAndReviewEntity != null) {
                ratingAndReviews = ratingAndReviewEntity.getRatingAndReviews();
            }
            if ((dirtyFlags & 0x2000000L) != 0 && ratingAndReviewEntity != null) {
                ratingFloat = ratingAndReviewEntity.getRatingFloat();
            }
        }

        boolean hasPositiveValue = false;
        float detailsRating = 0f;
        int count = 0;
        String detailsCountText = null;
        if ((dirtyFlags & 0x1010200L) != 0) {
            if ((dirtyFlags & 0x1000200L) != 0) {
                Double value = ratingDetails != null ? ratingDetails.getValue() : null;
                // A rating counts as positive only when details exist and their value exceeds 0.0.
                // A null value unboxes to 0.0, so it is not positive.
                hasPositiveValue = (dirtyFlags & 0x200L) != 0 && safeUnbox(value) > 0.0;
                if ((dirtyFlags & 0x1000000L) != 0 && value != null) {
                    detailsRating = value.floatValue();
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (ratingDetails != null) {
                    count = ratingDetails.getCount();
                }
                // The count text is the count in parentheses: a count of 12 gives "(12)", and
                // missing details give "(0)".
                detailsCountText = "(" + String.valueOf(count) + ")";
            }
        }

        if ((dirtyFlags & 0x36L) != 0) {
            if (!hasDetails) {
                hasPositiveValue = false;
            }
            dirtyFlags |= hasPositiveValue ? 0x8000L : 0x4000L;
        }
        else {
            hasPositiveValue = false;
        }

        String ratingText = null;
        float rating = 0f;
        if ((dirtyFlags & 0x35L) != 0) {
            // isPdp chooses both outputs together: the entity's text and rating when true, and the
            // details' count text and rating when false.
            ratingText = isPdpValue ? ratingAndReviews : detailsCountText;
            rating = isPdpValue ? ratingFloat : detailsRating;
        }

        // the scale stays visible for a positive rating with at least 5 ratings,
        // or else for an entity that has a positive rating and reviews
        boolean enoughRatings = (dirtyFlags & 0x8000L) != 0
                && (ratingDetails != null ? ratingDetails.getCount() : count) >= 5;
        // Worked case: a details value of 4.2 with count 12 makes enoughRatings true and sets bit
        // 0x800. The same value with count 3 sets 0x400 instead, which sends control to the entity
        // checks below.
        if ((dirtyFlags & 0x36L) != 0) {
            if (!hasPositiveValue) {
                enoughRatings = false;
            }
            dirtyFlags |= enoughRatings ? 0x800L : 0x400L;
        }
        else {
            enoughRatings = false;
        }

        boolean hasEntity = false;
        // The entity fallback is evaluated only when the details did not qualify (bit 0x400);
        // otherwise its flags stay false.
        if ((dirtyFlags & 0x400L) != 0) {
            hasEntity = ratingAndReviewEntity != null;
            dirtyFlags |= hasEntity ? 0x800000L : 0x400000L;
        }

        boolean hasEntityRating = (dirtyFlags & 0x800000L) != 0
                && (ratingAndReviewEntity != null ? ratingAndReviewEntity.getRatingFloat() : ratingFloat) > 0f;
        if ((dirtyFlags & 0x400L) != 0) {
            if (!hasEntity) {
                hasEntityRating = false;
            }
            dirtyFlags |= hasEntityRating ? 0x2000L : 0x1000L;
        }
        else {
            hasEntityRating = false;
        }

        boolean hasEntityReviews = (dirtyFlags & 0x2000L) != 0
                && (ratingAndReviewEntity != null ? ratingAndReviewEntity.getRatingAndReviews() : ratingAndReviews) != null;
        // Reviews count only when the entity exists and its rating is above 0, and
        // ratingAndReviews must then be non-null for the scale to show.
        if ((dirtyFlags & 0x400L) == 0 || !hasEntityRating) {
            hasEntityReviews = false;
        }

        // scaleShown is true when the details qualify; otherwise it takes the entity result. For
        // example, with isPdp true, no details, and an entity rating of 3.5 with non-null reviews
        // text, scaleShown is true and the scale stays VISIBLE.
        if ((dirtyFlags & 0x36L) != 0) {
            if (!enoughRatings) {
                scaleShown = hasEntityReviews;
            }
            dirtyFlags |= scaleShown ? 0x200000L : 0x100000L;
        }
        else {
            scaleShown = false;
        }

        if ((dirtyFlags & 0x100000L) != 0) {
            // For a hidden scale, shouldMakeInvisible set to true gives INVISIBLE, which keeps the
            // scale's space in the layout; null or false gives GONE.
            boolean makeInvisible = safeUnbox(shouldMakeInvisible);
            dirtyFlags |= makeInvisible ? 0x80L : 0x40L;
            if (makeInvisible) {
                hiddenScaleVisibility = View.INVISIBLE;
            }
        }
        else {
            // When the scale is shown, this value goes unused, because scaleVisibility is replaced
            // only when scaleShown is false.
            hiddenScaleVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x36L) != 0 && !scaleShown) {
            scaleVisibility = hiddenScaleVisibility;
        }

        // Each view is written only when its mask matches. For example, calling
        // setIsHideRatingCount alone sets 0x8, so only the count visibility at the end is updated
        // while the bar, text and scale keep their values.
        if ((dirtyFlags & 0x36L) != 0) {
            this.llRatingsScale.setVisibility(scaleVisibility);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            RatingBarBindingAdapter.setRating(this.rbItem, rating);
            TextViewBindingAdapter.setText(this.tvRatingsCount, ratingText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvRatingsCount.setVisibility(countVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    // bits 0-4 mark the bound variables as changed, bit 5 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
