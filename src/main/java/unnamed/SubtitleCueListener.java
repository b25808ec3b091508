/*
 * Receives cue groups from the player's text output and passes each one unchanged to
 * DownloadHelper.a.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

public final class SubtitleCueListener implements TextOutput {
  @Override
  public final void onCues(CueGroup group) {
    DownloadHelper.a(group);
  }
}
