/*
 * Parses Lottie JSON into keyframes. parseShapeData accepts either an array of keyframes or a
 * single static value, and always returns a KeyframeList. parseTransform walks an object whose
 * keys are matched by index against NAMES. It returns the keyframe list from the first key when
 * present, otherwise a SplitDimensionSource built from the values under the other two keys. Both
 * methods take the composition so that keyframes and messages are tied to it.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ShapeDataParser {
    public static final JsonReader.a_2 NAMES = JsonReader.a_2.a("", "", "");

    private ShapeDataParser() {
    }

    public static KeyframeList parseShapeData(com.airbnb.lottie.parser.moshi.a_2 aVar, uu0 composition) throws IOException {
        ArrayList arrayList = new ArrayList();
        // An array means animated keyframes. Anything else is read as one static value wrapped in
        // a single keyframe.
        if (aVar.j() == JsonReader.Token.BEGIN_ARRAY) {
            aVar.a();
            while (aVar.e()) {
                // Each element is told whether it starts as a JSON object, so a bare element gets
                // false.
                boolean z = (aVar.j() == JsonReader.Token.BEGIN_OBJECT);
                Keyframe2 parse = yp0.b(aVar, composition, FloatParsers.floatParser(), JsonValueParser.INSTANCE, z, false);
                arrayList.add(new KeyframeWrapper(composition, parse));
            }
            // setEndFrames runs only on the array path, after the closing bracket is consumed and
            // the whole list is built.
            aVar.c();
            KeyframeUtils.setEndFrames(arrayList);
        } else {
            arrayList.add(new Keyframe2(KeyframeValues.parseValue(aVar, FloatParsers.floatParser())));
        }
        return new KeyframeList(arrayList);
    }

    public static KeyframeSource parseTransform(com.airbnb.lottie.parser.moshi.a_2 aVar, uu0 composition) throws IOException {
        KeyframeList keyframeList;
        c5 animatableValue = null;
        boolean z = false;

        keyframeList = null;

        c5 animatableValue2 = null;
        aVar.b();
        while (aVar.j() != JsonReader.Token.END_OBJECT) {
            // Keys that match none of the three names are skipped along with their values.
            int l = aVar.l(NAMES);
            if (l == 0) {
                keyframeList = parseShapeData(aVar, composition);
            } else if (l != 1) {
                if (l != 2) {
                    aVar.m();
                    aVar.n();
                } else if (aVar.j() == JsonReader.Token.STRING) {
                    aVar.n();
                    z = true;
                } else {
                    animatableValue = r5.a(aVar, composition, true);
                }
            } else if (aVar.j() == JsonReader.Token.STRING) {
                aVar.n();
                z = true;
            } else {
                animatableValue2 = r5.a(aVar, composition, true);
            }
        }
        aVar.d();
        if (z) {
            // Recorded once, however many expression strings were seen.
            composition.a("Lottie doesn't support expressions.");
        }
        // Keyframes from the first key take precedence and the other two values are dropped. A key
        // that was absent gives null to SplitDimensionSource.
        if (keyframeList != null) {
            return keyframeList;
        }
        // The value from the second key comes first, then the value from the third.
        return new SplitDimensionSource(animatableValue2, animatableValue);
    }
}
