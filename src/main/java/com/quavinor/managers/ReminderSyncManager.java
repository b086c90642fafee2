package com.quavinor.managers;

import android.util.Log;

import com.android.volley.VolleyError;
import com.quavinor.models.ReminderInfoModel;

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
        // The JSON is assembled by hand. id is written unquoted and every other field quoted, so
        // repeat is a string: two timings give "repeat" : "2".
        StringBuffer jsonString = new StringBuffer();
        jsonString.append("[");
        int loopCount = 0;

        for (ReminderInfoModel reminderInfoModel : reminderInfoModels) {
            jsonString.append("{");

            jsonString.append("\"id\" : ").append(reminderInfoModel.getServer_reminder_id()).append(", ");
            jsonString.append("\"medicineName\" : ").append("\"").append(reminderInfoModel.getMedicineName()).append("\"").append(", ");
            jsonString.append("\"medicineId\" : ").append("\"").append(reminderInfoModel.getMedicineId()).append("\"").append(", ");
            jsonString.append("\"startDate\" : ").append("\"").append(reminderInfoModel.getStartDate()).append("\"").append(", ");
            jsonString.append("\"endDate\" : ").append("\"").append(reminderInfoModel.getEndDate()).append("\"").append(", ");
            jsonString.append("\"doseType\" : ").append("\"").append(reminderInfoModel.getDoseType()).append("\"").append(", ");
            jsonString.append("\"quantity\" : ").append("\"").append(reminderInfoModel.getQuantity()).append("\"").append(", ");

            // Timings are looked up by the local reminder id, while the id field written above is
            // the server id.
            List<String> timingsList = ReminderManager.getInstance().getReminderTimeByReminderId(reminderInfoModel.getReminderId());
            jsonString.append("\"repeat\" : ").append("\"").append(timingsList.size()).append("\"").append(", ");


            jsonString.append("\"timings\" : [");
            int innerLoopCount = 0;
            for (String timing : timingsList) {
                jsonString.append("\"").append(timing).append("\"");
                // A comma goes only between items, so timings 08:00 and 20:00 give
                // ["08:00","20:00"], and no timings give [].
                if (innerLoopCount < timingsList.size() - 1) {
                    jsonString.append(",");
                }
                innerLoopCount++;
            }
            jsonString.append("]");


            jsonString.append("}");

            // The same rule applies between reminder objects. An empty reminder list yields "[]".
            if (loopCount < reminderInfoModels.size() - 1) {
                jsonString.append(",");
            }
            loopCount++;
        }
        jsonString.append("]");
        // The whole payload is written to the debug log.
        Log.d(TAG, jsonString.toString());
        return jsonString.toString();

    }


    /**
     * Callbacks for a reminder sync, reporting either completion or a network error.
     */
    public interface onReminderSync {
        void onReminderSynced();

        void onError(VolleyError volleyError);

    }


}
