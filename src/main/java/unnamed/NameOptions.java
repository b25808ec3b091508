/*
 * Builds the JsonReader name options once, as shared constants, so parsers do not rebuild them on
 * every read.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class NameOptions {
  public static final JsonReader.Options NAMES = JsonReader.Options.of("");
  /**
   * Holds four names, so a matched index falls in the range 0 to 3.
   */
  public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("", "", "", "");

  private NameOptions() {
  }
}
