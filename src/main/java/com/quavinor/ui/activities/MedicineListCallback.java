/*
 * Receives the response to a full-list request made by fetchMedicineList and appends the returned
 * items to the activity's shared list. On failure it shows the activity's error handling with a
 * RetryAction that repeats the same query.
 */
package com.quavinor.ui.activities;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.models.MedicineListModel;

import java.util.Map;

import retrofit2.Call;

public class MedicineListCallback implements PeRetrofitCallback.PeListener
	{
		public final ChooseMedicineActivity activity;
		public final String query;

		public MedicineListCallback(ChooseMedicineActivity activity, String query)
			{
				this.activity = activity;
				this.query = query;
			}

		@Override
		public void onResponseHeaders(Map headers)
			{

			}

		@Override
		public void onResponse(final Call call, Object response)
			{
				handleMedicineList(call, (MedicineListModel) response);
			}

		@Override
		public void onFailure(final Call call, final PeErrorModel errorModel)
			{
				ChooseMedicineActivity.showRetryError(activity, errorModel, new RetryAction(MedicineListCallback.this));
				activity.showProgress(false);
			}


		public void handleMedicineList(final Call call, MedicineListModel result)
			{
				activity.showProgress(false);
				// The list is appended to rather than replaced, so a follow-up request with
				// lastQuery extends the list already on screen.
				ChooseMedicineActivity.getItems(activity).addAll(result.getItem());
				ChooseMedicineActivity.getAdapter(activity).notifyDataSetChanged();
			}
	}
