/*
 * Covers the VIP purchase page, the settings list and the timed bookkeeping list. VIP data comes
 * from AccountApiHandler, which the test seeds with a combo and queries for its order count. Rows
 * are clicked through clickRow, and each started screen is read from the intent the activity
 * fires.
 */
package com.jallenia.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.findText
import com.jallenia.ad.waitFor
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.getPolicyUrlKoin
import com.jallenia.calendar.account.signUp
import com.jallenia.calendar.data.bean.TimingBookkeepingBean
import com.jallenia.calendar.ui.my.activity.AddTimingBookkeepingActivity
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.my.activity.TimingBookkeepingActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.jallenia.calendar.ui.my.viewmodel.TimingBookkeepingActivityViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import local.server.AccountApiHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipSettingScreensTest {
    /**
     * Measures with unspecified size and lays out at 720 by 2560 pixels so the row's view holder
     * exists before the click; findViewHolderForAdapterPosition gives null for rows that are not
     * laid out.
     */
    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0)
        layout(0, 0, 720, 2560)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun vipPageListsTheServersCombosAndAnUnpaidOrderMakesNoMember() {
        val server = AccountApiHandler.get()
        server.addCombo("h6-month", "月度会员H6", "15")
        // Signs in a freshly registered account before the page is opened.
        signUp("13700000066")
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        waitFor { vip.getComboAdapter().data.any { it.name == "月度会员H6" } }
        assertEquals(5, vip.getAdapter().data.size)

        val orders = server.orderCount()
        // The action button alone places no order; the order is created only after 同意并开通 is chosen
        // in the dialog shown afterwards.
        vip.mDataBinding.actionButton.performClick()
        assertEquals(orders, server.orderCount())
        ShadowDialog.getLatestDialog().window!!.decorView.let { it as android.view.ViewGroup }.findText("同意并开通")!!.performClick()
        // The order count rises by one, but payment does not complete. The toast reads 支付未完成, the
        // agreement ends up checked, the user is not a member and the page stays open.
        waitFor { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertEquals(orders + 1, server.orderCount())
        assertTrue(vip.agreementChecked)
        assertFalse(ProjectConfig.config.isMember())
        assertFalse(vip.isFinishing)
    }

    @Test
    fun settingsRowsOpenTheWebPageOfTheirUrlAndTheTimedBookkeepingList() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val rows = settings.mDataBinding.rvSetting
        assertEquals(9, rows.adapter!!.itemCount)
        // Row 5 opens WebViewActivity with the policy URL in the url extra, and the page's web
        // view loads that same URL.
        rows.clickRow(5)
        val web = shadowOf(settings).nextStartedActivity
        assertEquals(getPolicyUrlKoin(), web.getStringExtra("url"))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        assertEquals(getPolicyUrlKoin(), shadowOf(page.mDataBinding.webView).lastLoadedUrl)

        rows.clickRow(1)
        assertEquals(TimingBookkeepingActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // Row 8, the last of the nine, shows a dialog instead of starting a screen.
        rows.clickRow(8)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun timedBookkeepingListOpensTheAddScreenEmptyOrWithTheRow() {
        val vm = TimingBookkeepingActivityViewModel()
        // An entry is saved through the view model first so the list has a row to click; the name
        // 工资H6 keeps it apart from other tests' entries.
        vm.saveTimingBookkeeping(TimingBookkeepingBean(null, "1", "工资H6", "8000", "10:00"))
        waitFor { vm.saveDone.value != null }
        val list = Robolectric.buildActivity(TimingBookkeepingActivity::class.java).setup().get()
        val adapter = list.timingAdapter!!
        waitFor { adapter.data.any { it.categoryName == "工资H6" } }

        list.findViewById<View>(R.id.bt_add).performClick()
        val add = shadowOf(list).nextStartedActivity
        assertEquals(AddTimingBookkeepingActivity::class.java.name, add.component!!.className)
        // The add button starts the add screen without a bean, while a row click passes that row's
        // bean.
        assertNull(add.getParcelableExtra<TimingBookkeepingBean>("timingBookkeepingBean"))

        val row = adapter.data.indexOfFirst { it.categoryName == "工资H6" }
        list.mDataBinding.rvShow.clickRow(row)
        assertEquals(adapter.data[row], shadowOf(list).nextStartedActivity.getParcelableExtra<TimingBookkeepingBean>("timingBookkeepingBean"))
    }
}
