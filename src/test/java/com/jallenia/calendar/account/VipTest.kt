/*
 * Checks the membership purchase dialog against the local account handler and the billing service.
 * Choosing a combo sets the price; paying always places an order, but membership follows only when
 * the billing service reports the order paid.
 */
package com.jallenia.calendar.account

import androidx.appcompat.app.AppCompatActivity
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.ui.my.BuyVipDialog
import local.billing.PayService
import local.server.AccountApiHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.jallenia.ad.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VipTest {
    @Test
    fun comboIsPickedAndOnlyAPaidOrderMakesAMember() {
        val server = AccountApiHandler.get()
        server.addCombo("m1", "月度会员", "12")
        server.addCombo("y1", "年度会员", "98")
        signUp("13700000001")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = BuyVipDialog.Builder(activity).show()
        val b = dialog.binding
        // The first combo is selected when the dialog opens, so its price of ¥12 shows.
        waitFor { b.tvPrice.text.toString() == "¥12" }
        b.rvCombo.measure(0, 0)
        b.rvCombo.layout(0, 0, 720, 1280)
        b.rvCombo.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, dialog.getComboAdapter().selectedPosition)
        assertEquals("¥98", b.tvPrice.text.toString())

        val orders = server.orderCount()
        b.tvPay.performClick()
        // An order reaches the handler even when unpaid, yet the dialog stays open and the user is
        // not a member.
        waitFor { server.orderCount() == orders + 1 }
        assertTrue(dialog.isShowing)
        assertFalse(ProjectConfig.config.isMember())

        // The paid flag and membership are reset in `finally` so later tests start unpaid and
        // without membership.
        PayService.setPaidForTest(true)
        try {
            b.tvPay.performClick()
            waitFor { !dialog.isShowing }
            assertTrue(ProjectConfig.config.isMember())
        } finally {
            PayService.setPaidForTest(false)
            ProjectConfig.config.setMember(false, false)
        }
    }
}
