/*
 * Searches one book's bills by a typed keyword and lists the results. initView sets the book on
 * RecordViewModel. Each tap on search passes the trimmed keyword to search, and each searchResults
 * update replaces the list and toggles the empty-state text.
 */
package com.jallenia.calendar.ui.billdetail.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivitySearchBinding
import com.jallenia.calendar.ui.billdetail.adapter.IncomeAndPayDetailsAdapter
import com.jallenia.calendar.ui.billdetail.adapter.IncomeAndPayDetailsModel
import com.jallenia.calendar.ui.billdetail.viewmodel.RecordViewModel

/** Finds the bills of a book (extra books_type) whose category or amount holds the words typed. */
class SearchActivity : BaseActivity<RecordViewModel, ActivitySearchBinding>() {
    private val adapter = IncomeAndPayDetailsAdapter()

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initView() {
        mViewModel.booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.rvResult.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvResult.adapter = adapter
        mDataBinding.tvSearch.setOnClickListener {
            val keyword = mDataBinding.etKeyword.text.toString().trim()
            // A blank or all-space keyword trims to "" and starts no search, which leaves the last
            // results on screen.
            if (keyword.isNotEmpty()) mViewModel.search(keyword)
        }
    }

    override fun initDataObserver() {
        mViewModel.searchResults.observe(this) { records ->
            adapter.setList(records.map { IncomeAndPayDetailsModel(it) })
            // The empty text shows only for an empty result and hides again on the next result
            // that isn't empty.
            mDataBinding.tvEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
