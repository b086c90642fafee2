/*
 * Wraps a single ReturnReviewData so it can travel as a Parcelable. ReturnReviewDataV5.getV3Model
 * fills it through the no-argument constructor and setReturnReviewData.
 */
package com.quavinor.returns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

public class ReturnReviewResponse extends BaseResponse implements Parcelable {

   private ReturnReviewData data;

   public ReturnReviewResponse(Parcel in) {
      // Mirrors writeToParcel, which writes only this one value, so the two must change together.
      this.data = (ReturnReviewData) in.readValue(ReturnReviewData.class.getClassLoader());
   }

   /**
    * Used when the object is built in code rather than restored from a Parcel; data stays null
    * until setReturnReviewData.
    */
   public ReturnReviewResponse() {
   }

   public static final Creator<ReturnReviewResponse> CREATOR = new Creator<ReturnReviewResponse>() {
      @Override
      public ReturnReviewResponse createFromParcel(Parcel source) {
         return new ReturnReviewResponse(source);
      }

      @Override
      public ReturnReviewResponse[] newArray(int size) {
         return new ReturnReviewResponse[size];
      }
   };

   public ReturnReviewData getReturnReviewData() {
      return data;
   }

   public void setReturnReviewData(ReturnReviewData data) {
      this.data = data;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.data);
   }

   @Override
   public int describeContents() {
      return 0;
   }

}
