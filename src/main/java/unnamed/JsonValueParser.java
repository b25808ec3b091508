/*
 * A stateless singleton parser that hands the reader and its float argument to
 * JsonValueReader.read and returns the result.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class JsonValueParser implements JsonElementParser {
    public static final JsonValueParser INSTANCE = new JsonValueParser();

    private JsonValueParser() {
    }

    @Override
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        return JsonValueReader.read(jsonReader, f);
    }
}
