/*
 * Gives each data-binding variable name one int id for the whole app. Bindings receive these ids
 * through ViewDataBinding.setVariable, and observable models send them to notifyPropertyChanged.
 * The values rise field by field but skip some numbers, so an id cannot be worked out from a
 * field's position. Names that differ in letter case or spelling are separate variables with
 * separate ids.
 */
package com.renvovia.rxpal;

/**
 * Ids of the data-binding variables, as the bindings of com.renvovia.rxpal.databinding number them
 * (alphabetical); the last three are variables that only adapters set.
 */
public class BR {
  /**
   * notifyChange and notifyPropertyChanged with zero tell a binding that every property of an
   * observable object changed, so it re-reads all its expressions. Zero names no layout variable.
   */
  public static final int _all = 0;

  /**
   * Named variables start at 1. A binding's setVariable matches on this number alone and returns
   * false when its layout declares no variable with this name, so setting an id the layout lacks
   * changes nothing.
   */
  public static final int accountsPageModel = 1;

  public static final int activeChatCount = 2;

  /**
   * The values jump from 2 to 4 here. This is the fourth field, at zero-based position 3, yet its
   * value is 4, so counting fields gives the wrong id.
   */
  public static final int activityCallBack = 4;

  /**
   * Each field is a static final int with a constant initializer, so Java copies the number into
   * every class that reads it. A changed value reaches a reader only when that reader is compiled
   * again.
   */
  public static final int adapter = 5;

  public static final int adapterCallback = 6;

  public static final int addressData = 7;

  public static final int addressDetails = 8;

  /**
   * addressDetails holds 8 and this field 10. At zero-based position 8, its value is already two
   * ahead of its position.
   */
  public static final int addressListener = 10;

  public static final int addressText = 11;

  public static final int addressType = 12;

  /**
   * Matching is done letter for letter, so a layout variable spelled in any other way than
   * allThresdholdsMet gets a different id and is not reached through this field.
   */
  public static final int allThresdholdsMet = 13;

  public static final int amount = 15;

  public static final int amountToBePaid = 16;

  public static final int appliedPromoCode = 18;

  public static final int appliedPromoCodeMessage = 19;

  public static final int applyCallBack = 20;

  public static final int applyClickListener = 21;

  public static final int arrowIcon = 22;

  public static final int arrowPosition = 23;

  public static final int aspectRatio = 24;

  public static final int availabilityModel = 25;

  public static final int availableReport = 26;

  public static final int bankDetails = 27;

  public static final int bankDetailsClick = 28;

  public static final int beforeApplyMsg = 29;

  public static final int benefits = 30;

  public static final int bg = 31;

  public static final int bgImageRes = 33;

  public static final int billingDetails = 34;

  public static final int blockingReasons = 35;

  public static final int bottomSheetState = 36;

  public static final int brand = 37;

  public static final int brandAlternative = 38;

  public static final int brandOptionListener = 39;

  public static final int brandWebviewAvailable = 40;

  public static final int browsedAdapterCallback = 41;

  public static final int buttonText = 42;

  public static final int buyAgainCallback = 43;

  public static final int buyAgainShowAll = 44;

  /**
   * callBack (45) and callback (46) differ only in letter case. Java keeps them apart, so a
   * binding that declares one ignores setVariable with the other's id.
   */
  public static final int callBack = 45;

  /**
   * The sorted block uses character-code order, in which uppercase letters come before lowercase
   * ones. That is why callBack takes 45 and callback takes 46.
   */
  public static final int callback = 46;

  public static final int callbackBottomSheet = 47;

  public static final int card = 48;

  public static final int cardClick = 49;

  public static final int cardPosition = 51;

  public static final int cardType = 52;

  public static final int cart = 53;

  public static final int cartData = 54;

  public static final int cartNote = 55;

  public static final int cartNoteIconImage = 56;

  public static final int cartNoteIconUrl = 57;

  public static final int cashbackData = 58;

  public static final int cashbackItem = 59;

  public static final int categoryData = 60;

  public static final int categoryItemCallback = 61;

  public static final int certifiedLabs = 63;

  public static final int changeDiagOrderCallBack = 64;

  public static final int changeMedicineOrderCallBack = 65;

  /**
   * The values jump from 65 to 69 here, so the three numbers in between belong to no name in this
   * class.
   */
  public static final int chatItem = 69;

