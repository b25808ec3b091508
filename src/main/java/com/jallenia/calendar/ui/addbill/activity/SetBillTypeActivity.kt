/*
 * Shows a books type's bill types on two ViewPager2 pages, one per entry of titles, each page a
 * GridTypeFragment in delete mode. initVar reads the books type from the intent. initView builds
 * the pager adapter, links it to the tab layout and sets the click handlers. Each page's listener
 * forwards a type to that page's own delete, which removes it through the fragment's view model.
 */
package com.jallenia.calendar.ui.addbill.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivitySetBillTypeBinding
import com.jallenia.calendar.ui.addbill.adapter.GridTypeAdapterMode
import com.jallenia.calendar.ui.addbill.fragment.GridTypeFragment
import com.jallenia.calendar.ui.billdetail.activity.CustomTypeActivity
import unnamed.ListenerAdapter
import unnamed.ViewClickAction
import unnamed.ClickDispatcher

/**
 * The bill types of a books type ([booksType]), expense and income on two tabs: a tap deletes a
 * type, "自定义" adds one of the tab's kind ([CustomTypeActivity]).
 */
class SetBillTypeActivity : AdBaseActivity<BaseViewModel<Any>, ActivitySetBillTypeBinding>() {
    @JvmField
    val titles = arrayOf("支出", "收入")

    @JvmField
    var booksType = BooksType.PERSONAL

    override fun getLayoutId(): Int = R.layout.activity_set_bill_type

    override fun initVar() {
        // A missing extra, or one that is not a BooksType, falls back to PERSONAL through as? and
        // the elvis.
        booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(ViewClickAction(this, 7))
        mDataBinding.vpType.adapter = object : FragmentStateAdapter(this) {
            // The page count follows titles, so its two entries give two pages.
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment =
                GridTypeFragment.newInstance(booksType, position + 1, GridTypeAdapterMode.DELETE).apply {
                    mListener = GridTypeFragment.Listener { delete(it) }
                }
        }
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.vpType, ListenerAdapter(this, 0)).attach()
        mDataBinding.tvCustom.setOnClickListener(ClickDispatcher(this, 8))
    }

    override fun initDataObserver() {
    }
}
