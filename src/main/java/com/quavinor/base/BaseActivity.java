package com.quavinor.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.RenderMode;
import com.google.android.material.appbar.AppBarLayout;
import com.quavinor.analytics.helpers.DiagnosticActionEventHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.models.GenericItemModel;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityBaseBinding;
import com.renvovia.rxpal.databinding.FragmentNoInternetBinding;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * Base of the app's screens. A screen that gives a layout (getResId or one of its other names) gets
 * it inflated into the content frame of activity_base, which also holds the progress overlays and
 * the error view; a screen that gives none sets its own content view and shows progress in a
 * dialog.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /** Transaction types taken by fragmentTransaction and its other names. */
    private static final int FRAGMENT_REPLACE = 1;
    /** Adds over the fragment shown in the container, which is hidden until the new one is popped. */
    private static final int FRAGMENT_ADD_OVER = 2;

    private static final Random randGen = new Random();

    /** The screen's own layout binding; null when the screen gives no layout. */
    protected T viewDataBinding;

    /** Other names of viewDataBinding, the same object. */
    protected T dataBinding;

    protected T viewBinding;

    /** Set up in onCreate; shows progress for screens that set their own content view. */
    protected ProgressDialog mProgressDialog;

    /** The same dialog as mProgressDialog. */
    protected ProgressDialog progressDialog;

    public String pageLoadId;

    private ActivityBaseBinding viewDataBindingRoot;

    private Toolbar supportToolbar;

    private FragmentNoInternetBinding inflatedViewBinding;

    private boolean lookingUpPageName;

    private boolean lookingUpSource;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageLoadId = CommonsKtKt.getUniquePageLoadId(getPageEventName());

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        progressDialog = mProgressDialog;

        int resId = getResId();
        if (resId != 0) {
            viewDataBindingRoot = DataBindingUtil.setContentView(this, R.layout.activity_base);
            viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), resId, viewDataBindingRoot.flMainContent, true);
            dataBinding = viewDataBinding;
            viewBinding = viewDataBinding;
            // inflatedViewBinding is only assigned here, so this listener must be set before the
            // error stub can be inflated.
            viewDataBindingRoot.vError.setOnInflateListener((stub, inflated) -> inflatedViewBinding = DataBindingUtil.bind(inflated));
            setupBaseViews();
        }
    }

    /**
     * Reports the page name as the app's current screen each time the screen comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String screenName = getPageEventName();
        if (screenName != null) {
            QuaviNor.getInstance().setScreenName(screenName);
        }
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    // ---- The screen's layout: a screen overrides one of these names; 0 means it sets its own
    // content view.

    public int getResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    // ---- The page name for analytics. A screen overrides any one of these names and every one of
    // them answers with it; none overridden gives null.

    public String getPageEventName() {
        return lookUpPageName();
    }

    public String getScreenName() {
        return lookUpPageName();
    }

    public String getPageName() {
        return lookUpPageName();
    }

    public String getTitleText() {
        return lookUpPageName();
    }

    public String getPageTitle() {
        return lookUpPageName();
    }

    public String getToolbarTitle() {
        return lookUpPageName();
    }

    public String getSourceName() {
        return lookUpPageName();
    }

    public String getAnalyticsSource() {
        return lookUpPageName();
    }

    public String getSubtitle() {
        return lookUpPageName();
    }

    /**
     * While a lookup runs, the names the screen does not override answer null, so they do not ask
     * each other in a circle.
     */
    private String lookUpPageName() {
        if (lookingUpPageName) {
            return null;
        }
        lookingUpPageName = true;
        try {
            String name = getPageEventName();
            if (name == null) name = getScreenName();
            if (name == null) name = getPageName();
            if (name == null) name = getTitleText();
            if (name == null) name = getPageTitle();
            if (name == null) name = getToolbarTitle();
            if (name == null) name = getSourceName();
            if (name == null) name = getAnalyticsSource();
            if (name == null) name = getSubtitle();
            return name;
        } finally {
            lookingUpPageName = false;
        }
    }

    // ---- The page's analytics parameters, under the same rule as the page name.

    public HashMap getSource() {
        return lookUpSource();
    }

    public HashMap getAnalyticsParams() {
        return lookUpSource();
    }

    public HashMap getAnalyticsProperties() {
        return lookUpSource();
    }

    public HashMap getScreenAttributes() {
        return lookUpSource();
    }

    public HashMap getAnalyticsData() {
        return lookUpSource();
    }

    public HashMap getAnalyticsAttributes() {
        return lookUpSource();
    }

    public HashMap getExtraParams() {
        return lookUpSource();
    }

    public HashMap getHeaders() {
        return lookUpSource();
    }

    public HashMap getEventParams() {
        return lookUpSource();
    }

    public HashMap getScreenParams() {
        return lookUpSource();
    }

    public HashMap getBaseEventParams() {
        return lookUpSource();
    }

    public HashMap createBaseEventMap() {
        return lookUpSource();
    }

    public HashMap getPageAttributes() {
        return lookUpSource();
    }

    public HashMap getEventProperties() {
        return lookUpSource();
    }

    private HashMap lookUpSource() {
        if (lookingUpSource) {
            return null;
        }
        lookingUpSource = true;
        try {
            HashMap source = getSource();
            if (source == null) source = getAnalyticsParams();
            if (source == null) source = getAnalyticsProperties();
            if (source == null) source = getScreenAttributes();
            if (source == null) source = getAnalyticsData();
            if (source == null) source = getAnalyticsAttributes();
            if (source == null) source = getExtraParams();
            if (source == null) source = getHeaders();
            if (source == null) source = getEventParams();
            if (source == null) source = getScreenParams();
            if (source == null) source = getBaseEventParams();
            if (source == null) source = createBaseEventMap();
            if (source == null) source = getPageAttributes();
            if (source == null) source = getEventProperties();
            return source;
        } finally {
            lookingUpSource = false;
        }
    }

    /**
     * Nothing is sent when there are no parameters or no page name.
     */
    public void setPageEvents(@Nullable GenericItemModel itemModel, @Nullable DiagnosticsBaseModel diagnosticsModel) {
        HashMap source = getSource();
        String pageEventName = getPageEventName();
        if (source != null && pageEventName != null) {
            CommonsKtKt.addSourceParamToMap(source, this, pageLoadId, pageEventName);
            CleverTapManager.getInstance().makeCleverTapCommonScreenEvent(source, pageEventName, itemModel, diagnosticsModel);
        }
    }

    public void sendPageViewEvent(@Nullable GenericItemModel itemModel, @Nullable DiagnosticsBaseModel diagnosticsModel) {
        setPageEvents(itemModel, diagnosticsModel);
    }

    public void trackScreenView(@Nullable GenericItemModel itemModel, @Nullable DiagnosticsBaseModel diagnosticsModel) {
        setPageEvents(itemModel, diagnosticsModel);
    }

    /**
     * Called for a click event sent from a React Native screen; screens that host one override it.
     */
    public void handleReactNativeClick(String action, Bundle data) {
    }

    /**
     * A source already on the intent is kept, so the first page in a chain stays the reported
     * source.
     */
    @Override
    public void startActivity(Intent intent) {
        if (intent != null && getPageEventName() != null) {
            String pageEventName = intent.getExtras() != null && intent.hasExtra("key:page:source")
                    ? intent.getStringExtra("key:page:source") : getPageEventName();
            intent.putExtra("key:page:source", pageEventName);
        }
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent != null && getPageEventName() != null) {
            if (!intent.hasExtra("key:page:source")) {
                intent.putExtra("key:page:source", getPageEventName());
            }
        }
        super.startActivityForResult(intent, requestCode);
    }

    // ---- Action bar and title.

    /**
     * Runs in onCreate once the layout is in place; puts the layout's toolbar up as the action
     * bar. A screen without one overrides it to do nothing.
     */
    public void setupBaseViews() {
        configureActionBar();
    }

    public void configureActionBar() {
        setActionBar();
    }

    /**
     * Makes the layout's toolBar the action bar, with the up button; no-op without a toolBar.
     */
    public void setActionBar() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    public void setupActionBar() {
        setActionBar();
    }

    /**
     * Puts a toolbar up once: putting the same toolbar up again would keep the title it shows then,
     * so that no later title reached it.
     */
    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        if (toolbar == null || toolbar != supportToolbar) {
            supportToolbar = toolbar;
            super.setSupportActionBar(toolbar);
        }
    }

    /**
     * Puts the given toolbar (the layout's toolBar when null) up as the action bar and shows the
     * title; a null title keeps the current one.
     */
    public void setupToolbar(@Nullable Toolbar toolbar, @Nullable String title) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } else {
            setActionBar();
        }
        if (title != null) {
            setTitle(title);
        }
    }

    public void setupActionBar(@Nullable Toolbar toolbar, @Nullable String title) {
        setupToolbar(toolbar, title);
    }

    public void setUpActionBar(@Nullable Toolbar toolbar, @Nullable String title) {
        setupToolbar(toolbar, title);
    }

    public void initToolbar(@Nullable Toolbar toolbar, @Nullable String title) {
        setupToolbar(toolbar, title);
    }

    public void setToolbarTitle(@Nullable String title) {
        setTitle(title);
    }

    /**
     * The screen's title, as last set.
     */
    public String getCurrentTitle() {
        CharSequence title = getTitle();
        return title != null ? title.toString() : null;
    }

    // ---- The screen's binding under its other names.

    public T getBinding() {
        return viewDataBinding;
    }

    public T getDataBinding() {
        return viewDataBinding;
    }

    public T getViewBinding() {
        return viewDataBinding;
    }

    // ---- Screen state.

    /**
     * False once the screen is finishing or destroyed, so late callbacks leave it alone.
     */
    public boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public boolean isScreenActive() {
        return isActivityAlive();
    }

    public boolean isActivityActive() {
        return isActivityAlive();
    }

    public boolean isActive() {
        return isActivityAlive();
    }

    /**
     * True while the screen is started and alive.
     */
    public boolean isActivityVisible() {
        return isActivityAlive() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public boolean isScreenVisible() {
        return isActivityVisible();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    // ---- Progress.

    /**
     * With the base frame the progress overlay is shown over the content; without it the progress
     * dialog.
     */
    public void showProgress(boolean show) {
        try {
            if (viewDataBindingRoot != null) {
                viewDataBindingRoot.flProgressbar.setVisibility(show ? View.VISIBLE : View.GONE);
            } else {
                showProgressDialog(show);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    public void showLoading(boolean show) {
        showProgress(show);
    }

    public void showLoader(boolean show) {
        showProgress(show);
    }

    public void setLoading(boolean loading) {
        showProgress(loading);
    }

    /**
     * Shows a loader that is part of the screen's own layout.
     */
    public void showLoader(View loader) {
        if (loader != null) {
            loader.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoader(View loader) {
        if (loader != null) {
            loader.setVisibility(View.GONE);
        }
    }

    public void showProgressDialog(boolean show) {
        try {
            if (mProgressDialog == null) {
                return;
            }
            if (show) {
                if (isActivityAlive() && !mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            } else if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    public void showActivityIndicator(boolean show) {
        showProgress(show);
    }

    /**
     * Needs a stored auth token; otherwise nothing is shown or hidden.
     */
    public void showProgressIfLoggedIn(boolean show) {
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            showProgress(show);
        }
    }

    /**
     * The dancing-dots loader with a random quote; without the base frame, plain progress.
     */
    public void showProgressWithQuote(boolean show) {
        try {
            if (show) {
                viewDataBindingRoot.flDancingLoaderProgress.setVisibility(View.VISIBLE);
                viewDataBindingRoot.laView.enableMergePathsForKitKatAndAbove(true);
                viewDataBindingRoot.laView.setRenderMode(RenderMode.HARDWARE);
                viewDataBindingRoot.laView.setAdjustViewBounds(true);
                viewDataBindingRoot.laView.setAnimation("dancing_dots.json");
                viewDataBindingRoot.laView.playAnimation();
                viewDataBindingRoot.quotes.setText(Commons.getRandomQuote());
            } else {
                viewDataBindingRoot.laView.cancelAnimation();
                viewDataBindingRoot.flDancingLoaderProgress.setVisibility(View.GONE);
                showProgress(false);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
            showProgress(show);
        }
    }

    // ---- Errors.

    /**
     * Replaces the content with the error view. Retry is offered only for timeouts and unknown
     * hosts.
     */
    public void loadErrorView(PeErrorModel error, @NonNull ViewRetryListener retryListener) {
        try {
            // A null error is shown as a GENERIC error.
            if (error == null) {
                error = new PeErrorModel(PeErrorCodes.GENERIC);
            }
            CleverTapManager.getInstance().recordFunnelApiFailure(getPageEventName(), error);
            if (!isFinishing()) {
                // An error view that was already inflated is shown again, with its text, icon and
                // retry button updated for this error.
                if (viewDataBindingRoot.vError.isInflated()) {
                    inflatedViewBinding.getRoot().setVisibility(View.VISIBLE);
                } else {
                    viewDataBindingRoot.vError.getViewStub().inflate();
                }
                viewDataBindingRoot.flMainContent.setVisibility(View.GONE);
                // An empty server message falls back to the error code's name.
                inflatedViewBinding.txtNoInternet.setText(TextUtils.isEmpty(error.getErrorMessage()) ? error.getCode().toString() : error.getErrorMessage());
                TypedArray nointernetArrays = getResources().obtainTypedArray(R.array.nointernet_icons);
                // Picks one of the first three entries of the icon array at random.
                inflatedViewBinding.ivNoInternet.setImageResource(nointernetArrays.getResourceId(randGen.nextInt(3), -1));
                if (error.getCode() == PeErrorCodes.SOCKET_TIMEOUT || error.getCode() == PeErrorCodes.UNKNOWN_HOST) {
                    inflatedViewBinding.rlRefresh.setVisibility(View.VISIBLE);
                    inflatedViewBinding.rlRefresh.setOnClickListener(v -> {
                        hideError();
                        retryListener.onClick(v);
                    });
                } else {
                    inflatedViewBinding.rlRefresh.setVisibility(View.GONE);
                }
                nointernetArrays.recycle();
            }
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    public void showError(PeErrorModel error, @NonNull ViewRetryListener retryListener) {
        loadErrorView(error, retryListener);
    }

    public void showErrorView(PeErrorModel error, @NonNull ViewRetryListener retryListener) {
        loadErrorView(error, retryListener);
    }

    public void showErrorScreen(PeErrorModel error, @NonNull ViewRetryListener retryListener) {
        loadErrorView(error, retryListener);
    }

    public void handleApiError(PeErrorModel error, @NonNull ViewRetryListener retryListener) {
        loadErrorView(error, retryListener);
    }

    public void handleError(PeErrorModel error, @NonNull ViewRetryListener retryListener) {
        loadErrorView(error, retryListener);
    }

    public void showErrorWithRetry(PeErrorModel error, @NonNull ViewRetryListener retryListener) {
        loadErrorView(error, retryListener);
    }

    /**
     * Shows the error view for error (with retryListener) when showError is set, else the content.
     */
    public void configureScreen(boolean showError, PeErrorModel error, ViewRetryListener retryListener) {
        if (showError) {
            loadErrorView(error, retryListener);
        } else {
            hideError();
        }
    }

    public void showContent(boolean show, PeErrorModel error, ViewRetryListener retryListener) {
        configureScreen(!show, error, retryListener);
    }

    /**
     * The content without an error, else the error view.
     */
    public void renderContent(PeErrorModel error, ViewRetryListener retryListener) {
        configureScreen(error != null, error, retryListener);
    }

    /**
     * A server error that should not be retried gets an OK button that only dismisses; every
     * other error gets retryListener.
     */
    public void loadErrorDialog(PeErrorModel error, @NonNull DialogRetryListener retryListener) {
        try {
            if (error == null) {
                error = new PeErrorModel(PeErrorCodes.GENERIC);
            }
            CleverTapManager.getInstance().recordFunnelApiFailure(getPageEventName(), error);

            // No dialog on a closing screen, though the failure is still recorded above.
            if (isActivityAlive()) {
                AlertDialog.Builder errorBuilder = new AlertDialog.Builder(this);
                String caption = getString(error.getCode() == PeErrorCodes.SERVER_ERROR && !error.isShouldRetry() ?
                        R.string.btn_ok_caps : R.string.retry);
                errorBuilder.setMessage(TextUtils.isEmpty(error.getErrorMessage()) ?
                        error.getCode().toString() : error.getErrorMessage()).setPositiveButton(
                        caption.toUpperCase(Locale.ENGLISH), error.getCode() == PeErrorCodes.SERVER_ERROR && !error.isShouldRetry() ?
                                new DialogRetryListener() : retryListener);
                errorBuilder.create().show();
            }
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    public void showErrorDialog(PeErrorModel error, @NonNull DialogRetryListener retryListener) {
        loadErrorDialog(error, retryListener);
    }

    public void showErrorWithRetry(PeErrorModel error, @NonNull DialogRetryListener retryListener) {
        loadErrorDialog(error, retryListener);
    }

    /**
     * No-op when the error view was never inflated.
     */
    public void hideError() {
        if (viewDataBindingRoot != null && viewDataBindingRoot.vError.isInflated()) {
            viewDataBindingRoot.flMainContent.setVisibility(View.VISIBLE);
            inflatedViewBinding.getRoot().setVisibility(View.GONE);
        }
    }

    // ---- Fragments.

    /**
     * Type 0 adds the fragment to containerId, 1 replaces what is there, 2 adds it over the shown
     * one. Ignored once the screen is closing.
     */
    public void fragmentTransaction(int type, Fragment fragment, int containerId, boolean addToBackStack) {
        commitTransaction(type, fragment, containerId, null, addToBackStack, 0, 0, 0, 0);
    }

    public void addFragment(int type, Fragment fragment, int containerId, boolean addToBackStack) {
        commitTransaction(type, fragment, containerId, null, addToBackStack, 0, 0, 0, 0);
    }

    public void fragmentTransactionAddTag(int type, Fragment fragment, int containerId, String tag, boolean addToBackStack) {
        commitTransaction(type, fragment, containerId, tag, addToBackStack, 0, 0, 0, 0);
    }

    public void commitFragment(int type, Fragment fragment, int containerId, String tag, boolean addToBackStack) {
        commitTransaction(type, fragment, containerId, tag, addToBackStack, 0, 0, 0, 0);
    }

    public void fragmentTransactionWithAnimation(int type, Fragment fragment, int containerId, boolean addToBackStack,
                                                 int enter, int exit, int popEnter, int popExit) {
        commitTransaction(type, fragment, containerId, null, addToBackStack, enter, exit, popEnter, popExit);
    }

    private void commitTransaction(int type, Fragment fragment, int containerId, @Nullable String tag, boolean addToBackStack,
                                   int enter, int exit, int popEnter, int popExit) {
        if (fragment == null || !isActivityAlive()) {
            return;
        }
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (enter != 0 || exit != 0 || popEnter != 0 || popExit != 0) {
                transaction.setCustomAnimations(enter, exit, popEnter, popExit);
            }
            if (type == FRAGMENT_REPLACE) {
                transaction.replace(containerId, fragment, tag);
            } else {
                if (type == FRAGMENT_ADD_OVER) {
                    Fragment current = fragmentManager.findFragmentById(containerId);
                    if (current != null) {
                        transaction.hide(current);
                    }
                }
                transaction.add(containerId, fragment, tag);
            }
            if (addToBackStack) {
                transaction.addToBackStack(tag != null ? tag : fragment.getClass().getName());
            }
            // Results often arrive after onSaveInstanceState; losing that state beats crashing.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    // ---- Views.

    /**
     * Grows the view from nothing to targetHeight (its own height when 0) over duration ms (one ms
     * a dp when 0).
     */
    public void expand(final View view, int duration, int targetHeight) {
        if (targetHeight <= 0) {
            View parent = (View) view.getParent();
            int widthSpec = parent != null
                    ? View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        final boolean wrapContent = targetHeight <= 0;
        final int finalHeight = wrapContent ? view.getMeasuredHeight() : targetHeight;

        // Height 0 would keep an older API from laying the view out at all.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1 && wrapContent
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : Math.max(1, (int) (finalHeight * interpolatedTime));
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration > 0 ? duration : (long) (finalHeight / getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view to nothing, then hides it (GONE).
     */
    public void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration((long) (initialHeight / getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * Stops the view (a child of an AppBarLayout, such as a collapsing toolbar) from scrolling
     * away with the content.
     */
    public void disableScroll(View view) {
        if (view != null && view.getLayoutParams() instanceof AppBarLayout.LayoutParams) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) view.getLayoutParams();
            params.setScrollFlags(0);
            view.setLayoutParams(params);
        }
    }

    /**
     * Lets the view scroll away with the content until it is collapsed.
     */
    public void enableScroll(View view) {
        if (view != null && view.getLayoutParams() instanceof AppBarLayout.LayoutParams) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) view.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            view.setLayoutParams(params);
        }
    }

    public View.OnClickListener getDiagnosticsBottomCtaClickListener(Context context, @NonNull String cartSource) {
        return view -> {
            // Static field; the cart source stays set until another click overwrites it.
            CleverTapSourceMapping.SELECT_DIAG_CART_SOURCE = cartSource;
            CommonsKtKt.openDiagnosticWebActivity(context, Commons.getWebViewIntegrationUrl("dx_cart"), getString(R.string.cart_title), 0);
            DiagnosticActionEventHelper.getInstance().viewCartClickEvent(context, getPageEventName(), null);
        };
    }

    // ---- Small helpers.

    public void logD(String message) {
        LogUtils.d(getClass().getSimpleName(), message);
    }

    public void longToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    // ---- Retry listeners.

    /**
     * Retry action of the error view; the error view is hidden before it runs.
     */
    public static class ViewRetryListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Other names of ViewRetryListener. ClickListener and ErrorClickListener are inner classes, as
     * their users build them on a given screen (screen.super()).
     */
    public abstract class ClickListener extends ViewRetryListener {
    }

    public abstract class ErrorClickListener extends ViewRetryListener {
    }

    public static class ViewClickListener extends ViewRetryListener {
    }

    /**
     * Default dialog action: only dismisses the dialog.
     */
    public static class DialogRetryListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                dialog.dismiss();
            } catch (Throwable exception) {
                LogUtils.logError(exception);
            }
        }
    }

    /** Other names of DialogRetryListener. */
    public static class RetryDialogClickListener extends DialogRetryListener {
    }

    public static class DialogClickListener extends DialogRetryListener {
    }

    public static class ErrorDialogListener extends DialogRetryListener {
    }
}
