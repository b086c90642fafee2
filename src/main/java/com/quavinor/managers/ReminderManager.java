/*
 * Stores medication reminders through the app's content provider and schedules their AlarmManager
 * broadcasts. A reminder row in DosageReminder is written first, then one DosageReminderTime row
 * per timing under that row's id. From those, searchTodaysReminder builds one TodaysDosageReminder
 * row per timing for the current day. refreshTodayReminders rebuilds that daily table when it is
 * empty and then arms an alarm per row, using each row's auto id as the PendingIntent request code
 * so cancelReminderAlarm and setSnooozeAlarm address the same alarm. setContext must run on the
 * single shared instance before any other method, because the resolver and context fields are only
 * filled there.
 */
package com.quavinor.managers;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.quavinor.database.QuaviNorDatabaseHelper;
import com.quavinor.database.tables.ReminderTables;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.ReminderInfoModel;
import com.quavinor.receivers.OnAlarmReceiver;
import com.quavinor.receivers.TodaysReminderReceiver;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * This class is responsible handing data transactions for the dosage reminder
 * it also works setting up alarm for a reminder.
 * 
 */
public class ReminderManager {
	/**
	 * instance of Content Resolver
	 */


	private ContentResolver contentResolver;
	/**
	 * instance of list which stores reminders
	 */
	private List<ReminderInfoModel> reminderList = new ArrayList<ReminderInfoModel>();

	/* Constants */
	private static final String TAG = "ReminderManager";

	/**
	 * Reference variable to make this class singleton
	 */
	private static ReminderManager theSingleton;

	/**
	 * @return object of this class
	 */
	public static ReminderManager getInstance() {
		// Lazily creates the one shared instance; it starts with no context, so callers must
		// follow with setContext.
		if (theSingleton == null) {
			theSingleton = new ReminderManager();
		}
		return theSingleton;
	}

	/**
	 * Shared by every scheduling and query method; the content resolver below is taken from it in
	 * setContext.
	 */
	private Context context;

