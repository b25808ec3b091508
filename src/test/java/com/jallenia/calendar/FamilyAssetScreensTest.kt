/*
 * Runs the family bill, asset, bill-tab and lotto screens in Robolectric against the local bill
 * and account servers, each shared by the whole run. Tests seed data, drive the screen, and wait
 * with waitFor for the asynchronous loads. Where other tests may have added data too, rows are
 * found by id or checked against bounds instead of exact counts. Screens started for results are
 * built from the recorded intents, and their results are handed back with receiveResult.
 */
package com.jallenia.calendar

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.waitFor
import com.jallenia.calendar.account.signUp
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.ui.billdetail.activity.AddAssetActivity
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementActivity
import com.jallenia.calendar.ui.billdetail.activity.EditAssetActivity
import com.jallenia.calendar.ui.billdetail.activity.EditAssetDetailActivity
import com.jallenia.calendar.ui.billdetail.activity.MyBudgetActivity
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment
import com.jallenia.calendar.ui.billdetail.node.BillDetailHeadNode
import com.jallenia.calendar.ui.common.adapter.provider.ProgressModel
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.points.activity.LottoActivity
import local.server.AccountApiHandler
import local.server.BillsApiHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class FamilyAssetScreensTest {
    private val bills = BillsApiHandler.get()
    /**
     * The current month as year-month, so the seeded records fall into the screens' default month.
     */
    private val month = SimpleDateFormat("yyyy-MM").format(Date())

    /**
     * Lays the list out first so view holders exist, then clicks by adapter position, which need
     * not equal the child index.
     */
    private fun clickRow(list: RecyclerView, position: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun familyBillShowsTheFamilysRecordsOfTheMonth() {
        bills.addRecord("FAMILY", null, "7", 1, "家用", "40", "$month-03", "", "")
        bills.addRecord("FAMILY", null, "8", 2, "奖金", "300", "$month-04", "", "")
        // A PERSONAL record of the same customer and month must stay out of the family view.
        bills.addRecord("PERSONAL", null, "7", 1, "私房", "999", "$month-04", "", "")
        val activity = Robolectric.buildActivity(FamilyBillActivity::class.java).setup().get()
        waitFor { activity.adapter.data.size == 2 }
        val pay = activity.adapter.data[0].data as ProgressModel
        assertTrue(pay.data.any { it.title == "家用" && it.amount == "40" })
        assertTrue(pay.data.none { it.title == "私房" })
        // assertEquals uses BigDecimal.equals, which also compares scale, so the pay label must
        // print as many decimals as the sum of the pay rows.
        assertEquals(BigDecimal(activity.mDataBinding.tvPay.text.toString()), pay.data.fold(BigDecimal.ZERO) { s, r -> s + BigDecimal(r.amount) })

        activity.mDataBinding.tvBudget.performClick()
        val budget = shadowOf(activity).nextStartedActivity
        assertEquals(MyBudgetActivity::class.java.name, budget.component!!.className)
        assertEquals(BooksType.FAMILY, budget.getSerializableExtra("books_type"))
    }

    @Test
    fun editedAssetIsSentAndReadBack() {
        val id = bills.addAsset("1", "旧卡", "100")
        val list = Robolectric.buildActivity(AssetManagementActivity::class.java).setup().get()
        // Finds this asset's card by id, since the shared store may hold cards from other tests.
        val mine = { list.mViewModel.cards.value.orEmpty().indexOfFirst { it.categoryBean.customerAssetId == id } }
        waitFor { mine() >= 0 }
        clickRow(list.mDataBinding.rvAssets, mine())
        val detail = Robolectric.buildActivity(EditAssetDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Reading paramList throws until the detail has loaded, so a successful read is the signal
        // to go on.
        waitFor { runCatching { detail.paramList }.isSuccess }
        detail.mDataBinding.tvEdit.performClick()
        val started = shadowOf(detail).nextStartedActivityForResult
        assertEquals(4444, started.requestCode)

        val form = Robolectric.buildActivity(EditAssetActivity::class.java, started.intent).setup().get()
        // Mode 1 is the edit form, against mode 0 when a new asset is added.
        assertEquals(1, form.mode)
        assertEquals(listOf("name", "amount", "card_number", "remark"), form.adapterLazy.value.data.map { it.paramBean.postValue })

        val edited = detail.categoryBean.copy(name = "新卡", amount = "250", cardNumber = "6222")
        // The edited copy comes back under the "CategoryBean" key, as the form would return it.
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("CategoryBean", edited))
        // The name updates as soon as the result arrives; the upload is then awaited through
        // submitted.
        assertEquals("新卡", detail.mDataBinding.tvName.text.toString())
        waitFor { detail.mViewModel.submitted.value == true }
        // The list is reloaded explicitly and must show the new name, amount and card number read
        // back from the server.
        list.mViewModel.loadAssets()
        waitFor { list.mViewModel.cards.value?.any { it.categoryBean.customerAssetId == id && it.categoryBean.name == "新卡" } == true }
        val back = list.mViewModel.cards.value!!.first { it.categoryBean.customerAssetId == id }.categoryBean
        assertEquals(listOf("250", "6222"), listOf(back.amount, back.cardNumber))
    }

    @Test
    fun assetOfThePickedKindIsAdded() {
        val add = Robolectric.buildActivity(AddAssetActivity::class.java).setup().get()
        val kinds = add.mDataBinding.rvCategories
        // Three asset kinds are offered; position 1 ends up as assetCategoryId "2" on the saved
        // asset.
        waitFor { kinds.adapter!!.itemCount == 3 }
        clickRow(kinds, 1)
        val started = shadowOf(add).nextStartedActivityForResult
        val form = Robolectric.buildActivity(EditAssetActivity::class.java, started.intent).setup().get()
        assertEquals(0, form.mode)
        waitFor { form.adapterLazy.value.data.size == 4 }

        // Submits the field map directly instead of typing into the form's four rows.
        form.mViewModel.submitAsset(form.categoryBean.assetTypeId, form.categoryBean.assetCategoryId, hashMapOf("name" to "工资卡", "amount" to "500"))
        waitFor { form.isFinishing }
        assertTrue(bills.assets.any { it["name"] == "工资卡" && it["assetCategoryId"] == "2" && it["amount"] == "500" })
        // The form's result code and intent are fed back to the add screen, which then finishes
        // too.
        shadowOf(add).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertTrue(add.isFinishing)
    }

    @Test
    fun billTabShowsTheMonthsRecordsByDayAndHidesAmounts() {
        bills.addRecord("PERSONAL", null, "1", 1, "餐饮", "12.34", "$month-27", "", "")
        bills.addRecord("PERSONAL", null, "1", 2, "红包", "56.78", "$month-27", "", "")
        // The books type's string is the MMKV key for hiding amounts; false shows them.
        MMKVUtil.save(BooksType.PERSONAL.toString(), false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tab = main.get().supportFragmentManager.fragments.filterIsInstance<BillDetailFragment>().single()
        val day = { tab.mViewModel.pages.value?.firstOrNull()?.firstOrNull { it.date.endsWith("27日") } }
        // Waits for the day node and for the pay label's tag, which the next checks compare with
        // its text.
        waitFor { day() != null && tab.mDataBinding.tvPay.tag != null }
        assertEquals(BillDetailHeadNode(day()!!.date, day()!!.weekOfMonth, "12.34", "56.78"), day())
        assertEquals(tab.mDataBinding.tvPay.tag, tab.mDataBinding.tvPay.text.toString())
        // Other tests may add income this month too, so only a lower bound is checked.
        assertTrue(BigDecimal(tab.mDataBinding.tvIncome.text.toString()) >= BigDecimal("56.78"))

        MMKVUtil.save(BooksType.PERSONAL.toString(), true)
        // Resuming applies the setting again, so both totals turn into ****.
        main.pause().resume()
        waitFor { tab.mDataBinding.tvPay.text.toString() == "****" }
        assertEquals("****", tab.mDataBinding.tvIncome.text.toString())
        // Reset so later tests see plain amounts.
        MMKVUtil.save(BooksType.PERSONAL.toString(), false)
    }

    @Test
    fun lottoDrawStakesThePointsOnlyWhenTheyAreHeld() {
        signUp("13900000041")
        val lotto = Robolectric.buildActivity(LottoActivity::class.java).setup().get()
        // A new account holds 0 points, so starting a draw does nothing.
        waitFor { lotto.mDataBinding.tvMyPoints.text.contains("0") }
        lotto.mDataBinding.tvStart.performClick()
        assertEquals(false, lotto.isDrawing)

        AccountApiHandler.get().addPoints("13900000041", 30)
        lotto.mViewModel.loadPoints()
        waitFor { lotto.userPoints == 30 }
        lotto.totalCost = 20
        lotto.mDataBinding.tvStart.performClick()
        assertTrue(lotto.isDrawing)
        waitFor { !lotto.isDrawing }
        val left = AccountApiHandler.get().points("13900000041")
        // The 30 held minus the 20 stake leaves 10, plus a prize of 0, 20, 40 or 100.
        assertTrue(left in listOf(10, 30, 50, 110))
        assertEquals(left, lotto.userPoints)
    }
}
