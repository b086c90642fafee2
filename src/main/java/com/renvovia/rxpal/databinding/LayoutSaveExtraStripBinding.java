/*
 * Holds the views of a save-extra strip: a root ConstraintLayout, two guidelines, a Lottie
 * animation view, an image, a shimmer container, and three text views in regular, semi-bold and
 * bold weights. The class declares no bound values or setters and its constructor only stores the
 * views it receives. Any text, animation or shimmer state must therefore be set on these final
 * fields by code that holds the binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutSaveExtraStripBinding extends ViewDataBinding {


    // views
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * All nine view fields are final and assigned once in the constructor. The subclass supplies
     * them by casting slots of its bindings array.
     */
    @NonNull public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull public final com.airbnb.lottie.LottieAnimationView ivArrow;
    @NonNull public final android.widget.ImageView ivCircular;
    @NonNull public final com.facebook.shimmer.ShimmerFrameLayout sfSaveExtraGreen;
    @NonNull public final com.quavinor.customviews.TextViewOpenSansRegular tvBrandAlternative;
    @NonNull public final com.quavinor.customviews.TextViewOpenSansSemiBold tvOrder;
    @NonNull public final com.quavinor.customviews.TextViewOpenSansBold tvSaveExtra;


    public LayoutSaveExtraStripBinding(@Nullable Object bindingComponent,
          @NonNull View root, int localFieldCount, @NonNull ConstraintLayout clRoot,
          @NonNull Guideline guideline, @NonNull Guideline guidelineEnd,
          @NonNull LottieAnimationView ivArrow, @NonNull ImageView ivCircular,
          @NonNull ShimmerFrameLayout sfSaveExtraGreen,
          @NonNull TextViewOpenSansRegular tvBrandAlternative,
          @NonNull TextViewOpenSansSemiBold tvOrder,
          @NonNull TextViewOpenSansBold tvSaveExtra) {
        // localFieldCount goes to the base class, which uses it to size its observable-field
        // tracking.
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.guideline = guideline;
        this.guidelineEnd = guidelineEnd;
        this.ivArrow = ivArrow;
        this.ivCircular = ivCircular;
        this.sfSaveExtraGreen = sfSaveExtraGreen;
        this.tvBrandAlternative = tvBrandAlternative;
        this.tvOrder = tvOrder;
        this.tvSaveExtra = tvSaveExtra;
    }




}
