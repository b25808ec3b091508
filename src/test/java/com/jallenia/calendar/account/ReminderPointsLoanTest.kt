/*
 * Covers the reminder list, the daily punch, the points detail, the lotto records and the loan
 * calculators, each under Robolectric. Reminder checks go through the alarm manager's shadow and
 * ReminderHelper's stored list. The punch and record checks seed the local account and points
 * handlers, then wait for the screens' asynchronous loads. The loan test takes each intent the
 * form starts and builds the result screen it names from that intent, so every result screen works
 * on what the form sent.
 */
package com.jallenia.calendar.account

import android.app.AlarmManager
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.findText
import com.jallenia.ad.waitFor
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.my.activity.PunchActivity
import com.jallenia.calendar.ui.my.activity.ReminderActivity
import com.jallenia.calendar.ui.points.activity.MyRecordActivity
import com.jallenia.calendar.ui.points.activity.PastWinnersActivity
import com.jallenia.calendar.ui.points.activity.PointsDetailActivity
import com.jallenia.calendar.ui.points.adapter.PointsRecordModel
import com.jallenia.calendar.ui.service.NotificationService
import com.jallenia.smalltools.ui.LoanActivity
import com.jallenia.smalltools.ui.LoanCountActivity
import com.jallenia.smalltools.ui.LoanRateActivity
import local.server.AccountApiHandler
import local.server.PointsApiHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ReminderHelper

@RunWith(RobolectricTestRunner::class)
class ReminderPointsLoanTest {
    /**
     * Lays the list out in a 720 by 1280 box so its rows get bound, then returns the view with the
     * given id inside the row at that position. It throws if that row is not bound.
     */
    private fun RecyclerView.row(position: Int, id: Int) = apply { measure(0, 0); layout(0, 0, 720, 1280) }
        .findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(id)

    @Test
    fun reminderIsAddedAsADailyAlarmOfTheNotificationServiceSwitchedOffAndDeleted() {
        val activity = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        activity.mDataBinding.tvAdd.performClick()
        // The time picker is found through its confirm text. The confirm button's grandparent
        // holds, as child 1, the row whose two NumberPickers set the hour and then the minute, so
        // 8 and 30 give 08:30.
        val picker = ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup
        val row = (picker.findText("确定")!!.parent.parent as ViewGroup).getChildAt(1) as ViewGroup
        (row.getChildAt(0) as NumberPicker).value = 8
        (row.getChildAt(1) as NumberPicker).value = 30
        picker.findText("确定")!!.performClick()
        val list = activity.mDataBinding.recyclerView
        assertEquals(listOf("08:30"), activity.reminderAdapter.data.map { it.getTimeString() })
        assertEquals(ReminderHelper.reminders(), activity.reminderAdapter.data)
        // Exactly one alarm is scheduled: it repeats daily and fires a pending intent aimed at
        // NotificationService.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(NotificationService::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // Tapping the switch area turns the reminder off and cancels its alarm, leaving none
        // scheduled.
        list.row(0, R.id.clRight).performClick()
        assertEquals("已关闭", (list.row(0, R.id.tvSwitch) as android.widget.TextView).text)
        assertEquals(0, alarms.scheduledAlarms.size)

        // Tapping the reminder's content asks before deleting it, naming its time. Confirming
        // empties both the adapter and ReminderHelper's list.
        list.row(0, R.id.clContent).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup
        assertEquals(true, dialog.findText("是否删除08:30的定时提醒?") != null)
        dialog.findText("确认")!!.performClick()
        assertEquals(0, activity.reminderAdapter.data.size)
        assertEquals(0, ReminderHelper.reminders().size)
    }

    @Test
    fun punchGivesPointsOnceADayAndEveryChangeIsInThePointsDetail() {
        signUp("13900000011")
        // The treasure costs 4 points, so exchanging 2 later takes 8.
        AccountApiHandler.get().addTreasure("t9", "雨伞", 4, 9)
        val b = Robolectric.buildActivity(PunchActivity::class.java).setup().get().mDataBinding
        waitFor { b.tvPunch.text == "打卡" && b.tvPoints.text == "我的积分：0" }
        b.tvPunch.performClick()
        waitFor { b.tvPunch.text == "今日已打卡" }
        assertEquals("我的积分：10" to "已连续打卡1天", b.tvPoints.text.toString() to b.tvDays.text.toString())
        // A second punch on the same day only shows a toast, and the balance stays at 10.
        b.tvPunch.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "今日已打卡" }
        assertEquals(10, AccountApiHandler.get().points("13900000011"))

