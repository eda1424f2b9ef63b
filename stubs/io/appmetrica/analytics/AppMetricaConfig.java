// Stand-in for the AppMetrica SDK (io.appmetrica.analytics), which is not served: the activation
// config. Nothing is reported anywhere, so the config keeps nothing of the key.
package io.appmetrica.analytics;

public final class AppMetricaConfig {

    private AppMetricaConfig() {
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig();
        }
    }
}
