/*
 * Supplies ExoPlayer's extractor lookup with the extractor array returned by AmrExtractor's static
 * helper a(), so media is read as AMR.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;

public final class AmrExtractorsFactory implements ExtractorsFactory {
  @Override
  public final Extractor[] createExtractors() {
    return AmrExtractor.a();
  }
}
