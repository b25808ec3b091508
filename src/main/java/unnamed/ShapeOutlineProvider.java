/*
 * Builds a view's outline from ShapeHelper settings. Normally this is a plain or rounded rectangle
 * inside the insets and optional padding. In one-side mode it is a rounded rectangle whose corners
 * on one side lie past the view bounds. Zero-size views get no outline.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
  public final ShapeHelper shape;

  public ShapeOutlineProvider(ShapeHelper shape) {
    this.shape = shape;
  }

  @TargetApi(21)
  @Override
  public final void getOutline(View view, Outline outline) {
    int shapeWidth = view.getWidth();
    int shapeHeight = view.getHeight();
    if (shapeWidth == 0 || shapeHeight == 0) {
      return;
    }

    float cornerSize = shape.getCornerRadius();
    // Caps the radius at half the smaller side, so a 100 by 40 view turns radius 30 into 20.
    float halfMinDimension = Math.min(shapeWidth, shapeHeight);
    if (cornerSize * 2f > halfMinDimension) {
      cornerSize = halfMinDimension / 2f;
    }
    if (shape.oneSideOnly) {
      // push the rounded corners of one side outside the view bounds
      float r1 = 0;
      float r2 = 0;
      int T = shapeWidth;
      int w = shapeHeight;
      // Sides 4 and 1 move the left or top edge to -cornerSize, and sides 2 and 3 grow the width
      // or height by it. Any other value keeps the view rectangle.
      if (shape.side == 4) {
        r1 = -cornerSize;
      } else if (shape.side == 1) {
        r2 = -cornerSize;
      } else {
        if (shape.side == 2) {
          T += cornerSize;
        } else if (shape.side == 3) {
          w += cornerSize;
        }
      }
      outline.setRoundRect((int) r1, (int) r2, (int) (T), (int) (w), cornerSize);
    } else {
      int T = shape.insetTop;
      // Bottom stays at least one pixel below top, and with padding both right and bottom are
      // clamped the same way after the padding is taken off.
      int w = Math.max(T + 1, shapeHeight - shape.insetBottom);
      int C = shape.insetLeft;
      int R = shapeWidth - shape.insetRight;
      if (shape.usePadding) {
        C += view.getPaddingLeft();
        R -= view.getPaddingRight();
        T += view.getPaddingTop();
        w -= view.getPaddingBottom();
        R = Math.max(C + 1, R);
        w = Math.max(T + 1, w);
      }
      outline.setAlpha(shape.alphaMode == 0 ? 1 : shape.outlineAlpha);
      if (cornerSize <= 0) {
        outline.setRect(C, T, R, w);
      } else {
        outline.setRoundRect(C, T, R, w, cornerSize);
      }
    }
  }
}
