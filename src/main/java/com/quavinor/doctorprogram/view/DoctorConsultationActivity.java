/*
 * Shows a doctor-consultation opt-in screen built from a parcelable popup passed as an intent
 * extra, and posts the user's yes/no choice for that popup's order. The success button posts "1"
 * directly. The dismiss button first opens a second dialog whose buttons post "1" or "0".
 * submitDoctorOpt shows progress and enqueues the request with a DoctorOptCallback that remembers
 * the opt value. The callback hides progress and then shows the confirmation dialog, whose button
 * closes the activity. The popupData field is the shared state: while it is null, neither a
 * submission nor the dismiss dialog happens.
 */
package com.quavinor.doctorprogram.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavinor.base.BaseActivity;
import com.quavinor.doctorprogram.model.DoctorOptModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.PopupDetails;
import com.quavinor.utils.CleverTapSourceMapping;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDoctorConsultationBinding;

import java.util.HashMap;
import java.util.Map;

public class DoctorConsultationActivity extends BaseActivity<ActivityDoctorConsultationBinding> {

    /**
     * Typed copy of the base class's dataBinding, set in onCreate before bindPopupData reads it.
     */
    private ActivityDoctorConsultationBinding binding;
    /**
     * Set only from the "popup:data:doctor" extra; when that extra is missing, both button
     * handlers return without doing anything.
     */
    private PopupDetails.PopupData popupData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_consultation;
    }

    @Override
    public void setupBaseViews() {
        // do nothing
    }

    @Override
    public String getTitleText() {
        return getString(R.string.p_doctor_consultation);
    }

    @Override
    public HashMap getAnalyticsParams() {
        HashMap<String, String> customParams = new HashMap<>();
        customParams.put(getString(R.string.ct_source), getString(R.string.p_notifications));
        return customParams;
    }

    /**
     * The back press is swallowed, so the user leaves through the confirmation dialog's button, or
     * through finish when showing that dialog throws.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityDoctorConsultationBinding) dataBinding;

        Window window = this.getWindow();
        // The platform applies setStatusBarColor only when the window draws system bar backgrounds
        // and the status bar is not translucent, hence these two flag changes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.doctor_consult_status_bar));


        bindPopupData();

    }

    private void bindPopupData() {

        if ((getIntent().getExtras() != null) && (getIntent().getExtras().containsKey("popup:data:doctor"))) {

            popupData = getIntent().getExtras().getParcelable("popup:data:doctor");
            // Texts are replaced only when the parcel decodes; otherwise the layout's own texts
            // stay.
            if (popupData != null) {
                binding.headerText.setText(popupData.getBasePopupDetails().getHeader());
                binding.descriptionText.setText(popupData.getBasePopupDetails().getDescription());
                binding.successButton.setText(popupData.getBasePopupDetails().getSuccessButtonText());
                binding.dismissButton.setText(popupData.getBasePopupDetails().getDismissButtonText());
            }
        }

        // Listeners are attached even without popup data; submitDoctorOpt then returns early.
        binding.successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDoctorOpt("1");

            }
        });

        binding.dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupData == null) {
                    return;
                }
                // Passes the popup's dismiss details, not its base details, so the second dialog
                // has its own header, description and button labels.
                showDismissDialog(popupData.getDismissPopupDetails());

            }
        });

    }

    /**
     * Posts optForDoctorProgram=opt to the order-specific URL, the base push URL with the order id
     * appended; for example, order id 123 and opt "1" send optForDoctorProgram=1 to that base plus
     * "123".
     */
    public final void submitDoctorOpt(String opt) {

        if (popupData == null) {
            return;
        }

        // Progress is turned off again by DoctorOptCallback in both its response and failure
        // paths.
        showProgress(true);
        String doctorOptUrl = WebHelper.RequestUrl.REQ_ORDER_DOCTOR_PUSH + popupData.getOrderId();
        Map<String, String> doctorParam = new HashMap<>();
        doctorParam.put("optForDoctorProgram", opt);

        // The opt value travels with the callback so a retry after failure resends the same
        // choice.
        PeRetrofitCallback callback = new PeRetrofitCallback<>(getApplicationContext()
                , new DoctorOptCallback(DoctorConsultationActivity.this, opt));

        PeRetrofitService.getPeApiService().postDoctorOpt(doctorOptUrl, doctorParam).enqueue(callback);

    }

    /**
     * Non-cancelable dialog filled from the server response; its single button dismisses it and
     * finishes the activity.
     */
    public final void showConfirmDialog(DoctorOptModel data) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.doctor_confirm_alert);

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setCancelable(false);

        TextView header = dialog.findViewById(R.id.tv_confirm_pop_header);
        TextView subHeader = dialog.findViewById(R.id.tv_confirm_pop_subheader);
        TextView submitButton = dialog.findViewById(R.id.confirm_submit);


        header.setText(data.getData().getHeader());
        subHeader.setText(data.getData().getDescription());

        submitButton.setText(data.getData().getSuccessButtonText());

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

    /**
     * The parameter named popupData holds the dismiss details and shadows the field of the same
     * name inside this method.
     */
    public final void showDismissDialog(PopupDetails.BasePopupDetails popupData) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.doctor_cancel_alert);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Not cancelable, so back or an outside touch cannot close it without a choice being
        // posted.
        dialog.setCancelable(false);

        TextView header = dialog.findViewById(R.id.tv_pop_header);
        TextView subHeader = dialog.findViewById(R.id.tv_pop_subheader);
        TextView cancelButton = dialog.findViewById(R.id.cancel);
        TextView submitButton = dialog.findViewById(R.id.submit);


        header.setText(popupData.getHeader());
        subHeader.setText(popupData.getDescription());

        submitButton.setText(popupData.getSuccessButtonText());
        cancelButton.setText(popupData.getDismissButtonText());

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismisses before posting so the progress indicator is not hidden behind this
                // dialog.
                submitDoctorOpt("1");
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                submitDoctorOpt("0");

            }
        });

        dialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static analytics source when this screen goes away.
        CleverTapSourceMapping.currentSource = null;
    }
}
