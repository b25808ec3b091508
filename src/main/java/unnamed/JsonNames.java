/*
 * Holds one shared JsonReader.Options table of three names, built once in the static initializer;
 * the private constructor keeps the class from being instantiated.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonNames {
   public static final JsonReader.Options NAMES;

   static {
      NAMES = JsonReader.Options.of(new String[]{"", "", ""});
   }

   private JsonNames() {
   }
}
