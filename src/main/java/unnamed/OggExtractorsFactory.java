/*
 * Implements ExoPlayer's ExtractorsFactory by returning, on each call, the Extractor array
 * produced by OggExtractor.a().
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

public final class OggExtractorsFactory implements ExtractorsFactory {
   @Override
   public final Extractor[] createExtractors() {
      return OggExtractor.a();
   }
}
