/*
 * Lets the user name a new bill type and passes it to BillTypeViewModel.add, closing once the view
 * model's added flag turns true. The extras are read in initVar. fromPay chooses both the title
 * and the kind code that is sent.
 */
package com.jallenia.calendar.ui.billdetail.activity

import com.jallenia.base.base.BaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityCustomTypeBinding
import com.jallenia.calendar.ui.addbill.viewmodel.BillTypeViewModel

/** Adds a custom bill type of a books type (`books_type`), expense when `from_pay`, else income; closes once saved. */
class CustomTypeActivity : BaseActivity<BillTypeViewModel, ActivityCustomTypeBinding>() {
    private var fromPay = true
    private var booksType = BooksType.PERSONAL

    override fun getLayoutId(): Int = R.layout.activity_custom_type

    override fun initVar() {
        fromPay = intent.getBooleanExtra("from_pay", true)
        booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvTitle.text = if (fromPay) "添加支出类别" else "添加收入类别"
        mDataBinding.tvSave.setOnClickListener {
            // Kind 1 is expense and 2 is income. add runs commonCheck on the trimmed name before
            // any request is made.
            mViewModel.add(booksType, if (fromPay) 1 else 2, mDataBinding.etName.text.toString().trim())
        }
    }

    override fun initDataObserver() {
        // added starts false, so the value delivered when observing begins does not close the
        // screen.
        mViewModel.added.observe(this) { if (it) finish() }
    }
}
