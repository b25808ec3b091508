/*
 * Displays one asset's name, amount, card number and remark. It loads the asset's field
 * definitions through EditAssetViewModel.loadParams, so paramList is filled for the edit button's
 * listener. A result with request code 4444 and RESULT_OK that carries a CategoryBean replaces the
 * shown asset, redraws the text views and sends the change with updateAsset.
 */
package com.jallenia.calendar.ui.billdetail.activity

import android.content.Intent
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.CategoryBean
import com.jallenia.calendar.data.bean.ParamBean
import com.jallenia.calendar.databinding.ActivityEditAssetDetailBinding
import com.jallenia.calendar.ui.billdetail.viewmodel.EditAssetViewModel
import unnamed.ActivityClickListener2

/** An asset (extra CategoryBean); "编辑" opens its form, and what comes back is sent to the server. */
class EditAssetDetailActivity : AdBaseActivity<EditAssetViewModel, ActivityEditAssetDetailBinding>() {
    lateinit var categoryBean: CategoryBean

    /**
     * Set only when params emits; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var paramList: ArrayList<ParamBean>

    override fun getLayoutId() = R.layout.activity_edit_asset_detail

    @Suppress("DEPRECATION")
    override fun initView() {
        categoryBean = intent.getParcelableExtra("CategoryBean") ?: CategoryBean()
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvEdit.setOnClickListener(ActivityClickListener2(this, 1))
        show()
        mViewModel.loadParams(categoryBean.assetCategoryId)
    }

    override fun initDataObserver() {
        mViewModel.params.observe(this) { paramList = ArrayList(it) }
    }

    /**
     * Called at start and again after each accepted edit.
     */
    private fun show() = mDataBinding.apply {
        tvName.text = categoryBean.name
        tvAmount.text = categoryBean.amount
        tvCardNumber.text = categoryBean.cardNumber
        tvRemark.text = categoryBean.remark
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val edited = data?.getParcelableExtra<CategoryBean>("CategoryBean")
        // Any other code, a cancel, or a result without the bean leaves the old asset on screen
        // and sends nothing.
        if (requestCode == 4444 && resultCode == RESULT_OK && edited != null) {
            categoryBean = edited
            show()
            mViewModel.updateAsset(edited)
        }
    }
}
