/*
 * Drives the bill screens in Robolectric against the shared in-process BillsApiHandler. Each test
 * seeds records or assets into that one store, starts an activity, clicks its views and dialogs,
 * and checks both the views and the store. Because the store outlives each test, assertions are
 * written relative to what is already there, such as summing the month's spending or reading the
 * asset count from the server. Screens load asynchronously, so results are polled with waitFor
 * rather than read right after a click.
 */
package com.jallenia.calendar

import android.app.Activity
import android.os.Looper
import com.jallenia.calendar.databinding.ActivityAssetManagementBinding
import com.jallenia.calendar.databinding.ActivityAssetManagementChartBinding
import com.jallenia.calendar.databinding.ActivityChartPieBinding
import com.jallenia.calendar.databinding.ActivityFamilySettingBinding
import com.jallenia.calendar.databinding.ActivityIncomeAndPayDetailsBinding
import com.jallenia.calendar.databinding.ActivityFamilyShareTimeBinding
import com.jallenia.calendar.databinding.ActivityMyBudgetBinding
import com.jallenia.calendar.databinding.DialogModifyFamilyNicknameBinding
import com.jallenia.calendar.databinding.DialogMyBudgetByMonthBinding
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementActivity
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementChartActivity
import com.jallenia.calendar.ui.billdetail.activity.FamilySettingActivity
import com.jallenia.calendar.ui.billdetail.activity.IncomeAndPayDetailsActivity
import com.jallenia.calendar.ui.billdetail.activity.SingleBillDetailActivity
import com.jallenia.calendar.ui.billdetail.activity.FamilyShareTimeActivity
import com.jallenia.calendar.ui.billdetail.activity.MyBudgetActivity
import com.jallenia.calendar.ui.billdetail.viewmodel.MyBudgetBean
import com.jallenia.calendar.ui.chart.activity.ChartPieActivity
import java.math.BigDecimal
import java.math.RoundingMode
import org.robolectric.RuntimeEnvironment
import com.jallenia.ad.advance
import com.jallenia.ad.findText
import com.jallenia.ad.waitFor
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.FamilyCustomerRecordBean
import local.server.BillsApiHandler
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
class BillsScreensTest {
    /**
     * One store serves the whole run, so records and assets added here stay visible to later
     * tests.
     */
    private val server = BillsApiHandler.get()

    /**
     * Calls each activity's mDataBinding getter by reflection so one helper serves every activity;
     * the unchecked cast only fails when the result is used as the wrong binding type.
     */
    private fun <T> Activity.binding(): T {
        @Suppress("UNCHECKED_CAST")
        return javaClass.getMethod("getMDataBinding").invoke(this) as T
    }

    @Test
    fun monthBudgetIsSetInItsDialogAndShowsWhatIsLeft() {
        val activity = Robolectric.buildActivity(MyBudgetActivity::class.java).setup().get()
        val b = activity.binding<ActivityMyBudgetBinding>()
        // the shared server keeps what earlier tests spent this month: the budget is set 100 above it
        val month = activity.mViewModel.month
        // Records keep type as a string and amount as BigDecimal; only PERSONAL pay records dated
        // within the month go into the sum.
        val budget = server.records().filter { it["booksType"] == "PERSONAL" && it["type"] == "1" && (it["date"] as String).startsWith(month) }
            .sumOf { it["amount"] as BigDecimal } + BigDecimal(100)
        // Spending 30 more leaves the budget minus everything spent, 100 - 30 = 70, which the
        // surplus check below waits for.
        server.addRecord("PERSONAL", null, "1", 1, "餐饮", "30", "$month-02", "", "")

        b.tvSetBudget.performClick()
        // The binding is built from the input's parent, so budgetInput must sit directly in the
        // dialog layout's root view.
        val dialog = DialogMyBudgetByMonthBinding.bind(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.budgetInput).parent as android.view.View)
        dialog.budgetInput.setText("abc")
        dialog.btnSure.performClick()
        // Non-numeric input is refused with a toast instead of being saved.
        assertEquals("请输入预算金额", ShadowToast.getTextOfLatestToast())

