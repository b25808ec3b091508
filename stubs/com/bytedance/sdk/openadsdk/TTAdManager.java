package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangle SDK's ad manager: hands out the local ad loader. */
public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new StubAdNative(context);
    }
}
