/*
 * Parses a flat list of numbers into a GradientColor. The first colorPoints*4 values are color
 * stops, each a position followed by red, green and blue from 0 to 1. Any values after them are
 * pairs of an opacity position and an opacity. Each color's alpha is then recomputed by
 * interpolating those opacity stops at the color's position.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GradientColorParser implements ValueParser {

  /**
   * Number of color stops. -1 means it is inferred from the value count on the next parse, and the
   * inferred count is then kept for later parses.
   */
  public int colorPoints;

  @Override
  public final Object parse(JsonReader reader, float scale) throws IOException {
    List<Float> array = new ArrayList<>();

    // The values may come wrapped in an array or as a bare sequence, and the end-array call is
    // made only when an array was opened.
    boolean inArray = reader.j() == JsonReader.Token.BEGIN_ARRAY;
    if (inArray) {
      reader.a();
    }
    while (reader.e()) {
      array.add((float) reader.g());
    }
    if (inArray) {
      reader.c();
    }

    if (colorPoints == -1) {
      colorPoints = array.size() / 4;
    }

    // Now that the number of points has been determined we can parse the color stops.
    float[] positions = new float[colorPoints];
    int[] colors = new int[colorPoints];

    int r = 0;
    int g = 0;
    // Example: the values 0,1,0,0, 1,0,0,1 with colorPoints 2 give positions 0 and 1, with opaque
    // red and then opaque blue.
    for (int i = 0; i < colorPoints * 4; i++) {
      int colorIndex = i / 4;
      double value = array.get(i);

      switch (i % 4) {
        case 0:
          if (colorIndex > 0) {
            // Ensure that the offsets are always increasing to avoid exceptions
            // when passing them to the framework.
            float lastOffset = positions[colorIndex - 1];
            // Example: offsets 0.5 then 0.5 store the second one as 0.51.
            if (lastOffset >= value) {
              //noinspection UnnecessaryLocalVariable
              float fixedOffset = lastOffset + 0.01f;
              positions[colorIndex] = fixedOffset;
            } else {
              positions[colorIndex] = (float) value;
            }
          } else {
            positions[colorIndex] = (float) value;
          }
          break;
        case 1:
          // Red and green are held across iterations until the blue value at i%4 == 3 completes
          // the color.
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          int b = (int) (value * 255);
          colors[colorIndex] = Color.argb(255, r, g, b);
          break;
      }
    }

    GradientColor gradientColor = new GradientColor(positions, colors);

    if (array.size() > colorPoints * 4) {
      // Now parse the opacity stops.
      int opacityCount = (array.size() - colorPoints * 4) / 2;
      double[] opacitiesPosition = new double[opacityCount];
      double[] opacities = new double[opacityCount];

      int j = 0;
      for (int i = colorPoints * 4; i < array.size(); i++) {
        // The parity test uses the absolute index, and colorPoints*4 is even, so the first value
        // after the color stops is a position.
        if (i % 2 == 0) {
          opacitiesPosition[j] = array.get(i);
        } else {
          opacities[j] = array.get(i);
          j++;
        }
      }

      // indices is read as the colors and values as their positions.
      for (int i = 0; i < gradientColor.indices.length; i++) {
        int color = gradientColor.indices[i];
        double position = gradientColor.values[i];
        // This defaults to the last opacity, which is used when no opacity stop lies at or past
        // this position.
        int alpha = (int) (opacities[opacities.length - 1] * 255d);
        for (int j1 = 1; j1 < opacitiesPosition.length; j1++) {
          double x0 = opacitiesPosition[j1 - 1];
          double x1 = opacitiesPosition[j1];
          if (x1 >= position) {
            // Use a linear gradient between the points to calculate the opacity
            // at the value position.
            PointF point = MiscMath.tempPoint;
            // Example: stops at 0 and 1 with opacities 0.2 and 1.0 give progress 0.5 at position
            // 0.5, so the alpha is 0.6*255 = 153.
            double progress = Math.max(0.0, Math.min(1.0, (position - x0) / (x1 - x0)));
            double alphaFloat = (opacities[j1] - opacities[j1 - 1]) * progress + opacities[j1 - 1];
            alpha = (int) (alphaFloat * 255);
            break;
          }
        }
        gradientColor.indices[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
      }
    }

    return gradientColor;
  }
}
