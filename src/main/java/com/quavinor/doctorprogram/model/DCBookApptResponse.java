/*
 * Response model for booking a doctor consultation, adding a single nested payload to the fields
 * of BaseResponse. The payload carries the consultation id and two display strings, readable and
 * writable through plain accessors.
 */
package com.quavinor.doctorprogram.model;

import com.quavinor.base.BaseResponse;

public class DCBookApptResponse extends BaseResponse<DCBookApptResponse> {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing DCBookApptResponse and
     * cannot be created without one.
     */
    public class Data {
        private String consultationId;
        private String offerText;
        private String subText;

        public String getConsultationId() {
            return consultationId;
        }

        public String getOfferText() {
            return offerText;
        }

        public String getSubText() {
            return subText;
        }

        public void setConsultationId(String consultationId) {
            this.consultationId = consultationId;
        }

        public void setOfferText(String offerText) {
            this.offerText = offerText;
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }
    }
}
