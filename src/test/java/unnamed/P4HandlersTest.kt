/*
 * Robolectric tests for entry points that start other screens, the bill menu's member gate, back
 * and cancel, the amount editor's delete key and the asset chart's year wheel. host() attaches a
 * fragment to a bare AppCompatActivity, and opened() clicks a view and returns the intent that the
 * activity started, so most checks compare class names and extras. The member test sets
 * ProjectConfig membership and resets it in finally. The leaderboard check seeds a bill and waits
 * for the adapter to fill before laying out the list.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jallenia.ad.content
import com.jallenia.ad.findText
import com.jallenia.ad.waitFor
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.R
import com.jallenia.calendar.addBill
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementChartActivity
import com.jallenia.calendar.ui.billdetail.activity.CalendarActivity
import com.jallenia.calendar.ui.billdetail.activity.ExportDataActivity
import com.jallenia.calendar.ui.billdetail.activity.FamilyShareTimeActivity
import com.jallenia.calendar.ui.billdetail.activity.LabelManageActivity
import com.jallenia.calendar.ui.billdetail.activity.SearchActivity
import com.jallenia.calendar.ui.billdetail.activity.SingleBillDetailActivity
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment
import com.jallenia.calendar.ui.chart.activity.LeaderboardActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerSettingActivity
import com.jallenia.calendar.ui.login.activity.LoginActivity
import com.jallenia.calendar.ui.my.BuyVipDialog
import com.jallenia.calendar.ui.my.activity.PatternValidateActivity
import com.jallenia.calendar.ui.points.activity.PointRulerActivity
import com.jallenia.calendar.ui.points.activity.PointsDetailActivity
import com.jallenia.calendar.ui.points.fragment.PointsFragment
import com.jallenia.calendar.view.CustomEditorAmountView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class P4HandlersTest {
    /**
     * The commit runs inside also, so the returned activity already holds the fragment and its
     * view.
     */
    private fun host(fragment: Fragment) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * A fragment's startActivity goes through its host activity, so clicks inside hosted fragments
     * are recorded on this activity's shadow.
     */
    private fun AppCompatActivity.opened(view: View): Intent {
        view.performClick()
        // Returns the oldest unread started intent, or null if the click started nothing; callers
        // then fail at component!!.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun entriesOpenTheirScreens() {
        val points = PointsFragment()
        val pointsHost = host(points)
        // Both entries are clicked on one host, and the intent queue returns them in click order.
        assertEquals(PointsDetailActivity::class.java.name, pointsHost.opened(points.requireView().findViewById(R.id.tvDetail)).component!!.className)
        assertEquals(PointRulerActivity::class.java.name, pointsHost.opened(points.requireView().findViewById(R.id.tvRule)).component!!.className)

        val ledger = Robolectric.buildActivity(LedgerSettingActivity::class.java).setup().get()
        val export = ledger.opened(ledger.mDataBinding.tvExport)
        assertEquals(ExportDataActivity::class.java.name, export.component!!.className)
        assertEquals(BooksType.LEDGER, export.getSerializableExtra("books_type"))
        val labels = ledger.opened(ledger.mDataBinding.tvLabel)
        assertEquals(LabelManageActivity::class.java.name, labels.component!!.className)
        assertEquals(BooksType.LEDGER, labels.getSerializableExtra("books_type"))

        val pattern = Robolectric.buildActivity(PatternValidateActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, pattern.opened(pattern.mDataBinding.tvForget).component!!.className)
        // The forgotten-pattern entry starts login and also finishes this screen.
        assertTrue(pattern.isFinishing)

        // Seeds a bill for 4 March 2019 with amount 88, so the leaderboard for year "2019", month
        // "3", type "1" has at least one row.
        addBill(null, 1, "旅游", "88", "2019-03-04")
        val board = Robolectric.buildActivity(LeaderboardActivity::class.java, Intent()
            .putExtra("year", "2019").putExtra("month", "3").putExtra("type", "1")).setup().get()
        // The records load after setup, so this waits for data before the list is laid out.
        waitFor { board.recordAdapter.data.isNotEmpty() }
        val list = board.mDataBinding.rvRecords
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val bill = board.opened(row)
        assertEquals(SingleBillDetailActivity::class.java.name, bill.component!!.className)
        // The intent's int id must equal the first record's id converted with toInt; the -1
        // default makes a missing extra fail.
        assertEquals(board.recordAdapter.data[0].getData()!!.id!!.toInt(), bill.getIntExtra("id", -1))
        // The title extra is the category text the bill was seeded with.
        assertEquals("旅游", bill.getStringExtra("title"))
        // Switching booksType to FAMILY after loading; clicking the same row again must then carry
        // EditType 1.
        board.booksType = BooksType.FAMILY
        assertEquals(1, board.opened(row).getIntExtra("EditType", 0))
    }

    @Test
    fun billMenuOpensSearchAndCalendarForMembersAndTheOfferOtherwise() {
        val fragment = BillDetailFragment()
        val activity = host(fragment)
        // menuPopup already exists once the fragment is attached, and its content view's items are
        // clicked without the popup being shown.
        val menu = fragment.menuPopup!!.contentView
        menu.findViewById<View>(R.id.tvSearch).performClick()
        // For a non-member, search shows a BuyVipDialog of type 11 and calendar one of type 7,
        // instead of starting a screen.
        assertEquals(11, (ShadowDialog.getLatestDialog() as BuyVipDialog).type)
        menu.findViewById<View>(R.id.tvCalendar).performClick()
        assertEquals(7, (ShadowDialog.getLatestDialog() as BuyVipDialog).type)
        ProjectConfig.config.setMember(true, false)
        // The try/finally resets membership even if an assertion fails, so later tests in the run
        // see a non-member.
        try {
            assertEquals(SearchActivity::class.java.name, activity.opened(menu.findViewById(R.id.tvSearch)).component!!.className)
            assertEquals(CalendarActivity::class.java.name, activity.opened(menu.findViewById(R.id.tvCalendar)).component!!.className)
        } finally {
            ProjectConfig.config.setMember(false, false)
        }
    }

    @Test
    fun backAndCancelLeave() {
        val share = Robolectric.buildActivity(FamilyShareTimeActivity::class.java).setup().get()
        share.mDataBinding.ivBack.performClick()
        assertTrue(share.isFinishing)

        // A bare activity is enough as the context for building the editor view.
        val editor = CustomEditorAmountView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        var cancelled = false
        editor.callback = object : CustomEditorAmountView.Callback {
            override fun cancel() { cancelled = true }
        }
        editor.binding.tvCancel.performClick()
        assertTrue(cancelled)
    }

    @Test
    fun amountEditorDeletesTheLastDigitDownToZero() {
        val editor = CustomEditorAmountView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // Starting from "12", the first delete leaves "1" and the second leaves "0" rather than
        // empty text.
        editor.binding.amountText.text = "12"
        editor.binding.tvDelete.performClick()
        assertEquals("1", editor.binding.amountText.text.toString())
        editor.binding.tvDelete.performClick()
        assertEquals("0", editor.binding.amountText.text.toString())
    }

    @Test
    fun assetChartYearIsPickedFromTheYearWheel() {
        val activity = Robolectric.buildActivity(AssetManagementChartActivity::class.java).setup().get()
        activity.mDataBinding.tvYear.performClick()
        // The year wheel is searched for under the view that content() returns for the screen's
        // root.
        val content = activity.mDataBinding.root.content()
        // Same depth-first search as in the bill test: the first NumberPicker, or the first found
        // in nested groups, else null.
        fun wheel(group: ViewGroup): NumberPicker? = (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOfOrNull {
            it as? NumberPicker ?: (it as? ViewGroup)?.let(::wheel)
        }
        val year = wheel(content)!!
        // The wheel must start at the year already selected on the screen.
        assertEquals(activity.selectedYear, year.value)
        year.value = 2020
        content.findText("确定")!!.performClick()
        assertEquals(2020, activity.selectedYear)
        assertEquals("2020年", activity.mDataBinding.tvYear.text.toString())
        // After confirming, no NumberPicker is left under the content view, so the picker must be
        // removed on confirm.
        assertEquals(null, wheel(content))
    }
}