  public static final int city = 70;

  public static final int cityName = 71;

  public static final int click = 72;

  public static final int clickListener = 73;

  public static final int closeListener = 74;

  public static final int closeTitleListener = 75;

  public static final int confetti = 76;

  public static final int contentText = 78;

  public static final int count = 79;

  public static final int couponApplyListener = 80;

  public static final int couponStripMessage = 82;

  public static final int couponWarningListener = 83;

  public static final int cpnCode = 84;

  public static final int ctaCallback = 86;

  public static final int ctaClick = 87;

  public static final int ctaProperty = 88;

  public static final int currentOrderStateDetails = 89;

  public static final int customMedicineSearch = 90;

  /**
   * Each short, general name such as data, item, model or key has exactly one id. Every layout
   * that declares a variable of that name uses this same number, whatever the variable's type.
   */
  public static final int data = 92;

  public static final int deepLink = 93;

  public static final int description = 94;

  public static final int detailObject = 95;

  public static final int diagOrderData = 96;

  public static final int diagnosticTileData = 97;

  public static final int diagnosticUnitCTAListener = 98;

  public static final int diagnosticsLabsModel = 99;

  public static final int diagnosticsTestPackageModel = 100;

  public static final int dimensionRatio = 101;

  public static final int discount = 102;

  public static final int discountStripList = 103;

  public static final int displayInterval = 104;

  public static final int doNotAnimate = 105;

  public static final int dxItemId = 106;

  public static final int dxListener = 107;

  public static final int edd = 108;

  public static final int eddDate = 109;

  public static final int eddForFastDelivery = 110;

  public static final int eddLabel = 111;

  public static final int elementUniqueName = 112;

  public static final int emptySearchType = 113;

  public static final int entity = 114;

  public static final int entityList = 115;

  public static final int errorData = 116;

  public static final int errorMessage = 117;

  public static final int expressDeliveryDefaultText = 119;

  public static final int filterData = 121;

  public static final int firebaseImageUrl = 124;

  public static final int forDiagnosticCart = 126;

  public static final int forSpecificPage = 127;

  public static final int freeDeliveryRecommendationImageUrl = 128;

  public static final int frequentlyBookedData = 129;

  /**
   * fromCart (130), isFromCart (195) and variantIsFromCart (514) are three separate ids. Setting
   * one never updates expressions that read another.
   */
  public static final int fromCart = 130;

  public static final int fromHome = 131;

  public static final int fromOrderDetails = 132;

  public static final int gcdThresholdSuccessMsg = 133;

  public static final int genericItem = 134;

  public static final int happyUserModel = 135;

  public static final int header = 137;

  public static final int headerDetails = 138;

  public static final int headerEntity = 139;

  public static final int headerText = 140;

  public static final int height = 142;

  public static final int hideAdditionalInformationCallBack = 143;

  public static final int hideAddressTypeIcon = 144;

  public static final int hideBottomPadding = 145;

  public static final int hideCTAsAndQuantity = 146;

  public static final int hideDiscount = 147;

  public static final int hideDivider = 148;

  public static final int hideEdd = 149;

  public static final int hideIcon = 150;

  /**
   * hideMTC (152) sorts before hideMeasurementUnit (153) because T comes before e in
   * character-code order.
   */
  public static final int hideMTC = 152;

  public static final int hideMeasurementUnit = 153;

  public static final int hideMedicineUnitIcon = 154;

  public static final int hideOtherOptionsText = 155;

  public static final int hideProgressBar = 156;

  public static final int hideTopDivider = 157;

  public static final int hint = 158;

  public static final int iconTypeColor = 159;

  public static final int ifscDetails = 160;

  public static final int imageCount = 161;

  public static final int imageModel = 162;

  public static final int imageRes = 163;

  public static final int imageUrl = 164;

  public static final int infoCard = 165;

  public static final int infoData = 166;

  public static final int isAvailable = 167;

  public static final int isBlockingReasonInCart = 168;

  public static final int isBrandAlternative = 169;

  public static final int isCancelable = 170;

  public static final int isCartEmpty = 171;

  public static final int isChangeAllowed = 172;

  public static final int isChatBotABEnable = 173;

  public static final int isContentLink = 175;

  public static final int isDeliverToAddress = 176;

