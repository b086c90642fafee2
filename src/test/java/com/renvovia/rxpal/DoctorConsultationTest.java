package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.Gson;
import com.quavinor.doctorprogram.view.DoctorConsultationActivity;
import com.quavinor.models.PopupDetails;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The doctor's call offered after an order: the customer takes it or declines it, and the server keeps the choice. */
@RunWith(RobolectricTestRunner.class)
public class DoctorConsultationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The offer as an order's answer carries it. */
    private Activity openOffer(String orderId) {
        Program.backend();
        PopupDetails.PopupData offer = new Gson().fromJson("{\"orderId\":\"" + orderId + "\","
                + "\"basePopupDetails\":{\"header\":\"Talk to a doctor\",\"description\":\"A free call about your medicines\","
                + "\"successButtonText\":\"Yes, call me\",\"dismissButtonText\":\"No thanks\"},"
                + "\"dismissPopupDetails\":{\"header\":\"Are you sure?\",\"description\":\"The call is free\","
                + "\"successButtonText\":\"Call me\",\"dismissButtonText\":\"Skip\"}}", PopupDetails.PopupData.class);
        Intent intent = new Intent(app, DoctorConsultationActivity.class).putExtra("popup:data:doctor", offer);
        return Program.run(intent, Duration.ofMillis(300), 0);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void takingTheOfferSendsTheChoiceAndShowsTheServersConfirmation() {
        Backend backend = Program.backend();
        Activity screen = openOffer("ORD-501");
        assertTrue(Program.texts(screen).contains("Talk to a doctor"));

        screen.findViewById(R.id.success_button).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/orders/doctor-opt/ORD-501")
                && r.body.contains("optForDoctorProgram=1")));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("A doctor will call you", text(confirm, R.id.tv_confirm_pop_header));

        confirm.findViewById(R.id.confirm_submit).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void decliningAskedTwiceSendsNo() {
        Backend backend = Program.backend();
        Activity screen = openOffer("ORD-502");
        screen.findViewById(R.id.dismiss_button).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", text(sure, R.id.tv_pop_header));

        sure.findViewById(R.id.cancel).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/orders/doctor-opt/ORD-502")
                && r.body.contains("optForDoctorProgram=0")));
        assertEquals("No doctor call", text(ShadowDialog.getLatestDialog(), R.id.tv_confirm_pop_header));
    }
}
