/*
 * Shows a book's labels on two ViewPager2 pages, each page a RecyclerView bound to one
 * LabelAdapter, with the tabs linked through TabLayoutMediator. Labels are reloaded on every
 * onResume, so a label added in SetLabelActivity appears when the user returns. Each labels
 * emission is a map keyed by "1" and "2", whose lists fill the two adapters behind a leading add
 * row. Tapping the title (onTitleClick) opens SetLabelActivity for the book and the current tab's
 * type.
 */
package com.jallenia.calendar.ui.billdetail.activity

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityLabelManageBinding
import com.jallenia.calendar.ui.billdetail.viewmodel.RecordViewModel
import unnamed.EventRouter
import unnamed.LabelAdapter
import unnamed.LabelTitleCallback

/** The labels of a book (extra books_type), expense and income in two tabs; the title row adds one. */
class LabelManageActivity : BaseActivity<RecordViewModel, ActivityLabelManageBinding>(), LabelTitleCallback {
    @JvmField
    var tabTitles: Array<String> = emptyArray()
    /** The label lists of the tabs, expense ("1") then income ("2"). */
    val labelAdapters = listOf(LabelAdapter(this), LabelAdapter(this))

    override fun getLayoutId(): Int = R.layout.activity_label_manage

    override fun initView() {
        // The labels observer indexes this array by tab position, so it needs an entry for each
        // adapter.
        tabTitles = resources.getStringArray(R.array.h2_label_tabs)
        mViewModel.booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The page count equals the number of label adapters, two.
            override fun getItemCount() = labelAdapters.size

            // Each page is a bare, full-size RecyclerView. The adapter is attached in
            // onBindViewHolder, so a recycled page still gets the right list.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                RecyclerView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutManager = LinearLayoutManager(parent.context)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as RecyclerView).adapter = labelAdapters[position]
            }
        }
        // The tab titles are supplied through EventRouter with index 0.
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, EventRouter(this, 0)).attach()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadLabels()
    }

    override fun initDataObserver() {
        // For the income tab (index 1), the list is the add row "+ 添加" + its title + "标签" followed
        // by labels["2"], or only the add row when that key is missing.
        mViewModel.labels.observe(this) { labels ->
            labelAdapters.forEachIndexed { i, adapter -> adapter.setList(listOf("+ 添加" + tabTitles[i] + "标签") + labels["${i + 1}"].orEmpty()) }
        }
    }

    /**
     * Tab 0 opens with type "1" and tab 1 with "2", matching the keys of the labels map.
     */
    override fun onTitleClick() {
        startActivity(Intent(this, SetLabelActivity::class.java)
            .putExtra("books_type", mViewModel.booksType)
            .putExtra("type", "${mDataBinding.viewPager.currentItem + 1}"))
    }
}
