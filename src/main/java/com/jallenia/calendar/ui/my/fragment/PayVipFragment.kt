/*
 * Shows the VIP combos and buys one. onCreateView sets up the combo list and asks VipPayViewModel
 * for the VIP combos. When the combos arrive, it fills the list and selects the one at the
 * adapter's selectedPosition, which sets viewModel.combo and shows its price. tvPay buys that
 * combo, and a paid purchase finishes the activity.
 */
package com.jallenia.calendar.ui.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.databinding.FragmentPayVipBinding
import com.jallenia.calendar.ui.my.adapter.VipComboDialogAdapter
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.jallenia.calendar.ui.my.viewmodel.VipPayViewModel
import unnamed.ListItemClickRouter

/** The VIP tab of the purchase page: the combos of the app's API and their purchase. */
class PayVipFragment : Fragment() {
    private val comboAdapter = VipComboDialogAdapter()
    private val viewModel by lazy { ViewModelProvider(this)[VipPayViewModel::class.java] }
    private lateinit var binding: FragmentPayVipBinding

    fun getComboAdapter() = comboAdapter

    /**
     * Called when combos arrive, and it can be called from outside too. binding must already be
     * inflated before it is called.
     */
    fun selectCombo(model: VipComboModel) {
        viewModel.combo = model
        binding.tvPrice.text = "¥${model.price}"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPayVipBinding.inflate(inflater, container, false)
        binding.rvCombo.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCombo.adapter = comboAdapter
        comboAdapter.setOnItemClickListener(ListItemClickRouter(this, 1))
        binding.tvPay.setOnClickListener { viewModel.buy(false) }
        viewModel.combos.observe(viewLifecycleOwner) { combos ->
            comboAdapter.setList(combos)
            // A selectedPosition past the end selects nothing. viewModel.combo then stays as it
            // was (null at first), so buy does nothing.
            combos.getOrNull(comboAdapter.selectedPosition)?.let { selectCombo(it) }
        }
        viewModel.paid.observe(viewLifecycleOwner) { requireActivity().finish() }
        // false asks for the VIP combos, not the no-ad ones.
        viewModel.loadCombos(false)
        return binding.root
    }
}
