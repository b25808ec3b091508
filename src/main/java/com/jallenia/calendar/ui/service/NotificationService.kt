/*
 * Runs as a started, unbound service that keeps one ongoing, low-importance notification in the
 * status bar and holds the foreground with it. Each start command rebuilds the notification
 * through buildNotification, which registers the channel and aims a tap at the app's launch
 * activity. It then passes the notification to the foreground call for the running Android
 * version. START_STICKY asks the system to recreate the service after it is killed.
 */
package com.jallenia.calendar.ui.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.jallenia.account.R
import unnamed.MediaAndViewHelper

/** Keeps the app's bookkeeping reminder notification in the status bar as a foreground service. */
class NotificationService : Service() {

    /**
     * Binding is refused, so the service is only ever started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = buildNotification()
        // From Android 14 the foreground start goes through MediaAndViewHelper; below that,
        // startForeground uses notification id 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            MediaAndViewHelper.startForegroundNotification(this, notification)
        } else {
            startForeground(101, notification)
        }
        return START_STICKY
    }

    private fun buildNotification(): Notification {
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW)
        )
        // getLaunchIntentForPackage can return null; content is then null, and tapping the
        // notification opens nothing.
        val open = packageManager.getLaunchIntentForPackage(packageName)
        val content = open?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.notification_text))
            .setContentIntent(content)
            .setOngoing(true)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "bookkeeping"
    }
}
