/*
 * Robolectric tests that tap buttons, list rows and wheels in the account book screens and check
 * which screen opens, what is selected and what the views show. clickRow lays a RecyclerView out
 * at a fixed size so the tapped row exists, and host() attaches a fragment to a bare activity.
 * Server data for the combo and bill tests is added to the local AccountApiHandler and
 * BillsApiHandler before the screen is built.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.findText
import com.jallenia.ad.waitFor
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.FamilyCustomerRecordBean
import com.jallenia.calendar.ui.addbill.activity.SetBillTypeActivity
import com.jallenia.calendar.ui.addbill.adapter.GridTypeAdapterMode
import com.jallenia.calendar.ui.addbill.fragment.GridTypeFragment
import com.jallenia.calendar.ui.billdetail.activity.BillActivity
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity
import com.jallenia.calendar.ui.billdetail.activity.IncomeAndPayDetailsActivity
import com.jallenia.calendar.ui.chart.fragment.ChartFragment
import com.jallenia.calendar.ui.ledger.activity.LedgerMainActivity
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment
import com.jallenia.calendar.ui.login.activity.LoginActivity
import com.jallenia.calendar.ui.my.BuyAdVipDialog
import com.jallenia.calendar.ui.my.BuyVipDialog
import com.jallenia.calendar.ui.my.activity.ReminderQuestionActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.jallenia.calendar.ui.points.fragment.PointsFragment
import com.jallenia.calendar.view.CustomDatePicker
import com.jallenia.smalltools.ui.CurrencyActivity
import com.jallenia.smalltools.ui.LoanActivity
import java.util.Calendar
import java.util.Date
import local.server.AccountApiHandler
import local.server.BillsApiHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class P1HandlersTest {
    /**
     * RecyclerView creates no row views until it is measured and laid out. measure(0, 0) and a 720
     * by 2560 layout bind the first rows, and idling the main looper runs pending work. The !!
     * fails if the row is not on screen.
     */
    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0)
        layout(0, 0, 720, 2560)
        shadowOf(Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * commitNow adds the fragment at once, so its view exists when this returns.
     */
    private fun host(fragment: Fragment): AppCompatActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    @Test
    fun backButtonsFinishTheirScreensAndCloseButtonsTheirDialogs() {
        // Each screen is paired with its own back button.
        val screens = listOf(
            Robolectric.buildActivity(SetBillTypeActivity::class.java).setup().get().let { it to it.mDataBinding.ivBack },
            Robolectric.buildActivity(LoanActivity::class.java).setup().get().let { it to it.mDataBinding.ivBack },
            Robolectric.buildActivity(ReminderQuestionActivity::class.java).setup().get().let { it to it.mDataBinding.ivBack },
        )
        screens.forEach { (activity, back) -> back.performClick(); assertTrue(activity.isFinishing) }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // One dialog is closed through its binding and the other through findViewById; both must
        // end up not showing.
        val adVip = BuyAdVipDialog(host).apply { show() }
        adVip.binding.ivClose.performClick()
        val vip = BuyVipDialog(host, 0).apply { show() }
        vip.findViewById<View>(R.id.ivClose).performClick()
        assertFalse(adVip.isShowing || vip.isShowing)
    }

    @Test
    fun pointsToolsAskSignedOutUsersToLogInAndOpenTheirTool() {
        // Signed out, a tap on tool row 1 starts LoginActivity instead of the tool.
        UserInfoManager.logout()
        val fragment = PointsFragment.newInstance()
        val host = host(fragment)
        val tools = fragment.requireView().findViewById<RecyclerView>(R.id.rvTool)
        tools.clickRow(1)
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        UserInfoManager.login("p1-token", "13900000101")
        // After login, rows 0 to 2 open BillActivity, LoanActivity and CurrencyActivity in that
        // order.
        val opened = (0..2).map { tools.clickRow(it); shadowOf(host).nextStartedActivity.component!!.className }
        assertEquals(listOf(BillActivity::class.java.name, LoanActivity::class.java.name, CurrencyActivity::class.java.name), opened)
    }

    @Test
    fun ledgerCalendarEntryOpensTheCalendarOfTheLedger() {
        val activity = Robolectric.buildActivity(LedgerMainActivity::class.java).setup().get()
        // The calendar entry is in the bill fragment that LedgerMainActivity puts in fl_bills.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_bills) as LedgerBillFragment
        fragment.mDataBinding.tvCalendar.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CalendarActivity::class.java.name, started.component!!.className)
        // The started calendar gets the ledger's books type as the "books_type" extra.
        assertEquals(BooksType.LEDGER, started.getSerializableExtra("books_type"))
    }

    @Test
    fun aTappedBillTypeIsTheOnlySelectedOneAndGoesToTheListener() {
        val grid = GridTypeFragment.newInstance(BooksType.PERSONAL, 1, GridTypeAdapterMode.NORMAL)
        val picked = mutableListOf<String?>()
        // The listener is set before the fragment is attached, so the first tap already reaches
        // it.
        grid.mListener = GridTypeFragment.Listener { picked += it.name }
        host(grid)
        // Waits until the types have loaded and row 2 exists.
        waitFor { grid.mAdapter!!.data.size > 2 }
        val list = grid.requireView() as RecyclerView
        list.clickRow(1)
        list.clickRow(2)
        val data = grid.mAdapter!!.data
        // After tapping rows 1 and 2, only index 2 is selected, so a new tap clears the earlier
        // selection.
        assertEquals(listOf(2), data.indices.filter { data[it].isSelected })
        // Each tap reports its type name to the listener, in tap order.
        assertEquals(listOf(data[1].data.name, data[2].data.name), picked)
    }

    @Test
    fun aTappedVipComboIsSelectedAndPriced() {
        // Adds a combo with price "98" to the local account server before the VIP screen loads its
        // combos.
        AccountApiHandler.get().addCombo("p1-year", "年度会员P1", "98")
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        waitFor { vip.getComboAdapter().data.any { it.name == "年度会员P1" } }
        // The row is looked up by name because other combos may come before it.
        val position = vip.getComboAdapter().data.indexOfFirst { it.name == "年度会员P1" }
        vip.mDataBinding.rvCombo.clickRow(position)
        assertEquals(position, vip.getComboAdapter().selectedPosition)
        assertEquals("p1-year", vip.mViewModel.combo!!.id)
        // The chosen combo's price is shown with a "¥" prefix, so "98" becomes "¥98".
        assertEquals("¥98", vip.mDataBinding.tvPrice.text.toString())
    }

    @Test
    fun chartTabsPickExpenseOrIncome() {
        val chart = ChartFragment()
        host(chart)
        val tabs = chart.requireView().findViewById<RecyclerView>(R.id.rv_type)
        tabs.clickRow(1)
        // Tapping a tab sets the view model's selectedIndex to that tab's position.
        assertEquals(1, chart.mViewModel.selectedIndex.value)
        tabs.clickRow(0)
        assertEquals(0, chart.mViewModel.selectedIndex.value)
    }

    @Test
    fun datePickerWheelsMakeTheDate() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picker = CustomDatePicker(host)
        val told = mutableListOf<Date>()
        picker.listener = CustomDatePicker.OnDateSelectedListener { told += it }
        // Starts the picker at 10 February 2024.
        picker.setDate(Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 10) }.time)
        // Day wheel position 27 is day 28, so the listener is told 28 February 2024; Calendar
        // months count from 0, so February is 1.
        picker.dayWheel.performItemClick(null, 27, 27)
        // The year item is found by its label text rather than by a fixed position.
        picker.yearWheel.performItemClick(null, picker.yearWheel.wheelData.indexOf("2025年"), 0)
        val day = Calendar.getInstance().apply { time = told.last() }
        // The last date the listener got still has year 2024, so picking the year did not call the
        // listener again.
        assertEquals(listOf(2024, 1, 28), listOf(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)))
        val selected = Calendar.getInstance().apply { time = picker.getSelectDate() }
        // getSelectDate reads the wheels as they are now and gives 28 February 2025.
        assertEquals(listOf(2025, 1, 28), listOf(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH)))
    }

    @Test
    fun billDetailsMonthIsPickedInTheMonthPicker() {
        val server = BillsApiHandler.get()
        // One record in May and one in June, so the list changes when the month changes.
        server.addRecord("PERSONAL", null, "1", 1, "房租", "900", "2024-05-01", "", "")
        server.addRecord("PERSONAL", null, "1", 1, "早餐", "9", "2024-06-03", "", "")
        val intent = Intent().putExtra("year", 2024).putExtra("month", 5).putExtra("type", "1")
        val activity = Robolectric.buildActivity(IncomeAndPayDetailsActivity::class.java, intent).setup().get()
        val rows = { activity.detailsAdapter.data.map { (it.data as FamilyCustomerRecordBean).categoryName } }
        // Opened for May 2024, the list shows only the May record.
        waitFor { rows() == listOf("房租") }

        activity.mDataBinding.tvDate.performClick()
        // The month picker is a dialog; its wheels are searched for in the window's decor view.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup
        val wheels = mutableListOf<NumberPicker>()
        // Walks the view tree depth first in child order, so the wheels come out in layout order.
        fun collect(v: View) { if (v is NumberPicker) wheels += v else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(sheet)
        // The wheels are year then month, set to the screen's 2024 and 5.
        assertEquals(listOf(2024, 5), wheels.map { it.value })
        // Setting the value in code does not call the picker's change listener; only the confirm
        // tap below applies the change.
        wheels[1].value = 6
        sheet.findText("确定")!!.performClick()
        waitFor { rows() == listOf("早餐") }
        // After the reload the date label shows the new month as "2024-06".
        assertEquals("2024-06", activity.mDataBinding.tvDate.text.toString())
    }

    @Test
    fun calendarPagesShowTheirOwnBackground() {
        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        val month = activity.mDataBinding.nCalendar.monthCalendar
        val background = ColorDrawable(0xFFFFF3E0.toInt())
        month.backgroundDrawable = background
        // The page background has to stay the drawable that was set, even after notifyCalendar
        // redraws the month.
        month.notifyCalendar()
        assertSame(background, month.background)
    }
}
