/*
 * Shows web content in a WebView, picked by intent extras: a local text file turned into HTML, the
 * cookie string stored for a URL, or a remote URL loaded after cookies are set. init attaches
 * three pieces to the WebView. A WebViewClient watches for a failure URL. A WebChromeClient sends
 * page file-upload requests to a camera/gallery dialog. A JavaScript bridge named "Android" takes
 * analytics events and page titles. mFilePathCallback is the shared state of the upload flow: it
 * is set when the page asks for files, answered by the photo picker launcher, onActivityResult, a
 * cancelled dialog or a permission denial, and then cleared. The static isChatBotActive flag makes
 * home and back ask for confirmation before closing.
 */
package com.quavinor.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.PermissionRequestHandler;
import com.quavinor.utils.UriUtils;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.quavinor.webview.ScreenNavigator;
import com.quavinor.webview.services.WebViewIntegrationClient;
import com.quavinor.webview.services.WebViewService;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityCommonWebBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Acts as its own DialogInterface.OnClickListener so the permission dialog built in
 * onRequestPermissionsResult can send its positive button to the app settings screen.
 */
public class CommonWebActivity extends BaseActivity<ActivityCommonWebBinding> implements DialogInterface.OnClickListener {

    public ActivityCommonWebBinding activityCommonWebBinding;
    public WebViewService webViewService;
    /**
     * Holds the running LoadTextFile so deleteAnalyticsFile and onDestroy can cancel it.
     */
    public AsyncTask webViewAsyncTask;
    /**
     * Read from the extras in init; when true the seek bar stays hidden and onProgressChanged
     * ignores progress updates.
     */
    public Boolean hideNativeProgress = false;
    /**
     * Static, so it is shared by every instance; set from the extras in init and cleared in
     * onStop, onDestroy and the close confirmation.
     */
    public static boolean isChatBotActive;
    /**
     * When a page that starts loading equals this URL (ignoring case), the failure dialog is
     * shown.
     */
    public String chatBotFailureUrl;
    /**
     * Pending file-chooser callback from the page, answered once with the chosen URIs or with
     * null.
     */
    public ValueCallback mFilePathCallback;
    /**
     * 452 marks the camera choice and 78 the gallery choice; openImageSource branches on it, and
     * onActivityResult accepts both values as request codes.
     */
    public int sourceClicked;
    /**
     * URI returned by BitmapUtils.openCameraIntent; on RESULT_OK it is sent back to the page as
     * the single chosen file.
     */
    public Uri imageUri;
    public String webViewUrl = null;
    public String productId;
    public ScreenNavigator activityRouter;
    /**
     * When true, back closes the screen instead of stepping back through the WebView history.
     */
    public boolean webViewCannotGoBack;

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity starts. It allows up to 5 items; a non-empty list goes to the page as an
     * array, and null or empty tells the page nothing was chosen.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(5), uris -> {
                if (mFilePathCallback != null) {
                    if (uris != null && !uris.isEmpty()) {
                        mFilePathCallback.onReceiveValue(uris.toArray(new Uri[0]));
                    } else {
                        mFilePathCallback.onReceiveValue(null);
                    }
                    // Cleared so a later result can't reach a callback that has already been
                    // answered.
                    mFilePathCallback = null;
                }
            });


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.activityCommonWebBinding = viewDataBinding;

        // productId is set here, before init runs, because init appends it to the loaded URL.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("bundle_product_id")) {
                    productId = getIntent().getStringExtra("bundle_product_id");
                    HashMap<String, Object> pageTrigger = new HashMap<>();
                    pageTrigger.put(getString(R.string.ct_product_id), productId);
                    pageTrigger.put(getString(R.string.ct_source), getIntent().getStringExtra("pageSource"));
                    pageTrigger.put(getString(R.string.ct_product_name), getIntent().getStringExtra("bundle_product_name"));
                    pageTrigger.put(getString(R.string.ct_product_status), getIntent().getStringExtra("STATUS"));
                    triggerPageEventForFlipBrandEducation(pageTrigger);
                }
            }

        }
        // Both helpers must exist before init, which passes them to the WebViewIntegrationClient.
        webViewService = new WebViewService(CommonWebActivity.this);
        activityRouter = new ScreenNavigator(CommonWebActivity.this);
        init();
    }

    public void triggerPageEventForFlipBrandEducation(HashMap map) {
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.p_brand_education));
    }

    /**
     * Returning null means the login check in init gets a null page name.
     */
    @Override
    public String getPageEventName() {
        return null;

    }

    @Override
    public HashMap getSource() {
        return null;
    }


    /**
     * All three content sources need "key:web:url"; without it, or without extras, the activity
     * finishes. A file extra wins over a cookie extra, and the plain URL load is the fallback.
     */
    public void init() {

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("key:web:url")) {

                if (getIntent().getExtras().containsKey("key:web:file")) {
                    // The file branch never sets webViewUrl; the page shows the text file read in
                    // the background.
                    webViewAsyncTask = new LoadTextFile(activityCommonWebBinding.webView).execute();
                } else if (getIntent().getExtras().containsKey("key:web:cookie")) {
                    webViewUrl = getIntent().getExtras().getString("key:web:url");
                    CookieManager cookieManager = CookieManager.getInstance();
                    String cookie = cookieManager.getCookie(webViewUrl);
                    // The stored cookie string for the URL is shown as the page's HTML body rather
                    // than used to load the URL.
                    activityCommonWebBinding.webView.loadData(cookie, "text/html; charset=utf-8", "UTF-8");
                } else {
                    webViewUrl = getIntent().getExtras().getString("key:web:url");
                    webViewCannotGoBack = getIntent().getExtras().getBoolean("webview_cannot_go_back");
                    // On an empty URL, return skips all remaining setup, including the clients and
                    // the JavaScript bridge.
                    if (TextUtils.isEmpty(webViewUrl)) {
                        Commons.toastLong(this, getString(R.string.label_something_went_wrong));
                        onBackPressed();
                        return;
                    }

                    isChatBotActive = getIntent().getExtras().getBoolean("is_chatbot_active");

                    if (!TextUtils.isEmpty(productId)) {
                        Uri uri = Uri.parse(webViewUrl);
                        webViewUrl = uri.buildUpon().appendQueryParameter("productId", productId).build().toString();
                    }

                    // When the check returns false nothing is loaded here; onActivityResult calls
                    // loadWebView when request code 1 comes back with result code 1.
                    if (getIntent().getExtras().getBoolean("login_check_required")) {
                        if (new LoginActivityValidation(this).isUserLoggedIn(true, false, getPageEventName(), "", "")) {
                            loadWebView();
                        }
                    } else {
                        loadWebView();
                    }
                }


                // These settings apply to all three content branches.
                chatBotFailureUrl = getIntent().getExtras().getString("chatbot_failure");
                hideNativeProgress = getIntent().getExtras().getBoolean("hide:native:progress");
                activityCommonWebBinding.seekBar.setVisibility(hideNativeProgress ? View.GONE : View.VISIBLE);


                if (getSupportActionBar() != null) {
                    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("key:web:title") &&
                            !TextUtils.isEmpty(getIntent().getExtras().getString("key:web:title"))) {
                        getSupportActionBar().setTitle(getIntent().getExtras().getString("key:web:title"));
                    } else {
                        getSupportActionBar().setTitle(getString(R.string.app_name));
                    }
                    // The close icon signals that home asks for confirmation through
                    // showClosePopUp.
                    if (isChatBotActive) {
                        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_grey_24_24);
                    }
                }

                // Keeps the base client's behaviour and adds a check for the failure URL on each
                // page start.
                WebViewIntegrationClient webViewIntegrationClient = new WebViewIntegrationClient(activityRouter, webViewService) {

                    @Override
                    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);


                        // Skipped while finishing, since a dialog can't be shown on a closing
                        // window.
                        if (!TextUtils.isEmpty(chatBotFailureUrl) && chatBotFailureUrl.equalsIgnoreCase(url) && !isFinishing()) {
                            showFailureDialog();
                        }


                    }

                };
                this.activityCommonWebBinding.webView.setWebViewClient(webViewIntegrationClient);
                activityCommonWebBinding.webView.getSettings().setJavaScriptEnabled(true);
                // Page scripts reach the JavaScriptInterface methods as window.Android, for
                // example Android.setPageTitle(json).
                activityCommonWebBinding.webView.addJavascriptInterface(new JavaScriptInterface(), "Android");
                activityCommonWebBinding.webView.getSettings().setDomStorageEnabled(true);
                activityCommonWebBinding.webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback,
                                                     FileChooserParams fileChooserParams) {
                        // Returning true tells the WebView the app will answer the callback later,
                        // after the source dialog.
                        mFilePathCallback = filePathCallback;
                        showImageOptions();
                        return true;
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        if (!hideNativeProgress) {
                            activityCommonWebBinding.seekBar.setProgress(newProgress);
                            // Any value below 100 shows the bar again, so it reappears when the
                            // next navigation starts.
                            if (newProgress == 100) {
                                activityCommonWebBinding.seekBar.setVisibility(View.GONE);
                            } else {
                                activityCommonWebBinding.seekBar.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

            } else {
                finish();
            }

        } else {
            finish();
        }
    }

    /**
     * Cookies are set before loadUrl so the first request already carries them. Auth cookies are
     * added only when the base URL is whitelisted, but the X-WebView cookie with the feature
     * config JSON is set on every load. Expects webViewUrl to be non-empty; init checks this
     * before calling it.
     */
    public final void loadWebView() {
        String baseUrl = UriUtils.getBaseUrl(webViewUrl);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if(CommonsKtKt.isUrlWhiteListed(baseUrl)){
            CommonsKtKt.addAuthCookies(baseUrl,cookieManager,getIntent().getStringExtra("pageSource"));
        }

        JSONObject featureConfigObj = new JSONObject();
        CommonsKtKt.addFeatureConfigObject(featureConfigObj);

        // If addFeatureConfigObject puts {"a":true} into the object, the cookie value is
        // X-WebView={"a":true}.
        String value = "X-WebView=" + featureConfigObj;
        cookieManager.setCookie(baseUrl, value);
        activityCommonWebBinding.webView.loadUrl(webViewUrl);
    }

    @Override
    public int getResId() {
        return R.layout.activity_common_web;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getIntent().getExtras() != null) {
            getIntent().getExtras().containsKey("key:web:file");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (getIntent().getExtras() != null) {
            getIntent().getExtras().containsKey("key:web:file");
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home follows the same rule as back: confirm when the chatbot is active, otherwise
        // onBackPressed, which may first step back through the WebView history.
        if (item.getItemId() == android.R.id.home) {
            if (isChatBotActive) {
                showClosePopUp();
            } else {
                onBackPressed();
            }
            return true;
        }

        // Falls through to super after the delete, so the result comes from the base class.
        if (item.getItemId() == R.id.action_delete) {
            deleteAnalyticsFile();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button opens the settings screen; any button dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionRequestHandler.openPermissionSettingsScreen(this);
        }
        dialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // init doesn't run again on restart, so once the activity has stopped (for example while
        // the camera is open), back and home no longer ask for confirmation.
        isChatBotActive = false;
    }

    /**
     * Deletes myData.txt from the app's external documents folder. Only after a successful delete
     * does it cancel any running read and start a new one. The missing file then makes the reader
     * return an empty string, which blanks the page.
     */
    public final void deleteAnalyticsFile() {
        File path = QuaviNor.instance.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File file = new File(path, "myData.txt");
        if (file.exists()) {
            if (file.delete()) {
                if (webViewAsyncTask != null) {
                    webViewAsyncTask.cancel(true);
                    webViewAsyncTask = null;
                }
                webViewAsyncTask = new LoadTextFile(activityCommonWebBinding.webView).execute();
            }
        }
    }

    /**
     * Static, with only a WeakReference to the WebView, so the background read doesn't keep the
     * view or activity alive.
     */
    public static class LoadTextFile extends AsyncTask<Void, Void, String> {

        public final WeakReference webViewWeakReference;

        public LoadTextFile(WebView webView) {
            webViewWeakReference = new WeakReference(webView);
        }

        @Override
        public String doInBackground(Void... voids) {
            File path =
                    QuaviNor.instance.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            File file = new File(path, "myData.txt");
            StringBuilder text = new StringBuilder();

            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;

                while ((line = br.readLine()) != null) {
                    text.append(line);
                    // Each line is followed by a line break so it shows on its own line in HTML;
                    // "a\nb" becomes "a<br />b<br />".
                    text.append("<br />");
                }
                br.close();
            } catch (IOException e) {
                // On failure it returns whatever was read so far; a missing file gives an empty
                // string.
                Log.d("Tag", e.getMessage());
            }

            return text.toString();
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Null once the WebView has been collected, in which case the text is dropped.
            final WebView webView = (WebView) webViewWeakReference.get();
            if (webView != null) {
                webView.loadDataWithBaseURL("", result, "text/html", "UTF-8", "");

            }
        }
    }

    /**
     * Offers Camera and Gallery. The item text is trimmed and compared with R.string.gallery, and
     * any item that doesn't match takes the camera path.
     */
    public void showImageOptions() {

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setTitle("Upload Photo");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item);
        arrayAdapter.add("  Camera");
        arrayAdapter.add("  Gallery");
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                String strName = arrayAdapter.getItem(which);
                if (strName.trim().equals(getString(R.string.gallery))) {
                    sourceClicked = 78;
                    openImageSource();
                } else {
                    sourceClicked = 452;
                    checkForCameraPermission();
                }
            }
        });
        // Answers the page with no files when the dialog is dismissed without a choice.
        builderSingle.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                mFilePathCallback.onReceiveValue(null);
            }
        });
        builderSingle.show();
    }

    /**
     * If the permission is granted the camera opens at once; otherwise request code 15 is answered
     * in onRequestPermissionsResult.
     */
    private void checkForCameraPermission() {
        if (PermissionRequestHandler.checkRequestPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openImageSource();
        } else {
            String[] permissions = new String[]{Manifest.permission.CAMERA};
            PermissionRequestHandler.openPermissionRequestDialog(this, permissions, 15);
        }
    }

    public void openImageSource() {

        // The camera URI is kept for onActivityResult. The gallery path goes through BitmapUtils,
        // which hands back a picker request that is sent to photoPickerLauncher, so gallery
        // results arrive in the launcher's lambda.
        if (sourceClicked == 452) {
            imageUri = BitmapUtils.openCameraIntent(CommonWebActivity.this);
        } else {
            BitmapUtils.callGalleryIntent(this,
                    false, false, new BitmapUtils.PickerCallbacks() {
                        @Override
                        public void onPhotoPickerLauncher(final PickVisualMediaRequest pickMediaRequest) {
                            photoPickerLauncher.launch(pickMediaRequest);
                        }

                        @Override
                        public void pdfPicker(Intent intent) {
                            /*
                             * PDF picking is not used in this activity
                             * */
                        }
                    });
        }
    }

    /**
     * Not cancelable, so the only way out is OK, which closes the activity.
     */
    private void showFailureDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getString(R.string.error_error))
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Yes clears the chatbot flag and closes the activity; No or a cancel only dismisses the
     * dialog.
     */
    public final void showClosePopUp() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder
                .setMessage(getString(R.string.confirm_close_page))
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        isChatBotActive = false;
                        dialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 78 or 452, the page gets imageUri only when the result is RESULT_OK and a URI was
        // stored; every other outcome answers null.
        if (requestCode == 78 || requestCode == 452) {
            try {
                if (resultCode == RESULT_OK) {
                    if (imageUri != null) {
                        if (mFilePathCallback != null) {
                            mFilePathCallback.onReceiveValue(new Uri[]{imageUri});
                        }
                    } else {
                        if (mFilePathCallback != null) {
                            mFilePathCallback.onReceiveValue(null);
                        }
                    }
                } else {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                    }
                }
            } catch (Exception e) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1) {
            try {
                if (resultCode == 1) {
                    loadWebView();
                } else {
                    onBackPressed();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
        // Runs for every request code, so the pending callback is dropped after any activity
        // result.
        mFilePathCallback = null;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 15 matches the request made in checkForCameraPermission. On denial the page gets null,
        // and the dialog uses this activity's onClick to offer the settings screen.
        if (requestCode == 15) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                openImageSource();
            } else {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                Commons.createPermissionDialog(this, getString(R.string.dialog_permissions),
                        getString(R.string.dialog_permission_camera),
                        getString(R.string.dialog_got_sto_settings),
                        getString(R.string.cancel),
                        this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through WebView history first unless that is disabled, then asks for
        // confirmation when the chatbot is active, and otherwise uses the default back.
        if (!webViewCannotGoBack) {
            if (activityCommonWebBinding.webView.canGoBack()) {
                activityCommonWebBinding.webView.goBack();
                return;
            }
        }
        if (isChatBotActive) {
            showClosePopUp();
        } else {
            super.onBackPressed();
        }
    }

    public class JavaScriptInterface {

        @JavascriptInterface
        public void triggerEvents(final String json) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    try {
                        // Expects eventLabel as the event name and eventDetails as a JSON string
                        // parsed by Gson. For example, eventDetails "{\"id\":3}" gives the map
                        // {id=3.0}, because Gson reads untyped numbers as Double. Any parse error
                        // is logged and no event is sent.
                        JSONObject jsonObject = new JSONObject(json);
                        String title = jsonObject.getString("eventLabel");
                        HashMap<String, Object> data = new Gson().fromJson(jsonObject.getString("eventDetails"),
                                new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                        CleverTapManager.getInstance().makeCleverTapEvent(data, title);
                    } catch (Exception e) {
                        LogUtils.logError(e);
                    }

                }
            });
        }

        @JavascriptInterface
        public void setPageTitle(final String json) {
            // Posted to the main looper because the action bar may only be changed on the UI
            // thread; a missing or empty title leaves the current one.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (getSupportActionBar() != null) {
                            if (jsonObject.has("title") &&
                                    !TextUtils.isEmpty(jsonObject.getString("title"))) {
                                getSupportActionBar().setTitle(jsonObject.getString("title"));
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.logError(e);
                    }
                }
            });
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isChatBotActive = false;
        // Cancels a pending file read so it doesn't finish after the screen is gone.
        if (webViewAsyncTask != null && !webViewAsyncTask.isCancelled()) {
            webViewAsyncTask.cancel(true);
        }
    }


}
