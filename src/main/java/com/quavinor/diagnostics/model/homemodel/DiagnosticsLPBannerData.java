package com.quavinor.diagnostics.model.homemodel;

/**
 * The loyalty-programme banner an order summary may carry: its title and subtitle.
 */
public class DiagnosticsLPBannerData {

    private String title;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
