package com.jallenia.calendar.ui.ledger.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.calendar.databinding.FragmentLedgerBillBinding
import com.jallenia.calendar.ui.ledger.adapter.LedgerBillFragmentVerticalVpAdapter
import com.jallenia.calendar.ui.ledger.viewmodel.LedgerBillFragmentViewModel
import unnamed.ClickDispatcher
import unnamed.SwitchClickListener
import java.util.Calendar
import java.util.Date

/** The open ledger's bills, one month a page in a vertical pager that starts on this month; the month shown is [LedgerBillFragmentViewModel.selectedDate]. */
class LedgerBillFragment : Fragment() {
    lateinit var mDataBinding: FragmentLedgerBillBinding
    val mViewModel: LedgerBillFragmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentLedgerBillBinding.inflate(inflater, container, false)
        val months = (MONTHS - 1 downTo 0).map { back ->
            Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -back) }.time
        }
        mDataBinding.vpMonth.orientation = ViewPager2.ORIENTATION_VERTICAL
        mDataBinding.vpMonth.adapter = LedgerBillFragmentVerticalVpAdapter(months)
        mDataBinding.vpMonth.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.selectedDate.value = months[position]
            }
        })
        mDataBinding.vpMonth.setCurrentItem(months.size - 1, false)
        mDataBinding.tvPay.setOnClickListener(ClickDispatcher(this, 5))
        mDataBinding.tvIncome.setOnClickListener(SwitchClickListener(this, 2))
        return mDataBinding.root
    }

    companion object {
        private const val MONTHS = 12
    }
}
