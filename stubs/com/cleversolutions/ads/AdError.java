// Stand-in for the CAS ads SDK (com.cleversolutions.ads), which is not served: the error a banner
// view reports on failure. The stand-in never fails, so it carries nothing.
package com.cleversolutions.ads;

public class AdError {
}
