package com.quavinor.managers;

import android.util.Log;

import com.android.volley.VolleyError;
import com.quavinor.models.ReminderInfoModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class ReminderSyncManager {

    private static ReminderSyncManager mReminderSyncManager;
    private String TAG = ReminderSyncManager.class.getName();


    public static ReminderSyncManager getInstance() {
        if (mReminderSyncManager == null) {
            mReminderSyncManager = new ReminderSyncManager();
        }
        return mReminderSyncManager;
    }


    /**
     * Reads every stored reminder and builds the JSON payload for it.
     */
    public void sendAllRemindersToServer() throws Exception {
        List<ReminderInfoModel> reminderInfoModels = ReminderManager.getInstance().getReminderDatabseList();
        convertReminderDataIntoJson(reminderInfoModels);
    }

    public void sendRecentAddedRemindersToServer(int reminderID) {

    }

    public void sendDeletedRemindersToServer(int reminderID) {

    }

    public void sendUpdatedRemindersToServer(int reminderID) {

    }

    /*
     * Builds a JSON array with one object per reminder: its server id, medicine,
     * dates, dose type, quantity, the number of timings as "repeat" and the timings.
     */
    public String convertReminderDataIntoJson(List<ReminderInfoModel> reminderInfoModels) throws Exception {
        // id is written as a number and every other field as a string (a null one as "null"), so
        // repeat is a string: two timings give "repeat" : "2".
        JSONArray jsonArray = new JSONArray();

        for (ReminderInfoModel reminderInfoModel : reminderInfoModels) {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("id", reminderInfoModel.getServer_reminder_id());
            jsonObject.put("medicineName", String.valueOf(reminderInfoModel.getMedicineName()));
            jsonObject.put("medicineId", String.valueOf(reminderInfoModel.getMedicineId()));
            jsonObject.put("startDate", String.valueOf(reminderInfoModel.getStartDate()));
            jsonObject.put("endDate", String.valueOf(reminderInfoModel.getEndDate()));
            jsonObject.put("doseType", String.valueOf(reminderInfoModel.getDoseType()));
            jsonObject.put("quantity", String.valueOf(reminderInfoModel.getQuantity()));

            // Timings are looked up by the local reminder id, while the id field written above is
            // the server id.
            List<String> timingsList = ReminderManager.getInstance().getReminderTimeByReminderId(reminderInfoModel.getReminderId());
            jsonObject.put("repeat", String.valueOf(timingsList.size()));

            // Timings 08:00 and 20:00 give ["08:00","20:00"], and no timings give [].
            JSONArray timings = new JSONArray();
            for (String timing : timingsList) {
                timings.put(String.valueOf(timing));
            }
            jsonObject.put("timings", timings);

            // An empty reminder list yields "[]".
            jsonArray.put(jsonObject);
        }
        // The whole payload is written to the debug log.
        Log.d(TAG, jsonArray.toString());
        return jsonArray.toString();

    }


    /**
     * Callbacks for a reminder sync, reporting either completion or a network error.
     */
    public interface onReminderSync {
        void onReminderSynced();

        void onError(VolleyError volleyError);

    }


}
