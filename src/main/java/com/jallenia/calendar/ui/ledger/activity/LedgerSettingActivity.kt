/*
 * Shows the current ledger's settings and edits them. The name field and the colour grid are
 * filled once from LedgerTheme.currentBook(). Save sends the trimmed name and the grid's picked
 * index to LedgerSettingViewModel.save, and the bill-type row opens SetBillTypeActivity for the
 * ledger book kind. The view model's deleted flag is the only thing this screen observes; when it
 * turns true, the screen goes to LedgerManagementActivity with FLAG_ACTIVITY_CLEAR_TOP and
 * finishes itself.
 */
package com.jallenia.calendar.ui.ledger.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivityLedgerSettingBinding
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.addbill.activity.SetBillTypeActivity
import com.jallenia.calendar.ui.ledger.adapter.LedgerThemeColorAdapter
import com.jallenia.calendar.ui.ledger.viewmodel.LedgerSettingViewModel
import unnamed.ActionClickListener2
import unnamed.ClickHandler
import unnamed.LedgerSettingClickListener
import unnamed.ViewClickHandler3

/**
 * The open ledger's settings (账本设置): its name and theme colour, its bill types, and deleting it
 * (back to the ledger list once the server has done so).
 */
class LedgerSettingActivity : BaseActivity<LedgerSettingViewModel, ActivityLedgerSettingBinding>() {
    /**
     * Holds the picked theme index between grid taps and the Save click, so Save reads its
     * selectedTheme rather than any view state.
     */
    private val themeAdapter = LedgerThemeColorAdapter()

    override fun getLayoutId(): Int = R.layout.activity_ledger_setting

    override fun initView() {
        // The book is read only when the view is built, so a later save does not refill these
        // fields from it.
        val book = LedgerTheme.currentBook()
        mDataBinding.root.setOnClickListener(LedgerSettingClickListener())
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.etName.setText(book.name)
        // This is set before the adapter is attached, so the first bind already ticks the ledger's
        // colour; a themeId outside 0..4 ticks no swatch, because no row position equals it.
        themeAdapter.selectedTheme = book.themeId
        // There is one grid column per colour, so all five swatches sit in a single row.
        mDataBinding.rvTheme.layoutManager = GridLayoutManager(this, LedgerThemeColorAdapter.THEME_COLORS.size)
        mDataBinding.rvTheme.adapter = themeAdapter
        mDataBinding.tvSave.setOnClickListener {
            // Trimming means a name made only of spaces reaches save as an empty string.
            mViewModel.save(mDataBinding.etName.text.toString().trim(), themeAdapter.selectedTheme)
        }
        mDataBinding.tvBillType.setOnClickListener {
            // Passes BooksType.LEDGER under the books_type key, the same book kind that the ledger
            // view models send to the API.
            startActivity(Intent(this, SetBillTypeActivity::class.java).putExtra("books_type", BooksType.LEDGER))
        }
        mDataBinding.tvExport.setOnClickListener(ClickHandler(this, 4))
        mDataBinding.tvLabel.setOnClickListener(ViewClickHandler3(this, 3))
        mDataBinding.tvDelete.setOnClickListener(ActionClickListener2(this, 3))
    }

    override fun initDataObserver() {
        // deleted starts false, so its first delivery does nothing; only a true set by delete()
        // leads away from this screen.
        mViewModel.deleted.observe(this) {
            if (it) {
                // CLEAR_TOP closes the activities above an existing LedgerManagementActivity in
                // the task, so back does not lead to screens of the deleted ledger.
                startActivity(Intent(this, LedgerManagementActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            }
        }
    }
}
