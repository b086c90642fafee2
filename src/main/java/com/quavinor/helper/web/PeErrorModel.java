package com.quavinor.helper.web;

/**
 * Description : The error handed to {@link PeRetrofitCallback.PeListener#onFailure}: what kind of
 * failure it was, the server's message if it sent one, and how the screen should offer it.
 */
public class PeErrorModel {

    private PeErrorCodes code = PeErrorCodes.GENERIC;
    private String errorMessage;
    /**
     * The HTTP status of the response, or 0 when no response arrived.
     */
    private int httpResponseCode;
    /**
     * True when the message belongs next to the input that caused it rather than in a dialog.
     */
    private boolean inLineError;
    private boolean shouldRetry;
    private boolean cancelable = true;

    public PeErrorModel() {
    }

    public PeErrorModel(PeErrorCodes code) {
        this.code = code;
    }

    public PeErrorModel(PeErrorCodes code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public PeErrorCodes getCode() {
        return code;
    }

    public void setCode(PeErrorCodes code) {
        this.code = code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public void setHttpResponseCode(int httpResponseCode) {
        this.httpResponseCode = httpResponseCode;
    }

    public boolean isInLineError() {
        return inLineError;
    }

    public void setInLineError(boolean inLineError) {
        this.inLineError = inLineError;
    }

    public boolean isShouldRetry() {
        return shouldRetry;
    }

    public boolean getShouldRetry() {
        return shouldRetry;
    }

    public void setShouldRetry(boolean shouldRetry) {
        this.shouldRetry = shouldRetry;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
