/*
 * Shows a sample prescription image with an OK button. OK and the back key both end in
 * onBackPressed, which returns RESULT_OK, stores the "ideal:prescription:viewed" flag through
 * PreferenceHelper and closes the screen.
 */
package com.quavinor.ui.activities;

import android.graphics.Matrix;
import android.os.Bundle;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.renvovia.rxpal.R;

/**
 * Screen showing an example of an ideal prescription
 */
public class IdealPrescriptionActivity extends BaseActivity {

    private ImageView imageView;

    private ScaleGestureDetector scaleGestureDetector;

    private Matrix matrix = new Matrix();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideal_presc);
        imageView = (ImageView) findViewById(R.id.icon);
        findViewById(R.id.txtOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed, so OK and back record the same result and flag.
                onBackPressed();
            }
        });
    }

    // marks the ideal prescription as viewed and closes the screen
    @Override
    public void onBackPressed() {
        // RESULT_OK is returned on back as well, so the caller sees the same result for both
        // exits.
        setResult(RESULT_OK);
        PreferenceHelper.addBoolean("ideal:prescription:viewed", true);
        finish();

    }
}
