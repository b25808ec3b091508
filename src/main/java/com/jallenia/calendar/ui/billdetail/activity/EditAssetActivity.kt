/*
 * Shows an asset's fields as EditAssetNormalModel rows, all tied to one categoryBean, and saves
 * through a SwitchClickListener on tvSave. The fields come from the ParamBean extra when it is
 * present. Otherwise EditAssetViewModel.loadParams fetches them for the bean's asset category, and
 * the params observer draws them. When submitted emits, RESULT_OK is set and the screen closes,
 * and AddAssetActivity reacts to that result.
 */
package com.jallenia.calendar.ui.billdetail.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.CategoryBean
import com.jallenia.calendar.data.bean.ParamBean
import com.jallenia.calendar.databinding.ActivityEditAssetBinding
import com.jallenia.calendar.ui.billdetail.adapter.EditAssetAdapter
import com.jallenia.calendar.ui.billdetail.adapter.EditAssetNormalModel
import com.jallenia.calendar.ui.billdetail.viewmodel.EditAssetViewModel
import unnamed.SwitchClickListener

/**
 * The form of an asset (extra CategoryBean): mode ("Type") 0 sends a new asset, 1 hands the edited
 * asset back to the caller. The fields come with the extra ParamBean, or from the server.
 */
class EditAssetActivity : AdBaseActivity<EditAssetViewModel, ActivityEditAssetBinding>() {
    /**
     * The adapter is created on first access of value; it is a public field, so it can be reached
     * from outside the class.
     */
    @JvmField
    val adapterLazy: Lazy<EditAssetAdapter> = lazy { EditAssetAdapter() }

    /**
     * 0 for a new asset, 1 for editing, read from the "Type" extra with 0 as the default.
     */
    @JvmField
    var mode = 0

    lateinit var categoryBean: CategoryBean

    override fun getLayoutId() = R.layout.activity_edit_asset

    @Suppress("DEPRECATION")
    override fun initView() {
        mode = intent.getIntExtra("Type", 0)
        // A missing extra yields an empty CategoryBean, whose assetCategoryId is then used for the
        // load.
        categoryBean = intent.getParcelableExtra("CategoryBean") ?: CategoryBean()
        mDataBinding.tvTitle.text = if (mode == 0) "添加资产" else "编辑资产"
        mDataBinding.rvFields.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvFields.adapter = adapterLazy.value
        mDataBinding.tvSave.setOnClickListener(SwitchClickListener(this, 0))
        val params = intent.getParcelableArrayListExtra<ParamBean>("ParamBean")
        // When the list arrives with the intent, no request is made for the fields.
        if (params != null) showFields(params) else mViewModel.loadParams(categoryBean.assetCategoryId)
    }

    override fun initDataObserver() {
        mViewModel.params.observe(this) { showFields(it) }
        mViewModel.submitted.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Every row receives the same categoryBean reference.
     */
    private fun showFields(params: List<ParamBean>) = adapterLazy.value.setList(params.map { EditAssetNormalModel(it, categoryBean) })
}