	/**
	 * Must be called before any data or alarm method, since both this field and contentResolver
	 * stay null until then.
	 */
	public void setContext(Context context) {
		this.context = context;
		contentResolver = context.getContentResolver();
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Delete all reminders from Dosage Reminder DB
	 */
	public void clearReminders() {
		 // A null selection removes every row of the table. Timings and today's rows are left
		 // untouched.
		 contentResolver.delete(ReminderTables.DosageReminder.CONTENT_URI, null, null);
	}

	/**
	 * @return reminder data as list
	 */
	public List<ReminderInfoModel> getReminderList() {
		// The same list object that getReminderDatabseList clears and refills, so a list returned
		// earlier changes on the next reload.
		return reminderList;
	}

	/**
	 * clear reminders from list
	 */
	public void cleareminderList() {
		reminderList.clear();
	}

	/**
	 * @param reminderInfoModel
	 *            saves reminder data to DB
	 */
	public void saveReminder(final ReminderInfoModel reminderInfoModel) {
		// Each insert failure is only printed, so the caller cannot tell from this method whether
		// the row was written. The id of the new row is later read back through
		// getLastInsertedReminderId.
		ContentValues values = convertModelToContentValues(reminderInfoModel);

		try {
			getContext()
					.getContentResolver()
					.insert(Uri.parse("content://com.renvovia.rxpal/DosageReminder"),
							values);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void convertContentValuesToModel(){
	
	}

	
	/**
	 * @param model
	 * @return This method makes a database specific values from general model
	 *         to be store in DB
	 */
	private ContentValues convertModelToContentValues(ReminderInfoModel model) {
		// Builds the column map used both for inserts and for updateReminderById, so both write
		// the same columns.
		ContentValues values = new ContentValues();

		values.put("medicine_id", model.getMedicineId());

		// The column name is spelled as the table defines it; it must match the name read back in
		// getReminderDatabseList and getReminderById.
		values.put("cutomer_id", model.getCustomerId());
		values.put("medicine_name",
				model.getMedicineName());
		// The title column is filled from the medicine name, not from the model's own title.
		values.put("reminder_title",
				model.getMedicineName());

		// Dates arrive as day/month/year and are stored as year-month-day, so they compare
		// correctly as plain strings in the range query of searchTodaysReminder.
		values.put("start_date", Utility
				.convertDatFormat(model.getStartDate(),
						Utility.SLASH_DD_MM_YYYY_FORMAT,
						Utility.YYYY_MM_DD_FORMAT));

		// A missing end date falls back to the start date, making a single-day reminder whose
		// range matches only on the start day.
		if (model.getEndDate() == null
				|| TextUtils.isEmpty(model.getEndDate())) {
			values.put("end_date", Utility
					.convertDatFormat(model.getStartDate(),
							Utility.SLASH_DD_MM_YYYY_FORMAT,
							Utility.YYYY_MM_DD_FORMAT));
		} else {
			values.put("end_date", Utility
					.convertDatFormat(model.getEndDate(),
							Utility.SLASH_DD_MM_YYYY_FORMAT,
							Utility.YYYY_MM_DD_FORMAT));
		}
		values.put("quantity", model.getQuantity());
		values.put("is_complete", model.getIsComplete());
		values.put("repeat", model.getRepeat());
		values.put("dose_type",
				model.getDoseType());
		values.put("server_reminder_id",
				model.getServer_reminder_id());
		return values;
	}

	/**
	 * saves timings for a set reminder, each reminder can have multiple timings
	 * 
	 * @param reminderInfoModel
	 *            reminder data
	 * @param reminder_id
	 *            autoincremented reminder id
	 */
	public void saveReminderTimer(ReminderInfoModel reminderInfoModel,
			int reminder_id) {
		// Writes one row per timing string, each pointing back to the parent reminder id. A failed
		// insert is printed and the loop goes on with the next timing.
		for (String timer : reminderInfoModel.getTimings()) {
			ContentValues values = new ContentValues();
			values.put("reminder_id", reminder_id);
			values.put("time", timer);
			try {
				getContext().getContentResolver().insert(
						Uri.parse("content://com.renvovia.rxpal/DosageReminderTime"),
						values);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * save todays reminders to the TodaysDosageReminder table
	 * 
	 * @param modal
	 *            reminder data
	 */
	public void saveTodaysReminder(ReminderInfoModel modal) {
		// Turns one reminder timing into a row of the daily table, carrying the timing in
		// getTodaysReminderTime and the day in getTodaysDate.
		ContentValues values = new ContentValues();

		values.put("dose_type",
				modal.getDoseType());
		values.put("medicine_id",
				modal.getMedicineId());
		values.put("medicine_name",
				modal.getMedicineName());
		values.put("quantity", modal.getQuantity());
		values.put("reminder_id",
				modal.getReminderId());
		// Puts medicine_id a second time with the same value, which leaves the map unchanged.
		values.put("medicine_id",
				modal.getMedicineId());
		values.put("reminder_title",
				modal.getReminderTitle());
		values.put("repeat", modal.getRepeat());
		try {
			int hours = Commons.getHours(modal.getTodaysReminderTime());
			int min = Commons.getMinutes(modal.getTodaysReminderTime());

			// When Commons.isTimeGreater is true for this hour and minute, the model's status is
			// kept; otherwise the row is saved as MISSED. If parsing the time throws, no status
			// column is written at all.
			boolean isGreater = Commons.isTimeGreater(hours, min);
			if (isGreater) {
				values.put("status",
						modal.getStatus());
			}else{
				values.put("status",
						ReminderInfoModel.ReminderStatus.MISSED.getStatus());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		values.put("time",
				modal.getTodaysReminderTime());
		values.put("today_date",
				modal.getTodaysDate());
		values.put("dose_type",
				modal.getDoseType());

		// Builds a zero-padded HH:mm string; for example hour 9 and minute 5 give "09:05". If
		// parsing throws, it stays null and the stored stamp ends in "null:00".
		String dateTimeStamp = null;
		try {
			int hour = Commons.getHours(modal.getTodaysReminderTime());
			String hourStr;
			if (hour < 10) {
				hourStr = "0" + hour;
			} else {
				hourStr = hour + "";
			}
			int min = Commons.getMinutes(modal.getTodaysReminderTime());
			String minStr;
			if (min < 10) {
				minStr = "0" + min;
			} else {
				minStr = min + "";
			}
			dateTimeStamp = hourStr + ":" + minStr;
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Produces the "yyyy-MM-dd HH:mm:00" value that getTodaysReminders sorts on with SQLite
		// datetime().
		values.put("date_time_stamp",
				makeDateTimeFormat(modal.getTodaysDate(), dateTimeStamp));

		try {
			getContext()
					.getContentResolver()
					.insert(Uri.parse("content://com.renvovia.rxpal/TodaysDosageReminder"),
							values);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Saves one of today's reminders for each timing of the given reminder
	 * 
	 * @param reminderInfoModel
	 */
	public void saveMultipleTodaysReminder(final ReminderInfoModel reminderInfoModel){
		// reminderModel is the same object as the argument, so each pass overwrites its today's
		// time before saving. After the loop, the caller's model holds the last timing.
		for(int i=0;i<reminderInfoModel.getTimings().size(); i++){
			ReminderInfoModel reminderModel = reminderInfoModel;
			reminderModel.setTodaysReminderTime(reminderInfoModel.getTimings().get(i));
			saveTodaysReminder(reminderModel);
		}
		
	}

	/**
	 * Save multiple reminders
	 * 
	 * @param reminderInfoModel
	 */
	public void saveTodaysReminder(
			final List<ReminderInfoModel> reminderInfoModel) {
		// Saves each model in list order. A failure inside one save is printed there and does not
		// stop the others.
		for (ReminderInfoModel modal : reminderInfoModel) {
			saveTodaysReminder(modal);
		}
	}

	/**
	 * @return a list of reminder timings whose date range includes today
	 */
	public List<ReminderInfoModel> searchTodaysReminder() {
		List<ReminderInfoModel> toadysreminderList = new ArrayList<ReminderInfoModel>();

		// Start and end dates are stored in the same year-month-day format as todaysDate, so
		// string comparison gives date order. The same value is bound to both placeholders.
		String todaysDate = getTodaysDate();
		String reminderWhereClause = "( a.start_date <= ? and a.end_date >= ?)";
		String[] selectionArgs = new String[] { todaysDate, todaysDate };
		// The inner join yields one row per timing of every reminder whose range covers today. A
		// reminder with two timings gives two models.
		String SQL_QUERY_MILESTONES = "SELECT * FROM DosageReminder a INNER JOIN DosageReminderTime b ON a._id=b.reminder_id WHERE "
				+ reminderWhereClause;
				
		
		// Queries the database directly through the helper rather than the provider, then ties the
		// cursor to the provider's root URI so observers of that URI are notified of changes.
		QuaviNorDatabaseHelper quaviNorDatabaseHelper = new QuaviNorDatabaseHelper(context);
		Cursor mCursor = quaviNorDatabaseHelper.getDataManipulator().rawQuery(SQL_QUERY_MILESTONES, selectionArgs);
		mCursor.setNotificationUri( contentResolver, Uri.parse("content://com.renvovia.rxpal/") );
		
		// The models are built without status or today's date; saveTodaysReminder later decides
		// the status and uses whatever date the model carries.
		while (mCursor.moveToNext()) {
			ReminderInfoModel modal = new ReminderInfoModel();
			
			modal.setDoseType(mCursor.getString(mCursor.getColumnIndex("dose_type")));
			modal.setMedicineId(mCursor.getString(mCursor.getColumnIndex("medicine_id")));
			modal.setMedicineName(mCursor.getString(mCursor.getColumnIndex("medicine_name")));
			modal.setQuantity(mCursor.getString(mCursor.getColumnIndex("quantity")));
			modal.setReminderId(mCursor.getInt(mCursor.getColumnIndex("reminder_id")));
			modal.setReminderTitle(mCursor.getString(mCursor.getColumnIndex("reminder_title")));
			modal.setRepeat(mCursor.getInt(mCursor.getColumnIndex("repeat")));
			modal.setTodaysReminderTime(mCursor.getString(mCursor.getColumnIndex("time")));
			modal.setAutoId(mCursor.getInt(mCursor.getColumnIndex("_id")));
			toadysreminderList.add(modal);
		}
		mCursor.close();
		return toadysreminderList;

	}

	/**
	 * @param reminderModel
	 *            reminder data; its auto id selects the todays
	 *            reminder to update
	 */
	public void updateTodaysReminder(ReminderInfoModel reminderModel) {

		// Matches a single daily row by its auto id, not by the parent reminder id.
		String where = "_id = ?";
		String[] whereArgs = { reminderModel.getAutoId() + "" };

		// Rewrites every descriptive column but not date_time_stamp. A changed time therefore
		// keeps its old sort position in getTodaysReminders.
		ContentValues values = new ContentValues();

		values.put("dose_type",
				reminderModel.getDoseType());
		values.put("medicine_id",
				reminderModel.getMedicineId());
		values.put("medicine_name",
				reminderModel.getMedicineName());
		values.put("quantity",
				reminderModel.getQuantity());
		values.put("reminder_id",
				reminderModel.getReminderId());
		values.put("medicine_id",
				reminderModel.getMedicineId());
		values.put("reminder_title",
				reminderModel.getReminderTitle());
		values.put("repeat", reminderModel.getRepeat());
		values.put("status", reminderModel.getStatus());
		values.put("time",
				reminderModel.getTodaysReminderTime());
		values.put("today_date",
				reminderModel.getTodaysDate());

		try {
			getContext()
					.getContentResolver()
					.update(Uri.parse("content://com.renvovia.rxpal/TodaysDosageReminder"),
							values, where, whereArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Delete all today's reminder from DB
	 */
	public void deleteAllTodaysReminders() {

		try {
			// Clears the whole daily table, including rows left from earlier days, because no
			// selection is given.
			getContext().getContentResolver().delete(
					Uri.parse("content://com.renvovia.rxpal/TodaysDosageReminder"),
					null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return number of reminders stored for today
	 */
	public int getTodaysRemindersCount() {
		// Counts only rows whose today_date equals the current local date. A null cursor from the
		// provider is reported as zero.
		String selection = "today_date = ?";
		String[] selectionArgs = { getTodaysDate() };
		Cursor mCursor = contentResolver.query(
				Uri.parse("content://com.renvovia.rxpal/TodaysDosageReminder"), null,
				selection, selectionArgs, null);
		if (mCursor == null) {
			return 0;
		}
		mCursor.moveToFirst();
		int count = mCursor.getCount();
		mCursor.close();

		return count;

	}

	/**
	 * @return Todays date in yyyy-MM-dd format
	 */
	private String getTodaysDate() {
		// Uses the device's default time zone, and the same format constant as the stored dates,
		// so equality and range checks line up.
		SimpleDateFormat sdf = new SimpleDateFormat(Utility.YYYY_MM_DD_FORMAT);
		Date date = new Date();
		return sdf.format(date);
	}

	/**
	 * @return Todays reminders
	 */
	public List<ReminderInfoModel> getTodaysReminders() {
		List<ReminderInfoModel> toadysreminderList = new ArrayList<ReminderInfoModel>();

		SimpleDateFormat sdf = new SimpleDateFormat(Utility.YYYY_MM_DD_FORMAT);
		Date date = new Date();
		String select = "today_date = ?";
		// Only rows for the current day are read. The sort parses each stamp with SQLite
		// datetime(), so for example "… 08:00:00" comes before "… 21:30:00".
		String[] selectArgs = { sdf.format(date) + "" };
		Cursor cursor = contentResolver.query(
				Uri.parse("content://com.renvovia.rxpal/TodaysDosageReminder"),
				null, select,
				selectArgs, "datetime(date_time_stamp) ASC");

		while (cursor.moveToNext()) {
			ReminderInfoModel retrievedReminderInfoModel = new ReminderInfoModel();
			retrievedReminderInfoModel
					.setDoseType(cursor
							.getString(cursor
									.getColumnIndex("dose_type")));
			retrievedReminderInfoModel
					.setMedicineId(cursor
							.getString(cursor
									.getColumnIndex("medicine_id")));
			retrievedReminderInfoModel
					.setMedicineName(cursor
							.getString(cursor
									.getColumnIndex("medicine_name")));
			retrievedReminderInfoModel
					.setQuantity(cursor
							.getString(cursor
									.getColumnIndex("quantity")));
			retrievedReminderInfoModel
					.setReminderId(cursor
							.getInt(cursor
									.getColumnIndex("reminder_id")));
			retrievedReminderInfoModel
					.setReminderTitle(cursor
							.getString(cursor
									.getColumnIndex("reminder_title")));
			retrievedReminderInfoModel
					.setRepeat(cursor
							.getInt(cursor
									.getColumnIndex("repeat")));
			// Status is read back here, unlike in searchTodaysReminder, so setReminderAlarm can
			// skip rows already handled.
			retrievedReminderInfoModel.setStatus(cursor
					.getInt(cursor.getColumnIndex("status")));

			retrievedReminderInfoModel.setTodaysReminderTime(cursor
					.getString(cursor.getColumnIndex("time")));

			// The auto id becomes the request code of this row's alarm, in both setReminderAlarm
			// and cancelReminderAlarm.
			retrievedReminderInfoModel.setAutoId(cursor
					.getInt(cursor.getColumnIndex("_id")));
			Log.i("ReminderManger","get todays reminder"+cursor
					.getInt(cursor.getColumnIndex("date_time_stamp")));
			toadysreminderList.add(retrievedReminderInfoModel);

		}
		cursor.close();

		return toadysreminderList;

	}

	/**
	 * @param reminer
	 *            List of reminders
	 */
	public void saveReminder(List<ReminderInfoModel> reminer) {
		// Each save runs in its own try block, so one failing model does not stop the rest of the
		// list.
		for (ReminderInfoModel remind : reminer) {
			try {
				saveReminder(remind);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * @return list of reminders from Dosage Reminder DB
	 */		
	public List<ReminderInfoModel> getReminderDatabseList() {
		// Reuses the shared reminderList field: it is emptied first, so the result reflects only
		// the current table.
		cleareminderList();
		ReminderInfoModel reminderInfoModel;
		// One model per reminder row, with timings not loaded. The row _id is kept as reminderId
		// for later lookups by id.
		String SQL_QUERY_MILESTONES = "SELECT DISTINCT _id, cutomer_id, dose_type, medicine_id, medicine_name, reminder_title, start_date, end_date, is_complete, quantity, repeat, server_reminder_id FROM DosageReminder;";
		QuaviNorDatabaseHelper quaviNorDatabaseHelper = new QuaviNorDatabaseHelper(context);
		Cursor mCursor = quaviNorDatabaseHelper.getDataManipulator().rawQuery(SQL_QUERY_MILESTONES, null);
		mCursor.setNotificationUri(context.getContentResolver(),
				Uri.parse("content://com.renvovia.rxpal/"));

		while (mCursor.moveToNext()) {
			reminderInfoModel = new ReminderInfoModel();
			reminderInfoModel.setCustomerId(mCursor.getString(mCursor
					.getColumnIndex("cutomer_id")));
			reminderInfoModel
					.setDoseType(mCursor.getString(mCursor
							.getColumnIndex("dose_type")));
			reminderInfoModel.setMedicineId(mCursor.getString(mCursor
					.getColumnIndex("medicine_id")));
			reminderInfoModel.setMedicineName(mCursor.getString(mCursor
					.getColumnIndex("medicine_name")));
			reminderInfoModel.setReminderTitle(mCursor
					.getString(mCursor.getColumnIndex("reminder_title")));
			reminderInfoModel.setStartDate(mCursor.getString(mCursor
					.getColumnIndex("start_date")));
			reminderInfoModel.setEndDate(mCursor.getString(mCursor
					.getColumnIndex("end_date")));
			reminderInfoModel.setIsComplete(mCursor.getInt(mCursor
					.getColumnIndex("is_complete")));
			reminderInfoModel.setQuantity(mCursor.getString(mCursor
					.getColumnIndex("quantity")));
			reminderInfoModel.setRepeat(mCursor.getInt(mCursor
					.getColumnIndex("repeat")));
			reminderInfoModel.setServer_reminder_id(mCursor.getInt(mCursor
					.getColumnIndex("server_reminder_id")));
			reminderInfoModel.setReminderId(mCursor.getInt(mCursor
					.getColumnIndex("_id")));
			reminderList.add(reminderInfoModel);
		}
		mCursor.close();
		// Closes the helper's database handle after reading. Other readers in this class open
		// their own helper or go through the provider.
		quaviNorDatabaseHelper.getDataManipulator().close();
		return reminderList;
	}

	/**
	 * @param reminder_id
	 *            auto generated reminder_id
	 * @return Model class filled with data from DB when fetch via reminder_id
	 */
	public ReminderInfoModel getReminderById(int reminder_id) {
		// If no row matches, a blank model is returned rather than null.
		String where = "_id = ?";
		String[] whereArgs = { reminder_id + "" };
		ReminderInfoModel reminderInfoModel = new ReminderInfoModel();

		Cursor mCursor = contentResolver.query(
				Uri.parse("content://com.renvovia.rxpal/DosageReminder"), null, where,
				whereArgs, null);

		if (mCursor.moveToFirst()) {
			do {
				reminderInfoModel.setCustomerId(mCursor.getString(mCursor
						.getColumnIndex("cutomer_id")));
				reminderInfoModel.setMedicineId(mCursor.getString(mCursor
						.getColumnIndex("medicine_id")));
				reminderInfoModel.setMedicineName(mCursor.getString(mCursor
						.getColumnIndex("medicine_name")));
				reminderInfoModel.setDoseType(mCursor.getString(mCursor
						.getColumnIndex("dose_type")));
				reminderInfoModel.setReminderTitle(mCursor.getString(mCursor
						.getColumnIndex("reminder_title")));
				reminderInfoModel.setStartDate(mCursor.getString(mCursor
						.getColumnIndex("start_date")));
				reminderInfoModel.setEndDate(mCursor.getString(mCursor
						.getColumnIndex("end_date")));
				reminderInfoModel.setIsComplete(mCursor.getInt(mCursor
						.getColumnIndex("is_complete")));
				reminderInfoModel.setQuantity(mCursor.getString(mCursor
						.getColumnIndex("quantity")));
				reminderInfoModel.setRepeat(mCursor.getInt(mCursor
						.getColumnIndex("repeat")));
				reminderInfoModel.setServer_reminder_id(mCursor.getInt(mCursor
						.getColumnIndex("server_reminder_id")));
				// Timings come from a second query. An empty result leaves the model's timings as
				// they were when it was constructed.
				ArrayList<String> timings = getReminderTimeByReminderId(reminder_id);
				if (timings.size() > 0) {
					reminderInfoModel.setTimings(timings);
				}
			} while (mCursor.moveToNext());
		}
		mCursor.close();
		return reminderInfoModel;

	}

	/**
	 * @param reminder_id
	 *            auto generated reminder_id
	 * @return today's reminders stored for the given reminder_id
	 */
	public ArrayList<ReminderInfoModel> getTodayReminderById(int reminder_id) {
		// Returns every daily row of one reminder, one per timing, and does not filter by date.
		String where = "reminder_id = ?";
		String[] whereArgs = { reminder_id + "" };
		ArrayList<ReminderInfoModel> reminderInfoModel = new ArrayList<ReminderInfoModel>();

		Cursor mCursor = contentResolver.query(
				Uri.parse("content://com.renvovia.rxpal/TodaysDosageReminder"),
				null, where, whereArgs, null);
		if (mCursor.moveToFirst()) {
			do {
				ReminderInfoModel modal = new ReminderInfoModel();
				modal.setDoseType(mCursor
						.getString(mCursor
								.getColumnIndex("dose_type")));
				modal.setMedicineId(mCursor
						.getString(mCursor
								.getColumnIndex("medicine_id")));
				modal.setMedicineName(mCursor
						.getString(mCursor
								.getColumnIndex("medicine_name")));
				modal.setQuantity(mCursor.getString(mCursor
						.getColumnIndex("quantity")));
				modal.setReminderId(mCursor.getInt(mCursor
						.getColumnIndex("reminder_id")));
				modal.setReminderTitle(mCursor
						.getString(mCursor
								.getColumnIndex("reminder_title")));
				modal.setRepeat(mCursor.getInt(mCursor
						.getColumnIndex("repeat")));
				modal.setStatus(mCursor.getInt(mCursor
						.getColumnIndex("status")));
				modal.setTodaysReminderTime(mCursor.getString(mCursor
						.getColumnIndex("time")));
				modal.setAutoId(mCursor.getInt(mCursor
						.getColumnIndex("_id")));
				reminderInfoModel.add(modal);
			} while (mCursor.moveToNext());
		}
		mCursor.close();
		return reminderInfoModel;
		}

	/**
	 * @param reminder_id
	 *            autogenerated id
	 * @return timings list from DB when fetch via reminder_id
	 */
	public ArrayList<String> getReminderTimeByReminderId(int reminder_id) {
		// Returns the stored time strings for one reminder in the order the provider gives them,
		// or an empty list when none exist.
		String where = "reminder_id = ?";
		String[] whereArgs = { reminder_id + "" };

		ArrayList<String> timingList = new ArrayList<String>();
		Cursor mCursor = contentResolver.query(
				Uri.parse("content://com.renvovia.rxpal/DosageReminderTime"), null,
				where, whereArgs, null);
		if (mCursor.moveToFirst()) {
			do {
				timingList.add(mCursor.getString(mCursor
						.getColumnIndex("time")));
			} while (mCursor.moveToNext());
		}
		mCursor.close();
		return timingList;
	}

	/**
	 * @return autoincremented auoto genarated reminder_id
	 */
	public int getLastInsertedReminderId() {
		// The sort string is appended to the ORDER BY clause, so it returns the single row with
		// the highest rowid. The table must hold at least one row for the read to succeed.
		String sortOrder = "ROWID DESC limit 1";
		String[] columns = new String[] { "_id" };
		Cursor mCursor = contentResolver.query(
				Uri.parse("content://com.renvovia.rxpal/DosageReminder"), columns, null,
				null, sortOrder);
		// Called right after saveReminder in setDefaultDosageReminder to learn the id just
		// inserted.
		mCursor.moveToFirst();
		int lastId = mCursor.getInt(mCursor
				.getColumnIndex("_id"));
		mCursor.close();
		return lastId;
	}

	/**
	 * This method delete records of a reminder from all the three tables.
	 * 
	 * @param rem_id
	 */
	public void deleteReminderEntryFromDb(int rem_id) {
		// Deleting the daily rows goes through deleteTodaysReminderById, which reads those rows
		// first to cancel their alarms. The two earlier deletes do not affect that lookup.
		deleteReminderById(rem_id);
		deleteReminderTimesById(rem_id);
		deleteTodaysReminderById(rem_id);
	}

	/**
	 * Delete Reminder data
	 * 
	 * @param reminder_id
	 */
	public void deleteReminderById(int reminder_id) {
		String where = "_id = ?";
		String[] WhereArgs = { reminder_id + "" };
		// Unlike the insert methods, provider exceptions here propagate to the caller.
		getContext().getContentResolver().delete(
				Uri.parse("content://com.renvovia.rxpal/DosageReminder"), where,
				WhereArgs);
	}

	/**
	 * Delete Reminder timer from DB
	 * 
	 * @param reminder_id
	 */
	public void deleteReminderTimesById(int reminder_id) {
		String where = "reminder_id = ?";
		String[] WhereArgs = { reminder_id + "" };
		getContext().getContentResolver().delete(
				Uri.parse("content://com.renvovia.rxpal/DosageReminderTime"), where,
				WhereArgs);
	}

	/**
	 * delete todays reminder from DB
	 * 
	 * @param reminder_id
	 */
	public void deleteTodaysReminderById(int reminder_id) {
		// Alarms are cancelled before the delete because their request codes come from the auto
		// ids of the rows about to be removed. A failure while cancelling is printed and the
		// delete still runs.
		try {
			cancelAllPreviousRemindersAlarm(getTodayReminderById(reminder_id));
		} catch (Exception e) {
			e.printStackTrace();
		}

		String where = "reminder_id = ?";
		String[] WhereArgs = { reminder_id + "" };
		getContext().getContentResolver().delete(
				Uri.parse("content://com.renvovia.rxpal/TodaysDosageReminder"), where,
				WhereArgs);
	}

	/**
	 * Update reminder data via reminder_id
	 * 
	 * @param reminderInfoModel
	 * @param reminder_id
	 * @return no of rows affected
	 */
	public int updateReminderById(ReminderInfoModel reminderInfoModel,
			int reminder_id) {
		// Only the parent row is updated; stored timings and daily rows keep their old values.
		String where = "_id = ?";
		String[] WhereArgs = { reminder_id + "" };
		ContentValues args = convertModelToContentValues(reminderInfoModel);
		return getContext()
				.getContentResolver()
				.update(Uri.parse("content://com.renvovia.rxpal/DosageReminder"), args,
						where, WhereArgs);
	}

	/**
	 * Update alarm status
	 * 
	 * @param reminderInfoModel
	 * @param status
	 */
	public void updateALarmStatusByAutoId(ReminderInfoModel reminderInfoModel,
			int status) {
		// A null model is only logged, leaving the table unchanged.
		if (reminderInfoModel != null) {
			String where = "_id = ?";
			// Only the single today row with this _id is changed.
			String[] whereArgs = { reminderInfoModel.getAutoId() + "" };
			ContentValues values = new ContentValues();
			values.put("status", status);
			getContext()
					.getContentResolver()
					.update(Uri.parse("content://com.renvovia.rxpal/TodaysDosageReminder"),
							values, where, whereArgs);
		} else {
			Log.d(TAG, "Unable to update the Reminder !");
		}
	}

	/**
	 * Return the calendar type object
	 * 
	 * @param dtStr
	 *            date and time string
	 * @return Calendar object
	 */
	@SuppressLint("SimpleDateFormat")
	private Calendar getCalender(String dtStr) {
		// Parses "yyyy-MM-dd kk:mm:ss", where kk is the 1-24 hour field. When parsing fails, the
		// calendar is returned still holding the current time.
		Calendar mCalendar = Calendar.getInstance();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
		try {
			Date date = dateFormat.parse(dtStr);
			mCalendar.setTime(date);
		} catch (ParseException e) {
			// the string date can't be parsed!
			Log.e("ReminderEditActivity", e.getMessage(), e);
		}
		return mCalendar;
	}
	
	/**
	 * This method will add reminder for 24 hours if not available,
	 * if stored reminder available it will set make sure it will set alarm for it.
	 */
	public void refreshTodayReminders() {
		
		// When no row exists for today, old rows from earlier days are cleared and today's set is
		// rebuilt from the stored reminders and timings. Errors while cancelling are ignored.
		if (getTodaysRemindersCount() <= 0) {
			try {
				cancelAllPreviousRemindersAlarm(getTodaysReminders());
			} catch (Exception e) {
			}
			 deleteAllTodaysReminders();
			 saveTodaysReminder(searchTodaysReminder());
		} 
			// Runs whether or not the table was rebuilt. Re-arming is harmless, since an alarm
			// with an equal PendingIntent replaces the earlier one.
			try {
				setAllRemindersAlarm(getTodaysReminders());
			} catch (Exception e) {
			}
	
		
	}
	
	
	
	   /**
    	 * sets an alarm for each of the given reminders.
    	 * @param modal list of reminders
    	 */
    	@SuppressLint("NewApi")
    	public void setAllRemindersAlarm(final List<ReminderInfoModel> modal) throws Exception{
    		// A thrown exception stops the loop, leaving later reminders without alarms.
    		for (ReminderInfoModel reminderInfoModel : modal) {
				setReminderAlarm(reminderInfoModel);
			}
    	}

    
    
    /**
     * to set an alarm for a medicine reminder.
     * If reminder status is DEFAULT then only set alarm for it.
     */
    @SuppressLint("NewApi")
    public void setReminderAlarm(final ReminderInfoModel reminderInfoModel) throws Exception{
    	
    	// Only rows still in DEFAULT status get an alarm, so MISSED or SNOOZE rows are skipped on
    	// refresh.
    	if(reminderInfoModel.getStatus()==ReminderInfoModel.ReminderStatus.DEFAULT.getStatus()){
	    	 // Starts from now and replaces hour and minute only, so the seconds and milliseconds
	    	 // of the current moment remain in the trigger time.
	    	 Calendar calendar = Calendar.getInstance();
	         calendar.setTimeInMillis(System.currentTimeMillis());
	         int hour=Commons.getHours(reminderInfoModel.getTodaysReminderTime());
	         int minute=Commons.getMinutes(reminderInfoModel.getTodaysReminderTime());
	         //set the time to alarm for
	         calendar.set(Calendar.HOUR_OF_DAY, hour);
	         calendar.set(Calendar.MINUTE, minute);
	    	
	    	 AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
	    	 Intent intent = new Intent(context, OnAlarmReceiver.class);
	    	 // The model rides in the intent for OnAlarmReceiver. Matching of PendingIntents
	    	 // ignores extras, so the receiver class plus the auto id request code identify the
	    	 // alarm.
	    	 intent.putExtra("ReminderInfoModel:key", reminderInfoModel);
	    	 PendingIntent alarmIntent = PendingIntent.getBroadcast(context, reminderInfoModel.getAutoId(), intent, 0);
	    	
	    	 // Only future times are scheduled; for example, a 09:00 row is skipped when refreshed
	    	 // at 10:00.
	    	 boolean isGreater=Commons.isTimeGreater(hour, minute);
	    	 if(isGreater){
		    	 alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
	    	 }
    	}
    	
    }
    
    /**
     * Cancels each alarm in turn; an exception from one entry ends the loop for the rest.
     */
    public void cancelAllPreviousRemindersAlarm(final List<ReminderInfoModel> modal) throws Exception{
    	for (ReminderInfoModel reminderInfoModel : modal) {
    		cancelReminderAlarm(reminderInfoModel);
		}
    }
    
    /**
     * Recreates a PendingIntent equal to the one from setReminderAlarm, with the same receiver and
     * request code, which is what AlarmManager.cancel needs to find the alarm.
     */
    public void cancelReminderAlarm(final ReminderInfoModel reminderInfoModel){
    	AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    	Intent intent = new Intent(context, OnAlarmReceiver.class);
    	intent.putExtra("ReminderInfoModel:key", reminderInfoModel);
    	PendingIntent penManager = PendingIntent.getBroadcast(context, reminderInfoModel.getAutoId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    	alarmManager.cancel(penManager);
    }
    
    /**
     * Schedules TodaysReminderReceiver at 00:00 of the current day, repeating every 86400000 ms,
     * which is 24 hours. Because that time has usually passed, the first delivery comes at once
     * and later ones about daily. Inexact repeating allows the system to shift each delivery.
     */
    public void startDailyNightSchedular(Context context){

    	 Calendar calendar = Calendar.getInstance();
         calendar.setTimeInMillis(System.currentTimeMillis());
         
         int hour=0;
         int minute=0;
         //set the time to alarm for
         calendar.set(Calendar.HOUR_OF_DAY, hour);
         calendar.set(Calendar.MINUTE, minute);
    	 AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    	 Intent intent = new Intent(context, TodaysReminderReceiver.class);
    	 PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
    	 alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 86400000L, alarmIntent);
    	
    }
    
    /**
     * The stored flag makes this schedule only once per preference store. The flag is written
     * before scheduling.
     */
    public void startDailySchedular(Context context){
    	if(!PreferenceHelper.getBoolean("is_alarm_service_started")){
    		PreferenceHelper.addBoolean("is_alarm_service_started", true);
    		startDailyNightSchedular(context);
    	}
    }
    
    /**
     * This method will set SNOOZE alarm ten minutes from now.
     * @param infoModel
     */
    public void setSnooozeAlarm(final ReminderInfoModel infoModel){
    	
    	// The row is marked SNOOZE first, so a later refresh does not re-arm it as a DEFAULT
    	// alarm.
    	updateALarmStatusByAutoId(infoModel, ReminderInfoModel.ReminderStatus.SNOOZE.getStatus());
    	
    	 Calendar calendar = Calendar.getInstance();
         // 600000 ms is ten minutes; for example, snoozing at 14:00 fires at about 14:10.
         calendar.setTimeInMillis((System.currentTimeMillis()+600000L));
         
    	 AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    	 Intent intent = new Intent(context, OnAlarmReceiver.class);
    	 intent.putExtra("ReminderInfoModel:key", infoModel);
    	 // Uses the same request code as the original alarm, so this replaces any alarm still
    	 // pending for the row.
    	 PendingIntent alarmIntent = PendingIntent.getBroadcast(context, infoModel.getAutoId(), intent, 0);
    	 alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
    	
    }
    
    
    /**
     * @return true if any reminder is stored
     */
    public boolean ifReminderExists(){
    	// With no selection, any row in DosageReminder counts, including the default reminder.
    	String selection = null;
		String[] selectionArgs = null;
		Cursor mCursor = contentResolver.query(
				Uri.parse("content://com.renvovia.rxpal/DosageReminder"), null,
				selection , selectionArgs, null);
		mCursor.moveToFirst();
		
		boolean exists = mCursor.getCount()>0;
		mCursor.close();
		return exists;
    	
    	
    }
    
    /**
     * Appends zero seconds, so "09:05" becomes "<date> 09:05:00", a form SQLite datetime() can
     * parse.
     */
    private String makeDateTimeFormat(String date, String time){
    	Log.i("ReminderManger","save todays reminder"+ date+" "+time+":00");
    	return date+" "+time+":00";
    }
    
    
    /**
     * The flag is saved before the attempt, so this runs at most once. An exception is swallowed
     * and not retried on later calls.
     */
    public void startDefaultDosageReminder(){
    	if(!PreferenceHelper.getBoolean("is_default_alarm_set")){
    		PreferenceHelper.addBoolean("is_default_alarm_set", true);
    		try {
    			if(!ifReminderExists()){
    				setDefaultDosageReminder();	
    			}
			} catch (Exception e) {
			}
    	}
    	
    }

    /**
     * The insert must come before getLastInsertedReminderId so the timings attach to the new row.
     * A fresh model is built for each call; both carry the same values.
     */
    public void setDefaultDosageReminder() throws Exception{
    	
    	 saveReminder(constructDefaultReminder());
    	 saveReminderTimer(constructDefaultReminder(), getLastInsertedReminderId());
    	
    }
    
    /**
     * Builds a one-day reminder for tomorrow at "12:30 PM". Adding a day rolls the month and year,
     * so the last day of a month gives day 1 of the next.
     */
    private ReminderInfoModel constructDefaultReminder(){
    	Calendar calendar = Calendar.getInstance();
	    calendar.setTimeInMillis(System.currentTimeMillis());
	    calendar.add(Calendar.DAY_OF_MONTH, 1);
	    int hour=12;
	    int minute=30;
    	 //set the time to alarm for
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
    	ReminderInfoModel infoModel=new ReminderInfoModel();
    	infoModel.setMedicineId("0");
    	infoModel.setCustomerId("-1");
    	infoModel.setMedicineName(context.getString(R.string.default_reminder_text));
    	infoModel.setReminderTitle(context.getString(R.string.title_default_reminder));
    	
    	// Day and month are not zero-padded, so a date such as the 5th of March is written
    	// "5/3/yyyy" before conversion in convertModelToContentValues.
    	infoModel.setStartDate(calendar.get(Calendar.DAY_OF_MONTH)+"/"+(calendar.get(Calendar.MONTH)+1)+"/"+calendar.get(Calendar.YEAR));
    	infoModel.setEndDate(calendar.get(Calendar.DAY_OF_MONTH)+"/"+(calendar.get(Calendar.MONTH)+1)+"/"+calendar.get(Calendar.YEAR));
    	
    	infoModel.setQuantity("1");
    	infoModel.setIsComplete(0);
    	infoModel.setRepeat(1);
    	infoModel.setDoseType("Tablet");
    	ArrayList<String> arrNoOfReminders = new ArrayList<String>();
    	arrNoOfReminders.add("12:30 PM");
    	infoModel.setTimings(arrNoOfReminders);
    	return infoModel;
    }
    
    
    /**
     * Alarms are cancelled first while today's rows still provide their auto ids. After that, all
     * three tables are emptied without a selection.
     */
    public void deleteAllRemindersData(){
    	try {
			cancelAllPreviousRemindersAlarm(getTodaysReminders());
		} catch (Exception e) {
		}
    	context.getContentResolver().delete(
				Uri.parse("content://com.renvovia.rxpal/DosageReminder"),
				null, null);
    	context.getContentResolver().delete(
				Uri.parse("content://com.renvovia.rxpal/DosageReminderTime"),
				null, null);
    	context.getContentResolver().delete(
				Uri.parse("content://com.renvovia.rxpal/TodaysDosageReminder"),
				null, null);
    }
    
    /**
     * Records the current moment as a UTC string "yyyy-MM-dd HH:mm:ss" under a preference key. The
     * time zone is set explicitly so the value does not depend on the device zone.
     */
    public void setReminderUpdationTimeStamp(){
    	SimpleDateFormat gmtDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	gmtDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    	String isoDate = gmtDateFormat.format(new Date());
    	
    	PreferenceHelper.addString("reminder:max:update:time", isoDate);
    }
    
   
    

}
