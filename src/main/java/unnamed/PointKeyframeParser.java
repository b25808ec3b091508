/*
 * Reads two numbers, optionally wrapped in an array, and skips any further values. It returns them
 * as a ScaleXY divided by 100 and multiplied by scale, so [50, 200] at scale 1 gives 0.5 and 2.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointKeyframeParser implements ValueParser {
  public static final PointKeyframeParser instance = new PointKeyframeParser();

  private PointKeyframeParser() {
  }

  @Override
  public final Object parse(JsonReader reader, float scale) throws IOException {
    JsonReader.Token token = reader.j();
    if (token == JsonReader.Token.BEGIN_ARRAY) {
      reader.a();
    }

    float x = (float) reader.g();
    float y = (float) reader.g();

    while (reader.e()) {
      reader.n();
    }

    if (token == JsonReader.Token.BEGIN_ARRAY) {
      reader.c();
    }

    return new ScaleXY(x / 100f * scale, y / 100f * scale);
  }
}
