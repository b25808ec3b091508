/*
 * Drives AddTimingBookkeepingActivity to save, reload and delete a timed bookkeeping entry,
 * reading the stored entries through a fresh TimingBookkeepingActivityViewModel each time. Input
 * is checked before anything is saved, and a successful save or delete finishes the screen.
 */
package com.jallenia.calendar

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.jallenia.calendar.data.bean.TimingBookkeepingBean
import com.jallenia.calendar.ui.my.activity.AddTimingBookkeepingActivity
import com.jallenia.calendar.ui.my.viewmodel.TimingBookkeepingActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TimingBookkeepingTest {
    /**
     * Runs the main looper and checks done up to 1000 times, 10 ms apart. When time runs out it
     * returns without failing, leaving the next assertion to report the problem.
     */
    private fun await(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Loads the timed list through a new view model and returns it once set, so each call reads
     * current data rather than an earlier result.
     */
    private fun list(): List<TimingBookkeepingBean> {
        val vm = TimingBookkeepingActivityViewModel()
        vm.loadTimingList()
        await { vm.timingList.value != null }
        return vm.timingList.value!!
    }

    @Test
    fun entriesAreSavedCheckedAndDeletedThroughTheServer() {
        val add = Robolectric.buildActivity(AddTimingBookkeepingActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.et_category).setText("房租")
        add.findViewById<EditText>(R.id.et_amount).setText("2500")
        // 25:00 is not a valid HH:mm time, so saving shows the prompt toast and the screen stays
        // open.
        add.findViewById<EditText>(R.id.et_time).setText("25:00")
        add.findViewById<View>(R.id.bt_save).performClick()
        assertEquals("请输入金额和时间(HH:mm)", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)

        add.findViewById<EditText>(R.id.et_time).setText("09:30")
        add.findViewById<View>(R.id.bt_save).performClick()
        await { add.isFinishing }
        val saved = list().single { it.categoryName == "房租" }
        assertEquals(TimingBookkeepingBean(saved.id, "1", "房租", "2500", "09:30"), saved)

        val edit = Robolectric.buildActivity(AddTimingBookkeepingActivity::class.java,
            Intent().putExtra("timingBookkeepingBean", saved)).setup().get()
        assertEquals("2500", edit.findViewById<EditText>(R.id.et_amount).text.toString())
        edit.findViewById<View>(R.id.bt_delete).performClick()
        await { edit.isFinishing }
        assertEquals(emptyList<TimingBookkeepingBean>(), list().filter { it.categoryName == "房租" })
    }
}
