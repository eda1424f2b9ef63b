// Stand-in for the CAS ads SDK (com.cleversolutions.ads), which is not served: the ad formats the
// app asks for at initialization.
package com.cleversolutions.ads;

public enum AdType {
    Banner,
    Interstitial
}
