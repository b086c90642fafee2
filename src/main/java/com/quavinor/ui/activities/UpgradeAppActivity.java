/*
 * Shows an app-upgrade prompt whose title and body come from upgrade settings stored in
 * preferences. A "force-upgrade" status hides the later button, and back presses are ignored, so
 * the screen can only be left through its buttons. Upgrade now logs an analytics event, opens the
 * app's store page and finishes. Because makeIntent uses FLAG_ACTIVITY_REORDER_TO_FRONT, a running
 * instance gets onNewIntent, which restarts the screen with the new extras.
 */
package com.quavinor.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.SettingsModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityUpgradeAppBinding;

import java.util.HashMap;

public class UpgradeAppActivity extends BaseActivity<ActivityUpgradeAppBinding> {

    public ActivityUpgradeAppBinding activityUpgradeAppBinding;

    public UpgradeAppActivity() {
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    /**
     * Copies extras only when they are non-null. The reorder flag brings an existing instance to
     * the front instead of stacking another one.
     */
    public static Intent makeIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, UpgradeAppActivity.class);
        if (extras != null)
            intent.putExtras(extras);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityUpgradeAppBinding = viewDataBinding;

        // With no stored config, the layout's default texts stay and both buttons remain visible.
        SettingsModel.UpgradeAppValues upgradeAppValues = PreferenceHelper.getAppUpgradeConfigs();
        if (upgradeAppValues != null) {
            if (!TextUtils.isEmpty(upgradeAppValues.getBody())) {
                activityUpgradeAppBinding.text.setText(upgradeAppValues.getBody());
            }
            if (!TextUtils.isEmpty(upgradeAppValues.getTitle())) {
                activityUpgradeAppBinding.title.setText(upgradeAppValues.getTitle());
            }

            String versionUpgradeStatus = upgradeAppValues.getVersionUpgradeStatus();

            // Matches the status case-insensitively; any other value keeps the later button.
            if (!TextUtils.isEmpty(versionUpgradeStatus) && versionUpgradeStatus.equalsIgnoreCase("force-upgrade")) {
                activityUpgradeAppBinding.txtUpgradeLater.setVisibility(View.GONE);
            }
        }

        activityUpgradeAppBinding.txtUpgradeNow.setOnClickListener(upgradeNowClickListener);
        activityUpgradeAppBinding.txtUpgradeLater.setOnClickListener(upgradeLaterClickListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Finishes and relaunches with the new extras so that onCreate runs again and rereads the
        // stored config.
        finish();
        startActivity(UpgradeAppActivity.makeIntent(this, intent != null ? intent.getExtras() : null));
    }

    public final void openAppInPlayStore() {
        try {
            // Tries the market: scheme first. If starting it throws, for example because no app
            // handles that scheme, it falls back to the web store URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public final View.OnClickListener upgradeNowClickListener = v -> {
        CleverTapManager.getInstance().makeCleverTapEvent(new HashMap(), getString(R.string.l_force_update_app));
        openAppInPlayStore();
        // Finishes right after launching the store, so returning to the app does not show this
        // screen again.
        finish();
    };

    /**
     * Only reachable when the later button is visible, meaning the upgrade is not forced.
     */
    public final View.OnClickListener upgradeLaterClickListener = v -> finish();

    @Override
    public int getResId() {
        return R.layout.activity_upgrade_app;
    }

    @Override
    public void onBackPressed() {
        //don't allow back press
    }
}
