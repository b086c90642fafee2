/*
 * Static helpers used across screens. Date strings are re-parsed and re-written with
 * SimpleDateFormat in Locale.ENGLISH, and on failure the helpers return the input, null or 0
 * rather than throw. AlertDialogs are built and shown in one call; the confirmation-style ones
 * replace the positive button's listener after show() so they stay open until the caller closes
 * them. Network work (cart count, experiment split) is enqueued through PeRetrofitService, gated
 * on a saved auth token or a remote-config flag, and chat support opens after a 500 ms Handler
 * delay. Several methods read remote config from QuaviNor.instance, so that instance must exist
 * before they run.
 */
package com.quavinor.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.gson.internal.LinkedTreeMap;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.database.CartDbManager;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.managers.FreshChatManager;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.RuleEngineModel;
import com.quavinor.models.RuleEngineRequest;
import com.quavinor.models.TypeAheadSearchListModel;
import com.renvovia.rxpal.R;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class Utility {

    /**
     * SimpleDateFormat patterns: createDobDialog writes DD_MMM_YYYY_FORMAT and getDaysBetween
     * parses YYYY_MM_DD_FORMAT; the others are offered to callers.
     */
    public static final String DD_MMM_YYYY_FORMAT = "dd MMM yyyy";
    public static final String E_dd_MMM_yyyy = "E, dd MMM yyyy";
    public static final String SLASH_DD_MM_YYYY_FORMAT = "dd/MM/yyyy";
    public static final String WEEK_DAY_FORMAT = "EEE";
    public static final String YYYY_MM_DD_FORMAT = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_HH_MM_SS_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Makes two tries. The first parses with currentDateFormat; on any exception (parse failure,
     * null or malformed pattern) the second parses with "yyyy-MM-dd". If both fail it logs the
     * first exception and returns date unchanged, so null stays null and unparseable text comes
     * back as given. A yyyy-MM-dd value passed with the wrong currentDateFormat still converts
     * through the second try.
     */
    public static String convertDatFormat(String date, String currentDateFormat, String wantedDateFormat) {
        String parsedDate = "";
        try {
            DateFormat currentFormat = new SimpleDateFormat(currentDateFormat, Locale.ENGLISH);
            Date dateObj = null;

            // DateFormat.parse reads only a leading match, so trailing text such as a time after a
            // date-only pattern is ignored rather than rejected.
            dateObj = currentFormat.parse(date);

            DateFormat wantedFormat = new SimpleDateFormat(wantedDateFormat, Locale.ENGLISH);
            parsedDate = wantedFormat.format(dateObj);

        } catch (final Exception e) {
            try {

                DateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date dateObj = null;
                dateObj = currentFormat.parse(date);
                DateFormat wantedFormat = new SimpleDateFormat(wantedDateFormat, Locale.ENGLISH);
                parsedDate = wantedFormat.format(dateObj);

            } catch (Exception e1) {
                LogUtils.logError(e);
                parsedDate = date;
            }
        }
        return parsedDate;
    }

    /**
     * Writes the parsed value as 12-hour "hh:mm a" text, so "14:05" read with "HH:mm" gives "02:05
     * PM". Only a ParseException maps to null; a null or malformed pattern throws to the caller.
     */
    public static String convertDateFormatIntoTime(String date, String currentDateFormat) {
        String parsedDate = "";
        try {
            DateFormat originalFormat = new SimpleDateFormat(currentDateFormat, Locale.ENGLISH);
            Date dateObj = originalFormat.parse(date);
            DateFormat targetFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            parsedDate = targetFormat.format(dateObj);

        } catch (ParseException e) {
            LogUtils.logError(e);
            return null;
        }
        return parsedDate;
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" string as UTC, but the output formatters have no zone set, so
     * the shown time is in the device's default zone. Days accepted by Commons.ifToday or
     * ifYesterday become "Today, hh:mm a" or "Yesterday, hh:mm a". Any other day becomes the day
     * number with its ordinal suffix followed by "MMM, hh:mm a", so day 22 starts the text with
     * "22nd". Any failure returns dateString as it came.
     */
    public static String convertToNotificationDisplayDate(String dateString) {
        SimpleDateFormat formatter;
        String toBeReturned = "";
        try {
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatter.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if (Commons.ifToday(calendar)) {
                toBeReturned = "Today" + ", " + new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
            } else if (Commons.ifYesterday(calendar)) {
                toBeReturned = "Yesterday" + ", " + new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
            } else {
                String dd = new SimpleDateFormat("dd", Locale.ENGLISH).format(date);
                String suffix = getDayOfMonthSuffix(Integer.parseInt(dd));
                toBeReturned = dd + suffix + " " + new SimpleDateFormat("MMM, hh:mm a", Locale.ENGLISH).format(date);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
            return dateString;
        }
        return toBeReturned;
    }

    /**
     * Numbers 11 to 13 take "th" before the last-digit rule is applied, so 11 and 12 give "th"
     * while 21 gives "st" and 22 gives "nd".
     */
    public static String getDayOfMonthSuffix(final int n) {
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Uses the device's default time zone; a null or empty pattern means "yyyy-MM-dd".
     */
    public static String getCurrentDateViaDateFormat(String pattern) {
        if (TextUtils.isEmpty(pattern))
            pattern = "yyyy-MM-dd";
        DateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        Date date = new Date();
        return simpleDateFormat.format(date);
    }

    /**
     * format(Object) treats a Number as epoch milliseconds, so the argument is read as
     * milliseconds in UTC. A null or empty pattern means "yyyy-MM-dd HH:mm:ss".
     */
    public static String getUtcDateFromMilliSeconds(long seconds, String pattern) {
        if (TextUtils.isEmpty(pattern))
            pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sfd = new SimpleDateFormat(pattern, Locale.ENGLISH);
        sfd.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sfd.format(seconds);
    }

    /**
     * Same default pattern as getUtcDateFromMilliSeconds, applied to the current instant in UTC
     * rather than the default zone.
     */
    public static String getCurrentUtcDateTime(String pattern) {

        if (TextUtils.isEmpty(pattern))
            pattern = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat dateFormatUTC = new SimpleDateFormat(pattern, Locale.ENGLISH);
        dateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        return dateFormatUTC.format(date);

    }


    /**
     * Round-trips now through the pattern, so fields the pattern lacks are zeroed: with
     * "yyyy-MM-dd" the result is today's midnight in the default zone. Returns null only when the
     * formatted text fails to parse back.
     */
    public static Date getCurrentDate(String mDateFormat) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(mDateFormat, Locale.ENGLISH);
        Date date = new Date();
        try {
            return dateFormat.parse(dateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True for any timestamp that Commons.ifToday rejects, earlier days as well as later ones.
     */
    public static boolean isNextDay(long mTimeStamp) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(new Date(mTimeStamp));
        return !Commons.ifToday(cal1);
    }

    /**
     * Returns the number of whole days between two "yyyy-MM-dd" strings in either order: dates
     * three days apart give 3 whichever comes first. A parse failure or null input returns 0, the
     * same as for equal dates.
     */
    public static int getTimeStampDiff(String deliveredOn, String currentDate) {
        try {
            int daysBetween = 0;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date orderDeliveredOnDate = simpleDateFormat.parse(deliveredOn);
            Timestamp deliveredOndateTimeStamp = new Timestamp(orderDeliveredOnDate.getTime());
            Date SDateValue = simpleDateFormat.parse(currentDate);
            Timestamp currentDateTimeStamp = new Timestamp(SDateValue.getTime());
            long diff = deliveredOndateTimeStamp.getTime() - currentDateTimeStamp.getTime();
            // Math.abs makes the argument order irrelevant, and TimeUnit.convert truncates any
            // partial day.
            diff = TimeUnit.DAYS.convert(Math.abs(diff), TimeUnit.MILLISECONDS);
            daysBetween = (int) (diff);
            return daysBetween;
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return 0;
    }

    /**
     * Null or empty labels fall back to "Yes" and "No". The positive button runs callback, after
     * which AlertDialog dismisses itself. The negative button calls cancel(), so an
     * OnCancelListener the caller adds also fires.
     */
    public static AlertDialog createDialog(final Context cx, final DialogInterface.OnClickListener callback, String title, String message, String yesText, String noText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(cx);
        builder.setTitle(title);
        builder.setMessage(message)
                .setCancelable(true)
                .setPositiveButton(TextUtils.isEmpty(yesText) ? "Yes" : yesText, callback)
                .setNegativeButton(TextUtils.isEmpty(noText) ? "No" : noText, (dialog, id1) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
        return alert;
    }

    /**
     * A shown Yes/No dialog asking to confirm message (under title when one is given). Yes runs
     * onConfirm and leaves closing the dialog to it; No cancels.
     */
    public static AlertDialog createConfirmationDialog(final Context cx, final View.OnClickListener onConfirm, String message, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(cx);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message)
                .setCancelable(true)
                .setPositiveButton("Yes", null)
                .setNegativeButton("No", (dialog, id1) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
        // getButton returns null until show() has built the buttons, so this must come after
        // alert.show(). Replacing the view's click listener also bypasses AlertDialog's automatic
        // dismiss on click.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onConfirm);
        return alert;
    }

    /**
     * Each GenericItemModel becomes a TypeAheadItem: name and product id are copied, productType
     * is turned into its string form, entityType is set to 2 and variantCount to 0. The raw list
     * is cast during iteration, so any other element type throws ClassCastException. An empty list
     * gives an empty list.
     */
    public static ArrayList convertOldModelToNew(ArrayList genericItems) {
        ArrayList arrayList = new ArrayList();
        for (GenericItemModel genericItem : (ArrayList<GenericItemModel>) genericItems) {
            TypeAheadSearchListModel.TypeAheadItem typeAheadItem = new TypeAheadSearchListModel.TypeAheadItem();
            typeAheadItem.setName(genericItem.getName());
            typeAheadItem.setProductType(genericItem.getProductType() + "");
            typeAheadItem.setEntityType(2);
            typeAheadItem.setProductId(genericItem.getProductId());
            typeAheadItem.setVariantCount(0);
            arrayList.add(typeAheadItem);
        }
        return arrayList;
    }

    /**
     * Opens the app's store page through an ACTION_VIEW intent. When no activity can handle it, a
     * long toast is shown instead of letting the exception escape.
     */
    public static void launchMarket(Context mContext) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.renvovia.rxpal&hl=en");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            mContext.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With a saved "AUTHTOKEN", the count request is enqueued and update receives the answer
     * asynchronously; the 1 or 0 argument tells the server whether CommonsKtKt.isNewOmsLive()
     * holds. Without a token, the count is read from the local cart database and written straight
     * to SingleTonCart, and update is never called.
     */
    public static void getCartCountFromServer(PeRetrofitCallback update) {
        String authToken = PreferenceHelper.getString("AUTHTOKEN");
        if (!TextUtils.isEmpty(authToken)) {
            String url = WebHelper.RequestUrl.REQ_CART_COUNT;
            PeRetrofitService.getPeApiService().getCartCount(url, CommonsKtKt.isNewOmsLive() ? 1 : 0).enqueue(update);
        } else {
            SingleTonCart.INSTANCE.setCartCount(CartDbManager.getInstance().getCartQuantityCount());
        }
    }

    /**
     * After 500 ms it sets the chat user, then loads the channel and order data, then sends
     * raiseTicketMessage if one is given, then opens the conversation list if showScreen is set.
     * The message is tagged with the channel read from the "fresh_chat_raise_issue_channel"
     * remote-config key. The no-argument Handler binds to the calling thread's Looper. The catch
     * covers only scheduling, not errors thrown later inside the delayed block.
     */
    public static void initFreshChatAndSetUserAndOrderData(final Context context, final String supportChannelId, final int supportChannelType, final String supportOrderId, final HashMap chatMetaData, final String raiseTicketMessage, final boolean showScreen) {
        try {
            final FreshChatManager freshChatManager = FreshChatManager.getInstance();
            new Handler().postDelayed(() -> {

                freshChatManager.setFreshChatUser(context);
                freshChatManager.initFreshChatData(context, supportChannelId, supportChannelType, supportOrderId, chatMetaData);

                if (!TextUtils.isEmpty(raiseTicketMessage)) {
                    Freshchat.sendMessage(context, new FreshchatMessage()
                            .setTag(QuaviNor.instance.getFirebaseRemoteConfig().getString("fresh_chat_raise_issue_channel"))
                            .setMessage(raiseTicketMessage));
                }

                if (showScreen) {
                    Freshchat.showConversations(context);
                }

            }, 500);

        } catch (Throwable throwable) {
            LogUtils.logError(throwable);
        }
    }

    /**
     * Takes the same 500 ms delay, then sets the chat user and opens the conversation list, with
     * no channel data or message sent.
     */
    public static void initFreshChatFromDeeplink(Context context) {
        final FreshChatManager freshChatManager;
        try {
            freshChatManager = FreshChatManager.getInstance();
            new Handler().postDelayed(() -> {
                freshChatManager.setFreshChatUser(context);
                Freshchat.showConversations(context);
            }, 500);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Shows a dialog whose only button is Dismiss and returns nothing. Any throwable from building
     * or showing it is logged rather than thrown.
     */
    public static void showAlertWithDismiss(Context context, String title, String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setNegativeButton("Dismiss", (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Throwable throwable) {
            LogUtils.logError(throwable);
        }
    }

    /**
     * When the "case_sensitive_custom_medicine_search_filter" flag is on, returns false at the
     * first item whose trimmed name equals the trimmed search text ignoring case, so " ABC "
     * against "abc" blocks the add; items with empty names are skipped. When the flag is off it
     * returns true without reading the list. userSearchText must be non-null once a non-empty name
     * is compared.
     */
    public static boolean canAddCustomMedicineTypeAhead(ArrayList filteredList, String userSearchText) {
        boolean canAdd = true;

        if (QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("case_sensitive_custom_medicine_search_filter")) {
            for (TypeAheadSearchListModel.TypeAheadItem value : (ArrayList<TypeAheadSearchListModel.TypeAheadItem>) filteredList) {
                if (!TextUtils.isEmpty(value.getName())) {
                    if (value.getName().trim().equalsIgnoreCase(userSearchText.trim())) {
                        canAdd = false;
                        break;
                    }
                }
            }
        }

        return canAdd;
    }

    /**
     * Builds a GenericItemModel for a typed name with placeholder product id -1, entityType 2,
     * productType 1, no manufacturer, a zero discount and isRxRequired false.
     */
    public static GenericItemModel createCustomMedicineSearch(String medicineName) {
        GenericItemModel item = new GenericItemModel();
        item.setEntityType(2);
        item.setProductType(1);
        item.setName(medicineName);
        item.setProductId(-1);
        item.setManufacturer(null);
        item.setDiscountPercent(0f);
        item.setIsRxRequired(false);
        return item;
    }

    /**
     * TypeAheadItem counterpart of createCustomMedicineSearch with the same id and entityType and
     * productType as the string "1", but with isRxRequired set to 1 where that method sets false.
     */
    public static TypeAheadSearchListModel.TypeAheadItem createCustomMedicineTypeAhead(String medicineName) {
        TypeAheadSearchListModel.TypeAheadItem item = new TypeAheadSearchListModel.TypeAheadItem();
        item.setName(medicineName);
        item.setProductId(-1);
        item.setEntityType(2);
        item.setProductType(String.valueOf(1));
        item.setIsRxRequired(1);
        return item;
    }

    /**
     * Runs only when the "experiment_api_enabled" flag is on. It posts this device's id and the
     * saved user id (an empty string when there is none) to the experiment split endpoint,
     * authorised with a token from remote config. Each entry of the reply's "experiments" object
     * becomes one analytics event carrying the experiment name and its variant. Failures and empty
     * replies produce nothing.
     */
    public static void createRuleEngineEntry(Context context) {

        if (QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("experiment_api_enabled")) {
            String authCode = QuaviNor.instance.getFirebaseRemoteConfig().getString("experiment_api_live_service_token");
            String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/rules_engine/api/experiments/split";
            String currentUserId = PreferenceHelper.getString("userId");
            RuleEngineRequest requestModel = new RuleEngineRequest();
            requestModel.setDeviceId(Commons.getUniqueDeviceId(context));
            requestModel.setUserId(TextUtils.isEmpty(currentUserId) ? "" : currentUserId);
            PeRetrofitCallback peRetrofitCallback = new PeRetrofitCallback(context, new PeRetrofitCallback.PeListener<RuleEngineModel>() {
                @Override
                public void onResponseHeaders(Map headerResponse) {

                }

                @Override
                public void onResponse(Call<RuleEngineModel> call, RuleEngineModel response) {
                    if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                        try {
                            Object experiments = response.getData().get("experiments");
                            if (experiments != null) {
                                // Gson parses untyped JSON objects into LinkedTreeMap, so this
                                // cast matches its output; any other shape throws and is logged by
                                // the catch below.
                                LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) experiments;
                                for (Map.Entry<String, Object> entry : map.entrySet()) {
                                    String key = entry.getKey();
                                    Object value = entry.getValue();
                                    HashMap<String, Object> properties = new HashMap<>();
                                    properties.put(context.getString(R.string.ct_experiment_name), key);
                                    properties.put(context.getString(R.string.ct_variant), value);
                                    CleverTapManager.getInstance().makeCleverTapEvent(properties, context.getString(R.string.i_enrolled_in_experiment));
                                }
                            }
                        } catch (Throwable throwable) {
                            LogUtils.logError(throwable);
                        }
                    }
                }

                @Override
                public void onFailure(Call call, PeErrorModel errorModel) {

                }
            });
            PeRetrofitService.getPeApiService().getRuleEngine(authCode, url, true, requestModel).enqueue(peRetrofitCallback);
        }
    }

    public static String getExpressCountDownTimer(long milliseconds) {
        // Prints minutes and seconds as "mm:ss", with minutes taken modulo 60 so whole hours drop
        // out: 3,725,000 ms is 62 min 5 s and prints "02:05".
        return String.format("%02d:%02d", (int) ((milliseconds / (1000 * 60)) % 60), (int) (milliseconds / 1000) % 60);
    }

    /**
     * Truncates to whole minutes: 119,999 ms gives 1.
     */
    public static Long getTimeInMinutes(long milliseconds) {
        return TimeUnit.MILLISECONDS.toMinutes(milliseconds);
    }

    /**
     * Like createDialog, but with only a Dismiss button that cancels and no positive action.
     */
    public static AlertDialog createCTNativeDisplayDialog(Context cx, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(cx);
        builder.setTitle(title);
        builder.setMessage(message)
                .setCancelable(true)
                .setNegativeButton("Dismiss", (dialog, id1) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
        return alert;
    }

    /**
     * Walks the network interfaces in the order the system lists them and returns the first
     * non-loopback address of the requested family. It returns "" when there is no such address or
     * enumeration throws, including when the interface list is null.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // Text without ':' counts as IPv4. IPv6 text loses any zone suffix after
                        // '%' and is upper-cased before it is returned.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;
                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop IPv6 zone index
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getNetworkOperatorName(Context context) {
        TelephonyManager telephonyManager = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE));
        return telephonyManager.getNetworkOperatorName();
    }

    /**
     * The same as convertDatFormat: the date written in the wanted format.
     */
    public static String convertDateFormat(String date, String currentDateFormat, String wantedDateFormat) {
        return convertDatFormat(date, currentDateFormat, wantedDateFormat);
    }

    /**
     * changeDateFormat and formatDate both pass straight through to convertDatFormat, with the
     * same fallbacks.
     */
    public static String changeDateFormat(String date, String currentDateFormat, String wantedDateFormat) {
        return convertDatFormat(date, currentDateFormat, wantedDateFormat);
    }

    public static String formatDate(String date, String currentDateFormat, String wantedDateFormat) {
        return convertDatFormat(date, currentDateFormat, wantedDateFormat);
    }

    /**
     * Whole days from the date to a "yyyy-MM-dd" date, negative when that date is earlier; 0 when
     * it does not parse.
     */
    public static int getDaysBetween(Date from, String toDate) {
        // Both sides come from "yyyy-MM-dd" text, so from loses its time of day: from late on one
        // day and toDate two days later give 2, not 1.
        try {
            Date to = new SimpleDateFormat(YYYY_MM_DD_FORMAT, Locale.ENGLISH).parse(toDate);
            Date start = new SimpleDateFormat(YYYY_MM_DD_FORMAT, Locale.ENGLISH)
                    .parse(new SimpleDateFormat(YYYY_MM_DD_FORMAT, Locale.ENGLISH).format(from));
            return (int) TimeUnit.MILLISECONDS.toDays(to.getTime() - start.getTime());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Each word with its first letter in upper case and the rest in lower case: "PARACETAMOL
     * tablet" gives "Paracetamol Tablet".
     */
    public static String toCamelCase(String text) {
        // A letter after any whitespace, tabs and newlines included, is upper-cased. Other
        // separators do not start a word, so "CO-TRIMOXAZOLE" gives "Co-trimoxazole". Null or
        // empty text is returned as it is.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            builder.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
            startOfWord = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * Gets the date of birth the server needs before a diagnostics order.
     */
    public interface DobApplyListener {
        /**
         * The progress bar and content views are passed along with the dialog; createDobDialog
         * itself never changes the progress bar's visibility.
         */
        void enteredDobValidation(String dob, AlertDialog dialog, android.widget.ProgressBar progressBar, android.widget.RelativeLayout rlContent);
    }

    /**
     * Asks for the patient's date of birth with a date picker (no future dates), in
     * DD_MMM_YYYY_FORMAT. Apply hands the date, the dialog, its progress bar and its content to
     * the listener, which closes the dialog when the server has it; the dialog stays open until then.
     */
    public static AlertDialog createDobDialog(final Context context, final DobApplyListener listener, com.quavinor.models.PatientModel patient) {
        // root holds rlContent and, centered over it, a progress bar that starts GONE.
        final android.widget.RelativeLayout root = new android.widget.RelativeLayout(context);
        final android.widget.RelativeLayout rlContent = new android.widget.RelativeLayout(context);
        final android.widget.TextView dobText = new android.widget.TextView(context);
        dobText.setHint(R.string.hint_pls_enter_dob);
        int padding = (int) Commons.dpToPx(16, context.getResources());
        dobText.setPadding(padding, padding, padding, padding);
        rlContent.addView(dobText);
        final android.widget.ProgressBar progressBar = new android.widget.ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
                android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(android.widget.RelativeLayout.CENTER_IN_PARENT);
        root.addView(rlContent);
        root.addView(progressBar, params);
        // The picker opens on today's date. The chosen day is written in DD_MMM_YYYY_FORMAT, and
        // any error left by an empty Apply is cleared.
        dobText.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            android.app.DatePickerDialog picker = new android.app.DatePickerDialog(context, (view, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, day);
                dobText.setText(new SimpleDateFormat(DD_MMM_YYYY_FORMAT, Locale.ENGLISH).format(picked.getTime()));
                dobText.setError(null);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            picker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            picker.show();
        });
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(patient != null ? patient.getName() : null)
                .setView(root)
                .setPositiveButton(R.string.apply, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The button exists only once the dialog is shown, so its listener is replaced here.
        // Replacing the view's listener skips AlertDialog's dismiss-on-click. An empty field sets
        // an error on the text and returns without calling the listener.
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (TextUtils.isEmpty(dobText.getText())) {
                dobText.setError(context.getString(R.string.hint_pls_enter_dob));
                return;
            }
            listener.enteredDobValidation(dobText.getText().toString(), dialog, progressBar, rlContent);
        }));
        dialog.show();
        return dialog;
    }

    /**
     * The promo code dialog of the review screens (shown with the activity's framework fragment
     * manager). Apply hands the code, this dialog and a progress dialog to the activity, which
     * must be a PromoApplyListener; the dialog stays open until the activity closes it, and a
     * refused code shows its message on the float_promocode field.
     */
    public static class PromoDialogFragment extends android.app.DialogFragment {

        /**
         * Implemented by the hosting activity; it receives the trimmed code, the promo dialog and
         * the already-shown progress dialog.
         */
        public interface PromoApplyListener {
            void enteredPromoValidation(String code, android.app.Dialog promoDialog, android.app.ProgressDialog progressDialog);
        }

        @Override
        public android.app.Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
            // The activity serves both as the context and, on Apply, as the PromoApplyListener. An
            // activity that does not implement the interface throws ClassCastException on the
            // first non-blank Apply.
            final Context context = getActivity();
            final com.google.android.material.textfield.TextInputLayout floatPromoCode = new com.google.android.material.textfield.TextInputLayout(context);
            floatPromoCode.setId(R.id.float_promocode);
            final com.google.android.material.textfield.TextInputEditText edtPromoCode = new com.google.android.material.textfield.TextInputEditText(context);
            edtPromoCode.setHint(R.string.enter_promo_code);
            floatPromoCode.addView(edtPromoCode);
            final AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(floatPromoCode)
                    .setPositiveButton(R.string.apply, null)
                    .setNegativeButton(R.string.cancel, null)
                    .create();
            // Set after show for the same reason as in createDobDialog: the button exists only
            // then, and replacing its listener skips the automatic dismiss. Blank or
            // whitespace-only input sets an error on the layout and stops there.
            dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                String code = edtPromoCode.getText() == null ? "" : edtPromoCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    floatPromoCode.setError(context.getString(R.string.enter_promo_code));
                    return;
                }
                floatPromoCode.setError(null);
                // The progress dialog cannot be cancelled by back or an outside touch, so it stays
                // up until code dismisses it.
                android.app.ProgressDialog progressDialog = new android.app.ProgressDialog(context);
                progressDialog.setCancelable(false);
                progressDialog.show();
                ((PromoApplyListener) context).enteredPromoValidation(code, dialog, progressDialog);
            }));
            return dialog;
        }
    }
}
