/*
 * Backs a card-entry form through data binding. Setters store the typed text, turning null into
 * "", and clear that field's error. Each is...Valid method judges the stored text and, when
 * showError is set, writes a message or null into the matching error field through check.
 * isInputValid runs all four checks with errors shown. validateExpiryDate and expirySelection
 * manage the slash in the expiry field, and isSaveCard follows the save-card switch.
 */
package com.quavinor.ufp.model;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavinor.app.QuaviNor;
import com.renvovia.rxpal.R;

import java.util.Calendar;

/**
 * The add-card form: what the user typed and, per field, the error to show (null when the field
 * is fine). A field is checked when it loses focus and all of them when the card is submitted.
 */
public class AddCardModel extends BaseObservable {

    public final ObservableField<String> cardNumberError = new ObservableField<>();
    public final ObservableField<String> expiryDateError = new ObservableField<>();
    public final ObservableField<String> cvvError = new ObservableField<>();
    public final ObservableField<String> nameError = new ObservableField<>();
    /**
     * Where the cursor of the expiry field goes after a "/" was inserted.
     */
    public final ObservableField<Integer> expirySelection = new ObservableField<>();
    public final ObservableBoolean isSaveCard = new ObservableBoolean(false);

    /**
     * These start empty and never become null, so the validators can call replace, split and trim
     * without null checks.
     */
    private String cardNumber = "";
    private String expiryDate = "";
    private String cvv = "";
    private String name = "";

    @Bindable
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
        cardNumberError.set(null);
    }

    @Bindable
    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate == null ? "" : expiryDate;
        expiryDateError.set(null);
    }

    @Bindable
    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv == null ? "" : cvv;
        cvvError.set(null);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
        nameError.set(null);
    }

    public void onCheckedChanged(View view) {
        if (view instanceof CompoundButton) {
            isSaveCard.set(((CompoundButton) view).isChecked());
        }
    }

    /**
     * Puts the "/" after the month as soon as two digits are typed ("07" becomes "07/").
     */
    public void validateExpiryDate(Editable editable) {
        // Only exactly two digits trigger it; "1" or "0a" leave the text as it is.
        if (editable.length() == 2 && TextUtils.isDigitsOnly(editable) && !expiryDate.endsWith("/")) {
            editable.append("/");
            expirySelection.set(editable.length());
        }
    }

    /**
     * 12 to 19 digits, spaces aside.
     */
    public boolean isCardNumberValid(boolean showError) {
        String digits = cardNumber.replace(" ", "");
        // Spaces are removed first, so "4111 1111 1111 1111" counts as 16 digits, while 11 or 20
        // digits fail.
        boolean valid = digits.length() >= 12 && digits.length() <= 19 && TextUtils.isDigitsOnly(digits);
        return check(valid, showError, cardNumberError, R.string.error_invalid_card_number);
    }

    /**
     * MM/YY, a month from 01 to 12, not before the current month.
     */
    public boolean isExpiryDateValid(boolean showError) {
        boolean valid = false;
        String[] parts = expiryDate.split("/");
        if (parts.length == 2 && parts[0].length() == 2 && parts[1].length() == 2
                && TextUtils.isDigitsOnly(parts[0]) && TextUtils.isDigitsOnly(parts[1])) {
            int month = Integer.parseInt(parts[0]);
            // Two-digit years are read as 20YY, e.g. "27" becomes 2027.
            int year = 2000 + Integer.parseInt(parts[1]);
            Calendar now = Calendar.getInstance();
            int thisYear = now.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, hence the +1 before comparing with the typed month.
            int thisMonth = now.get(Calendar.MONTH) + 1;
            // A card still passes in its expiry month: if the current month is 5, then 05 of this
            // year passes and 04 fails, and any later year passes.
            valid = month >= 1 && month <= 12 && (year > thisYear || (year == thisYear && month >= thisMonth));
        }
        return check(valid, showError, expiryDateError, R.string.error_invalid_expiry_date);
    }

    public boolean isCvvValid(boolean showError) {
        String value = cvv.trim();
        // trim allows surrounding spaces; only 3 or 4 digits pass, so "12" and "12345" fail.
        boolean valid = (value.length() == 3 || value.length() == 4) && TextUtils.isDigitsOnly(value);
        return check(valid, showError, cvvError, R.string.error_invalid_cvv);
    }

    public boolean isNameValid(boolean showError) {
        // A name made only of spaces counts as empty.
        return check(!TextUtils.isEmpty(name.trim()), showError, nameError, R.string.error_invalid_name_on_card);
    }

    /**
     * Checks every field and shows the error of each wrong one.
     */
    public boolean isInputValid() {
        // Each result goes into its own variable rather than a short-circuit &&, so every invalid
        // field gets its error, not only the first.
        boolean cardNumberValid = isCardNumberValid(true);
        boolean expiryValid = isExpiryDateValid(true);
        boolean cvvValid = isCvvValid(true);
        boolean nameValid = isNameValid(true);
        return cardNumberValid && expiryValid && cvvValid && nameValid;
    }

    private boolean check(boolean valid, boolean showError, ObservableField<String> error, int messageRes) {
        if (showError) {
            // With showError false, check only reports validity and leaves the field's error
            // unchanged.
            error.set(valid ? null : QuaviNor.getInstance().getString(messageRes));
        }
        return valid;
    }
}
