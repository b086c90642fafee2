/*
 * Model of one past return: dates, status, returned medicines, amount and refund details, return
 * address and refund timing text. Gson fills it through the SerializedName keys and field names.
 * As a Parcelable, its Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. Nested refund objects use their own Parcelable code, while the status and the refund
 * breakup list go through Java serialization.
 */
package com.quavinor.returns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.models.CustomerAddress;

import java.util.ArrayList;
import java.util.List;

public class PastReturn implements Parcelable {

    /**
     * The JSON key overallStatus maps onto this field despite the different case.
     */
    @SerializedName("overallStatus")
    private OverAllStatus overAllStatus;
   private String requestedDate;
   private String endStatus;
   private String endStatusDate;
   private List<ReturnMedicine.Medicine> medicines;
   private List<AmountBifurcation> amountBifurcation;
    private RefundBillDetails billDetails;
    private AddressDetailsModel returnAddress;
   private RefundDetails refundDetails;
   @SerializedName("refundEtaText")
   private String refundEtaText;
   /**
    * The JSON key differs from the field name, so the field can be renamed freely, but changing
    * this key breaks parsing.
    */
   @SerializedName("refundInstrumentBreakup")
   private ArrayList<RefundInstrumentBreakup> refundInstumnetBreakup;

    /**
     * Empty constructor, so an instance can be built and then filled through setters.
     */
    public PastReturn(){}

   /**
    * Reads back in writeToParcel's order; a field added to one must be added at the same position
    * in the other, or every later read gets the wrong bytes.
    */
   public PastReturn(Parcel in) {
      requestedDate = in.readString();
      endStatus = in.readString();
      endStatusDate = in.readString();
      medicines = in.createTypedArrayList(ReturnMedicine.Medicine.CREATOR);
      amountBifurcation = in.createTypedArrayList(AmountBifurcation.CREATOR);
      returnAddress = in.readParcelable(CustomerAddress.class.getClassLoader());
      // A null status comes back as null, since writeSerializable writes a null marker for it.
      overAllStatus = (OverAllStatus) in.readSerializable();
      billDetails = in.readParcelable(RefundBillDetails.class.getClassLoader());
      refundDetails = in.readParcelable(RefundDetails.class.getClassLoader());
      refundEtaText = in.readString();
      // The whole list and its elements go through Java serialization, so each
      // RefundInstrumentBreakup must be Serializable or writing fails.
      refundInstumnetBreakup = (ArrayList<RefundInstrumentBreakup>) in.readSerializable();
   }

   @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(requestedDate);
      dest.writeString(endStatus);
      dest.writeString(endStatusDate);
      // writeTypedList writes each Medicine through its own writeToParcel, and
      // createTypedArrayList rebuilds them with Medicine.CREATOR.
      dest.writeTypedList(medicines);
      dest.writeTypedList(amountBifurcation);
      dest.writeParcelable(returnAddress, flags);
      dest.writeSerializable(overAllStatus);
      dest.writeParcelable(billDetails, flags);
      dest.writeParcelable(refundDetails, flags);
      dest.writeString(refundEtaText);
      dest.writeSerializable(refundInstumnetBreakup);
   }

   @Override public int describeContents() {
      return 0;
   }

   public static final Creator<PastReturn> CREATOR = new Creator<PastReturn>() {
      @Override public PastReturn createFromParcel(Parcel in) {
         return new PastReturn(in);
      }

      @Override public PastReturn[] newArray(int size) {
         return new PastReturn[size];
      }
   };

   public String getRefundEtaText() {
      return refundEtaText;
   }

   public void setRefundEtaText(String refundEtaText) {
      this.refundEtaText = refundEtaText;
   }

   public String getRequestedDate() {
      return requestedDate;
   }

   public void setRequestedDate(String requestedDate) {
      this.requestedDate = requestedDate;
   }

   public String getEndStatus() {
      return endStatus;
   }

   public void setEndStatus(String endStatus) {
      this.endStatus = endStatus;
   }

   public String getEndStatusDate() {
      return endStatusDate;
   }

   public void setEndStatusDate(String endStatusDate) {
      this.endStatusDate = endStatusDate;
   }

   public List<ReturnMedicine.Medicine> getMedicines() {
      return medicines;
   }

   /**
    * Overload taking ArrayList: a call with an ArrayList picks this one, any other List goes to
    * the List overload below, and both store the same reference.
    */
   public void setMedicines(ArrayList<ReturnMedicine.Medicine> medicines) {
      this.medicines = medicines;
   }

   public List<AmountBifurcation> getAmountBifurcation() {
      return amountBifurcation;
   }

   public void setAmountBifurcation( ArrayList<AmountBifurcation> amountBifurcation) {
      this.amountBifurcation = amountBifurcation;
   }

   public AddressDetailsModel getReturnAddress() {
      return returnAddress;
   }

   public void setReturnAddress(AddressDetailsModel returnAddress) {
      this.returnAddress = returnAddress;
   }

    public RefundBillDetails getBillDetails() {
        return billDetails;
    }

    public void setBillDetails(RefundBillDetails billDetails) {
        this.billDetails = billDetails;
    }

    public RefundDetails getRefundDetails() {
        return refundDetails;
    }

    public void setRefundDetails(RefundDetails refundDetails) {
        this.refundDetails = refundDetails;
    }

    public ArrayList<RefundInstrumentBreakup> getRefundInstumnetBreakup() {
        return refundInstumnetBreakup;
    }

    public void setRefundInstumnetBreakup(ArrayList<RefundInstrumentBreakup> refundInstumnetBreakup) {
        this.refundInstumnetBreakup = refundInstumnetBreakup;
    }

    public void setOverAllStatus(OverAllStatus overAllStatus) {
        this.overAllStatus = overAllStatus;
    }

    public OverAllStatus getOverAllStatus() {
        return overAllStatus;
    }

    public void setMedicines(List<ReturnMedicine.Medicine> medicines) {
        this.medicines = medicines;
    }

    public void setAmountBifurcation(List<AmountBifurcation> amountBifurcation) {
        this.amountBifurcation = amountBifurcation;
    }

}
