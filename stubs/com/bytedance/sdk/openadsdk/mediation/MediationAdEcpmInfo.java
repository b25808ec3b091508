package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for GroMore's eCPM info: the network's name and the eCPM as a String. */
public final class MediationAdEcpmInfo {
    private final String sdkName;
    private final String ecpm;

    public MediationAdEcpmInfo(String sdkName, String ecpm) {
        this.sdkName = sdkName;
        this.ecpm = ecpm;
    }

    public String getSdkName() { return sdkName; }

    public String getEcpm() { return ecpm; }

    @Override
    public String toString() { return sdkName + ":" + ecpm; }
}
