package com.jallenia.startover_lib;

import androidx.annotation.Nullable;

import com.jallenia.base.util.KoinPropertyUtils;

/**
 * The app facts the startover library sends with its requests, read from the app's settings, and
 * the layout that replaces the withdrawal dialog's own (none by default).
 */
public final class AppConfig {
    /**
     * The single instance. Each getter reads KoinPropertyUtils again on every call, so nothing is
     * cached here.
     */
    private static final AppConfig CONFIG = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig config() {
        return CONFIG;
    }

    public String getVersion() {
        return KoinPropertyUtils.INSTANCE.getVersion();
    }

    public String getChannel() {
        return KoinPropertyUtils.INSTANCE.getChannel();
    }

    public String getAppClient() {
        return KoinPropertyUtils.INSTANCE.getAppClient();
    }

    public String getProjectId() {
        return KoinPropertyUtils.INSTANCE.getProjectId();
    }

    public String getRealChannel() {
        return KoinPropertyUtils.INSTANCE.getRealChannel();
    }

    /**
     * null means the withdrawal dialog keeps its own layout.
     */
    @Nullable
    public Integer getDialogLayoutId() {
        return null;
    }
}
