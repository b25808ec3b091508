package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle SDK's constants (orientation). */
public final class TTAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
}
