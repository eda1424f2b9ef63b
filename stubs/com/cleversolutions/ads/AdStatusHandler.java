// Stand-in for the CAS ads SDK (com.cleversolutions.ads), which is not served: what a shown ad
// reports about itself, here only its cpm.
package com.cleversolutions.ads;

public class AdStatusHandler {

    private final double cpm;

    public AdStatusHandler(double cpm) {
        this.cpm = cpm;
    }

    /**
     * The price of the shown ad per thousand impressions.
     */
    public double getCpm() {
        return cpm;
    }
}
