/*
 * ExtractorsFactory that gives ExoPlayer the array of extractors built by Mp3Extractor's static
 * factory each time the player asks for extractors.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

public final class Mp3ExtractorsFactory implements ExtractorsFactory {
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return Mp3Extractor.a();
    }
}
