/*
 * Shows one month's expense total and category count for a book, taken from the arguments that
 * newInstance packs. onViewCreated copies year, month and books_type out of the arguments and
 * gives the book type to the RecordViewModel. It then observes the ranking, and only after that
 * asks for the expense ranking ("1"), so the label updates whenever the answer arrives.
 */
package com.jallenia.calendar.ui.billdetail.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.FragmentPayTypeBinding
import com.jallenia.calendar.ui.billdetail.viewmodel.RecordViewModel
import java.math.BigDecimal
import unnamed.ClickDispatcher2

/** What a book spent in a month and in how many categories; opens the month's expense ranking. */
class PayTypeFragment : Fragment(R.layout.fragment_pay_type) {
    private val viewModel: RecordViewModel by viewModels()
    @JvmField
    var year = ""
    @JvmField
    var month = ""
    @JvmField
    var booksType = BooksType.PERSONAL

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        year = requireArguments().getString("year", "")
        month = requireArguments().getString("month", "")
        // A missing books_type, or one that is not a BooksType, falls back to PERSONAL through the
        // safe cast.
        booksType = requireArguments().getSerializable("books_type") as? BooksType ?: BooksType.PERSONAL
        val binding = FragmentPayTypeBinding.bind(view)
        // This must be set before loadRanking, because the request reads booksType.name when it is
        // built.
        viewModel.booksType = booksType
        viewModel.ranking.observe(viewLifecycleOwner) { list ->
            val total = list.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount.toBigDecimal() }
            binding.tvTotal.text = "${month}月支出 ${total.toPlainString()}（${list.size}类）"
        }
        binding.tvRanking.setOnClickListener(ClickDispatcher2(this, 5))
        viewModel.loadRanking(year, month, "1")
    }

    companion object {
        fun newInstance(year: String, month: String, booksType: BooksType) = PayTypeFragment().apply {
            arguments = bundleOf("year" to year, "month" to month, "books_type" to booksType)
        }
    }
}
