package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for the GroMore mediation manager of an ad: readiness and the winning eCPM. */
public final class MediationManager {
    /** The eCPM that shown ads report in place of their own, as from a network that gives none; only tests set it. */
    public static String showEcpmForTest;
    private final MediationAdEcpmInfo ecpm;
    public boolean shown;
    private boolean destroyed;

    public MediationManager(MediationAdEcpmInfo ecpm) {
        this.ecpm = ecpm;
    }

    public boolean isReady() {
        return !shown && !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        if (!shown) return null;
        return showEcpmForTest == null ? ecpm : new MediationAdEcpmInfo(ecpm.getSdkName(), showEcpmForTest);
    }
}
