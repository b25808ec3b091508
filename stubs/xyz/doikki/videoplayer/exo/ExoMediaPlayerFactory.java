package xyz.doikki.videoplayer.exo;

import android.content.Context;
import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * Stand-in for DKPlayer's ExoPlayer factory (player-exo needs exoplayer-core 2.18.1, not served):
 * it hands out DKPlayer's own MediaPlayer-based player.
 */
public final class ExoMediaPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {
    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer(context);
    }
}