        // A second click opens a fresh dialog, which is the one getLatestDialog now returns.
        b.tvSetBudget.performClick()
        val dialog2 = ShadowDialog.getLatestDialog()
        DialogMyBudgetByMonthBinding.bind(dialog2.findViewById<android.view.View>(R.id.budgetInput).parent as android.view.View).apply {
            budgetInput.setText(budget.toPlainString())
            btnSure.performClick()
        }
        assertFalse(dialog2.isShowing)
        // The prefix is three characters, so substring(3) leaves the number; compareTo ignores
        // scale, so 70 and 70.00 both pass.
        waitFor { b.totalBudget.tvSurplus.text.startsWith("剩余 ") && BigDecimal(b.totalBudget.tvSurplus.text.substring(3)).compareTo(BigDecimal(70)) == 0 }
        assertEquals("预算 ${budget.toPlainString()}", b.totalBudget.tvBudget.text)
        // Progress is the share left in whole percent, 70 × 100 / budget rounded half up: a budget
        // of 130 gives 53.85, shown as 54.
        assertEquals(BigDecimal(7000).divide(budget, 0, RoundingMode.HALF_UP).toInt(), b.totalBudget.progressBar.progress)
        // overspent or without a budget, nothing is left
        assertEquals(0, MyBudgetBean(budget = "50", pay = "80").monthOfSurplusP)
        assertEquals(0, MyBudgetBean(budget = "0", pay = "0").monthOfSurplusP)
    }

    @Test
    fun familyShareOpensAtThePickedTimeOnlyOnceAgreed() {
        val activity = Robolectric.buildActivity(FamilyShareTimeActivity::class.java).setup().get()
        val b = activity.binding<ActivityFamilyShareTimeBinding>()
        // Without the agreement box ticked, opening is refused and no share time reaches the
        // server.
        b.tvOpen.performClick()
        assertEquals("请先勾选同意后再开启家庭账单", ShadowToast.getTextOfLatestToast())
        assertNull(server.shareTime)

        // Selection indices are taken as the hour and minute themselves, so 21 and 30 become
        // 21:30.
        b.wvHour.setSelection(21)
        b.wvMinute.setSelection(30)
        b.cbAgree.performClick()
        b.tvOpen.performClick()
        waitFor { activity.isFinishing }
        assertEquals("21:30", server.shareTime)
        assertEquals("家庭账单已开启 21:30", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun assetIsDeletedFromItsCardsDialog() {
        server.addAsset("1", "招商银行", "500")
        server.addAsset("1", "现金", "80")
        val activity = Robolectric.buildActivity(AssetManagementActivity::class.java).setup().get()
        val rv = activity.binding<ActivityAssetManagementBinding>().rvAssets
        // Other tests add assets too, so the list is awaited against the server's count rather
        // than a fixed two.
        waitFor { rv.adapter!!.itemCount == server.assets.size }
        rv.measure(0, 0)
        rv.layout(0, 0, 720, 1280)
        val count = server.assets.size
        // A long press on the first card opens its dialog; whichever asset sits first is the one
        // removed.
        rv.getChildAt(0).performLongClick()
        val dialog = ShadowDialog.getLatestDialog()
        (dialog.window!!.decorView as android.view.ViewGroup).findText("删除")!!.performClick()
        assertFalse(dialog.isShowing)
        waitFor { rv.adapter!!.itemCount == count - 1 }
        assertEquals(count - 1, server.assets.size)
    }

    @Test
    fun assetChartTabsShowTheAssetsOrTheDebts() {
        // The tab checks below expect kind "1" on the asset tab and kind "2" on the debt tab.
        server.addAsset("1", "股票", "700")
        server.addAsset("2", "房贷", "3000")
        val activity = Robolectric.buildActivity(AssetManagementChartActivity::class.java).setup().get()
        val b = activity.binding<ActivityAssetManagementChartBinding>()
        // Reads the pie's entry values, or an empty list while the chart has no data yet.
        val values = { b.pieChart.data?.dataSet?.entries.orEmpty().map { it.value } }
        waitFor { 700f in values() }
        assertFalse(3000f in values())
        assertTrue(b.tvAssetLeaderboard.text.contains("股票  700"))
        assertEquals("资产走势图", b.tvChartTitle.text)
        assertTrue(b.tvTab1.isSelected)

        b.tvTab2.performClick()
        waitFor { values() == listOf(3000f) }
        assertEquals("负债走势图", b.tvChartTitle.text)
        assertEquals("房贷  3000", b.tvAssetLeaderboard.text.toString())
        assertTrue(b.tvTab2.isSelected && !b.tvTab1.isSelected)
    }

    @Test
    fun familyDetailsSortByAmountAndOpenABill() {
        // Customer ids 7 and 8 come back as the CustomerId extra; the income record is left out
        // because the screen is opened for type "1".
        server.addRecord("FAMILY", null, "7", 1, "餐饮", "30", "2025-03-05", "", "")
        server.addRecord("FAMILY", null, "8", 1, "购物", "50", "2025-03-02", "", "")
        server.addRecord("FAMILY", null, "7", 2, "工资", "900", "2025-03-03", "", "")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), IncomeAndPayDetailsActivity::class.java)
            .putExtra("year", 2025).putExtra("month", 3).putExtra("type", "1").putExtra("books_type", BooksType.FAMILY)
        val activity = Robolectric.buildActivity(IncomeAndPayDetailsActivity::class.java, intent).setup().get()
        val b = activity.binding<ActivityIncomeAndPayDetailsBinding>()
        val rows = { activity.detailsAdapter.data.map { (it.data as FamilyCustomerRecordBean).categoryName } }
        // Before sorting, the later-dated bill comes first.
        waitFor { rows() == listOf("餐饮", "购物") }

        b.tvSort.performClick()
        val popup = activity.sortPopup!!.popupWindow
        assertTrue(popup.isShowing)
        (popup.contentView as android.widget.ListView).performItemClick(null, 1, 1)
        assertFalse(popup.isShowing)
        // Position 1 of the sort popup orders by amount, largest first: 50 before 30.
        waitFor { rows() == listOf("购物", "餐饮") }

        b.rvDetails.measure(0, 0)
        b.rvDetails.layout(0, 0, 720, 1280)
        // Child 0 is now the 50 bill of customer 8, so its category, edit type 1 and customer id
        // are passed on.
        b.rvDetails.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SingleBillDetailActivity::class.java.name, started.component!!.className)
        assertEquals("购物", started.getStringExtra("title"))
        assertEquals(1, started.getIntExtra("EditType", 0))
        assertEquals("8", started.getStringExtra("CustomerId"))
    }

    @Test
    fun chartPiePicksIncomeInItsBottomSheet() {
        // a day of this month outside this week, which the week chart tests count
        val now = java.time.LocalDate.now()
        val monday = now.with(java.time.DayOfWeek.MONDAY)
        // Takes the 1st when it lies before this week's Monday, otherwise the month's last day: if
        // the 10th is a Wednesday, Monday is the 8th and the 1st is used; if the 3rd is a
        // Wednesday, Monday is the 1st and the last day is used.
        val day = (if (now.withDayOfMonth(1) < monday) now.withDayOfMonth(1) else now.withDayOfMonth(now.lengthOfMonth())).toString()
        addBill(null, 1, "餐饮", "40", day)
        addBill(null, 2, "工资", "900", day)
        val activity = Robolectric.buildActivity(ChartPieActivity::class.java).setup().get()
        val b = activity.binding<ActivityChartPieBinding>()
        waitFor { b.tvRanking.text.contains("餐饮") }
        assertEquals("支出", b.tvType.text)

        b.tvType.performClick()
        // Runs pending main-looper work so the bottom sheet is showing before it is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        var item = (sheet.window!!.decorView as android.view.ViewGroup).findText("收入")!!
        // The option's text view may not be clickable itself, so the walk climbs to the first
        // ancestor that has a click listener.
        while (!item.hasOnClickListeners()) item = item.parent as android.view.View
        item.performClick()
        advance(1000)
        assertFalse(sheet.isShowing)
        waitFor { b.tvRanking.text.contains("工资") }
        assertEquals("收入", b.tvType.text)
    }

    @Test
    fun familySettingNicknameDesktopEntryAndQuit() {
        val activity = Robolectric.buildActivity(FamilySettingActivity::class.java).setup().get()
        val b = activity.binding<ActivityFamilySettingBinding>()
        b.tvAddDesktop.performClick()
        assertEquals("添加桌面入口", ShadowToast.getTextOfLatestToast())

        b.tvNickname.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val d = DialogModifyFamilyNicknameBinding.bind(dialog.findViewById<android.view.View>(R.id.nicknameInput).parent as android.view.View)
        // An empty nickname is refused with a toast and the dialog stays open.
        d.btnSure.performClick()
        assertEquals("请输入1-6位昵称", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        d.nicknameInput.setText("小明")
        d.btnSure.performClick()
        assertFalse(dialog.isShowing)
        waitFor { b.tvNickname.text == "我的昵称：小明" }
        assertEquals("小明", server.nickname)

        // The member flag is set first so quitting has a family to leave; confirming clears it on
        // the server.
        server.inFamily = true
        b.tvQuit.performClick()
        (ShadowDialog.getLatestDialog().window!!.decorView as android.view.ViewGroup).findText("确认")!!.performClick()
        waitFor { activity.isFinishing }
        assertFalse(server.inFamily)
    }
}
