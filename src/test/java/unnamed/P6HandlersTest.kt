/*
 * Robolectric tests for back buttons, entry points that start screens, month rows in the bill
 * list, the VIP dialog's login button and the exchange count stepper. host() makes a bare
 * activity, show() attaches a fragment synchronously and returns it with its own type, opened()
 * pops the next started intent and clickRow() lays out a list and clicks a row. Several tests seed
 * data with addBill, signUp or the local server, then wait with waitFor before reading adapters.
 * The VIP login test writes the ad switch to MMKV and reads event counts from Analytics.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.waitFor
import com.jallenia.calendar.R
import com.jallenia.calendar.addBill
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.ui.billdetail.activity.MyBudgetActivity
import com.jallenia.calendar.ui.my.activity.SkinSettingActivity
import com.jallenia.calendar.data.bean.BillDataMonthOfYearBean
import com.jallenia.calendar.ui.addbill.activity.AddBillActivity
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementChartActivity
import com.jallenia.calendar.ui.billdetail.activity.ExportDataActivity
import com.jallenia.calendar.ui.billdetail.activity.FamilyMemberActivity
import com.jallenia.calendar.ui.billdetail.activity.FamilySettingActivity
import com.jallenia.calendar.ui.billdetail.activity.MonthBillDetailActivity
import com.jallenia.calendar.ui.billdetail.activity.MoreToolsActivity
import com.jallenia.calendar.ui.billdetail.activity.MyBIllActivity
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment
import com.jallenia.calendar.ui.common.adapter.RecentBillAdapter
import com.jallenia.calendar.ui.common.adapter.provider.RecentBillData
import com.jallenia.calendar.ui.family.activity.MonthFamilyBillActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerMainActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerManagementActivity
import com.jallenia.calendar.ui.login.activity.LoginActivity
import com.jallenia.calendar.ui.my.BuyVipDialog
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.my.fragment.MyFragment
import com.jallenia.calendar.ui.points.activity.PastWinnersActivity
import com.jallenia.calendar.ui.points.activity.PointsTreasureActivity
import com.jallenia.calendar.account.signUp
import local.server.AccountApiHandler
import org.robolectric.shadows.ShadowDialog
import com.jallenia.calendar.ui.web.WebViewActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class P6HandlersTest {
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Returns the fragment with its own type F, so callers can read its views without a cast.
     */
    private fun <F : Fragment> AppCompatActivity.show(fragment: F): F {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Each call removes one intent from the shadow's queue, so repeated calls on one activity read
     * the starts in click order.
     */
    private fun Activity.opened(): Intent = shadowOf(this).nextStartedActivity

    /**
     * The measure and layout calls are needed because a list that has not been laid out has no
     * view holders to click.
     */
    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0)
        layout(0, 0, 720, 1280)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun backButtonsCloseTheirScreens() {
        val add = Robolectric.buildActivity(AddBillActivity::class.java).setup().get()
        add.mDataBinding.ivBack.performClick()
        val chart = Robolectric.buildActivity(AssetManagementChartActivity::class.java).setup().get()
        chart.mDataBinding.ivBack.performClick()
        val ledgers = Robolectric.buildActivity(LedgerManagementActivity::class.java).setup().get()
        ledgers.mDataBinding.ivBack.performClick()
        val web = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        // The web screen's back action is the ivLifetimeH view inside its toolbar binding.
        web.mDataBinding.toolbar.ivLifetimeH.performClick()
        val winners = Robolectric.buildActivity(PastWinnersActivity::class.java).setup().get()
        winners.mDataBinding.ivBack.performClick()
        // The class name is the assertion message, naming the screen that did not finish.
        listOf(add, chart, ledgers, web, winners).forEach { assertTrue(it.javaClass.simpleName, it.isFinishing) }
    }

    @Test
    fun entriesOpenTheirScreens() {
        val mine = host()
        val my = mine.show(MyFragment())
        // Three entries on one fragment, each checked right after its click so opened() returns
        // that click's intent.
        my.requireView().findViewById<View>(R.id.tvMyBill).performClick()
        assertEquals(MyBIllActivity::class.java.name, mine.opened().component!!.className)
        my.requireView().findViewById<View>(R.id.tvSetting).performClick()
        assertEquals(SettingActivity::class.java.name, mine.opened().component!!.className)
        my.requireView().findViewById<View>(R.id.tvBudget).performClick()
        assertEquals(MyBudgetActivity::class.java.name, mine.opened().component!!.className)

        val home = host()
        val bills = home.show(BillDetailFragment())
        // The menu popup's more-tools item is clicked without showing the popup.
        bills.menuPopup!!.contentView.findViewById<View>(R.id.tvMoreTools).performClick()
        assertEquals(MoreToolsActivity::class.java.name, home.opened().component!!.className)

        val family = Robolectric.buildActivity(FamilySettingActivity::class.java).setup().get()
        family.mDataBinding.tvMember.performClick()
        assertEquals(FamilyMemberActivity::class.java.name, family.opened().component!!.className)
        family.mDataBinding.tvExport.performClick()
        val export = family.opened()
        assertEquals(ExportDataActivity::class.java.name, export.component!!.className)
        assertEquals(BooksType.FAMILY, export.getSerializableExtra("books_type"))
        family.mDataBinding.tvSkin.performClick()
        val skin = family.opened()
        assertEquals(SkinSettingActivity::class.java.name, skin.component!!.className)
        assertEquals(BooksType.FAMILY, skin.getSerializableExtra("books_type"))

        val ledger = Robolectric.buildActivity(LedgerMainActivity::class.java).setup().get()
        ledger.mDataBinding.tvAddBill.performClick()
        val add = ledger.opened()
        assertEquals(AddBillActivity::class.java.name, add.component!!.className)
        assertEquals(BooksType.LEDGER, add.getSerializableExtra("books_type"))

        val recent = host()
        val list = RecyclerView(recent).apply { layoutManager = LinearLayoutManager(recent) }
        recent.setContentView(list)
        // A row built from "2025", "7", "10", "20" must start MonthFamilyBillActivity with year
        // "2025" and month "7".
        list.adapter = RecentBillAdapter().apply { setList(listOf(RecentBillData("2025", "7", "10", "20"))) }
        list.clickRow(0)
        val month = recent.opened()
        assertEquals(MonthFamilyBillActivity::class.java.name, month.component!!.className)
        assertEquals("2025" to "7", month.getStringExtra("year") to month.getStringExtra("month"))
    }

    @Test
    fun monthRowOpensThePersonalOrTheFamilyMonth() {
        val year = LocalDate.now().year
        // m is 1, except in January when it is 2; for example a 2025 run with m 1 seeds a bill
        // dated "2025-01-05".
        val m = if (LocalDate.now().monthValue == 1) 2 else 1
        addBill(null, 1, "餐饮", "30", "%d-%02d-05".format(year, m))
        val personal = Robolectric.buildActivity(MyBIllActivity::class.java).setup().get()
        waitFor { personal.billAdapter!!.data.any { it.month == "$m" } }
        // The row is found by its month, so the test does not rely on where that month sits in the
        // list.
        personal.mDataBinding.rvBill.clickRow(personal.billAdapter!!.data.indexOfFirst { it.month == "$m" })
        val detail = personal.opened()
        assertEquals(MonthBillDetailActivity::class.java.name, detail.component!!.className)
        // The intent carries the clicked month's bean and the adapter's whole list of month beans.
        assertEquals("$m", detail.getParcelableExtra<BillDataMonthOfYearBean>("BillDataMonthOfYearBean")!!.month)
        assertEquals(personal.billAdapter!!.data, detail.getParcelableArrayListExtra<BillDataMonthOfYearBean>("data"))

        val family = Robolectric.buildActivity(MyBIllActivity::class.java, Intent().putExtra("books_type", BooksType.FAMILY)).setup().get()
        // Waits for the screen's first load to finish, then replaces the adapter data with one
        // hand-built month row.
        waitFor { family.mViewModel.bills.value != null }
        family.billAdapter!!.setList(listOf(BillDataMonthOfYearBean("$m", "30", "0", "-30")))
        family.mDataBinding.rvBill.clickRow(0)
        val month = family.opened()
        assertEquals(MonthFamilyBillActivity::class.java.name, month.component!!.className)
        // For the family books type, the row starts MonthFamilyBillActivity with the current year
        // and that row's month as strings.
        assertEquals("$year" to "$m", month.getStringExtra("year") to month.getStringExtra("month"))
    }

    @Test
    fun vipLoginOpensTheLoginPageWhenAdsAreOff() {
        // The ad switch is turned off in MMKV before the dialog is built.
        MMKVUtil.save(SQAdManager.KEY_AD_SWITCH, false)
        val activity = host()
        val dialog = BuyVipDialog.Builder(activity).show()
        // The count is read before the click, so exactly one login-button event is expected.
        val before = Analytics.counts["button_login_vip_window"] ?: 0
        dialog.binding.tvLogin.performClick()
        assertEquals(before + 1, Analytics.counts["button_login_vip_window"])
        val login = activity.opened()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login intent must carry the int extra Type equal to 1.
        assertEquals(1, login.getIntExtra("Type", 0))
    }

    @Test
    fun exchangeMinusStopsAtOne() {
        signUp("13900000061")
        // The treasure is registered with the local server after sign-up, so the screen can load
        // it.
        AccountApiHandler.get().addTreasure("t61", "雨伞", 10, 5)
        val activity = Robolectric.buildActivity(PointsTreasureActivity::class.java).setup().get()
        // Waits until the loaded name shows, so the exchange button acts on this treasure.
        waitFor { activity.mDataBinding.tvName.text.contains("雨伞") }
        activity.mDataBinding.tvExchange.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val count = dialog.findViewById<EditText>(R.id.etCount)
        count.setText("3")
        dialog.findViewById<View>(R.id.tvMinus).performClick()
        // From 3 one minus click gives 2; two more clicks give 1 and then stay at 1, so the count
        // never goes below 1.
        assertEquals("2", count.text.toString())
        repeat(2) { dialog.findViewById<View>(R.id.tvMinus).performClick() }
        assertEquals("1", count.text.toString())
    }
}
