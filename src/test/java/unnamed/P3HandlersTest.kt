/*
 * Robolectric tests for back buttons, the cycle-finish screen, login and label-adding navigation,
 * the bill tab's menu popup, sign-out and the amount editor's keyboard callback. Screens are built
 * through open(), which accepts any AdBaseActivity subclass and runs it to resumed. Checks read
 * isFinishing, view visibility, intents recorded by the shadow activity, the latest popup or
 * dialog, and UserInfoManager's login state. The cycle test needs state that lasts past one
 * activity, since a second FinishCycleActivity must open already finished.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.findText
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.R
import com.jallenia.calendar.account.signUp
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.ui.billdetail.activity.LabelManageActivity
import com.jallenia.calendar.ui.billdetail.activity.SetLabelActivity
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment
import com.jallenia.calendar.ui.login.activity.LoginActivity
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.CheckMobileActivity
import com.jallenia.calendar.ui.my.activity.FinishCycleActivity
import com.jallenia.calendar.ui.my.activity.PatternSettingActivity
import com.jallenia.calendar.ui.my.activity.PersonalInfoActivity
import com.jallenia.calendar.ui.points.activity.MyRecordActivity
import com.jallenia.calendar.ui.points.activity.PointRulerActivity
import com.jallenia.calendar.view.CustomEditorAmountView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class P3HandlersTest {
    /**
     * The AdBaseActivity bound limits callers to that base, and setup() runs the lifecycle to
     * resumed before the activity is returned.
     */
    private fun <A : AdBaseActivity<*, *>> open(type: Class<A>) = Robolectric.buildActivity(type).setup().get()

    @Test
    fun backButtonsCloseTheirScreens() {
        // Each screen's back view is looked up by the shared ivBack id, so all four layouts must
        // contain a view with that id.
        val screens = listOf(MyRecordActivity::class.java, PatternSettingActivity::class.java, PointRulerActivity::class.java, CheckMobileActivity::class.java)
        for (activity in screens.map { open(it) }) {
            activity.findViewById<View>(R.id.ivBack).performClick()
            // The class's simple name is the assertion message, so a failure names the screen that
            // stayed open.
            assertTrue(activity.javaClass.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun finishButtonEndsTheCycleAndLeavingKeepsIt() {
        val first = open(FinishCycleActivity::class.java)
        // After the click the flag is true, the finished view shows, and the cycle view and the
        // button are gone.
        first.mDataBinding.finishButton.performClick()
        assertEquals(true, first.finished)
        assertEquals(View.VISIBLE, first.mDataBinding.finishedView.visibility)
        assertEquals(View.GONE, first.mDataBinding.cycleView.visibility)
        assertEquals(View.GONE, first.mDataBinding.finishButton.visibility)
        first.mDataBinding.ivBack.performClick()
        assertTrue(first.isFinishing)
        // A second instance shows the finished view straight away, so the finished state must be
        // stored beyond the first activity.
        assertEquals(View.VISIBLE, open(FinishCycleActivity::class.java).mDataBinding.finishedView.visibility)
    }

    @Test
    fun loginOffersPasswordLoginAndTheLabelTitleRowAddsALabel() {
        val login = open(LoginActivity::class.java)
        login.mDataBinding.tvPasswordLogin.performClick()
        assertEquals(PasswordLoginActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        val intent = Intent(login, LabelManageActivity::class.java).putExtra("books_type", BooksType.LEDGER)
        val labels = Robolectric.buildActivity(LabelManageActivity::class.java, intent).setup().get()
        // Puts a single add row into the first label adapter; clicking it is expected to start
        // SetLabelActivity with type "1".
        labels.labelAdapters[0].setList(listOf("+ 添加支出标签"))
        // Binds that adapter to a standalone list so it can be laid out and clicked without
        // depending on the screen's own layout.
        val list = RecyclerView(labels).apply { layoutManager = LinearLayoutManager(labels); adapter = labels.labelAdapters[0] }
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(labels).nextStartedActivity
        assertEquals(SetLabelActivity::class.java.name, started.component!!.className)
        assertEquals("1", started.getStringExtra("type"))
    }

    @Test
    fun billTabActionButtonShowsTheMenu() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.vp_main)
        // Exact 720 by 1280 specs and a layout pass make ViewPager2 create its pages; idle() then
        // runs the fragment commit.
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 720, 1280)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one BillDetailFragment is attached.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<BillDetailFragment>().single()
        tab.mDataBinding.actionView.performClick()
        // Identity check: the last popup the application shadow saw must be the fragment's own
        // menuPopup, not some other popup.
        assertTrue(shadowOf(main.application).latestPopupWindow === tab.menuPopup)
        assertTrue(tab.menuPopup!!.isShowing)
    }

    @Test
    fun signOutConfirmForgetsTheAccount() {
        // Signs up first so there is a login for the sign-out to clear.
        signUp("13800000031")
        val activity = open(PersonalInfoActivity::class.java)
        activity.mDataBinding.tvSignOut.performClick()
        (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).findText("确认")!!.performClick()
        // Confirming the dialog must both clear the login and finish the screen.
        assertFalse(UserInfoManager.isLogin())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun amountClickAsksTheHostForTheKeyboard() {
        // The activity serves only as the context the view is built with.
        val view = CustomEditorAmountView(open(PointRulerActivity::class.java))
        var asked = 0
        view.keyboardListener = object : KeyboardListener {
            override fun onAmountClick() { asked++ }
        }
        view.binding.amountText.performClick()
        // Exactly one callback per click on the amount text.
        assertEquals(1, asked)
    }
}
