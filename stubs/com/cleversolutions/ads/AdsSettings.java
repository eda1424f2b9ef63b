// Stand-in for the CAS ads SDK (com.cleversolutions.ads), which is not served: the global ad
// settings reached through CAS.settings. The stand-in keeps the value and nothing reads it.
package com.cleversolutions.ads;

public class AdsSettings {

    private int loadingMode;

    public int getLoadingMode() {
        return loadingMode;
    }

    public void setLoadingMode(int loadingMode) {
        this.loadingMode = loadingMode;
    }
}
