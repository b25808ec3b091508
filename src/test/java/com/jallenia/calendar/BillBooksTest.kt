/*
 * Checks that bills saved through the real bookkeeping UI reach the local server and show up on
 * the screens that read them. Helpers walk the app as a user would: the bill tab menu, the
 * calendar's "+", then AddBillActivity's tab, type grid and keypad, with waitFor polling because
 * loads and saves are asynchronous. Expected amounts are built with held() from the server's
 * records taken before a test adds its own, so records already on the server shift the expectation
 * rather than break it. Membership is switched on before each test and off after it through the
 * shared ProjectConfig.
 */
package com.jallenia.calendar

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.findText
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.waitFor
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.account.signUp
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.db.manager.DeletePayTypeRepository
import com.jallenia.calendar.data.net.billsApi
import com.jallenia.calendar.data.net.ledgerApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.addbill.activity.AddBillActivity
import com.jallenia.calendar.ui.addbill.activity.SetBillTypeActivity
import com.jallenia.calendar.ui.addbill.fragment.GridTypeFragment
import com.jallenia.calendar.ui.billdetail.activity.CustomTypeActivity
import com.jallenia.calendar.ui.billdetail.activity.MonthPayOrIncomeDetailActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerMainActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerSettingActivity
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity
import com.jallenia.calendar.ui.billdetail.activity.FamilyMemberActivity
import com.jallenia.calendar.ui.billdetail.activity.FamilyShareTimeActivity
import com.jallenia.calendar.ui.billdetail.activity.MyBIllActivity
import com.jallenia.calendar.ui.billdetail.activity.MyBudgetActivity
import com.jallenia.calendar.ui.billdetail.activity.SearchActivity
import com.jallenia.calendar.ui.billdetail.activity.SingleBillDetailActivity
import com.jallenia.calendar.ui.billdetail.adapter.IncomeAndPayDetailsAdapter
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment
import com.jallenia.calendar.ui.chart.activity.ChartActivity
import com.jallenia.calendar.ui.chart.activity.LeaderboardActivity
import com.jallenia.calendar.ui.chart.fragment.ChartFragment
import com.jallenia.calendar.ui.common.adapter.provider.ProgressModel
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity
import com.jallenia.calendar.ui.family.activity.LinePieChartActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.fragment.MyFragment
import kotlinx.coroutines.runBlocking
import local.server.BillsApiHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.math.BigDecimal
import java.time.LocalDate

/** Bills added on AddBillActivity reach the book they are added to, and the screens of that book show them. */
@RunWith(RobolectricTestRunner::class)
class BillBooksTest {
    /**
     * LocalDate.toString gives the ISO yyyy-MM-dd form, so take(7) is the year-month prefix,
     * substring(5, 7) the two-digit month and substring(8) the two-digit day.
     */
    private val today = LocalDate.now().toString()

    /**
     * Runs before every test, so the screens under test are opened as a member.
     */
    @Before
    fun member() = ProjectConfig.config.setMember(true, false)

    @After
    fun notMember() = ProjectConfig.config.setMember(false, false)

    /**
     * Under Robolectric a RecyclerView binds no rows until it is measured and laid out, so it is
     * given a 1000x1280 box and the looper is idled first; the position must fall inside that box,
     * or findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun RecyclerView.click(position: Int) {
        measure(0, 0); layout(0, 0, 1000, 1280)
        shadowOf(Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Stripping trailing zeros lets "30.00" equal a BigDecimal of 30 under ==; text that is not a
     * number gives null, which never matches.
     */
    private fun TextView.amount() = text.toString().toBigDecimalOrNull()?.stripTrailingZeros()

    /**
     * Rows are reduced to their toString, so tests match on a substring of the row's data.
     */
    private fun rows(list: RecyclerView) = (list.adapter as IncomeAndPayDetailsAdapter).data.map { it.data.toString() }

