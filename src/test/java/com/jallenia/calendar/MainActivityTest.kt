/*
 * Starts MainActivity and checks that the bottom tabs and selectTab drive the ViewPager2: the
 * pager opens on page 0, the tv_tab_my tab moves it to page 3 and marks itself selected, and
 * selectTab(1, false) moves it to page 1.
 */
package com.jallenia.calendar

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.calendar.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun tabsSwitchThePages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.vp_main)
        assertEquals(0, pager.currentItem)
        main.findViewById<View>(R.id.tv_tab_my).performClick()
        assertEquals(3, pager.currentItem)
        assertTrue(main.findViewById<View>(R.id.tv_tab_my).isSelected)
        main.selectTab(1, false)
        assertEquals(1, pager.currentItem)
    }
}
