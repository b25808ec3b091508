/*
 * Checks that picking a skin on SkinSettingActivity for the family book and confirming it on
 * SkinSureActivity changes only that book type's theme in AppTheme, and that the settings list
 * shows the new choice when reopened.
 */
package com.jallenia.calendar

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.theme.person.AppTheme
import com.jallenia.calendar.ui.my.activity.SkinSettingActivity
import com.jallenia.calendar.ui.my.activity.SkinSureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SkinTest {
    /**
     * Runs pending main-thread work, then lays the skin list out at 720 by 2000 pixels so its rows
     * exist as children. Returns each row's state text in order; only the skin in use shows 使用中.
     */
    private fun states(activity: SkinSettingActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_skin)
        list.measure(0, 0); list.layout(0, 0, 720, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_skin_state).text.toString() }
    }

    @Test
    fun chosenSkinIsAppliedToItsBookTypeOnly() {
        val family = Intent().putExtra("books_type", BooksType.FAMILY)
        val setting = Robolectric.buildActivity(SkinSettingActivity::class.java, family).setup().get()
        assertEquals(listOf("使用中", "", ""), states(setting))

        // Clicking the third row starts the preview screen rather than applying the skin at once.
        setting.findViewById<RecyclerView>(R.id.rv_skin).getChildAt(2).performClick()
        val preview = shadowOf(setting).nextStartedActivity
        val sure = Robolectric.buildActivity(SkinSureActivity::class.java, preview).setup().get()
        assertEquals("暖阳", sure.findViewById<TextView>(R.id.tv_real_name_h).text)
        sure.findViewById<android.view.View>(R.id.bt_sure).performClick()
        assertTrue(sure.isFinishing)

        assertEquals("暖阳", AppTheme.getTheme(BooksType.FAMILY).name)
        // The personal book keeps 经典, so the choice is stored per book type.
        assertEquals("经典", AppTheme.getTheme(BooksType.PERSONAL).name)
        val again = Robolectric.buildActivity(SkinSettingActivity::class.java, family).setup().get()
        assertEquals(listOf("", "", "使用中"), states(again))
    }
}
