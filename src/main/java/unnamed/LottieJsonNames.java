/*
 * Holds one shared JsonReader.Options name table; the private constructor blocks instantiation.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieJsonNames {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "");

    private LottieJsonNames() {
    }
}
