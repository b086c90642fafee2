/*
 * Schema constants for the customer's patients (name, id, relation, date of birth, prescription
 * counts, update time) and the patient content URI.
 */
package com.quavinor.database.tables;

import android.net.Uri;

public interface PatientTable extends BaseTable {
    interface Patient {
        String TABLE_NAME = "patient";
        String BASE_PATH="patient";

        String COLUMN_PATIENT_NAME="patient_name";
        String COLUMN_PATIENT_ID="patient_id";
        String COLUMN_PATIENT_RELATION="relation";
        String COLUMN_PATIENT_DOB="patient_dob";
        String COLUMN_MED_PRES_COUNT="med_pres_count";
        String COLUMN_DIAG_PRES_COUNT="med_diag_count";
        String COLUMN_UPDATED_AT="updated_at";

        /**
         * No column is declared a key, so SQLite's hidden rowid is the only row identity and
         * duplicate patient_id values are allowed. The constant for diagnostic counts maps to the
         * column med_diag_count.
         */
        public static final String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + "(" + COLUMN_PATIENT_NAME + " text, "
                + COLUMN_PATIENT_ID + " integer, "
                + COLUMN_PATIENT_RELATION + " text, "
                + COLUMN_PATIENT_DOB + " text, "
                + COLUMN_MED_PRES_COUNT + " integer, "
                + COLUMN_DIAG_PRES_COUNT + " integer, "
                + COLUMN_UPDATED_AT + " text"
                + ");";


        public static final Uri CONTENT_URI = Uri.parse(PatientTable.URI_PATIENT);
    }

    public static final String URI_PATIENT = BASE_CONTENT_URI + Patient.BASE_PATH;
}
