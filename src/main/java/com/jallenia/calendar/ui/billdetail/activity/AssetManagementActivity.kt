/*
 * Shows the asset cards from AssetManagementViewModel.cards in an AssetManagementAdapter, and a
 * tapped card opens EditAssetDetailActivity with that card's CategoryBean. loadAssets is called
 * once, in initView. Each cards emission replaces the list and rebinds the add button's
 * MultiActionClickListener with the current beans. The "删除" action of the confirmation dialog is
 * handed to AssetCardHandler together with the card.
 */
package com.jallenia.calendar.ui.billdetail.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityAssetManagementBinding
import com.jallenia.calendar.ui.billdetail.adapter.AssetManagementAdapter
import com.jallenia.calendar.ui.billdetail.adapter.child.AMAdapterCardModel
import com.jallenia.calendar.ui.billdetail.viewmodel.AssetManagementViewModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import unnamed.AssetCardHandler
import unnamed.ClickDispatcher
import unnamed.DialogDismissAction
import unnamed.MultiActionClickListener

/** The user's assets; a tap on a card opens it, a long press asks whether to delete it. */
class AssetManagementActivity : AdBaseActivity<AssetManagementViewModel, ActivityAssetManagementBinding>() {
    /**
     * The adapter's callback receives a card and opens the delete confirmation for it.
     */
    private val adapter = AssetManagementAdapter { showDeleteDialog(it) }

    override fun getLayoutId(): Int = R.layout.activity_asset_management

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(ClickDispatcher(this, 0))
        mDataBinding.rvAssets.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvAssets.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, EditAssetDetailActivity::class.java).putExtra("CategoryBean", adapter.getItem(position).categoryBean))
        }
        mViewModel.loadAssets()
    }

    override fun initDataObserver() {
        mViewModel.cards.observe(this) {
            adapter.setList(it)
            // The listener is rebuilt on every emission, so it holds the bean list of the newest
            // cards rather than that of an earlier load.
            mDataBinding.tvAdd.setOnClickListener(MultiActionClickListener(this, it.map { card -> card.categoryBean }, 0))
        }
    }

    private fun showDeleteDialog(cardModel: AMAdapterCardModel) {
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage("确定删除该资产吗？")
            .addAction("取消", DialogDismissAction())
            .addAction("删除", AssetCardHandler(this, cardModel))
            .show()
    }
}
