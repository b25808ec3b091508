/*
 * Abstract factory whose subclasses build the TextureRenderView for a given Context.
 */
package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * 创建RenderView
 */
public abstract class RenderViewFactory {

    public abstract TextureRenderView createRenderView(Context context);
}
