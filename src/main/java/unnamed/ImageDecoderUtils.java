package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderUtils {
    /**
     * Allocator constant 3 is passed straight to ImageDecoder.setAllocator.
     */
    public static void setMaxAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }
}