  public static final int isDescText = 177;

  public static final int isDiagnosticSectionFlow = 178;

  /**
   * isDisplayZeroFirst (179) and variantIsDisplayZeroFirst (510) are set independently. A layout
   * that declares both needs two setVariable calls.
   */
  public static final int isDisplayZeroFirst = 179;

  public static final int isDoesNotDeliverToAddress = 180;

  public static final int isDxItem = 181;

  public static final int isEditBankDetails = 182;

  public static final int isEmail = 183;

  public static final int isExpanded = 184;

  public static final int isFaqExpanded = 185;

  public static final int isFirstVariant = 186;

  public static final int isFirstView = 187;

  public static final int isFlipItemLevel = 189;

  public static final int isFlipVariant = 190;

  public static final int isFreeDeliveryUnit = 191;

  public static final int isFromBottomSheet = 192;

  /**
   * isFromBottomSheet (192) and isFromBottomsheet (193) differ only in the case of one letter, so
   * they are two variables. A layout reading one is not updated by the other.
   */
  public static final int isFromBottomsheet = 193;

  /**
   * In character-code order, isFromCTAClick (194) comes before isFromCart (195), because the
   * uppercase T of CTA sorts before the lowercase a of Cart.
   */
  public static final int isFromCTAClick = 194;

  public static final int isFromCart = 195;

  public static final int isFromDeeplink = 196;

  public static final int isFromDisclaimer = 197;

  public static final int isFromFlip = 198;

  public static final int isFromGCDBottomSheet = 199;

  public static final int isFromGCDToolTip = 200;

  public static final int isFromHome = 201;

  public static final int isFromIssueSubmit = 202;

  public static final int isFromManageAddress = 203;

  public static final int isFromManageRefundsSection = 204;

  public static final int isFromMedOrOTCFbt = 205;

  public static final int isFromNeedHelp = 206;

  public static final int isFromNonDeliverable = 207;

  public static final int isFromOrderDetails = 208;

  public static final int isFromOrderIssueList = 209;

  public static final int isFromPDPUpperUnit = 210;

  public static final int isFromPatient = 211;

  public static final int isFromPdp = 212;

  public static final int isFromSelectCity = 213;

  public static final int isFromToolTip = 214;

  public static final int isGradedDiscountApplicable = 215;

  public static final int isHideRatingCount = 216;

  public static final int isIfsc = 217;

  public static final int isImageCarousalNewVariant = 218;

  public static final int isImageRequired = 219;

  public static final int isInVoiceGenerated = 220;

  public static final int isIssueSubmitScreen = 221;

  /**
   * The value 222 belongs to none of these names, so this id is one more than the next field's
   * position alone would suggest.
   */
  public static final int isLabPdpActive = 223;

  public static final int isLabSelectionScreen = 225;

  public static final int isLast = 226;

  public static final int isLastItem = 227;

  public static final int isLastMinuteBuy = 228;

  public static final int isLastView = 229;

  public static final int isManageAddress = 230;

  public static final int isMedicineImageAvailable = 231;

  public static final int isMolecule = 232;

  public static final int isNewUi = 233;

  public static final int isNoCombination = 235;

  public static final int isOnlyRxOrder = 237;

  public static final int isOrderRequired = 238;

  public static final int isOtc = 239;

  public static final int isPdp = 241;

  public static final int isProductInCart = 242;

  public static final int isProductVariantHorizontal = 243;

  public static final int isPromoBottomSheet = 244;

  public static final int isQtySelectorDisabled = 245;

  public static final int isSavingsTextAvailable = 246;

  public static final int isSearchResultList = 247;

  public static final int isSelected = 248;

  public static final int isShowTotal = 249;

  public static final int isShowViewAll = 250;

  public static final int isShownInCartBottomSheet = 251;

  public static final int isStatic = 252;

  public static final int isStaticAddressView = 253;

  public static final int isTransactionPending = 254;

  public static final int isUfpAvailable = 255;

  public static final int isUserEligibleForUfp = 256;

  public static final int isVariantEmpty = 257;

  public static final int isVariantListEmpty = 258;

  public static final int isViewAllShowed = 259;

  public static final int isViewAllText = 260;

  public static final int isWarning = 261;

  public static final int isWarningPresent = 262;

  public static final int issue = 263;

  public static final int item = 264;

