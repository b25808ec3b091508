/*
 * Keeps only the code id and the ad count; the builder drops sizes, orientation and the mediation
 * slot.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** Stand-in for the Pangle SDK's ad request: the code id and the ad count are used. */
public final class AdSlot {
    final String codeId;
    final int adCount;

    AdSlot(String codeId, int adCount) {
        this.codeId = codeId;
        this.adCount = adCount;
    }

    public static final class Builder {
        private String codeId = "";
        private int adCount = 1;

        public Builder setCodeId(String id) { codeId = id; return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setAdCount(int count) { adCount = count; return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setMediationAdSlot(MediationAdSlot slot) { return this; }
        public AdSlot build() { return new AdSlot(codeId, adCount); }
    }
}
