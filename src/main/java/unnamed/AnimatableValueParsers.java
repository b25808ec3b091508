/*
 * Static entry points that parse a keyframed Lottie value from JSON through KeyframeParser.parse,
 * each with its own converter and scale factor. Each wraps the keyframes in the matching
 * animatable type, always with 0 as the second constructor argument.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class AnimatableValueParsers {
    private AnimatableValueParsers() {}

    /**
     * The scale is ValueUtils.dpScale() only when allowDp is true; otherwise it is 1, which leaves
     * the parsed values unscaled.
     */
    public static AnimatableFloatValue parseAnimatableFloat(JsonReader reader, LottieComposition composition, boolean allowDp) throws IOException {
        return new AnimatableFloatValue(KeyframeParser.parse(reader, composition, (allowDp ? ValueUtils.dpScale() : 1f), FloatConverter.INSTANCE, false), 0);
    }

    public static AnimatableColorValue parseAnimatableColor(com.airbnb.lottie.parser.moshi.a_2 reader, LottieComposition composition) throws IOException {
        return new AnimatableColorValue(KeyframeParser.parse(reader, composition, 1f, ColorConverter.INSTANCE, false), 0);
    }

    /**
     * Vectors are always dp-scaled and pass true as the last parse argument, unlike the float and
     * color parsers.
     */
    public static PointKeyframeAnimatable parseAnimatableVector(com.airbnb.lottie.parser.moshi.a_2 reader, LottieComposition composition) throws IOException {
        return new PointKeyframeAnimatable(KeyframeParser.parse(reader, composition, ValueUtils.dpScale(), VectorConverter.INSTANCE, true), 0);
    }
}