    /** What the server holds of the month's bills of a book and type ("1" expense, "2" income), of a category or all, before a test adds its own. */
    private fun held(booksType: String, type: String, category: String? = null) = BillsApiHandler.get().records()
        .filter { it["booksType"] == booksType && it["type"] == type && (it["date"] as String).startsWith(today.take(7)) && category in listOf(null, it["categoryName"]) }
        .sumOf { it["amount"] as BigDecimal }

    /**
     * setup takes the activity through create, start, resume and visible before it is returned.
     */
    private fun main(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Idling after selectTab lets the fragment transaction commit; single() throws if zero or
     * several fragments of type T are attached.
     */
    private inline fun <reified T> MainActivity.page(tab: Int): T {
        selectTab(tab, false)
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** 账单 → 菜单 → [entry] (tvCalendar, tvSearch): the intent it starts. */
    private fun MainActivity.menu(entry: Int): Intent {
        // menuPopup must already exist on the bill tab, or the !! throws.
        page<BillDetailFragment>(0).menuPopup!!.contentView.findViewById<View>(entry).performClick()
        // nextStartedActivity removes the intent it returns, so each call to menu yields the
        // intent of its own click.
        return shadowOf(this).nextStartedActivity
    }

    /** The "+" of the calendar of [intent]: the AddBillActivity intent. */
    private fun calendarPlus(intent: Intent): Intent {
        // A fresh CalendarActivity is built from the menu's intent; its "+" click starts
        // AddBillActivity.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, intent).setup().get()
        calendar.mDataBinding.ivAdd.performClick()
        return shadowOf(calendar).nextStartedActivity
    }

    /** The type grid that AddBillActivity [add] shows. */
    private fun grid(add: AddBillActivity) = add.supportFragmentManager.findFragmentById(R.id.fl_type) as GridTypeFragment

    /**
     * A null adapter gives an empty list, so a waitFor on the names keeps polling instead of
     * failing.
     */
    private fun GridTypeFragment.names() = mAdapter?.data.orEmpty().map { it.data.name }

    /** A type of the book of [intent] and the kind of tab [tab] that only the calling test uses. */
    private fun newType(intent: Intent, tab: Int, name: String) =
        runBlocking { ledgerApi().addBillType((intent.getSerializableExtra("books_type") as BooksType).name, tab + 1, name) }

    /** On AddBillActivity of [intent]: the 支出 (tab 0) or 收入 (1) tab, the type [category] of its grid, the amount and a remark, saved. */
    private fun save(intent: Intent, tab: Int, category: String, amount: String, remark: String = "") {
        // A new AddBillActivity is built for each save, so one intent can be reused for several
        // bills.
        val add = Robolectric.buildActivity(AddBillActivity::class.java, intent).setup().get()
        val b = add.mDataBinding
        // Position 0 or 1 of rvType picks the tab, which reloads the grid with that tab's types.
        b.rvType.click(tab)
        shadowOf(Looper.getMainLooper()).idle()
        // The grid loads asynchronously, so the category's index is looked up only after its name
        // shows.
        waitFor { category in grid(add).names() }
        (grid(add).view as RecyclerView).click(grid(add).names().indexOf(category))
        // Each character is typed by clicking the keypad key with that exact text, e.g. "35"
        // clicks 3 then 5; first throws if no key matches a character.
        amount.forEach { key -> b.keyboard.binding.glDigits.children.first { (it as TextView).text == key.toString() }.performClick() }
        // The remark editor opens on tvRemark, needs an idle looper before its field is filled,
        // and is confirmed with tvSure.
        if (remark.isNotEmpty()) {
            b.tvRemark.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            b.editor.binding.etRemark.setText(remark)
            b.editor.binding.tvSure.performClick()
        }
        b.keyboard.binding.tvDone.performClick()
        // Done saves the bill; the page finishing marks the end of the save.
        waitFor { add.isFinishing }
    }

    @Test
    fun anExpenseAndAnIncomeAddedFromTheCalendarShowOnTheBillTabInTheirDayRow() {
        // The expected label is the month's expense already on the server plus 30, stripped like
        // amount(), e.g. 12.50 plus 30 gives 42.5.
        val pay = (held("PERSONAL", "1") + BigDecimal(30)).stripTrailingZeros()
        val income = (held("PERSONAL", "2") + BigDecimal(500)).stripTrailingZeros()
        // The flag is written before MainActivity is built, so it is already there when the
        // activity sets up.
        MMKVUtil.save(BooksType.PERSONAL.toString(), false)
        val main = main()
        val plus = calendarPlus(main.get().menu(R.id.tvCalendar))
        assertEquals(BooksType.PERSONAL, plus.getSerializableExtra("books_type"))
        save(plus, 0, "餐饮", "30")
        save(plus, 1, "工资", "500")
        // Pausing and resuming makes the bill tab load its totals again after the two saves.
        main.pause().resume()
        val tab = main.get().page<BillDetailFragment>(0)
        waitFor { tab.mDataBinding.tvPay.amount() == pay && tab.mDataBinding.tvIncome.amount() == income }
        // The day row's date is built from the ISO string with both leading zeros kept, e.g. month
        // "05" and day "09" give "05月09日".
        val day = tab.mViewModel.pages.value!![0].first { it.date == "${today.substring(5, 7)}月${today.substring(8)}日" }
        // At least, not equal, because earlier bills of today may already sit in the same row.
        assertTrue(BigDecimal(day.payMoney) >= BigDecimal(30) && BigDecimal(day.incomeMoney) >= BigDecimal(500))
    }

    @Test
    fun theAddBillGridsOfferTheBooksTypesAndTheChartTabRanksByThePickedOne() {
        val main = main()
        val plus = calendarPlus(main.get().menu(R.id.tvCalendar))
        val add = Robolectric.buildActivity(AddBillActivity::class.java, plus).setup().get()
        // For each tab the grid must match the server's types for that tab, minus ids stored as
        // deleted, in the same order.
        for (tab in 0..1) {
            add.mDataBinding.rvType.click(tab)
            val deleted = runBlocking { DeletePayTypeRepository.queryAll() }.map { it.id }
            val types = runBlocking { ledgerApi().getBillTypes("PERSONAL", tab + 1) }.data!!.filter { it.id !in deleted }.map { it.name }
            waitFor { grid(add).names() == types }
        }
        val food = held("PERSONAL", "1", "餐饮") + BigDecimal(40)
        val salary = held("PERSONAL", "2", "工资") + BigDecimal(60)
        save(plus, 0, "餐饮", "40")
        save(plus, 1, "工资", "60")
        // Tab 1 is the chart page; requireView throws if its view is not created.
        val chart = main.get().page<ChartFragment>(1).requireView()
        // The category name is the title before its two-space separator; amounts are parsed to
        // BigDecimal.
        val ranking = { (chart.findViewById<RecyclerView>(R.id.rv_records).adapter as LeaderboardActivity.RecordAdapter).data.map { it.title.substringBefore("  ") to BigDecimal(it.amount) } }
        // compareTo is used because BigDecimal equals also compares scale, so 40 and 40.00 would
        // differ.
        waitFor { ranking().any { it.first == "餐饮" && it.second.compareTo(food) == 0 } }
        // Position 1 of rv_type switches the ranking to income, after which no expense category
        // may remain.
        chart.findViewById<RecyclerView>(R.id.rv_type).click(1)
        waitFor { ranking().any { it.first == "工资" && it.second.compareTo(salary) == 0 } && ranking().none { it.first == "餐饮" } }
    }

    @Test
    fun aTypeAddedInALedgersSettingsIsOfferedOnItsAddBillAndNamesItsBillsByCategory() {
        val ledger = runBlocking { ledgerApi().createLedger("猫咪", 0) }.data!!
        // Makes the new ledger current, which the settings, ledger main and ledger detail screens
        // built without intent extras then act on.
        LedgerTheme.setCurrentLedger(ledger.id, ledger.themeId, 1, ledger.name)
        val settings = Robolectric.buildActivity(LedgerSettingActivity::class.java).setup().get()
        settings.mDataBinding.tvBillType.performClick()
        // Each screen of the settings chain is built from the intent the previous one started.
        val types = Robolectric.buildActivity(SetBillTypeActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        types.mDataBinding.tvCustom.performClick()
        val custom = Robolectric.buildActivity(CustomTypeActivity::class.java, shadowOf(types).nextStartedActivity).setup().get()
        custom.mDataBinding.etName.setText("猫砂")
        custom.mDataBinding.tvSave.performClick()
        waitFor { custom.isFinishing }
        // LedgerMainActivity is built without an intent, so its tvAddBill intent carries the
        // ledger set current above.
        val ledgerMain = Robolectric.buildActivity(LedgerMainActivity::class.java).setup().get()
        ledgerMain.mDataBinding.tvAddBill.performClick()
        save(shadowOf(ledgerMain).nextStartedActivity, 0, "猫砂", "35")
        val detail = Robolectric.buildActivity(MonthPayOrIncomeDetailActivity::class.java, Intent().putExtra("books_type", BooksType.LEDGER)).setup().get()
        // Exactly one record is expected, with the amount shown to two decimals.
        waitFor { detail.mViewModel.records.value == listOf("猫砂" to "35.00") }
    }

    @Test
    fun myBillShowsTheMonthWithTheAddedExpense() {
        val pay = held("PERSONAL", "1") + BigDecimal(25)
        val main = main()
        save(calendarPlus(main.get().menu(R.id.tvCalendar)), 0, "交通", "25")
        // Tab 3 is MyFragment; tvMyBill starts MyBIllActivity.
        main.get().page<MyFragment>(3).requireView().findViewById<View>(R.id.tvMyBill).performClick()
        val bills = Robolectric.buildActivity(MyBIllActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // monthValue gives the month with no leading zero, the form compared with each item's
        // month.
        val month = "${LocalDate.now().monthValue}"
        waitFor { bills.billAdapter!!.data.any { it.month == month && BigDecimal(it.pay).compareTo(pay) == 0 } }
    }

    @Test
    fun myBudgetCountsTheAddedExpenseAsSpent() {
        // The budget is the month's expense plus 100, so after a 20 expense the remainder is 80
        // whatever was already spent: (held + 100) − (held + 20) = 80.
        val budget = held("PERSONAL", "1") + BigDecimal(100)
        runBlocking { billsApi.setBudget(today.take(7), "PERSONAL", "", budget.toPlainString()) }
        val main = main()
        save(calendarPlus(main.get().menu(R.id.tvCalendar)), 0, "购物", "20")
        main.get().page<MyFragment>(3).requireView().findViewById<View>(R.id.tvBudget).performClick()
        val b = Robolectric.buildActivity(MyBudgetActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get().mDataBinding
        // Only the number after the "剩余 " prefix is compared, by compareTo so that scale does not
        // matter.
        waitFor { b.totalBudget.tvSurplus.text.toString().removePrefix("剩余 ").toBigDecimalOrNull()?.compareTo(BigDecimal(80)) == 0 }
    }

    @Test
    fun searchAndTheCalendarFindTheAddedBill() {
        val main = main()
        val plus = calendarPlus(main.get().menu(R.id.tvCalendar))
        // The type is made through the API before the save, so the grid offers it when
        // AddBillActivity loads.
        newType(plus, 0, "猫粮")
        save(plus, 0, "猫粮", "66")
        val search = Robolectric.buildActivity(SearchActivity::class.java, main.get().menu(R.id.tvSearch)).setup().get().mDataBinding
        search.etKeyword.setText("猫粮")
        search.tvSearch.performClick()
        // singleOrNull requires the search to return exactly one row, which must contain the new
        // type's name.
        waitFor { rows(search.rvResult).singleOrNull()?.contains("猫粮") == true }
        // A second menu click yields a fresh calendar intent, since the first one was consumed.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, main.get().menu(R.id.tvCalendar)).setup().get()
        waitFor { rows(calendar.mDataBinding.rvDayBills).any { it.contains("猫粮") } }
    }

    @Test
    fun aFamilyBillShowsOnTheFamilyBillPageAndItsChartWithWhoAddedIt() {
        signUp("13900000077")
        val family = Robolectric.buildActivity(FamilyBillActivity::class.java).setup().get()
        family.mDataBinding.tvCalendar.performClick()
        // The family page's calendar leads to an AddBillActivity intent for the FAMILY book.
        val plus = calendarPlus(shadowOf(family).nextStartedActivity)
        assertEquals(BooksType.FAMILY, plus.getSerializableExtra("books_type"))
        newType(plus, 0, "家电")
        save(plus, 0, "家电", "77")
        // The bill stored last must carry the signed-up account's id as customerId.
        assertEquals("13900000077", BillsApiHandler.get().records().last()["customerId"])

        // A new FamilyBillActivity is built so the page loads again with the new bill.
        val again = Robolectric.buildActivity(FamilyBillActivity::class.java).setup().get()
        waitFor { (again.adapter.data.getOrNull(0)?.data as? ProgressModel)?.data?.any { it.title == "家电" } == true }
        again.mDataBinding.tvChart.performClick()
        val chart = Robolectric.buildActivity(LinePieChartActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        val list = chart.findViewById<RecyclerView>(R.id.rv_chart)
        // Layout is redone on every poll because the list fills asynchronously; the tall box lets
        // its first child be bound.
        waitFor {
            list.measure(0, 0); list.layout(0, 0, 720, 4000)
            (list.getChildAt(0)?.findViewById<ViewGroup>(R.id.ll_pie_records)?.children?.any { (it as? TextView)?.text?.contains("家电") == true }) == true
        }
    }

    @Test
    fun openingTheFamilyBookMakesTheUserAMember() {
        // A different id from the family bill test is signed up.
        signUp("13900000078")
        val share = Robolectric.buildActivity(FamilyShareTimeActivity::class.java).setup().get()
        // The agreement box is ticked before tvOpen is clicked.
        share.mDataBinding.cbAgree.performClick()
        share.mDataBinding.tvOpen.performClick()
        waitFor { share.isFinishing }
        val members = Robolectric.buildActivity(FamilyMemberActivity::class.java).setup().get()
        waitFor { members.mViewModel.members.value?.any { it.customerId == "13900000078" } == true }
    }

    @Test
    fun aLeaderboardRowOpensItsBillWithItsFields() {
        val plus = calendarPlus(main().get().menu(R.id.tvCalendar))
        newType(plus, 0, "花卉")
        save(plus, 0, "花卉", "18", "母亲节")
        val chart = Robolectric.buildActivity(ChartActivity::class.java).setup().get()
        // onItemSelected is given monthValue − 1, a zero-based index for the current month.
        chart.mViewModel.onItemSelected(LocalDate.now().monthValue - 1)
        chart.mDataBinding.tvLeaderboard.performClick()
        val board = Robolectric.buildActivity(LeaderboardActivity::class.java, shadowOf(chart).nextStartedActivity).setup().get()
        waitFor { board.recordAdapter.data.any { it.title.startsWith("花卉") } }
        // The row is clicked by its own index, since other bills may rank above it.
        board.mDataBinding.rvRecords.click(board.recordAdapter.data.indexOfFirst { it.title.startsWith("花卉") })
        val detail = Robolectric.buildActivity(SingleBillDetailActivity::class.java, shadowOf(board).nextStartedActivity).setup().get()
        val root = detail.findViewById<ViewGroup>(android.R.id.content)
        waitFor { root.findText("母亲节") != null }
        // The category, the amount and today's ISO date must each show as the full text of some
        // view.
        assertTrue(listOf("花卉", "18", today).all { root.findText(it) != null })
    }
}
