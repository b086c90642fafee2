/*
 * Declares the binding for a substitute product card. It holds one reference per view, including
 * an included ratings-bar binding and a MedicineUnitCTA add-to-cart control, plus nine bindable
 * variables. The concrete subclass receives all views already resolved through the constructor.
 * Its setters store variables and mark them dirty, and a later binding pass pushes them into these
 * views. Clicks on the item container are routed to mVariantClickListener together with the
 * current item and substitute product.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.SubPlProduct;
import com.quavinor.otc.view.OtcProductDetailActivity;

public abstract class LayoutSubstituePlProductBinding extends ViewDataBinding {

  // views
  public final ImageView icPolygon;
  public final ImageView imageView5;
  public final ImageView ivProduct;
  public final TextViewOpenSansRegular pdPricePerUnit;
  /**
   * Nested binding for the included ratings bar. The parent sets its rating details and then runs
   * its pending bindings at the end of each pass.
   */
  public final AddRatingsBarLayoutBinding ratingsLayout;
  public final ConstraintLayout slRoot;
  public final ImageView subRectangle;
  public final ConstraintLayout substituteCl1;
  public final TextViewOpenSansBold textView;
  public final TextViewOpenSansRegular trustText;
  public final TextViewOpenSansBold tvDiscountedPrice;
  public final TextViewOpenSansSemiBold tvName;
  public final TextViewOpenSansRegular tvPrice;
  public final TextViewOpenSansBold tvPriceComment;
  public final ImageView userIcon;
  public final TextViewOpenSansBold uspTag;
  public final View view5;
  /**
   * Receives the CTA property, the CTA listener and a section type from the binding pass, each
   * only when its own variable changes or on full invalidation.
   */
  public final MedicineUnitCTA viewAtc;
  public final ConstraintLayout viewItemData;

  // variables
  public GenericItemModel mItem;
  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;
  public String mCtaProperty;
  /**
   * Supplies the header, trust text and tag strings through its data object. Each of these may be
   * null.
   */
  public SubPlProduct mSlProduct;
  public Integer mPosition;
  /**
   * Called with mItem and mSlProduct when the item container is clicked. While it is null, clicks
   * do nothing.
   */
  public OtcProductDetailActivity mVariantClickListener;
  public String mWarningMessage;
  public String mPricePrefix;
  public String mSubstituteTag;

  /**
   * Every view arrives already cast. The subclass picks each one from its mapped bindings array in
   * exactly this parameter order.
   */
  public LayoutSubstituePlProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icPolygon, ImageView imageView5, ImageView ivProduct,
      TextViewOpenSansRegular pdPricePerUnit, AddRatingsBarLayoutBinding ratingsLayout,
      ConstraintLayout slRoot, ImageView subRectangle, ConstraintLayout substituteCl1,
      TextViewOpenSansBold textView, TextViewOpenSansRegular trustText,
      TextViewOpenSansBold tvDiscountedPrice, TextViewOpenSansSemiBold tvName,
      TextViewOpenSansRegular tvPrice, TextViewOpenSansBold tvPriceComment, ImageView userIcon,
      TextViewOpenSansBold uspTag, View view5, MedicineUnitCTA viewAtc,
      ConstraintLayout viewItemData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPolygon = icPolygon;
    this.imageView5 = imageView5;
    this.ivProduct = ivProduct;
    this.pdPricePerUnit = pdPricePerUnit;
    this.ratingsLayout = ratingsLayout;
    this.slRoot = slRoot;
    this.subRectangle = subRectangle;
    this.substituteCl1 = substituteCl1;
    this.textView = textView;
    this.trustText = trustText;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceComment = tvPriceComment;
    this.userIcon = userIcon;
    this.uspTag = uspTag;
    this.view5 = view5;
    this.viewAtc = viewAtc;
    this.viewItemData = viewItemData;
  }

  /**
   * Implemented to register the item as observable local field 0, so whole-object change
   * notifications from it trigger a rebind.
   */
  public abstract void setItem(GenericItemModel item);

  public abstract void setCtaCallback(MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

  public abstract void setCtaProperty(String ctaProperty);

  public abstract void setSlProduct(SubPlProduct slProduct);

  public abstract void setVariantClickListener(OtcProductDetailActivity variantClickListener);
}
