/*
 * Prepares asset loading for a Lottie drawable by taking the AssetManager from the host view's
 * context and creating empty font and image maps.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;

public final class AssetFontLoader {
    public final AssetManager assets;
    public final HashMap fontMap;
    public final String fontExtension = ".ttf";
    public final SafePair<String> stringCache = new SafePair<>();
    public final HashMap imageMap = new HashMap();

    public AssetFontLoader(Drawable.Callback callback, @Nullable FontDelegate fontDelegate) {
        // With a callback that is not a View there is no context to reach the assets, so a warning
        // is logged and assets stays null.
        if (!(callback instanceof View)) {
            LottieLogger.warning("LottieDrawable must be inside of a view for images to work.");
            this.fontMap = new HashMap();
            this.assets = null;
        } else {
            this.fontMap = new HashMap();
            this.assets = ((View) callback).getContext().getAssets();
        }
    }
}
