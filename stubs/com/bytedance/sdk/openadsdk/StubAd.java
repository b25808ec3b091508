package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.bytedance.sdk.openadsdk.mediation.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationManager;

/**
 * Part of the Pangle SDK stand-in: what every stand-in ad shares. It renders a plain view with the
 * word "Ad" and a button, and reports a fixed eCPM through its mediation manager.
 */
abstract class StubAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final MediationAdEcpmInfo ECPM = new MediationAdEcpmInfo("pangle", "12.50");

    final Context context;
    final MediationManager mediationManager = new MediationManager(ECPM);
    View view;
    TextView button;

    StubAd(Context context) {
        this.context = context;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    View plainView(String buttonText) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
        TextView word = new TextView(context);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setTextSize(32);
        frame.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        button = new TextView(context);
        button.setText(buttonText);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.rgb(0xE6, 0x4A, 0x19));
        button.setPadding(24, 12, 24, 12);
        frame.addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        view = frame;
        return frame;
    }

    /** Shows the view over the activity's content; the button closes it and calls onClose. */
    void showOver(Activity activity, Runnable onShow, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(plainView("关闭"), new ViewGroup.LayoutParams(-1, -1));
        mediationManager.shown = true;
        button.setOnClickListener(v -> {
            content.removeView(view);
            onClose.run();
        });
        MAIN.post(onShow);
    }
}
