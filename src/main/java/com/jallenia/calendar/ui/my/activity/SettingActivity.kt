/*
 * Fills a RecyclerView with the strings of R.array.setting_rows, and open maps a tapped position
 * to its target. Positions 0 and 1 start SkinSettingActivity for the personal book and
 * TimingBookkeepingActivity. Positions 2 to 7 open web pages whose URLs come from the Koin
 * getters, and 8 shows the QR dialog. The order of the string array must therefore match these
 * positions.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.getAutoRenewalUrlKoin
import com.jallenia.base.util.getCollectUserInfoUrlKoin
import com.jallenia.base.util.getMemberUrlKoin
import com.jallenia.base.util.getPolicyUrlKoin
import com.jallenia.base.util.getServiceUrlKoin
import com.jallenia.base.util.getThirdPartyInfoUrlKoin
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivitySettingBinding
import com.jallenia.calendar.ui.web.WebViewActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.DialogDismissAction
import unnamed.MultiActionClickListener
import unnamed.SettingsDividerDecorator

/** The settings page: a list of rows (R.array.setting_rows), each opening its page. */
class SettingActivity : AdBaseActivity<BaseViewModel<Any>, ActivitySettingBinding>() {
    /**
     * An anonymous adapter that only sets the row text, reusing the VIP combo row layout.
     */
    private val rowAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_combo) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvName, item)
        }
    }

    override fun getLayoutId() = R.layout.activity_setting

    override fun initView() {
        mDataBinding.toolbar.tvRealNameH.setText(R.string.h6_setting)
        mDataBinding.toolbar.ivLifetimeH.setOnClickListener { finish() }
        mDataBinding.rvSetting.layoutManager = LinearLayoutManager(this)
        // Dividers take the calendar_page colour, and SettingsDividerDecorator gives their size
        // for each row.
        mDataBinding.rvSetting.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).color(getColor(R.color.calendar_page)).sizeProvider(SettingsDividerDecorator()).build()
        )
        mDataBinding.rvSetting.adapter = rowAdapter
        rowAdapter.setList(resources.getStringArray(R.array.setting_rows).toList())
        // Only the position is used, so a row is identified by its index in the array, not by its
        // text.
        rowAdapter.setOnItemClickListener { _, _, position -> open(position) }
    }

    private fun open(row: Int) {
        // A position with no branch, such as a tenth entry at position 9, does nothing when
        // tapped.
        when (row) {
            0 -> startActivity(Intent(this, SkinSettingActivity::class.java).putExtra("books_type", BooksType.PERSONAL))
            1 -> startActivity(Intent(this, TimingBookkeepingActivity::class.java))
            2 -> WebViewActivity.start(this, getMemberUrlKoin())
            3 -> WebViewActivity.start(this, getAutoRenewalUrlKoin())
            4 -> WebViewActivity.start(this, getServiceUrlKoin())
            5 -> WebViewActivity.start(this, getPolicyUrlKoin())
            6 -> WebViewActivity.start(this, getCollectUserInfoUrlKoin())
            7 -> WebViewActivity.start(this, getThirdPartyInfoUrlKoin())
            // show() runs before findViewById, so the dialog's views exist by then. The !! throws
            // if the layout has no tv_save. Its click goes to MultiActionClickListener(this,
            // dialog, 2).
            8 -> QMUIDialog.CustomDialogBuilder(this).setLayout(R.layout.dialog_setting_qr).addAction("关闭", DialogDismissAction()).show()
                .let { it.findViewById<View>(R.id.tv_save)!!.setOnClickListener(MultiActionClickListener(this, it, 2)) }
        }
    }

    override fun initDataObserver() {}

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
