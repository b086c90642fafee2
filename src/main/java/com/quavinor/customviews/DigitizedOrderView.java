/*
 * Shows one medicine's name and quantity in an inflated order-detail row. init finds the two
 * TextViews. setData fills them from an AddMedicineModel and keeps the model for getData, while
 * the two setters change only the text.
 */
package com.quavinor.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavinor.models.AddMedicineModel;
import com.renvovia.rxpal.R;

public class DigitizedOrderView extends FrameLayout {

	private Context mContext;
	private AddMedicineModel mAddMedicineModel;
	private TextView mMedicineName, mMedicineQuantity;

	public DigitizedOrderView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	/**
	 * Every constructor runs init, so mContext and both TextViews are set before setData and the
	 * setters are called.
	 */
	public DigitizedOrderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public DigitizedOrderView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	/**
	 * FrameLayout's four-argument constructor exists only from API level 21. The annotation
	 * silences lint's check for lower levels, where this constructor cannot be used.
	 */
	@SuppressLint("NewApi")
	public DigitizedOrderView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		mContext = context;
		init();
	}

	private void init() {
		LayoutInflater infalInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = infalInflater.inflate(
				R.layout.layout_order_detail_view, null);
		mMedicineName = (TextView) view.findViewById(R.id.medicineName);
		mMedicineQuantity = (TextView) view.findViewById(R.id.medicine_qty);
		addView(view);
	}

	/**
	 * Quantity and unit are joined with " X ", so quantity 2 and unit "strip" show "2 X strip". A
	 * null model throws a NullPointerException.
	 */
	public void setData(AddMedicineModel mAddMedicineModel) {
		this.mAddMedicineModel = mAddMedicineModel;
		mMedicineName.setText(mAddMedicineModel.getMedicineName());
		mMedicineQuantity.setText(mAddMedicineModel.getMedicineQuantity()
				+ " X " + mAddMedicineModel.getMeasurementUnit());
	}

	/**
	 * Returns the model from the last setData, or null if none has been set. setMedicineName and
	 * setMedicineQty leave it unchanged, so it can differ from the shown text.
	 */
	public AddMedicineModel getData() {
		return mAddMedicineModel;
	}

	public void setMedicineName(String medicineName) {
		mMedicineName.setText(medicineName);
	}

	public void setMedicineQty(String medicineQty) {
		mMedicineQuantity.setText(medicineQty);
	}
}
