/*
 * Makes the decoder produce hardware-backed bitmaps, whose pixels cannot be read or edited.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderUtils {
    public static void setMaxAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
