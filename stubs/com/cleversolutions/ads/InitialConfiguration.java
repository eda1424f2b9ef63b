// Stand-in for the CAS ads SDK (com.cleversolutions.ads), which is not served: what initialization
// hands to the completion listener.
package com.cleversolutions.ads;

public class InitialConfiguration {

    private final String error;
    private final MediationManager manager;

    public InitialConfiguration(String error, MediationManager manager) {
        this.error = error;
        this.manager = manager;
    }

    /**
     * Null when initialization succeeded.
     */
    public String getError() {
        return error;
    }

    public MediationManager getManager() {
        return manager;
    }
}
