/*
 * Hosts the prescription-upload screen. onCreate binds the layout, caches the fragment manager,
 * sets up the toolbar, shows the upload fragment from the launch extras and registers with the
 * event bus for cart count changes. The fragment is added once under the tag "FRAG_PRES_SELECT",
 * and onActivityResult uses that tag to find it and forward results. updateTitle sets the toolbar
 * title and action visibility from the back stack depth. A new intent finishes this instance and
 * starts a fresh one carrying the new extras.
 */
package com.quavinor.neworderflow.prescription.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.enums.ScreenLabel;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartCountChangedEvent;
import com.quavinor.neworderflow.neworderdetails.RxInfoDialogFragment;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.UploadRxBinding;
import com.squareup.otto.Subscribe;

import java.util.HashMap;

public class UploadRxActivity extends BaseCartActionBarActivity<UploadRxBinding> implements RxInfoDialogFragment.RxInfoListener, UploadRxFragment.UploadListener {


    /**
     * Set in onCreate; updateTitle and onCartCountChanged dereference it, so neither may run
     * before onCreate.
     */
    public UploadRxBinding binding;
    /**
     * Cached in onCreate; updateTitle checks it for null, while onActivityResult uses it without a
     * check.
     */
    public FragmentManager fragmentManager;
    /**
     * Set on the first user interaction and never reset in this class, so hasUserInteracted
     * reports whether this instance has been touched at all.
     */
    public boolean userInteracted;

    /**
     * Lets code holding only an instance refresh the toolbar, since updateTitle is private.
     */
    public static void refreshTitle(UploadRxActivity uploadRxActivity) {
        uploadRxActivity.updateTitle();
    }

    /**
     * With an empty back stack the toolbar shows the upload title with menu and action button
     * visible. With one entry named "patientFragment" it shows the patients label and hides both.
     * Any other depth or entry name leaves the toolbar as it was.
     */
    private void updateTitle() {
        if (fragmentManager != null) {
            int backEntryCount = fragmentManager.getBackStackEntryCount();
            if (backEntryCount == 0) {
                binding.toolbar.toolbarTitle.setText(R.string.title_upload_prescription);
                binding.toolbar.actionMenu.setVisibility(View.VISIBLE);
                binding.toolbar.actionButton.setVisibility(View.VISIBLE);

            } else if (backEntryCount == 1) {
                // The emptiness check comes first because getName can be null for an unnamed
                // entry, and calling equals on null would throw.
                if (!TextUtils.isEmpty(fragmentManager.getBackStackEntryAt(backEntryCount - 1).getName())) {
                    if ((fragmentManager.getBackStackEntryAt(backEntryCount - 1).getName().equals("patientFragment"))) {

                        binding.toolbar.toolbarTitle.setText(ScreenLabel.PATIENTS.toString());

                        binding.toolbar.actionMenu.setVisibility(View.GONE);
                        binding.toolbar.actionButton.setVisibility(View.GONE);

                    }
                }
            }
        }
    }


    /**
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking another, so the new
     * extras arrive through onNewIntent. A null bundle adds no extras, and then handleIntent shows
     * no fragment.
     */
    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, UploadRxActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public boolean hasUserInteracted() {
        return userInteracted;
    }

    @Override
    public void trackGotItClick() {
        HashMap<String, String> map = new HashMap<>();
        // The source value comes from getAnalyticsSource, which returns null in this class.
        map.put(getString(R.string.ct_source), getAnalyticsSource());
        AnalyticsManager.getInstance().trackEvent(map,getString(R.string.i_medicine_rx_gotit));
    }

    @Override
    public String getAnalyticsSource() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_rx;
    }

    @Override
    public HashMap getAnalyticsParams() {
        return null;
    }

    public final void handleIntent(Intent intent) {
        if (intent.getExtras() != null) {
            showUploadFragment(getIntent().getExtras());
        }
    }

    public final void showUploadFragment(Bundle bundle) {

        // The null check keeps a second upload fragment out of fl_content, for example when the
        // fragment manager has restored one after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            UploadRxFragment fragment = new UploadRxFragment();
            fragment.setArguments(bundle);
            fragment.setUploadListener(this);

            commitFragment(1, fragment, R.id.fl_content, "FRAG_PRES_SELECT", false);
        }

        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UploadRxFragment uploadFragment = (UploadRxFragment) getSupportFragmentManager().findFragmentByTag("FRAG_PRES_SELECT");
        // For request 521, a successful result first pops the top back stack entry at once. Then a
        // missing intent, or one without a SELECTED_IMAGES list, ends handling before the fragment
        // sees it.
        if (requestCode == 521) {

            if (uploadFragment != null && resultCode == Activity.RESULT_OK) {
                fragmentManager.popBackStackImmediate();

            }
            if (data == null) {
                return;
            } else if (data.getParcelableArrayListExtra("SELECTED_IMAGES") == null) {

                return;
            }

        }

        // Every other request, and 521 results that carry images, are forwarded to the upload
        // fragment when one has been added.
        if (uploadFragment != null) {
            uploadFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onCartCountChanged(CartCountChangedEvent cartChangedEvent) {
        // Events can reach this subscriber while the screen is inactive; the check skips the
        // toolbar update then.
        if (isScreenActive()) {
            updateCartCount(binding.toolbar, cartChangedEvent.getCartCount());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding and fragmentManager are assigned before setUpToolbar and handleIntent, so the
        // toolbar and back stack work that follows finds them set.
        binding = (UploadRxBinding) getBinding();
        fragmentManager = getSupportFragmentManager();
        setUpToolbar(binding.toolbar,R.string.title_upload_prescription);
        handleIntent(getIntent());
        // Pairs with the unregister in onDestroy. Without registration the @Subscribe method gets
        // no cart events, and without unregistering the bus keeps a reference to a destroyed
        // activity.
        EventBus.getBusInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getBusInstance().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This instance finishes before the replacement starts, so the new extras go through
        // onCreate and handleIntent in a fresh instance rather than being merged into this one.
        finish();
        Intent upIntent = createIntent(this, intent != null ? intent.getExtras() : null);
        startActivity(upIntent);
    }

    @Override
    public void onUserInteraction() {
        // The activity calls this for touch, key and trackball input; it only records that some
        // interaction happened.
        this.userInteracted = true;
    }
}