  public static final int itemCount = 265;

  public static final int itemIdLabPdp = 266;

  public static final int itemPosition = 267;

  public static final int items = 268;

  public static final int key = 269;

  public static final int labItem = 270;

  public static final int labName = 271;

  public static final int labelDetails = 272;

  public static final int linearOffers = 274;

  public static final int listener = 275;

  /**
   * listener (275) and listner (276) are different names. setVariable with BR.listener does not
   * reach a layout that declares listner, and the reverse also holds.
   */
  public static final int listner = 276;

  public static final int loaderStatus = 277;

  public static final int locationClick = 278;

  public static final int lpCardData = 279;

  public static final int lpSavingsData = 280;

  public static final int marginEnd = 281;

  public static final int marginStart = 282;

  public static final int maxItemErrorText = 283;

  public static final int medicine = 284;

  public static final int medicineContainingMoleculeName = 285;

  public static final int medicineOrderData = 286;

  public static final int medicineReturnModel = 287;

  public static final int messageText = 289;

  public static final int minHeight = 290;

  public static final int model = 291;

  public static final int moleculeName = 292;

  public static final int msgApplyCpn = 293;

  public static final int msgAutoCpn = 294;

  /**
   * The values jump from 294 to 297, past two numbers that no field here holds.
   */
  public static final int noteText = 297;

  public static final int noteTextColor = 298;

  public static final int nullSearchABVariant = 299;

  public static final int nullSearchCard = 300;

  public static final int offer = 301;

  public static final int offers = 303;

  public static final int offersClickListener = 304;

  public static final int offersData = 305;

  public static final int offersProgressData = 306;

  public static final int onCardClick = 307;

  public static final int onClick = 308;

  public static final int onViewMoreClick = 309;

  public static final int options = 310;

  public static final int orderDetails = 312;

  public static final int orderIdV5 = 313;

  public static final int orderModel = 314;

  public static final int orderOnCallSearch = 316;

  public static final int orderStatusMap = 317;

  public static final int orginalItem = 318;

  public static final int orientation = 319;

  public static final int originKey = 320;

  public static final int otcProductsRatings = 321;

  public static final int otcRecommendationVariant = 322;

  public static final int otcSort = 323;

  public static final int otpLength = 324;

  /**
   * packageModel (325), packageTestModel (326) and diagnosticsTestPackageModel (100) are separate
   * ids even where they hold the same kind of object.
   */
  public static final int packageModel = 325;

  public static final int packageTestModel = 326;

  public static final int paddingBottom = 327;

  public static final int paddingEnd = 328;

  public static final int paddingStart = 329;

  public static final int paddingTop = 330;

  public static final int pageLoadId = 331;

  public static final int pageName = 332;

  public static final int pageSource = 333;

  public static final int parentPosition = 334;

  public static final int pastReturn = 335;

  public static final int patient = 336;

  public static final int patientDetails = 337;

  public static final int patientModel = 338;

  public static final int patientSelectedCallback = 339;

  public static final int payButtonAttributes = 340;

  public static final int payment = 341;

  public static final int paymentDisclaimer = 342;

  public static final int paymentInfo = 343;

  public static final int paymentMode = 344;

  public static final int paymentModes = 345;

  public static final int paymentOptions = 346;

  public static final int paymentStatus = 347;

  public static final int paymentTypeId = 348;

  public static final int pdpData = 349;

  public static final int peNotification = 351;

  public static final int pinCode = 352;

  /**
   * pldDiscountBucketData (354) comes before pldDiscountcallback (355) because uppercase B sorts
   * before lowercase c.
   */
  public static final int pldDiscountBucketData = 354;

  public static final int pldDiscountcallback = 355;

  /**
   * pos (356) and position (357) are separate variables, and each layout binds only the name it
   * declares.
   */
  public static final int pos = 356;

  public static final int position = 357;

  public static final int prescriptionUploadDate = 358;

  public static final int priceFluctuationDisclaimer = 359;

  public static final int priceFluctuationRow = 360;

  public static final int priceInfo = 361;

  public static final int priceJourneyList = 362;

  public static final int pricePrefix = 363;

  public static final int product = 364;

  public static final int products = 365;

  public static final int promoCode = 366;

  public static final int promoCodeItem = 367;

  public static final int promoCodeListener = 368;