        // The exchange goes straight through the account API, bypassing any screen, so that the
        // detail has a spending entry to show.
        kotlinx.coroutines.runBlocking { com.jallenia.calendar.data.net.accountApi.exchangeTreasure("t9", 2) }
        val detail = Robolectric.buildActivity(PointsDetailActivity::class.java).setup().get()
        waitFor { detail.adapter.data.size == 2 }
        // The detail lists the newest change first: −8 from the exchange, then +10 from the punch.
        assertEquals(listOf("-8", "+10"), detail.adapter.data.map { it.value })
        assertEquals(true, detail.adapter.data[1].title.startsWith("每日打卡"))
    }

    @Test
    fun lottoRecordsAreTheUsersDrawsAndWinnersAreEveryonesWins() {
        signUp("13900000012")
        // Arguments are phone, period, stake and winnings, and a draw with 0 winnings shows as not
        // won.
        PointsApiHandler.get().addDraw("13900000012", 1, 20, 0)
        PointsApiHandler.get().addDraw("13700000013", 1, 10, 200)
        PointsApiHandler.get().addDraw("13900000012", 2, 30, 60)
        val mine = Robolectric.buildActivity(MyRecordActivity::class.java).setup().get()
        waitFor { mine.adapter.data.size == 2 }
        // Only this user's two draws appear, highest period first, each with its stake and result.
        assertEquals(listOf(PointsRecordModel("第2期  投入30积分", "中奖60积分"), PointsRecordModel("第1期  投入20积分", "未中奖")), mine.adapter.data)
        val winners = Robolectric.buildActivity(PastWinnersActivity::class.java).setup().get()
        waitFor { winners.adapter.data.isNotEmpty() }
        // Winners show the phone with its middle four digits masked. The list is filtered to the
        // two numbers added here, so any other winners the handler holds do not change the
        // comparison.
        assertEquals(listOf("第2期  139****0012" to "60积分", "第1期  137****0013" to "200积分"),
            winners.adapter.data.filter { it.title.contains("0012") || it.title.contains("0013") }.map { it.title to it.value })
    }

    @Test
    fun loanRepaymentsByEqualPaymentsOrEqualPrincipalAndTheRateBackFromTheMonthlyPayment() {
        val form = Robolectric.buildActivity(LoanActivity::class.java).setup().get()
        val f = form.mDataBinding
        f.tvCount.performClick()
        // With the form empty, the calculate button starts no screen.
        assertNull(shadowOf(form).nextStartedActivity)
        f.etAmount.setText("100000")
        f.etRate.setText("6")
        f.etYears.setText("1")
        val results = listOf(false, true).map { principal ->
            if (principal) f.rbPrincipal.performClick()
            f.tvCount.performClick()
            val count = Robolectric.buildActivity(LoanCountActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
            assertEquals(12, count.adapter.data.size)
            count.mDataBinding.run { listOf(tvMonthly, tvInterest, tvTotal).map { it.text.toString() } }
        }
        // Equal payments on 100000 at 6% a year over 12 months use a monthly rate of 0.005, giving
        // 8606.64 a month; the total is 103279.72, of which 3279.72 is interest.
        assertEquals(listOf("首月月供：8606.64元", "支付利息：3279.72元", "还款总额：103279.72元"), results[0])
        // Equal principal repays 100000 / 12 = 8333.33 a month plus interest. The first month adds
        // 100000 × 0.005 = 500, giving 8833.33. Total interest is 500 × 13 / 2 = 3250.00.
        assertEquals(listOf("首月月供：8833.33元", "支付利息：3250.00元", "还款总额：103250.00元"), results[1])

        f.tvRate.performClick()
        val rate = Robolectric.buildActivity(LoanRateActivity::class.java, shadowOf(form).nextStartedActivity).setup().get().mDataBinding
        rate.etAmount.setText("100000")
        rate.etMonthly.setText("8606.64")
        rate.etMonths.setText("12")
        rate.tvCount.performClick()
        // Working back from a payment of 8606.64 over 12 months recovers the 6.00% yearly rate of
        // the first case.
        assertEquals("年利率：6.00%", rate.tvResult.text.toString())
        rate.etMonthly.setText("8000")
        rate.tvCount.performClick()
        // 8000 × 12 = 96000 is less than the 100000 borrowed, so no rate can repay it.
        assertEquals("月供不足以还清贷款", rate.tvResult.text.toString())
    }
}
