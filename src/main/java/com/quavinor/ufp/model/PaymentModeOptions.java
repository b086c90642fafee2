/*
 * Holds one payment mode as the payment page reads it. The server's fields come out through
 * getters only. hideLine and the three screen flags (selected, error, popularItemSelected) also
 * have setters, so the screen can change them on the same object it shows. A mode's options sit in
 * the nested SubTypes, split into a popular list and an others list, both of SubTypeItems.
 */
package com.quavinor.ufp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One payment mode of the payment page (UPI, cards, wallets, net banking, cash on delivery).
 * A mode that can be expanded lists its options: the popular ones in a grid, the others on the
 * list screen. selected, error and popularItemSelected are screen state.
 */
public class PaymentModeOptions {

    private int paymentTypeId;
    private String displayName;
    private String image;
    private String offerText;
    private String subText;
    private boolean canBeExpanded;
    private boolean hideLine;
    /**
     * The only field with a starting value: a mode counts as enabled unless it is built with false
     * here, while every other flag starts false.
     */
    private boolean enabled = true;
    private boolean otherOption;
    private ArrayList<String> supportedItems;
    private SubTypes subTypes;

    private boolean selected;
    private boolean error;
    private boolean popularItemSelected;

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImage() {
        return image;
    }

    public String getOfferText() {
        return offerText;
    }

    public String getSubText() {
        return subText;
    }

    public boolean getCanBeExpanded() {
        return canBeExpanded;
    }

    public boolean getHideLine() {
        return hideLine;
    }

    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isOtherOption() {
        return otherOption;
    }

    public ArrayList<String> getSupportedItems() {
        return supportedItems;
    }

    public SubTypes getSubTypes() {
        return subTypes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public boolean isPopularItemSelected() {
        return popularItemSelected;
    }

    public void setPopularItemSelected(boolean popularItemSelected) {
        this.popularItemSelected = popularItemSelected;
    }

    /**
     * Neither list is set anywhere in this class, so callers must allow for either being null;
     * popular is typed List, others ArrayList.
     */
    public static class SubTypes {
        private List<SubTypeItems> popular;
        private ArrayList<SubTypeItems> others;

        public List<SubTypeItems> getPopular() {
            return popular;
        }

        public ArrayList<SubTypeItems> getOthers() {
            return others;
        }
    }
}
