/*
 * Wraps the response to an address delete call: a time string plus an address parsed from the data
 * key. compareTo always returns 0 and getCompareField returns null, so instances never order
 * differently from one another.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

public class AddressDeleteModel extends BaseResponse<AddressDeleteModel> {

	private String time;

	@SerializedName("data")
	private AddressDetailsModel data;

	public String getTime() {
		return this.time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public AddressDetailsModel getData() {
		return this.data;
	}

	public void setData(AddressDetailsModel data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "ClassPojo [time = " + time + ", data = " + data + "]";
	}

	@Override
	public int compareTo(AddressDeleteModel o) {
		return 0;
	}

	@Override
	public String getCompareField() {
		return null;
	}

}
