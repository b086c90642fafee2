package com.quavinor.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.managers.SettingsManager;
import com.quavinor.ui.splash.repository.SplashRepository;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The launcher. Shows the splash art that the app downloaded for it (SplashRepository: a Lottie file or an
 * image on a background colour; the app logo when there is none), then opens Home with the extras it was
 * started with (a reminder notification's, for one). Meanwhile it fetches the app's settings (SettingsManager:
 * the medicine discount the order screens show, the cities served, the referral offer), which the app keeps.
 */
public class SplashActivity extends AppCompatActivity {

    static final long SPLASH_MILLIS = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openHome = this::openHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        showSplashArt(new SplashRepository());
        SettingsManager.getInstance().callSettings(getApplicationContext(), null);
        handler.postDelayed(openHome, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openHome);
        super.onDestroy();
    }

    private void showSplashArt(SplashRepository repository) {
        String bgColor = repository.getBgColor();
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                findViewById(R.id.splash_root).setBackgroundColor(Color.parseColor(bgColor));
            } catch (IllegalArgumentException e) {
                LogUtils.logError(e);
            }
        }
        String path = repository.getLottieImageJson();
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        ImageView logo = findViewById(R.id.iv_splash_logo);
        if (repository.isLottieAnimation()) {
            LottieAnimationView lottie = findViewById(R.id.splash_lottie);
            try {
                lottie.setAnimation(new FileInputStream(path), path);
                lottie.setVisibility(View.VISIBLE);
                logo.setVisibility(View.GONE);
                lottie.playAnimation();
            } catch (IOException e) {
                LogUtils.logError(e);
            }
        } else {
            logo.setImageURI(Uri.fromFile(new File(path)));
        }
    }

    /** Home, or on a first run (no city chosen yet) the location step that leads to the city choice. */
    private void openHome() {
        boolean cityChosen = !TextUtils.isEmpty(SelectedCityHelper.getInstance().getSelectedCity().getName());
        Intent intent = new Intent(this, cityChosen ? HomeActivity.class : GetLocationActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
