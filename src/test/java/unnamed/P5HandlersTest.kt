/*
 * Robolectric tests for the bill tab's member-only actions, the chart tab switcher, the list's
 * load-more footer and the no-ad purchase flow. billTab() builds MainActivity, lays out its pager
 * and returns the one BillDetailFragment; row() lays out a list and returns the item view at a
 * position. Member state is turned on through ProjectConfig inside tests and turned off by the
 * @After method. Tests needing data sign up, create ledgers or register offers with the local
 * server handler, then poll with waitFor.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.advance
import com.jallenia.ad.findText
import com.jallenia.ad.waitFor
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.R
import com.jallenia.calendar.account.signUp
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.net.ledgerApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.billdetail.adapter.BillDetailFragmentVerticalVpAdapter
import com.jallenia.calendar.ui.billdetail.adapter.HomeLedgerPopupWindowAdapter
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment
import com.jallenia.calendar.ui.common.adapter.TabCellAdapter
import com.jallenia.calendar.ui.family.activity.LinePieChartActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerMainActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerManagementActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.BuyVipDialog
import com.jallenia.calendar.ui.my.activity.PayActivity
import com.jallenia.calendar.ui.my.fragment.PayAdFragment
import kotlinx.coroutines.runBlocking
import local.server.AccountApiHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class P5HandlersTest {
    /**
     * Runs after every test, pass or fail, so a test that made the user a member does not affect
     * the next.
     */
    @After
    fun notAMember() = ProjectConfig.config.setMember(false, false)

    /** Opens the main screen and returns its bill tab. */
    private fun billTab(): BillDetailFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.vp_main)
        // Exact sizes plus a layout pass make ViewPager2 create its pages, and idle() runs the
        // fragment commit; single() then fails unless one bill fragment exists.
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 720, 1280)
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<BillDetailFragment>().single()
    }

    private fun RecyclerView.row(position: Int): View {
        // Lays out at 720 by 1280 on every call so holders exist; a position with no bound holder
        // fails at !!.
        measure(0, 0); layout(0, 0, 720, 1280)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun ledgerButtonOffersMembershipOrListsTheLedgersWhoseRowsOpenThem() {
        signUp("13700000051")
        runBlocking { ledgerApi().createLedger("旅行", 2) }
        val tab = billTab()
        val activity = tab.requireActivity()
        // Waits for the view model's book records, so the ledger popup has rows when it opens.
        waitFor { tab.mViewModel.bookRecords.value?.isNotEmpty() == true }
        tab.mDataBinding.ledgerView.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is BuyVipDialog)
        // Dismissed so that the next popup and dialog checks start from a clear screen.
        ShadowDialog.getLatestDialog().dismiss()

        ProjectConfig.config.setMember(true, false)
        tab.mDataBinding.ledgerView.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // While the ledger popup is shown the activity window's alpha is 0.4.
        assertEquals(0.4f, activity.window.attributes.alpha)
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.rv_ledger_list)
        // The first row's data is read before the click, to compare its name with the current book
        // afterwards.
        val first = (rows.adapter as HomeLedgerPopupWindowAdapter).data[0]
        rows.row(0).performClick()
        // Clicking a row closes the popup, puts alpha back to 1.0, makes that ledger current and
        // starts LedgerMainActivity.
        assertFalse(popup.isShowing)
        assertEquals(1.0f, activity.window.attributes.alpha)
        assertEquals(first.name, LedgerTheme.currentBook().name)
        assertEquals(LedgerMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        tab.mDataBinding.ledgerView.performClick()
        // A fresh popup is opened; its personal book view starts LedgerManagementActivity.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.personal_book_view).performClick()
        assertEquals(LedgerManagementActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun hideAmountStarsTheMonthTotalsForMembersOnly() {
        signUp("13700000052")
        val b = billTab().mDataBinding
        // Waits until the month totals have loaded, then keeps the pay text to compare after the
        // toggles.
        waitFor { b.tvPay.text.isNotEmpty() }
        val pay = b.tvPay.text.toString()
        b.ivHideAmount.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is BuyVipDialog)
        // A non-member gets the BuyVipDialog and the pay text stays unchanged.
        assertEquals(pay, b.tvPay.text.toString())

        ProjectConfig.config.setMember(true, false)
        b.ivHideAmount.performClick()
        // For a member the first click masks both totals and selects the icon; the second click
        // brings back the saved pay text and clears the selection.
        assertEquals("****" to "****", b.tvPay.text.toString() to b.tvIncome.text.toString())
        assertTrue(b.ivHideAmount.isSelected)
        b.ivHideAmount.performClick()
        assertEquals(pay, b.tvPay.text.toString())
        assertFalse(b.ivHideAmount.isSelected)
    }

    @Test
    fun chartTabRowsSwitchBetweenTheLineAndThePieChart() {
        val activity = Robolectric.buildActivity(LinePieChartActivity::class.java,
            Intent().putExtra("books_type", BooksType.FAMILY)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_chart)
        // Layout is repeated on every poll because rows appear only after the data arrives and a
        // layout pass runs; the 4000-pixel height leaves room for tall cells.
        waitFor { list.measure(0, 0); list.layout(0, 0, 720, 4000); list.childCount > 0 }
        val cell = list.getChildAt(0)
        val tabs = cell.findViewById<RecyclerView>(R.id.rv_chart_tabs)
        // Clicking tab 1 must hide the line chart, show the pie chart's parent container and set
        // the tab adapter's selected position to 1.
        tabs.row(1).performClick()
        assertEquals(View.GONE, cell.findViewById<View>(R.id.line_chart).visibility)
        assertEquals(View.VISIBLE, (cell.findViewById<View>(R.id.pie_chart).parent as View).visibility)
        assertEquals(1, (tabs.adapter as TabCellAdapter).selectedPosition)
    }

    @Test
    fun loadMoreFooterShowsItsPromptAgainWhenNoPageCame() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pages = RecyclerView(activity)
        pages.layoutManager = LinearLayoutManager(activity)
        // An empty lambda is passed as the adapter's constructor callback.
        val adapter = BillDetailFragmentVerticalVpAdapter {}
        pages.adapter = adapter
        activity.setContentView(pages, ViewGroup.LayoutParams(720, 1280))
        // A single empty page, which the cast below expects at position 0 as a
        // VerticalVpViewHolder.
        adapter.setPages(listOf(emptyList()))
        // Called only for its layout pass, so the holder at position 0 exists for the lookup that
        // follows.
        pages.row(0)
        val footer = pages.findViewHolderForAdapterPosition(0) as BillDetailFragmentVerticalVpAdapter.VerticalVpViewHolder
        footer.footerView.performClick()
        // The footer shows the first text at once after the click and returns to the second text
        // after advance(1000), since no page was added.
        assertEquals("加载中...", footer.footerView.text.toString())
        advance(1000)
        assertEquals("上拉加载更多", footer.footerView.text.toString())
    }

    @Test
    fun noAdTabAsksForTheAgreementThenOrdersAtOnce() {
        val server = AccountApiHandler.get()
        // The ad combo is registered with the local server before sign-up, so the fragment can
        // load it.
        server.addAdCombo("ad1", "去广告", "6")
        signUp("13700000053")
        val activity = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        activity.mDataBinding.tvAd.performClick()
        // Runs the posted fragment switch before the tab's selection and the container fragment
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.mDataBinding.tvAd.isSelected)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as PayAdFragment
        // The action click is only tried once the combo has loaded.
        waitFor { fragment.viewModel.combo != null }

        // The order count is read first, so the wait below checks that exactly one order was
        // placed after agreeing in the dialog.
        val orders = server.orderCount()
        fragment.mDataBinding.actionView.performClick()
        (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).findText("同意并开通")!!.performClick()
        waitFor { server.orderCount() == orders + 1 }
        // Agreeing through the dialog also ticks the fragment's agreement flag.
        assertTrue(fragment.agreementChecked)
    }
}
