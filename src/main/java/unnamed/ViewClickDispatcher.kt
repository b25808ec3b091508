/*
 * Handles clicks for several screens and dialogs in one class: kind selects the branch, and target
 * is cast to the type that branch needs, so a mismatched pair throws ClassCastException. The
 * clicked view v is not read. Most branches start an activity from target, while kind 1 edits a
 * dialog field, kind 2 forwards the click, kind 5 closes the activity, and any unlisted kind is
 * treated as MyFragment.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.DialogPointsTreasureExchangeBinding
import com.jallenia.calendar.databinding.DialogYinsiNewBinding
import com.jallenia.calendar.ui.addbill.activity.AddBillActivity
import com.jallenia.calendar.ui.billdetail.activity.FamilyMemberActivity
import com.jallenia.calendar.ui.billdetail.activity.FamilySettingActivity
import com.jallenia.calendar.ui.billdetail.activity.MoreToolsActivity
import com.jallenia.calendar.ui.billdetail.fragment.BillDetailFragment
import com.jallenia.calendar.ui.ledger.activity.LedgerMainActivity
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.my.fragment.MyFragment
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import java.math.BigDecimal

/**
 * 按 kind 分发各页面、弹窗的点击事件。
 */
internal class ViewClickDispatcher(
        private val target: Any,
        private val kind: Int,
        ) : View.OnClickListener {
  override fun onClick(v: View) {
    when(this.kind) {
      0 -> with(target as BillDetailFragment) {
        startActivity(Intent(requireActivity(), MoreToolsActivity::class.java))
      }
      1 -> with(target as DialogPointsTreasureExchangeBinding) {
        // Lowers the count by one only when the result stays at least 1, e.g. "3" becomes "2"
        // while "1" is left as it is; empty text is ignored.
        val step = 1
        val text = etCount.text?.toString() ?: ""
        if (text.isNotEmpty()) {
          val bigDecimal = text.safeToBigDecimal()
          val count = bigDecimal.subtract(step.toBigDecimal())
          if (count >= BigDecimal.ONE) {
            etCount.setText("$count")
          }
        }
      }
      2 -> with(target as DialogYinsiNewBinding) {
        // Forwards to btnNo so that this view runs the same handler as the no button.
        btnNo.performClick()
      }
      3 -> with(target as FamilySettingActivity) {
        startActivity(Intent(requireContext(), FamilyMemberActivity::class.java))
      }
      4 -> with(target as LedgerMainActivity) {
        val intent = Intent(this, AddBillActivity::class.java)
        // Opens the add-bill screen with the "books_type" extra set to BooksType.LEDGER.
        intent.putExtra("books_type", BooksType.LEDGER)
        startActivity(intent)
      }
      5 -> with(target as LocalInsertAdActivity) {
        finish()
      }
      else -> with(target as MyFragment) {
        startActivity(Intent(requireActivity(), SettingActivity::class.java))
      }
    }
  }
}
