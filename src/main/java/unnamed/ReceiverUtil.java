/*
 * Registers a broadcast receiver with the RECEIVER_EXPORTED flag, so broadcasts from other apps
 * that match the filter can also reach it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverUtil {
    /**
     * This three-argument overload needs API 26.
     */
    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }
}
