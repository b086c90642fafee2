/*
 * Wraps a response whose data key holds a list of addresses, parsed into an ArrayList of
 * AddressDetailsModel that stays null if the key is absent. compareTo always gives 0 and
 * getCompareField returns null.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

public class AddressFetchModel extends BaseResponse<AddressFetchModel> {

	@SerializedName("data")
	private ArrayList<AddressDetailsModel> data;

	public ArrayList<AddressDetailsModel> getData() {
		return this.data;
	}

	public void setData(ArrayList<AddressDetailsModel> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "ClassPojo + data = " + data + "]";
	}

	@Override
	public int compareTo(AddressFetchModel o) {
		return 0;
	}

	@Override
	public String getCompareField() {
		return null;
	}
}
