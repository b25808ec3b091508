/*
 * Creates and starts NotificationService under Robolectric and checks the notification it puts in
 * the foreground: id 101, with the reminder text stored under the android.text extra, the key
 * behind Notification.EXTRA_TEXT.
 */
package com.jallenia.calendar.account

import com.jallenia.calendar.ui.service.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    @Test
    fun startedServiceShowsTheReminderInTheForeground() {
        val service = Robolectric.buildService(NotificationService::class.java).create().startCommand(0, 1).get()
        val shadow = shadowOf(service)
        assertEquals(101, shadow.lastForegroundNotificationId)
        assertEquals("今天记账了吗？点这里记一笔", shadow.lastForegroundNotification.extras.getCharSequence("android.text").toString())
    }
}
