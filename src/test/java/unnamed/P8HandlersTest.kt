/*
 * Robolectric tests that click views and check that back icons finish screens, that the ad web
 * page steps back through its history before closing, that entries start the expected activities
 * with the expected extras, and that tabs, the VIP agreement row, the family date picker and the
 * ledger month start tip change state as expected. open builds an activity through setup.
 * ledgerFragment creates a new ledger, makes it current and opens LedgerMainActivity to return its
 * bill fragment, so each call gives a fresh screen. opened removes and returns the next started
 * Intent queued on an activity's shadow.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.base.util.getAutoRenewalUrlKoin
import com.jallenia.base.util.getMemberUrlKoin
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.net.ledgerApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity
import com.jallenia.calendar.ui.billdetail.activity.FamilySettingActivity
import com.jallenia.calendar.ui.billdetail.activity.IncomeAndPayDetailsActivity
import com.jallenia.calendar.ui.billdetail.activity.SearchActivity
import com.jallenia.calendar.ui.billdetail.activity.SetLabelActivity
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerMainActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerSettingActivity
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment
import com.jallenia.calendar.ui.login.activity.LoginActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.BuyAdVipDialog
import com.jallenia.calendar.ui.my.activity.PersonalInfoActivity
import com.jallenia.calendar.ui.my.activity.ReminderActivity
import com.jallenia.calendar.ui.my.activity.ReminderQuestionActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.smalltools.ui.LoanCountActivity
import com.ralterix.android.ad.activity.AdWebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class P8HandlersTest {
    /**
     * setup runs create, start, postCreate, resume and visible, so bindings and views are ready
     * when this returns.
     */
    private fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type).setup().get()

    private fun ledgerFragment(): LedgerBillFragment {
        // A new ledger named P8 is created on each call and made current before LedgerMainActivity
        // is built, so the activity opens with that ledger current.
        val ledger = runBlocking { ledgerApi().createLedger("P8", 0) }.data!!
        LedgerTheme.setCurrentLedger(ledger.id, ledger.themeId, 1, ledger.name)
        return open(LedgerMainActivity::class.java).supportFragmentManager.findFragmentById(R.id.fl_bills) as LedgerBillFragment
    }

    private fun Activity.opened(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun backButtonsCloseTheirScreens() {
        // The back views are read through lambdas after a cast, but all seven activities are still
        // built before the loop clicks any of them.
        val backs = listOf<Pair<Activity, (Activity) -> View>>(
            open(FamilyBillActivity::class.java) to { (it as FamilyBillActivity).mDataBinding.ivBack },
            open(PersonalInfoActivity::class.java) to { (it as PersonalInfoActivity).mDataBinding.ivBack },
            open(VipActivity::class.java) to { (it as VipActivity).mDataBinding.ivBack },
            open(ReminderActivity::class.java) to { (it as ReminderActivity).mDataBinding.ivBack },
            open(IncomeAndPayDetailsActivity::class.java) to { (it as IncomeAndPayDetailsActivity).mDataBinding.ivBack },
            open(LoanCountActivity::class.java) to { (it as LoanCountActivity).mDataBinding.ivBack },
            open(SetLabelActivity::class.java) to { (it as SetLabelActivity).mDataBinding.ivBack },
        )
        for ((activity, back) in backs) {
            back(activity).performClick()
            assertTrue(activity.javaClass.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun adWebPageBackGoesThroughThePageHistoryThenCloses() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), AdWebViewActivity::class.java).putExtra("url", "http://127.0.0.1:18080/a")
        val page = Robolectric.buildActivity(AdWebViewActivity::class.java, intent).setup().get()
        // The two history entries are pushed into the shadow by hand. The first back click must
        // call goBack once and keep the page open. The test expects the second click to finish the
        // page, so it relies on the shadow reporting no earlier page after that goBack.
        shadowOf(page.webView).apply { pushEntryToHistory("http://127.0.0.1:18080/a"); pushEntryToHistory("http://127.0.0.1:18080/b") }
        val back = page.findViewById<View>(R.id.ivBack)
        back.performClick()
        assertEquals(1, shadowOf(page.webView).goBackInvocations)
        assertFalse(page.isFinishing)
        back.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun entriesOpenTheirScreens() {
        val family = open(FamilyBillActivity::class.java)
        family.mDataBinding.tvSearch.performClick()
        family.opened().let {
            assertEquals(SearchActivity::class.java.name, it.component!!.className)
            assertEquals(BooksType.FAMILY, it.getSerializableExtra("books_type"))
        }
        family.mDataBinding.tvCalendar.performClick()
        family.opened().let {
            assertEquals(CalendarActivity::class.java.name, it.component!!.className)
            assertEquals(BooksType.FAMILY, it.getSerializableExtra("books_type"))
        }
        family.mDataBinding.tvSetting.performClick()
        assertEquals(FamilySettingActivity::class.java.name, family.opened().component!!.className)

        val ledger = ledgerFragment()
        ledger.mDataBinding.ivSearch.performClick()
        // The fragment starts activities through its host, so the Intents are read from the host
        // activity's shadow.
        shadowOf(ledger.requireActivity()).nextStartedActivity.let {
            assertEquals(SearchActivity::class.java.name, it.component!!.className)
            assertEquals(BooksType.LEDGER, it.getSerializableExtra("books_type"))
        }
        ledger.mDataBinding.ivSetting.performClick()
        assertEquals(LedgerSettingActivity::class.java.name, shadowOf(ledger.requireActivity()).nextStartedActivity.component!!.className)

        val reminder = open(ReminderActivity::class.java)
        reminder.mDataBinding.tvQuestion.performClick()
        assertEquals(ReminderQuestionActivity::class.java.name, reminder.opened().component!!.className)

        val vip = open(VipActivity::class.java)
        vip.mDataBinding.tvMemberAgreement.performClick()
        // Only the KEY_URL extra is checked, against the URLs that getMemberUrlKoin and
        // getAutoRenewalUrlKoin return.
        assertEquals(getMemberUrlKoin(), vip.opened().getStringExtra(WebViewActivity.KEY_URL))
        vip.mDataBinding.tvAutoRenewal.performClick()
        assertEquals(getAutoRenewalUrlKoin(), vip.opened().getStringExtra(WebViewActivity.KEY_URL))

        // The ad switch is saved as false before the dialog is built. With that setting, the
        // dialog's login button must start LoginActivity with Type 1.
        MMKVUtil.save(SQAdManager.KEY_AD_SWITCH, false)
        BuyAdVipDialog(vip).apply { show() }.binding.tvLogin.performClick()
        vip.opened().let {
            assertEquals(LoginActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("Type", 0))
        }
    }

    @Test
    fun billAndChartTabsShowTheirPages() {
        val main = open(MainActivity::class.java)
        main.mDataBinding.tvTabChart.performClick()
        // tvTabChart must move the main pager to page 1, and tvTabBill must move it back to page
        // 0.
        assertEquals(1, main.mDataBinding.vpMain.currentItem)
        main.mDataBinding.tvTabBill.performClick()
        assertEquals(0, main.mDataBinding.vpMain.currentItem)
    }

    @Test
    fun vipAgreementRowTicksAndUnticks() {
        val vip = open(VipActivity::class.java)
        vip.mDataBinding.tvAgreement.performClick()
        assertTrue(vip.agreementChecked)
        vip.mDataBinding.tvAgreement.performClick()
        assertFalse(vip.agreementChecked)
    }

    @Test
    fun familyDatePickerOpensOnTheShownMonthAndLoadsThePickedMonth() {
        val family = open(FamilyBillActivity::class.java)
        // Calendar months are zero-based, so set(2024, 2, 15) gives 15 March 2024. Confirming the
        // picker unchanged must load the first of that month, 2024-03-01, and show 2024年03月 on
        // tvDate.
        family.mViewModel.load(Calendar.getInstance().apply { set(2024, 2, 15) }.time)
        family.mDataBinding.tvDate.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2024-03-01", SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(family.mViewModel.currentDate.value!!))
        assertEquals("2024年03月", family.mDataBinding.tvDate.text)
    }

    @Test
    fun ledgerMonthStartTipClosesForGood() {
        val first = ledgerFragment()
        // A fresh ledger screen shows the tip, and clicking its close icon hides it. A second
        // ledgerFragment call, with a new ledger and a new activity, must still find it hidden, so
        // the closed state outlives both.
        assertEquals(View.VISIBLE, first.mDataBinding.clMonthDayStart.visibility)
        first.mDataBinding.ivMonthDayStartClose.performClick()
        assertEquals(View.GONE, first.mDataBinding.clMonthDayStart.visibility)
        assertEquals(View.GONE, ledgerFragment().mDataBinding.clMonthDayStart.visibility)
    }
}
