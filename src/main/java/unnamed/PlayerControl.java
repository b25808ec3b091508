package unnamed;

// Playback controls of a media player.
public interface PlayerControl {
  /**
   * Implementations define behaviour; times are in milliseconds.
   */
  void start();

  void pause();

  void seekTo(long timeMs);

  long getCurrentPosition();

  long getDuration();

  boolean isPlaying();

  boolean isReady();

  void stop();

  void release();
}
