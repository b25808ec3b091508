/*
 * Wraps two platform calls: fetching the current sticky broadcast for a filter, and resetting a
 * decode options field.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

public final class ReceiverHelper {
  // A null receiver only returns the current sticky broadcast
  public static Intent registerStickyReceiver(Context context, IntentFilter intentFilter) {
    // Returns null when no sticky broadcast matches the filter.
    return context.registerReceiver(null, intentFilter, Context.RECEIVER_EXPORTED);
  }

  public static void clearColorSpace(BitmapFactory.Options options) {
    // Resets the output color space, which a decode fills in, so an earlier result cannot carry
    // over.
    options.outColorSpace = null;
  }
}
