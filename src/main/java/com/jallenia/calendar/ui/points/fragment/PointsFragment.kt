/*
 * Builds the points tab from two fixed lists: three draws (turntable, lotto, treasure) and three
 * tools (bookkeeping, loan calculator, currency conversion), each list typed 0 to 2. Each list,
 * and the detail and rule buttons, gets a click listener built with this fragment. Nothing is
 * loaded from the network.
 */
package com.jallenia.calendar.ui.points.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.databinding.FragmentPointsBinding
import com.jallenia.calendar.ui.points.adapter.PointsLotteryAdapter
import com.jallenia.calendar.ui.points.adapter.PointsLotteryItemModel
import com.jallenia.calendar.ui.points.adapter.PointsToolAdapter
import com.jallenia.calendar.ui.points.adapter.PointsToolItemModel
import unnamed.ClickHandler
import unnamed.ItemClickDispatcher
import unnamed.PointsItemClickListener
import unnamed.ViewClickHandler3

/** The points tab: the draws that points can be spent on, and the small tools. */
class PointsFragment : Fragment() {
    /**
     * Exposed as a Lazy. onCreateView reads value, which creates the adapter on the first view and
     * reuses it for later ones.
     */
    @JvmField
    val adapterLazy = lazy { PointsLotteryAdapter() }

    /**
     * Created with the fragment, so a recreated view reuses this adapter, and setList replaces its
     * rows.
     */
    val toolAdapter = PointsToolAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPointsBinding.inflate(inflater, container, false)
        binding.rvLottery.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLottery.adapter = adapterLazy.value.apply {
            // Each row's position equals its type here, from 0 for the turntable to 2 for the
            // treasure.
            setList(listOf(PointsLotteryItemModel(0, "幸运转盘"), PointsLotteryItemModel(1, "积分乐透"), PointsLotteryItemModel(2, "积分夺宝")))
            setOnItemClickListener(PointsItemClickListener(this@PointsFragment))
        }
        binding.rvTool.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTool.adapter = toolAdapter.apply {
            // The tool types also run 0 to 2 in list order.
            setList(listOf(PointsToolItemModel(0, "记账"), PointsToolItemModel(1, "房贷计算器"), PointsToolItemModel(2, "汇率换算")))
            setOnItemClickListener(ItemClickDispatcher(this@PointsFragment, 0))
        }
        binding.tvDetail.setOnClickListener(ClickHandler(this, 6))
        binding.tvRule.setOnClickListener(ViewClickHandler3(this, 5))
        return binding.root
    }

    companion object {
        fun newInstance() = PointsFragment()
    }
}
