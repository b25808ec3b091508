/*
 * Supplies a new TextureRenderView for the given context on each call; nothing is cached.
 */
package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.render.TextureRenderView;

public final class TextureRenderViewFactory extends RenderViewProvider {
    @Override
    public final TextureRenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
