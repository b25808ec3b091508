/*
 * Immutable description of a named animated shape that builds a ShapeContent when a layer needs
 * one. toContent passes the drawable, the layer and this model itself. That gives the content
 * access to the name, the two float values, the transform value and the hidden flag stored here.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public final class ShapeContentFactory implements ContentModel {
    public final AnimatableFloatValue fillColor;
    public final boolean hidden;
    public final String name;
    public final AnimatableFloatValue strokeColor;
    public final AnimatableTransformValue strokeWidth;

    public ShapeContentFactory(String str, AnimatableFloatValue animatableFloatValue, AnimatableFloatValue animatableFloatValue2, AnimatableTransformValue transformValue, boolean z) {
        this.name = str;
        this.fillColor = animatableFloatValue;
        this.strokeColor = animatableFloatValue2;
        this.strokeWidth = transformValue;
        this.hidden = z;
    }

    @Override
    @Nullable
    public final ContentItem toContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 layer) {
        // Each call creates a new content object; nothing is cached here.
        return new ShapeContent(lottieDrawable, layer, this);
    }
}
