/*
 * Keeps the kind label in step with the view model's selectedIndex, offers both kinds in a centred
 * QMUI bottom sheet, and prints the records as plain text lines.
 */
package com.jallenia.calendar.ui.chart.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityChartPieBinding
import com.jallenia.calendar.ui.chart.viewmodel.ChartViewModel
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import unnamed.CallbackAdapter

/** This month's ranking of the family book's expenses or income; the kind is picked in a bottom sheet. */
class ChartPieActivity : AdBaseActivity<ChartViewModel, ActivityChartPieBinding>() {
    /**
     * Each label's index is the selectedIndex value it stands for, 0 支出 and 1 收入, in the same
     * order as the sheet items are added.
     */
    private val types = listOf("支出", "收入")

    override fun getLayoutId(): Int = R.layout.activity_chart_pie

    override fun initView() {
        mDataBinding.tvType.setOnClickListener {
            QMUIBottomSheet.BottomListSheetBuilder(this)
                .setGravityCenter(true)
                .addItem(types[0])
                .addItem(types[1])
                .setOnSheetItemClickListener(CallbackAdapter(this))
                .build()
                .show()
        }
        // Index 0 is selected at start, so the label reads 支出 once the observer runs.
        mViewModel.setSelectedIndex(0)
    }

    override fun initDataObserver() {
        mViewModel.selectedIndex.observe(this) { mDataBinding.tvType.text = types[it] }
        mViewModel.records.observe(this) { list ->
            mDataBinding.tvRanking.text = list.joinToString("\n") { "${it.categoryName}  ${it.amount}  ${it.percent}%" }
        }
    }
}
