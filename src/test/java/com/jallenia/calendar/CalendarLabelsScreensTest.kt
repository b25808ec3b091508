/*
 * Exercises the calendar, label, search, export and ranking screens in Robolectric, seeding bills
 * into the shared BillsApiHandler store and polling with waitFor until each screen's asynchronous
 * load shows. Two helpers serve the checks. One flattens a view tree to find the date picker's
 * wheels. The other turns a detail list's items into strings so a category or amount can be
 * matched by substring.
 */
package com.jallenia.calendar

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.jallenia.ad.findText
import com.jallenia.ad.waitFor
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.LabelBean
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.billdetail.activity.AddBudgetTypeActivity
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity
import com.jallenia.calendar.ui.billdetail.activity.ExportDataActivity
import com.jallenia.calendar.ui.billdetail.activity.LabelManageActivity
import com.jallenia.calendar.ui.billdetail.activity.PayOrIncomeRankingActivity
import com.jallenia.calendar.ui.billdetail.activity.SearchActivity
import com.jallenia.calendar.ui.billdetail.activity.SetLabelActivity
import com.necer.enumeration.CalendarState
import java.net.URL
import local.server.BillsApiHandler
import local.server.RecordApiHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalendarLabelsScreensTest {
    private val server = BillsApiHandler.get()

    /**
     * Lists every descendant depth first, each child directly followed by its own subtree, so the
     * wheels come out in layout order: year, month, day.
     */
    private fun ViewGroup.all(): List<View> = (0 until childCount).flatMap { i ->
        getChildAt(i).let { listOf(it) + ((it as? ViewGroup)?.all() ?: emptyList()) }
    }

    /**
     * Each item's toString is matched by substring, so the checks depend on the item data printing
     * its category and amount.
     */
    private fun rows(list: androidx.recyclerview.widget.RecyclerView) =
        (list.adapter as com.jallenia.calendar.ui.billdetail.adapter.IncomeAndPayDetailsAdapter).data.map { it.data.toString() }

    @Test
    fun calendarJumpsToThePickedDateMarksDaysWithBillsAndListsThePickedDay() {
        server.addRecord("FAMILY", null, "1", 1, "餐饮", "30", "2023-05-03", "", "")
        server.addRecord("FAMILY", null, "1", 2, "工资", "900", "2023-05-20", "", "")
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), CalendarActivity::class.java).putExtra("books_type", BooksType.FAMILY)
        val activity = Robolectric.buildActivity(CalendarActivity::class.java, intent).setup().get()
        val b = activity.mDataBinding

        b.tvDate.performClick()
        val wheels = (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).all().filterIsInstance<NumberPicker>()
        // Setting value on a NumberPicker fires no change listener; the dialog picks the values up
        // when its confirm button is clicked.
        wheels[0].value = 2023
        wheels[1].value = 5
        wheels[2].value = 3
        (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).findText("确定")!!.performClick()
        // The title shows only year and month, with the month padded to two digits.
        assertEquals("2023年05月", b.tvDate.text)
        // Only the bill of the picked day is listed; the income later in the month is not.
        waitFor { rows(b.rvDayBills).singleOrNull()?.contains("餐饮") == true }

        // May 2023 starts on a Monday: the first row is Apr 30, May 1..6; May 20 ends the third row
        fun cell(row: Int, day: Int) = ((b.nCalendar.monthCalendar.getChildAt(row) as ViewGroup).getChildAt(day))
        fun marked(row: Int, day: Int) = cell(row, day).findViewById<View>(com.jallenia.account.R.id.fl_record).visibility == View.VISIBLE
        assertEquals("30", cell(0, 0).findViewById<TextView>(com.jallenia.account.R.id.tv_day).text)
        // Row 2, column 6 is the 20th, which holds the income bill.
        assertTrue(marked(2, 6))
        assertTrue(!marked(0, 4) && !marked(0, 3)) // no bills; picked days show no mark
        cell(2, 6).performClick()
        waitFor { rows(b.rvDayBills).singleOrNull()?.contains("工资") == true }
        // Once the 20th is picked, the 3rd (row 0, column 3) is no longer picked and shows its
        // mark.
        assertTrue(marked(0, 3))

        b.tvFold.performClick()
        assertEquals(CalendarState.WEEK, b.nCalendar.calendarState)
        // Folded into week mode, the week calendar holds a single page.
        assertEquals(1, b.nCalendar.weekCalendar.childCount)
    }

    @Test
    fun labelsAreListedPerTypeAndAddedOnce() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), LabelManageActivity::class.java).putExtra("books_type", BooksType.LEDGER)
        val controller = Robolectric.buildActivity(LabelManageActivity::class.java, intent).setup()
        val activity = controller.get()
        // Each LEDGER tab starts with one label; the pay tab is index 0.
        waitFor { activity.labelAdapters[0].data.size == 1 }
        assertEquals("支出", activity.mDataBinding.tabLayout.getTabAt(0)!!.text)
        assertEquals("收入", activity.mDataBinding.tabLayout.getTabAt(1)!!.text)

        activity.onTitleClick()
        // The started intent is replayed into a real SetLabelActivity so its save button can be
        // driven.
        val setLabel = Robolectric.buildActivity(SetLabelActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        setLabel.mDataBinding.tvSave.performClick()
        assertEquals("请输入标签名称", ShadowToast.getTextOfLatestToast())
        setLabel.mDataBinding.etName.setText("交通")
        setLabel.mDataBinding.tvSave.performClick()
        waitFor { setLabel.isFinishing }

        // Pausing and resuming makes the screen load its labels again, adding the new one at the
        // end of the pay tab while the income tab keeps its single label.
        controller.pause().resume()
        waitFor { activity.labelAdapters[0].data.size == 2 }
        assertEquals(LabelBean("交通"), activity.labelAdapters[0].data[1])
        assertEquals(1, activity.labelAdapters[1].data.size)

        // A second form for the same pay type is refused because the name already exists; the
        // toast comes after the server answers, hence waitFor.
        val again = Robolectric.buildActivity(SetLabelActivity::class.java, Intent(activity, SetLabelActivity::class.java)
            .putExtra("books_type", BooksType.LEDGER).putExtra("type", "1")).setup().get()
        again.mDataBinding.etName.setText("交通")
        again.mDataBinding.tvSave.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "标签已存在" }
    }

    @Test
    fun searchFindsBillsByCategoryOrAmount() {
        server.addRecord("PERSONAL", null, "1", 1, "宠物用品", "88.5", "2023-06-09", "", "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val b = activity.mDataBinding
        b.etKeyword.setText("宠物")
        b.tvSearch.performClick()
        // A partial category matches, and so does the amount typed as text.
        waitFor { rows(b.rvResult).size == 1 }
        b.etKeyword.setText("88.5")
        b.tvSearch.performClick()
        waitFor { rows(b.rvResult).singleOrNull()?.contains("宠物用品") == true }
        b.etKeyword.setText("不存在的账单")
        b.tvSearch.performClick()
        waitFor { b.tvEmpty.visibility == View.VISIBLE }
    }

    @Test
    fun exportSendsTheBillsOfTheMonthsToTheEmail() {
        // Three rent bills go to ledger "3" and one to ledger "4"; only ledger 3 is exported.
        listOf("2022-01-05", "2022-03-01", "2022-04-01").forEach { server.addRecord("LEDGER", "3", "1", 1, "房租", "1000", it, "", "") }
        server.addRecord("LEDGER", "4", "1", 1, "房租", "500", "2022-02-01", "", "")
        // The first argument, 3, matches the bookId of the three bills.
        LedgerTheme.setCurrentLedger(3, 0, 1, "家")
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ExportDataActivity::class.java).putExtra("books_type", BooksType.LEDGER)
        val b = Robolectric.buildActivity(ExportDataActivity::class.java, intent).setup().get().mDataBinding
        b.etStart.setText("2022-01")
        b.etEnd.setText("2022-03")
        b.etEmail.setText("me")
        b.tvExport.performClick()
        // Input that is not a valid address is refused with a toast before any export.
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast())
        b.etEmail.setText("me@example.com")
        b.tvExport.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Two bills fall in the range: the first and third months of ledger 3. The fourth month is
        // past the end, and the second-month bill belongs to ledger 4.
        assertEquals("已导出2条账单，已发送至me@example.com", dialog.findViewById<TextView>(R.id.tvContent).text)
        // Element 1 of the last export holds the rows as comma-separated text of date, type,
        // category and amount.
        assertTrue(RecordApiHandler.get().exports.last()[1].contains("2022-03-01,1,房租,1000"))
        dialog.findViewById<View>(R.id.tvSure).performClick()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun rankingListsTheMonthsCategoriesLargestFirstAndABudgetTypeIsAdded() {
        // The two 书籍 bills add up to 20 + 40 = 60, above 医疗's 45, so two rows result with 书籍
        // first.
        listOf("书籍" to "20", "医疗" to "45", "书籍" to "40").forEach { (c, a) -> server.addRecord("PERSONAL", null, "1", 1, c, a, "2021-07-02", "", "") }
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), PayOrIncomeRankingActivity::class.java)
            .putExtra("year", "2021").putExtra("month", "07").putExtra("type", "1").putExtra("books_type", BooksType.PERSONAL)
        val b = Robolectric.buildActivity(PayOrIncomeRankingActivity::class.java, intent).setup().get().mDataBinding
        waitFor { rows(b.rvRanking).size == 2 }
        assertTrue(rows(b.rvRanking)[0].contains("书籍") && rows(b.rvRanking)[0].contains("60"))

        val budget = Robolectric.buildActivity(AddBudgetTypeActivity::class.java).setup().get()
        budget.mDataBinding.etCategory.setText("旅行")
        // A non-numeric amount is refused and the activity stays open.
        budget.mDataBinding.etAmount.setText("x")
        budget.mDataBinding.tvSave.performClick()
        assertEquals("请输入预算金额", ShadowToast.getTextOfLatestToast())
        budget.mDataBinding.etAmount.setText("500")
        budget.mDataBinding.tvSave.performClick()
        waitFor { budget.isFinishing }
        // Reads the saved budget back over HTTP from the local server for the view model's month.
        assertTrue(URL("http://127.0.0.1:18080/bills/budget?month=${budget.mViewModel.month}&booksType=PERSONAL").readText().contains("旅行"))
    }
}
