/*
 * Gathers the app's shared static helpers: date text and comparison, dp and px conversion, toasts
 * and dialogs, request bodies for the medicine and diagnostics carts, share and dial intents,
 * analytics event maps, and a long run of feature switches. Many switches go through
 * getFirebaseObjectForKey, which parses one Remote Config string into a JSONObject, and
 * getValueForKeyInsideFirebaseJsonObject, which reads one key from it with a default; the wrappers
 * then cast the result to int or boolean. Several helpers read and write process-wide singletons
 * and preference keys, such as the checkout flow model, the diagnostics cart and the search funnel
 * ids, so their results depend on what earlier screens stored. The nested DatePickerFragment keeps
 * the picked refill start date in static state, and setRefillFormat clears it.
 */
package com.quavinor.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.analytics.managers.SourceEventManager;
import com.quavinor.analytics.managers.SourceEventParams;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.OfferTooltipWindow;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.database.DiagnosticCartDbManager;
import com.quavinor.database.room.AppDatabase;
import com.quavinor.diagnostics.model.BasicRequestItem;
import com.quavinor.diagnostics.model.DiagnosticSyncCartRequestModel;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.LabDetails;
import com.quavinor.diagnostics.model.cartmodel.PreviousTestDetails;
import com.quavinor.diagnostics.model.database.DiagnosticCartData;
import com.quavinor.diagnostics.ui.SelectMultiplePatientsDialog;
import com.quavinor.enums.CtaDetailsTypes;
import com.quavinor.enums.EmptySearchType;
import com.quavinor.enums.PermissionValues;
import com.quavinor.enums.Property;
import com.quavinor.enums.PropertyCta;
import com.quavinor.enums.Section;
import com.quavinor.enums.UploadRxRadioButton;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.helper.web.LoyaltyPreferenceHelper;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.interfaces.ApiCompletedListener;
import com.quavinor.interfaces.ToolTipWindowClick;
import com.quavinor.models.ChangeLabRequestModel;
import com.quavinor.models.ChatBotInteractions;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.DiagnosticCatalogConfigModel;
import com.quavinor.models.DiscountInfoStripModel;
import com.quavinor.models.EmptySearchModel;
import com.quavinor.models.FindingMethodModel;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.ImageModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.models.OtcProductListModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PdpDetailsModel;
import com.quavinor.models.QuickCheckoutCard;
import com.quavinor.models.RxInfoDetails;
import com.quavinor.models.SubTextBifurcation;
import com.quavinor.models.UnauthorizedCartRequestModel;
import com.quavinor.models.lpcardmodel.FirebaseColorAttribute;
import com.quavinor.models.lpcardmodel.FirebaseColorAttributeKt;
import com.quavinor.models.lpcardmodel.LoyaltyProgram;
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.neworderflow.neworderdetails.model.ReorderModel;
import com.quavinor.neworderflow.pastmedicines.view.PastMedicinesActivity;
import com.quavinor.neworderflow.prescription.model.UploadDimensionModel;
import com.quavinor.offers.model.OffersData;
import com.quavinor.otc.model.CartCountModel;
import com.quavinor.otc.model.CartData;
import com.quavinor.otc.model.CartModel;
import com.quavinor.otc.model.DamImages;
import com.quavinor.otc.model.FilterItemModel;
import com.quavinor.otc.model.FilterTypeModel;
import com.quavinor.otc.model.OtcProductDetailModel;
import com.quavinor.otc.model.Warning;
import com.quavinor.ufp.paymentstatus.EnumPaymentStatusType;
import com.quavinor.ui.activities.CartActivity;
import com.quavinor.ui.activities.CommonWebActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.webview.view.WebViewIntegrationActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.ui.activities.StaticPagesActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutCartBottomBarBinding;
import com.renvovia.rxpal.databinding.LayoutCustomSearchBinding;
import com.renvovia.rxpal.databinding.LayoutNoMedicineFoundBinding;
import com.renvovia.rxpal.databinding.WalletCustomLayoutToolTipBinding;
import com.obromex.android.sdk.oAuth.CodeVerifierUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.net.URI;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Holds only static helpers; its public static fields are not final, so any caller can change them
 * and every other reader sees the change.
 */
public class Commons {
    /**
     * Log tag used by createDirIfNotExists; the canonical name is the fully qualified class name.
     */
    public static final String TAG = Commons.class.getCanonicalName();
    /**
     * Type keys kept as non-final statics, so code that compares against them sees whatever value
     * was assigned last.
     */
    public static String MEDICAL_ORDER_TYPE = "medicalOrderType";
    public static String DIAGNOSTIC_TYPE = "diagnosticType";
    public static String SUBSCRIPTION_TYPE = "subscriptionType";
    /**
     * Default of orderType, the value for listing every kind of order.
     */
    public static final String ALL_TYPE = "all";
    /**
     * Keys for bundles passed between diagnostics screens; the sending and the receiving screen
     * must use the same text.
     */
    public static final String BUNDLE_DAIGNSOTIC_IMAGE_SELECTION = "bundle:diagnostic:image:selection";
    public static final String BUNDLE_PACKAGE_MARKETPLACE_SELECTION = "bundle:package:marketplace:selection";
    /**
     * Keys under which a diagnostics reorder passes its id, its city id and whether it is
     * available to the next screen.
     */
    public static final String DIAGNOSTIC_REORDER_ID = "diagnostic:reorder:id";
    public static final String DIAGNOSTIC_REORDER_CITY_ID = "diagnostic:reorder:city:id";
    public static final String DIAGNOSTIC_REORDER_ISAVAILABLE = "diagnostic:reorder:isavailable";
    /**
     * Request code for a result callback; it has to differ from any other request code handled by
     * the same activity.
     */
    public static final int REQUEST_PATIENT_NAME = 1101;
    /**
     * The part of the order details screen that its "order:type" extra asks for.
     */
    public static final String ORDER_TYPE_DETAILS = "details";
    /**
     * Other values of the same order:type extra.
     */
    public static final String ORDER_TYPE_TRACKING = "tracking";
    public static final String ORDER_TYPE_SUMMARY = "summary";
    public static final String ORDER_TYPE_OTC = "otc";
    /**
     * The order list a screen of old orders shows, set before it opens.
     */
    public static String orderType = ALL_TYPE;
    /**
     * The screen an order was cancelled from, for the cancellation event.
     */
    public static String orderCancelSource;

    /**
     * Process-wide flags for the save-for-later flow; nothing in this class reads or resets them,
     * so whoever sets one must clear it.
     */
    public static boolean SAVE_FOR_LATER_CART_DELETE_CALLED = false;
    public static boolean SAVE_FOR_LATER_CART_ICON_CALLED = false;

    /**
     * Today in the device's time zone as 'yyyy-MM-dd'; Locale.ENGLISH keeps the digits ASCII
     * whatever the device language. createChangedNddDifference uses this as its fallback base
     * date.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
    }

    /**
     * A non-empty URL wins and opens CommonWebActivity with the URL and title; otherwise
     * StaticPagesActivity opens and picks its content from the int type alone, so the title is not
     * passed in that case.
     */
    public static void callStaticWebPages(Context context, int staticPageType, String staticPageTitle, String webUrl) {
        if (!TextUtils.isEmpty(webUrl)) {
            Intent webIntent = new Intent(context, CommonWebActivity.class);
            webIntent.putExtra("key:web:url", webUrl);
            webIntent.putExtra("key:web:title", staticPageTitle);
            context.startActivity(webIntent);
        } else {
            Intent staticPageIntent = new Intent(context, StaticPagesActivity.class);
            staticPageIntent.putExtra(StaticPagesActivity.TYPE, staticPageType);
            context.startActivity(staticPageIntent);

        }
    }

