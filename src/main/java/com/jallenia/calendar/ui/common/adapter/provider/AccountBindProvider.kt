/*
 * Renders list cells of view type 20, whose data must be an AccountBindInfo; the cast throws for
 * any other data.
 */
package com.jallenia.calendar.ui.common.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.common.adapter.CommonCellModel
import unnamed.AccountBindInfo

/** A personal-info row: the title and the value that the account holds. */
class AccountBindProvider : BaseItemProvider<CommonCellModel>() {
    override val layoutId: Int = R.layout.item_account_bind

    override val itemViewType: Int = 20

    override fun convert(helper: BaseViewHolder, item: CommonCellModel) {
        val info = item.data as AccountBindInfo
        helper.setText(R.id.tv_bind_title, info.title)
        // An empty value shows the info's empty text instead, so the value column is never blank
        // for an unset field.
        helper.setText(R.id.tv_bind_value, info.value.ifEmpty { info.empty })
    }
}
