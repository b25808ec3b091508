/*
 * Lists the members of the family book from FamilyMemberViewModel. loadMembers is called once when
 * the view is built, and each members emission replaces the adapter's list.
 */
package com.jallenia.calendar.ui.billdetail.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.FamilyMemberBean
import com.jallenia.calendar.databinding.ActivityFamilyMemberBinding
import com.jallenia.calendar.ui.family.viewmodel.FamilyMemberViewModel

/** The members of the family book. */
class FamilyMemberActivity : AdBaseActivity<FamilyMemberViewModel, ActivityFamilyMemberBinding>() {
    /**
     * Each member gets one text row, using the platform's simple_list_item_1 layout.
     */
    private val adapter = object : BaseQuickAdapter<FamilyMemberBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: FamilyMemberBean) {
            // Falls back to customerId only when nickname is null; an empty nickname is shown as
            // it is.
            holder.setText(android.R.id.text1, item.nickname ?: item.customerId)
        }
    }

    override fun getLayoutId() = R.layout.activity_family_member

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.rvMembers.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvMembers.adapter = adapter
        mViewModel.loadMembers()
    }

    override fun initDataObserver() {
        mViewModel.members.observe(this) { adapter.setList(it) }
    }
}
