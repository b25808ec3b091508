/*
 * Drives the bill tab: the current month label, the expense and income totals, and the pages of
 * bills by month. onViewCreated gets the view model, wires the buttons and the menu popup's
 * entries to their listeners, then observes totals and pages. onResume asks the view model to
 * reload the current month and the books each time the fragment returns. The pages adapter's
 * footer calls loadMore on the same view model, whose pages update reaches setPages again.
 */
package com.jallenia.calendar.ui.billdetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.FragmentBookDetailBinding
import com.jallenia.calendar.ui.billdetail.adapter.BillDetailFragmentVerticalVpAdapter
import com.jallenia.calendar.ui.billdetail.viewmodel.BillDetailViewModel
import unnamed.ActionClickListener4
import unnamed.ActionClickListener2
import unnamed.AmountDisplay
import unnamed.BillMenuPopup
import unnamed.ClickHandler
import unnamed.FragmentClickListener
import unnamed.ViewClickHandler3
import unnamed.ViewClickDispatcher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The 账单 page of MainActivity: the month's expense and income (hidden as stars when the user
 * hides amounts), the personal bills by day, month after month, and the ledgers for the ledger button.
 */
class BillDetailFragment : Fragment() {
    lateinit var mDataBinding: FragmentBookDetailBinding
    lateinit var mViewModel: BillDetailViewModel

    @JvmField
    var menuPopup: BillMenuPopup? = null

    /**
     * The lambda reads mViewModel only when the footer is tapped, and onViewCreated has set the
     * lateinit field by then.
     */
    private val pagesAdapter = BillDetailFragmentVerticalVpAdapter { mViewModel.loadMore() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentBookDetailBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so it survives a rebuild of the view but not
        // the fragment itself.
        mViewModel = ViewModelProvider(this)[BillDetailViewModel::class.java]
        mDataBinding.apply {
            // The label is set once, when the view is created, and shows the month of that moment.
            tvDate.text = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Date())
            // The icon's selected state copies AmountDisplay's hidden flag at creation.
            ivHideAmount.isSelected = AmountDisplay.isAmountHidden()
            ivHideAmount.setOnClickListener(FragmentClickListener(0, this, this@BillDetailFragment))
            ledgerView.setOnClickListener(ActionClickListener2(this@BillDetailFragment, 1))
            rvPages.layoutManager = LinearLayoutManager(requireContext())
            rvPages.adapter = pagesAdapter
            actionView.setOnClickListener(ActionClickListener4(this@BillDetailFragment, 1))
            // The search, calendar and more-tools entries are looked up in the popup's own content
            // view, not in the fragment's layout.
            menuPopup = BillMenuPopup(actionView)
            menuPopup!!.contentView.findViewById<View>(R.id.tvSearch).setOnClickListener(ViewClickHandler3(this@BillDetailFragment, 0))
            menuPopup!!.contentView.findViewById<View>(R.id.tvCalendar).setOnClickListener(ClickHandler(this@BillDetailFragment, 1))
            menuPopup!!.contentView.findViewById<View>(R.id.tvMoreTools).setOnClickListener(ViewClickDispatcher(this@BillDetailFragment, 0))
        }
        // The pair destructures as pay first, then income. Each value is stored in its view's tag
        // before refreshAmount is called on that view.
        mViewModel.totals.observe(viewLifecycleOwner) { (pay, income) ->
            mDataBinding.tvPay.tag = pay
            mDataBinding.tvIncome.tag = income
            AmountDisplay.refreshAmount(mDataBinding.tvPay)
            AmountDisplay.refreshAmount(mDataBinding.tvIncome)
        }
        // Observing with viewLifecycleOwner stops these updates when the view is destroyed, so no
        // callback reaches a binding that no longer exists.
        mViewModel.pages.observe(viewLifecycleOwner) { pagesAdapter.setPages(it) }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so returning from another screen reloads
        // the month and the ledgers.
        mViewModel.loadCurrentMonth()
        mViewModel.loadBooks()
    }
}
