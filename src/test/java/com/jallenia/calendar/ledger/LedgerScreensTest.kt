/*
 * Covers ledger settings and the bill type screen through the ledger API. The first test renames
 * and recolours the current ledger, checks the server copy, then deletes it, after which the
 * screen closes and opens ledger management. The second compares the type grid with the API's
 * types minus those in DeletePayTypeRepository. It then adds a custom type through
 * CustomTypeActivity, opened from the intent the grid screen starts.
 */
package com.jallenia.calendar.ledger

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.findText
import com.jallenia.ad.waitFor
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.db.manager.DeletePayTypeRepository
import com.jallenia.calendar.data.net.ledgerApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.addbill.activity.SetBillTypeActivity
import com.jallenia.calendar.ui.addbill.fragment.GridTypeFragment
import com.jallenia.calendar.ui.billdetail.activity.CustomTypeActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerManagementActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerSettingActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LedgerScreensTest {

    @Test
    fun aLedgerIsRenamedAndRecolouredThroughTheApiThenDeletedAfterConfirming() {
        val ledger = runBlocking { ledgerApi().createLedger("出差", 0) }.data!!
        LedgerTheme.setCurrentLedger(ledger.id, ledger.themeId, 1, ledger.name)
        val activity = Robolectric.buildActivity(LedgerSettingActivity::class.java).setup().get()
        val b = activity.mDataBinding
        assertEquals("出差", b.etName.text.toString())

        // A name of only a space is refused like an empty one.
        b.etName.setText(" ")
        b.tvSave.performClick()
        assertEquals("请输入账本名称", ShadowToast.getTextOfLatestToast())

        b.etName.setText("差旅")
        b.rvTheme.measure(0, 0); b.rvTheme.layout(0, 0, 1000, 100)
        shadowOf(Looper.getMainLooper()).idle()
        // The theme at position 3 becomes themeId 3 on the server.
        b.rvTheme.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        b.tvSave.performClick()
        // The save finishes asynchronously, so the test waits until the current book carries the
        // new name.
        waitFor { LedgerTheme.currentBook().name == "差旅" }
        val saved = runBlocking { ledgerApi().getLedgers() }.data!!.single { it.id == ledger.id }
        assertEquals("差旅" to 3, saved.name to saved.themeId)

        // Deleting needs a confirm in a dialog. Afterwards the ledger is gone from the API, and
        // the screen closes and opens ledger management.
        b.tvDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        (dialog.window!!.decorView as ViewGroup).findText("确认")!!.performClick()
        waitFor { activity.isFinishing }
        assertFalse(runBlocking { ledgerApi().getLedgers() }.data!!.any { it.id == ledger.id })
        assertEquals(LedgerManagementActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBillTypeScreenListsTheApisTypesLessTheDeletedOnesAndAddsACustomOne() {
        val intent = Intent().putExtra("books_type", BooksType.LEDGER)
        val activity = Robolectric.buildActivity(SetBillTypeActivity::class.java, intent).setup().get()
        val b = activity.mDataBinding
        assertEquals(listOf("支出", "收入"), (0..1).map { b.tabLayout.getTabAt(it)!!.text.toString() })
        b.vpType.measure(0, 0); b.vpType.layout(0, 0, 1000, 1500)
        shadowOf(Looper.getMainLooper()).idle()
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f0"
        // is the first tab's grid.
        val grid = activity.supportFragmentManager.findFragmentByTag("f0") as GridTypeFragment
        fun shown() = grid.mAdapter!!.data.map { it.data.name }
        // Types the API gives for this book, less any whose id DeletePayTypeRepository holds,
        // which is what the grid is expected to show.
        fun expected() = runBlocking {
            val deleted = DeletePayTypeRepository.queryAll().map { it.id }
            ledgerApi().getBillTypes("LEDGER", 1).data!!.filter { it.id !in deleted }.map { it.name }
        }
        waitFor { shown().isNotEmpty() }
        assertEquals(expected(), shown())

        val first = grid.mAdapter!!.data.first().data
        // Selecting a type through the grid's listener removes it from the grid, and it stays out
        // of the expected list too.
        grid.mListener!!.selected(first)
        waitFor { first.name !in shown() }
        assertEquals(expected(), shown())
        // Removes the id from the repository again so later runs see the type.
        runBlocking { DeletePayTypeRepository.delete(first.id) }

        // The custom-type screen is opened with from_pay set and the book type passed on. Its
        // saved name then appears among the API's types.
        b.tvCustom.performClick()
        val custom = shadowOf(activity).nextStartedActivity
        assertEquals(true to BooksType.LEDGER, custom.getBooleanExtra("from_pay", false) to custom.getSerializableExtra("books_type"))
        val customActivity = Robolectric.buildActivity(CustomTypeActivity::class.java, custom).setup().get()
        customActivity.mDataBinding.etName.setText("宠物")
        customActivity.mDataBinding.tvSave.performClick()
        waitFor { customActivity.isFinishing }
        assertTrue("宠物" in expected())
    }
}
