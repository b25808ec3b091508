/*
 * Collects a start month, an end month and an email address, checks them, and calls
 * RecordViewModel.export. Each exported emission opens an ExportDataDialog with the result and the
 * current email. Both month fields start at the current month.
 */
package com.jallenia.calendar.ui.billdetail.activity

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityExportDataBinding
import com.jallenia.calendar.ui.billdetail.dialog.ExportDataDialog
import com.jallenia.calendar.ui.billdetail.viewmodel.RecordViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Exports the bills of a book (extra books_type) of a range of months to an email. */
class ExportDataActivity : BaseActivity<RecordViewModel, ActivityExportDataBinding>() {
    /**
     * Four digits, a dash and two digits. matches requires the whole text to fit, so a one-digit
     * month fails.
     */
    private val month = Regex("\\d{4}-\\d{2}")

    override fun getLayoutId(): Int = R.layout.activity_export_data

    override fun initView() {
        mViewModel.booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        val thisMonth = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date())
        mDataBinding.etStart.setText(thisMonth)
        mDataBinding.etEnd.setText(thisMonth)
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvExport.setOnClickListener {
            val start = mDataBinding.etStart.text.toString()
            val end = mDataBinding.etEnd.text.toString()
            val email = mDataBinding.etEmail.text.toString().trim()
            when {
                // Both strings have the fixed yyyy-MM shape, so comparing them as text orders them
                // by date. An equal start and end, a single month, is allowed.
                !month.matches(start) || !month.matches(end) || start > end -> ToastUtil.showShort("请输入正确的月份")
                // Only the presence of an @ is checked.
                !email.contains("@") -> ToastUtil.showShort("请输入正确的邮箱")
                else -> mViewModel.export(start, end, email)
            }
        }
    }

    override fun initDataObserver() {
        // The email is read again from the field when the result arrives, not kept from when
        // export was called.
        mViewModel.exported.observe(this) { ExportDataDialog(this, it, mDataBinding.etEmail.text.toString().trim()).show() }
    }
}
