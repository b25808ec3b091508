/*
 * Turns one JSON object from Lottie's JsonReader into a DocumentData text style. Parsing starts
 * from default values: null text and font, zero sizes, tracking and colors, CENTER justification
 * and stroke over fill set to true. The loop stores each value it reads according to the index
 * matched against the NAMES table. Indices 0 to 10 each fill one field, and any other index takes
 * the default branch. The constructor receives the collected values in one call.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class DocumentDataParser implements ValueParser {
   /**
    * Shared stateless instance; the private constructor prevents others.
    */
   public static final DocumentDataParser INSTANCE;
   /**
    * Name table whose positions 0 to 10 correspond to the switch cases in parse.
    */
   public static final JsonReader.Options NAMES;

   static {
      INSTANCE = new DocumentDataParser();
      NAMES = JsonReader.Options.of(new String[]{"", "", "", "", "", "", "", "", "", "", ""});
   }

   private DocumentDataParser() {
   }

   @Override
   public final Object parse(JsonReader reader, float scale) throws IOException {
      DocumentData.Justification justification = DocumentData.Justification.CENTER;
      reader.b();
      String text = null;
      String fontName = null;
      float size = 0.0F;
      float lineHeight = 0.0F;
      float baselineShift = 0.0F;
      float strokeWidth = 0.0F;
      int tracking = 0;
      int fillColor = 0;
      int strokeColor = 0;
      boolean strokeOverFill = true;
      while(reader.e()) {
         switch(reader.l(NAMES)) {
         case 0:
            text = reader.i();
            continue;
         case 1:
            fontName = reader.i();
            continue;
         case 2:
            size = (float)reader.g();
            continue;
         case 3:
            int index = reader.h();
            // The value is reset to CENTER before the range check. A later out-of-range value
            // therefore replaces an earlier valid one.
            justification = DocumentData.Justification.CENTER;
            // Only indices from 0 up to CENTER's own ordinal are accepted. For example, if CENTER
            // has ordinal 2, index 1 selects values()[1] and index 5 keeps CENTER.
            if(index <= justification.ordinal() && index >= 0) {
               justification = DocumentData.Justification.values()[index];
            }
            continue;
         case 4:
            tracking = reader.h();
            continue;
         case 5:
            lineHeight = (float)reader.g();
            continue;
         case 6:
            baselineShift = (float)reader.g();
            continue;
         case 7:
            // Both colors go through ColorParser instead of being read as plain numbers.
            fillColor = ColorParser.parse(reader);
            continue;
         case 8:
            strokeColor = ColorParser.parse(reader);
            continue;
         case 9:
            strokeWidth = (float)reader.g();
            continue;
         case 10:
            strokeOverFill = reader.f();
            continue;
         default:
            reader.m();
            reader.n();
            continue;
         }
      }

      reader.d();
      return new DocumentData(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
   }
}
