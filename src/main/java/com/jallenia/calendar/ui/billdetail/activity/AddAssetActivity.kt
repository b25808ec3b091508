/*
 * Lists the asset kinds from EditAssetViewModel.loadCategories and, on a tap, starts
 * EditAssetActivity for a result with a new CategoryBean built from the tapped kind. The
 * categories LiveData fills the adapter through initDataObserver. When the form comes back with
 * RESULT_OK under request code ADD_ASSET, this screen finishes too, so the user returns to where
 * the add began.
 */
package com.jallenia.calendar.ui.billdetail.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.CategoryBean
import com.jallenia.calendar.databinding.ActivityAddAssetBinding
import com.jallenia.calendar.ui.billdetail.viewmodel.EditAssetViewModel
import unnamed.ClickDispatchListener

/** The kinds of asset; a tap opens the form of a new asset of that kind, which closes this once sent. */
class AddAssetActivity : AdBaseActivity<EditAssetViewModel, ActivityAddAssetBinding>() {
    private val adapter = object : BaseQuickAdapter<CategoryBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: CategoryBean) {
            holder.setText(android.R.id.text1, item.name)
        }
    }

    override fun getLayoutId() = R.layout.activity_add_asset

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(ClickDispatchListener(this, 0))
        mDataBinding.rvCategories.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvCategories.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val kind = adapter.getItem(position)
            // Only the kind's ids and useCategoryName are copied into a fresh bean. The name is
            // prefilled only when useCategoryName is "1"; a kind with "0", for example, opens the
            // form with a blank name.
            val asset = CategoryBean(assetTypeId = kind.assetTypeId, assetCategoryId = kind.assetCategoryId, useCategoryName = kind.useCategoryName,
                name = if (kind.useCategoryName == "1") kind.name else "")
            startActivityForResult(Intent(this, EditAssetActivity::class.java).putExtra("CategoryBean", asset), ADD_ASSET)
        }
        mViewModel.loadCategories()
    }

    override fun initDataObserver() {
        mViewModel.categories.observe(this) { adapter.setList(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled form, or a result under any other request code, leaves the list open.
        if (requestCode == ADD_ASSET && resultCode == RESULT_OK) finish()
    }

    private companion object {
        const val ADD_ASSET = 4443
    }
}
