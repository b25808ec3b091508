/*
 * Static wrappers; getPcmEncoding reads the "exo-pcm-encoding" integer from a MediaFormat and
 * returns -1 when the key is absent.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.ViewGroup;

public final class ViewMediaUtil {
    public static int getChildDrawingOrder(int i, ViewGroup viewGroup) {
        return viewGroup.getChildDrawingOrder(i);
    }

    public static int getPcmEncoding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }
}
