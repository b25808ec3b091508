package unnamed

import android.content.Intent
import android.view.View
import com.jallenia.calendar.ui.my.activity.AddTimingBookkeepingActivity
import com.jallenia.calendar.ui.my.activity.TimingBookkeepingActivity

/**
 * Click listener of the timed-bookkeeping list's add button (kind 2): opens the add screen empty,
 * so it makes a new entry.
 */
class ViewClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // target must be a TimingBookkeepingActivity, or this cast throws. kind is not read.
        val activity = target as TimingBookkeepingActivity
        activity.startActivity(Intent(activity, AddTimingBookkeepingActivity::class.java))
    }
}
