/*
 * Each change reads the stored list, edits a copy and passes it to save. save sorts the list,
 * writes it back as JSON and reschedules every entry. Alarms are keyed by minutes since midnight,
 * so there is one alarm slot per clock time.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.calendar.manager.ReminderModel
import com.jallenia.calendar.ui.service.NotificationService
import java.util.Calendar

/**
 * The daily reminders, kept in MMKV; each open one is an alarm that starts [NotificationService] at its time
 * every day. Each change answers the new list, sorted by time.
 */
object ReminderHelper {
    private const val KEY = "reminder_list"

    /**
     * When the stored JSON parses to null, an empty list is returned instead.
     */
    @JvmStatic
    fun reminders(): ArrayList<ReminderModel> =
        Gson().fromJson<ArrayList<ReminderModel>>(MMKVUtil[KEY, ""] as String, object : TypeToken<ArrayList<ReminderModel>>() {}.type)
            ?: ArrayList()

    /** Adds a reminder at the hour and minute of [calendar] (one per time). */
    @JvmStatic
    fun addReminder(context: Context, calendar: Calendar): ArrayList<ReminderModel> {
        val model = ReminderModel(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        // Any entry with the same time string is dropped before the new one is appended, so adding
        // 07:30 twice leaves one 07:30 entry.
        return save(context, reminders().filter { it.getTimeString() != model.getTimeString() } + model)
    }

    /** Deletes [model]. */
    @JvmStatic
    fun deleteReminder(context: Context, model: ReminderModel): ArrayList<ReminderModel> {
        // The alarm is cancelled here through a closed copy, because save reschedules only the
        // entries that stay in the list and would never touch this one.
        schedule(context, model.copy(open = false))
        return save(context, reminders().filter { it != model })
    }

    /** Turns [model] on or off. */
    @JvmStatic
    fun toggleReminder(context: Context, model: ReminderModel): ArrayList<ReminderModel> =
        save(context, reminders().map { if (it == model) it.copy(open = !it.open) else it })

    private fun save(context: Context, list: List<ReminderModel>): ArrayList<ReminderModel> {
        // Minutes since midnight set the order: 7:30 is 450 and 21:05 is 1265, so 7:30 comes
        // first.
        val sorted = ArrayList(list.sortedBy { it.hour * 60 + it.minute })
        MMKVUtil.save(KEY, Gson().toJson(sorted))
        sorted.forEach { schedule(context, it) }
        return sorted
    }

    private fun schedule(context: Context, model: ReminderModel) {
        val intent = Intent(context, NotificationService::class.java)
        // The request code is that same minutes value, 450 for 7:30, so a later schedule for the
        // same time updates or cancels this PendingIntent.
        val alarm = PendingIntent.getForegroundService(context, model.hour * 60 + model.minute, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val manager = context.getSystemService(AlarmManager::class.java)
        if (!model.open) return manager.cancel(alarm)
        val next = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, model.hour)
            set(Calendar.MINUTE, model.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // A time that is already past today, or exactly now, moves to tomorrow, so the first
            // alarm does not fire at once.
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        manager.setRepeating(AlarmManager.RTC_WAKEUP, next.timeInMillis, AlarmManager.INTERVAL_DAY, alarm)
    }
}
