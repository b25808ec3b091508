package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for GroMore's per-request settings; the stand-in SDK reads none of them. */
public final class MediationAdSlot {
    public static final class Builder {
        public Builder setMuted(boolean muted) { return this; }
        public Builder setVolume(float volume) { return this; }
        public Builder setBidNotify(boolean notify) { return this; }
        public Builder setSplashShakeButton(boolean shake) { return this; }
        public Builder setSplashPreLoad(boolean preload) { return this; }
        public MediationAdSlot build() { return new MediationAdSlot(); }
    }
}
