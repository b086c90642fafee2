/*
 * Reads and writes patient rows through the content resolver at a fixed patient content URI,
 * converting between Cursor rows and PatientModel objects. One shared instance comes from
 * getInstance, and setContext must be called before any query or write, because every method
 * reaches the resolver through the stored context or the resolver cached from it. Reads map each
 * row with parsePatientCursorToModel, and writes build ContentValues with parsePatientModelIntoDb,
 * one insert per model. Query and delete failures are caught and logged or printed, while the
 * insert methods and getMaxUpdateDate let exceptions reach the caller.
 */
package com.quavinor.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.quavinor.database.tables.PatientTable;
import com.quavinor.models.PatientModel;

import java.util.ArrayList;
import java.util.List;

public class PatientDbManager {

    private static final String TAG = PatientDbManager.class.getName();

    private Context context;

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static PatientDbManager theSingleton = null;

    /**
     * Cached in setContext and used only by getPatientsListFromDb and getPatientsCountFromDb; the
     * other methods call getContentResolver on the stored context each time.
     */
    private ContentResolver contentResolver;

    private Context mContext;

    public static PatientDbManager getInstance() {
        if (theSingleton == null) {
            theSingleton = new PatientDbManager();
        }
        return theSingleton;
    }

    /**
     * Must run before any other instance method. Until then context and contentResolver are null,
     * so the list and count queries return their empty defaults, the delete methods print a stack
     * trace, and the inserts and getMaxUpdateDate throw.
     */
    public void setContext(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
    }


    public Context getContext() {
        return context;
    }

