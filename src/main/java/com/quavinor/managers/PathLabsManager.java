/*
 * Keeps a local copy of path labs in step with the server through a content provider.
 * getLabsForPackagesFromServer reads the newest stored update time with getMaxUpdateDate and sends
 * it as the updateTime query of a GET. In the response it either keeps the table as it is (status
 * 2) or replaces every row through insertPathLabsIntoDB, and both paths then report the rows read
 * back by getPathLabsListFromDB. The single shared instance holds the Context that every database
 * method uses, so setContext or a server call must run before any of them.
 */
package com.quavinor.managers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.database.tables.PathLabsTable;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.LabsListModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * To manage pathlabs from all over the application.
 */
public class PathLabsManager {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static PathLabsManager mPathLabsManager;
    /**
     * Context whose content resolver every database method here uses; each setContext and each
     * server call overwrites it, and it stays null until one of them runs.
     */
    private Context mContext;


    public static PathLabsManager getInstance() {
        if (mPathLabsManager == null) {
            mPathLabsManager = new PathLabsManager();
        }
        return mPathLabsManager;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    private Context getContext() {
        return mContext;
    }


    /**
     * This method calls Pathlabs API with max update time
     * to get list of labs which are being updated or created after max update time.
     * And process the data to add into Local DB.
     */
    public void getLabsForPackagesFromServer(Context context, final PathlabChangesListener mPathlabChangesListener) {
        // Stored before the request is built because getMaxUpdateDate, just below, and the
        // response handler both reach the database through this field.
        mContext = context;
        PeEntityRequest<LabsListModel> request = null;
        try {
            // The stored update time is URL encoded as the updateTime value; when getMaxUpdateDate
            // finds no row it gives an empty string, so the query ends in updateTime=.
            request = new PeEntityRequest<LabsListModel>(Request.Method.GET, WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-marketplaces" + "?updateTime=" +
                    URLEncoder.encode(getMaxUpdateDate(), "UTF-8"), new PeEntityRequest.PeListener<LabsListModel>() {
                @Override
                public void onResponse(LabsListModel response, int apiCode) {
                    // A status of 2 leaves the table untouched and reports the stored rows as they
                    // are.
                    if (response != null && response.getStatus() == 2) {

                        if (mPathlabChangesListener != null) {
                            mPathlabChangesListener.onPathlabDataDownloaded(getPathLabsListFromDB());
                        }

                    } else {
                        // Any other response is written in full. A null one also reaches here,
                        // where insertPathLabsIntoDB returns at once and the listener still gets
                        // the stored rows.
                        insertPathLabsIntoDB(response);
                        if (mPathlabChangesListener != null) {
                            mPathlabChangesListener.onPathlabDataDownloaded(getPathLabsListFromDB());
                        }
                    }
                }

                @Override
                public void onResponseHeaders(Map<String, String> headers, int apiCode) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError, int apiCode) {
                    // Network failures go to the listener only; the local table is not touched.
                    if (mPathlabChangesListener != null) {
                        mPathlabChangesListener.onError(volleyError);
                    }
                }
            }, 121, LabsListModel.class);

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            // Failures while queuing are printed and are not passed to the listener.
            VolleyRequest.addRequestAndUpdate(context, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * To replace all pathlabs in local DB with the given ones
     *
     * @param mLabsListModel containing list of pathlabs
     */
    public void insertPathLabsIntoDB(LabsListModel mLabsListModel) {
        if (mLabsListModel == null) {
            return;
        }
        // Every row is removed before the insert loop, so afterwards the table holds exactly the
        // received labs, and a response with null data leaves it empty.
        getContext().getContentResolver().delete(Uri.parse("content://com.renvovia.rxpal/pathlabs"), null, null);
        if (mLabsListModel.getData() != null) {
            for (LabsListModel.Data iterable_element : mLabsListModel.getData()) {
                insertPathLabDB(iterable_element);
            }
        }


    }

    private void insertPathLabDB(LabsListModel.Data data) {

        // One insert per lab; for a null element getContentValues gives null, and that null is
        // passed on to the insert.
        getContext().getContentResolver().insert(Uri.parse("content://com.renvovia.rxpal/pathlabs"), getContentValues(data));


    }

    private ContentValues getContentValues(LabsListModel.Data data) {
        ContentValues val = null;
        if (data != null) {
            val = new ContentValues();
            // Columns map field for field, with three exceptions: is_test_active and
            // is_package_active always start at 0, and latest_update_time takes the lab's update
            // time, which is what getMaxUpdateDate reads back.
            val.put("id", data.getId());
            val.put("name", data.getName());
            val.put("email", data.getEmail());
            val.put("phone_number", data.getPhone_number());
            val.put("city_id", data.getCity_id());
            val.put("create_time", data.getCreate_time());
            val.put("discount_percent", data.getDiscount_percent());
            val.put("is_active", data.getIs_active());
            val.put("is_test_active", 0);
            val.put("is_package_active", 0);
            val.put("logo_url", data.getLogoUrl());
            val.put("latest_update_time", data.getUpdate_time());
        }
        return val;

    }


    private List<LabsListModel.Data> getPathLabsListFromDB() {
        List<LabsListModel.Data> pathlabs_list = new ArrayList<LabsListModel.Data>();
        // Reads every row with no filter or sort order, so the list follows the provider's default
        // order.
        Cursor mCursor = getContext().getContentResolver().query(Uri.parse("content://com.renvovia.rxpal/pathlabs"), null, null, null, null);
        if (mCursor.moveToFirst()) {
            if (mCursor.getCount() <= 0) {
                return null;
            }
            do {
                pathlabs_list.add(parseLabsCursorToModel(mCursor));
            } while (mCursor.moveToNext());
        }
        mCursor.close();
        // An empty table gives null rather than an empty list, so listeners must check for null.
        if (pathlabs_list.size() <= 0) {
            pathlabs_list = null;
        }
        return pathlabs_list;
    }


    private LabsListModel.Data parseLabsCursorToModel(Cursor cursor) {
        LabsListModel labsListModel = new LabsListModel();
        LabsListModel.Data data = labsListModel.new Data();
        // String.valueOf turns a null text column into the string "null". The discount is read as
        // a double, so a stored 10 comes back as "10.0". is_test_active, is_package_active and
        // latest_update_time are not copied into the model.
        data.setId(String.valueOf(cursor.getInt(cursor.getColumnIndex("id"))));
        data.setName(String.valueOf(cursor.getString(cursor.getColumnIndex("name"))));
        data.setEmail(String.valueOf(cursor.getString(cursor.getColumnIndex("email"))));
        data.setPhone_number(String.valueOf(cursor.getString(cursor.getColumnIndex("phone_number"))));
        data.setCity_id(String.valueOf(cursor.getString(cursor.getColumnIndex("city_id"))));
        data.setCreate_time(String.valueOf(cursor.getString(cursor.getColumnIndex("create_time"))));
        data.setDiscount_percent(String.valueOf(cursor.getDouble(cursor.getColumnIndex("discount_percent"))));
        data.setIs_active(String.valueOf(cursor.getInt(cursor.getColumnIndex("is_active"))));
        data.setLogoUrl(String.valueOf(cursor.getString(cursor.getColumnIndex("logo_url"))));
        return data;
    }



    public String getMaxUpdateDate() {
        String date = "";
        // Asks for MAX(latest_update_time) alongside the plain column, then reads the plain
        // latest_update_time column of the first row.
        Cursor mCursor = getContext().getContentResolver().query(PathLabsTable.PathLabs.CONTENT_URI, new String[]{"MAX(latest_update_time)", "latest_update_time"}, null, null, null);
        // With no row, date stays the empty string.
        if (mCursor.moveToFirst()) {
            if (mCursor.getCount() <= 0) {
                return date;
            }
            date = String.valueOf(mCursor.getString(mCursor.getColumnIndex("latest_update_time")));

        }
        mCursor.close();
        return date;
    }


    /**
     * This method is to delete all pathlabs from DB
     */
    public void deletePathlabs() {
        getContext().getContentResolver().delete(Uri.parse("content://com.renvovia.rxpal/pathlabs"), null, null);
    }


    /**
     * Interface to return list of pathlabs or error
     */
    public interface PathlabChangesListener {
        void onPathlabDataDownloaded(List<LabsListModel.Data> dataList);

        void onError(VolleyError volleyError);
    }
}
