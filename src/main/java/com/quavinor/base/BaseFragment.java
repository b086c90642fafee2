/*
 * Abstract base for fragments that wraps each subclass layout inside a shared activity_base frame,
 * which holds the main content container, a progress bar, an animated loader with a quote, and a
 * lazily inflated error stub. onCreateView inflates that frame, then inflates the subclass layout
 * from getResId into its content area. The progress, error-view and error-dialog methods then
 * toggle parts of that frame or forward to the host BaseActivity. Subclasses supply
 * getPageEventName and getSource, which feed the page-load id, screen analytics, API-failure
 * recording and the source extra stamped onto launched intents.
 */
package com.quavinor.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.RenderMode;
import com.quavinor.analytics.helpers.DiagnosticActionEventHelper;
import com.quavinor.analytics.managers.CleverTapManager;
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

public abstract class BaseFragment extends Fragment {

    /**
     * Shared by all instances; picks which of the first three entries of the no-internet icon
     * array an error view shows.
     */
    private static final Random randGen = new Random();

    /**
     * Read once when the instance is constructed, so later changes to the stored pincode are not
     * seen here.
     */
    public String pincode = PreferenceHelper.getString("user_selected_pincode");

    /**
     * Also fixed at construction; the login-gated progress methods reread the token on each call
     * instead of using this field.
     */
    public boolean userLoggedIn = !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"));

    /**
     * Binding of the subclass layout; a non-null value left from an earlier view makes
     * onCreateView detach the old root before inflating again.
     */
    protected ViewDataBinding viewDataBinding;

    /**
     * Binding of the shared frame; null until onCreateView runs, so methods that use it outside a
     * try block need the view to exist.
     */
    private ActivityBaseBinding viewDataBindingRoot;

    /**
     * Set only by the stub's inflate listener registered in onCreateView; null until the error
     * stub is first inflated.
     */
    private FragmentNoInternetBinding inflatedViewBinding;

    /**
     * Created in onCreate; its pending callbacks and messages are cleared in onDestroyView.
     */
    private Handler handler;

    protected int count;

    /**
     * Derived from the page event name once in onCreate and passed with each screen event sent by
     * setPageEvents.
     */
    public String pageLoadId;

    /** The host screen's progress dialog (its own one when the host is no BaseActivity), for a message. */
    protected ProgressDialog mProgressDialog;

