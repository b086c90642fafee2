/*
 * Keeps doctor-consultation state in the private "doc.cons.prefs" SharedPreferences file as Gson
 * JSON under two keys. The preferences model goes under "docConsultationPrefs" and the pending
 * appointment request under "docConsultationAppointment". Every save serializes with a new Gson
 * instance and writes with apply, so the value reaches disk asynchronously. Passing null to a save
 * removes that key instead of storing anything. clearPrefs drops both keys together.
 */
package com.quavinor.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavinor.doctorprogram.model.DoctorConsultationPostRequest;
import com.quavinor.models.DoctorProgramPrefsModel;

public class DoctorConsultationDataManager {

    /**
     * Returns null when nothing is stored or the stored string is empty; malformed JSON makes Gson
     * throw instead.
     */
    public static DoctorProgramPrefsModel getPrefs(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("doc.cons.prefs", Context.MODE_PRIVATE);
        String appointmentOptionsJson = preferences.getString("docConsultationPrefs", null);
        if (!TextUtils.isEmpty(appointmentOptionsJson)) {
            return new Gson().fromJson(appointmentOptionsJson, DoctorProgramPrefsModel.class);
        }
        return null;
    }

    /**
     * Both keys are removed in one editor, so a single apply clears them together.
     */
    public static void clearPrefs(Context context) {
        context.getSharedPreferences("doc.cons.prefs", Context.MODE_PRIVATE)
                .edit()
                .remove("docConsultationPrefs")
                .remove("docConsultationAppointment")
                .apply();
    }

    public static void savePrefs(Context context, DoctorProgramPrefsModel model) {
        if (model == null) {
            context.getSharedPreferences("doc.cons.prefs", Context.MODE_PRIVATE)
                    .edit()
                    .remove("docConsultationPrefs")
                    .apply();
            return;
        }

        String appointmentOptionsStr = new Gson().toJson(model);
        context.getSharedPreferences("doc.cons.prefs", Context.MODE_PRIVATE)
                .edit()
                .putString("docConsultationPrefs", appointmentOptionsStr)
                .apply();
    }

    /**
     * Unlike getPrefs, a missing or empty entry yields a new empty DoctorConsultationPostRequest
     * rather than null.
     */
    public static DoctorConsultationPostRequest getAppointmentRequest(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("doc.cons.prefs", Context.MODE_PRIVATE);
        String postRequestJson = preferences.getString("docConsultationAppointment", null);
        if (!TextUtils.isEmpty(postRequestJson)) {
            return new Gson().fromJson(postRequestJson, DoctorConsultationPostRequest.class);
        }
        return new DoctorConsultationPostRequest();
    }

    /**
     * A null request removes the stored one, so the next getAppointmentRequest returns a fresh
     * empty request.
     */
    public static void saveAppointmentRequest(Context context, DoctorConsultationPostRequest postRequest) {
        if (postRequest == null) {
            context.getSharedPreferences("doc.cons.prefs", Context.MODE_PRIVATE)
                    .edit()
                    .remove("docConsultationAppointment")
                    .apply();
            return;
        }

        String postRequestStr = new Gson().toJson(postRequest);
        context.getSharedPreferences("doc.cons.prefs", Context.MODE_PRIVATE)
                .edit()
                .putString("docConsultationAppointment", postRequestStr)
                .apply();
    }
}
