/*
 * Builds a vertical ViewPager2 of the starts of the last twelve months. Whenever a page is
 * selected, it writes that month to the view model and asks it for the month's totals. The pay and
 * income LiveData fill the two amount labels, and each update also resyncs the show/hide toggle
 * and applies AmountMask for the current book's id. The month-day-start banner is hidden when the
 * MMKV flag LedgerMonthDayStartShow is stored as false.
 */
package com.jallenia.calendar.ui.ledger.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.calendar.config.BooksType
import com.jallenia.base.extension.setGone
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.calendar.databinding.FragmentLedgerBillBinding
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.ledger.adapter.LedgerBillFragmentVerticalVpAdapter
import com.jallenia.calendar.ui.ledger.viewmodel.LedgerBillFragmentViewModel
import unnamed.ClickHandler2
import unnamed.SwitchClickListener3
import unnamed.ViewClickHandler
import unnamed.ClickDispatcher
import unnamed.SwitchClickListener
import java.util.Calendar
import java.util.Date
import unnamed.ViewClickAction
import unnamed.AmountMask
import unnamed.MultiActionClickListener3

/** The open ledger's bills, one month a page in a vertical pager that starts on this month; the month shown is [LedgerBillFragmentViewModel.selectedDate]. */
class LedgerBillFragment : Fragment() {
    /**
     * This is set in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: FragmentLedgerBillBinding
    /**
     * The view model is scoped to this fragment, so the month and the totals survive configuration
     * changes but are not shared with the host activity.
     */
    val mViewModel: LedgerBillFragmentViewModel by viewModels()

    @JvmField
    val booksType = BooksType.LEDGER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentLedgerBillBinding.inflate(inflater, container, false)
        // Each entry is the first day of its month, at the current time of day. With back running
        // from 11 down to 0, index 0 is eleven months ago and the last index is this month.
        val months = (MONTHS - 1 downTo 0).map { back ->
            Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -back) }.time
        }
        mDataBinding.vpMonth.orientation = ViewPager2.ORIENTATION_VERTICAL
        mDataBinding.vpMonth.adapter = LedgerBillFragmentVerticalVpAdapter(months)
        // The callback is registered before setCurrentItem, so the jump to the last page reports
        // onPageSelected and loads this month's totals.
        mDataBinding.vpMonth.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // selectedDate changes before the load starts, so for a moment the new month is
                // shown with the previous month's totals.
                mViewModel.selectedDate.value = months[position]
                mViewModel.loadTotals(months[position])
            }
        })
        // false makes an instant jump, with no scroll animation through the older months.
        mDataBinding.vpMonth.setCurrentItem(months.size - 1, false)
        mDataBinding.tvCalendar.setOnClickListener(ViewClickAction(this, 4))
        mDataBinding.amountToggle.setOnClickListener(MultiActionClickListener3(this, 4))
        // Each total rewrites its label and then reapplies the mask, so a freshly loaded amount is
        // hidden again if this book's amounts are hidden.
        mViewModel.pay.observe(this) { showAmount(mDataBinding.tvPay, "支出 $it") }
        mViewModel.income.observe(this) { showAmount(mDataBinding.tvIncome, "收入 $it") }
        mDataBinding.apply {
            ivSearch.setOnClickListener(ClickHandler2(this@LedgerBillFragment, 1))
            ivSetting.setOnClickListener(ViewClickHandler(this@LedgerBillFragment, 3))
            // The default is true, so the banner shows until the flag has been stored as false.
            if (MMKVUtil["LedgerMonthDayStartShow", true] == false) clMonthDayStart.setGone()
            ivMonthDayStartClose.setOnClickListener(SwitchClickListener3(this, 3))
        }
        mDataBinding.tvPay.setOnClickListener(ClickDispatcher(this, 5))
        mDataBinding.tvIncome.setOnClickListener(SwitchClickListener(this, 2))
        return mDataBinding.root
    }

    /** The amount, masked while the ledger's amounts are hidden ([AmountMask]). */
    private fun showAmount(view: TextView, text: String) {
        view.text = text
        // The toggle is selected while amounts are visible, and it is resynced on every amount
        // update.
        mDataBinding.amountToggle.isSelected = !AmountMask.isHidden(LedgerTheme.currentBook().id.toString())
        // The mask is keyed by the current book's id as text, and the key is read again on every
        // call.
        AmountMask.apply(view, LedgerTheme.currentBook().id.toString())
    }

    companion object {
        /**
         * This is the number of month pages, counting the current month.
         */
        private const val MONTHS = 12
    }
}
