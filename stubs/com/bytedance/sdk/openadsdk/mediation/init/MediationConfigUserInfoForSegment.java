package com.bytedance.sdk.openadsdk.mediation.init;

/** Stand-in for GroMore's user segment info (user id and channel). */
public final class MediationConfigUserInfoForSegment {
    private String userId;
    private String channel;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
}
