/*
 * Keeps only the app id; the builder ignores every other setting, which the SDK's config would
 * hold.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/** Stand-in for the Pangle SDK's init settings: only the app id is used. */
public final class TTAdConfig {
    final String appId;

    TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String id) { appId = id; return this; }
        public Builder appName(String name) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder useMediation(boolean use) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder useTextureView(boolean use) { return this; }
        public Builder paid(boolean paid) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean allow) { return this; }
        public Builder setMediationConfig(MediationConfig config) { return this; }
        public TTAdConfig build() { return new TTAdConfig(appId); }
    }
}
