package com.jallenia.calendar.ui.addbill.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityLedgerAddBillBinding
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.addbill.adapter.GridTypeAdapterMode
import com.jallenia.calendar.ui.addbill.fragment.GridTypeFragment
import com.jallenia.calendar.ui.addbill.viewmodel.AddBillViewModel
import com.jallenia.calendar.ui.common.adapter.TabCellAdapter
import com.jallenia.calendar.view.KeyboardView
import unnamed.ActionClickListener4
import unnamed.LifecycleRunnable
import unnamed.NavigationClickListener

/**
 * Adds a bill to the book of extra books_type (the open ledger, [LedgerTheme.currentBook], when
 * absent): 支出 or 收入 on the tabs, the category on the grid of the book's types of that kind, the
 * amount, label and date on the keyboard, a remark in the remark editor; once saved it tells the
 * other screens and closes.
 */
class AddBillActivity : AdBaseActivity<AddBillViewModel, ActivityLedgerAddBillBinding>() {
    private var remark = ""
    /** The picked type's name, the bill's category. */
    private var category = ""
    private var booksType = BooksType.LEDGER
    /** 1 expense, 2 income. */
    private var type = 1

    override fun getLayoutId(): Int = R.layout.activity_ledger_add_bill

    override fun initVar() {
        // A missing extra, or one that is not a BooksType, falls back to LEDGER.
        booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.LEDGER
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(NavigationClickListener(this, 0))
        val guide = mDataBinding.includeGuide.clGuide
        // The guide shows only when the flag is unset. The flag is saved right after it is read,
        // so the guide shows once even if the user leaves without tapping it.
        guide.visibility = if (MMKVUtil[KEY_GUIDE, false] as Boolean) View.GONE else View.VISIBLE
        MMKVUtil.save(KEY_GUIDE, true)
        guide.setOnClickListener(ActionClickListener4(this, 0))
        // The editor opens with the keyboard's current label and the remark typed so far.
        mDataBinding.tvRemark.setOnClickListener { mDataBinding.editor.show(mDataBinding.keyboard.selectedLabel, remark) }
        mDataBinding.editor.onConfirm = { _, text ->
            remark = text
            mDataBinding.tvRemark.text = text.ifEmpty { getString(R.string.add_bill_remark) }
        }
        val typeAdapter = TabCellAdapter(listOf("支出", "收入"))
        typeAdapter.setOnItemClickListener { _, _, position ->
            type = position + 1
            typeAdapter.selectedPosition = position
            typeAdapter.notifyDataSetChanged()
            // Switching kind reloads the labels and replaces the grid, which also clears the
            // picked category.
            mViewModel.loadLabels(booksType, type)
            showTypes()
        }
        mDataBinding.rvType.adapter = typeAdapter
        val keyboard = mDataBinding.keyboard
        keyboard.listener = object : KeyboardView.Listener {
            // The amount is the keyboard's result text as shown. addBill rejects it unless it
            // parses to a number above zero.
            override fun onAction() = mViewModel.addBill(
                booksType, type, category, keyboard.binding.tvResult.text.toString(), keyboard.selectedLabel, keyboard.selectedDate, remark
            )

            override fun cancel() = finish()
        }
        mViewModel.loadLabels(booksType, type)
        showTypes()
    }

    /** The grid of the book's types of the tab's kind, none picked yet. */
    private fun showTypes() {
        // Reset before the new grid shows, so a type picked on the other tab is not sent under
        // this kind.
        category = ""
        val grid = GridTypeFragment.newInstance(booksType, type, GridTypeAdapterMode.NORMAL)
        grid.mListener = GridTypeFragment.Listener { category = it.name.orEmpty() }
        // replace keeps a single grid in flType; adding would stack a new one on each tab switch.
        supportFragmentManager.beginTransaction().replace(mDataBinding.flType.id, grid).commit()
    }

    override fun initDataObserver() {
        mViewModel.labels.observe(this) { mDataBinding.keyboard.setLabels(it) }
        // The follow-up is posted to the main looper, so it runs after this observer returns
        // rather than inside the LiveData dispatch.
        mViewModel.saved.observe(this) { if (it) Handler(Looper.getMainLooper()).post(LifecycleRunnable(this, 0)) }
    }

    companion object {
        private const val KEY_GUIDE = "add_bill_guide_shown"
    }
}
