// Stand-in for the AppMetrica SDK (io.appmetrica.analytics), which is not served: activation does
// nothing.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetrica {

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
    }
}