    public BaseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new Handler();
        mProgressDialog = getActivity() instanceof BaseActivity ? ((BaseActivity<?>) getActivity()).mProgressDialog : new ProgressDialog(getActivity());
        // Computed once per instance, so every setPageEvents call from this fragment reports the
        // same id.
        setPageLoadId();
        LogUtils.d("Fragment Class Name -> : ", getClass().getName());
    }

    private void setPageLoadId() {
        pageLoadId = CommonsKtKt.getUniquePageLoadId(getPageEventName());
    }

    public abstract String getPageEventName();

    public abstract HashMap getSource();

    /**
     * Sends a common screen event only when the subclass returns both a source map and a page
     * name; otherwise nothing is recorded. Both models are optional and passed through.
     */
    public void setPageEvents(@Nullable GenericItemModel itemModel, @Nullable DiagnosticsBaseModel diagnosticsModel) {
        HashMap source = getSource();
        String pageEventName = getPageEventName();
        if (source != null && pageEventName != null) {
            CommonsKtKt.addSourceParamToMap(source, getContext(), pageLoadId, pageEventName);
            CleverTapManager.getInstance().makeCleverTapCommonScreenEvent(source, pageEventName, itemModel, diagnosticsModel);
        }
    }

    @Override
    public void onDestroyView() {
        // The null token removes every pending callback and message, so posted work cannot run
        // against a destroyed view.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Intentionally does not save any instance state
    }


    /**
     * Delegates to the host activity; the cast assumes a BaseActivity host, and a
     * ClassCastException from any other host is caught and only logged.
     */
    public void showProgress(boolean show) {
        try {
            if (isAdded() && getActivity() != null) {
                ((BaseActivity) getActivity()).showProgress(show);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Same added-and-attached guard and host delegation as showProgress.
     */
    public void showActivityIndicator(boolean show) {
        try {
            if (isAdded() && getActivity() != null) {
                ((BaseActivity) getActivity()).showActivityIndicator(show);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Same guard as showProgress; the host decides how the quote loader looks.
     */
    public void showProgressWithQuote(boolean show) {
        try {
            if (isAdded() && getActivity() != null) {
                ((BaseActivity) getActivity()).showProgressWithQuote(show);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Does nothing unless an auth token is stored at call time, and checks isVisible rather than
     * isAdded, so a hidden fragment is also skipped.
     */
    public void showProgressIfLoggedIn(boolean show) {
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            try {
                if (isVisible() && getActivity() != null) {
                    ((BaseActivity) getActivity()).showProgressIfLoggedIn(show);
                }
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
    }

    /**
     * Shows the frame's dancing-dots loader with a random quote over this fragment only. Hiding
     * also calls showProgress(false), so a host-level spinner is cleared too. If the frame is not
     * yet inflated, the catch falls back to the host's progress with the same flag.
     */
    public void showProgressWithQuoteOnFragmentOnly(boolean show) {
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
                showProgress(show);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
            showProgress(show);
        }


    }

    /**
     * Variant that forces an opaque white background and full alpha on show, cancelling any
     * running fade. Hiding fades the overlay out over 500 ms and sets it GONE only when the fade
     * ends normally, so a show during the fade cancels it and the overlay stays visible.
     */
    public void progressWithQuoteOnFragmentOnly(boolean show) {
        try {
            if (show) {
                viewDataBindingRoot.flDancingLoaderProgress.setVisibility(View.VISIBLE);
                viewDataBindingRoot.laView.enableMergePathsForKitKatAndAbove(true);
                viewDataBindingRoot.laView.setRenderMode(RenderMode.HARDWARE);
                viewDataBindingRoot.laView.setAdjustViewBounds(true);
                viewDataBindingRoot.laView.setAnimation("dancing_dots.json");
                viewDataBindingRoot.laView.playAnimation();
                viewDataBindingRoot.quotes.setText(Commons.getRandomQuote());
                viewDataBindingRoot.flDancingLoaderProgress.setBackgroundResource(R.color.white);
                viewDataBindingRoot.flDancingLoaderProgress.animate().cancel();
                viewDataBindingRoot.flDancingLoaderProgress.setAlpha(1.0f);
            } else {
                viewDataBindingRoot.laView.cancelAnimation();
                viewDataBindingRoot.flDancingLoaderProgress.animate()
                        .alpha(0.0f)
                        .setDuration(500)
                        .withEndAction(() -> viewDataBindingRoot.flDancingLoaderProgress.setVisibility(View.GONE)).start();
                showProgress(show);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
            showProgress(show);
        }
    }

    /**
     * A true showProgress picks the fading white variant; false picks the plain one, which leaves
     * the overlay's background and alpha as they were.
     */
    public void handleProgressWithQuoteOnFragmentOnly(boolean show, boolean showProgress) {
        if (showProgress) {
            progressWithQuoteOnFragmentOnly(show);
        } else {
            showProgressWithQuoteOnFragmentOnly(show);
        }
    }

    /**
     * Toggles only the frame's progress bar; no call reaches the host activity.
     */
    public void showProgressOnFragmentOnly(boolean toShow) {
        try {
            if (isAdded() && getActivity() != null) {
                viewDataBindingRoot.flProgressbar.setVisibility(toShow ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Same as showProgressOnFragmentOnly, but does nothing unless an auth token is stored at call
     * time.
     */
    public void showProgressIfLoggedInOnFragmentOnly(boolean toShow) {
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            try {
                if (isAdded() && getActivity() != null) {
                    viewDataBindingRoot.flProgressbar.setVisibility(toShow ? View.VISIBLE : View.GONE);
                }
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
    }

    /**
     * A transparent background keeps the fragment content visible behind the loader. Hiding always
     * passes false to showProgress, while the catch passes the requested flag.
     */
    public void showProgressWithQuoteOnFragment(boolean show) {
        try {
            if (show) {
                viewDataBindingRoot.flDancingLoaderProgress.setVisibility(View.VISIBLE);
                viewDataBindingRoot.flDancingLoaderProgress.setBackgroundResource(R.color.transparent);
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

    /**
     * The returned listener captures context and cartSource; each click writes the cart source
     * into the shared static mapping field, then opens the diagnostics cart page and logs the
     * click.
     */
    public View.OnClickListener getDiagnosticsBottomCtaClickListener(Context context, @NonNull String cartSource) {
        return view -> {
            CleverTapSourceMapping.SELECT_DIAG_CART_SOURCE = cartSource;
            CommonsKtKt.openDiagnosticWebActivity(context, Commons.getWebViewIntegrationUrl("dx_cart"), getString(R.string.cart_title),0);
            DiagnosticActionEventHelper.getInstance().viewCartClickEvent(context, getPageEventName(), null);
        };
    }

    /**
     * Layout inflated into the frame's main content container; it must be a data binding layout,
     * since its binding's root is used on later re-creation.
     */
    public abstract int getResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null binding means first creation, so the frame is inflated against container without
        // attaching. Otherwise the view is being rebuilt, and the old content root is removed from
        // its previous parent before a fresh frame is built.
        if (viewDataBinding == null) {
            viewDataBindingRoot = DataBindingUtil.inflate(inflater, R.layout.activity_base, container, false);
        } else {
            viewDataBindingRoot = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
            ViewGroup parentViewGroup = (ViewGroup) viewDataBinding.getRoot().getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(viewDataBinding.getRoot());
            }
        }

        // Attached straight into flMainContent; viewDataBinding is replaced with a new binding on
        // every call.
        viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getResId(), viewDataBindingRoot.flMainContent, true);
        // Registered before any inflate, so inflatedViewBinding is filled the first time
        // loadErrorView inflates the stub.
        viewDataBindingRoot.vError.setOnInflateListener((stub, inflated) -> inflatedViewBinding = DataBindingUtil.bind(inflated));
        return viewDataBindingRoot.getRoot();
    }

    /**
     * Records the failure, then hides the main content behind the error layout; a null error
     * becomes GENERIC first. An empty message falls back to the code's string form. Only
     * SOCKET_TIMEOUT and UNKNOWN_HOST show the refresh row wired to retryListener, whose base
     * onClick calls hideError. Any throwable is logged and swallowed.
     */
    public void loadErrorView(PeErrorModel error, @NonNull CustomRetryListener retryListener) {

        try {
            if (error == null) {
                error = new PeErrorModel(PeErrorCodes.GENERIC);
            }
            CleverTapManager.getInstance().recordFunnelApiFailure(getPageEventName(), error);
            if (isAdded()) {
                // An error view that was already inflated is shown again, with its text, icon and
                // retry button updated for this error.
                if (viewDataBindingRoot.vError.isInflated()) {
                    inflatedViewBinding.getRoot().setVisibility(View.VISIBLE);
                } else {
                    viewDataBindingRoot.vError.getViewStub().inflate();
                }
                viewDataBindingRoot.flMainContent.setVisibility(View.GONE);
                inflatedViewBinding.txtNoInternet.setText(TextUtils.isEmpty(error.getErrorMessage()) ? error.getCode().toString() : error.getErrorMessage());
                TypedArray nointernetArrays = getResources().obtainTypedArray(R.array.nointernet_icons);
                // nextInt(3) yields index 0, 1 or 2; a missing resource at that index gives -1.
                inflatedViewBinding.ivNoInternet.setImageResource(nointernetArrays.getResourceId(randGen.nextInt(3), -1));
                if (error.getCode() == PeErrorCodes.SOCKET_TIMEOUT || error.getCode() == PeErrorCodes.UNKNOWN_HOST) {
                    inflatedViewBinding.rlRefresh.setVisibility(View.VISIBLE);
                    inflatedViewBinding.rlRefresh.setOnClickListener(retryListener);
                } else {
                    inflatedViewBinding.rlRefresh.setVisibility(View.GONE);
                }
                nointernetArrays.recycle();
            }
        } catch (Throwable e) {
            LogUtils.logError(e);
        }

    }

    /**
     * Same failure recording and GENERIC fallback as loadErrorView, but shown as a dialog and only
     * while isVisible. A hidden fragment records the failure and shows nothing.
     */
    public void loadErrorDialog(PeErrorModel error, @NonNull DialogRetryListener retryListener) {
        try {
            if (error == null) {
                error = new PeErrorModel(PeErrorCodes.GENERIC);
            }
            CleverTapManager.getInstance().recordFunnelApiFailure(getPageEventName(), error);

            if (isVisible()) {
                AlertDialog alert;
                AlertDialog.Builder errorBuilder = new AlertDialog.Builder(getContext());
                String caption = getString(error.getCode() == PeErrorCodes.SERVER_ERROR && !error.isShouldRetry() ?
                        R.string.btn_ok_caps : R.string.retry);
                // Caption is uppercased with an English locale so device locale casing rules do
                // not alter it. A server error that should not be retried gets a listener that
                // only dismisses under OK; every other case gets Retry and retryListener.
                errorBuilder.setMessage(TextUtils.isEmpty(error.getErrorMessage()) ?
                        error.getCode().toString() : error.getErrorMessage()).setPositiveButton(
                        caption.toUpperCase(Locale.ENGLISH), error.getCode() == PeErrorCodes.SERVER_ERROR && !error.isShouldRetry() ?
                                new DialogRetryListener() : retryListener);
                alert = errorBuilder.create();
                alert.show();
            }
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }


    /**
     * Restores the main content only if the error stub was ever inflated; before that there is
     * nothing to hide.
     */
    public void hideError() {
        if (viewDataBindingRoot.vError.isInflated()) {
            viewDataBindingRoot.flMainContent.setVisibility(View.VISIBLE);
            inflatedViewBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Stamps the page source extra when this fragment has a page name, and an existing value wins.
     * Example: an intent already carrying source X keeps X, while one without extras gets
     * getPageEventName().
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
        // Like startActivity, a source already on the intent is kept.
        if (intent != null && getPageEventName() != null && !intent.hasExtra("key:page:source")) {
            intent.putExtra("key:page:source", getPageEventName());
        }
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * True only while the error layout exists and is shown, as after loadErrorView and before
     * hideError.
     */
    public boolean isErrorViewLoadedInFragment() {
        return viewDataBindingRoot.vError.isInflated() && inflatedViewBinding.getRoot().getVisibility() == View.VISIBLE;
    }


    public abstract class CustomRetryListener implements View.OnClickListener {

        @Override
        @CallSuper
        public void onClick(View v) {
            try {
                hideError();
            } catch (Throwable e) {
                LogUtils.logError(e);
            }
        }
    }


    /**
     * Static, so loadErrorDialog can create one without a fragment for its OK-only case; a click
     * just dismisses the dialog.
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
}
