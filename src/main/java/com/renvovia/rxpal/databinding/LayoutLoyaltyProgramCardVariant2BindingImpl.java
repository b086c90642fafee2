/*
 * Binds an LPCardData to a loyalty program card layout by writing the card description's title and
 * subtitle into two text views, and hides the subtitle view when the subtitle is null or empty. A
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock and writes the views only when the card
 * bit or the full-refresh bit is present. The constructor maps the ten views, clears their tags
 * and calls invalidateAll, so the first pass always recomputes everything.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.LinearListView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.lpcardmodel.Description;
import com.quavinor.models.lpcardmodel.LPCardData;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class LayoutLoyaltyProgramCardVariant2BindingImpl extends LayoutLoyaltyProgramCardVariant2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array; slots 0 to 2 (the root, title and subtitle)
     * are not listed here and have their tags cleared in the constructor instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top_corner, 3);
        sViewsWithIds.put(R.id.iv_top_center2, 4);
        sViewsWithIds.put(R.id.iv_top_bottom, 5);
        sViewsWithIds.put(R.id.iv_plus, 6);
        sViewsWithIds.put(R.id.rv_lp_benefits, 7);
        sViewsWithIds.put(R.id.tv_view_more_benefits, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }

    public LayoutLoyaltyProgramCardVariant2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed the highest slot used, 9 for the barrier, or the casts in the
        // other constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutLoyaltyProgramCardVariant2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[9]
            , (RelativeLayout) bindings[0]
            , (TextViewOpenSansBold) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearListView) bindings[7]
            , (TextViewOpenSansRegular) bindings[2]
            , (TextViewOpenSansSemiBold) bindings[1]
            , (TextViewOpenSansSemiBold) bindings[8]
            );
        this.clBanner.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x5 mask tested in executeBindings, so a full refresh
                // rewrites the views even with no card set: title and subtitle receive null and
                // the subtitle is hidden.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the card and cardType ids; any other id changes nothing and
        // returns false.
        if (BR.card == variableId) {
            setCard((LPCardData) variable);
        }
        else if (BR.cardType == variableId) {
            setCardType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks a card change; requestRebind schedules the executeBindings pass that consumes
     * it.
     */
    public void setCard(@Nullable LPCardData Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mCardType.
     */
    public void setCardType(@Nullable Integer CardType) {
        this.mCardType = CardType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorHeaderSecondaryText = 0;
        Description cardDescription = null;
        String cardDescriptionTitle = null;
        String cardDescriptionSubtitle = null;
        boolean androidTextUtilsIsEmptyCardDescriptionSubtitleInt = false;
        LPCardData card = mCard;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null card or null description leaves both strings null, and TextUtils.isEmpty
                // counts null as empty.
                if (card != null) {
                    // read card.description
                    cardDescription = card.getDescription();
                }


                if (cardDescription != null) {
                    // read card.description.title
                    cardDescriptionTitle = cardDescription.getTitle();
                    // read card.description.subtitle
                    cardDescriptionSubtitle = cardDescription.getSubtitle();
                }


                // read card.description.subtitle.isEmpty()
                androidTextUtilsIsEmptyCardDescriptionSubtitleInt = TextUtils.isEmpty(cardDescriptionSubtitle);


            // Example: a null subtitle gives View.GONE, while a subtitle such as "Save more" gives
            // View.VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextUtilsIsEmptyCardDescriptionSubtitleInt) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read card.description.subtitle.isEmpty() ? View.GONE : View.VISIBLE
            colorHeaderSecondaryText = ((androidTextUtilsIsEmptyCardDescriptionSubtitleInt) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.tvSubtitle.setVisibility(colorHeaderSecondaryText);
            CustomBindings.setHtmlTextWithoutPlaceholder(this.tvSubtitle, cardDescriptionSubtitle);
            CustomBindings.setHtmlTextWithoutPlaceholder(this.tvTitle, cardDescriptionTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
