/*
 * Shows the skins for one books type in a two-column grid and opens SkinSureActivity for the
 * tapped skin. initView reads booksType from the intent, and later calls reuse it. onResume passes
 * it to loadSkinList, and the click handler forwards it. Lists arrive through the view model's
 * skinList LiveData and replace the adapter contents.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.dp
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.databinding.ActivitySkinSettingBinding
import com.jallenia.calendar.ui.my.adapter.SkinModel
import com.jallenia.calendar.ui.my.adapter.SkinSettingAdapter
import com.jallenia.calendar.ui.my.viewmodel.SkinSettingActivityViewModel
import com.jallenia.calendar.view.decoration.GridSpacingItemDecoration

class SkinSettingActivity : AdBaseActivity<SkinSettingActivityViewModel, ActivitySkinSettingBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_skin_setting

    companion object {
            const val DEFAULT_MODE = 0
    }

    var booksType = BooksType.PERSONAL
    /**
     * This stays null until initView creates it. The observer's safe call skips any list emitted
     * before then.
     */
    var skinAdapter: SkinSettingAdapter? = null

    override fun initDataObserver() {
        mViewModel.skinList.observe(this) {
            skinAdapter?.setList(it)
        }
    }

    override fun initView() {
        // If the extra is missing or is not a BooksType, booksType falls back to PERSONAL.
        booksType = intent.getSerializableExtra("books_type") as? BooksType ?: BooksType.PERSONAL
        mDataBinding.toolbar.apply {
            ivLifetimeH.setOnClickListener { finish() }
            tvRealNameH.text = "个性装扮"
        }

        skinAdapter = SkinSettingAdapter()
        // The span count of 2 has to match the column count given to GridSpacingItemDecoration
        // below, or the spacing will not line up.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        mDataBinding.rvSkin.apply {
            layoutManager = gridLayoutManager
            addItemDecoration(
                GridSpacingItemDecoration(2, 16.dp)
            )
            adapter = skinAdapter
        }

        skinAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as SkinModel
            // booksType and the tapped SkinModel go under the keys that SkinSureActivity reads
            // back.
            startActivity(Intent(this@SkinSettingActivity, SkinSureActivity::class.java).apply {
                putExtra("books_type", booksType)
                putExtra("skinModel", data)
            })
        }

    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, including the return from SkinSureActivity, using the
        // booksType set in initView.
        mViewModel.loadSkinList(booksType)
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
