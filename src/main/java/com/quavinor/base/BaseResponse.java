/*
 * Common response wrapper holding a status, an error model and a PeErrorCodes value, with plain
 * getters and setters. It is observable for data binding, and its fields are marked for Room to
 * ignore.
 */
package com.quavinor.base;

import androidx.databinding.BaseObservable;
import androidx.room.Ignore;

import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.WebResponse;
import com.quavinor.models.ErrorModel;

public class BaseResponse<T> extends BaseObservable implements WebResponse<T> {

    @Ignore
    public int status;
    @Ignore
    public ErrorModel error;
    @Ignore
    public PeErrorCodes peErrorCode = PeErrorCodes.UNKNOWN_HOST;

    public BaseResponse() {
        // Required empty bean constructor
    }

    public int getStatus() {
        return status;
    }

    public ErrorModel getError() {
        return error;
    }

    public PeErrorCodes getPeErrorCode() {
        return peErrorCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

    public void setPeErrorCode(PeErrorCodes peErrorCode) {
        this.peErrorCode = peErrorCode;
    }

    /**
     * All instances compare equal, and no compare field is reported.
     */
    @Override
    public int compareTo(T o) {
        return 0;
    }

    @Override
    public String getCompareField() {
        return null;
    }
}
