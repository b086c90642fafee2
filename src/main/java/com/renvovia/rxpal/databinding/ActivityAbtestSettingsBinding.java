/*
 * Holds typed references to the views of an A/B test settings screen, so screen code can read and
 * set check boxes, radio groups and radio buttons without looking views up by id. The single
 * constructor passes the binding component, root view and local field count to the ViewDataBinding
 * base, then stores each view in a public final field. The class is abstract, so it is created
 * only through a subclass, which must supply all views in the constructor's parameter order. The
 * fields are final, so a reference read from one stays the same for the binding's whole life.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Extends ViewDataBinding so the base class owns the root view, the binding component and observer
 * bookkeeping, while this class adds only view fields. It declares no abstract methods itself, but
 * being abstract it cannot be instantiated directly, and any concrete subclass must still
 * implement the abstract methods that ViewDataBinding declares.
 */
public abstract class ActivityAbtestSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup bestPricingGroup;

  /**
   * btnEnablePreviouslyBrowsedInCart and the next two fields are plain Buttons. Unlike the check
   * boxes and radio buttons they keep no checked state, so they have an effect only through a
   * click listener, and this class attaches none.
   */
  @NonNull
  public final Button btnEnablePreviouslyBrowsedInCart;

  @NonNull
  public final Button btnFbtOnPreviouslyBoughtItems;

  @NonNull
  public final Button btnReactDebug;

  /**
   * cbCacheHtml is the first of eight CheckBox fields, running through cbSpmOnHome. Each one is an
   * independent on/off toggle read with isChecked() and set with setChecked(), and checking one
   * never unchecks another, unlike radio buttons that share a RadioGroup.
   */
  @NonNull
  public final CheckBox cbCacheHtml;

  @NonNull
  public final CheckBox cbCartWebView;

  @NonNull
  public final CheckBox cbDotsLoader;

  @NonNull
  public final CheckBox cbDpWeb;

  @NonNull
  public final CheckBox cbDxPdpReact;

  @NonNull
  public final CheckBox cbDxWeb;

  @NonNull
  public final CheckBox cbExpressDeliveryTimer;

  @NonNull
  public final CheckBox cbSpmOnHome;

  /**
   * controlGroupId, firstVariationId, secondVariationId and thirdVariationId are RadioButtons
   * despite the Id suffix. They are view objects, not the int ids a RadioGroup returns from
   * getCheckedRadioButtonId(), so code comparing against a checked id must call getId() on them
   * first.
   */
  @NonNull
  public final RadioButton controlGroupId;

  @NonNull
  public final RadioButton firstVariationId;

  /**
   * This field also ends in Id but is a RadioGroup, a container of buttons. Its
   * getCheckedRadioButtonId() returns -1 when no child is checked, so code reading it must handle
   * that case before matching against a button's id.
   */
  @NonNull
  public final RadioGroup isPastItemDeliveredId;

  /**
   * Four fields share the rbBt stem: rbBtEnable and rbBtDisable, then rbBtEnableSrp and
   * rbBtDisableSrp. Whether both pairs can be checked at the same time depends on whether they sit
   * in one RadioGroup or two, and this class records only the views, not their grouping.
   */
  @NonNull
  public final RadioButton rbBtDisable;

  @NonNull
  public final RadioButton rbBtDisableSrp;

  @NonNull
  public final RadioButton rbBtEnable;

  @NonNull
  public final RadioButton rbBtEnableSrp;

  @NonNull
  public final RadioButton rbCallFab;

  @NonNull
  public final RadioButton rbCartWalletWidgetDisabled;

  @NonNull
  public final RadioButton rbCartWalletWidgetEnabled;

  @NonNull
  public final RadioButton rbCatRecoMedPdpControlGroup;

  @NonNull
  public final RadioButton rbCatRecoMedPdpNewVariant;

  @NonNull
  public final RadioButton rbCrossSellDisabled;

  @NonNull
  public final RadioButton rbCrossSellEnabled;

  /**
   * rbCrossSellType1 through rbCrossSellType4 are four options where most settings here have two.
   * Which one is chosen can only be read through the RadioGroup that contains them in the view
   * hierarchy; this class keeps them as separate fields with no tie to a group.
   */
  @NonNull
  public final RadioButton rbCrossSellType1;

  @NonNull
  public final RadioButton rbCrossSellType2;

  @NonNull
  public final RadioButton rbCrossSellType3;

  @NonNull
  public final RadioButton rbCrossSellType4;

  @NonNull
  public final RadioButton rbCvtDisable;

  @NonNull
  public final RadioButton rbCvtEnable;

  @NonNull
  public final RadioButton rbDiagListingPageControlGroup;

  @NonNull
  public final RadioButton rbDiagListingPageRevampVariant;

  @NonNull
  public final RadioButton rbDiscoveryWidgetControlGroup;

  @NonNull
  public final RadioButton rbDiscoveryWidgetNewVariant;

  @NonNull
  public final RadioButton rbEventNetPriceBottom;

  @NonNull
  public final RadioButton rbEventNetPriceCenter;

  @NonNull
  public final RadioButton rbFbTestsType1Widget;

  @NonNull
  public final RadioButton rbFbTestsType2Widget;

  @NonNull
  public final RadioButton rbFbtContinueBrowsingDisable;

  @NonNull
  public final RadioButton rbFbtContinueBrowsingEnable;

  @NonNull
  public final RadioButton rbFbtInstanceDisable;

  @NonNull
  public final RadioButton rbFbtInstanceEnable;

  @NonNull
  public final RadioButton rbFlipControlGroup;

  @NonNull
  public final RadioButton rbFlipNewVariant;

  @NonNull
  public final RadioButton rbHideAutoDisplayCoupon;

  /**
   * Three home-page variant buttons, A, B and C. They are stored as three unrelated fields, so
   * code deciding which variant is selected has to test each button's isChecked() or compare ids
   * through the parent group.
   */
  @NonNull
  public final RadioButton rbHomePageNewVariantA;

  @NonNull
  public final RadioButton rbHomePageNewVariantB;

  @NonNull
  public final RadioButton rbHomePageNewVariantC;

  @NonNull
  public final RadioButton rbHpBrowsabilityDisable;

  @NonNull
  public final RadioButton rbHpBrowsabilityEnable;

  /**
   * The digits in rbLastMinuteBuyCard120 and rbLastMinuteBuyCard200 are part of the field names
   * only. Nothing in this class turns them into numeric values.
   */
  @NonNull
  public final RadioButton rbLastMinuteBuyCard120;

  @NonNull
  public final RadioButton rbLastMinuteBuyCard200;

  @NonNull
  public final RadioButton rbLpExperienceControlGroup;

  @NonNull
  public final RadioButton rbLpExperienceVariantNative;

  @NonNull
  public final RadioButton rbLpExperienceWithCTA;

  @NonNull
  public final RadioButton rbLpExperienceWithoutCTA;

  @NonNull
  public final RadioButton rbNetPriceConfig;

  @NonNull
  public final RadioButton rbNewGenericVariant;

  @NonNull
  public final RadioButton rbNewHpExperienceDisable;

  @NonNull
  public final RadioButton rbNewHpExperienceEnable;

  @NonNull
  public final RadioButton rbOldGenericVariant;

  /**
   * rbOmsV3 and rbOmsV5 are two RadioButtons paired by name with the rgOms RadioGroup declared
   * further down. The pairing is by name only, because this class never adds a button to a group.
   */
  @NonNull
  public final RadioButton rbOmsV3;

  @NonNull
  public final RadioButton rbOmsV5;

  @NonNull
  public final RadioButton rbOrderMedicineControlGroup;

  @NonNull
  public final RadioButton rbOrderMedicineNewVariant;

  @NonNull
  public final RadioButton rbPlusProDisable;

  @NonNull
  public final RadioButton rbPlusProEnable;

  @NonNull
  public final RadioButton rbRnSetRefundPageDisable;

  @NonNull
  public final RadioButton rbRnSetRefundPageEnable;

  @NonNull
  public final RadioButton rbRtrDisable;

  @NonNull
  public final RadioButton rbRtrEnable;

  @NonNull
  public final RadioButton rbSbcpControlGroup;

  @NonNull
  public final RadioButton rbSbcpVariantOne;

  @NonNull
  public final RadioButton rbScanAndBuyAnimationsDisable;

  @NonNull
  public final RadioButton rbScanAndBuyAnimationsEnable;

  @NonNull
  public final RadioButton rbSearchHomeControlGroup;

  @NonNull
  public final RadioButton rbSearchHomeWithBorder;

  @NonNull
  public final RadioButton rbSearchHomeWithoutBorder;

  @NonNull
  public final RadioButton rbShowAutoDisplayCoupon;

  @NonNull
  public final RadioButton rbShowBottomApplyCoupon;

  @NonNull
  public final RadioButton rbShowBottomDisplayCoupon;

  @NonNull
  public final RadioButton rbShowTopApplyCoupon;

  @NonNull
  public final RadioButton rbShowTopDisplayCoupon;

  /**
   * rbSrpGridWVariants, rbSrpGridWoVariants and rbSrpListToggle form a three-way choice by name,
   * next to the rgSrpListGridToggle group. As with the other triples, mutual exclusion holds only
   * if all three are children of the same RadioGroup.
   */
  @NonNull
  public final RadioButton rbSrpGridWVariants;

  @NonNull
  public final RadioButton rbSrpGridWoVariants;

  @NonNull
  public final RadioButton rbSrpListToggle;

  @NonNull
  public final RadioButton rbSurpriseRewardDisabled;

  @NonNull
  public final RadioButton rbSurpriseRewardEnabled;

  @NonNull
  public final RadioButton rbSvcDisable;

  @NonNull
  public final RadioButton rbSvcEnable;

  @NonNull
  public final RadioButton rbWalletControlGroup;

  @NonNull
  public final RadioButton rbWalletFeatureDisabled;

  @NonNull
  public final RadioButton rbWalletFeatureEnabled;

  /**
   * The field names are used exactly as spelled. Callers must match this spelling because Java
   * resolves fields by name, and a misspelled name fails to compile rather than being looked up at
   * run time.
   */
  @NonNull
  public final RadioButton rbWalletTootTipNewVariant;

  @NonNull
  public final RadioButton rbWhatsappFab;

  @NonNull
  public final RadioButton rbWhatsappFabControlGroup;

  /**
   * From here, fields with the rg prefix are mostly RadioGroups, but several are RadioButtons,
   * starting with rgBestPricingControlGroup below. Check the declared type before calling group
   * methods such as check(int) or clearCheck() on one of them.
   */
  @NonNull
  public final RadioGroup rgAutoApplyAutoDisplayEligiblity;

  @NonNull
  public final RadioGroup rgAutoApplyCoupon;

  @NonNull
  public final RadioGroup rgAutoDisplayCoupon;

  /**
   * rgBestPricingControlGroup, rgBestPricingGroupVariantA and rgBestPricingGroupVariantB are
   * RadioButtons despite the rg prefix. Calling setChecked(true) on one unchecks the other two
   * only if all three are children of the same RadioGroup, presumably bestPricingGroup, though
   * this class does not enforce that.
   */
  @NonNull
  public final RadioButton rgBestPricingControlGroup;

  @NonNull
  public final RadioButton rgBestPricingGroupVariantA;

  @NonNull
  public final RadioButton rgBestPricingGroupVariantB;

  @NonNull
  public final RadioGroup rgBookLabTest;

  @NonNull
  public final RadioGroup rgCartWalletWidgetHideShow;

  @NonNull
  public final RadioGroup rgCatRecoMedPdpVariant;

  /**
   * The Group suffix here does not make this field a group. rgChatBotControlGroup and
   * rgChatBotNewVariantGroup are RadioButtons, and only rgChatBotGroup, declared between them, is
   * a RadioGroup.
   */
  @NonNull
  public final RadioButton rgChatBotControlGroup;

  @NonNull
  public final RadioGroup rgChatBotGroup;

  @NonNull
  public final RadioButton rgChatBotNewVariantGroup;

  @NonNull
  public final RadioGroup rgCrossSellHideShow;

  @NonNull
  public final RadioGroup rgCrossSellVariant;

  @NonNull
  public final RadioGroup rgCvtVariant;

  @NonNull
  public final RadioGroup rgDiagListingCollectionPageVariant;

  @NonNull
  public final RadioGroup rgDiscoveryWidgetVariant;

  /**
   * The same three-field pattern repeats for DxBestOffers, DxBottomTabBar and DxViewAllListing: a
   * RadioGroup whose name ends in Group, placed between a control RadioButton and a new-variant
   * RadioButton. All nine fields sit in alphabetical order, not by group.
   */
  @NonNull
  public final RadioButton rgDxBestOffersControlGroup;

  @NonNull
  public final RadioGroup rgDxBestOffersGroup;

  @NonNull
  public final RadioButton rgDxBestOffersNewVariantGroup;

  @NonNull
  public final RadioButton rgDxBottomTabBarControlGroup;

  @NonNull
  public final RadioGroup rgDxBottomTabBarGroup;

  @NonNull
  public final RadioButton rgDxBottomTabBarNewVariantGroup;

  @NonNull
  public final RadioButton rgDxViewAllListingControlGroup;

  @NonNull
  public final RadioGroup rgDxViewAllListingGroup;

  @NonNull
  public final RadioButton rgDxViewAllListingNewVariantGroup;

  /**
   * Most RadioGroups in this run have no matching RadioButton field here, for example
   * rgFbTestsOnPharmaVariantWidget. Code can still select a child through check(int id) using the
   * child's resource id, or read getCheckedRadioButtonId(), without a field for each button.
   */
  @NonNull
  public final RadioGroup rgFbTestsOnPharmaVariantWidget;

  @NonNull
  public final RadioGroup rgFbtContinueBrowsing;

  @NonNull
  public final RadioGroup rgFbtInstanceVariant;

  @NonNull
  public final RadioGroup rgFlipBottomSheetVariant;

  @NonNull
  public final RadioGroup rgGenericVariant;

  @NonNull
  public final RadioGroup rgHomePageVariantsGroup;

  @NonNull
  public final RadioGroup rgHomeSearch;

  @NonNull
  public final RadioGroup rgHpBrowsabilityGroup;

  @NonNull
  public final RadioGroup rgLastMinuteBuysCard;

  /**
   * rgLoginExperienceControlGroup and rgLoginExperienceNewVariantGroup are RadioButtons. Unlike
   * the chat bot trio, no field is named rgLoginExperienceGroup, so this class does not say which
   * RadioGroup, if any, contains them.
   */
  @NonNull
  public final RadioButton rgLoginExperienceControlGroup;

  @NonNull
  public final RadioButton rgLoginExperienceNewVariantGroup;

  @NonNull
  public final RadioGroup rgLpBannerExperienceVariant;

  @NonNull
  public final RadioGroup rgLpExperienceVariant;

  @NonNull
  public final RadioGroup rgNetPriceConfig;

  @NonNull
  public final RadioGroup rgNewHpExperienceGroup;

  @NonNull
  public final RadioGroup rgNewLoginFlow;

  /**
   * rgNewQtySelector is the RadioGroup, and the next two fields are RadioButtons whose names start
   * with it. Reading a choice means comparing rgNewQtySelector.getCheckedRadioButtonId() with
   * rgNewQtySelectorControlGroup.getId() or rgNewQtySelectorVariantGroup.getId().
   */
  @NonNull
  public final RadioGroup rgNewQtySelector;

  @NonNull
  public final RadioButton rgNewQtySelectorControlGroup;

  @NonNull
  public final RadioButton rgNewQtySelectorVariantGroup;

  @NonNull
  public final RadioGroup rgNewSrpVariant;

  @NonNull
  public final RadioGroup rgOms;

  @NonNull
  public final RadioGroup rgOrderMedicineVariant;

  /**
   * Two RadioButtons, followed by the rgPriradorLoginFlow RadioGroup. The names are kept as
   * spelled, and the only relation among the three is their shared prefix.
   */
  @NonNull
  public final RadioButton rgPriradorExperienceControlGroup;

  @NonNull
  public final RadioButton rgPriradorExperienceNewVariantGroup;

  @NonNull
  public final RadioGroup rgPriradorLoginFlow;

  /**
   * rgPastItemsControlGroup and rgPastItemsNewVariantGroup are RadioButtons on either side of the
   * RadioGroup rgPastItemsGroup, the same layout as the chat bot and Dx trios.
   */
  @NonNull
  public final RadioButton rgPastItemsControlGroup;

  @NonNull
  public final RadioGroup rgPastItemsGroup;

  @NonNull
  public final RadioButton rgPastItemsNewVariantGroup;

  /**
   * rgPdpExperienceBarControlGroup and rgPdpExperienceNewVariantGroup are RadioButtons around the
   * rgPdpExperienceGroup RadioGroup. Their names differ beyond the suffix, so search by the exact
   * field name rather than by pattern.
   */
  @NonNull
  public final RadioButton rgPdpExperienceBarControlGroup;

  @NonNull
  public final RadioGroup rgPdpExperienceGroup;

  @NonNull
  public final RadioButton rgPdpExperienceNewVariantGroup;

  @NonNull
  public final RadioGroup rgPlusProGroup;

  @NonNull
  public final RadioGroup rgRnSetRefundPage;

  @NonNull
  public final RadioGroup rgRtrVariant;

  @NonNull
  public final RadioGroup rgSavingsCartVariant;

  @NonNull
  public final RadioGroup rgScanAndBuyAnimations;

  @NonNull
  public final RadioGroup rgShopByCategoryPersonalisationVariant;

  @NonNull
  public final RadioGroup rgSrpListGridToggle;

  @NonNull
  public final RadioGroup rgSurpriseRewardHideShow;

  @NonNull
  public final RadioGroup rgWalletFeatureHideShow;

  @NonNull
  public final RadioGroup rgWalletToolTipVariant;

  @NonNull
  public final RadioGroup rgWhatsappFab;

  /**
   * secondVariationId completes the four-button set begun by controlGroupId and firstVariationId,
   * and thirdVariationId follows below. These fields are placed by alphabetical order, not next to
   * each other.
   */
  @NonNull
  public final RadioButton secondVariationId;

  /**
   * selectCityNativePage and selectCityWebPage are RadioButtons placed around the selectCityPage
   * RadioGroup. This is the only group in the class without the rg prefix.
   */
  @NonNull
  public final RadioButton selectCityNativePage;

  @NonNull
  public final RadioGroup selectCityPage;

  @NonNull
  public final RadioButton selectCityWebPage;

  @NonNull
  public final RadioButton thirdVariationId;

  /**
   * This field is not a View but a nested binding of type AppBarBinding. It is named without an
   * import, so Java resolves it in this same package. Views inside it are reached through
   * toolBar's own fields, not through this class.
   */
  @NonNull
  public final AppBarBinding toolBar;

  /**
   * Takes the three base-class arguments first, then one argument per field in the same order the
   * fields are declared. The 172 view fields plus three base arguments make 175 parameters, within
   * Java's limit of 255 parameter slots (176 counting the implicit this). Long runs of RadioButton
   * and RadioGroup parameters share a type, so two views passed in swapped positions still compile
   * and silently bind the wrong view.
   */
  public ActivityAbtestSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup bestPricingGroup, Button btnEnablePreviouslyBrowsedInCart,
      Button btnFbtOnPreviouslyBoughtItems, Button btnReactDebug, CheckBox cbCacheHtml,
      CheckBox cbCartWebView, CheckBox cbDotsLoader, CheckBox cbDpWeb, CheckBox cbDxPdpReact,
      CheckBox cbDxWeb, CheckBox cbExpressDeliveryTimer, CheckBox cbSpmOnHome,
      RadioButton controlGroupId, RadioButton firstVariationId, RadioGroup isPastItemDeliveredId,
      RadioButton rbBtDisable, RadioButton rbBtDisableSrp, RadioButton rbBtEnable,
      RadioButton rbBtEnableSrp, RadioButton rbCallFab, RadioButton rbCartWalletWidgetDisabled,
      RadioButton rbCartWalletWidgetEnabled, RadioButton rbCatRecoMedPdpControlGroup,
      RadioButton rbCatRecoMedPdpNewVariant, RadioButton rbCrossSellDisabled,
      RadioButton rbCrossSellEnabled, RadioButton rbCrossSellType1, RadioButton rbCrossSellType2,
      RadioButton rbCrossSellType3, RadioButton rbCrossSellType4, RadioButton rbCvtDisable,
      RadioButton rbCvtEnable, RadioButton rbDiagListingPageControlGroup,
      RadioButton rbDiagListingPageRevampVariant, RadioButton rbDiscoveryWidgetControlGroup,
      RadioButton rbDiscoveryWidgetNewVariant, RadioButton rbEventNetPriceBottom,
      RadioButton rbEventNetPriceCenter, RadioButton rbFbTestsType1Widget,
      RadioButton rbFbTestsType2Widget, RadioButton rbFbtContinueBrowsingDisable,
      RadioButton rbFbtContinueBrowsingEnable, RadioButton rbFbtInstanceDisable,
      RadioButton rbFbtInstanceEnable, RadioButton rbFlipControlGroup, RadioButton rbFlipNewVariant,
      RadioButton rbHideAutoDisplayCoupon, RadioButton rbHomePageNewVariantA,
      RadioButton rbHomePageNewVariantB, RadioButton rbHomePageNewVariantC,
      RadioButton rbHpBrowsabilityDisable, RadioButton rbHpBrowsabilityEnable,
      RadioButton rbLastMinuteBuyCard120, RadioButton rbLastMinuteBuyCard200,
      RadioButton rbLpExperienceControlGroup, RadioButton rbLpExperienceVariantNative,
      RadioButton rbLpExperienceWithCTA, RadioButton rbLpExperienceWithoutCTA,
      RadioButton rbNetPriceConfig, RadioButton rbNewGenericVariant,
      RadioButton rbNewHpExperienceDisable, RadioButton rbNewHpExperienceEnable,
      RadioButton rbOldGenericVariant, RadioButton rbOmsV3, RadioButton rbOmsV5,
      RadioButton rbOrderMedicineControlGroup, RadioButton rbOrderMedicineNewVariant,
      RadioButton rbPlusProDisable, RadioButton rbPlusProEnable,
      RadioButton rbRnSetRefundPageDisable, RadioButton rbRnSetRefundPageEnable,
      RadioButton rbRtrDisable, RadioButton rbRtrEnable, RadioButton rbSbcpControlGroup,
      RadioButton rbSbcpVariantOne, RadioButton rbScanAndBuyAnimationsDisable,
      RadioButton rbScanAndBuyAnimationsEnable, RadioButton rbSearchHomeControlGroup,
      RadioButton rbSearchHomeWithBorder, RadioButton rbSearchHomeWithoutBorder,
      RadioButton rbShowAutoDisplayCoupon, RadioButton rbShowBottomApplyCoupon,
      RadioButton rbShowBottomDisplayCoupon, RadioButton rbShowTopApplyCoupon,
      RadioButton rbShowTopDisplayCoupon, RadioButton rbSrpGridWVariants,
      RadioButton rbSrpGridWoVariants, RadioButton rbSrpListToggle,
      RadioButton rbSurpriseRewardDisabled, RadioButton rbSurpriseRewardEnabled,
      RadioButton rbSvcDisable, RadioButton rbSvcEnable, RadioButton rbWalletControlGroup,
      RadioButton rbWalletFeatureDisabled, RadioButton rbWalletFeatureEnabled,
      RadioButton rbWalletTootTipNewVariant, RadioButton rbWhatsappFab,
      RadioButton rbWhatsappFabControlGroup, RadioGroup rgAutoApplyAutoDisplayEligiblity,
      RadioGroup rgAutoApplyCoupon, RadioGroup rgAutoDisplayCoupon,
      RadioButton rgBestPricingControlGroup, RadioButton rgBestPricingGroupVariantA,
      RadioButton rgBestPricingGroupVariantB, RadioGroup rgBookLabTest,
      RadioGroup rgCartWalletWidgetHideShow, RadioGroup rgCatRecoMedPdpVariant,
      RadioButton rgChatBotControlGroup, RadioGroup rgChatBotGroup,
      RadioButton rgChatBotNewVariantGroup, RadioGroup rgCrossSellHideShow,
      RadioGroup rgCrossSellVariant, RadioGroup rgCvtVariant,
      RadioGroup rgDiagListingCollectionPageVariant, RadioGroup rgDiscoveryWidgetVariant,
      RadioButton rgDxBestOffersControlGroup, RadioGroup rgDxBestOffersGroup,
      RadioButton rgDxBestOffersNewVariantGroup, RadioButton rgDxBottomTabBarControlGroup,
      RadioGroup rgDxBottomTabBarGroup, RadioButton rgDxBottomTabBarNewVariantGroup,
      RadioButton rgDxViewAllListingControlGroup, RadioGroup rgDxViewAllListingGroup,
      RadioButton rgDxViewAllListingNewVariantGroup, RadioGroup rgFbTestsOnPharmaVariantWidget,
      RadioGroup rgFbtContinueBrowsing, RadioGroup rgFbtInstanceVariant,
      RadioGroup rgFlipBottomSheetVariant, RadioGroup rgGenericVariant,
      RadioGroup rgHomePageVariantsGroup, RadioGroup rgHomeSearch, RadioGroup rgHpBrowsabilityGroup,
      RadioGroup rgLastMinuteBuysCard, RadioButton rgLoginExperienceControlGroup,
      RadioButton rgLoginExperienceNewVariantGroup, RadioGroup rgLpBannerExperienceVariant,
      RadioGroup rgLpExperienceVariant, RadioGroup rgNetPriceConfig,
      RadioGroup rgNewHpExperienceGroup, RadioGroup rgNewLoginFlow, RadioGroup rgNewQtySelector,
      RadioButton rgNewQtySelectorControlGroup, RadioButton rgNewQtySelectorVariantGroup,
      RadioGroup rgNewSrpVariant, RadioGroup rgOms, RadioGroup rgOrderMedicineVariant,
      RadioButton rgPriradorExperienceControlGroup, RadioButton rgPriradorExperienceNewVariantGroup,
      RadioGroup rgPriradorLoginFlow, RadioButton rgPastItemsControlGroup,
      RadioGroup rgPastItemsGroup, RadioButton rgPastItemsNewVariantGroup,
      RadioButton rgPdpExperienceBarControlGroup, RadioGroup rgPdpExperienceGroup,
      RadioButton rgPdpExperienceNewVariantGroup, RadioGroup rgPlusProGroup,
      RadioGroup rgRnSetRefundPage, RadioGroup rgRtrVariant, RadioGroup rgSavingsCartVariant,
      RadioGroup rgScanAndBuyAnimations, RadioGroup rgShopByCategoryPersonalisationVariant,
      RadioGroup rgSrpListGridToggle, RadioGroup rgSurpriseRewardHideShow,
      RadioGroup rgWalletFeatureHideShow, RadioGroup rgWalletToolTipVariant,
      RadioGroup rgWhatsappFab, RadioButton secondVariationId, RadioButton selectCityNativePage,
      RadioGroup selectCityPage, RadioButton selectCityWebPage, RadioButton thirdVariationId,
      AppBarBinding toolBar) {
    // Java requires this call to come first. The base class stores the binding component and root
    // view and sizes its table of observer slots from _localFieldCount, so that value must agree
    // with what the subclass's binding logic expects.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference, not the view. Every final field must be assigned
    // exactly once in this constructor, so adding a field without also adding its parameter and
    // assignment here is a compile error.
    this.bestPricingGroup = bestPricingGroup;
    this.btnEnablePreviouslyBrowsedInCart = btnEnablePreviouslyBrowsedInCart;
    this.btnFbtOnPreviouslyBoughtItems = btnFbtOnPreviouslyBoughtItems;
    this.btnReactDebug = btnReactDebug;
    this.cbCacheHtml = cbCacheHtml;
    this.cbCartWebView = cbCartWebView;
    this.cbDotsLoader = cbDotsLoader;
    this.cbDpWeb = cbDpWeb;
    this.cbDxPdpReact = cbDxPdpReact;
    this.cbDxWeb = cbDxWeb;
    this.cbExpressDeliveryTimer = cbExpressDeliveryTimer;
    this.cbSpmOnHome = cbSpmOnHome;
    this.controlGroupId = controlGroupId;
    this.firstVariationId = firstVariationId;
    this.isPastItemDeliveredId = isPastItemDeliveredId;
    this.rbBtDisable = rbBtDisable;
    this.rbBtDisableSrp = rbBtDisableSrp;
    this.rbBtEnable = rbBtEnable;
    this.rbBtEnableSrp = rbBtEnableSrp;
    this.rbCallFab = rbCallFab;
    this.rbCartWalletWidgetDisabled = rbCartWalletWidgetDisabled;
    this.rbCartWalletWidgetEnabled = rbCartWalletWidgetEnabled;
    this.rbCatRecoMedPdpControlGroup = rbCatRecoMedPdpControlGroup;
    this.rbCatRecoMedPdpNewVariant = rbCatRecoMedPdpNewVariant;
    this.rbCrossSellDisabled = rbCrossSellDisabled;
    this.rbCrossSellEnabled = rbCrossSellEnabled;
    this.rbCrossSellType1 = rbCrossSellType1;
    this.rbCrossSellType2 = rbCrossSellType2;
    this.rbCrossSellType3 = rbCrossSellType3;
    this.rbCrossSellType4 = rbCrossSellType4;
    this.rbCvtDisable = rbCvtDisable;
    this.rbCvtEnable = rbCvtEnable;
    this.rbDiagListingPageControlGroup = rbDiagListingPageControlGroup;
    this.rbDiagListingPageRevampVariant = rbDiagListingPageRevampVariant;
    this.rbDiscoveryWidgetControlGroup = rbDiscoveryWidgetControlGroup;
    this.rbDiscoveryWidgetNewVariant = rbDiscoveryWidgetNewVariant;
    this.rbEventNetPriceBottom = rbEventNetPriceBottom;
    this.rbEventNetPriceCenter = rbEventNetPriceCenter;
    this.rbFbTestsType1Widget = rbFbTestsType1Widget;
    this.rbFbTestsType2Widget = rbFbTestsType2Widget;
    this.rbFbtContinueBrowsingDisable = rbFbtContinueBrowsingDisable;
    this.rbFbtContinueBrowsingEnable = rbFbtContinueBrowsingEnable;
    this.rbFbtInstanceDisable = rbFbtInstanceDisable;
    this.rbFbtInstanceEnable = rbFbtInstanceEnable;
    this.rbFlipControlGroup = rbFlipControlGroup;
    this.rbFlipNewVariant = rbFlipNewVariant;
    this.rbHideAutoDisplayCoupon = rbHideAutoDisplayCoupon;
    this.rbHomePageNewVariantA = rbHomePageNewVariantA;
    this.rbHomePageNewVariantB = rbHomePageNewVariantB;
    this.rbHomePageNewVariantC = rbHomePageNewVariantC;
    this.rbHpBrowsabilityDisable = rbHpBrowsabilityDisable;
    this.rbHpBrowsabilityEnable = rbHpBrowsabilityEnable;
    this.rbLastMinuteBuyCard120 = rbLastMinuteBuyCard120;
    this.rbLastMinuteBuyCard200 = rbLastMinuteBuyCard200;
    this.rbLpExperienceControlGroup = rbLpExperienceControlGroup;
    this.rbLpExperienceVariantNative = rbLpExperienceVariantNative;
    this.rbLpExperienceWithCTA = rbLpExperienceWithCTA;
    this.rbLpExperienceWithoutCTA = rbLpExperienceWithoutCTA;
    this.rbNetPriceConfig = rbNetPriceConfig;
    this.rbNewGenericVariant = rbNewGenericVariant;
    this.rbNewHpExperienceDisable = rbNewHpExperienceDisable;
    this.rbNewHpExperienceEnable = rbNewHpExperienceEnable;
    this.rbOldGenericVariant = rbOldGenericVariant;
    this.rbOmsV3 = rbOmsV3;
    this.rbOmsV5 = rbOmsV5;
    this.rbOrderMedicineControlGroup = rbOrderMedicineControlGroup;
    this.rbOrderMedicineNewVariant = rbOrderMedicineNewVariant;
    this.rbPlusProDisable = rbPlusProDisable;
    this.rbPlusProEnable = rbPlusProEnable;
    this.rbRnSetRefundPageDisable = rbRnSetRefundPageDisable;
    this.rbRnSetRefundPageEnable = rbRnSetRefundPageEnable;
    this.rbRtrDisable = rbRtrDisable;
    this.rbRtrEnable = rbRtrEnable;
    this.rbSbcpControlGroup = rbSbcpControlGroup;
    this.rbSbcpVariantOne = rbSbcpVariantOne;
    this.rbScanAndBuyAnimationsDisable = rbScanAndBuyAnimationsDisable;
    this.rbScanAndBuyAnimationsEnable = rbScanAndBuyAnimationsEnable;
    this.rbSearchHomeControlGroup = rbSearchHomeControlGroup;
    this.rbSearchHomeWithBorder = rbSearchHomeWithBorder;
    this.rbSearchHomeWithoutBorder = rbSearchHomeWithoutBorder;
    this.rbShowAutoDisplayCoupon = rbShowAutoDisplayCoupon;
    this.rbShowBottomApplyCoupon = rbShowBottomApplyCoupon;
    this.rbShowBottomDisplayCoupon = rbShowBottomDisplayCoupon;
    this.rbShowTopApplyCoupon = rbShowTopApplyCoupon;
    this.rbShowTopDisplayCoupon = rbShowTopDisplayCoupon;
    this.rbSrpGridWVariants = rbSrpGridWVariants;
    this.rbSrpGridWoVariants = rbSrpGridWoVariants;
    this.rbSrpListToggle = rbSrpListToggle;
    this.rbSurpriseRewardDisabled = rbSurpriseRewardDisabled;
    this.rbSurpriseRewardEnabled = rbSurpriseRewardEnabled;
    this.rbSvcDisable = rbSvcDisable;
    this.rbSvcEnable = rbSvcEnable;
    this.rbWalletControlGroup = rbWalletControlGroup;
    this.rbWalletFeatureDisabled = rbWalletFeatureDisabled;
    this.rbWalletFeatureEnabled = rbWalletFeatureEnabled;
    this.rbWalletTootTipNewVariant = rbWalletTootTipNewVariant;
    this.rbWhatsappFab = rbWhatsappFab;
    this.rbWhatsappFabControlGroup = rbWhatsappFabControlGroup;
    // The group-heavy rg assignments begin here. Parameter types are the only ordering check the
    // compiler makes: a RadioGroup argument cannot land in a RadioButton field, but two
    // RadioGroups in swapped positions would.
    this.rgAutoApplyAutoDisplayEligiblity = rgAutoApplyAutoDisplayEligiblity;
    this.rgAutoApplyCoupon = rgAutoApplyCoupon;
    this.rgAutoDisplayCoupon = rgAutoDisplayCoupon;
    this.rgBestPricingControlGroup = rgBestPricingControlGroup;
    this.rgBestPricingGroupVariantA = rgBestPricingGroupVariantA;
    this.rgBestPricingGroupVariantB = rgBestPricingGroupVariantB;
    this.rgBookLabTest = rgBookLabTest;
    this.rgCartWalletWidgetHideShow = rgCartWalletWidgetHideShow;
    this.rgCatRecoMedPdpVariant = rgCatRecoMedPdpVariant;
    this.rgChatBotControlGroup = rgChatBotControlGroup;
    this.rgChatBotGroup = rgChatBotGroup;
    this.rgChatBotNewVariantGroup = rgChatBotNewVariantGroup;
    this.rgCrossSellHideShow = rgCrossSellHideShow;
    this.rgCrossSellVariant = rgCrossSellVariant;
    this.rgCvtVariant = rgCvtVariant;
    this.rgDiagListingCollectionPageVariant = rgDiagListingCollectionPageVariant;
    this.rgDiscoveryWidgetVariant = rgDiscoveryWidgetVariant;
    this.rgDxBestOffersControlGroup = rgDxBestOffersControlGroup;
    this.rgDxBestOffersGroup = rgDxBestOffersGroup;
    this.rgDxBestOffersNewVariantGroup = rgDxBestOffersNewVariantGroup;
    this.rgDxBottomTabBarControlGroup = rgDxBottomTabBarControlGroup;
    this.rgDxBottomTabBarGroup = rgDxBottomTabBarGroup;
    this.rgDxBottomTabBarNewVariantGroup = rgDxBottomTabBarNewVariantGroup;
    this.rgDxViewAllListingControlGroup = rgDxViewAllListingControlGroup;
    this.rgDxViewAllListingGroup = rgDxViewAllListingGroup;
    this.rgDxViewAllListingNewVariantGroup = rgDxViewAllListingNewVariantGroup;
    this.rgFbTestsOnPharmaVariantWidget = rgFbTestsOnPharmaVariantWidget;
    this.rgFbtContinueBrowsing = rgFbtContinueBrowsing;
    this.rgFbtInstanceVariant = rgFbtInstanceVariant;
    this.rgFlipBottomSheetVariant = rgFlipBottomSheetVariant;
    this.rgGenericVariant = rgGenericVariant;
    this.rgHomePageVariantsGroup = rgHomePageVariantsGroup;
    this.rgHomeSearch = rgHomeSearch;
    this.rgHpBrowsabilityGroup = rgHpBrowsabilityGroup;
    this.rgLastMinuteBuysCard = rgLastMinuteBuysCard;
    // The two login-experience RadioButtons are stored here. The compiler accepts any RadioButton
    // in either slot, so the positional match with the caller's arguments is the only thing that
    // gives each field its intended view.
    this.rgLoginExperienceControlGroup = rgLoginExperienceControlGroup;
    this.rgLoginExperienceNewVariantGroup = rgLoginExperienceNewVariantGroup;
    this.rgLpBannerExperienceVariant = rgLpBannerExperienceVariant;
    this.rgLpExperienceVariant = rgLpExperienceVariant;
    this.rgNetPriceConfig = rgNetPriceConfig;
    this.rgNewHpExperienceGroup = rgNewHpExperienceGroup;
    this.rgNewLoginFlow = rgNewLoginFlow;
    this.rgNewQtySelector = rgNewQtySelector;
    this.rgNewQtySelectorControlGroup = rgNewQtySelectorControlGroup;
    this.rgNewQtySelectorVariantGroup = rgNewQtySelectorVariantGroup;
    this.rgNewSrpVariant = rgNewSrpVariant;
    this.rgOms = rgOms;
    this.rgOrderMedicineVariant = rgOrderMedicineVariant;
    this.rgPriradorExperienceControlGroup = rgPriradorExperienceControlGroup;
    this.rgPriradorExperienceNewVariantGroup = rgPriradorExperienceNewVariantGroup;
    this.rgPriradorLoginFlow = rgPriradorLoginFlow;
    this.rgPastItemsControlGroup = rgPastItemsControlGroup;
    this.rgPastItemsGroup = rgPastItemsGroup;
    this.rgPastItemsNewVariantGroup = rgPastItemsNewVariantGroup;
    this.rgPdpExperienceBarControlGroup = rgPdpExperienceBarControlGroup;
    this.rgPdpExperienceGroup = rgPdpExperienceGroup;
    this.rgPdpExperienceNewVariantGroup = rgPdpExperienceNewVariantGroup;
    this.rgPlusProGroup = rgPlusProGroup;
    this.rgRnSetRefundPage = rgRnSetRefundPage;
    this.rgRtrVariant = rgRtrVariant;
    this.rgSavingsCartVariant = rgSavingsCartVariant;
    this.rgScanAndBuyAnimations = rgScanAndBuyAnimations;
    this.rgShopByCategoryPersonalisationVariant = rgShopByCategoryPersonalisationVariant;
    this.rgSrpListGridToggle = rgSrpListGridToggle;
    this.rgSurpriseRewardHideShow = rgSurpriseRewardHideShow;
    this.rgWalletFeatureHideShow = rgWalletFeatureHideShow;
    this.rgWalletToolTipVariant = rgWalletToolTipVariant;
    this.rgWhatsappFab = rgWhatsappFab;
    this.secondVariationId = secondVariationId;
    this.selectCityNativePage = selectCityNativePage;
    this.selectCityPage = selectCityPage;
    this.selectCityWebPage = selectCityWebPage;
    this.thirdVariationId = thirdVariationId;
    // toolBar is assigned last, matching its last position in the parameter list. Nothing runs
    // after it, so every field is populated once the constructor returns, and later code never
    // sees a partly filled binding from this constructor.
    this.toolBar = toolBar;
  }
}
