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
import unnamed.PointsItemClickListener

/** The points tab: the draws that points can be spent on. */
class PointsFragment : Fragment() {
    @JvmField
    val adapterLazy = lazy { PointsLotteryAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPointsBinding.inflate(inflater, container, false)
        binding.rvLottery.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLottery.adapter = adapterLazy.value.apply {
            setList(listOf(PointsLotteryItemModel(0, "幸运转盘"), PointsLotteryItemModel(1, "积分乐透"), PointsLotteryItemModel(2, "积分夺宝")))
            setOnItemClickListener(PointsItemClickListener(this@PointsFragment))
        }
        return binding.root
    }

    companion object {
        fun newInstance() = PointsFragment()
    }
}
