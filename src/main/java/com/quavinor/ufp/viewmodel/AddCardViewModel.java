/*
 * Holds the state and input callbacks for an add-card form: the AddCardModel, one focus listener
 * per field and two text watchers. init must run before the getters are used, since every listener
 * and watcher is created there. It creates the model only once but rebuilds the callbacks on each
 * call. Leaving a field runs that field's validation on the model. The card number watcher
 * regroups the digits into blocks of four, and the expiry watcher passes every edit to the model.
 */
package com.quavinor.ufp.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.quavinor.ufp.model.AddCardModel;

public class AddCardViewModel extends AndroidViewModel {

    public AddCardModel addCardModel;
    public View.OnFocusChangeListener cardNumberOnFocusChangeListener;
    public View.OnFocusChangeListener expiryDateOnFocusChangeListener;
    public View.OnFocusChangeListener cvvOnFocusChangeListener;
    public View.OnFocusChangeListener nameOnFocusChangeListener;

    /**
     * Re-entrancy guard for the card number watcher: the deletes and inserts it makes to the
     * Editable fire afterTextChanged again, and this flag makes those nested calls return at once.
     */
    public boolean lock = false;

    public AddCardViewModel(@NonNull Application application) {
        super(application);
    }


    public void init() {
        // A model that already exists is kept, so calling init again does not wipe what the user
        // entered.
        if (addCardModel == null) {
            addCardModel = new AddCardModel();
        }
        // Validation runs only when the field loses focus, not on every keystroke.
        cardNumberOnFocusChangeListener = ((view, hasFocus) -> {
            if (!hasFocus) {
                addCardModel.isCardNumberValid(true);
            }
        });
        expiryDateOnFocusChangeListener = ((view, hasFocus) -> {
            if (!hasFocus) {
                addCardModel.isExpiryDateValid(true);
            }
        });
        cvvOnFocusChangeListener = ((view, hasFocus) -> {
            if (!hasFocus) {
                addCardModel.isCvvValid(true);
            }
        });
        nameOnFocusChangeListener = ((view, hasFocus) -> {
            if (!hasFocus) {
                addCardModel.isNameValid(true);
            }
        });
        cardNumberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length counts spaces too. For example, 12 digits shown as "1234 5678 9012"
                // plus a 13th typed digit is 15 characters and gets regrouped to 16, while a 14th
                // digit makes 17 and returns without regrouping.
                if (lock || editable.length() > 16) {
                    return;
                }
                // Group the card number in blocks of four; the lock keeps the inserts from re-entering
                lock = true;
                // Existing spaces are removed first so the grouping is rebuilt from the digits alone.
                for (int i = editable.length() - 1; i >= 0; i--) {
                    if (editable.charAt(i) == ' ') {
                        editable.delete(i, i + 1);
                    }
                }
                // The index steps by 5 because each block is four digits plus a space. For
                // example, "12345678" gets a space at 4 to become "1234 5678", and the loop ends
                // at 9, which equals the new length.
                for (int i = 4; i < editable.length(); i += 5) {
                    if (editable.toString().charAt(i) != ' ') {
                        editable.insert(i, " ");
                    }
                }
                lock = false;
            }
        };
        expiryDateTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The expiry text is validated after every change, including edits made by the
                // model itself.
                addCardModel.validateExpiryDate(editable);

            }
        };
    }

    public AddCardModel getAddCardModel() {
        return addCardModel;
    }

    public View.OnFocusChangeListener getCardNumberOnFocusChangeListener() {
        return cardNumberOnFocusChangeListener;
    }

    public View.OnFocusChangeListener getExpiryDateOnFocusChangeListener() {
        return expiryDateOnFocusChangeListener;
    }

    public View.OnFocusChangeListener getCvvOnFocusChangeListener() {
        return cvvOnFocusChangeListener;
    }

    public View.OnFocusChangeListener getNameOnFocusChangeListener() {
        return nameOnFocusChangeListener;
    }

    /**
     * Declared here but assigned only in init, so the watcher getters return null before init
     * runs.
     */
    public TextWatcher cardNumberTextWatcher;
    public TextWatcher expiryDateTextWatcher;
    public boolean isSlash=false;

    public TextWatcher getCardNumbeTextWatcher() {
        return cardNumberTextWatcher;
    }

    public TextWatcher getExpiryDateTextWatcher() {
        return expiryDateTextWatcher;
    }
}
