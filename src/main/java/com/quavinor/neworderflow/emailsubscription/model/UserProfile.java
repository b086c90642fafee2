/*
 * Holds one user's profile as plain fields with getters and setters, mostly yes-or-no flags for
 * orders, subscriptions and memberships. Most accessors only read or write a field, and three
 * members carry logic. The product id list getter never returns null, and
 * hasDeliveredOrderOrSubscriptionOrIsMLCustomer combines three flags. setMLCustomer checks the
 * profile that ProfileHelper currently holds, gates the stored flag on
 * Commons.shouldShowCoachMarks, and fires a CleverTap event when a user first becomes ML.
 */
package com.quavinor.neworderflow.emailsubscription.model;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;

public class UserProfile {
    private String id;
    private String name;
    private String profileEmail;
    private String gender;
    /**
     * Stored as an int rather than a boolean, and this class gives its values no meaning.
     */
    private int isEmailVerified;
    private String discount;
    private String verified;
    private String mobileNumber;
    private String savings;
    /**
     * Kept as a String, and this class neither parses nor checks it.
     */
    private String reminderMaxUpdateTime;
    private boolean chronic;
    private boolean priority;
    private boolean hasPlacedOrder;
    private boolean hasDeliveredOrder;
    private boolean hasActiveOrder;
    private boolean hasSubscription;
    private boolean hasActiveSubscription;
    private boolean showIdealPrescription;
    /**
     * Read by isOMSOnboarded, and this class has no setter for it.
     */
    private boolean isOMSOnboarded;
    private boolean whatsAppOptIn;
    private boolean hasPlacedDiagnosticOrder;
    private boolean hasCompletedDiagnosticOrder;
    /**
     * Written by setHasCorporateMember, whose name differs from its getter isCorporateMember.
     */
    private boolean isCorporateMember;
    /**
     * May be null, in which case the getter substitutes an empty list.
     */
    private ArrayList<Integer> productIdsWithRxAvailable;
    /**
     * Written only by setMLCustomer, which may store false whatever value it is given.
     */
    private boolean isMLCustomer;
    private boolean isDoconCustomer;
    private boolean hasPlacedConsultationOrder;
    private boolean hasCompletedConsultationOrder;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileEmail() {
        return profileEmail;
    }

    public void setProfileEmail(String profileEmail) {
        this.profileEmail = profileEmail;
    }

    public int getIsEmailVerified() {
        return isEmailVerified;
    }