    /**
     * Labels an order date given as 'yyyy-MM-dd': 'Placed Today', 'Placed Yesterday', or 'Placed
     * on ' followed by day, short month and year. Only ParseException is caught, so time must not
     * be null.
     */
    public static String getPlacedText(String time) {

        String placedOnText = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            // SimpleDateFormat parses leniently by default, so an out-of-range month or day rolls
            // over into a later date instead of failing; only text that does not fit the pattern
            // reaches the catch.
            Date date = sdf.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            if (Commons.ifToday(cal)) {
                placedOnText = "Placed Today";
            } else if (Commons.ifYesterday(cal)) {
                placedOnText = "Placed Yesterday";
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                placedOnText = "Placed on " + simpleDateFormat.format(cal.getTime());
            }

        } catch (ParseException e) {
            e.printStackTrace();

            // Unparseable text is still shown, after the same 'Placed on ' prefix.
            placedOnText = "Placed on " + time;
        }
        return placedOnText;
    }

    /**
     * A day in 'yyyy-MM-dd' as the lists show it: "Today", else 'dd MMM yyyy'. Text that does
     * not parse is shown as it is.
     */
    public static String getTimeText(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return Commons.ifToday(cal) ? "Today" : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
        } catch (ParseException | NullPointerException e) {
            // A null time, which makes the parse throw NullPointerException, gives an empty
            // string.
            return time == null ? "" : time;
        }
    }

    /**
     * Multiplies dp by the display density through TypedValue: 15 dp on a density-2 screen gives
     * 30 px. A null Resources falls back to the application's, so callers without a context can
     * still convert.
     */
    public static float dpToPx(int dp, Resources resources) {
        DisplayMetrics displayMetrics = resources == null ? QuaviNor.instance.getResources().getDisplayMetrics() : resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Unlike the int overload, this one has no fallback: resources must not be null.
     */
    public static float dpToPx(float dp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Uses the system display metrics rather than a context's and truncates: 45 px at density 2 is
     * 22.5, returned as 22. getDAMImageUrlWithQueryParams sends these values as image dimensions.
     */
    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }


    /**
     * Compares year, month and day of month one by one against a fresh Calendar in the default
     * time zone, so the time of day held in cal does not matter.
     */
    public static boolean ifToday(Calendar cal) {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Moving now back one DAY_OF_YEAR lets Calendar roll over month and year ends, so on the first
     * day of a month the last day of the previous month counts as yesterday.
     */
    public static boolean ifYesterday(Calendar cal) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, -1);
        return now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * True when the first 'dd/MM/yyyy' date is on or after the second; false when it is earlier or
     * either string fails to parse. DatePickerFragment passes today first to accept a birth date
     * up to today, and passes the picked date first to accept a date from today or from a minimum
     * date onward.
     */
    public static boolean isDateValid(String dateString1, String dateString2) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Date date1 = dateFormat.parse(dateString1);
            Date date2 = dateFormat.parse(dateString2);
            if (date1.compareTo(date2) > 0) {
                return true;
            } else if (date1.compareTo(date2) < 0) {
                return false;
            } else if (date1.compareTo(date2) == 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Keeps images that come from past prescriptions: no local path, a server id, and the past-Rx
     * marker equal to 1. A null or empty input gives an empty list, not null; the raw List return
     * type means callers get no element type check.
     */
    public static List filterPastRx(List<ImageModel> arrayList) {
        List<ImageModel> imageModelList = new ArrayList<>();
        if (arrayList != null && arrayList.size() > 0) {
            for (ImageModel imageModel : arrayList) {
                if (TextUtils.isEmpty(imageModel.getPath()) && !TextUtils.isEmpty(imageModel.getId()) && imageModel.isFromPastRx() == 1) {
                    imageModelList.add(imageModel);
                }
            }
        }
        return imageModelList;
    }

    /**
     * Builds the cart sync body for a user without a session from the local cart rows plus the
     * checkout singleton: promo code, whether any prescription image is uploaded, the doctor
     * consultation choice, and the wallet flow flag passed in.
     */
    public static UnauthorizedCartRequestModel getLocalCartRequestObject(List<CartData> cartArrayList, boolean isCustomWalletFlow) {

        ArrayList<UnauthorizedCartRequestModel.Product> products = new ArrayList<>();
        if (cartArrayList != null) {
            for (CartData singleCartData : cartArrayList) {
                try {
                    UnauthorizedCartRequestModel.Product product = new UnauthorizedCartRequestModel.Product();
                    // An empty id or name and a quantity of zero or less are left unset on the
                    // product instead of being sent; a row that throws before it is added is
                    // logged and skipped, and the other rows still go.
                    if (!TextUtils.isEmpty(singleCartData.getProductId())) {
                        product.setProductId(singleCartData.getProductId());
                    }
                    if (!TextUtils.isEmpty(singleCartData.getProductName())) {
                        product.setProductName(singleCartData.getProductName());
                    }
                    if (singleCartData.getQuantity() > 0) {
                        product.setQuantity(singleCartData.getQuantity());
                    }
                    products.add(product);
                } catch (Exception e) {
                    LogUtils.logError(e);
                }

            }
        }
        // A missing promo code is sent as an empty string rather than null.
        String promoCode = MedicineOtcCheckoutFlowModel.INSTANCE.getCartPromoCode();
        if (TextUtils.isEmpty(promoCode)) {
            promoCode = "";
        }
        // Both flags come from one check: any uploaded image marks the cart as having a local
        // prescription and as having a new upload. hasLocalRxAdded is sent as 1 or 0.
        boolean hasLocalRxAdded = MedicineOtcCheckoutFlowModel.INSTANCE.getUploadedImages().size() > 0;
        boolean newImageUploaded = hasLocalRxAdded;
        boolean optForDoctorConsultation = MedicineOtcCheckoutFlowModel.INSTANCE.isDoctorProgramSelected();

        UnauthorizedCartRequestModel unauthorizedCartRequestModel = new UnauthorizedCartRequestModel();
        unauthorizedCartRequestModel.setPromoCode(promoCode);
        unauthorizedCartRequestModel.setHasLocalRxAdded(hasLocalRxAdded ? 1 : 0);
        unauthorizedCartRequestModel.setNewImageUploaded(newImageUploaded);
        unauthorizedCartRequestModel.setOptForDoctorConsultation(optForDoctorConsultation);
        unauthorizedCartRequestModel.setProducts(products);
        unauthorizedCartRequestModel.setCustomWalletFlow(isCustomWalletFlow);
        return unauthorizedCartRequestModel;
    }

    /**
     * Builds the diagnostics cart sync body from the local cart rows, two stored preferences, the
     * selected lab and the prescription image names held by the diagnostics cart singleton.
     */
    public static DiagnosticSyncCartRequestModel getDiagnosticLocalCartRequestObject(
            List<DiagnosticCartData> cartArrayList) {

        ArrayList<DiagnosticSyncCartRequestModel.Product> products = new ArrayList<>();
        if (cartArrayList != null) {
            for (DiagnosticCartData singleCartData : cartArrayList) {
                try {
                    DiagnosticSyncCartRequestModel.Product product = new DiagnosticSyncCartRequestModel.Product();
                    product.setItem_id(singleCartData.getItemId());
                    // A patient count of zero or less is sent as 1, so each item is booked for at
                    // least one patient.
                    product.setPatient_quantity(singleCartData.getItemPatientCount() > 0 ? singleCartData.getItemPatientCount() : 1);
                    if (!TextUtils.isEmpty(singleCartData.getItemType())) {
                        product.setItem_type(singleCartData.getItemType());
                    }
                    products.add(product);
                } catch (Exception e) {
                    LogUtils.logError(e);
                }

            }
        }

        DiagnosticSyncCartRequestModel syncCartRequestModel = new DiagnosticSyncCartRequestModel();

        // previous_test_details holds a JSON array of PreviousTestDetails; it is attached only
        // when it parses to a non-empty list. The text must be valid JSON, since Gson's exception
        // is not caught here.
        String previousTestDetails = PreferenceHelper.getString("previous_test_details");
        if (!TextUtils.isEmpty(previousTestDetails)) {
            Gson gson = new Gson();
            ArrayList<PreviousTestDetails> previousTestDetailsList = gson.fromJson(previousTestDetails, new TypeToken<List<PreviousTestDetails>>() {
            }.getType());
            if (previousTestDetailsList != null && !previousTestDetailsList.isEmpty()) {
                syncCartRequestModel.previousTestDetails = previousTestDetailsList;
            }
        }

        // A timestamp of zero or less counts as no selection and leaves the field unset.
        long timestamp = PreferenceHelper.getLong("recommendation_selection_timestamp");
        if (timestamp > 0) {
            syncCartRequestModel.recommendationSelectionTimestamp = timestamp;
        }

        // The selected lab goes in by id and mce id; the image names are copied into a new list,
        // so later changes to the singleton's list do not reach this request.
        LabDetails labDetails = new LabDetails();
        labDetails.setItem_id(SelectedLabHelper.getInstance().getSelectedLabId());
        labDetails.setMce_id(SelectedLabHelper.getInstance().getSelectedLabMceId());
        ArrayList<String> imageNames = new ArrayList<>();
        if (!DiagnosticsSingleTonCart.INSTANCE.getDiagnosticImageNames().isEmpty()) {
            imageNames.addAll(DiagnosticsSingleTonCart.INSTANCE.getDiagnosticImageNames());
        }
        syncCartRequestModel.setRxImageArray(imageNames);
        syncCartRequestModel.setLab_details(labDetails);
        syncCartRequestModel.setProducts(products);
        return syncCartRequestModel;
    }

    /**
     * Asks which labs can take these tests, sending the currently selected lab id with them.
     */
    public static ChangeLabRequestModel getAvailableLabsRequestModel(ArrayList<DiagnosticsBaseModel> tests) {

        ChangeLabRequestModel availableLabsRequestModel = new ChangeLabRequestModel();

        availableLabsRequestModel.setSelected_lab_id(SelectedLabHelper.getInstance().getSelectedLabId());
        availableLabsRequestModel.setTests(convertBaseModelToBaseRequestItem(tests));

        return availableLabsRequestModel;
    }

    /**
     * Unlike getAvailableLabsRequestModel, the lab goes into lab details by the given id, and
     * selected_lab_id is not set.
     */
    public static ChangeLabRequestModel getChangeLabRequestModel(int labId, ArrayList<DiagnosticsBaseModel> tests) {

        ChangeLabRequestModel changeLabRequestModel = new ChangeLabRequestModel();

        LabDetails labDetails = new LabDetails();
        labDetails.setItem_id(labId);

        changeLabRequestModel.setLab_details(labDetails);
        changeLabRequestModel.setTests(convertBaseModelToBaseRequestItem(tests));
        return changeLabRequestModel;
    }

    /**
     * Keeps only each test's id and type, in input order. tests must not be null, since the loop
     * reads it directly.
     */
    public static ArrayList<BasicRequestItem> convertBaseModelToBaseRequestItem(
            ArrayList<DiagnosticsBaseModel> tests) {

        ArrayList<BasicRequestItem> requestItemArrayList = new ArrayList<>();

        for (DiagnosticsBaseModel model : tests) {
            BasicRequestItem basicRequestItem = new BasicRequestItem();

            basicRequestItem.setItem_id(model.getItemId());
            basicRequestItem.setItem_type(model.getItemType());
            requestItemArrayList.add(basicRequestItem);
        }
        return requestItemArrayList;

    }

    /**
     * Builds the one-element array of order info notes. orderInfoType is 2 when
     * proxyCheckUserNotes holds and 1 otherwise; the notes key is added only for non-empty text.
     */
    public static JSONArray addPatientInfoNotes(String prescriptionNotes) {
        JSONObject root = new JSONObject();
        JSONArray jsonArrayNotes = new JSONArray();
        try {
            if (proxyCheckUserNotes()) {
                root.put("orderInfoType", 2);
            } else {
                root.put("orderInfoType", 1);
            }
            if (!TextUtils.isEmpty(prescriptionNotes))
                root.put("orderInfoNotes", prescriptionNotes);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The object goes into the array even if a put failed, so the array always has exactly one
        // element.
        jsonArrayNotes.put(root);
        return jsonArrayNotes;
    }

    /**
     * Reads UploadRxRadioButton.RADIO_UPLOAD_RX at call time and compares it with 2, so the answer
     * follows whatever that member holds then.
     */
    public static boolean proxyCheckUserNotes() {
        return (UploadRxRadioButton.RADIO_UPLOAD_RX == 2);
    }


    /**
     * Each image passes through a HashSet first, so images equal by ImageModel's equals and
     * hashCode are sent once, and the input order is lost. Each entry becomes an object with the
     * single key imageId. fromPastRx must not be null.
     */
    public static JSONArray getPastImageIdsJsonArray(List<ImageModel> fromPastRx) {

        Set<ImageModel> rxImages = new HashSet<>(fromPastRx);
        JSONArray array = new JSONArray();
        for (ImageModel imageModel : rxImages) {
            JSONObject object = null;

            try {
                object = new JSONObject();
                object.put("imageId", imageModel.getId());
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return array;
    }

    /**
     * The same shape for integer ids under a caller-chosen key: for key 'id' and [3, 3, 7] the
     * array holds {"id":3} and {"id":7} once each, in hash order. valueList must not be null.
     */
    public static JSONArray getJSONArrayFromList(String keyName, List<Integer> valueList) {
        Set<Integer> idList = new HashSet<>(valueList);
        JSONArray array = new JSONArray();
        for (Integer id : idList) {
            JSONObject object = null;

            try {
                object = new JSONObject();
                object.put(keyName, id);
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return array;
    }

    /**
     * Any exception while building or showing the toast is logged instead of thrown, so a call
     * with a stale context does not crash the caller.
     */
    public static void toastShort(Context context, String message) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Nothing is shown for a null or empty message; matches("") is true only for the empty string,
     * so a message of spaces still shows.
     */
    public static void toastLong(Context context, String message) {
        try {
            if (message == null || message.matches("")) {
                return;
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * A null error becomes a generic one. The error's message is shown when present, else the text
     * of its code. Throwable is caught so a failing toast cannot break the error path that called
     * it.
     */
    public static void toastError(final Context context, PeErrorModel error, final boolean isShort) {

        try {
            if (error == null) {
                error = new PeErrorModel(PeErrorCodes.GENERIC);
            }
            String text = !TextUtils.isEmpty(error.getErrorMessage()) ? error.getErrorMessage() : error.getCode().toString();
            Toast.makeText(context, text, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        } catch (Throwable throwable) {
            LogUtils.logError(throwable);
        }

    }

    /**
     * The window token comes from the activity's focused view when there is one, else from
     * contentView; a failing focus lookup also falls back to contentView.
     */
    public static void hideKeyBoard(final Activity activity, View contentView) {

        try {
            View focusView = activity.getCurrentFocus();
            if (focusView != null) {
                contentView = focusView;
            }
        } catch (Exception e) {
            // fall back to the passed view
        } finally {
            // Runs in finally so the hide is tried in every case; a null contentView with no
            // focused view ends in the log, not a crash.
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }


    }

    /**
     * Maps either of two product parcels onto one PDP model; any other type, or null, gives an
     * empty model. A listing product passes its discount percent as text, while a cart item gets
     * the rupee difference between amount and sale price.
     */
    public static PdpDetailsModel getOtcModel(Parcelable parcelable) {
        PdpDetailsModel pdpDetailsModel = new PdpDetailsModel();
        if (parcelable instanceof OtcProductListModel.Product) {
            OtcProductListModel.Product itemDataModel = (OtcProductListModel.Product) parcelable;
            pdpDetailsModel.setName(itemDataModel.getName());
            pdpDetailsModel.setQuantity(itemDataModel.getQuantity());
            pdpDetailsModel.setCostPrice(itemDataModel.getMrpDecimal());
            pdpDetailsModel.setSalePrice(itemDataModel.getSalePriceDecimal());
            String discount = String.valueOf(itemDataModel.getDiscountPercent());
            pdpDetailsModel.setDiscountDecimal(discount);
            pdpDetailsModel.setManufacturer(itemDataModel.getManufacturer());

            return pdpDetailsModel;
        }
        if (parcelable instanceof CartModel.Item_) {
            CartModel.Item_ cartDataModel = (CartModel.Item_) parcelable;
            pdpDetailsModel.setName(cartDataModel.getName());
            pdpDetailsModel.setQuantity(cartDataModel.getQuantity());
            // Example: amount '120' and sale price '99.5' give a discount of '20.50'. Prices that
            // do not parse count as 0 through convertStringToFloat.
            float mrp = convertStringToFloat(cartDataModel.getAmountDecimal());
            float salePrice = convertStringToFloat(cartDataModel.getSalePriceDecimal());
            float discount = (mrp - salePrice);
            pdpDetailsModel.setDiscountDecimal(roundOffToTwoDecimals(discount));
            pdpDetailsModel.setCostPrice(cartDataModel.getAmountDecimal());
            pdpDetailsModel.setSalePrice(cartDataModel.getSalePriceDecimal());
            pdpDetailsModel.setManufacturer(cartDataModel.getManufacturer());
        }

        return pdpDetailsModel;
    }

    /**
     * Unboxes an Integer, with 0 for null.
     */
    public static int safeInt(Integer first) {
        if (first == null) {
            return 0;
        }
        return first;
    }


    /**
     * Share of the view's area that is on screen, from 0 to 1: a 100 by 200 view with 100 by 50
     * visible gives 5000 / 20000 = 0.25. getGlobalVisibleRect returns false when no part is
     * visible, which gives 0.
     */
    public static float getFractionOfVisibleMedicineUnit(View view) {
        float percent = 0f;
        try {
            Rect viewRect = new Rect();
            boolean isVisible = view.getGlobalVisibleRect(viewRect);
            if (!isVisible) {
                return percent;
            }
            // Areas are computed as long so the product of large sides does not overflow int.
            long totalViewArea = (long) view.getHeight() * view.getWidth();
            long visibleViewArea = (long) viewRect.height() * viewRect.width();
            percent = ((float) visibleViewArea / totalViewArea);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return percent;
    }

    /**
     * Returns the height in pixels of the part of the view that is on screen, or 0 when none of it
     * is visible or the lookup throws.
     */
    public static float getClippedRectHeightOfView(View view) {
        float percent = 0f;
        try {
            Rect viewRect = new Rect();
            boolean isVisible = view.getGlobalVisibleRect(viewRect);
            if (!isVisible) {
                return percent;
            }

            percent = viewRect.height();
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return percent;
    }

    /**
     * Sets height and alpha from one fraction: 0.4 of a 300 px total gives 120 px at alpha 0.4. A
     * negative result gives height 0, and the view is made VISIBLE in every case, even at height
     * 0.
     */
    public static void expandOrCollapseViewWithAlpha(ViewGroup viewGroup, float percentShown, int totalHeight) {
        viewGroup.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        int newHeight = (int) (totalHeight * percentShown);
        params.height = newHeight > 0 ? newHeight : 0;
        viewGroup.setAlpha(percentShown);
        viewGroup.setLayoutParams(params);
    }

    /**
     * Plays the horizontal shake animation on the view and vibrates for the given number of
     * milliseconds. Devices from API 26 get a one-shot VibrationEffect at default amplitude; older
     * ones use the duration call.
     */
    public static void shakeAndVibrateView(final Context context, View view, long milisecond) {

        // Zero means the default of 500 ms; a negative time makes createOneShot throw, which the
        // catch logs.
        if (milisecond == 0) {
            milisecond = 500;
        }
        try {
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake_horizontal);
            view.startAnimation(shake);
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milisecond, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(milisecond);
            }
        } catch (Throwable throwable) {
            LogUtils.logError(throwable);
        }

    }

    /**
     * Nothing changes when the theme is missing or the chosen colour string does not parse.
     */
    public static void setThemeColorInLP(TextView txt, View backgroundSelectedView, final boolean isDark) {
        // Both views get the same colour, picked by isDark from the theme's dark or light string.
        // Color.parseColor throws IllegalArgumentException on text it cannot read, and the catch
        // logs it.
        FirebaseColorAttribute firebaseColorAttribute = FirebaseColorAttributeKt.getColorAttributeTheme();
        if (firebaseColorAttribute != null && firebaseColorAttribute.getTheme() != null) {
            FirebaseColorAttribute.Theme theme = firebaseColorAttribute.getTheme();
            String colorCode = isDark ? theme.getDark() : theme.getLight();
            try {
                if (txt != null)
                    txt.setTextColor(Color.parseColor(colorCode));
                if (backgroundSelectedView != null) {
                    backgroundSelectedView.setBackgroundColor(Color.parseColor(colorCode));
                }
            } catch (RuntimeException e) {
                LogUtils.logError(e);
            }
        }
    }

    /**
     * Same as setThemeColorInLP, but the theme comes from the lookup for the given user status.
     */
    public static void setThemeColorForSpecificPageInLP(TextView txt, View backgroundSelectedView, final boolean isDark, final int userStatus) {
        FirebaseColorAttribute firebaseColorAttribute = FirebaseColorAttributeKt.getColorAttributeTheme(userStatus);
        if (firebaseColorAttribute != null && firebaseColorAttribute.getTheme() != null) {
            FirebaseColorAttribute.Theme theme = firebaseColorAttribute.getTheme();
            String colorCode = isDark ? theme.getDark() : theme.getLight();
            try {
                if (txt != null)
                    txt.setTextColor(Color.parseColor(colorCode));
                if (backgroundSelectedView != null) {
                    backgroundSelectedView.setBackgroundColor(Color.parseColor(colorCode));
                }
            } catch (RuntimeException e) {
                LogUtils.logError(e);
            }
        }
    }


    /**
     * Returns the web page URL for a known key, read from the web_view_transition_urls config
     * object under the key of the same name. Keys outside the switch give an empty string, and so
     * does a missing entry whatever its per-case default, because null turns into an empty string
     * at the end. A null key makes the String switch throw NullPointerException, and an entry that
     * is not a string makes the cast throw.
     */
    public static String getWebViewIntegrationUrl(String key) {
        String value = null;
        switch (key) {
            case "medicine_otc_order_details":
            case "medicine_otc_order_details_v5": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, "");
                break;
            }
            case "diagnostics_order_details": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, "");
                break;
            }
            case "dx_cart": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
            case "manage_address_page": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, "");
                break;
            }
            case "delivery_pref": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
            case "cart": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }

            case "select_city_page": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, "");
                break;
            }
            case "upload_rx_page": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
            case "medicine_order_thank_you": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
            case "diagnostics_order_thank_you": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
            case "diagnostics_order_details_old": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
            case "doc_consult_page": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, "");
                break;
            }
            case "dx_patient_detail": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
            case "order_history_medicine_otc": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, "");
                break;
            }
            case "order_history_diagnostics": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, "");
                break;
            }
            case "upload_rx_atc": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
            case "wallet_section": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, "");
                break;
            }
            case "health_trends": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, "");
                break;
            }
            case "refer_and_earn_section": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, "");
                break;
            }
            case "chat_bot_intent_topic": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
            case "chat_bot_history": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
            case "chat_bot_intent": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
            case "customer_support_feedback":
            case "payment_instrumentation": {
                value = (String) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_urls"), key, null);
                break;
            }
        }
        // Null, from a missing config entry or an unknown key, becomes an empty string, so callers
        // check with isEmpty rather than for null.
        if (value != null) {
            return value;
        }
        return "";
    }

    /**
     * A URL stored under dx_pwa_webIntegration_url overrides the default, which is the web
     * integration base URL followed by '/diag-pwa/cart'.
     */
    public static String pwaDebugBaseUrl() {
        String baseUrl = PreferenceHelper.getString("dx_pwa_webIntegration_url");
        if (!TextUtils.isEmpty(baseUrl)) {
            return baseUrl;
        }

        return WebHelper.RequestUrl.getWebIntegrationBaseURL() + "/diag-pwa/cart";

    }

    /**
     * Builds the analytics map of permission states: the camera permission is read at call time
     * through PermissionRequestHandler, and storage is reported as granted in every case. The keys
     * come from string resources.
     */
    public static Map addPermissionCheckForCleverTap(Activity activity) {
        Map hashMap = new HashMap();
        int writeResult = PermissionRequestHandler.checkRequestPermission(activity,
                Manifest.permission.CAMERA);
        boolean isCameraGranted = writeResult == PackageManager.PERMISSION_GRANTED;
        hashMap.put(activity.getString(R.string.ct_camera_permission), (isCameraGranted ? PermissionValues.GRANTED : PermissionValues.DENIED).getValue());
        hashMap.put(activity.getString(R.string.ct_storage_permission), PermissionValues.GRANTED.getValue());
        return hashMap;
    }
    /**
     * Caching is on only when the android_js_caching flag in web_view_transition_config is true
     * and the ab_js_caching experiment value is 1; without that object or its value key the answer
     * is false.
     */
    public static boolean getJsCacheFlag() {
        Boolean isFirebaseFlagEnabled = (Boolean) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("web_view_transition_config"), "android_js_caching", false);
        JSONObject abObject = getFirebaseObjectForKey("ab_js_caching");
        if (abObject != null && abObject.has("value")) {
            // The experiment value must be a JSON integer; another type makes the Integer cast
            // throw.
            Boolean isAbEnabled = (Integer) getValueForKeyInsideFirebaseJsonObject(abObject, "value", 0) == 1;
            return isFirebaseFlagEnabled && isAbEnabled;
        }
        return false;
    }


    /**
     * Checks a stricter pattern than isValidEmail: a local part of letters, digits, '_', '-' and
     * '+' in dot-separated groups, a domain of dot-separated labels, and a last label of at least
     * two letters, so a domain with no dot fails. emailText must not be null.
     */
    public static boolean validateEmail(String emailText) {
        String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        return emailText.matches(regex) && emailText.length() > 0;
    }

    /**
     * Only the length is compared with validLength; the characters are not checked.
     */
    public static boolean isValidPhoneNumber(CharSequence str, int validLength) {
        return validLength == str.length();
    }

    /**
     * Makes sure the app-specific DCIM folder on external storage exists; getExternalFilesDir
     * returns null when that storage is not available, and that case is logged like a failed
     * mkdirs. checkIfImageFileExits looks for images in the same folder.
     */
    public static void createDirIfNotExists() {
        File ImageDir = QuaviNor.instance.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (ImageDir == null || (!ImageDir.exists() && !ImageDir.mkdirs())) {
            LogUtils.e(TAG, "Problem creating Image folder");
        }
    }




    /**
     * Joins pack entries into display text. With two or more entries each non-empty one gets a
     * bullet and a space, and entries are separated by newlines; a single entry comes back as it
     * is, without a bullet. An empty last entry still leaves the newline before it, so the text
     * can end with a newline. The builder becomes a plain String, so no styling survives.
     */
    public static String addBulletPointstoText(List<String> packOf) {
        if (packOf != null && !packOf.isEmpty()) {
            int lenght = packOf.size();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            if (lenght > 1) {
                for (int i = 0; i < packOf.size(); i++) {
                    String pointText = packOf.get(i);
                    if (!TextUtils.isEmpty(pointText)) {
                        SpannableString spannableString = new SpannableString(pointText);
                        // Null or empty entries are skipped, but the index check uses the full
                        // size, so the separator is decided by position, not by the next kept
                        // entry.
                        stringBuilder.append('\u2022').append(" ").append(spannableString);
                        if (i < packOf.size() - 1) {
                            stringBuilder.append("\n");
                        }
                    }
                }
            } else {
                if (packOf.get(0) != null) {
                    stringBuilder.append(packOf.get(0));
                }
            }


            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * The same joining for warning texts, without bullets. With two or more entries no element may
     * be null, since getText is called on each; a single null entry gives an empty string.
     */
    public static String convertWarningListToText(List<Warning> packOf) {
        if (packOf != null && !packOf.isEmpty()) {
            int lenght = packOf.size();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            if (lenght > 1) {
                for (int i = 0; i < packOf.size(); i++) {
                    // A warning whose text is empty is skipped, but the newline after an earlier
                    // entry stays, as in addBulletPointstoText.
                    String pointText = packOf.get(i).getText();
                    if (!TextUtils.isEmpty(pointText)) {
                        stringBuilder.append(pointText);
                        if (i < packOf.size() - 1) {
                            stringBuilder.append("\n");
                        }
                    }
                }
            } else {
                if (packOf.get(0) != null) {
                    stringBuilder.append(packOf.get(0).getText());
                }
            }
            return stringBuilder.toString();
        }
        return "";
    }


    /**
     * Asks the media scanner to index the new file so it shows up for gallery apps; the broadcast
     * is posted to the UI thread of the activity and any failure is logged.
     */
    public static void sendNewFileBroadcast(Activity context, final File file) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri uri = Uri.fromFile(file);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    context.sendBroadcast(mediaScanIntent);
                } catch (Exception e) {
                    LogUtils.logError(e);
                }
            }
        });
    }

    /**
     * Builds, colours and shows a two-button dialog and returns it, or null when the activity is
     * finishing or any step throws. The context must be an Activity: the cast sits inside the try,
     * so any other context gives null. Both buttons report to the same listener, which tells them
     * apart by its which argument.
     */
    public static AlertDialog createDialog(
            Context context,
            String title,
            String message, String positiveText, String negativeText, DialogInterface.OnClickListener onClickListener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            if (title != null) {
                builder.setTitle(title);
            }

            builder.setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(positiveText, onClickListener)
                    .setNegativeButton(negativeText, onClickListener);

            AlertDialog dialog = builder.create();
            // A dialog shown over a finishing activity would fail to attach its window, so it is
            // only shown while the activity is alive.
            if (!((Activity) context).isFinishing()) {
                // Button colours are set in the show listener because AlertDialog creates its
                // buttons only when shown; getButton returns null before then.
                dialog.setOnShowListener(dialogInterface -> {
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    positiveButton.setTextColor(ContextCompat.getColor(context, R.color.color_primary));
                    negativeButton.setTextColor(ContextCompat.getColor(context, R.color.color_primary_text));
                });

                dialog.show();
                return dialog;
            }
            return null;
        } catch (Exception e) {
            LogUtils.logError(e);
            return null;
        }
    }

    /**
     * The same dialog without button colours and without a catch: a non-Activity context throws
     * ClassCastException to the caller, and a finishing activity gives null.
     */
    public static AlertDialog createPermissionDialog(
            Context context,
            String title,
            String message, String positiveText, String negativeText, DialogInterface.OnClickListener onClickListener) {
        AlertDialog dialog = null;


        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (title != null) {
            builder.setTitle(title);
        }

        builder.setMessage(message)
                .setCancelable(true)
                .setPositiveButton(positiveText, onClickListener)
                .setNegativeButton(negativeText, onClickListener);

        dialog = builder.create();
        // The dialog is shown here only when the activity is not finishing; the caller gets null
        // otherwise and must check.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        } else {
            dialog = null;
        }

        return dialog;
    }

    /**
     * Builds the dialog without showing it, or returns null when the activity is finishing. Theme
     * 0 makes the builder use the context's default alert theme; only the remove-product
     * confirmation, recognised by its exact message text, gets AlertDialogTheme.
     */
    public static AlertDialog getDialog(Context context, String title, String msg, String okText, String cancelText, DialogInterface.OnClickListener listener) {
        int theme = 0;
        // The message is compared with the resource text in full, so any change to either text
        // drops the special theme.
        if (context.getString(R.string.are_you_sure_you_want_to_remove_this_product).equals(msg))
            theme = R.style.AlertDialogTheme;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        if (title != null) {
            builder.setTitle(title);
        }

        builder.setMessage(msg)
                .setCancelable(true)
                .setPositiveButton(okText, listener)
                .setNegativeButton(cancelText, listener);

        AlertDialog dialog = builder.create();
        if (!((Activity) context).isFinishing()) {
            return dialog;
        }
        return null;
    }

    /**
     * Finds the next-page URL in response headers. Two header names are read, next_url and Link,
     * matched without regard to case. When both are present, the one iterated last decides, and a
     * Link header without rel=next sets the result back to null. The map is emptied while it is
     * read, so callers that need the headers again must pass a copy, as getNextPageUrl does.
     */
    public static String parseHeaderForLink(Map headers) {
        String nextUrl = null;
        Iterator it = headers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry each = (Map.Entry) it.next();
            if (each.getKey().toString().equalsIgnoreCase("next_url")) {
                try {
                    String nextUrlString = (String) each.getValue();
                    if (!TextUtils.isEmpty(nextUrlString)) {
                        if (!nextUrlString.equals("[]")) {
                            // next_url carries a path in square brackets, such as
                            // '[/list?page=2]'. The text between the last '[' and the last ']' is
                            // appended to the base URL. The value '[]' yields no
                            // URL. A value without brackets makes substring throw, which the catch
                            // turns into null.
                            nextUrlString = nextUrlString.substring(nextUrlString.lastIndexOf("[") + 1, nextUrlString.lastIndexOf("]"));
                            nextUrl = WebHelper.RequestUrl.BASE_URL_AND_VERSION + nextUrlString;
                        }
                    }
                } catch (Exception e) {
                    nextUrl = null;
                }
            } else if (each.getKey().toString().equalsIgnoreCase("Link")) {
                try {
                    // Only the unquoted text rel=next is recognised; a quoted rel value does not
                    // match and gives null.
                    String stringWithLinks = (String) each.getValue();
                    boolean containsNext = stringWithLinks.contains("rel=next");
                    if (containsNext) {
                        // For '<u1>; rel=prev, <u2>; rel=next' the text before rel=next ends with
                        // '<u2>; ', and the part between its last '<' and last '>' is u2, the URL
                        // returned.
                        nextUrl = stringWithLinks.substring(0, stringWithLinks.indexOf("rel=next"));
                        if (nextUrl.contains("<") && nextUrl.contains(">")) {
                            nextUrl = nextUrl.substring(nextUrl.lastIndexOf("<") + 1, nextUrl.lastIndexOf(">"));
                        } else {
                            nextUrl = null;
                        }
                    } else {
                        nextUrl = null;
                    }
                } catch (Exception e) {
                    nextUrl = null;
                }
            }
            // each header is consumed once it has been read
            it.remove();
        }
        return nextUrl;
    }

    /**
     * Records a bottom navigation tap, unless the destination is empty or equals the screen the
     * user is already on. One map, holding source, destination, a vertical tag and, for the
     * diagnostics tab, whether the green dot showed, goes to the interaction event and then to the
     * CleverTap and Firebase event calls. ctaType must not be null.
     */
    public static void setBottomNavEvents(String fromSource, String toDestination,
                                          Context context, String vertical, PropertyCta ctaType, boolean isGreenDotShown) {

        if (TextUtils.isEmpty(toDestination) || toDestination.equals(fromSource)) {
            return;
        }


        HashMap data = new HashMap();
        data.put(context.getString(R.string.ct_source), fromSource);
        data.put(context.getString(R.string.ct_destination), toDestination);
        // The vertical tag is derived from ctaType's type, and getVerticalTag writes it into data.
        getVerticalTag(context, data, ctaType.getType());
        if (toDestination.equals(context.getResources().getString(R.string.p_diagnostic_tests))) {
            boolean showGreenDot = isGreenDotShown;
            data.put(context.getString(R.string.ct_green_dot_shown), showGreenDot ? "Yes" : "No");
        }
        // The same data map is handed to each manager in turn, so whatever one of them adds to it
        // is seen by the later calls.
        SourceEventManager.INSTANCE.addClickParamsAndSendInteractionEvent(
                context,
                data,
                vertical,
                fromSource,
                Section.BOTTOM_NAV.getType(),
                Property.BOTTOM_NAVIGATION.getType(),
                ctaType.getType(),
                -1,
                toDestination,
                null,
                null
        );

        CleverTapManager.getInstance().makeCleverTapEvent(
                data, context.getString(R.string.l_bottom_nav));
        FirebaseEventManager.getInstance().makeFirebaseEvent(data,
                context.getString(R.string.l_bottom_nav), context);
    }

    /**
     * Writes rather than returns: a number chosen by comparing the text with vertical resource
     * strings is put into data under the vertical tag key, with 0 for no match and one shared
     * number for home and account. A null vertical throws NullPointerException, which the catch,
     * limited to missing resources, does not take.
     */
    public static void getVerticalTag(Context context, HashMap data, String vertical) {
        int verticalTag = 0;
        try {
            if (vertical.equals(context.getResources().getString(R.string.health_care))) {
                verticalTag = 2;
            } else if (vertical.equals(context.getResources().getString(R.string.diagnostics_v))) {
                verticalTag = 4;
            } else if (vertical.equals(context.getResources().getString(R.string.offers_v))) {
                verticalTag = 6;
            } else if (vertical.equals(context.getResources().getString(R.string.home_v)) || vertical.equals(
                    context.getResources().getString(R.string.account_v))) {
                verticalTag = 9;
            }
        } catch (Resources.NotFoundException e) {
            LogUtils.logError(e);
        }
        // The key is written even when nothing matched, so every event carries a vertical tag.
        data.put(context.getString(R.string.ct_item_vertical_tag), verticalTag);
    }

    /**
     * Shows the offers tooltip anchored on offersView, with the text getNudgeToolTipText picks for
     * the property.
     */
    public static void showOffersTooltip(View offersView, Property property, Context context) {
        OfferTooltipWindow tipWindow = new OfferTooltipWindow(context);
        String value = getNudgeToolTipText(property);
        tipWindow.showToolTip(offersView, value, property);
    }

    /**
     * True while the stored count of shown offer nudges is below srp_offers_nudge_count from
     * gcd_config and no nudge has been shown in this session. Without the config the limit is 0.
     */
    public static boolean checkWhetherToShowOffersToolTip() {
        int count = getSrpOffersNudgeCount();
        return PreferenceHelper.getInteger("gcd_offers_shown") < count && !PreferenceHelper.getBoolean("gcd_offer_shown_in_a_session");
    }

    /**
     * Back from a screen opened by a deep link: when its intent carries inboxclicl_deep_linking
     * and did not come through city selection, the back press goes to the parent activity if there
     * is one, or the screen just closes.
     */
    public static void deepLinkActivityBackPress(BaseActivity baseActivity) {
        if (baseActivity.getIntent() != null
                && baseActivity.getIntent().getExtras() != null &&
                baseActivity.getIntent().getExtras().containsKey("inboxclicl_deep_linking") &&
                !baseActivity.getIntent().getExtras().getBoolean("is_redirect_from_select_city", false)
        ) {

            // A screen embedded in a parent activity passes the back press up to that parent.
            if (baseActivity.getParent() != null) {
                baseActivity.getParent().onBackPressed();
            } else {
                baseActivity.finish();
            }
        } else {
            // Every other case restarts HomeActivity in a cleared task, so nothing remains behind
            // home, and this screen closes.
            Intent homeIntent = new Intent(baseActivity, HomeActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            baseActivity.startActivity(homeIntent);
            baseActivity.finish();
        }
    }


    /**
     * Animates v open to its measured height over 500 ms with a fast-out, slow-in curve. The view
     * is made visible before the animation starts.
     */
    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // The height starts at 1 px when the view becomes visible, and the animation grows it from
        // there.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Between frames the height is the target scaled by the interpolated time, for
                // example 100 px at 0.5 of a 200 px target; the last frame switches to
                // WRAP_CONTENT so the view can resize with later content changes.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(500);
        a.setInterpolator(new FastOutSlowInInterpolator());
        v.startAnimation(a);
    }

    /**
     * Buckets the screen density into the dpr value sent with image URLs: the highest of 4, 3, 2
     * and 1.5 not above it, else 1. A density of 2.625 gives '2'.
     */
    public static String getScreenDensity(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        StringBuilder screenSizeBuilder = new StringBuilder();
        if (density >= 4.0F) {
            screenSizeBuilder.append("4");
        } else if (density >= 3.0F) {
            screenSizeBuilder.append("3");
        } else if (density >= 2.0F) {
            screenSizeBuilder.append("2");
        } else if (density >= 1.5) {
            screenSizeBuilder.append("1.5");
        } else {
            screenSizeBuilder.append("1");
        }
        return screenSizeBuilder.toString();
    }

    /**
     * Labels the user's font scale: below 1.0 small, below 1.1 medium, below 1.3 large, otherwise
     * extra large; 1.15 gives 'large'. Any failure reading it counts as medium.
     */
    public static String getRelativeFontSize(Context context) {
        try {
            double fontScale = context.getResources().getConfiguration().fontScale;
            if (fontScale < 1.0) return "small";
            if (fontScale < 1.1) return "medium";
            if (fontScale < 1.3) return "large";
            return "extra large";
        } catch (Exception exception) {
            return "medium";
        }
    }

    /**
     * Opens the dialer with ACTION_DIAL, which needs no call permission, so the user still taps to
     * place the call. A null activity does nothing and failures are logged.
     */
    public static void callIntent(Activity activity, String number) {
        if (activity != null) {
            try {
                // The given number wins; without one, the selected city's customer care number is
                // used, and with neither the dialer opens with an empty number.
                String mobileNumber = TextUtils.isEmpty(number) ? SelectedCityHelper.getInstance().getSelectedCity().getCustomerCareNumber() : number;
                Intent callIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (TextUtils.isEmpty(mobileNumber) ? "" : mobileNumber)));
                activity.startActivity(callIntent);
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
    }

    /**
     * Whole days from a base date to nnd: nnd is parsed with inputFormat ('dd MMM, yyyy' by
     * default), the base cndDefault with its own format ('yyyy-MM-dd' by default), and an empty
     * base means today. Returns -1 when nnd is empty or either date fails to parse.
     */
    public static int createChangedNddDifference(String nnd, String cndDefault, String inputFormat,
                                                 String inputCndDefaultForamt) {
        int difference = -1;
        try {
            if (!TextUtils.isEmpty(nnd)) {
                inputFormat = TextUtils.isEmpty(inputFormat) ? "dd MMM, yyyy" : inputFormat;
                inputCndDefaultForamt = TextUtils.isEmpty(inputCndDefaultForamt) ?
                        "yyyy-MM-dd" : inputCndDefaultForamt;

                SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
                SimpleDateFormat inputFormatteCndDefaultForatter =
                        new SimpleDateFormat(inputCndDefaultForamt, Locale.ENGLISH);

                // getCurrentDate gives 'yyyy-MM-dd', so the today fallback only parses with the
                // default base format.
                cndDefault = TextUtils.isEmpty(cndDefault) ? getCurrentDate() : cndDefault;
                Date currentDate = inputFormatteCndDefaultForatter.parse(cndDefault);
                Date cnd = inputFormatter.parse(nnd);
                long diff = cnd.getTime() - currentDate.getTime();
                // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day, which still fits an int; the long
                // division drops partial days toward zero, so one and a half days gives 1.
                long daysDifference = (diff / (1000 * 60 * 60 * 24));
                difference = (int) daysDifference;
            }
        } catch (Exception ex) {
            LogUtils.logError(ex);
        }

        return difference;
    }

    /**
     * Fills the quick checkout strip from the card list. Each of the three fixed sub-layouts
     * starts hidden and is shown when a card of its type arrives, with the text 'count header'
     * when the count is positive and the header alone otherwise. A null or empty list hides the
     * whole strip; any throwable, such as a missing sub-view, is logged and leaves the strip as it
     * was at that point.
     */
    public static void populateQuickCheckoutCards(final Context context, List<QuickCheckoutCard> quickCheckoutCardList,
                                                  LinearLayout
                                                          quickCheckoutLayout, final String source,
                                                  final String screen) {
        try {
            // An empty list hides the strip and returns before any sub-layout is touched.
            if (quickCheckoutCardList == null || quickCheckoutCardList.isEmpty()) {
                quickCheckoutLayout.setVisibility(View.GONE);
                return;
            }
            final RelativeLayout pastMedicineLayout =
                    quickCheckoutLayout.findViewById(R.id.layout_past_med);
            RelativeLayout activeRefillLayout =
                    quickCheckoutLayout.findViewById(R.id.layout_active_refill);
            final RelativeLayout deliveredOrdersLayout =
                    quickCheckoutLayout.findViewById(R.id.layout_delivered_orders);

            // Hiding all three first means a card type missing from this list does not keep a
            // layout shown from an earlier call.
            pastMedicineLayout.setVisibility(View.GONE);
            activeRefillLayout.setVisibility(View.GONE);
            deliveredOrdersLayout.setVisibility(View.GONE);

            for (QuickCheckoutCard quickCheckoutCard : quickCheckoutCardList) {
                // getType must not be null, since trim is called before the empty check; a blank
                // type is skipped.
                String type = quickCheckoutCard.getType().trim();
                if (TextUtils.isEmpty(type)) {
                    continue;
                }
                if (type.equals(QUICK_CHECKOUT_CARD_TYPES.DELIVERED_MEDICINES.toString()) ||
                        type.equals(QUICK_CHECKOUT_CARD_TYPES.ML_DELIVERED_MEDICINES.toString())) {

                    TextView pastMedicineText = quickCheckoutLayout.findViewById(R.id.txt_past_med);
                    pastMedicineLayout.setVisibility(View.VISIBLE);
                    // The tag records which of the two past-medicines types filled this layout,
                    // for code that reads it later.
                    pastMedicineLayout.setTag(type);
                    if (quickCheckoutCard.getCount() > 0) {
                        // With count 3 and header 'past medicines' the text is '3 past medicines'.
                        String pastMed = String.format("%d %s", quickCheckoutCard.getCount(), quickCheckoutCard.getHeader());
                        pastMedicineText.setText(pastMed);
                    } else {
                        pastMedicineText.setText(quickCheckoutCard.getHeader());
                    }

                    // A tap sends the quick checkout card event with link rank 1 to both event
                    // managers and the interaction event, then opens the past medicines list
                    // marked as quick checkout past items, with the source as an extra.
                    pastMedicineLayout.setOnClickListener(v -> {
                        HashMap dataMap = new HashMap();
                        dataMap.put(context.getString(R.string.ct_source), source);
                        dataMap.put(context.getString(R.string.ct_destination), context.getString(R.string.p_past_medicines));
                        dataMap.put(context.getString(R.string.ct_link_rank), 1);
                        CleverTapManager.getInstance().makeCleverTapEvent(
                                dataMap, context.getString(R.string.l_quick_checkout_card));
                        FirebaseEventManager.getInstance().makeFirebaseEvent(dataMap, context.getString(R.string.l_quick_checkout_card), context);
                        addQuickCheckoutCleverTapSourceParams(context, source, screen,
                                context.getString(R.string.p_past_medicines), dataMap, PropertyCta.PAST_MEDICINE);
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("should_treat_as_medicine_info", false);
                        arguments.putBoolean("is_quick_checkout_past_items", true);
                        Intent intent = PastMedicinesActivity.Companion.makeIntent(context, arguments);
                        intent.putExtra(context.getString(R.string.ct_source), source);
                        context.startActivity(intent);
                    });
                } else if (type.equals(QUICK_CHECKOUT_CARD_TYPES.ACTIVE_REFILLS.toString())) {
                    // Active refills only get their text; no click listener is set for this layout
                    // here.
                    TextView activeRefillText =
                            quickCheckoutLayout.findViewById(R.id.txt_active_refill);
                    activeRefillLayout.setVisibility(View.VISIBLE);

                    if (quickCheckoutCard.getCount() > 0) {
                        String activeRefill = String.format("%d %s", quickCheckoutCard.getCount(), quickCheckoutCard.getHeader());
                        activeRefillText.setText(activeRefill);
                    } else {
                        activeRefillText.setText(quickCheckoutCard.getHeader());
                    }
                } else if (type.equals(QUICK_CHECKOUT_CARD_TYPES.DELIVERED_ORDERS.toString()) ||
                        type.equals(QUICK_CHECKOUT_CARD_TYPES.ML_DELIVERED_ORDERS.toString())) {

                    TextView deliveredOrdersText =
                            quickCheckoutLayout.findViewById(R.id.txt_delivered_orders);
                    deliveredOrdersLayout.setVisibility(View.VISIBLE);
                    if (type.equals(QUICK_CHECKOUT_CARD_TYPES.ML_DELIVERED_ORDERS.toString())) {
                        // The ML delivered orders card reports a property load event when it is
                        // filled, before any tap.
                        SourceEventManager.INSTANCE.sendCleverTapPropertyLoadEvent(context, new SourceEventParams(screen, null, Property.PURCHASE_HISTORY.getType(), null, source, null, null, null, null, null, null, null, null, null, null));
                    }
                    if (quickCheckoutCard.getCount() > 0) {
                        String deliveredOrder = String.format("%d %s", quickCheckoutCard.getCount(), quickCheckoutCard.getHeader());
                        deliveredOrdersText.setText(deliveredOrder);
                    } else {
                        deliveredOrdersText.setText(quickCheckoutCard.getHeader());
                    }

                    deliveredOrdersLayout.setOnClickListener(v -> {
                        String deeplinkUrl = "push.quavinor.clevertap://deeplink/";
                        // The deep link target depends on the card type: the ML variant opens
                        // ml_purchase_history_list, the other home_orders_list.
                        deeplinkUrl += type.equals(QUICK_CHECKOUT_CARD_TYPES.ML_DELIVERED_ORDERS.toString()) ? "ml_purchase_history_list" : "home_orders_list";
                        HashMap dataMap = new HashMap();
                        dataMap.put(context.getString(R.string.ct_source), source);
                        dataMap.put(context.getString(R.string.ct_destination), context.getString(R.string.p_order_history));
                        int linkRank;
                        // The rank is this card's position in the strip, read at tap time from
                        // which other cards are visible: both others visible gives 3, one gives 2,
                        // none gives 1.
                        if (pastMedicineLayout.getVisibility() == View.VISIBLE &&
                                activeRefillLayout.getVisibility() == View.VISIBLE) {
                            linkRank = 3;
                        } else if (pastMedicineLayout.getVisibility() == View.VISIBLE ||
                                activeRefillLayout.getVisibility() == View.VISIBLE) {
                            linkRank = 2;
                        } else {
                            linkRank = 1;
                        }
                        dataMap.put(context.getString(R.string.ct_link_rank), linkRank);
                        CleverTapManager.getInstance().makeCleverTapEvent(
                                dataMap, context.getString(R.string.l_quick_checkout_card));
                        FirebaseEventManager.getInstance().makeFirebaseEvent(dataMap,
                                context.getString(R.string.l_quick_checkout_card), context);
                        PropertyCta propertyCtatype = type.equals(QUICK_CHECKOUT_CARD_TYPES.ML_DELIVERED_ORDERS.toString()) ? PropertyCta.CARD_PURCHASE_HISTORY : PropertyCta.DELIVERED_ORDERS;
                        addQuickCheckoutCleverTapSourceParams(context, source, screen,
                                CommonsKtKt.getDestinationFromDeepLinks(deeplinkUrl), dataMap, propertyCtatype);

                        // The login source is set to this page's source before routing through
                        // ParseDeepLinkActivity with the same deep-link extras used by
                        // returnClickForSpannableText, plus the page source and order status 0.
                        CommonsKtKt.setLoginSourceDetails(source, "", "");
                        Intent intent = new Intent(context, ParseDeepLinkActivity.class);
                        intent.putExtra("inboxclicl_deep_linking", true);
                        intent.putExtra("dont_trigger_event", true);
                        intent.putExtra("key:page:source", source);
                        intent.putExtra("order_status", 0);
                        intent.setData(Uri.parse(deeplinkUrl));
                        context.startActivity(intent);
                    });
                }
            }
            // The strip is shown even when every card was skipped, in which case all three
            // sub-layouts stay hidden.
            quickCheckoutLayout.setVisibility(View.VISIBLE);
        } catch (Throwable throwable) {
            LogUtils.logError(throwable);
        }
    }

    /**
     * Sends the body-section quick checkout interaction for the given destination and CTA type,
     * passing dataMap through to the source event manager.
     */
    public static void addQuickCheckoutCleverTapSourceParams(Context context, String source, String screen,
                                                             String destination, HashMap dataMap,
                                                             PropertyCta type) {
        SourceEventManager.INSTANCE.addClickParamsAndSendInteractionEvent(
                context,
                dataMap,
                screen,
                source,
                Section.BODY.getType(),
                Property.QUICK_CHECKOUT_CARD.getType(),
                type.getType(),
                -1,
                destination,
                null, null
        );
    }

    /**
     * Each constant's toString is the hyphenated type text that populateQuickCheckoutCards
     * compares with QuickCheckoutCard.getType; name() still returns the constant's own name.
     */
    public enum QUICK_CHECKOUT_CARD_TYPES {

        DELIVERED_MEDICINES {
            @Override
            public String toString() {
                return "delivered-medicines";
            }

        },
        ACTIVE_REFILLS {
            @Override
            public String toString() {
                return "active-refills";
            }
        },
        DELIVERED_ORDERS {
            @Override
            public String toString() {
                return "delivered-orders";
            }
        },
        ML_DELIVERED_MEDICINES {
            @Override
            public String toString() {
                return "ml-delivered-medicines";
            }
        },
        ML_DELIVERED_ORDERS {
            @Override
            public String toString() {
                return "ml-delivered-orders";
            }
        };
    }

    /**
     * Formats with %.2f in the device's default locale: 20.5 gives '20.50', while a locale with a
     * decimal comma gives '20,50'.
     */
    public static String roundOffToTwoDecimals(float price) {
        return String.format("%.2f", price);
    }

    /**
     * Shows at most two decimals and drops trailing zeros: 120.0 gives '120', 99.5 gives '99.5',
     * 3.14159 gives '3.14'. The separator follows the default locale.
     */
    public static String knockZeroDecimalFromFloat(float data) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(data);

    }

    /**
     * Routes a reorder response. combinedModel.getResponse must be a ReorderModel or null, or the
     * cast throws.
     */
    public static void reOrderValidationAndProcessing(final Context context, String orderId, final CombinedModel combinedModel) {

        ReorderModel reorderModel = (ReorderModel) combinedModel.getResponse();
        if (reorderModel != null) {
            // Success may be reported at the top level or inside data; either opens the cart with
            // the order id and the swapped medicines from data.
            if (reorderModel.isReorderSuccessful() || (reorderModel.getData() != null && reorderModel.getData().isReorderSuccessful())) {
                Bundle data = new Bundle();
                data.putString("reorder_id", orderId);
                data.putParcelable("swapped_medicines", reorderModel.getData());
                context.startActivity(CartActivity.makeIntent(context, data));
            } else {
                // The refusal text comes from data when there is data, otherwise from the top
                // level, and a fixed message is shown when that text is empty.
                String alertText = reorderModel.getData() != null ? reorderModel.getData().getCartReorderAlertText() : reorderModel.getAlertText();
                Utility.showAlertWithDismiss(context,
                        null,
                        TextUtils.isEmpty(alertText) ? "Sorry, this order cannot be re-ordered" : alertText);
            }

        } else {
            Commons.toastError(context, combinedModel.getErrorModel(), true);
        }
    }

    /**
     * Empty or null text gives 0; text that Float.parseFloat rejects, such as an amount with a
     * currency sign, is logged and also gives 0.
     */
    public static float convertStringToFloat(String value) {
        try {
            String removeRs = TextUtils.isEmpty(value) ? "0" : value;
            return Float.parseFloat(removeRs);
        } catch (Exception exception) {
            LogUtils.logError(exception);
            return Float.parseFloat("0");
        }
    }

    /**
     * Inflates the custom toast layout, sets an optional icon and the message, and shows it for
     * the long duration at the bottom, full width. If inflating or showing throws, the plain long
     * toast shows the message instead.
     */
    public static void showCustomToast(final Context context, String message, int iconResource) {
        try {
            // Custom Toast Code
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.custom_toast, null);
            TextView text = (TextView) layout.findViewById(R.id.notifyText);
            ImageView toastImageId = (ImageView) layout
                    .findViewById(R.id.iv_image);
            // An icon of 0 hides the image view, so the message takes the whole row.
            if (iconResource != 0) {
                toastImageId.setImageDrawable(ContextCompat.getDrawable(context, iconResource));
            } else {
                toastImageId.setVisibility(View.GONE);
            }
            text.setText(message);
            // A Toast built with new Toast plus setView shows the custom layout instead of the
            // default text.
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.show();
        } catch (Exception exception) {
            toastLong(context, message);
            LogUtils.logError(exception);
        }

    }

    /**
     * The same as showCustomToast, but for the short duration, with the bottom margin, when given,
     * applied to the toast's inner row.
     */
    public static void showCustomToastWithBottomMargin(
            final Context context, String message, int iconResource, Number bottomMargin) {
        try {
            // Custom Toast Code
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.custom_toast, null);
            // The side margins are 16 raw pixels, not dp; the row's layout params must be
            // LinearLayout ones, or the cast throws and the plain toast is shown.
            if (bottomMargin != null) {
                View linearLayout = layout.findViewById(R.id.ll_custom_toast);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                lp.setMargins(16, 0, 16, bottomMargin.intValue());
                linearLayout.setLayoutParams(lp);
            }
            TextView text = (TextView) layout.findViewById(R.id.notifyText);
            ImageView toastImageId = (ImageView) layout
                    .findViewById(R.id.iv_image);
            if (iconResource != 0) {
                toastImageId.setImageDrawable(ContextCompat.getDrawable(context, iconResource));
            } else {
                toastImageId.setVisibility(View.GONE);
            }
            text.setText(message);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.show();
        } catch (Exception exception) {
            toastLong(context, message);
            LogUtils.logError(exception);
        }
    }


    /**
     * The same toast with the rounded border background on its row and the short duration.
     */
    public static void showCustomSaveForLaterToast(final Context context, String message, int iconResource) {
        try {
            // Custom Toast Code
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.custom_toast, null);
            TextView text = (TextView) layout.findViewById(R.id.notifyText);
            ImageView toastImageId = (ImageView) layout
                    .findViewById(R.id.iv_image);
            LinearLayout LL = (LinearLayout) layout
                    .findViewById(R.id.ll_custom_toast);
            // The background is replaced on the row, not the root, so the root layout keeps its
            // own look.
            LL.setBackgroundResource(R.drawable.border_3e415b_rounded);
            if (iconResource != 0) {
                toastImageId.setImageDrawable(ContextCompat.getDrawable(context, iconResource));
            } else {
                toastImageId.setVisibility(View.GONE);
            }
            text.setText(message);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.show();
        } catch (Exception exception) {
            toastLong(context, message);
            LogUtils.logError(exception);
        }
    }


    /**
     * Shows a Snackbar on snackLayout for 4 seconds carrying the save-extra layout with the title,
     * moved to the top centre.
     */
    public static void showCustomToastWithGravity(final LayoutInflater mInflater, View snackLayout,
                                                  String title) {
        try {
            Snackbar snackbar = Snackbar.make(snackLayout, "", 4000);
            View viewCustomToast = mInflater.inflate(R.layout.custom_toast_save_extra, null);
            TextView text = viewCustomToast.findViewById(R.id.notifyText);
            text.setText(title);

            // The default bar is made transparent and unpadded so only the inflated layout, added
            // as its first child, is visible.
            snackbar.getView().setBackgroundColor(android.graphics.Color.TRANSPARENT);
            Snackbar.SnackbarLayout layoutSnack = (Snackbar.SnackbarLayout) snackbar.getView();
            layoutSnack.setPadding(0, 0, 0, 0);
            FrameLayout.LayoutParams parentParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            parentParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // Margins are raw pixels: 180 from the top and 16 on each side.
            parentParams.setMargins(16, 180, 16, 0);
            snackbar.getView().setLayoutParams(parentParams);
            layoutSnack.addView(viewCustomToast, 0);
            snackbar.show();

        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Enlarges and bolds the first occurrence of textToBold in the spannable.
     */
    public static void increaseFontSizeForPath(Spannable spannable, String textToBold, float increaseProportion) {

        // The text must be present: indexOf gives -1 otherwise, and setSpan throws for the
        // negative start.
        int index = spannable.toString().indexOf(textToBold);
        spannable.setSpan(new RelativeSizeSpan(increaseProportion), index,
                index + textToBold.length(), 0);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), index, index + textToBold.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

    }

    /**
     * Adds the map's entries to the URL's query and keeps the existing query and fragment. Entries
     * with an empty key or a null value are skipped. Any failure, such as a URL that URI cannot
     * parse, returns ogUrl unchanged.
     */
    public static String appendQueryParamsToUrl(String ogUrl, HashMap params) {
        try {
            URI uri = new URI(ogUrl);
            String query = uri.getRawQuery();
            StringBuilder stringBuilder = new StringBuilder();
            if (query != null) {
                stringBuilder.append(query);
            }
            // The raw HashMap's iteration order decides the order of the added parameters.
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (!TextUtils.isEmpty(key) && value != null) {
                    String paramAttached = stringBuilder.toString();
                    // A key is skipped when its text appears anywhere in the query built so far,
                    // so 'id' is not added when the query already holds 'userid=5'.
                    if (!paramAttached.contains(key)) {
                        String appendData = key + "=";
                        // String values are URL-encoded as UTF-8, so a space becomes '+'; other
                        // values are appended with their toString, unencoded.
                        if (value instanceof String) {
                            value = URLEncoder.encode(value.toString(), "UTF-8");
                        }
                        appendData += value;
                        if (!stringBuilder.toString().isEmpty()) {
                            stringBuilder.append("&");
                        }
                        stringBuilder.append(appendData);
                    }
                }
            }
            // The URL is rebuilt from scheme, authority and path with no query or fragment, then
            // the raw query and fragment are added back as text so encoded parts are not encoded a
            // second time. For 'p?a=1#f' with {b: 'x y'} the result is 'p?a=1&b=x+y#f'.
            URI editedURI = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, null);
            String editedQuery = stringBuilder.toString().trim();
            String editedUrl = editedURI.toString() + (editedQuery.isEmpty() ? "" : "?" + editedQuery)
                    + (uri.getRawFragment() != null ? "#" + uri.getRawFragment() : "");
            return editedUrl.trim();
        } catch (Throwable throwable) {
            LogUtils.logError(throwable);
        }
        return ogUrl;
    }


    /**
     * Builds the rupee-prefixed original amount followed by the sub value, with the original
     * struck through and given the strike-through appearance. When subField equals the
     * free-of-cost text, ignoring case, the second rupee sign is left out and the sub text is
     * coloured by getHexCodeForAmountBifurcationFreeText.
     */
    public static SpannableString getStrikeThroughBifurcationValue(final Context context,
                                                                   String originalField,
                                                                   String subField,
                                                                   SubTextBifurcation subTextBifurcation) {

        StringBuilder strMeta = new StringBuilder();
        strMeta.append(context.getString(R.string.cur_ruppee));
        strMeta.append(originalField);
        strMeta.append(" ");
        String commonTextColorHexCode = null;
        // Only the free-of-cost case sets a colour; for an amount the colour string stays null and
        // no colour span is added.
        if (!subField.equalsIgnoreCase(context.getString(R.string.free_of_cost).toLowerCase())) {
            strMeta.append(context.getString(R.string.cur_ruppee));
        } else {
            commonTextColorHexCode = getHexCodeForAmountBifurcationFreeText(context, subTextBifurcation);
        }
        strMeta.append(subField);

        // The spans are placed by indexOf, which finds the first occurrence of each text in the
        // built string.
        int strikeThroughStartIndex = strMeta.indexOf(originalField);
        int strikeThroughLength = originalField.length();

        int secondTextStartIndex = strMeta.indexOf(subField);
        int secondTextLength = subField.length();
        SpannableString spannable = new SpannableString(strMeta);
        if (!TextUtils.isEmpty(commonTextColorHexCode)) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(commonTextColorHexCode)),
                    secondTextStartIndex, secondTextStartIndex
                            + secondTextLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        StrikethroughSpan strictThroughSpan = new StrikethroughSpan();
        // The strike starts one character before the amount so it also covers the rupee sign in
        // front of it.
        spannable.setSpan(strictThroughSpan, strikeThroughStartIndex - 1, strikeThroughStartIndex
                + strikeThroughLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new TextAppearanceSpan(context,
                R.style.StrikeThroughAmountBifurcation), strikeThroughStartIndex - 1,
                strikeThroughStartIndex
                        + strikeThroughLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new TextViewOpenSansRegular(context), strikeThroughStartIndex - 1, strikeThroughStartIndex
                + strikeThroughLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }


    /**
     * Colour of the free text, in order: the bifurcation's own hex code; then the dark colour of
     * the loyalty theme for the user's status; then the app colour resource.
     */
    public static String getHexCodeForAmountBifurcationFreeText(Context context, SubTextBifurcation subTextBifurcation) {
        LoyaltyProgram loyaltyProgram = LoyaltyPreferenceHelper.INSTANCE.getLoyaltyProgram();
        FirebaseColorAttribute firebaseColorAttribute = loyaltyProgram != null ? FirebaseColorAttributeKt.getColorAttributeTheme(loyaltyProgram.getUserStatus()) : null;
        if (subTextBifurcation != null && !TextUtils.isEmpty(subTextBifurcation.getHexCode())) {
            return subTextBifurcation.getHexCode();
        } else if (firebaseColorAttribute != null && firebaseColorAttribute.getTheme() != null && !TextUtils.isEmpty(firebaseColorAttribute.getTheme().getDark())) {
            return firebaseColorAttribute.getTheme().getDark();
        } else {
            return "#" + Integer.toHexString(ContextCompat.getColor(context, R.color._3bb896));
        }
    }

    /**
     * ANDROID_ID from secure settings; since Android 8.0 it differs per app signing key and user,
     * and a factory reset changes it.
     */
    public static String getUniqueDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    /**
     * Without an auth token or a user id, the listener is called at once and nothing is fetched.
     * Otherwise it is called when the profile request ends: a successful response saves the
     * profile first, a failure leaves the stored one.
     */
    public static void fetchUserInfo(WeakReference contextWeakReference, final ApiCompletedListener apiCompletedListener) {
        // The profile is fetched only when both an auth token and a user id are stored.
        if (TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN")) ||
                TextUtils.isEmpty(PreferenceHelper.getSafeString("userId"))) {
            if (apiCompletedListener != null) {
                apiCompletedListener.onCompleted();
            }
            return;
        }
        // The profile path is the customer profile base URL followed by the stored user id.
        String reqURL = WebHelper.RequestUrl.REQ_CUSTOMER_PROFILE
                + PreferenceHelper.getSafeString("userId");

        // The context is taken from the weak reference once, when the callback is built, so a
        // screen closed before this call gives the callback a null context.
        PeRetrofitCallback<UserDetailsModel> callback = new PeRetrofitCallback<UserDetailsModel>((Context) contextWeakReference.get(),
                new PeRetrofitCallback.PeListener<UserDetailsModel>() {
                    @Override
                    public void onResponse(Call call, UserDetailsModel userDetailsModel) {
                        ProfileHelper.getInstance().saveProfile(userDetailsModel);
                        if (apiCompletedListener != null) {
                            apiCompletedListener.onCompleted();
                        }
                    }

                    @Override
                    public void onFailure(Call call, PeErrorModel errorModel) {
                        if (apiCompletedListener != null) {
                            apiCompletedListener.onCompleted();
                        }
                    }

                    @Override
                    public void onResponseHeaders(Map headers) {

                    }
                });

        // enqueue makes the request asynchronous: this method returns at once and the listener
        // runs later from the callback.
        PeRetrofitService.getPeApiService().getCustomerInfo(reqURL).enqueue(callback);
    }

    /**
     * Parses the Remote Config string for the key as a JSON array; empty text, or text that is not
     * an array, gives null.
     */
    public static JSONArray getFirebaseArrayForKey(String arrayKey) {
        try {
            FirebaseRemoteConfig remoteConfig = QuaviNor.instance.getFirebaseRemoteConfig();
            String arrayText = remoteConfig.getString(arrayKey);
            if (!TextUtils.isEmpty(arrayText)) {
                return new JSONArray(arrayText);
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    /**
     * The string is parsed again on every call, which is why callers that read several keys, such
     * as showExtremeNudges, keep the object in a local. Empty text, or text that is not an object,
     * gives null.
     */
    public static JSONObject getFirebaseObjectForKey(String objectKey) {
        try {
            FirebaseRemoteConfig remoteConfig = QuaviNor.instance.getFirebaseRemoteConfig();
            String arrayText = remoteConfig.getString(objectKey);
            if (!TextUtils.isEmpty(arrayText)) {
                return new JSONObject(arrayText);
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    /**
     * Returns the value under the key in its JSON type, otherwise defval; a null object also gives
     * defval. An integer comes back as Integer, so wrappers that cast to int or boolean need the
     * config to hold exactly that type. A key holding JSON null returns JSONObject.NULL rather
     * than defval.
     */
    public static Object getValueForKeyInsideFirebaseJsonObject(JSONObject jsonObject, String key, Object defval) {
        try {
            if (jsonObject != null && jsonObject.has(key)) {
                return jsonObject.get(key);
            } else {
                return defval;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Delivery estimate parts appear in the address section only outside the diagnostics checkout
     * and section, and only while the render_edd_component_in_address_section flag is true.
     */
    public static boolean shouldRenderEddComponentsInAddressSection(boolean isDxCheckoutFlow) {
        return !isDxCheckoutFlow && !QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue())
                && QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("render_edd_component_in_address_section");
    }

    /**
     * Shown for the diagnostics checkout, or when the medicine cart holds any prescription item or
     * any uploaded image.
     */
    public static boolean shouldShowDeliverToView(boolean isDxCheckoutFlow) {
        return isDxCheckoutFlow ||
                (SingleTonCart.INSTANCE.getRxMedicineItemCountInCart() > 0) || (!MedicineOtcCheckoutFlowModel.INSTANCE.getUploadedImages().isEmpty());
    }

    /**
     * The disclaimer strip takes the place of the deliver-to view: it shows outside the
     * diagnostics section only when that view is neither shown nor hidden by the caller.
     */
    public static boolean shouldShowBillToDisclaimerStrip(boolean isDxCheckoutFlow,
                                                          boolean shouldHideDeliverToView) {
        return !QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue())
                && !Commons.shouldShowDeliverToView(isDxCheckoutFlow) && !shouldHideDeliverToView;
    }

    /**
     * Inserts one discount strip item, built with getCustomItemObject(1), into the listing.
     * Nothing is added when the strip singleton has no data or the list is null or empty.
     */
    public static void insertDiscountStripInListing(List<GenericItemModel> itemModelList, int position) {
        DiscountInfoStripModel discountInfoStripModel = DiscountStripSingleTon.INSTANCE.getData();
        if (discountInfoStripModel == null ||
                discountInfoStripModel.getData() == null || discountInfoStripModel.getData().isEmpty()) {
            return;
        }

        GenericItemModel discountInfoStripItem = GenericItemModel.getCustomItemObject(1);

        if (itemModelList == null || itemModelList.isEmpty()) {
            return;
        }

        // A list no longer than position gets the strip at its end; otherwise it goes in at
        // position. position must not be negative.
        if (itemModelList.size() <= position) {
            itemModelList.add(discountInfoStripItem);
        } else {
            itemModelList.add(position, discountInfoStripItem);
        }
    }

    /**
     * Replaces each '%s' in turn with the next entry wrapped in <b> tags: 'Save %s on %s' with
     * ['10', 'X'] gives 'Save <b>10</b> on <b>X</b>'. Entries must be Strings, and entries beyond
     * the placeholders change nothing.
     */
    public static String getHtmlConvertedText(String formatString, List dataList) {
        String completedString = formatString;

        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                // replaceFirst reads the replacement as a regex replacement, so a '$' or backslash
                // in an entry is taken as a group reference or escape rather than as plain text.
                completedString = completedString.replaceFirst("%s", "<b>" + (String) dataList.get(i) + "</b>");
            }
        }
        return completedString;
    }

    /**
     * Lays out the cart bottom bar: the button row shows only when there is button text, and the
     * price block only when either price is given. Both listeners are set as given, so a null one
     * removes an earlier listener.
     */
    public static void updateCartBottomBarCartView(LayoutCartBottomBarBinding binding, String btnText,
                                                   String pricePayable, String priceSaved,
                                                   View.OnClickListener payableListener,
                                                   View.OnClickListener viewCartListener) {


        binding.layoutBottomCta.setVisibility(View.GONE);
        binding.tvPrice.setVisibility(View.GONE);
        // A missing viewCartListener gives the button the disabled background; the click listener
        // is still set to null below.
        binding.tvViewCart.setBackgroundDrawable(ContextCompat.getDrawable(binding.tvViewCart.getContext(), viewCartListener != null ? R.drawable.bottom_cta_ripple_effect_diag : R.drawable.disabled_bottom_cta_corner_radius));
        if (!TextUtils.isEmpty(btnText)) {
            binding.tvViewCart.setText(btnText);
            binding.layoutBottomCta.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(pricePayable) && TextUtils.isEmpty(priceSaved)) {
            binding.layoutPrice.setVisibility(View.GONE);
        } else {
            binding.layoutPrice.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(pricePayable)) {
                binding.tvAmount.setText(binding.layoutPrice.getContext().getString(R.string.rupee) + pricePayable);
                binding.tvAmount.setVisibility(View.VISIBLE);
            } else {
                binding.tvAmount.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(priceSaved)) {
                // When only the saved text is present, the price line shows the 'price to be
                // updated' text instead of it.
                binding.tvPrice.setText(TextUtils.isEmpty(pricePayable) ?
                        binding.layoutPrice.getContext().getString(R.string.price_to_be_nupdated) : priceSaved);
                binding.tvPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvPrice.setVisibility(View.GONE);
            }

        }
        binding.layoutPrice.setOnClickListener(payableListener);
        binding.tvViewCart.setOnClickListener(viewCartListener);
    }

    /**
     * Drops uploaded images whose local file is gone from the cart of the given section: the
     * medicine and OTC checkout model, or for any other value the diagnostics cart, whose list
     * must be an ArrayList for the cast.
     */
    public static void checkIfImageFileExits(int cartSectionFlow) {
        ArrayList<ImageModel> imageModelList =
                cartSectionFlow == QuaviNor.SectionFlow.MEDICINE_AND_OTC_SECTION.getValue() ?
                        MedicineOtcCheckoutFlowModel.INSTANCE.getUploadedImages() :
                        (ArrayList<ImageModel>) DiagnosticsSingleTonCart.INSTANCE.getUploadedImages();

        List<ImageModel> deleteImageList = new ArrayList<>();

        // When the app's DCIM folder is missing, every image of that cart is cleared, including
        // those that already have a URL.
        File ImageDir = QuaviNor.instance.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (ImageDir == null || !ImageDir.exists()) {
            if (cartSectionFlow == QuaviNor.SectionFlow.MEDICINE_AND_OTC_SECTION.getValue()) {
                MedicineOtcCheckoutFlowModel.INSTANCE.setUploadedImages(new ArrayList<ImageModel>());
            } else {
                DiagnosticsSingleTonCart.INSTANCE.setUploadedImages(new ArrayList<ImageModel>());
            }
        } else {
            for (ImageModel imageModel : imageModelList) {
                // Images with a URL are kept without a check; others are looked up by path, or by
                // the file URI's path when path is null, and one with neither is removed.
                if (TextUtils.isEmpty(imageModel.getUrl())) {
                    File file = null;
                    if (imageModel.getPath() == null) {
                        if (imageModel.getFileUri() != null && !TextUtils.isEmpty(imageModel.getFileUri().getPath())) {
                            file = new File(imageModel.getFileUri().getPath());
                        }
                    } else {
                        file = new File(imageModel.getPath());
                    }
                    if (file == null || !file.exists()) {
                        deleteImageList.add(imageModel);
                    }
                }

            }
            // The list is changed in place and then set back on its owner, so the singleton holds
            // the cleaned list.
            imageModelList.removeAll(deleteImageList);
            if (cartSectionFlow == QuaviNor.SectionFlow.MEDICINE_AND_OTC_SECTION.getValue()) {
                MedicineOtcCheckoutFlowModel.INSTANCE.setUploadedImages(imageModelList);
            } else {
                DiagnosticsSingleTonCart.INSTANCE.setUploadedImages(imageModelList);
            }
        }

    }

    /**
     * Offers the text to any app that takes plain text, through the system chooser.
     */
    public static void appShareIntent(Context context, String textToShare) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        context.startActivity(Intent.createChooser(shareIntent, null));
    }

    /**
     * Sends the plain text straight to the messaging app named in the code when any plain-text
     * share target's package contains that name; otherwise asks the user to install it.
     */
    public static void shareViaWhatsapp(String textToShare, Context context) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);

        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                // The package check is a substring match, but the intent is then pinned to the
                // exact package name.
                if (info.activityInfo.packageName.contains("com.whatsapp")) {
                    shareIntent.setPackage("com.whatsapp");
                    context.startActivity(shareIntent);
                    return;
                }
            }
        }
        Toast.makeText(context, "Please Install Whatsapp.", Toast.LENGTH_LONG).show();
    }

    /**
     * Sends the text to the matching share activity by component, not just by package, with the
     * launcher category added; otherwise asks the user to install the app.
     */
    public static void shareViaFacebook(String contentToShare, Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, contentToShare);
        List<ResolveInfo> resolveInfos =
                context.getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resolveInfos.isEmpty()) {
            for (ResolveInfo info : resolveInfos) {
                if (info.activityInfo.packageName.contains("com.facebook.katana")) {
                    // The component uses the package of the application that owns the matched
                    // activity and that activity's class name.
                    ComponentName componentName = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                    shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    shareIntent.setComponent(componentName);
                    context.startActivity(shareIntent);
                    return;

                }
            }
        }
        Toast.makeText(context, "Please Install Facebook.", Toast.LENGTH_LONG).show();
    }

    /**
     * Only share targets in the default category are listed here, and a package that starts with
     * the name matches; the intent is then pinned to that activity's class.
     */
    public static void shareViaTwitter(String textToShare, Context context) {

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        shareIntent.setType("text/plain");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (final ResolveInfo app : activityList) {
            if (app.activityInfo.packageName.startsWith("com.twitter.android")) {
                shareIntent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
                context.startActivity(shareIntent);
                return;
            }
        }
        Toast.makeText(context, "Please Install Twitter.", Toast.LENGTH_LONG).show();
    }

    /**
     * Reads auto-proceed-cart from address_on_cart_variant whatever its JSON type and parses its
     * text, so only 'true', in any case, gives true; a missing value gives false.
     */
    public static boolean getAddressOnCartAutoProceed() {
        JSONObject abVariantJsonObject = getFirebaseObjectForKey("address_on_cart_variant");
        Object autoFlag = getValueForKeyInsideFirebaseJsonObject(abVariantJsonObject, "auto-proceed-cart", null);
        if (autoFlag != null) {
            return Boolean.valueOf(String.valueOf(autoFlag));
        }

        return false;
    }

    /**
     * True for any non-empty order type other than '0'.
     */
    public static boolean isMedicineAtcFlow() {

        return !TextUtils.isEmpty(MedicineOtcCheckoutFlowModel.INSTANCE.getOrderType()) && (!"0".equals(MedicineOtcCheckoutFlowModel.INSTANCE.getOrderType()));
    }

    /**
     * Resets what depends on the delivery area after the pin code changes: the network cache is
     * cleared first, then the diagnostics catalog config is dropped and fetched again, the
     * discount strip is reloaded, and the analytics profile is refreshed when an auth token is
     * stored.
     */
    public static void performPostPinCodeChangedOperation() {
        PeRetrofitService.clearCache();
        DiagnosticCatalogConfig.INSTANCE.setOnCatalogConfig(null);
        DiagnosticCatalogConfig.INSTANCE.fetchDiagnosticCatalogConfig();
        DiscountStripSingleTon.INSTANCE.resetAndReloadDiscountStripData();
        if(PreferenceHelper.getString("AUTHTOKEN") != null) {
            CleverTapManager.getInstance().makeCleverTapProfile();
        }
    }

    /**
     * Chooses between the default and the variant product title strings by the
     * is_otc_and_medicine_items_separate flag; allInLowerCase picks the '_without_s' resource of
     * each pair.
     */
    public static String getCommonGenericProductTitle(Context context, boolean allInLowerCase) {
        boolean isOtcAndMedicineItemsSeparate = QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("is_otc_and_medicine_items_separate");
        if (isOtcAndMedicineItemsSeparate)
            return allInLowerCase ? context.getResources().getString(R.string.product_title_default_without_s) : context.getResources().getString(R.string.product_title_default);
        else
            return allInLowerCase ? context.getResources().getString(R.string.product_title_variant_without_s) : context.getResources().getString(R.string.product_title_variant);
    }

    /**
     * Starts the given action on the parsed URI; when no app handles it, the exception lands in
     * the catch and a short toast on the application context says so.
     */
    public static void openCallDialerOrPdfViewer(Context context, String urlText, String intentAction) {
        try {
            context.startActivity(new Intent(intentAction, Uri.parse(urlText)));
        } catch (Exception e) {
            Commons.toastShort(QuaviNor.instance, context.getString(R.string.no_required_app));
        }
    }

    /**
     * Measures the height the view wants at its current width, with no height limit. The view must
     * already be laid out, since a width of 0 measures it as zero wide.
     */
    public static int getViewHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                     View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * Reads the integer 'value' of the experiment object, 0 when the object or the key is missing.
     * The variant getters below repeat this pattern, each with its own key and default; the value
     * must be a JSON integer, since a string or decimal makes the int cast throw
     * ClassCastException.
     */
    public static int getNuxDocConsultationVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("nux_doctor_consultation_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getOtcListTypeVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("otc_display_type_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getCartRxIconVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("cart_rx_icon_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getCartAddressVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("cart_address_unit_position_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getCartViewDetailsVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("cart_view_details_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getCartRecommendationsPriceRoundOffVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("cart_recommendations_price_type_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getSavingsStripExperiment() {
        JSONObject jsonObject = getFirebaseObjectForKey("savings_strip_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    /**
     * The value of that key in the config object, or the default when the object or key is missing.
     */
    public static Object getConfigValue(JSONObject config, String key, Object defaultValue) {
        return getValueForKeyInsideFirebaseJsonObject(config, key, defaultValue);
    }

    /**
     * The checkout's saved delivery choice: 0 when none is saved, 1 for priority, 2 for standard.
     */
    public static int getSavedEddType() {
        Integer eddType = MedicineOtcCheckoutFlowModel.INSTANCE.getEddType();
        if (eddType == null) {
            return 0;
        }
        // Any saved value other than 1 is reported as 2, so only 0, 1 and 2 come back.
        return eddType == 1 ? 1 : 2;
    }

    /**
     * Picks the plural form for quantity 1 or 2; Boolean.TRUE.equals lets a null isSingle count as
     * false, giving the plural form.
     */
    public static String getMedicineTitle(Context context, Boolean isSingle) {
        return context.getResources().getQuantityString(R.plurals.medicine, Boolean.TRUE.equals(isSingle) ? 1 : 2);
    }

    /**
     * The event status word as a String: 'failed', 'success', or 'pending' for any other code.
     */
    public static String getPaymentStatusText(int paymentStatus) {
        return String.valueOf(getPaymentStatusForEvents(paymentStatus));
    }

    public static boolean isDortarixEnabled() {
        return QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("android_dortarix_enabled");
    }

    /**
     * Blinks the view once to draw the eye to it, after the given delay in milliseconds.
     */
    public static void highlightView(Context context, View view, int delay) {
        if (context == null || view == null) {
            return;
        }
        // Fades to 30 % opacity over 300 ms and back once through one REVERSE repeat, so the blink
        // lasts 600 ms after the delay; the view's own alpha property is not changed.
        android.view.animation.AlphaAnimation blink = new android.view.animation.AlphaAnimation(1f, 0.3f);
        blink.setDuration(300);
        blink.setStartOffset(delay);
        blink.setRepeatMode(android.view.animation.Animation.REVERSE);
        blink.setRepeatCount(1);
        view.startAnimation(blink);
    }

    public static int getSavingsInCheckoutVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("savings_in_checkout_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getHideRecentSearchOnRecommendedMedicineCountVariant() {
        JSONObject jsonObject =
            getFirebaseObjectForKey("hide_recent_search_on_recommended_medicine_count");
        // Unlike most variant getters, the default here is 3, used both when the object is missing
        // and when it lacks the key.
        int value = 3;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 3);
        }
        return value;
    }

    public static int getLoginPromptVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("cart_login_prompt_variant");
        // Default 1 rather than 0, for a missing object or key alike.
        int value = 1;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 1);
        }
        return value;
    }

    public static int getLPCartVariantPromptVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("loyalty_program_type_variant");
        // Default 2, for a missing object or key alike.
        int value = 2;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 2);
        }
        return value;
    }

    public static int getCouponStripTextVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("apply_coupon_strip_text_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getOrderMedicineUploadRxVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("order_medicine_rx_card_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getLoginOptionABVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_login_options");
        // Default 3, for a missing object or key alike.
        int value = 3;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 3);
        }
        return value;
    }

    public static int getHealthCareExtraOffStrip() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_healthcare_extra_off_strip");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getPreviouslyBrowsedSimilarVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("is_view_all_previously_browsed_and_view_similar_enabled");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getUploadRxEntryPointVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_upload_rx_entry_point");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getNullSearchABVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_oms_null_search_cards");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getShowATCOnPreviousItemsVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("typeahead_previously_bought_ui_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int shouldShowNativeDisplayInLoginScreen() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_native_display_login");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getShowOrderListPriceVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("order_list_price_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getFbtOnSearchVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("fbt_on_search");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static int getFbtOnPreviouslyBoughtVariant() {
        JSONObject jsonObject = getFirebaseObjectForKey("fbt_on_previously_bought");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    /**
     * Compares the code with the failed and success enum values; every other code, including
     * unknown ones, reports 'pending'.
     */
    public static Object getPaymentStatusForEvents(int paymentStatus) {
        if (paymentStatus == EnumPaymentStatusType.PAYMENT_STATUS_FAILED.getValue()) {
            return "failed";
        } else if (paymentStatus == EnumPaymentStatusType.PAYMENT_STATUS_SUCCESS.getValue()) {
            return "success";
        }
        return "pending";
    }

    /**
     * Compares the text with each enum's toString; a null or unknown type reports 'okay'.
     */
    public static Object getCtaTypeForEvents(String ctaType) {
        if (CtaDetailsTypes.BUTTON_STATUS_RETRY.toString().equals(ctaType)) {
            return "retry_online";
        } else if (CtaDetailsTypes.BUTTON_STATUS_PAY_CASH.toString().equals(ctaType)) {
            return "pay_by_cash";
        }
        return "okay";
    }

    public static int getDxAssistPharmaTypeAheadWidget() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_dx_assit_pharma_typeahead");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    /**
     * True only when the experiment value is exactly 1; a missing object gives false.
     */
    public static boolean isDxBookAgainInReactEnabled() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_book_again_listing_page");
        boolean value = false;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0) == 1;
        }
        return value;
    }

    public static boolean isPastItemsReactEnabled() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_past_items_variant");
        boolean value = false;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0) == 1;
        }
        return value;
    }

    /**
     * Unlike most switches, the value here must be a JSON boolean; a missing object or key gives
     * false.
     */
    public static boolean shouldRecordApiFailure() {
        JSONObject apiFailureConfig = getFirebaseObjectForKey("api_load_failure_config");
        boolean value = false;
        value = (boolean) getValueForKeyInsideFirebaseJsonObject(apiFailureConfig, "should_capture_errors", false);
        return value;
    }

    public static boolean shouldRecordApiNetworkFailure() {
        JSONObject apiFailureConfig = getFirebaseObjectForKey("api_load_failure_config");
        boolean value = false;
        value = (boolean) getValueForKeyInsideFirebaseJsonObject(apiFailureConfig, "should_capture_network_errors", false);
        return value;
    }

    /**
     * The experiment key depends on whether the profile says the user has a delivered order; with
     * no profile the unauthorised key is read. The default of 1 keeps the savings cart on unless
     * the config sets another value.
     */
    public static boolean isSavingsCartEnabled() {
        boolean isDeliveredOrder = ProfileHelper.getInstance().getUserProfile() != null && ProfileHelper.getInstance().getUserProfile().isHasDeliveredOrder();
        JSONObject savingsCartEnabledObj = getFirebaseObjectForKey(isDeliveredOrder ? "ab_savings_cart_authorized" : "ab_savings_cart_unauthorized");
        return (int) getValueForKeyInsideFirebaseJsonObject(savingsCartEnabledObj, "value", 1) == 1;
    }


    public static boolean isNewCategoryRecoOnPdpEnabled() {
        boolean isEnabled = false;
        JSONObject newCatRecoOnPdpObj = getFirebaseObjectForKey("ab_new_category_reco_medicine_pdp");
        if (newCatRecoOnPdpObj != null) {
            isEnabled = (int) getValueForKeyInsideFirebaseJsonObject(newCatRecoOnPdpObj, "value", 0) == 1;
        }
        return isEnabled;
    }


    public static int getPdpCtaNetPriceEnabled() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_pdp_cta_net_price");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }


    /**
     * Saves the current first- and last-touch finding methods with the product id into the local
     * database when an item is added; an empty listing id is stored as an empty string.
     */
    public static void findingMethodsPostAddToCart(GenericItemModel itemModel) {
        FindingMethodModel model = new FindingMethodModel();
        model.setProductId(itemModel.getProductId());
        model.setFirstTouchFindingMethodAggregate(KotlinCleverTapSourceMapping.getFIRST_TOUCH_FINDING_METHOD_AGGREGATE());
        model.setFirstTouchFindingMethodGranular(KotlinCleverTapSourceMapping.getFIRST_TOUCH_FINDING_METHOD_GRANULAR());
        model.setLastTouchFindingMethodAggregate(KotlinCleverTapSourceMapping.getLAST_TOUCH_FINDING_METHOD_AGGREGATE());
        model.setLastTouchFindingMethodGranular(KotlinCleverTapSourceMapping.getLAST_TOUCH_FINDING_METHOD_GRANULAR());
        model.setListingId(!TextUtils.isEmpty(itemModel.getListingId())? itemModel.getListingId() :  "");
        // The DAO insert is called directly, on whatever thread called this method.
        AppDatabase.getDatabase().findingMethodDao().insertFindingMethod(model);
    }

    /**
     * The same four finding methods plus the item info, as a Gson object keyed by resource
     * strings; a null context gives an empty object.
     */
    public static JsonObject addFindingMethodParams(Context context) {
        JsonObject jsonObject = new JsonObject();
        if (context == null) return jsonObject;
        jsonObject.addProperty(context.getString(R.string.ct_first_touch_finding_method_aggregate), KotlinCleverTapSourceMapping.getFIRST_TOUCH_FINDING_METHOD_AGGREGATE());
        jsonObject.addProperty(context.getString(R.string.ct_first_touch_finding_method_granular), KotlinCleverTapSourceMapping.getFIRST_TOUCH_FINDING_METHOD_GRANULAR());
        jsonObject.addProperty(context.getString(R.string.ct_last_touch_finding_method_aggregate), KotlinCleverTapSourceMapping.getLAST_TOUCH_FINDING_METHOD_AGGREGATE());
        jsonObject.addProperty(context.getString(R.string.ct_last_touch_finding_method_granular), KotlinCleverTapSourceMapping.getLAST_TOUCH_FINDING_METHOD_GRANULAR());
        jsonObject.add(context.getString(R.string.ct_finding_method_item_info), KotlinCleverTapSourceMapping.getFINDING_METHOD_ITEM_INFO());
        return jsonObject;
    }

    public static JSONObject getVideoOnboardingFeature() {
        return getFirebaseObjectForKey("video_onboarding_rc");
    }

    /**
     * Default 1: cross-sell is on unless the config sets another value.
     */
    public static boolean isCrossSellEnabled() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_cross_sell"), "value", 1) == 1;
    }

    /**
     * Reads the same ab_cart_wallet_widget value, with the same default, as
     * isCartWalletWidgetEnabled, so the two give the same answer.
     */
    public static boolean isWalletFeatureEnabled() {
        JSONObject walletWidgetObject = getFirebaseObjectForKey("ab_cart_wallet_widget");
        final boolean isWidgetEnabled = (int) getValueForKeyInsideFirebaseJsonObject(walletWidgetObject,
                "value", 1) == 1;
        return isWidgetEnabled;
    }

    public static boolean isCartWalletWidgetEnabled() {
        JSONObject walletWidgetObject = getFirebaseObjectForKey("ab_cart_wallet_widget");
        final boolean isWidgetEnabled = (int) getValueForKeyInsideFirebaseJsonObject(walletWidgetObject,
                "value", 1) == 1;
        return isWidgetEnabled;
    }

    public static boolean isAutoApplyDisplayCouponEnabled() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_auto_apply_display_coupon"), "value", 1) == 1;
    }

    /**
     * The reverse of most switches: true when the value is 0, which is also the default.
     */
    public static boolean isApplyDisplayCouponTopStrip() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_apply_display_coupon"), "value", 0) == 0;
    }

    /**
     * Returns a day count, not a flag: no_of_days_to_expiry from wallet_nudge_config, 3 by
     * default.
     */
    public static int isWalletWidgetNudgeEnabled() {
        JSONObject walletWidgetObject = getFirebaseObjectForKey("wallet_nudge_config");
        final int walletValue = (int) getValueForKeyInsideFirebaseJsonObject(walletWidgetObject,
                "no_of_days_to_expiry", 3);
        return walletValue;
    }


    public static int getCrossSellVariant() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_cross_sell_variants"), "value", 0);
    }

    public static int getFbTestsOnPharmaVariantType() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_dx_reco_med_pdp_ui_variant"), "value", 1);
    }

    /**
     * Section type 1 reads the slider minimum, any other type the grid minimum; 0 when the object
     * is missing.
     */
    public static int getFbTestsOnPharmaMinCount(int sectionType) {
        JSONObject jsonObject = null;
        if (sectionType == 1) {
            jsonObject = getFirebaseObjectForKey("dx_reco_slider_min_count");
        } else {
            jsonObject = getFirebaseObjectForKey("dx_reco_grid_min_count");
        }
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    /**
     * String.valueOf turns a missing object into the text 'null', which Gson maps to a null model;
     * otherwise the object's JSON is mapped onto UploadDimensionModel.
     */
    public static UploadDimensionModel getUploadRxDimensions() {
        Gson gson = new Gson();
        String uploadDimensionJson = String.valueOf(getFirebaseObjectForKey("upload_rx_dimensions"));
        return gson.fromJson(uploadDimensionJson, UploadDimensionModel.class);
    }

    /**
     * Builds a vertical container holding the inflated wallet tooltip with 15 dp side margins,
     * followed by an empty 20 dp view as bottom spacing. On failure the container is returned with
     * whatever had been added.
     */
    public static LinearLayout buildToolTip(Context context, String toolTipText,
                                            ToolTipWindowClick linstener) {
        LinearLayout tooltipLayout = new LinearLayout(context);
        try {
            tooltipLayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = (int) dpToPx(15, context.getResources());
            layoutParams.rightMargin = (int) dpToPx(15, context.getResources());


            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            WalletCustomLayoutToolTipBinding itemLayoutToolTipBinding = WalletCustomLayoutToolTipBinding.inflate(inflater);
            itemLayoutToolTipBinding.textViewToolTip.setText(toolTipText);
            // A tap on the balloon calls onViewAllClicked, so the listener must not be null by the
            // time the user taps.
            itemLayoutToolTipBinding.customBalloonView.setOnClickListener(view -> linstener.onViewAllClicked());


            tooltipLayout.addView(itemLayoutToolTipBinding.getRoot(), layoutParams);

            // Add Margin View
            View margin = new View(context);
            // The spacer is MATCH_PARENT wide and 20 dp high, converted with the context's display
            // metrics.
            margin.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, (int) Commons.dpToPx(20, context.getResources()))
            );
            tooltipLayout.addView(margin);
            return tooltipLayout;
        } catch (Exception ex) {
            LogUtils.logError(ex);
        }

        return tooltipLayout;
    }

    public static boolean isFiltersOnSrpEnabled() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_filters_on_srp");
        boolean value = false;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0) == 1;
        }
        return value;

    }

    public static boolean isAdsMiniStripEnabled() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_ads_on_pdp");
        boolean value = false;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0) == 1;
        }
        return value;

    }

    public static boolean isAdsMiniStripEnabledInMedPdp() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_ads_on_med_pdp");
        boolean value = false;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0) == 1;
        }
        return value;

    }

    /**
     * gcd_config holds several keys read by the getters below; each getter parses the object
     * again.
     */
    public static JSONObject getGcdConfig() {
        return getFirebaseObjectForKey("gcd_config");
    }

    /**
     * Needs a JSON boolean; false when the config or the key is missing.
     */
    public static boolean isGcdDynamicApiEnabled() {
        return (boolean) getValueForKeyInsideFirebaseJsonObject(getGcdConfig(),
                "is_gcd_dynamic_api_enabled_empty_cart", false);
    }

    public static int getGcdCartBottomSheetCount() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getGcdConfig(),
                "cart_gcd_bottom_sheet_count", 0);
    }


    public static int getSrpOffersNudgeCount() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getGcdConfig(),
                "srp_offers_nudge_count", 0);
    }

    /**
     * The minimum-quantity popup reads a plain Remote Config string; product details and search
     * results read tooltip_text in gcd_config, with a built-in default; every other property gets
     * an empty string.
     */
    public static String getNudgeToolTipText(Property property) {
        String toolTipText = "";
        if (property == Property.MIN_QTY_POPUP) {
            toolTipText = QuaviNor.instance.getFirebaseRemoteConfig().getString(
                    "minimum_order_quantity_tool_tip_text");
        } else if (property == Property.PRODUCT_DETAILS || property == Property.SEARCH_RESULT_PAGE) {
            toolTipText =
                    (String) getValueForKeyInsideFirebaseJsonObject(getGcdConfig(), "tooltip_text",
                            "Click here to know how to unlock the offer price");
        }
        return toolTipText;
    }

    public static boolean isNewGCDABEnabled() {
        return (int)getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_new_gcd_variant"),"value",0) == 1;
    }

    public static boolean isNewSRPABEnabled() {
        return (int)getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_new_srp_variant"),"value",0) == 1;
    }

    public static int getGcdHomeBottomSheetAutoOpenCount() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getGcdConfig(),
                "home_bottom_sheet_auto_open_count", 3);
    }


    /**
     * Both the cart web view and the new GCD experiment must be on.
     */
    public static boolean isNewGcdEnabled() {
        final boolean isGcdWebViewEnabled = new CommonCartService().isCartWebViewEnabled();
        boolean isNewGCDEnabled = isNewGCDABEnabled();
        return isNewGCDEnabled && isGcdWebViewEnabled;
    }

    /**
     * Returns the micro_feedback_config object as JSON text for a logged-out user, or for a
     * logged-in user without a delivered order; a user with a delivered order gets an empty
     * string, as does a missing config. The config is parsed twice when present.
     */
    public static String getMicroFeedBackVal() {

        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            UserProfile user = ProfileHelper.getInstance().getUserProfile();
            if (user != null && user.isHasDeliveredOrder()) {
                return "";
            } else {
                return getFirebaseObjectForKey("micro_feedback_config") != null ? getFirebaseObjectForKey("micro_feedback_config").toString() : "";
            }
        } else {
            return getFirebaseObjectForKey("micro_feedback_config") != null ? getFirebaseObjectForKey("micro_feedback_config").toString() : "";
        }

    }


    /**
     * Decides per session whether to show the extreme nudges, only for a logged-in user with the
     * config present. Sessions since the nudges began are counted in cycles of
     * reinstated_session_count (default 5); the nudges show in the first view_session_count
     * (default 2) sessions after each cycle starts, up to max_lifetime_session_count (default 7)
     * showings in all.
     */
    public static boolean showExtremeNudges() {
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            JSONObject extremeNudgesConfig = getFirebaseObjectForKey("extreme_nudges_config");
            if (extremeNudgesConfig != null) {
                int viewSessionCount =
                        (int) Commons.getValueForKeyInsideFirebaseJsonObject(extremeNudgesConfig, "view_session_count", 2);
                int reinstatedSessionCount =
                        (int) Commons.getValueForKeyInsideFirebaseJsonObject(extremeNudgesConfig, "reinstated_session_count", 5);
                int maxLifetime =
                        (int) Commons.getValueForKeyInsideFirebaseJsonObject(extremeNudgesConfig, "max_lifetime_session_count", 7);


                // Each true answer adds one to the stored lifetime count, so a second call in the
                // same session counts a second showing.
                int incrementNumberOfSessionExtremeNudgesShownLifeTime = PreferenceHelper.getInteger("number_of_sessions_extreme_nudges_shown");
                int numberOfSessionsSinceExtremeNudges = PreferenceHelper.getInteger("number_of_sessions_since_extreme_nudges");
                if (incrementNumberOfSessionExtremeNudgesShownLifeTime < maxLifetime) {
                    // With the defaults, remainders 1 and 2 show: sessions 1, 2, 6 and 7 do, 3, 4
                    // and 5 do not. The second branch covers a cycle no longer than the view
                    // count, where a remainder of 0 also shows. reinstated_session_count must not
                    // be 0, or the remainder throws ArithmeticException.
                    if ((numberOfSessionsSinceExtremeNudges % reinstatedSessionCount > 0) &&
                            (numberOfSessionsSinceExtremeNudges % reinstatedSessionCount <= viewSessionCount)) {
                        ++incrementNumberOfSessionExtremeNudgesShownLifeTime;
                        PreferenceHelper.addInteger("number_of_sessions_extreme_nudges_shown", incrementNumberOfSessionExtremeNudgesShownLifeTime);
                        return true;
                    } else if ((reinstatedSessionCount <= viewSessionCount) && ((numberOfSessionsSinceExtremeNudges % reinstatedSessionCount) == 0)) {
                        ++incrementNumberOfSessionExtremeNudgesShownLifeTime;
                        PreferenceHelper.addInteger("number_of_sessions_extreme_nudges_shown", incrementNumberOfSessionExtremeNudgesShownLifeTime);
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return false;
    }


    /**
     * Turns the selected filters into the search request's filter array. distinct keeps the first
     * of equal filters, by FilterItemModel's equals, in order; a null list gives an empty array.
     */
    public static JsonArray generateFilterRequestBody(ArrayList<FilterItemModel> selectedFilterList) {
        List<FilterItemModel> filterList = selectedFilterList;
        if (selectedFilterList != null) {
            // distinct relies on FilterItemModel's equals and hashCode; without them only the same
            // object counts as a duplicate.
            filterList = selectedFilterList.stream().distinct().collect(Collectors.toList());
        }
        JsonArray bodyArray = new JsonArray();

        if (filterList != null && filterList.size() > 0) {
            for (FilterItemModel filterItem : filterList) {
                // A range filter yields one object per selected range with low_value and
                // high_value. Its data must not be null, since the loop reads it directly.
                if (filterItem.getEnableRange() == 1) {
                    for (FilterTypeModel type : filterItem.getData()) {
                        if (type.getSelected()) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("attribute_name", filterItem.getAttributeName());
                            jsonObject.addProperty("filter_type", filterItem.getFilterType());
                            jsonObject.addProperty("low_value", type.getMin());
                            jsonObject.addProperty("high_value", type.getMax());
                            bodyArray.add(jsonObject);
                        }

                    }
                } else {
                    // Any other filter yields one object listing the selected texts under values,
                    // and nothing at all when none is selected; null data is allowed here.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("attribute_name", filterItem.getAttributeName());
                    jsonObject.addProperty("filter_type", filterItem.getFilterType());
                    JsonArray valuesArray = new JsonArray();
                    if (filterItem.getData() != null) {
                        for (FilterTypeModel type : filterItem.getData()) {
                            if (type.getSelected()) {
                                valuesArray.add(type.getText());
                            }
                        }
                    }
                    if (valuesArray.size() > 0) {
                        jsonObject.add("values", valuesArray);
                        bodyArray.add(jsonObject);
                    }
                }
            }
        }
        return bodyArray;
    }


    /**
     * Flattens the selected options, one object per selected option, repeating the filter's
     * attribute, title, key, count and type with the option text. Unlike
     * generateFilterRequestBody, the list must not be null.
     */
    public static JsonArray generateSelectedFilterBody(ArrayList<FilterItemModel> selectedFilterList) {
        List<FilterItemModel> filterList = selectedFilterList.stream().distinct().collect(Collectors.toList());
        JsonArray bodyArray = new JsonArray();

        for (FilterItemModel filterItem : filterList) {
            if (filterItem.getData() != null && !filterItem.getData().isEmpty()) {
                for (FilterTypeModel type : filterItem.getData()) {
                    if (type.getSelected()) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("attributeName", filterItem.getAttributeName());
                        jsonObject.addProperty("title", filterItem.getTitle());
                        jsonObject.addProperty("key", filterItem.getKey());
                        jsonObject.addProperty("filteredCount", filterItem.getFilterItemsCount());
                        jsonObject.addProperty("filterType", filterItem.getFilterType());
                        jsonObject.addProperty("text", type.getText());
                        bodyArray.add(jsonObject);
                    }
                }
            }
        }
        return bodyArray;
    }

    // Home status bar colour config
    public static JSONObject getHomeStatusBarColorConfig() {
        return getFirebaseObjectForKey("ab_should_show_blue_gradient_on_home");
    }

    /**
     * Whole days since last_updated_time_for_cart, truncated toward zero: 36 hours gives 1.
     */
    public static Long getCartLastUpdatedDateDifferenceFromCurrentData() {
        Long currentTime = System.currentTimeMillis();
        Long lastUpdatedTime = PreferenceHelper.getLong("last_updated_time_for_cart");
        Long differenceInDays = (currentTime - lastUpdatedTime) / 1000 / 60 / 60 / 24;  //Time difference in days
        return differenceInDays;
    }

    public static Boolean getIsStagingDebug() {
        return Boolean.FALSE;
    }

    /**
     * Gives the surprise_coupon_config JSON text only to a logged-out user who has not seen the
     * signup wallet reward this session and who falls in the surprise reward experiment; everyone
     * else gets an empty string.
     */
    public static String getSurpriseRewardFirebaseVal() {
        if (PreferenceHelper.getBoolean("signup_wallet_reward_shown_in_a_session")) {
            return "";
        }
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            return "";
        } else {
            if (CommonsKtKt.checkForSurpriseRewardABVariant()) {
                return getFirebaseObjectForKey("surprise_coupon_config") != null ? getFirebaseObjectForKey("surprise_coupon_config").toString() : "";
            }
            return "";
        }
    }

    public static boolean isFBTONMedicineOTCPdpEnabled() {
        JSONObject fbtJsonObject = getFirebaseObjectForKey("ab_fbt_medicine_otc_pdp");
        return (int) getValueForKeyInsideFirebaseJsonObject(fbtJsonObject, "value", 1) == 1;
    }

    /**
     * Reads 'instance', not 'value', from the same object as isFBTONMedicineOTCPdpEnabled; 1 when
     * missing.
     */
    public static int fbtInstantFirebaseValue() {
        int value = 1;
        JSONObject fbtJsonObject = getFirebaseObjectForKey("ab_fbt_medicine_otc_pdp");
        if (fbtJsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(fbtJsonObject, "instance", 1);

        }
        return value;
    }

    public static boolean isReactNativeEnabled() {
        return true;
    }

    public static boolean isDiscoveryWidgetRNEnabled() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_discovery_widget_variant"), "value", 0) == 1;
    }

    /**
     * Whether the healthcare order deep link lands on the OTC landing page rather than the categories.
     */
    public static boolean isOtcLandingPageEnabled() {
        return QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("otc_landing_page");
    }

    public static boolean isFlipAutoATCEnabled() {
        return QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("flip_auto_atc");
    }

    /**
     * The value is cast to Integer inside a try, so a value of another JSON type gives 0 instead
     * of throwing, unlike the plain int casts elsewhere.
     */
    public static int getABPlusDxCombineCheckout() {
        try {
            JSONObject fbtJsonObject = getFirebaseObjectForKey("ab_plus_dx_combined_checkout_new");
            Integer abVal = (Integer) Commons.getValueForKeyInsideFirebaseJsonObject(fbtJsonObject, "value", 0);
            if (abVal != null) {
                return abVal;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The long from Remote Config is narrowed to int, so values beyond the int range wrap around.
     */
    public static int getFetchDataDBPaginationLimit() {
        return (int) QuaviNor.instance.getFirebaseRemoteConfig().getLong("fetch_data_db_pagination_limit");
    }

    /**
     * Any non-zero value turns it on, not only 1.
     */
    public static boolean isSearchTypeAheadVariant() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_search_typeahead"), "value", 0) != 0;
    }

    public static int getExpressDeliveryTimerVariant() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("show_timer_for_express_delivery"), "value", 0);
    }


    public static int getLastMinuteBuyImageSize() {
        int value = 1;
        JSONObject json = getFirebaseObjectForKey("ab_last_minute_buys_image");
        if (json != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(json, "value", 1);

        }
        return value;
    }


    /**
     * True once the variant tooltip has been marked as shown in this session.
     */
    public static boolean getVariantToolTipValVisibility() {
        if (PreferenceHelper.getBoolean("tooltip_variant_shown_in_a_session")) {
            return true;
        }
        return false;
    }

    /**
     * Without the count check the answer is true; with it, true only when the stored show count is
     * above the Remote Config maximum or the list is the view-all one. With maximum 3, count 4
     * gives true and count 3 gives false.
     */
    public static boolean getVariantToolTipValCountVisibility(boolean isViewAll, boolean isCountValCheck) {
        if (!isCountValCheck) {
            return true;
        } else if (PreferenceHelper.getInteger("tooltip_variant_shown_count") > getMaxCountForSrpToolTip() || isViewAll) {
            return true;
        }
        return false;
    }


    /**
     * Remote Config's getLong gives 0 for a missing key, so the fallback of 3 is returned only if
     * reading throws.
     */
    public static int getMaxCountForSrpToolTip() {
        try {
            long number = QuaviNor.instance.getFirebaseRemoteConfig().getLong("srp_grid_variants_tooltip_max_count");
            return (int) number;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 3;
    }


    public static boolean isDxBestOfferEnabled() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_dx_best_offer_on_diag"), "value", 0) == 1;
    }

    public static boolean isDxBestOfferOnPharmaEnabled() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_dx_best_offer_on_pharma"), "value", 0) == 1;
    }


    /**
     * Any non-zero value turns it on. A value of another JSON type makes the Integer cast throw,
     * and the catch then leads to true.
     */
    public static boolean getABNeedHelpWebView() {
        try {
            JSONObject fbtJsonObject = getFirebaseObjectForKey("ab_need_help_in_web_view");
            Integer abVal = (Integer) Commons.getValueForKeyInsideFirebaseJsonObject(fbtJsonObject, "value", 0);
            if (abVal != null && abVal != 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * These getters are null-safe: a null item, or a null price, gives an empty string.
     */
    public static String getMrp(GenericItemModel data) {
        return safeString(data != null ? data.getMrpDecimal() : null);
    }

    public static String getSalePrice(GenericItemModel data) {
        return safeString(data != null ? data.getSalePriceDecimal() : null);
    }

    public static String getMrp(OtcProductListModel.Product data) {
        return safeString(data != null ? data.getMrpDecimal() : null);
    }

    public static String getSalePrice(OtcProductListModel.Product data) {
        return safeString(data != null ? data.getSalePriceDecimal() : null);
    }

    /**
     * The MRP is struck only when it differs from the sale price, compared as numbers when both
     * parse, so '120' and '120.00' count as equal.
     */
    public static boolean shouldStrikeMrp(GenericItemModel data) {
        return isDifferentPrice(
                data != null ? data.getMrpDecimal() : null,
                data != null ? data.getSalePriceDecimal() : null
        );
    }

    public static boolean shouldStrikeMrp(OtcProductListModel.Product data) {
        return isDifferentPrice(
                data != null ? data.getMrpDecimal() : null,
                data != null ? data.getSalePriceDecimal() : null
        );
    }

    /**
     * String.valueOf turns a null item's percent into the text 'null', which parseDiscount reads
     * as 0.
     */
    public static int getDiscountValue(GenericItemModel data) {
        return parseDiscount(String.valueOf(data != null ? data.getDiscountPercent() : null));
    }

    public static int getDiscountValue(OtcProductListModel.Product data) {
        return parseDiscount(String.valueOf(data != null ? data.getDiscountPercent() : null));
    }

    /**
     * '₹1,200' and '1200.0' both parse to 1200 and are equal. If either fails to parse, the
     * trimmed texts are compared, so null and an empty string count as equal.
     */
    public static boolean isDifferentPrice(String mrp, String salePrice) {
        Double mrpValue = parseAmount(mrp);
        Double saleValue = parseAmount(salePrice);

        if (mrpValue != null && saleValue != null) {
            return Double.compare(mrpValue, saleValue) != 0;
        }

        // fallback (if values not parsable)
        return !safeString(mrp).trim().equals(safeString(salePrice).trim());
    }

    /**
     * Strips '%' and truncates: '12.9%' gives 12; null, blank text, 'null' and text that is no
     * number give 0.
     */
    public static int parseDiscount(String discount) {
        if (discount == null) return 0;
        try {
            String cleaned = discount.replace("%", "").trim();
            if (cleaned.isEmpty() || cleaned.equalsIgnoreCase("null")) return 0;
            return (int) Float.parseFloat(cleaned);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Removes the rupee sign and thousands commas before parsing: '₹1,299.50' gives 1299.5;
     * anything that still fails gives null.
     */
    public static Double parseAmount(String amount) {
        if (amount == null) return null;
        try {
            String cleaned = amount.replace("\u20b9", "").replace(",", "").trim();
            if (cleaned.isEmpty() || cleaned.equalsIgnoreCase("null")) return null;
            return Double.parseDouble(cleaned);
        } catch (Exception e) {
            return null;
        }
    }

    public static String safeString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static int getSaveForLaterVariant() {
        return 1;
    }

    public static boolean isDxCollectionPageEnabled() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("ab_dx_collection_in_react"), "value", 0) == 1;
    }

    public static boolean checkWhetherToShowOfferShimmer() {
        return !PreferenceHelper.getBoolean("offer_shimmer_in_a_session");
    }

    public static boolean isAutoDisplayCouponTopStrip() {
        return true;
    }

    /**
     * The pharmacy funnel id wins; the diagnostics one is used only when the pharmacy id is null,
     * so an empty stored pharmacy id still wins.
     */
    public static String getSearchIntentID() {
        return PreferenceHelper.getString("searchFunnelIntentId") != null ?
                PreferenceHelper.getString("searchFunnelIntentId") :
                PreferenceHelper.getString("searchDiagnosticFunnelIntentId");
    }

    public static String getSearchClickID() {
        return PreferenceHelper.getString("searchFunnelClickId") != null ?
                PreferenceHelper.getString("searchFunnelClickId") :
                PreferenceHelper.getString("searchDiagnosticFunnelClickId");
    }

    public static void resetClickId() {
        PreferenceHelper.removeKey("searchFunnelClickId");
    }

    public static void resetDiagnosticClickId() {
        PreferenceHelper.removeKey("searchDiagnosticFunnelClickId");
    }

    public static void resetIntentIdAndSession() {
        PreferenceHelper.removeKey("searchFunnelIntentId");
        PreferenceHelper.removeKey("searchSessionStartTime");
    }

    public static void resetDiagnosticIntentId() {
        PreferenceHelper.removeKey("searchDiagnosticFunnelIntentId");
        PreferenceHelper.removeKey("searchDiagnosticFunnelIntentIdSource");
    }

    /**
     * Clears both funnels' intent and click ids, the pharmacy search session start time and the
     * diagnostics intent source.
     */
    public static void resetSearchSessionIds() {
        resetIntentIdAndSession();
        resetClickId();
        resetDiagnosticIntentId();
        resetDiagnosticClickId();
    }

    /**
     * Entity types 12 and 14 count as query updates; both are also in
     * isSearchableResultEntityType's set.
     */
    public static boolean isSearchBoxQueryUpdate(int entityType) {
        return entityType == 12 ||
                entityType == 14;
    }

    public static boolean isSearchableResultEntityType(int entityType) {
        return entityType == 12 ||
                entityType == 5 ||
                entityType == 14 ||
                entityType == 6 ||
                entityType == 15;
    }

    public static void setSearchSessionClickId() {
        PreferenceHelper.addString("searchFunnelClickId", getUniqueRandomId());
    }

    /**
     * The given result becomes the click id, or a new random UUID when it is empty.
     */
    public static void setDiagnosticSearchClickId(String result) {
        PreferenceHelper.addString("searchDiagnosticFunnelClickId", TextUtils.isEmpty(result) ? getUniqueRandomId() : result);
    }

    /**
     * A random type 4 UUID in its 36-character text form.
     */
    public static String getUniqueRandomId() {
        return UUID.randomUUID().toString().trim();
    }

    /**
     * 130 random bits from SecureRandom written in base 32, at most 26 characters; leading zero
     * bits make it shorter.
     */
    public static String getUniqueSecureRandomId() {
        SecureRandom random = new SecureRandom();
        return new BigInteger(130, random).toString(32);
    }

    /**
     * Returns what CodeVerifierUtil gives for state, or null when that call throws.
     */
    public static String getCodeChallenge(String state) {
        String codeChallenge = null;
        try {
            codeChallenge = CodeVerifierUtil.Companion.getCodeChallenge(state);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return codeChallenge;
    }

    /**
     * The same int read on an object the caller already holds; a null object gives 0.
     */
    public static int returnCustomSearchVariant(JSONObject jsonObject) {
        return (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
    }


    /**
     * Chooses the empty-search cards by variant: 1 the upload prescription card, 2 the
     * order-on-call card, 3 the custom search card, 4 upload plus custom search, 5 order-on-call
     * plus custom search. When the variant's needed model is missing, or the variant is unknown,
     * only the plain no-medicine-found layout is made visible.
     */
    public static void showEmptySearchData(LayoutCustomSearchBinding binding, LayoutCustomSearchBinding customSearchBinding, LayoutNoMedicineFoundBinding noMedicineFoundBinding, EmptySearchModel emptySearchModelUploadRx, EmptySearchModel emptySearchModelOrderCall, EmptySearchModel emptySearchModel, int abVariant) {
        if (abVariant == 1 && emptySearchModelUploadRx != null) {
            binding.setData(emptySearchModelUploadRx);
            binding.setEmptySearchType(EmptySearchType.UPLOAD_RX);
        } else if (abVariant == 2 && emptySearchModelOrderCall != null) {
            binding.setData(emptySearchModelOrderCall);
            binding.setEmptySearchType(EmptySearchType.ORDER_ON_CALL);
        } else if (abVariant == 3 && emptySearchModel != null) {
            binding.setData(emptySearchModel);
            binding.setEmptySearchType(EmptySearchType.CUSTOME_SEARCH);
        } else if (abVariant == 4 && emptySearchModelUploadRx != null) {
            binding.setData(emptySearchModelUploadRx);
            customSearchBinding.setData(emptySearchModel);
            binding.setEmptySearchType(EmptySearchType.UPLOAD_RX);
            customSearchBinding.setEmptySearchType(EmptySearchType.CUSTOME_SEARCH);
        } else if (abVariant == 5 && emptySearchModelOrderCall != null && emptySearchModel != null) {
            binding.setData(emptySearchModelOrderCall);
            customSearchBinding.setData(emptySearchModel);
            binding.setEmptySearchType(EmptySearchType.ORDER_ON_CALL);
            customSearchBinding.setEmptySearchType(EmptySearchType.CUSTOME_SEARCH);
        } else {
            noMedicineFoundBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the brand or similar options info URL from web_urls; empty when it is missing.
     */
    public static String getSubstitutesOptionsInfoUrl(boolean isBrandOptions) {
        String verbiageUrl = "";
        Object webUrlsObj = getValueForKeyInsideFirebaseJsonObject(
                getFirebaseObjectForKey("web_urls"), isBrandOptions ?
                        "brand_options_what_is_this" :
                        "similar_options_what_is_this", null);
        if (webUrlsObj != null) {
            verbiageUrl = String.valueOf(webUrlsObj);
        }
        return verbiageUrl;
    }

    /**
     * Old users are those with an auth token and without the newUser flag; they read
     * flip_enabled_for_old_users, everyone else the new-users key. The value must be a JSON
     * boolean; a missing object gives false.
     */
    public static boolean isBrandOptionsActive() {
        boolean isBrandOptionsEnable = false;
        JSONObject flipSubstituteConfig = getFirebaseObjectForKey("flip_substitutes_config");
        if (flipSubstituteConfig != null) {
            isBrandOptionsEnable = (boolean) getValueForKeyInsideFirebaseJsonObject(
                    flipSubstituteConfig,
                    !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))
                            && !PreferenceHelper.getBoolean("newUser") ?
                            "flip_enabled_for_old_users" : "flip_enabled_for_new_users",
                    false);
        }
        return isBrandOptionsEnable;
    }

    public static JSONObject getSimilarOptionsConfigObject() {
        return getFirebaseObjectForKey("flip_similar_options_config");
    }


    /**
     * The same old or new user split as isBrandOptionsActive, on the similar options config and
     * its own keys.
     */
    public static boolean isSimilarOptionsActive() {
        boolean isSimilarOptionsEnable = false;
        JSONObject flipSimilarOptionsConfig = getSimilarOptionsConfigObject();
        if (flipSimilarOptionsConfig != null) {
            isSimilarOptionsEnable = (boolean) getValueForKeyInsideFirebaseJsonObject(
                    flipSimilarOptionsConfig,
                    !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))
                            && !PreferenceHelper.getBoolean("newUser") ?
                            "enabled_for_old_users" : "enabled_for_new_users",
                    false);
        }
        return isSimilarOptionsEnable;
    }

    /**
     * 1 puts similar options first, 0 brand options; a missing config or key gives 0. The value
     * must be a JSON boolean.
     */
    public static int getFlipSubstituteTabPriority() {
        JSONObject flipSimilarOptionsConfig = getSimilarOptionsConfigObject();
        boolean similarOptionsPrioritizedOverBrand = (boolean) getValueForKeyInsideFirebaseJsonObject(
                flipSimilarOptionsConfig,
                "similar_options_prioritized_over_brand",
                false);
        return similarOptionsPrioritizedOverBrand ? 1 : 0;
    }

    /**
     * Index of the tab to open: with both tabs the config priority decides, with one tab its own
     * index, and with neither null. Each check parses its config again.
     */
    public static Integer getSubstituteTab(GenericItemModel itemModel) {
        if (isShowBrandsTab(itemModel) && isShowSimilarOptionsTab(itemModel)) {
            return getFlipSubstituteTabPriority();
        } else if (isShowBrandsTab(itemModel)) {
            return 0;
        } else if (isShowSimilarOptionsTab(itemModel)) {
            return 1;
        }
        return null;
    }

    /**
     * Picks one of four header keys by the two flags; the medicine name is only the default used
     * when the key is missing, and is not inserted into a configured header.
     */
    public static String getFlipSubstitutesHeaderText(boolean isBrandTabShowFirst, boolean isBrandOnly, String suggestedMedicineName) {
        String headerText = "";
        JSONObject flipSubstituteHeaderText = getFirebaseObjectForKey("flip_substitiues_header_text");
        if (isBrandOnly) {
            if (isBrandTabShowFirst) {
                headerText = (String) getValueForKeyInsideFirebaseJsonObject(
                        flipSubstituteHeaderText,
                        "header_brand_alternates", suggestedMedicineName);
            } else {
                headerText = (String) getValueForKeyInsideFirebaseJsonObject(
                        flipSubstituteHeaderText,
                        "header_only_brand_alternates", suggestedMedicineName);
            }
        } else {
            if (isBrandTabShowFirst) {
                headerText = (String) getValueForKeyInsideFirebaseJsonObject(
                        flipSubstituteHeaderText,
                        "header_similar_options", suggestedMedicineName);
            } else {
                headerText = (String) getValueForKeyInsideFirebaseJsonObject(
                        flipSubstituteHeaderText,
                        "header_only_similar_options", suggestedMedicineName);
            }
        }
        return headerText;
    }

    public static String getBrandOptionsABVariant(boolean isBrandOptionsOnly) {
        if (isBrandOptionsOnly) {
            return "Generic Alternates";
        } else {
            return "Generic Alternates Available";
        }
    }

    /**
     * Needs brand options on for this user and at least one substitution on the item; a null item
     * gives false.
     */
    public static boolean isShowBrandsTab(GenericItemModel itemModel) {
        return isBrandOptionsActive() &&
                itemModel != null && itemModel.getProductSubstitutionAttributes() != null &&
                itemModel.getProductSubstitutionAttributes().getCount() > 0;
    }

    public static boolean isShowSimilarOptionsTab(GenericItemModel itemModel) {
        return isSimilarOptionsActive() &&
                itemModel != null && itemModel.getSimilarProductsAttributes() != null &&
                itemModel.getSimilarProductsAttributes().getCount() > 0;
    }

    /**
     * True only when the package is installed and enabled; a package that is not found throws
     * NameNotFoundException, which is logged and gives false.
     */
    public static boolean isAppInstalledAndEnabled(String bundleId) {
        boolean isAppInstalled = false;
        if (bundleId != null && !bundleId.isEmpty()) {
            try {
                ApplicationInfo appInfo = QuaviNor.instance.getPackageManager()
                        .getApplicationInfo(bundleId, 0);
                return appInfo.enabled;
            }
            catch (Exception exception) {
                LogUtils.logError(exception);
            }
        }
        return isAppInstalled;
    }

    /**
     * Keeps only digits and dots, then parses: '₹1,299.50' gives 1299.5. Text with two dots, such
     * as 'Rs. 12.5', keeps '.12.5', and Float.parseFloat then throws NumberFormatException, which
     * is not caught here.
     */
    public static float extractNumericValue(String priceWithRs) {
        if (!TextUtils.isEmpty(priceWithRs)) {
            String amount = priceWithRs.replaceAll("[^\\d.]", "");
            return amount.equals("") ? 0.0f : Float.parseFloat(amount);
        }
        return 0.0f;
    }

    public static boolean isFlipItemClickable() {
        return QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("is_flip_item_clickable");
    }

    /**
     * Returns the retailer_info_text config in a spannable builder, empty when that text is empty.
     */
    public static SpannableStringBuilder getSellerInfoText(Context context, ClickableSpan termsClickSpan) {
        SpannableStringBuilder spannableSellerText = new SpannableStringBuilder();
        String sellerInfo = QuaviNor.instance.getFirebaseRemoteConfig().getString("retailer_info_text");
        if (!TextUtils.isEmpty(sellerInfo)) {
            spannableSellerText.append(sellerInfo);
        }
        return spannableSellerText;
    }

    /**
     * Picks the image URL in order: the first DAM image's URL with the size, format, density and
     * quality parameters; else the CDN URL as it is; else the first plain image URL; else null.
     * Only the first DAM image is looked at.
     */
    public static String getDAMImageUrlWithQueryParams(
            Context context, List<DamImages> damImagesList,
            List<String> imageUrlList, String cdnURL, int width, int height, String imageQualityKey) {
        if (damImagesList != null && !damImagesList.isEmpty() && !TextUtils.isEmpty(damImagesList.get(0).getUrl())) {
            return getDAMImageUrlWithQueryParams(
                    context, damImagesList.get(0).getUrl(), width, height,
                    imageQualityKey);
        } else if (!TextUtils.isEmpty(cdnURL)) {
            return cdnURL;
        } else if (imageUrlList != null && !imageUrlList.isEmpty()) {
            return imageUrlList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Format and quality come from images_dam_config, with defaults jpg and 80; the quality is
     * read under the caller's key, which lets each screen set its own.
     */
    public static String getDAMImageUrlWithQueryParams(Context context, String url, int width, int height, String imageQualityKey) {
        String completeUrl = null;
        String format = "jpg";
        int quality = 80;
        JSONObject imageConfig = getFirebaseObjectForKey("images_dam_config");
        if (imageConfig != null) {
            quality = (int) Commons.getValueForKeyInsideFirebaseJsonObject(imageConfig, imageQualityKey, 80);
            format = (String) Commons.getValueForKeyInsideFirebaseJsonObject(imageConfig, "image_format", "jpg");
        }

        // Width and height go from px to dp: 300 by 200 px on a density-2 device with no config
        // gives url?dim=150x100&f=jpg&dpr=2&q=80.
        if (!TextUtils.isEmpty(url)) {
            completeUrl = url + "?"
                    + "dim=" + Commons.pxToDp(width) + "x" + Commons.pxToDp(height)
                    + "&" + "f=" + format
                    + "&" + "dpr=" + Commons.getScreenDensity(context)
                    + "&" + "q=" + quality;
        }
        return completeUrl;
    }

    /**
     * Active conversations first, then past ones, in a new list; null or empty inputs add nothing.
     */
    public static ArrayList<ChatBotInteractions> getCombinedListOfChatBotConversations(ArrayList<ChatBotInteractions> activeConversationList,
                                                                  ArrayList<ChatBotInteractions> pastConversationList) {
        ArrayList<ChatBotInteractions> combinedConversationList = new ArrayList<>();
        if (activeConversationList != null && !activeConversationList.isEmpty()) {
            combinedConversationList.addAll(activeConversationList);
        }

        if (pastConversationList != null && !pastConversationList.isEmpty()) {
            combinedConversationList.addAll(pastConversationList);
        }

        return combinedConversationList;
    }

    /**
     * Inserts the email subscription card, marked by its layout id, at position, or at the end
     * when the list is not longer than position; an empty list gets nothing, and offersData must
     * not be null.
     */
    public static void insertEmailSubscriptionCardInListing(List<OffersData> offersData,
                                                      int position) {
        OffersData dynamicDataType = new OffersData(R.layout.email_subscription_view);
        if (!offersData.isEmpty()) {
            if (offersData.size() <= position) {
                offersData.add(dynamicDataType);
            } else {
                offersData.add(position, dynamicDataType);
            }
        }
    }

    public static int getFbtRecommendationAbExperimentValue() {
        JSONObject fbtRecoJsonObject =
                getFirebaseObjectForKey("medicine_pdp_frequently_bought_variant");
        int value = 0;
        if (fbtRecoJsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(fbtRecoJsonObject, "value", 0);
        }
        return value;
    }


    /**
     * Thin wrappers that parse the named object again on each call; null when it is missing.
     */
    public static JSONObject getLegalOptionsConfigObject() {
        return getFirebaseObjectForKey("legal_options_config");
    }

    public static JSONObject getContinueBrowsedConfigObject() {
        return getFirebaseObjectForKey("continue_browsed_config");
    }

    public static JSONObject getOffersConfigObject() {
        return getFirebaseObjectForKey("offers_config");
    }

    // For Upload RX section
    public static JSONObject getUploadRxImageLimitConfigObject() {
        return getFirebaseObjectForKey("upload_rx_image_limit_config");
    }

    /**
     * Maximum images per order: diagnostics_max_images_count or max_images_count from the config,
     * 10 by default or when the config is missing. A value that is not a JSON integer makes the
     * Integer cast throw.
     */
    public static Integer getUploadRxImageLimitValue(boolean isDiagnostics) {
        Integer maxLimit = 10;

        JSONObject uploadRxImageLimitConfigObject = getUploadRxImageLimitConfigObject();
        if (uploadRxImageLimitConfigObject != null) {
            maxLimit = (Integer) getValueForKeyInsideFirebaseJsonObject(uploadRxImageLimitConfigObject,
                    isDiagnostics ? "diagnostics_max_images_count" :
                            "max_images_count", 10);
        }

        return maxLimit;
    }

    /**
     * Shows the limit alert through createDialog, so the context must be an Activity. The positive
     * button text is the config's clear_button_text, null when missing, and both buttons report to
     * listener.
     */
    public static void showUploadRxImageLimitAlert(Context context,
                                                   DialogInterface.OnClickListener listener, boolean isDiagnostics) {
        JSONObject uploadRxImageLimitConfigObject = getUploadRxImageLimitConfigObject();
        String imageLimitAlertText = getImageLimitAlertText(uploadRxImageLimitConfigObject, isDiagnostics);
        String clearAllButtonText = (String) getValueForKeyInsideFirebaseJsonObject(uploadRxImageLimitConfigObject,
                "clear_button_text", null);
        String cancelButtonText = context.getString(R.string.cancel);
        Commons.createDialog(context, null, imageLimitAlertText, clearAllButtonText,
                cancelButtonText, listener);
    }

    /**
     * Fills the limit into the '{$}' placeholder: with the default text and a limit of 10 the
     * alert begins 'You can upload maximum 10 images per order.'
     */
    public static String getImageLimitAlertText(JSONObject uploadRxImageLimitConfigObject, boolean isDiagnostics) {
        String imageLimitAlertText = (String) getValueForKeyInsideFirebaseJsonObject(uploadRxImageLimitConfigObject,
                "image_limit_alert_text",
                "You can upload maximum {$} images per order. Please delete some images to proceed");

        imageLimitAlertText = StringUtilsKt.replacePlaceHolders(imageLimitAlertText,
                "{$}",
                String.valueOf(Commons.getUploadRxImageLimitValue(isDiagnostics)));
        return imageLimitAlertText;
    }


    /**
     * A missing object needs no check here, since the reader then returns the default 0.
     */
    public static int getAddMoreStripOnCartAbExperimentValue() {
        JSONObject fbtRecoJsonObject = getFirebaseObjectForKey("cart_add_medicines_old_user_experiment");
        return (int) getValueForKeyInsideFirebaseJsonObject(fbtRecoJsonObject, "value", 0);
    }


    public static int getRecommendationUnitVariantOnCart() {
        JSONObject jsonObject =
                getFirebaseObjectForKey("recommendation_unit_variant_on_cart");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    public static boolean isCustomersWhoViewedOnPdpEnabled() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_customers_who_viewed_on_pdp");
        final boolean isCustomerViewed = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject,
                "value", 1) == 1;
        return isCustomerViewed;
    }

    /**
     * Fetches the server's cart count and writes it to the cart singleton only when it differs
     * from the stored count; a failed request leaves the stored count as it is.
     */
    public static void syncCartCount(Context context) {
        try {
            Utility.getCartCountFromServer(new PeRetrofitCallback<>(context, new PeRetrofitCallback.PeListener<CartCountModel>() {
                @Override
                public void onResponse(Call call, CartCountModel cartCountModel) {
                    if (cartCountModel != null) {
                        // Both counts are compared with !=, so the getters must return primitives
                        // or this compares object identity.
                        if (SingleTonCart.INSTANCE.getCartCount() != cartCountModel.getData()) {
                            SingleTonCart.INSTANCE.setCartCount(cartCountModel.getData());
                        }
                    }
                }

                @Override
                public void onFailure(Call call, PeErrorModel errorModel) {

                }

                @Override
                public void onResponseHeaders(Map headers) {

                }
            }));
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    public static boolean shouldShowCoachMarks() {
        return QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("is_ml_pe_coachmarks_enabled_V2");
    }

    /**
     * Sends the funnel app launch event with the entry point as its step.
     */
    public static void triggerFunnelAppLaunchEvent(String entryPoint, Context context) {
        HashMap dataMap = new HashMap();
        dataMap.put(context.getString(R.string.ct_step), entryPoint);
        CleverTapManager.getInstance().makeCleverTapEvent(dataMap, context.getString(R.string.funnel_app_launch));
    }


    public static int getRecommendationBottomSheetOnCartVariant() {
        JSONObject jsonObject =
                getFirebaseObjectForKey("recommendation_bottomsheet_on_cart_variant");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    /**
     * Badge colour: the label code's entry in badges_color_codes, else the fallback code's entry,
     * else a fixed default colour. Empty entries are passed over like missing ones.
     */
    public static String getColorStringForLabelCode(String labelCode, String fallbackLabelCode) {
        try {
            JSONObject jsonObject = getFirebaseObjectForKey("badges_color_codes");
            String defaultColor = "#f49a00";

            if (jsonObject != null) {
                if (!TextUtils.isEmpty(labelCode) && jsonObject.has(labelCode) && !TextUtils.isEmpty(jsonObject.getString(labelCode))) {
                    return jsonObject.getString(labelCode);
                } else if (jsonObject.has(fallbackLabelCode) && !TextUtils.isEmpty(jsonObject.getString(fallbackLabelCode))) {
                    return jsonObject.getString(fallbackLabelCode);
                }
            }

            return defaultColor;
        } catch (JSONException e) {
            // A JSONException is rethrown as it is, unchecked, through sneakyThrow rather than
            // wrapped in another exception.
            throw Commons.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Picks a uniformly random entry of the loader_quotes array; empty when the array is missing
     * or empty.
     */
    public static String getRandomQuote() {
        String randomQuoteString = "";
        JSONArray jsonQuotesArray = getFirebaseArrayForKey("loader_quotes");
        if (jsonQuotesArray != null && jsonQuotesArray.length() > 0) {
            int randomIndex = new Random().nextInt(jsonQuotesArray.length());
            try {
                randomQuoteString = jsonQuotesArray.getString(randomIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return randomQuoteString;
    }

    /**
     * Maps the rx_info_bottomsheet_content JSON text onto RxInfoDetails with Gson; empty text
     * gives null, and malformed JSON makes Gson throw to the caller.
     */
    public static RxInfoDetails getRxInfoDetailsFromRemoteConfig() {
        String rxInfoDetailsString =
                QuaviNor.instance.getFirebaseRemoteConfig().getString("rx_info_bottomsheet_content");

        Gson gson = new Gson();
        return gson.fromJson(rxInfoDetailsString, RxInfoDetails.class);
    }


    /**
     * Empty when the config or its icon key is missing; getString throws for a missing key, and
     * that is logged.
     */
    public static String getFastDeliveryIconUrl() {
        String imageUrlString = "";
        JSONObject fastDeliveryConfig = getFirebaseObjectForKey("fast_delivery_config");
        if (fastDeliveryConfig != null) {
            try {
                imageUrlString = fastDeliveryConfig.getString("fast_delivery_icon_url");
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }

        return imageUrlString;
    }


    public static int getAbHmsProductOnPdp() {
        JSONObject jsonObject =
                getFirebaseObjectForKey("ab_show_hms_products_pdp");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }


    public static boolean shouldShowHmsProductsPdpForNonGreen() {
        return QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("should_show_hms_products_pdp_for_non_green");
    }

    /**
     * Fixed at true; isMultiPatientEnabled requires it.
     */
    public static boolean showDxCartInWeb() {
        return true;
    }

    public static boolean shouldShowGuaranteedDeliveryStripForNonGreenProducts() {
        return QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("show_guaranteed_delivery_strip_for_non_green");

    }

    public static boolean showThankYouInWeb() {
        return true;
    }

    public static Boolean isOMSV5Enabled() {
        return Boolean.TRUE;
    }

    public static boolean shouldShowNewImageCarousalInPdp() {
        return true;
    }

    public static JSONObject getPatientSelectionCongig() {
        return getFirebaseObjectForKey("dx_patient_selection_coupon_config");
    }

    /**
     * Scans the feature-and-details attribute tables for expiry date, country of origin and
     * warranty rows, matched without regard to case, and writes each as the name and value of
     * custom columns 1, 2 and 3 in dataMap, which is also returned. A later matching row
     * overwrites an earlier one; any failure keeps what was already written.
     */
    public static HashMap getEventParamsForProductSpecifications(Context context, HashMap dataMap, ArrayList<OtcProductDetailModel.OtcAttributes> productAttributes) {
        try {
            for (OtcProductDetailModel.OtcAttributes details : productAttributes) {
                if (details.getTableData() != null && (details.getIdentifier().equalsIgnoreCase(context.getString(R.string.feature_and_details_identifier)))) {
                    for (OtcProductDetailModel.OtcAttrTable feTableData : details.getTableData()) {
                        if (feTableData.getKey() != null && (feTableData.getKey().equalsIgnoreCase(context.getString(R.string.expiry_date_key)))) {
                            dataMap.put(context.getString(R.string.ct_custom_column1_name), context.getString(R.string.ct_expiry_date));
                            dataMap.put(context.getString(R.string.ct_custom_column1_value), feTableData.getValue());
                        }
                        if (feTableData.getKey() != null && (feTableData.getKey().equalsIgnoreCase(context.getString(R.string.country_of_origin_key)))) {
                            dataMap.put(context.getString(R.string.ct_custom_column2_name), context.getString(R.string.ct_country_of_origin));
                            dataMap.put(context.getString(R.string.ct_custom_column2_value), feTableData.getValue());
                        }
                        if (feTableData.getKey() != null && (feTableData.getKey().equalsIgnoreCase(context.getString(R.string.warranty_key)))) {
                            dataMap.put(context.getString(R.string.ct_custom_column3_name), context.getString(R.string.ct_warranty));
                            dataMap.put(context.getString(R.string.ct_custom_column3_value), feTableData.getValue());
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }

        return dataMap;
    }

    /**
     * custom_medicine_config feeds the three text getters below, each falling back to its own
     * string resource.
     */
    public static JSONObject getCustomMedicineConfig() {
        return getFirebaseObjectForKey("custom_medicine_config");
    }

    public static String getNullSearchCoachMarkText() {
        return (String) getValueForKeyInsideFirebaseJsonObject(getCustomMedicineConfig(), "null_search_coachmark_text", QuaviNor.instance.getString(R.string.custom_med_added_display_text));
    }

    public static String getCartWidgetTitleForCustomMedicine() {
        return (String) getValueForKeyInsideFirebaseJsonObject(getCustomMedicineConfig(), "cart_widget_title", QuaviNor.instance.getString(R.string.cart_custom_med_popup_title));
    }

    public static String getEmptyCartWidgetTitleForCustomMedicine() {
        return (String) getValueForKeyInsideFirebaseJsonObject(getCustomMedicineConfig(), "empty_cart_widget_title", QuaviNor.instance.getString(R.string.custom_search_popup_title));
    }

    public static String getPatientSelectionCouponDiscount() {
        return (String) getValueForKeyInsideFirebaseJsonObject(getPatientSelectionCongig(), "discount", "");
    }

    /**
     * The item id must be a JSON integer; 0 when the config or key is missing.
     */
    public static int getPatientSelectionItemId() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getPatientSelectionCongig(), "item_id", 0);
    }

    public static String getPatientSelectionCouponText() {
        return (String) getValueForKeyInsideFirebaseJsonObject(getPatientSelectionCongig(), "text", "");
    }

    public static int getPastOrderEntryPointVariant() {
        JSONObject pastOrderEntryPointJsonObject = getFirebaseObjectForKey("ab_past_orders_entry_point");
        return (int) getValueForKeyInsideFirebaseJsonObject(pastOrderEntryPointJsonObject, "value", 0);
    }

    /**
     * Default 1 rather than 0.
     */
    public static int getHomeWalletVariant() {
        JSONObject fbtJsonObject = getFirebaseObjectForKey("ab_home_wallet_variant");
        return (int) getValueForKeyInsideFirebaseJsonObject(fbtJsonObject, "value", 1);
    }

    public static int getLpExperienceVariant() {
        JSONObject lpExperienceVariantJsonObject = getFirebaseObjectForKey("ab_lp_experience_variant");
        return (int) getValueForKeyInsideFirebaseJsonObject(lpExperienceVariantJsonObject, "value", 0);
    }

    public static int getLpBannerExperienceVariant() {
        JSONObject lpExperienceVariantJsonObject = getFirebaseObjectForKey("ab_lp_banner_experience_variant");
        return (int) getValueForKeyInsideFirebaseJsonObject(lpExperienceVariantJsonObject, "value", 0);
    }


    /**
     * Turns bundle extras into string lists keyed for generateQueryString. Bundle's typed getters
     * return null for a value of another type, which is how lists and single strings are told
     * apart; other value types are left out. Example: {'tag[]': ['a', 'b'], 'q': 'x'} with
     * nonEmptyExtra gives {'tag': [a, b], 'q--': [x]}.
     */
    public static HashMap bundleToMap(Bundle bundle, boolean nonEmptyExtra) {
        HashMap<String, ArrayList<String>> map = new HashMap<>();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            Iterator<String> it = keys.iterator();
            while (it.hasNext()) {
                String key = it.next();
                // A list holding a null entry is not taken as a list, and falls to the
                // single-string check, which then finds no string.
                ArrayList<String> strValue = bundle.getStringArrayList(key);

                if (strValue != null && !strValue.contains(null)) {
                    map.put(nonEmptyExtra ? key.replace("[]", "") : key, bundle.getStringArrayList(key));
                } else if (bundle.getString(key) != null) {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(bundle.getString(key));
                    String strKey = key;
                    // With nonEmptyExtra, '[]' is removed from keys, and a single-string key
                    // without it gets '--' appended, which generateQueryString reads as a
                    // one-value key.
                    if (nonEmptyExtra) {
                        if (!strKey.contains("[]")) {
                            strKey = strKey + "--";
                            map.put(strKey, strings);
                        } else {
                            strKey = strKey.replace("[]", "");
                            map.put(strKey, strings);
                        }
                    } else {
                        map.put(key, strings);
                    }

                }

            }
        }
        return map;
    }


    /**
     * Builds the query string: keys marked with '--' are written once as key=value with the mark
     * removed, other keys once per value as key[]=value. Values are URL-encoded as UTF-8; the
     * category id is not. Continuing the bundleToMap example, the result is
     * '?tag[]=a&tag[]=b&q=x', in HashMap order.
     */
    public static String generateQueryString(String categoryId, HashMap<String, ArrayList<String>> dataMap) {
        StringBuilder urlBuilder = new StringBuilder();

        if (categoryId != null) {
            urlBuilder.append("categoryId=").append(categoryId).append("&");
        }
        if ((dataMap != null && !dataMap.isEmpty())) {
            for (Map.Entry<String, ArrayList<String>> entry : dataMap.entrySet()) {
                if ((entry.getValue() != null && !entry.getValue().isEmpty())) {

                    try {
                        // A marked key is skipped when its name already appears anywhere in the
                        // text built so far, as a substring.
                        if (entry.getKey().contains("--")) {
                            String key = entry.getKey().replace("--", "");
                            if (urlBuilder.toString().contains(key)) {
                                continue;
                            }
                            urlBuilder.append(key).append("=").append(URLEncoder.encode(entry.getValue().get(0), "UTF-8")).append("&");
                        } else {
                            for (String value : entry.getValue()) {
                                urlBuilder.append(entry.getKey()).append("[]=").append(URLEncoder.encode(value, "UTF-8")).append("&");

                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        LogUtils.logError(e);
                    }
                }
            }
        }

        // The trailing '&' is removed; with no parts at all the result is just '?'.
        String url = ("?" + urlBuilder.toString().trim());
        if (url.endsWith("&")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }


    /**
     * Loads the font resource asynchronously and sets it when ready; a null handler makes the
     * callback run on the main thread. A failed load leaves the current typeface.
     */
    public static void setTypeface(final TextView textView,
                                   final int fontId) {
        ResourcesCompat.getFont(textView.getContext(), fontId, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrievalFailed(final int reason) {
            }

            @Override
            public void onFontRetrieved(final Typeface typeface) {
                textView.setTypeface(typeface);
            }
        }, null);
    }

    public static int getWhatsAppFabVariant() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("whatsapp_fab"), "value", 0);
    }

    /**
     * With multi-patient booking on, opens the patient count dialog, which reports the chosen
     * count to the listener; otherwise the listener is called at once with 1.
     */
    public static void doAddToCart(FragmentManager fragmentManager, DiagnosticsBaseModel diagnosticsBaseModel,
                                   String actionPage, SelectMultiplePatientsDialog.OnSelectMultiplePatientCountListener onSelectPatientListener) {
        if (isMultiPatientEnabled()) {
            SelectMultiplePatientsDialog fragment = new SelectMultiplePatientsDialog();
            Bundle bundle = new Bundle();
            DiagnosticCartData doesExist =
                    DiagnosticCartDbManager.getInstance().getCartItemFromDb(diagnosticsBaseModel);

            // A test already in the cart preselects its stored patient count in the dialog.
            if (doesExist != null) {
                bundle.putInt("selected_patient_count", doesExist.getItemPatientCount());
            }
            bundle.putParcelable("diagnostics_base_model", diagnosticsBaseModel);
            bundle.putString("page_event_name", actionPage);
            fragment.setArguments(bundle);
            fragment.setOnSelectMultiplePatientCountListener(onSelectPatientListener);
            fragment.show(fragmentManager, SelectMultiplePatientsDialog.class.getSimpleName());
        } else {
            onSelectPatientListener.onSelectMultiplePatientCount(1);
        }
    }


    /**
     * The same flow, with extras marking that the dialog was opened from a medicine page and
     * naming that product.
     */
    public static void doAddToCartMedicinePharma(FragmentManager fragmentManager, DiagnosticsBaseModel diagnosticsBaseModel,
                                                 String actionPage, String productId, String productName, SelectMultiplePatientsDialog.OnSelectMultiplePatientCountListener onSelectPatientListener) {
        if (isMultiPatientEnabled()) {
            SelectMultiplePatientsDialog fragment = new SelectMultiplePatientsDialog();
            Bundle bundle = new Bundle();
            DiagnosticCartData doesExist =
                    DiagnosticCartDbManager.getInstance().getCartItemFromDb(diagnosticsBaseModel);

            if (doesExist != null) {
                bundle.putInt("selected_patient_count", doesExist.getItemPatientCount());
            }
            bundle.putParcelable("diagnostics_base_model", diagnosticsBaseModel);
            bundle.putString("page_event_name", actionPage);
            bundle.putBoolean("is_from_medicine_pdp", true);
            bundle.putString("medicine_product_id", productId);
            bundle.putString("medicine_product_name", productName);
            fragment.setArguments(bundle);
            fragment.setOnSelectMultiplePatientCountListener(onSelectPatientListener);
            fragment.show(fragmentManager, SelectMultiplePatientsDialog.class.getSimpleName());
        } else {
            onSelectPatientListener.onSelectMultiplePatientCount(1);
        }
    }

    /**
     * True only when every link of the diagnostics catalog config down to the max-patient switch
     * is present and its value is true; a config not yet fetched gives false.
     */
    public static boolean isMultiPatientEnabled() {
        DiagnosticCatalogConfigModel configModel =
                DiagnosticCatalogConfig.INSTANCE.getDiagnosticCatalogConfigModel();
        boolean isMultiPatient = false;
        if (
                showDxCartInWeb() &&
                        configModel != null &&
                        configModel.getData() != null &&
                        configModel.getData().getMaxPatientEnable() != null &&
                        configModel.getData().getMaxPatientEnable().getValue() != null &&
                        configModel.getData().getMaxPatientEnable().getValue()
        ) {
            isMultiPatient = true;
        }
        return isMultiPatient;
    }

    /**
     * A span that opens the deep link through ParseDeepLinkActivity, after clearing the login
     * source details, with the same deep-link extras as the quick checkout cards; it is drawn
     * underlined in the given colour resource.
     */
    public static ClickableSpan returnClickForSpannableText(final Context context,
                                                            final String deepLinkUrl,
                                                            int colorId) {

        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonsKtKt.setLoginSourceDetails("", "", "");
                Intent intent = new Intent(context, ParseDeepLinkActivity.class);
                intent.setData(Uri.parse(deepLinkUrl));
                intent.putExtra("inboxclicl_deep_linking", true);
                intent.putExtra("dont_trigger_event", true);

                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, colorId));
                ds.setUnderlineText(true);
            }
        };
        return span;
    }

    /**
     * Builds 'text [middle] clickable [end]' with the space resource between parts and
     * clickableSpan over the clickable part. Empty text hides the view; without an active click
     * state, clickable text or span, only text is set.
     */
    public static void appendClickableText(TextView txtView, String text, String middleText,
                                           String clickableString, String endString,
                                           String activeClickState, ClickableSpan clickableSpan) {
        if (!TextUtils.isEmpty(text)) {
            txtView.setVisibility(View.VISIBLE);
        } else {
            txtView.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(activeClickState) &&
                !TextUtils.isEmpty(clickableString) && clickableSpan != null) {
            // LinkMovementMethod is what routes taps to the span, and the transparent highlight
            // keeps the tap from flashing a background.
            txtView.setMovementMethod(LinkMovementMethod.getInstance());
            txtView.setHighlightColor(Color.TRANSPARENT);
        } else {
            txtView.setText(text);
            return;
        }
        SpannableStringBuilder clickableText =
                new SpannableStringBuilder();
        clickableText.append(text).append(txtView.getContext().getString(R.string.space));
        if (!TextUtils.isEmpty(middleText)) {
            clickableText.append(middleText).append(txtView.getContext().getString(R.string.space));
        }
        clickableText.append(clickableString);

        if (!TextUtils.isEmpty(endString)) {
            clickableText.append(txtView.getContext().getString(R.string.space)).append(endString);
        }
        // The span is placed at the first occurrence of the clickable text in the built string.
        int start = clickableText.toString().indexOf(clickableString);
        clickableText.setSpan(clickableSpan, start, start + clickableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        txtView.setText(clickableText);
    }

    public static boolean isFlipBottomSheetNewVariant() {
        int newBottomSheetVariantValue =
                (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey(
                        "flip_bottom_sheet_variant"),
                        "value", 0);
        return newBottomSheetVariantValue == 1;
    }

    public static int getScrollTypeOnPDPFBT() {
        JSONObject jsonObject = getFirebaseObjectForKey("ab_scroll_type_on_fbt_pdp");
        int value = 0;
        if (jsonObject != null) {
            value = (int) getValueForKeyInsideFirebaseJsonObject(jsonObject, "value", 0);
        }
        return value;
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T do nothing at run time, so the exception travels up as
        // it is and no caller has to declare it. The RuntimeException return type only lets
        // callers write throw sneakyThrow(e); the method never returns normally.
        throw (T) thrown;
    }

    /**
     * A date-set listener that creates its own dialogs and writes the picked date to whichever
     * target is set: edtView gets a birth date, txtView a date from today on, and subscriptionText
     * a date from minDate on. onDateSet checks them in that order, so the first non-null one wins.
     * The creators set only their own fields, so an instance reused for another kind of dialog
     * keeps the earlier target.
     */
    public static class DatePickerFragment implements DatePickerDialog.OnDateSetListener {
        /** Set while the subscription screen picks a refill start date; that date is kept below. */
        private static boolean refillFormat;
        /** The refill start date picked last ("dd MMM yyyy"); null until one is picked, and again once the flag is cleared. */
        private static String refillStartDate;
        /**
         * Public so callers can set a target directly, as txtView must be, since no creator here
         * sets it.
         */
        public Context context;
        public EditText edtView;
        public TextInputLayout mFloatLabelDob;
        public long minDate;
        public PatientModel patientModel;
        public TextView subscriptionText;
        public TextView txtView;

        /**
         * A date of birth: today or earlier, written into edtView and the patient.
         */
        public DatePickerDialog createDatePickerDialog(Context context, EditText edtView, TextInputLayout floatLabelDob, PatientModel patientModel) {
            this.context = context;
            this.edtView = edtView;
            this.mFloatLabelDob = floatLabelDob;
            this.patientModel = patientModel;
            return newDialog(context);
        }

        /**
         * A date of birth with no label or patient.
         */
        public DatePickerDialog createDatePickerDialog(Context context, EditText edtView) {
            return createDatePickerDialog(context, edtView, null, null);
        }

        /**
         * A start date no earlier than minDate (epoch milliseconds).
         */
        public DatePickerDialog createDatePickerDialog(Context context, TextView subscriptionText, long minDate) {
            this.context = context;
            this.subscriptionText = subscriptionText;
            this.minDate = minDate;
            DatePickerDialog dialog = newDialog(context);
            dialog.getDatePicker().setMinDate(minDate);
            return dialog;
        }

        public static boolean getRefillFormat() {
            return refillFormat;
        }

        /**
         * Turning the flag off also forgets the stored refill date; turning it on keeps any date
         * already stored.
         */
        public static void setRefillFormat(boolean refillFormat) {
            DatePickerFragment.refillFormat = refillFormat;
            refillStartDate = refillFormat ? refillStartDate : null;
        }

        public static String getRefillStartDate() {
            return refillStartDate;
        }

        /**
         * Opens on today's date in the default time zone, with this object as the listener.
         */
        private DatePickerDialog newDialog(Context context) {
            Calendar calendar = Calendar.getInstance();
            return new DatePickerDialog(context, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Zero-pads day and month into 'dd/MM/yyyy' for isDateValid; DatePicker months are
            // 0-based, hence the + 1, so month 0 and day 5 give '05/01/' followed by the year.
            String day = (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
            int monthOfYear = month + 1;
            String monthText = monthOfYear < 10 ? "0" + monthOfYear : "" + monthOfYear;
            String selectedDate = day + "/" + monthText + "/" + year;

            if (this.edtView != null) {
                // Today is passed first, so a birth date up to and including today is accepted; a
                // later date empties the field.
                if (Commons.isDateValid(Utility.getCurrentDateViaDateFormat("dd/MM/yyyy"), selectedDate)) {
                    this.edtView.setText(selectedDate);
                    try {
                        // The text is rewritten as 'dd MMM yyyy'; when that conversion fails the
                        // 'dd/MM/yyyy' text stays, and the patient's dob gets whichever text is
                        // shown.
                        this.edtView.setText(Utility.convertDatFormat(this.edtView.getText().toString(), "dd/MM/yyyy",
                                "dd MMM yyyy"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (this.patientModel != null) {
                        this.patientModel.setDob(this.edtView.getText().toString());
                    }
                    this.edtView.setError(null);
                    if (this.mFloatLabelDob != null) {
                        this.mFloatLabelDob.setError(null);
                    }
                } else {
                    this.edtView.setText("");
                    // Both the label error and clearing the patient's dob depend on a float label
                    // being set.
                    if (this.mFloatLabelDob != null) {
                        this.mFloatLabelDob.setError(this.context.getResources().getString(R.string.error_dob_future_date));
                        if (this.patientModel != null) {
                            this.patientModel.setDob(null);
                        }
                    }
                }
            } else if (this.txtView != null) {
                // Here the picked date comes first, so today or later is accepted; an earlier date
                // empties the text and shows a toast.
                if (Commons.isDateValid(selectedDate, Utility.getCurrentDateViaDateFormat("dd/MM/yyyy"))) {
                    this.txtView.setText(selectedDate);
                    this.txtView.setError(null);
                } else {
                    this.txtView.setText("");
                    Commons.toastShort(this.context,
                            this.context.getResources().getString(R.string.error_date_cannot_be_before_today_date));
                }
            } else if (this.subscriptionText != null) {
                // minDate is formatted as a day in the default time zone, so only its date matters
                // and any date on that day is accepted.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                if (Commons.isDateValid(selectedDate, dateFormat.format(minDate))) {
                    this.subscriptionText.setText(selectedDate);
                    try {
                        this.subscriptionText.setText(Utility.convertDatFormat(this.subscriptionText.getText().toString(),
                                "dd/MM/yyyy", "dd MMM yyyy"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only while refillFormat is set is the formatted date kept for
                    // getRefillStartDate.
                    if (refillFormat) {
                        refillStartDate = this.subscriptionText.getText().toString();
                    }
                    this.subscriptionText.setError(null);
                } else {
                    this.subscriptionText.setText("");
                    Commons.toastShort(this.context,
                            String.format(this.context.getResources()
                                            .getString(R.string.error_date_cannot_be_before_server_date),
                                    dateFormat.format(minDate)));
                }
            }
        }
    }

    /**
     * The alpha the view is drawn with: its own times that of every parent, for example 0.5 for
     * a view of alpha 1 inside a parent of alpha 0.5.
     */
    public static float getViewTotalAlpha(View view) {
        float alpha = 1f;
        Object current = view;
        // The walk stops at the first parent that is not a View, such as the view root, which
        // carries no alpha.
        while (current instanceof View) {
            alpha *= ((View) current).getAlpha();
            current = ((View) current).getParent();
        }
        return alpha;
    }

    /**
     * The hour of day (0-23) of a "HH:mm" or "hh:mm AM/PM" time, for example 9 for "09:30" and 21 for
     * "09:30 PM" (the reminder screens keep their times in the second form).
     */
    public static int getHours(String time) {
        int hour = Integer.parseInt(time.trim().split(":")[0].trim());
        String upper = time.toUpperCase(Locale.ENGLISH);
        // '12:15 AM' gives 0 and '12:15 PM' gives 12, since 12 % 12 is 0. Text without a number
        // before ':' throws NumberFormatException.
        if (upper.endsWith("AM") || upper.endsWith("PM")) {
            hour = hour % 12 + (upper.endsWith("PM") ? 12 : 0);
        }
        return hour;
    }

    /**
     * The minute of a "HH:mm" or "hh:mm AM/PM" time of day, for example 30 for "09:30 PM".
     */
    public static int getMinutes(String time) {
        // Text without ':' throws ArrayIndexOutOfBoundsException, and text without a number after
        // it NumberFormatException.
        return Integer.parseInt(time.trim().split(":")[1].trim().split(" ")[0].trim());
    }

    /**
     * True while the time of day hour:minute is still ahead today.
     */
    public static boolean isTimeGreater(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        // Compares minutes since midnight: at 14:05 the clock is at 845, so 14:06 is ahead and
        // 14:05 is not.
        int minutesNow = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return hour * 60 + minute > minutesNow;
    }

    public static void showToast(Context context, String message) {
        toastShort(context, message);
    }

    /**
     * Shown only in debuggable builds.
     */
    public static void toastShortDebug(Context context, String message) {
        if (context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            toastShort(context, message);
        }
    }

    /**
     * Uses the platform's EMAIL_ADDRESS pattern on the trimmed text, looser than validateEmail's
     * pattern; empty or null text gives false.
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * 0 for text that is no number.
     */
    public static float parseFloat(String value) {
        try {
            // Trims before parsing, so ' 2.5 ' gives 2.5; a null value gives 0 through the empty
            // check.
            return TextUtils.isEmpty(value) ? 0f : Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * A price with the rupee sign and without a decimal part when it is whole: 120 gives
     * "\u20B9120", 99.5 gives "\u20B999.50".
     */
    public static String formatPrice(float amount) {
        // Math.rint equality detects a whole amount, which the long cast then prints without a
        // decimal part; Locale.ENGLISH keeps the decimal point for the other case.
        return "\u20B9" + (amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format(Locale.ENGLISH, "%.2f", amount));
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    public static String getTodayDate() {
        return getToday();
    }

    public static String getDisplayDateFormat() {
        return "dd MMM yyyy";
    }

    /**
     * Two dates as one analytics value, "first|second". With an input format both are parsed with
     * it and written in the output format ("dd MMM yyyy" when none is given); a date that does not
     * parse is kept as it is.
     */
    public static String combineDates(String first, String second, String inputFormat, String outputFormat) {
        return formatForCombination(first, inputFormat, outputFormat) + "|" + formatForCombination(second, inputFormat, outputFormat);
    }

    /**
     * How a date changed, as "old|new"; see combineDates.
     */
    public static String getDateChangeText(String oldDate, String newDate, String inputFormat, String outputFormat) {
        return combineDates(oldDate, newDate, inputFormat, outputFormat);
    }

    /**
     * The date written in the output format ("dd MMM yyyy" when none is given); with no input
     * format, or a date that does not parse, the date as it is; defaultValue when there is no date.
     */
    public static String formatDate(String date, String inputFormat, String outputFormat, String defaultValue) {
        return TextUtils.isEmpty(date) ? defaultValue : formatForCombination(date, inputFormat, outputFormat);
    }

    /**
     * Without an input format nothing is parsed and the text comes back unchanged, with null as an
     * empty string. Lenient parsing rolls out-of-range fields over, and parse reads from the start
     * and ignores trailing text.
     */
    private static String formatForCombination(String date, String inputFormat, String outputFormat) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(inputFormat)) {
            return date == null ? "" : date;
        }
        try {
            Date parsed = new SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(date);
            // With input 'yyyy-MM-dd' and no output format, the date is written as 'dd MMM yyyy'.
            return new SimpleDateFormat(TextUtils.isEmpty(outputFormat) ? getDisplayDateFormat() : outputFormat, Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The remote config object of that key, or null.
     */
    public static JSONObject getRemoteConfig(String key) {
        return getFirebaseObjectForKey(key);
    }

    /**
     * The same lookup as getRemoteConfig under another name, as is getConfigMap.
     */
    public static JSONObject getConfig(String key) {
        return getFirebaseObjectForKey(key);
    }

    public static JSONObject getConfigMap(String key) {
        return getFirebaseObjectForKey(key);
    }

    /**
     * The web integration page of that key.
     */
    public static String getUrl(String key) {
        return getWebViewIntegrationUrl(key);
    }

    public static String getUrlFromConfig(String key) {
        return getWebViewIntegrationUrl(key);
    }

    /**
     * The URL of the next page, from the response headers; null on the last page.
     */
    public static String getNextPageUrl(Map<String, String> headers) {
        // Passes a copy because parseHeaderForLink removes each entry it reads; the caller's map
        // stays intact.
        return headers == null ? null : parseHeaderForLink(new HashMap<>(headers));
    }

    public static boolean isWebThankYouPageEnabled() {
        return showThankYouInWeb();
    }

    public static boolean isDiagnosticsListReactEnabled() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("dx_listing_react"), "value", 0) == 1;
    }

    /**
     * Needs a JSON boolean; false when the object or key is missing.
     */
    public static boolean isPaymentOptionDisabled() {
        return (boolean) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("payment_option_disabled"), "value", false);
    }

    /**
     * Whether the address form fills in the user's name; only on the way to checkout.
     */
    public static boolean isNameAutofillEnabled(boolean fromCheckout) {
        // The config defaults to true, so from checkout autofill is on unless the config turns it
        // off; the config is not read at all when fromCheckout is false.
        return fromCheckout && (boolean) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("address_name_autofill"), "value", true);
    }

    /**
     * 0: no contact button, 1: WhatsApp, 2: call.
     */
    public static int getContactCtaVariant() {
        return (int) getValueForKeyInsideFirebaseJsonObject(getFirebaseObjectForKey("contact_cta"), "value", 0);
    }

    /**
     * Opens the home screen on top of a cleared task and closes the activity.
     */
    public static void openHomeScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing home screen in the task
        // and brings it forward; this differs from deepLinkActivityBackPress, which uses
        // FLAG_ACTIVITY_CLEAR_TASK.
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Alias of openHomeScreen, as is navigateToHome.
     */
    public static void openHome(Activity activity) {
        openHomeScreen(activity);
    }

    public static void navigateToHome(Activity activity) {
        openHomeScreen(activity);
    }

    /**
     * Asks whether to call customer care; the listener gets the answer.
     */
    public static void createCallDialog(Context context, DialogInterface.OnClickListener listener) {
        if (context == null) {
            return;
        }
        // Uses the platform OK and Cancel labels; both buttons report to the same listener, which
        // tells them apart by its which argument.
        new AlertDialog.Builder(context)
                .setMessage(R.string.call_customer_care)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .show();
    }

    /**
     * Opens the dialer with the number, or with the selected city's customer care number.
     */
    public static void dialCustomerCare(Activity activity, String number) {
        callIntent(activity, number);
    }

    /**
     * Offers the ways to reach customer support about the order: a call to the callable number
     * (only when there is one) or a feedback mail about the order.
     */
    public static void createContactUsDialog(final Context context, String title, String message, final String orderId, final String callable) {
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.email, (dialog, which) -> openFeedBack(context, orderId, title));
        // The call button needs both a number and an Activity, since callIntent takes one; the
        // email button is always offered and mails about the order with the title as its label.
        if (!TextUtils.isEmpty(callable) && context instanceof Activity) {
            builder.setPositiveButton(R.string.call, (dialog, which) -> callIntent((Activity) context, callable));
        }
        builder.show();
    }

    /**
     * Opens the user's mail app with a feedback mail about the order, its subject the label and
     * the order id ("Subscription no 1234").
     */
    public static void openFeedBack(Context context, String orderId, String orderLabel) {
        if (context == null) {
            return;
        }
        // ACTION_SENDTO with a bare mailto: URI lets only mail apps answer; no recipient is set,
        // so the user fills it in, and nothing happens when no app handles it.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, orderLabel + " " + orderId);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * A new prescription detail for a patient of the order being built. Its image list starts with
     * the add-photo entry; picked images go after it (PrescriptionSelectionView.DEFAULT_PRESCRIPTION_POS).
     */
    public static PatientPrescDetails getPrescriptionDetail() {
        PatientPrescDetails patientPrescDetails = new PatientPrescDetails();
        ArrayList<ImageModel> images = new ArrayList<>();
        images.add(new ImageModel());
        patientPrescDetails.setImages(images);
        return patientPrescDetails;
    }

    /**
     * Selects again the section of the order kind being built (after a camera or gallery screen
     * has come back), as switching that kind on does.
     */
    public static void reAssignSelecteModule() {
        QuaviNor app = QuaviNor.getInstance();
        // Only the first section found, in this order, is set again; with none of them set,
        // nothing changes.
        if (app.isMedicalOrderSection()) {
            app.setMedicalOrderSection(true);
        } else if (app.isSubscriptionSection()) {
            app.setSubscriptionSection(true);
        } else if (app.isDiagnosticSection()) {
            app.setDiagnosticSection(true);
        } else if (app.isPackageSection()) {
            app.setPackageSection(true);
        }
    }

    /**
     * Opens the feedback page of customer support.
     */
    public static void openCustomerSupportFeedBack(Activity activity) {
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The URL comes from getWebViewIntegrationUrl, so it is empty when the config lacks
        // customer_support_feedback, and the web view still opens.
        bundle.putString("web_integration_url", getWebViewIntegrationUrl("customer_support_feedback"));
        activity.startActivity(new Intent(activity, WebViewIntegrationActivity.class).putExtras(bundle));
    }

    /**
     * Colours the status text and icon by the order's status level: 1 in process, 2 done, any
     * other level cancelled or rejected.
     */
    public static void setOrderStatusColors(int level, TextView statusText, ImageView statusIcon, Context context) {
        if (context == null) {
            return;
        }
        // Either view may be null and is then left alone.
        int color = ContextCompat.getColor(context, level == 1 ? R.color.color_in_process
                : level == 2 ? R.color.color_in_success : R.color.color_in_rejected_cancel);
        if (statusText != null) {
            statusText.setTextColor(color);
        }
        if (statusIcon != null) {
            statusIcon.setColorFilter(color);
        }
    }

    /**
     * A short press effect on the view.
     */
    public static void startClickEffect(View view) {
        if (view != null) {
            // Shrinks to 95 % over 80 ms and grows back over another 80 ms; the second animation
            // starts from the end action of the first.
            view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80)
                    .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(80)).start();
        }
    }

    public static JsonArray toJsonArray(ArrayList<?> list) {
        // Serialises the list with Gson's default settings; a null list gives an empty array.
        return new Gson().toJsonTree(list == null ? new ArrayList<>() : list).getAsJsonArray();
    }

    public static void hideKeyboard(FragmentActivity activity, View contentView) {
        hideKeyBoard(activity, contentView);
    }

    /**
     * Fetches the user's profile again; the listener runs when it has arrived.
     */
    public static void refreshUserDetails(WeakReference contextWeakReference, ApiCompletedListener apiCompletedListener) {
        fetchUserInfo(contextWeakReference, apiCompletedListener);
    }

    public static void showMessage(Context context, String message) {
        toastShort(context, message);
    }

    public static String getSafeString(String text) {
        return text == null ? "" : text;
    }

    /**
     * Alias of createDialog, with the same Activity requirement and the same null results.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String message, String positiveText,
                                              String negativeText, DialogInterface.OnClickListener onClickListener) {
        return createDialog(context, title, message, positiveText, negativeText, onClickListener);
    }

    public static void handleDeepLinkBackPress(BaseActivity baseActivity) {
        deepLinkActivityBackPress(baseActivity);
    }
}
