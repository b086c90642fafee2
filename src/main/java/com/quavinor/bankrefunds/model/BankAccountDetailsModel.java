/*
 * Holds a person's name, email and bank account details, checks them, and carries them between
 * Android components as a Parcel. Callers fill fields through setters, call isValidData to run the
 * per-field checks together, and pass the object on. writeToParcel flattens it, and CREATOR
 * rebuilds it through the private Parcel constructor. Both sides must handle fields in the same
 * order, because Parcel strings are read back by position, not by name.
 */
package com.quavinor.bankrefunds.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quavinor.utils.Commons;

public class BankAccountDetailsModel implements Parcelable {

    private String firstName;
    private String lastName;
    private String email;
    private String accountNo;
    private String confirmAccountNumber;
    private String ifscCode;
    private String maskedAccountNumber;
    private String bankName;
    private String bankTitle;
    private String beneficiaryId;
    private String branchName;
    private String imageUrl;

    public BankAccountDetailsModel() {
    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them: name, email, IFSC, bank,
     * branch, masked number, title, account, confirmation, image, beneficiary id. Reordering one
     * side without the other silently puts values into the wrong fields.
     */
    private BankAccountDetailsModel(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        ifscCode = in.readString();
        bankName = in.readString();
        branchName = in.readString();
        maskedAccountNumber = in.readString();
        bankTitle = in.readString();
        accountNo = in.readString();
        confirmAccountNumber = in.readString();
        imageUrl = in.readString();
        beneficiaryId = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel. newArray only allocates
     * an empty typed array of the requested size.
     */
    public static final Creator<BankAccountDetailsModel> CREATOR = new Creator<BankAccountDetailsModel>() {
        @Override
        public BankAccountDetailsModel createFromParcel(Parcel in) {
            return new BankAccountDetailsModel(in);
        }

        @Override
        public BankAccountDetailsModel[] newArray(int size) {
            return new BankAccountDetailsModel[size];
        }
    };

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getConfirmAccountNumber() {
        return confirmAccountNumber;
    }

    public void setConfirmAccountNumber(String confirmAccountNumber) {
        this.confirmAccountNumber = confirmAccountNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public String getBankTitle() {
        return bankTitle;
    }

    public void setBankTitle(String bankTitle) {
        this.bankTitle = bankTitle;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as invalid, but a whitespace-only value such as "
     * " passes.
     */
    public boolean isFirstNameValid() {
        return !TextUtils.isEmpty(getFirstName());
    }

    public boolean isLastNameValid() {
        return !TextUtils.isEmpty(getLastName());
    }

    /**
     * The email format rule lives entirely in Commons.isValidEmail.
     */
    public boolean isEmailValid() {
        return Commons.isValidEmail(getEmail());
    }

    public boolean isAccountNumberValid() {
        return !TextUtils.isEmpty(getAccountNo());
    }

    /**
     * Both values must be non-empty and match ignoring case, so "ab12" and "AB12" count as the
     * same. An empty account number fails here as well as in isAccountNumberValid.
     */
    public boolean isConfirmAccountNumberValidAndSame() {
        return !TextUtils.isEmpty(getAccountNo()) && !TextUtils.isEmpty(getConfirmAccountNumber()) && getAccountNo().equalsIgnoreCase(getConfirmAccountNumber());
    }

    public boolean isIfscValid() {
        return !TextUtils.isEmpty(getIfscCode());
    }

    /**
     * Evaluates left to right and stops at the first failing check. Bank name, branch, masked
     * number, title, beneficiary id and image URL are never examined here.
     */
    public boolean isValidData() {
        return isFirstNameValid() && isLastNameValid() && isEmailValid() && isAccountNumberValid() && isConfirmAccountNumberValidAndSame() && isIfscValid();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the Parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the read order in the Parcel constructor. A new field has to be added at the
        // same position in both places.
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(ifscCode);
        dest.writeString(bankName);
        dest.writeString(branchName);
        dest.writeString(maskedAccountNumber);
        dest.writeString(bankTitle);
        dest.writeString(accountNo);
        dest.writeString(confirmAccountNumber);
        dest.writeString(imageUrl);
        dest.writeString(beneficiaryId);
    }
}