    public void setIsEmailVerified(int isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getSavings() {
        return savings;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }

    public String getReminderMaxUpdateTime() {
        return reminderMaxUpdateTime;
    }

    public void setReminderMaxUpdateTime(String reminderMaxUpdateTime) {
        this.reminderMaxUpdateTime = reminderMaxUpdateTime;
    }

    public boolean isChronic() {
        return chronic;
    }

    public void setChronic(boolean chronic) {
        this.chronic = chronic;
    }

    public boolean isPriority() {
        return priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public boolean isHasPlacedOrder() {
        return hasPlacedOrder;
    }

    public void setHasPlacedOrder(boolean hasPlacedOrder) {
        this.hasPlacedOrder = hasPlacedOrder;
    }

    public boolean isHasDeliveredOrder() {
        return hasDeliveredOrder;
    }

    public void setHasDeliveredOrder(boolean hasDeliveredOrder) {
        this.hasDeliveredOrder = hasDeliveredOrder;
    }

    public boolean isHasActiveOrder() {
        return hasActiveOrder;
    }

    public void setHasActiveOrder(boolean hasActiveOrder) {
        this.hasActiveOrder = hasActiveOrder;
    }

    public boolean isHasSubscription() {
        return hasSubscription;
    }

    public void setHasSubscription(boolean hasSubscription) {
        this.hasSubscription = hasSubscription;
    }

    public boolean isHasActiveSubscription() {
        return hasActiveSubscription;
    }

    public void setHasActiveSubscription(boolean hasActiveSubscription) {
        this.hasActiveSubscription = hasActiveSubscription;
    }

    public boolean isShowIdealPrescription() {
        return showIdealPrescription;
    }

    public void setShowIdealPrescription(boolean showIdealPrescription) {
        this.showIdealPrescription = showIdealPrescription;
    }

    public boolean isWhatsAppOptIn() {
        return whatsAppOptIn;
    }

    public void setWhatsAppOptIn(boolean whatsAppOptIn) {
        this.whatsAppOptIn = whatsAppOptIn;
    }

    public boolean isHasPlacedDiagnosticOrder() {
        return hasPlacedDiagnosticOrder;
    }

    public void setHasPlacedDiagnosticOrder(boolean hasPlacedDiagnosticOrder) {
        this.hasPlacedDiagnosticOrder = hasPlacedDiagnosticOrder;
    }

    public boolean isHasCompletedDiagnosticOrder() {
        return hasCompletedDiagnosticOrder;
    }

    public void setHasCompletedDiagnosticOrder(boolean hasCompletedDiagnosticOrder) {
        this.hasCompletedDiagnosticOrder = hasCompletedDiagnosticOrder;
    }

    public boolean isCorporateMember() {
        return isCorporateMember;
    }

    public void setHasCorporateMember(boolean corporateMember) {
        isCorporateMember = corporateMember;
    }

    /**
     * Returns a fresh empty list when the field is null, so callers can iterate without a null
     * check. Items added to that fresh list are not stored back in the field.
     */
    public ArrayList<Integer> getProductIdsWithRxAvailable() {
        return productIdsWithRxAvailable == null ? new ArrayList<>() : productIdsWithRxAvailable;
    }

    public void setProductIdsWithRxAvailable(ArrayList<Integer> productIdsWithRxAvailable) {
        this.productIdsWithRxAvailable = productIdsWithRxAvailable;
    }

    /**
     * True when any of three flags holds: hasSubscription (not hasActiveSubscription),
     * hasDeliveredOrder, or the ML flag. A user with no subscription and no delivered order who is
     * an ML customer gets true.
     */
    public boolean hasDeliveredOrderOrSubscriptionOrIsMLCustomer() {
        return hasSubscription || hasDeliveredOrder || isMLCustomer();
    }

    public boolean isOMSOnboarded() {
        return isOMSOnboarded;
    }

    public boolean isMLCustomer() {
        return isMLCustomer;
    }

    public boolean isDoconCustomer() {
        return isDoconCustomer;
    }

    public void setDoconCustomer(boolean doconCustomer) {
        isDoconCustomer = doconCustomer;
    }

    /**
     * Compares against the profile ProfileHelper currently holds, which may be a different
     * instance from this one. The event depends on that stored state, not on this object's
     * previous value.
     */
    public void setMLCustomer(boolean MLCustomer) {
        UserProfile userProfile = ProfileHelper.getInstance().getUserProfile();
        // A missing stored profile counts as not yet ML.
        boolean isAlreadyMLCustomer = userProfile != null && userProfile.isMLCustomer();
        // The requested value is kept only while Commons.shouldShowCoachMarks returns true, and
        // false is stored otherwise. So setMLCustomer(true) stores false when that check fails,
        // and then no event fires.
        isMLCustomer = Commons.shouldShowCoachMarks() ? MLCustomer : false;
        // Fires the ml_login event with empty properties only on a move from false to true: the
        // stored profile is null or not ML, and the new value is true.
        if (!isAlreadyMLCustomer && isMLCustomer)
            CleverTapManager.getInstance().makeCleverTapEvent(new HashMap<>(), QuaviNor.instance.getString(R.string.ml_login));
    }

    public boolean isHasPlacedConsultationOrder() {
        return hasPlacedConsultationOrder;
    }

    public void setHasPlacedConsultationOrder(boolean hasPlacedConsultationOrder) {
        this.hasPlacedConsultationOrder = hasPlacedConsultationOrder;
    }

    public boolean isHasCompletedConsultationOrder() {
        return hasCompletedConsultationOrder;
    }

    public void setHasCompletedConsultationOrder(boolean hasCompletedConsultationOrder) {
        this.hasCompletedConsultationOrder = hasCompletedConsultationOrder;
    }
}