  public static final int promoCodeSubText = 369;

  public static final int ratingAndReviewEntity = 371;

  public static final int ratingDetails = 372;

  public static final int reason = 373;

  public static final int recentlySearchModel = 374;

  public static final int refundBifurcationItem = 376;

  public static final int refundInstrumentBreakup = 377;

  public static final int refundOption = 378;

  public static final int refundOptionIndex = 379;

  public static final int reminderCard = 380;

  public static final int reminderClick = 381;

  public static final int reminderData = 382;

  public static final int reminderIntervalDays = 383;

  public static final int reminderModeData = 384;

  public static final int removeBottomPadding = 385;

  public static final int removeTopMargin = 386;

  public static final int reportItem = 387;

  public static final int reportModel = 388;

  public static final int resultCount = 389;

  public static final int returnMedicine = 390;

  public static final int returnReviewData = 391;

  /**
   * The values jump from 391 to 394, so the next id cannot be found by adding one to the previous
   * field.
   */
  public static final int roundedCorners = 394;

  public static final int rxInfo = 395;

  public static final int safetyCard = 396;

  public static final int saveForLaterCallback = 397;

  public static final int saveForLaterState = 399;

  public static final int saveInfo = 400;

  public static final int savedCard = 401;

  /**
   * savingCart (402) and savingsCart (404) differ by one letter and are two unrelated ids.
   */
  public static final int savingCart = 402;

  public static final int savingOverOriginalProduct = 403;

  public static final int savingsCart = 404;

  public static final int savingsText = 406;

  public static final int scrollToViewListener = 407;

  public static final int searchHint = 408;

  public static final int searchString = 409;

  public static final int searchedText = 410;

  public static final int section = 411;

  public static final int sectionData = 412;

  public static final int sectionHeading = 413;

  public static final int securityText = 414;

  public static final int selectedInterval = 415;

  public static final int selectedItem = 416;

  public static final int selectedPosition = 417;

  public static final int selfServeIssueDetailModel = 418;

  public static final int sellerRatingDetails = 419;

  public static final int shopByCategoriesImageItem = 420;

  public static final int shouldAddMarginTop = 421;

  public static final int shouldMakeInvisible = 422;

  public static final int shouldShowDivider = 424;

  public static final int shouldShowReadMore = 425;

  public static final int shouldShowSideView = 426;

  public static final int shouldWidthBeFixed = 427;

  public static final int showAdditionalInfoCallBack = 428;

  public static final int showAllCallBack = 429;

  public static final int showBorder = 430;

  public static final int showBranchView = 431;

  public static final int showBullet = 432;

  public static final int showButtonAsSecondaryType = 433;

  public static final int showCheaperText = 434;

  public static final int showCheckBox = 435;

  public static final int showCityView = 436;

  public static final int showCloseIcon = 437;

  public static final int showConfettiIcon = 438;

  public static final int showCourseSubtitle = 439;

  public static final int showExpiryTag = 440;

  public static final int showFaqCallBack = 441;

  public static final int showFullScreen = 442;

  public static final int showGuaranteedDeliveryText = 443;

  public static final int showGuaranteedTag = 444;

  public static final int showIfscView = 445;

  public static final int showOffersForDiscovery = 447;

  public static final int showPricePerUnitWithPrice = 449;

  public static final int showProgress = 450;

  public static final int showRemoveButton = 451;

  public static final int showRxInfoPreCart = 452;

  public static final int showSavingsStrip = 453;

  public static final int showSavingsText = 454;

  public static final int showShareIcon = 455;

  public static final int showSimilar = 456;

  public static final int showStaticData = 457;

  public static final int showSubText = 458;

  public static final int showToolTip = 459;

  public static final int showTopDivider = 460;

  /**
   * showTotal (461), isShowTotal (249) and variantShowTotal (522) are three variables. Setting one
   * leaves the expressions that read the others unchanged.
   */
  public static final int showTotal = 461;

  public static final int showView = 462;

  public static final int similarItemClickListener = 463;

  public static final int size = 464;

  public static final int slProduct = 465;

  public static final int slot = 466;

  public static final int slotItem = 467;

  public static final int storeDetails = 469;

  /**
   * The values jump from 469 to 472, past two numbers that no field here holds.
   */
  public static final int stripData = 472;

  public static final int subIssue = 473;

