package com.bytedance.sdk.openadsdk.mediation.init;

/** Stand-in for GroMore's init settings; the stand-in SDK reads none of them. */
public final class MediationConfig {
    public static final class Builder {
        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) { return this; }
        public Builder setOpenAdnTest(boolean test) { return this; }
        public Builder setPublisherDid(String did) { return this; }
        public Builder setHttps(boolean https) { return this; }
        public MediationConfig build() { return new MediationConfig(); }
    }
}