    /**
     * Null selection and args remove every row at the patient URI; an exception is printed and
     * swallowed, so the caller cannot tell whether the delete happened.
     */
    public void deletePatientsFromDB() {
        try {
            getContext().getContentResolver().delete(Uri.parse("content://com.renvovia.rxpal/patient"), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns patients ordered by the updated_at text column, descending. A null cursor or no rows
     * gives an empty list, never null; an exception partway through returns the rows collected so
     * far.
     */
    public List<PatientModel> getPatientsListFromDb() {

        List<PatientModel> lstPatientModel = new ArrayList<PatientModel>();
        Cursor patientCursor = null;
        try {
            lstPatientModel.clear();
            patientCursor = contentResolver.query(Uri.parse("content://com.renvovia.rxpal/patient"), null,
                    null, null, "updated_at DESC");
            // moveToFirst returns false on an empty result, so the do-while only starts with the
            // cursor on a real row, and moveToNext returning false ends it after the last one.
            if (patientCursor != null && patientCursor.moveToFirst()) {

                if (patientCursor.getCount() > 0) {
                    do {
                        lstPatientModel.add(parsePatientCursorToModel(patientCursor));
                    } while (patientCursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "error while fetching data from db");
        } finally {
            // Closing in finally releases the cursor even when a row fails to parse.
            if (patientCursor != null) {
                patientCursor.close();
            }
        }
        return lstPatientModel;
    }

    /**
     * Counts rows by running the full patient query with all columns and reading getCount; a null
     * cursor, no rows or any exception gives 0.
     */
    public int getPatientsCountFromDb() {

        int mCount = 0;
        Cursor patientCursor = null;
        try {

            patientCursor = contentResolver.query(Uri.parse("content://com.renvovia.rxpal/patient"), null,
                    null, null, null);
            if (patientCursor != null && patientCursor.moveToFirst()) {

                if (patientCursor.getCount() > 0) {
                    mCount = patientCursor.getCount();
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "error while fetching data from db");
        } finally {
            if (patientCursor != null) {
                patientCursor.close();
            }
        }
        return mCount;
    }


    /**
     * Returns patient_name from the first row whose relation equals "Myself", or null when nothing
     * matches or the query fails. No sort order is passed, so with several matches the provider
     * decides which row is first.
     */
    public String getNameOfMyselfRelation() {
        Cursor patientCursor = null;
        String patientName = null;
        try {
            String whereClause = "relation = ?";
            String[] whereArgs = {"Myself"};
            patientCursor = getContext().getContentResolver().query(Uri.parse("content://com.renvovia.rxpal/patient"), null, whereClause, whereArgs, null);
            if (patientCursor != null) {
                if (patientCursor.getCount() > 0) {
                    patientCursor.moveToFirst();
                    patientName = patientCursor.getString(patientCursor
                            .getColumnIndex("patient_name"));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (patientCursor != null)
                patientCursor.close();
        }
        return patientName;
    }

    public void deletePatientByIdFromDB(int patientId) {
        try {
            String whereClause = "patient_id = ?";
            // Selection args are strings, so the id is concatenated with an empty string; for
            // example 42 becomes "42" and is bound to patient_id = ?, removing every row with that
            // id.
            String[] whereArgs = {patientId + ""};
            getContext().getContentResolver().
                    delete(Uri.parse("content://com.renvovia.rxpal/patient"), whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts models one at a time in list order, so an exception partway leaves the earlier
     * models inserted and skips the rest. An empty list does nothing.
     */
    public void insertPatientListIntoDb(List<PatientModel> lstPatientModel) throws Exception {

        for (PatientModel patientModel : lstPatientModel) {
            insertPatientIntoDb(patientModel);
        }
    }

    /**
     * Builds the values with parsePatientModelIntoDb and inserts them as one row through
     * this.context; provider exceptions pass to the caller through the throws clause.
     */
    public void insertPatientIntoDb(PatientModel model) throws Exception {

        this.context.getContentResolver().insert(
                Uri.parse("content://com.renvovia.rxpal/patient"), parsePatientModelIntoDb(model));
    }

    /**
     * Columns are looked up by name with getColumnIndex, so their order in the result does not
     * matter. A missing column gives index -1 and the read then throws, which
     * getPatientsListFromDb catches.
     */
    private PatientModel parsePatientCursorToModel(Cursor cursor) {

        PatientModel model = new PatientModel();
        model.setName(cursor.getString(cursor
                .getColumnIndex("patient_name")));
        model.setId(cursor.getInt(cursor
                .getColumnIndex("patient_id")));
        model.setRelationship(cursor.getString(cursor
                .getColumnIndex("relation")));
        model.setUpdatedAt(cursor.getString(cursor
                .getColumnIndex("updated_at")));
        model.setDob(cursor.getString(cursor
                .getColumnIndex("patient_dob")));
        model.setMedPrescCount(cursor.getInt(cursor
                .getColumnIndex("med_pres_count")));
        model.setDiagMedCount(cursor.getInt(cursor
                .getColumnIndex("med_diag_count")));

        return model;
    }


    /**
     * patient_id, patient_name, updated_at and both counts are always put, even when null.
     * relation and patient_dob are left out of the insert when the model holds null.
     */
    private ContentValues parsePatientModelIntoDb(PatientModel model) {

        ContentValues contentValues = new ContentValues();

        contentValues.put("patient_id", model.getId());

        contentValues.put("patient_name", model.getName());

        if (model.getRelationship() != null) {
            contentValues.put("relation", model
                    .getRelationship());
        }

        contentValues.put("updated_at", model
                .getUpdatedAt());

        if (model.getDob() != null) {
            contentValues.put("patient_dob", model
                    .getDob());
        }

        contentValues.put("med_pres_count", model.getMedPrescCount());
        contentValues.put("med_diag_count", model.getDiagMedCount());

        return contentValues;
    }

    /**
     * Queries MAX(updated_at) alongside updated_at and returns the updated_at column of the first
     * row, or null when there are no rows. Unlike the other readers here, it catches nothing, so
     * any failure reaches the caller.
     */
    public String getMaxUpdateDate() {
        String date = null;
        String[] projection = new String[]{
                "MAX(updated_at)",
                "updated_at"};

        Cursor mCursor = getContext().getContentResolver().query(PatientTable.Patient.CONTENT_URI, projection, null, null, null);
        if (mCursor.moveToFirst()) {
            if (mCursor.getCount() > 0) {
                Log.i(TAG, "columndate = " + mCursor.getString(mCursor.getColumnIndex("updated_at")));
                date = mCursor.getString(mCursor.getColumnIndex("updated_at"));
            }
        }
        mCursor.close();
        return date;
    }
}
