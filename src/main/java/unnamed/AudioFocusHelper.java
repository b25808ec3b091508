/*
 * Handles system audio focus changes for a video view. requestFocus asks for focus, and each later
 * change is handed to the main thread. There, a loss pauses a playing view, and a gain restarts
 * playback that focus had refused or paused. A duckable loss calls the view's player with 0.1f.
 * The view is held weakly, so queued work is dropped once the view is gone.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 自动播放焦点控制类
 */
public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    
    /**
     * Held weakly so that this listener, once registered with the audio manager, does not keep the
     * view alive.
     */
    public final WeakReference<BaseVideoView> videoViewRef;
    public final AudioManager audioManager;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when a focus request is refused, so that the next gain starts playback.
     */
    public boolean pendingPlay = false;
    /**
     * Set only when a loss paused a view that was playing; the next gain restarts it.
     */
    public boolean pausedByFocus = false;
    public int focusState = AudioManager.AUDIOFOCUS_NONE;
    
    public AudioFocusHelper(@NonNull BaseVideoView videoView) {
        this.videoViewRef = new WeakReference<>(videoView);
        this.audioManager = (AudioManager) videoView.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
    
    /**
     * 请求音频焦点
     */
    public void requestFocus() {
        // Skips another request while focus from a granted request is still held.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }
        if (audioManager == null) {
            return;
        }
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            pendingPlay = true;
        }
    }
    
    @Override
    public void onAudioFocusChange(final int focusChange) {
        // Ignores a repeat of the last reported state; focusState is updated right after posting,
        // before the posted work runs.
        if (focusState == focusChange) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseVideoView videoView = videoViewRef.get();
                if (videoView == null) {
                    return;
                }
                switch (focusChange) {
                    // In AudioManager terms, -3 is a transient loss that allows ducking, 1 and 2
                    // are gain and transient gain, and -1 and -2 are permanent and transient loss.
                    case -3:
                        if (videoView.isPlaying()) {
                            if (!videoView.i) {
                                xyz.doikki.videoplayer.player.a_2 audioPlayer = videoView.a;
                                if (audioPlayer != null) {
                                    audioPlayer.o(0.1f, 0.1f);
                                }
                            }
                        }
                        break;
                    case 1:
                    case 2:
                        if (pendingPlay || pausedByFocus) {
                            videoView.start();
                            pendingPlay = false;
                            pausedByFocus = false;
                        }
                        if (!videoView.i) {
                            xyz.doikki.videoplayer.player.a_2 audioPlayer = videoView.a;
                            if (audioPlayer != null) {
                                audioPlayer.o(1.0f, 1.0f);
                            }
                        }
                        break;
                    case -1:
                    case -2:
                        if (videoView.isPlaying()) {
                            pausedByFocus = true;
                            videoView.pause();
                        }
                        break;
                }
            }
        });
        focusState = focusChange;
    }
}
