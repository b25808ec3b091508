package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * JSON name options for the reader.
 */
public final class JsonOptions {
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of("", "", "", "", "");

    private JsonOptions() {
    }
}
