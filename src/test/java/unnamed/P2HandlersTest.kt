/*
 * Robolectric tests that click views on several screens and check what each click did: the
 * activity is finishing, an activity was started with certain extras, a pager moved to a page, a
 * dialog picker changed the shown year, or bound text changed. Each screen is built with
 * Robolectric.buildActivity(...).setup() and read through its data binding. Posted main-looper
 * work is run with idle(), and loads that finish later are polled with waitFor. Some tests first
 * seed data through addBill or the ledger API, so the screen built afterwards can load it.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.jallenia.ad.findText
import com.jallenia.ad.waitFor
import com.jallenia.calendar.R
import com.jallenia.calendar.addBill
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.net.ledgerApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.addbill.activity.AddBillActivity
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity
import com.jallenia.calendar.ui.billdetail.activity.MyBIllActivity
import com.jallenia.calendar.ui.billdetail.activity.PayOrIncomeRankingActivity
import com.jallenia.calendar.ui.billdetail.fragment.PayTypeFragment
import com.jallenia.calendar.ui.chart.activity.ChartActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerMainActivity
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment
import com.jallenia.calendar.ui.login.activity.LoginActivity
import com.jallenia.calendar.ui.login.activity.RegisterActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.PayActivity
import com.jallenia.calendar.ui.my.fragment.PayAdFragment
import com.jallenia.calendar.ui.points.activity.PointsTreasureListActivity
import com.jallenia.calendar.ui.points.activity.PointsTreasureRulerActivity
import com.jallenia.smalltools.ui.CurrencyActivity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class P2HandlersTest {
    /**
     * Runs every task queued on the main looper, such as layout passes and fragment commits,
     * before the next step reads the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun backButtonsCloseTheirScreens() {
        // setup() runs the activity through create, start, resume and visible, so the binding and
        // its click listeners exist before the click.
        val chart = Robolectric.buildActivity(ChartActivity::class.java).setup().get()
        chart.mDataBinding.ivBack.performClick()
        val currency = Robolectric.buildActivity(CurrencyActivity::class.java).setup().get()
        currency.mDataBinding.ivBack.performClick()
        val ruler = Robolectric.buildActivity(PointsTreasureRulerActivity::class.java).setup().get()
        ruler.mDataBinding.ivBack.performClick()
        // isFinishing turns true as soon as finish() is called, so the three back clicks can be
        // checked without advancing the lifecycle.
        assertTrue(chart.isFinishing && currency.isFinishing && ruler.isFinishing)
    }

    @Test
    fun entriesOpenTheirScreens() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDataBinding.tvRegister.performClick()
        // nextStartedActivity removes and returns the oldest intent the shadow recorded; if the
        // click started nothing it is null and component!! fails the test.
        assertEquals(RegisterActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        // The books type is put in as a serializable extra, and the intent started from the add
        // button must carry the same FAMILY value.
        val calendarIntent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), CalendarActivity::class.java).putExtra("books_type", BooksType.FAMILY)
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, calendarIntent).setup().get()
        calendar.mDataBinding.ivAdd.performClick()
        val add = shadowOf(calendar).nextStartedActivity
        assertEquals(AddBillActivity::class.java.name, add.component!!.className)
        assertEquals(BooksType.FAMILY, add.getSerializableExtra("books_type"))

        val list = Robolectric.buildActivity(PointsTreasureListActivity::class.java).setup().get()
        list.mDataBinding.tvRule.performClick()
        assertEquals(PointsTreasureRulerActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)

        val host = Robolectric.buildActivity(ChartActivity::class.java).setup().get()
        // Built with year "2024", month "3" and FAMILY; the ranking intent is expected to keep
        // year and month and to add type "1".
        val payType = PayTypeFragment.newInstance("2024", "3", BooksType.FAMILY)
        // commitNow attaches the fragment synchronously, so requireView() works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, payType).commitNow()
        payType.requireView().findViewById<View>(R.id.tvRanking).performClick()
        val ranking = shadowOf(host).nextStartedActivity
        assertEquals(PayOrIncomeRankingActivity::class.java.name, ranking.component!!.className)
        // Maps each key to its string extra, so the expected list reads year 2024, month 3, type 1
        // in that order.
        assertEquals(listOf("2024", "3", "1"), listOf("year", "month", "type").map { ranking.getStringExtra(it) })
        assertEquals(BooksType.FAMILY, ranking.getSerializableExtra("books_type"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDataBinding.tvTabPoints.performClick()
        // The points tab is expected to move the pager to page index 2 and to mark that tab
        // selected.
        assertEquals(2, main.mDataBinding.vpMain.currentItem)
        assertTrue(main.mDataBinding.tvTabPoints.isSelected)
    }

    @Test
    fun aMonthTabOfTheChartShowsThatMonth() {
        val chart = Robolectric.buildActivity(ChartActivity::class.java).setup().get()
        val months = chart.mDataBinding.rvMonths
        // measure(0, 0) and a 2000-pixel-wide layout make the list bind its rows; before a layout
        // pass findViewHolderForAdapterPosition returns null.
        months.measure(0, 0); months.layout(0, 0, 2000, 100)
        idle()
        // Clicking the row at position 1 should store 1 both as the view model's selected month
        // and as the adapter's selected position.
        months.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, chart.mViewModel.selectedMonth.value)
        assertEquals(1, chart.monthAdapter.selectedPosition)
    }

    @Test
    fun theYearPickedInMyBillsIsShownAndLoaded() {
        // The bill is dated 1 June of the previous year; once that year is picked, the last wait
        // expects a month "6" row.
        val last = LocalDate.now().year - 1
        addBill(null, 1, "餐饮", "12", "$last-06-01")
        val bills = Robolectric.buildActivity(MyBIllActivity::class.java).setup().get()
        bills.mDataBinding.yearText.performClick()
        // The year picker is shown as a dialog, so its wheel is searched for under the dialog
        // window's decor view.
        val picker = ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup
        // Depth-first: returns the first NumberPicker child, otherwise searches nested groups, and
        // gives null when none exists.
        fun ViewGroup.wheel(): NumberPicker? = (0 until childCount).firstNotNullOfOrNull { i ->
            getChildAt(i).let { it as? NumberPicker ?: (it as? ViewGroup)?.wheel() }
        }
        // NumberPicker.setValue does not call the value-change listener, so the confirm handler
        // has to read the wheel's current value.
        picker.wheel()!!.value = last
        picker.findText("确定")!!.performClick()
        assertEquals("${last}年", bills.mDataBinding.yearText.text.toString())
        // The adapter's year must be the picked year as a string, not only the label text.
        assertEquals("$last", bills.billAdapter!!.year)
        waitFor { bills.billAdapter!!.data.any { it.month == "6" } }
    }

    @Test
    fun theLedgerAmountToggleHidesAndShowsTheMonthsTotals() {
        // Creates the ledger through the API before any screen exists; data!! fails the test if
        // the call returns no data.
        val ledger = runBlocking { ledgerApi().createLedger("旅行", 0) }.data!!
        // Makes the new ledger current before the activity starts, so the bill fragment loads this
        // ledger.
        LedgerTheme.setCurrentLedger(ledger.id, ledger.themeId, 1, ledger.name)
        addBill("${ledger.id}", 1, "餐饮", "25", LocalDate.now().toString())
        val activity = Robolectric.buildActivity(LedgerMainActivity::class.java).setup().get()
        val b = (activity.supportFragmentManager.findFragmentById(R.id.fl_bills) as LedgerBillFragment).mDataBinding
        // The fragment loads its totals after starting, so this waits until pay shows 25 with two
        // decimals and income shows 0.00.
        waitFor { b.tvPay.text.toString() == "支出 25.00" && b.tvIncome.text.toString() == "收入 0.00" }
        b.amountToggle.performClick()
        // One toggle click masks both totals; the second click below brings back the exact earlier
        // texts.
        assertEquals(listOf("****", "****"), listOf(b.tvPay.text.toString(), b.tvIncome.text.toString()))
        b.amountToggle.performClick()
        assertEquals(listOf("支出 25.00", "收入 0.00"), listOf(b.tvPay.text.toString(), b.tvIncome.text.toString()))
    }

    @Test
    fun theNoAdAgreementIsTickedAndUntickedByItsText() {
        val pay = Robolectric.buildActivity(PayActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        // Lets the pending fragment transaction run, so the fragment is in the container when it
        // is looked up.
        idle()
        val fragment = pay.supportFragmentManager.findFragmentById(R.id.fl_container) as PayAdFragment
        fragment.mDataBinding.tvAgreement.performClick()
        // Each click on the agreement text flips agreementChecked, so two clicks bring it back to
        // false.
        assertTrue(fragment.agreementChecked)
        fragment.mDataBinding.tvAgreement.performClick()
        assertTrue(!fragment.agreementChecked)
    }
}
