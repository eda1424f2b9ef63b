// Stand-in for the CAS ads SDK (com.cleversolutions.ads), which is not served: the completion
// listener of initialization.
package com.cleversolutions.ads;

public interface InitializationListener {
    void onCASInitialized(InitialConfiguration config);
}
