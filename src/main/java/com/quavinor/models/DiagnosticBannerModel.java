/*
 * Response wrapper whose data object holds a list of TopBanners in its top field; DiagnosticBanner
 * is an inner class, so each instance belongs to an enclosing model.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.List;

public class DiagnosticBannerModel extends BaseResponse {

    private DiagnosticBanner data;

    public DiagnosticBanner getData() {
        return data;
    }

    public class DiagnosticBanner {
        private List<TopBanners> top;

        public List<TopBanners> getTop() {
            return top;
        }

        public void setTop(List<TopBanners> top) {
            this.top = top;
        }
    }
}
