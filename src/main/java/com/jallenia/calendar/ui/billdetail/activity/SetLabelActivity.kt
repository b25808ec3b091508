/*
 * Takes a label name for a book and type, saves it through RecordViewModel, and closes once the
 * view model reports the label added. A name that trims to empty shows the hint string as a toast
 * instead of saving. The back icon goes to ViewClickListener with code 7.
 */
package com.jallenia.calendar.ui.billdetail.activity

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivitySetLabelBinding
import com.jallenia.calendar.ui.billdetail.viewmodel.RecordViewModel
import unnamed.ViewClickListener

/** Adds a label of a type (extra type: "1" expense, "2" income) to a book (extra books_type). */
class SetLabelActivity : BaseActivity<RecordViewModel, ActivitySetLabelBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_set_label

    override fun initView() {
        mViewModel.booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        val type = intent.getStringExtra("type") ?: "1"
        mDataBinding.ivBack.setOnClickListener(ViewClickListener(this, 7))
        mDataBinding.tvSave.setOnClickListener {
            val name = mDataBinding.etName.text.toString().trim()
            if (name.isEmpty()) ToastUtil.showShort(getString(R.string.h2_label_hint)) else mViewModel.addLabel(type, name)
        }
    }

    override fun initDataObserver() {
        // Any emission of labelAdded closes the screen, whatever value it carries.
        mViewModel.labelAdded.observe(this) { finish() }
    }
}
