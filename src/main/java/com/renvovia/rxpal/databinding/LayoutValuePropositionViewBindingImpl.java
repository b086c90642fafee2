/*
 * Generated data-binding implementation that recolours the value proposition view from one
 * integer, the icon type colour. setIconTypeColor or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and checks whether the
 * colour equals the GREEN icon colour from ValuePropositionView. From that one check it picks a
 * text colour for the four notes, a background colour for three unnamed views and a border
 * drawable for the outer layout. Each bindings index stands for a fixed view, so the constructor
 * casts and sViewsWithIds must stay in step.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.renvovia.rxpal.R;

public class LayoutValuePropositionViewBindingImpl extends LayoutValuePropositionViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have only an id take indices 8 to 15. Indices 0 to 7 are the tagged root, the
        // notes at 1, 3, 5 and 7 and the unnamed views at 2, 4 and 6, so mapBindings below needs
        // 16 slots.
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.iv_image1, 9);
        sViewsWithIds.put(R.id.layout2, 10);
        sViewsWithIds.put(R.id.iv_image2, 11);
        sViewsWithIds.put(R.id.layout3, 12);
        sViewsWithIds.put(R.id.iv_image3, 13);
        sViewsWithIds.put(R.id.layout4, 14);
        sViewsWithIds.put(R.id.iv_image4, 15);
    }
    // views
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.view.View mboundView6;

    public LayoutValuePropositionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutValuePropositionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's parameter order: images 9, 11, 13 and 15, layouts
        // 8, 10, 12 and 14, root 0, then notes 1, 3, 5 and 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            );
        this.llValuePropositionView.setTag(null);
        // The three unnamed views exist only as these fields, taken from their tagged indices so
        // their backgrounds can be bound. Their tags are cleared like those of the named bound
        // views.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.note1.setTag(null);
        this.note2.setTag(null);
        this.note3.setTag(null);
        this.note4.setTag(null);
        setRootTag(root);
        // Marks the initial pass, so the colours are applied once even if setIconTypeColor is
        // never called; in that case the comparison uses 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 from the mapping at the end of the class, so executeBindings runs
                // its colour branch even when no variable has been set.
                mDirtyFlags = 0x2L;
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
        if (BR.iconTypeColor == variableId) {
            setIconTypeColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0 under the same lock that executeBindings uses, then notifies observers of
     * BR.iconTypeColor and schedules a rebind. The pass reads whatever value is current when it
     * runs.
     */
    @Override
    public void setIconTypeColor(@Nullable Integer IconTypeColor) {
        this.mIconTypeColor = IconTypeColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconTypeColor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs after this point
            // sets its bit again and triggers a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconTypeColor = mIconTypeColor;
        int androidXDatabindingViewDataBindingSafeUnboxIconTypeColor = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxIconTypeColorQuavinorCustomviewsValuePropositionViewIconColorGREENGetIconColor = false;
        android.graphics.drawable.Drawable javaLangObjectNull = null;
        int note2AndroidColorWhiteNoteR2AndroidColorColorHeaderText = 0;
        int mboundView6AndroidColor_1affffffMboundView6AndroidColor_f4f7fb = 0;
        int note3AndroidColorWhiteNote3AndroidColorColorHeaderText = 0;
        int mboundView4AndroidColor_1affffffMboundView4AndroidColor_f4f7fb = 0;
        int note4AndroidColorWhiteNote4AndroidColorColorHeaderText = 0;
        int mboundView2AndroidColor_1affffffMboundView2AndroidColor_f4f7fb = 0;
        int note1AndroidColorWhiteNote1AndroidColorColorHeaderText = 0;

        // 0x3 covers flag 0 (variable set) and flag 1 (invalidateAll), so either pending cause
        // recomputes every output.
        if ((dirtyFlags & 0x3L) != 0) {

                // the green icon type switches every view to the light palette
                androidXDatabindingViewDataBindingSafeUnboxIconTypeColor = androidx.databinding.ViewDataBinding.safeUnbox(iconTypeColor);
                // safeUnbox turns a null Integer into 0, so a null colour is compared as 0 rather
                // than throwing. For example, setIconTypeColor(null) takes the GREEN branch only
                // if GREEN's getIconColor() returns 0.
                androidXDatabindingViewDataBindingSafeUnboxIconTypeColorQuavinorCustomviewsValuePropositionViewIconColorGREENGetIconColor = (androidXDatabindingViewDataBindingSafeUnboxIconTypeColor) == (com.quavinor.customviews.ValuePropositionView.IconColor.GREEN.getIconColor());
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxIconTypeColorQuavinorCustomviewsValuePropositionViewIconColorGREENGetIconColor) {
                        dirtyFlags |= 0x2aaa8L;
                }
                else {
                        dirtyFlags |= 0x15554L;
                }
            }

                // Each note's text colour resolves against its own view: R.color.white in the
                // GREEN case and R.color.color_header_text otherwise.
                note2AndroidColorWhiteNoteR2AndroidColorColorHeaderText = androidx.databinding.ViewDataBinding.getColorFromResource(note2, androidXDatabindingViewDataBindingSafeUnboxIconTypeColorQuavinorCustomviewsValuePropositionViewIconColorGREENGetIconColor ? R.color.white : R.color.color_header_text);
                // The three unnamed views choose between R.color._1Affffff and R.color._f4f7fb on
                // the same boolean, so all seven colours switch together.
                mboundView6AndroidColor_1affffffMboundView6AndroidColor_f4f7fb = ((androidXDatabindingViewDataBindingSafeUnboxIconTypeColorQuavinorCustomviewsValuePropositionViewIconColorGREENGetIconColor) ? (getColorFromResource(mboundView6, R.color._1Affffff)) : (getColorFromResource(mboundView6, R.color._f4f7fb)));
                note3AndroidColorWhiteNote3AndroidColorColorHeaderText = androidx.databinding.ViewDataBinding.getColorFromResource(note3, androidXDatabindingViewDataBindingSafeUnboxIconTypeColorQuavinorCustomviewsValuePropositionViewIconColorGREENGetIconColor ? R.color.white : R.color.color_header_text);
                mboundView4AndroidColor_1affffffMboundView4AndroidColor_f4f7fb = ((androidXDatabindingViewDataBindingSafeUnboxIconTypeColorQuavinorCustomviewsValuePropositionViewIconColorGREENGetIconColor) ? (getColorFromResource(mboundView4, R.color._1Affffff)) : (getColorFromResource(mboundView4, R.color._f4f7fb)));
                note4AndroidColorWhiteNote4AndroidColorColorHeaderText = androidx.databinding.ViewDataBinding.getColorFromResource(note4, androidXDatabindingViewDataBindingSafeUnboxIconTypeColorQuavinorCustomviewsValuePropositionViewIconColorGREENGetIconColor ? R.color.white : R.color.color_header_text);
                mboundView2AndroidColor_1affffffMboundView2AndroidColor_f4f7fb = ((androidXDatabindingViewDataBindingSafeUnboxIconTypeColorQuavinorCustomviewsValuePropositionViewIconColorGREENGetIconColor) ? (getColorFromResource(mboundView2, R.color._1Affffff)) : (getColorFromResource(mboundView2, R.color._f4f7fb)));
                // The outer layout's background is a drawable loaded through AppCompatResources
                // with the layout's context: dotted_border_value_proportion when GREEN,
                // dotted_grey_value_proportion otherwise.
                javaLangObjectNull = ((androidXDatabindingViewDataBindingSafeUnboxIconTypeColorQuavinorCustomviewsValuePropositionViewIconColorGREENGetIconColor) ? (AppCompatResources.getDrawable(llValuePropositionView.getContext(), R.drawable.dotted_border_value_proportion)) : (AppCompatResources.getDrawable(llValuePropositionView.getContext(), R.drawable.dotted_grey_value_proportion)));
                note1AndroidColorWhiteNote1AndroidColorColorHeaderText = androidx.databinding.ViewDataBinding.getColorFromResource(note1, androidXDatabindingViewDataBindingSafeUnboxIconTypeColorQuavinorCustomviewsValuePropositionViewIconColorGREENGetIconColor ? R.color.white : R.color.color_header_text);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask guards the writes, so the zero and null defaults declared above never
            // reach the views.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llValuePropositionView, javaLangObjectNull);
            // convertColorToDrawable wraps each int colour in a ColorDrawable so that
            // ViewBindingAdapter.setBackground can take it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2AndroidColor_1affffffMboundView2AndroidColor_f4f7fb));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4AndroidColor_1affffffMboundView4AndroidColor_f4f7fb));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView6AndroidColor_1affffffMboundView6AndroidColor_f4f7fb));
            this.note1.setTextColor(note1AndroidColorWhiteNote1AndroidColorColorHeaderText);
            this.note2.setTextColor(note2AndroidColorWhiteNoteR2AndroidColorColorHeaderText);
            this.note3.setTextColor(note3AndroidColorWhiteNote3AndroidColorColorHeaderText);
            this.note4.setTextColor(note4AndroidColorWhiteNote4AndroidColorColorHeaderText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconTypeColor
        flag 1 (0x2L): null
    flag mapping end*/
}
