/*
 * Carries one bill row from the server between screens as a Parcelable. writeToParcel writes the
 * fields in declared order, and the parcel constructor reads them back in that same order. A new
 * field must therefore go into both at the same position, or every later field is read shifted.
 * TooltipText uses the same pattern for a row's tooltip.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * One row of a bill: its label (text), the amount as text and as the discounted number, and the
 * identifier that tells which charge it is (1 cart value, 3 cash handling, 7 delivery, 8 wallet,
 * 9 amount payable). Rows with the same groupId are drawn together.
 */
public class AmountBifurcation implements Parcelable {

    private int identifier;
    private int type;
    private int groupId;
    private String itemKey;
    private String text;
    private String value;
    private String valueDecimal;
    private String total;
    private String amount;
    /**
     * The only numeric amount; amount, value, valueDecimal and total are kept as text.
     */
    private float discountedAmount;
    private String displayValue;
    private boolean clickable;
    private StrikedOutEntity strikedOutEntity;
    private SubTextBifurcation subTextObject;
    private TooltipText tooltipTextObject;

    public AmountBifurcation() {
    }

    public int getIdentifier() {
        return identifier;
    }

    public int getType() {
        return type;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getItemKey() {
        return itemKey;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public String getValueDecimal() {
        return valueDecimal;
    }

    public String getTotal() {
        return total;
    }

    public String getAmount() {
        return amount;
    }

    public float getDiscountedAmount() {
        return discountedAmount;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public boolean isClickable() {
        return clickable;
    }

    public StrikedOutEntity getStrikedOutEntity() {
        return strikedOutEntity;
    }

    public SubTextBifurcation getSubTextObject() {
        return subTextObject;
    }

    /**
     * subTextObject is the only field with a setter.
     */
    public void setSubTextObject(SubTextBifurcation subTextObject) {
        this.subTextObject = subTextObject;
    }

    public TooltipText getTooltipTextObject() {
        return tooltipTextObject;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected AmountBifurcation(Parcel in) {
        // The reads run three ints, six strings, a float, a string, a byte and three objects,
        // matching writeToParcel field for field.
        identifier = in.readInt();
        type = in.readInt();
        groupId = in.readInt();
        itemKey = in.readString();
        text = in.readString();
        value = in.readString();
        valueDecimal = in.readString();
        total = in.readString();
        amount = in.readString();
        discountedAmount = in.readFloat();
        displayValue = in.readString();
        // A byte of 1 means true, and any non-zero byte reads back as true: clickable true writes
        // 1, and 1 != 0 returns true.
        clickable = in.readByte() != 0;
        // A null entity is written as a null marker and comes back as null.
        strikedOutEntity = in.readParcelable(StrikedOutEntity.class.getClassLoader());
        // readValue must pair with writeValue, which writes a type tag before the value; switching
        // only one side to the parcelable methods breaks the rest of the stream.
        subTextObject = (SubTextBifurcation) in.readValue(SubTextBifurcation.class.getClassLoader());
        tooltipTextObject = in.readParcelable(TooltipText.class.getClassLoader());
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(identifier);
        dest.writeInt(type);
        dest.writeInt(groupId);
        dest.writeString(itemKey);
        dest.writeString(text);
        dest.writeString(value);
        dest.writeString(valueDecimal);
        dest.writeString(total);
        dest.writeString(amount);
        dest.writeFloat(discountedAmount);
        dest.writeString(displayValue);
        dest.writeByte((byte) (clickable ? 1 : 0));
        dest.writeParcelable(strikedOutEntity, flags);
        dest.writeValue(subTextObject);
        dest.writeParcelable(tooltipTextObject, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so there are no content flags.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels an AmountBifurcation,
     * including inside other classes' readParcelable calls.
     */
    public static final Creator<AmountBifurcation> CREATOR = new Creator<AmountBifurcation>() {
        @Override
        public AmountBifurcation createFromParcel(Parcel in) {
            return new AmountBifurcation(in);
        }

        @Override
        public AmountBifurcation[] newArray(int size) {
            return new AmountBifurcation[size];
        }
    };

    /**
     * Tooltip of a row: a text whose placeholders are filled from placeHolder in order.
     */
    public static class TooltipText implements Parcelable {
        private String text;
        private List<String> placeHolder;

        public String getText() {
            return text;
        }

        public List<String> getPlaceHolder() {
            return placeHolder;
        }

        protected TooltipText(Parcel in) {
            text = in.readString();
            // Pairs with writeStringList; a null list is written as a length of -1 and reads back
            // as null.
            placeHolder = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeStringList(placeHolder);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by name in the same way as the outer CREATOR, when readParcelable rebuilds a row's
         * tooltip.
         */
        public static final Creator<TooltipText> CREATOR = new Creator<TooltipText>() {
            @Override
            public TooltipText createFromParcel(Parcel in) {
                return new TooltipText(in);
            }

            @Override
            public TooltipText[] newArray(int size) {
                return new TooltipText[size];
            }
        };
    }
}
