/*
 * Implements ExtractorsFactory by returning, on each createExtractors call, whatever array the
 * static FlacExtractor.a() yields.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

public final class FlacExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return FlacExtractor.a();
    }
}
