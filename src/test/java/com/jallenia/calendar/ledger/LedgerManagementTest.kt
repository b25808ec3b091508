/*
 * Drives ledger creation from LedgerManagementActivity through its dialog. The dialog refuses an
 * empty name with a toast. Once named, it creates the ledger with the picked theme and closes, and
 * the view model's list and the adapter both grow by one.
 */
package com.jallenia.calendar.ledger

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.ledger.activity.LedgerManagementActivity
import com.jallenia.ad.waitFor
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
class LedgerManagementTest {

    @Test
    fun aLedgerIsCreatedWithItsNameAndThemeOnlyWhenNamed() {
        val activity = Robolectric.buildActivity(LedgerManagementActivity::class.java).setup().get()
        val adapter = activity.mDataBinding.rvLedger.adapter!!
        // The ledger list loads asynchronously, so its size is read only after it arrives.
        waitFor { activity.mViewModel.ledgers.value != null }
        val before = activity.mViewModel.ledgers.value!!.size

        activity.mDataBinding.tvCreate.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        // with no name the dialog stays up to take one
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入账本名称", ShadowToast.getTextOfLatestToast())

        dialog.findViewById<EditText>(R.id.et_name).setText("旅行")
        val themes = dialog.findViewById<RecyclerView>(R.id.rv_theme)
        themes.measure(0, 0); themes.layout(0, 0, 1000, 100)
        shadowOf(Looper.getMainLooper()).idle()
        // The theme at position 2 becomes the ledger's themeId 2.
        themes.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        dialog.findViewById<android.view.View>(R.id.tv_confirm).performClick()

        assertFalse(dialog.isShowing)
        // The list grows asynchronously after the dialog closes, and the new ledger comes last.
        waitFor { activity.mViewModel.ledgers.value!!.size == before + 1 }
        val created = activity.mViewModel.ledgers.value!!.last()
        assertEquals("旅行" to 2, created.name to created.themeId)
        assertEquals(before + 1, adapter.itemCount)
    }
}
