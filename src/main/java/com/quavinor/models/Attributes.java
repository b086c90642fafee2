/*
 * Read-only holder for the feedback page. It keeps the texts shown above the question, the rating
 * choices, and the two lists of reasons tied to low and high ratings. It has no setters and no
 * constructor, so its fields are filled only from outside by whatever populates the object.
 */
package com.quavinor.models;

import java.util.List;

/**
 * Texts and options of the order feedback page. A rating below midNumber offers the
 * wrongParameters as reasons, any other rating the rightParameters.
 */
public class Attributes {

    private String imageUrl;
    private String orderIdText;
    private String billAmountText;
    private String savingText;
    private String feedbackQuestionText;
    /**
     * A primitive int, so it reads 0 when never set, while the list fields below read null.
     */
    private int midNumber;
    private List<RatingModel> ratings;
    private List<WrongParameter> wrongParameters;
    private List<RightParameter> rightParameters;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOrderIdText() {
        return orderIdText;
    }

    public String getBillAmountText() {
        return billAmountText;
    }

    public String getSavingText() {
        return savingText;
    }

    public String getFeedbackQuestionText() {
        return feedbackQuestionText;
    }

    public int getMidNumber() {
        return midNumber;
    }

    public List<RatingModel> getRatings() {
        return ratings;
    }

    public List<WrongParameter> getWrongParameters() {
        return wrongParameters;
    }

    public List<RightParameter> getRightParameters() {
        return rightParameters;
    }
}
