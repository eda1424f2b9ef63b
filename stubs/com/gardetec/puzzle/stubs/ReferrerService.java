// Stand-in for the Play Store's install-referrer service, which InstallReferrerClient
// (installreferrer 2.2) binds to. Under Robolectric the start command and tests register an
// instance of this binder for the client's bind intent, together with a Play Store package that
// the client accepts.
package com.gardetec.puzzle.stubs;

import android.os.Bundle;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public final class ReferrerService extends IGetInstallReferrerService.Stub {

    private final String referrer;

    /**
     * The referrer is handed over verbatim, for example "utm_source=google-play".
     */
    public ReferrerService(String referrer) {
        this.referrer = referrer;
    }

    /**
     * The library names its only service call c. The request carries "package_name"; the answer
     * holds the keys that ReferrerDetails reads, with the timestamps at 0 and the instant flag off.
     */
    @Override
    public Bundle c(Bundle request) {
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        details.putLong("referrer_click_timestamp_seconds", 0L);
        details.putLong("install_begin_timestamp_seconds", 0L);
        details.putLong("referrer_click_timestamp_server_seconds", 0L);
        details.putLong("install_begin_timestamp_server_seconds", 0L);
        details.putBoolean("google_play_instant", false);
        return details;
    }
}
