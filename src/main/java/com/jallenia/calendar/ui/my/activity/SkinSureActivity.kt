/*
 * Previews a single skin passed in the intent and hands the confirm button to
 * SkinSureClickListener. That listener receives the binding, this activity and the skin.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.extension.getResDrawable
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivitySkinSureBinding
import com.jallenia.calendar.ui.my.adapter.SkinModel

class SkinSureActivity : AdBaseActivity<BaseViewModel<*>, ActivitySkinSureBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_skin_sure

    companion object {
        const val DEFAULT_MODE = 0
    }

    var booksType = BooksType.PERSONAL

    override fun initDataObserver() {
    }

    override fun initView() {
        booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL

        // When the skinModel extra is absent this is null. The preview background and title are
        // then left unchanged, and the listener still receives null.
        val skinModel = intent.getParcelableExtra<SkinModel>("skinModel")
        skinModel?.let {
            // skinShow is turned into a drawable with getResDrawable and fills the preview area.
            mDataBinding.skinPreview.background = it.skinShow.getResDrawable()
            mDataBinding.toolbar.tvRealNameH.text = skinModel.name
        }

        mDataBinding.toolbar.apply {
            ivLifetimeH.setOnClickListener { finish() }
        }

        mDataBinding.btSure.setOnClickListener(SkinSureClickListener(mDataBinding, this, skinModel))
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
