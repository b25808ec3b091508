/*
 * Exercises KeyboardView, CustomEditorAmountView and CustomEditorNameView inside a MainActivity
 * under Robolectric. Digits are typed by clicking the grid child whose text matches each key. The
 * tests check the amount rules, the label row, the date dialog both editors share, and the remark
 * editor's soft keyboard and member hint. Membership is switched on only inside try/finally, so
 * later tests always start without it.
 */
package com.jallenia.calendar.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.core.view.children
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.ui.main.MainActivity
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
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class KeyboardViewTest {
    /**
     * A new activity and keyboard are built for each test, since JUnit makes a new instance per
     * test method.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val keyboard = KeyboardView(activity).also { activity.setContentView(it) }

    /**
     * Clicks, for each character, the first digit-grid child showing that character; it throws if
     * none does.
     */
    private fun type(keys: String) = keys.forEach { key ->
        keyboard.binding.glDigits.children.first { (it as TextView).text == key.toString() }.performClick()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun keysTypeAnAmountWithinTheFilterClearResetsItAndCancelLeaves() {
        // A leading point gets a 0 in front.
        type(".5")
        assertEquals("0.5", keyboard.binding.tvResult.text.toString())
        // Only three of these five digits are kept, so the fraction is held to four places.
        type("12345")
        assertEquals("0.5123", keyboard.binding.tvResult.text.toString())
        keyboard.binding.tvDelete.performClick()
        // Delete then clear brings the result back to "0" whatever was left.
        keyboard.binding.tvClear.performClick()
        assertEquals("0", keyboard.binding.tvResult.text.toString())
        // Leading zeros are not kept.
        type("0099999999")
        assertEquals("99999999", keyboard.binding.tvResult.text.toString())
        var done = 0
        var cancelled = 0
        keyboard.listener = object : KeyboardView.Listener {
            override fun onAction() { done++ }
            override fun cancel() { cancelled++ }
        }
        keyboard.binding.tvDone.performClick()
        assertEquals(1, done)
        // Cancel calls the listener's cancel and also resets the result to "0".
        keyboard.binding.tvCancel.performClick()
        assertEquals(1 to "0", cancelled to keyboard.binding.tvResult.text.toString())
    }

    @Test
    fun aLabelIsPickedFromTheRowAndClearedAgain() {
        // The keyboard is laid out as the activity's content view, so idling lets the new label
        // rows bind.
        keyboard.setLabels(listOf("早餐", "出差"))
        idle()
        keyboard.binding.rvLabel.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("出差", keyboard.selectedLabel)
        assertEquals(View.VISIBLE, keyboard.binding.tvLabel.visibility)
        // Only the picked row is marked selected.
        assertEquals(listOf(false, true), keyboard.adapter!!.data.map { it.isSelect })

        // Clearing the label empties the selection, hides the label text and unmarks every row.
        keyboard.binding.ivClearLabel.performClick()
        assertEquals("", keyboard.selectedLabel)
        assertEquals(View.GONE, keyboard.binding.tvLabel.visibility)
        assertTrue(keyboard.adapter!!.data.none { it.isSelect })
    }

    @Test
    fun theDateDialogOfBothEditorsPicksADayThatTheMonthHas() {
        val amount = CustomEditorAmountView(activity)
        // The same date dialog steps run for the keyboard and for the amount editor, and both
        // start at today.
        for ((dateView, dateText) in listOf(keyboard.binding.llDate to keyboard.binding.dateText, amount.binding.llDate to amount.binding.dateText)) {
            assertEquals("今天", dateText.text.toString())
            dateView.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val picker = dialog.findViewById<CustomDatePicker>(com.jallenia.calendar.R.id.date_picker)
            picker.yearWheel.performItemClick(null, 23, 0)  // 2023
            picker.monthWheel.performItemClick(null, 0, 0)  // January
            picker.dayWheel.performItemClick(null, 30, 0)   // 31
            picker.monthWheel.performItemClick(null, 1, 0)  // February: 28 days
            assertEquals(28, picker.dayWheel.wheelData.size)
            // Day 31 was chosen before the switch to February, yet confirming stores 28 February,
            // so the day is held within the month.
            dialog.findViewById<View>(com.jallenia.calendar.R.id.tv_confirm).performClick()
            assertFalse(dialog.isShowing)
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        assertEquals("2023-02-28", keyboard.binding.dateText.text.toString())
        // Once the date is no longer today, the today tag is hidden.
        assertEquals(View.GONE, keyboard.binding.todayTag.visibility)
        assertEquals("2023-02-28", format.format(amount.selectedDate))

        keyboard.binding.llDate.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A year picked and then cancelled leaves the earlier date in place.
        dialog.findViewById<CustomDatePicker>(com.jallenia.calendar.R.id.date_picker).yearWheel.performItemClick(null, 0, 0)
        dialog.findViewById<View>(com.jallenia.calendar.R.id.tv_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("2023-02-28", format.format(keyboard.selectedDate))

        // Clear on the amount editor resets a typed amount to "0".
        amount.binding.amountText.text = "36.5"
        amount.binding.tvClear.performClick()
        assertEquals("0", amount.binding.amountText.text.toString())
    }

    @Test
    fun theRemarkEditorOpensWithTheKeyboardShowsMembersTheirHintAndHandsTheRemarkOn() {
        val editor = CustomEditorNameView(activity).also { activity.setContentView(it) }
        var confirmed: Pair<String, String>? = null
        editor.onConfirm = { name, remark -> confirmed = name to remark }
        val imm = shadowOf(activity.getSystemService(InputMethodManager::class.java))

        // Showing the editor brings up the soft keyboard.
        editor.show("早餐", "豆浆")
        idle()
        assertTrue(imm.isSoftInputVisible)
        // After 400 ms the hint is hidden for a non-member and shown for a member.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(View.GONE, editor.binding.hintView.visibility)

        ProjectConfig.config.setMember(true, false)
        try {
            editor.show("早餐", "豆浆")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            assertEquals(View.VISIBLE, editor.binding.hintView.visibility)
        } finally {
            ProjectConfig.config.setMember(false, false)
        }
        editor.binding.etRemark.setText("豆浆油条")
        editor.binding.tvSure.performClick()
        // Confirm passes on the name given to show and the edited remark, then hides the editor
        // along with the soft keyboard.
        assertEquals("早餐" to "豆浆油条", confirmed)
        assertEquals(View.GONE, editor.visibility)
        assertFalse(imm.isSoftInputVisible)
    }
}