  public static final int subSectionsArray = 474;

  public static final int subTextHeading = 475;

  public static final int subType = 476;

  public static final int substituteCountText = 477;

  public static final int substituteTag = 478;

  public static final int substitutesCount = 479;

  public static final int supportedPaymentIcons = 481;

  public static final int tag = 482;

  public static final int tagData = 483;

  public static final int test = 484;

  public static final int testModel = 485;

  public static final int testRequirement = 486;

  public static final int textLabel = 487;

  public static final int textName = 488;

  public static final int therapyName = 489;

  public static final int thumbnailClick = 490;

  public static final int tileGradient = 491;

  public static final int tileImage = 492;

  public static final int tileItem = 493;

  public static final int title = 494;

  public static final int titleListener = 495;

  public static final int titles = 496;

  public static final int topic = 497;

  public static final int totalAmount = 498;

  public static final int typedUpiVpa = 500;

  public static final int unavailableModel = 501;

  public static final int unserviceableText = 502;

  /**
   * The names from variant (503) through variantType (524) carry their own ids. For example,
   * variantIsFromFlip (515) and isFromFlip (198) are set separately on a binding that declares
   * both.
   */
  public static final int variant = 503;

  public static final int variantAdapterCallback = 504;

  public static final int variantClickListener = 505;

  public static final int variantCtaCallback = 506;

  public static final int variantCtaProperty = 507;

  public static final int variantHideCTAsAndQuantity = 508;

  public static final int variantImage = 509;

  public static final int variantIsDisplayZeroFirst = 510;

  public static final int variantIsFlipHorizontalVariant = 511;

  public static final int variantIsFlipItemLevel = 512;

  public static final int variantIsFromBottomSheet = 513;

  public static final int variantIsFromCart = 514;

  public static final int variantIsFromFlip = 515;

  public static final int variantIsFromOrderDetails = 516;

  public static final int variantIsInVoiceGenerated = 517;

  public static final int variantIsQtySelectorDisabled = 518;

  public static final int variantItem = 519;

  public static final int variantPosition = 520;

  public static final int variantShowPricePerUnitWithPrice = 521;

  public static final int variantShowTotal = 522;

  public static final int variantText = 523;

  public static final int variantType = 524;

  public static final int vaultPatientListModel = 525;

  public static final int viewAllCallback = 526;

  public static final int viewAllOffersCallBack = 527;

  public static final int viewReportListener = 528;

  public static final int viewType = 529;

  public static final int walletData = 531;

  public static final int walletDetailsCart = 532;

  public static final int walletInfo = 533;

  public static final int warningMessage = 534;

  public static final int warningText = 535;

  /**
   * width ends the block in character-code order. Every field after it takes the next number in
   * sequence instead of a sorted place.
   */
  public static final int width = 536;

  /**
   * By name, adapterItemClick would sit between adapterCallback (6) and addressData (7). Its value
   * of 537 shows that ids from here on follow declaration order.
   */
  public static final int adapterItemClick = 537;

  public static final int saveForLaterClickCallback = 538;

  /**
   * saveForLaterCoachCalled (539), saveForLaterClickCallback (538) and saveForLaterCallback (397)
   * are unrelated ids despite their shared prefix.
   */
  public static final int saveForLaterCoachCalled = 539;

  /** The variables of layout_horizontal_filters_item, whose binding came later. */
  public static final int crossCallback = 540;

  /**
   * filterText (541) and filterData (121) are separate variables, so a layout reading one is not
   * updated by the other.
   */
  public static final int filterText = 541;

  /** The variables of the diagnostic patient screens, whose bindings came later. */
  public static final int handler = 542;

  /**
   * address (543) is unrelated to addressData (7), addressDetails (8) and addressText (11). A
   * layout declaring address is reached only through this id.
   */
  public static final int address = 543;

  /**
   * showAddress (544) and showChangeAddress (545) are set independently; neither one implies the
   * other.
   */
  public static final int showAddress = 544;

  public static final int showChangeAddress = 545;

  /**
   * fragment (546) is one more id in the consecutive run from 537 to 547.
   */
  public static final int fragment = 546;

  /**
   * 547 is the highest value in this class. setVariable switches on the number alone, so every
   * constant here must keep a value distinct from all the others.
   */
  public static final int backPressHandler = 547;
}
