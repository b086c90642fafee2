/*
 * Stores and reads address rows through the content resolver at a fixed Address content URI,
 * mapping between Cursor rows and AddressDetailsModel. It also reads the user's name from the
 * patient URI. Like PatientDbManager, it is a lazily created shared instance that needs setContext
 * before use. Numeric ids are kept as strings in the model: they are converted with
 * Integer.parseInt on write and with string concatenation on read. The address list, insert and
 * max-date methods catch nothing, so their failures reach the caller.
 */
package com.quavinor.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.quavinor.database.tables.AddressTable;
import com.quavinor.models.AddressDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class QuaviNorDbmanager {

    private static final String TAG = QuaviNorDbmanager.class.getName();

    private Context context;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static QuaviNorDbmanager theSingleton = null;

    /**
     * Cached in setContext; getUserNameFromPatientDatabase and getAddressListFromDb use it, while
     * the other methods go through getContext.
     */
    private ContentResolver contentResolver;


    public static QuaviNorDbmanager getInstance() {
        if (theSingleton == null) {
            theSingleton = new QuaviNorDbmanager();
        }
        return theSingleton;
    }

    public void setContext(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
    }


    public Context getContext() {
        return context;
    }

    /**
     * Integer columns are read with getInt and turned into text by appending an empty string; for
     * example city_id 7 becomes "7". The message, checksum, dob and updated_at columns are not
     * copied into the model.
     */
    private AddressDetailsModel parseAddressCursorToModel(Cursor cursor) {
        AddressDetailsModel model = new AddressDetailsModel();

        model.setCityId(cursor.getInt(cursor
                .getColumnIndex("city_id")) + "");
        model.setCityName(cursor.getString(cursor
                .getColumnIndex("city_name")));
        model.setContactNumber(cursor.getString(cursor
                .getColumnIndex("contact_number")));
        model.setCustomerId(cursor.getString(cursor
                .getColumnIndex("customer_id")));
        model.setFlatNumber(cursor.getString(cursor
                .getColumnIndex("flat_number")));
        model.setLandmark(cursor.getString(cursor
                .getColumnIndex("landmark")));

        model.setName(cursor.getString(cursor
                .getColumnIndex("name")));
        model.setNeighbourhoodId(cursor.getInt(cursor
                .getColumnIndex("neigbourhood_id")) + "");
        model.setNeighbourhoodName(cursor.getString(cursor
                .getColumnIndex("neighbourhood_name")));
        model.setPincode(cursor.getString(cursor
                .getColumnIndex("pincode")));
        model.setSlotInfo(cursor.getString(cursor
                .getColumnIndex("slot_info")));
        model.setStreetName(cursor.getString(cursor
                .getColumnIndex("street_name")));
        model.setId(cursor.getInt(cursor
                .getColumnIndex("_id")) + "");

        return model;
    }

    /**
     * city_id, _id and neigbourhood_id are parsed only when non-null. A non-numeric string throws
     * NumberFormatException, which insertAddressIntoDb does not catch. auto_id is never put, so
     * the table assigns it.
     */
    private ContentValues parseAddressModelIntoDb(AddressDetailsModel model) {
        ContentValues contentValues = new ContentValues();

        if (model.getCityId() != null) {
            contentValues.put("city_id", Integer
                    .parseInt(model.getCityId()));
        }
        contentValues.put("city_name", model
                .getCityName());

        contentValues.put("contact_number", model
                .getContactNumber());
        contentValues.put("customer_id", model
                .getCustomerId());
        contentValues.put("flat_number", model
                .getFlatNumber());
        if (model.getId() != null) {
            contentValues.put("_id", Integer
                    .parseInt(model.getId()));
        }
        contentValues.put("landmark", model
                .getLandmark());
        contentValues.put("message", model
                .getMessage());
        contentValues.put("name", model.getName());

        if (model.getNeighbourhoodId() != null) {
            contentValues.put("neigbourhood_id",
                    Integer.parseInt(model.getNeighbourhoodId()));
        }

        contentValues.put("neighbourhood_name",
                model.getNeighbourhoodName());
        contentValues.put("pincode", model
                .getPincode());
        contentValues.put("slot_info", model
                .getSlotInfo());
        contentValues.put("street_name", model
                .getStreetName());
        contentValues.put("updated_at", model.getUpdated_at());
        return contentValues;
    }

    /**
     * Same lookup as getNameOfMyselfRelation in PatientDbManager. When no row matches, moveToFirst
     * leaves the cursor unpositioned, getString throws, and the catch leaves the result null.
     */
    public String getUserNameFromPatientDatabase() {
        Cursor mCursor = null;
        String mUserName = null;
        try {
            mCursor = contentResolver.query(Uri.parse("content://com.renvovia.rxpal/patient"), null, "relation  =?", new String[]{"Myself"}, null);
            mCursor.moveToFirst();
            mUserName = mCursor.getString(mCursor.getColumnIndex("patient_name"));
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return mUserName;
    }

    /**
     * Returns the address rows in the provider's order. It returns null rather than an empty list
     * when there are no rows, so callers must check for null.
     */
    public List<AddressDetailsModel> getAddressListFromDb() {
        List<AddressDetailsModel> lstAddressModel = new ArrayList<AddressDetailsModel>();
        lstAddressModel.clear();
        Cursor mCursor = contentResolver.query(Uri.parse("content://com.renvovia.rxpal/Address"), null, null, null, null);
        if (mCursor.moveToFirst()) {
            if (mCursor.getCount() > 0) {
                do {
                    lstAddressModel.add(parseAddressCursorToModel(mCursor));
                } while (mCursor.moveToNext());
            }
            else {
                return null;
            }
        }
        mCursor.close();

        // This branch is reached with an empty list when moveToFirst returned false, giving null
        // for no addresses.
        if (lstAddressModel.size() <= 0){
            return null;
        }
        else {
            return lstAddressModel;
        }



    }

    /**
     * Inserts models in list order, one insert per model; an exception partway leaves the earlier
     * rows inserted and propagates to the caller.
     */
    public void insertAddressListIntoDb(List<AddressDetailsModel> lstAddressModel) {
        for (AddressDetailsModel addressModel : lstAddressModel) {
            insertAddressIntoDb(addressModel);
        }
    }

    private void insertAddressIntoDb(AddressDetailsModel model) {
        this.getContext().getContentResolver().insert(
                Uri.parse("content://com.renvovia.rxpal/Address"),
                parseAddressModelIntoDb(model));
    }

    /**
     * Returns updated_at from the first row of the MAX(updated_at) query. The default is an empty
     * string rather than null when there are no rows, unlike PatientDbManager.getMaxUpdateDate.
     */
    public String getMaxUpdateDate() {
        Cursor mCursor = null;
        String mUpdatedTime = "";
        String[] projection = new String[]{
                "MAX(updated_at)",
                "updated_at"};
        mCursor = getContext().getContentResolver().query(AddressTable.Address.CONTENT_URI, projection, null, null, null);
        if (mCursor.moveToFirst()) {
            if (mCursor.getCount() > 0) {
                mUpdatedTime = mCursor.getString(mCursor.getColumnIndex("updated_at"));
            }
        }
        mCursor.close();
        return mUpdatedTime;
    }

    /**
     * Removes every row at the Address URI; errors are printed and swallowed.
     */
    public void deleteAddressFromDB() {
        try {
            getContext().getContentResolver().delete(Uri.parse("content://com.renvovia.rxpal/Address"), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
