/*
 * Retry listener that repeats a failed list request with its original query.
 */
package com.quavinor.ui.activities;

import android.view.View;

import com.quavinor.base.BaseActivity;

public class RetryAction extends BaseActivity.ClickListener
	{
		public final MedicineListCallback callback;
		
		public RetryAction(MedicineListCallback callback)
			{
				// ClickListener is an inner class of BaseActivity, so this qualified call supplies
				// the activity as its enclosing instance.
				callback.activity.super();
				this.callback = callback;
			}
		
		@Override
		public void onClick(View view)
			{
				super.onClick(view);
				ChooseMedicineActivity.refetchMedicineList(callback.activity, callback.query);
			}
	}
