/*
 * Parcelable view model for an order's bill: the payable amount and item count as text, plus an
 * optional nested Disclaimer, itself Parcelable, that carries a type, text, placeholder strings
 * and a list of CtaDetails. Each class writes its fields in writeToParcel and reads them back,
 * through its CREATOR, in its Parcel constructor in exactly the same order, so the two methods
 * must be changed together. BillDetails hands the Disclaimer to writeParcelable and
 * readParcelable, which store its class name and then call the Disclaimer's own write and read
 * methods.
 */
package com.quavinor.neworderflow.neworderdetails.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails;

import java.util.List;

public class BillDetails implements Parcelable {

    /**
     * Kept as a String, so no number parsing or rounding happens in this class; writeValue stores
     * null as a null marker and readValue restores it as null.
     */
    public String finalPayableAmountDecimal;
    public String itemsCount;
    public Disclaimer disclaimer;

    public BillDetails() {
    }

    /**
     * Reads in the order writeToParcel wrote: amount, count, then disclaimer. Swapping any two
     * reads would hand a field another field's value.
     */
    public BillDetails(Parcel in) {
        this.finalPayableAmountDecimal = ((String) in.readValue((String.class.getClassLoader())));
        this.itemsCount = ((String) in.readValue((String.class.getClassLoader())));
        // Pairs with writeParcelable below: it reads the class name, finds Disclaimer.CREATOR
        // through this class loader, and yields null if null was written.
        this.disclaimer = ((Disclaimer) in.readParcelable(Disclaimer.class.getClassLoader()));
    }

    public String getFinalPayableAmountDecimal() {
        return finalPayableAmountDecimal;
    }

    public void setFinalPayableAmountDecimal(String finalPayableAmountDecimal) {
        this.finalPayableAmountDecimal = finalPayableAmountDecimal;
    }

    public String getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(String itemsCount) {
        this.itemsCount = itemsCount;
    }

    public Disclaimer getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(Disclaimer disclaimer) {
        this.disclaimer = disclaimer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(finalPayableAmountDecimal);
        dest.writeValue(itemsCount);
        // The incoming flags are passed down, so the Disclaimer is written in the same write
        // context as its parent.
        dest.writeParcelable(disclaimer, flags);
    }

    public static final Creator<BillDetails> CREATOR = new Creator<BillDetails>() {
        @Override
        public BillDetails createFromParcel(Parcel in) {
            return new BillDetails(in);
        }

        @Override
        public BillDetails[] newArray(int size) {
            return new BillDetails[size];
        }
    };

    /**
     * Nested bill disclaimer. Its two lists survive a null value, because the list writers record
     * null and the matching readers return null for it.
     */
    public static class Disclaimer implements Parcelable {

        private String type;
        private String text;
        private List<String> placeholder;
        public List<CtaDetails> ctaDetails;

        public Disclaimer() {
        }

        /**
         * Same order as writeToParcel: type, text, placeholders, then CTA details.
         */
        public Disclaimer(Parcel in) {
            this.type = ((String) in.readValue((String.class.getClassLoader())));
            this.text = ((String) in.readValue((String.class.getClassLoader())));
            this.placeholder = in.createStringArrayList();
            // readArrayList rebuilds each element with readValue, using the CtaDetails class
            // loader given here to resolve the element classes.
            this.ctaDetails = in.readArrayList(CtaDetails.class.getClassLoader());
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Returns the stored placeholder list itself rather than a copy, so changes made by the
         * caller change this object.
         */
        public List<String> getPlaceHolders() {
            return placeholder;
        }

        public void setPlaceHolders(List<String> placeholder) {
            this.placeholder = placeholder;
        }

        public List<CtaDetails> getCtaDetails() {
            return ctaDetails;
        }

        public void setCtaDetails(List<CtaDetails> ctaDetails) {
            this.ctaDetails = ctaDetails;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(type);
            dest.writeValue(text);
            dest.writeStringList(placeholder);
            // writeList writes the size and then each element with writeValue, so each element
            // must be a type writeValue accepts; a null list is written as -1 and read back as
            // null.
            dest.writeList(ctaDetails);
        }

        public static final Creator<Disclaimer> CREATOR = new Creator<Disclaimer>() {
            @Override
            public Disclaimer createFromParcel(Parcel in) {
                return new Disclaimer(in);
            }

            @Override
            public Disclaimer[] newArray(int size) {
                return new Disclaimer[size];
            }
        };
    }
}
