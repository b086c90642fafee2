/*
 * Wraps one Gson instance that turns a JSON string into an instance of a given class, or into an
 * array of it.
 */
package com.android.volley.extensions;

import com.google.gson.Gson;

public class GsonParser<T extends WebResponse<T>> {
	Gson gson;

	public GsonParser() {
		gson = new Gson();
	}

	public T parseWebServiceResponse(String response,
			Class<T> model) {
		return gson.fromJson(response, model);
	}
	
	 public T[] parseWebServiceResponseAsArray(String response,
				Class<T[]> model) {
		 return gson.fromJson(response, model);
	 }


}
