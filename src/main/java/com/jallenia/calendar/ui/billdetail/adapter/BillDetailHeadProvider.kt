/*
 * Binds a BillDetailHeadNode into a bill-detail header row. The row shows the date and week label,
 * then the spending and income amounts as styled spans. The adapter dispatches to this provider by
 * view type 0 and inflates home_detail_head_node_layout.
 */
package com.jallenia.calendar.ui.billdetail.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.billdetail.node.BillDetailHeadNode
import me.gujun.android.span.span

class BillDetailHeadProvider : BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.home_detail_head_node_layout

    override val itemViewType: Int
        get() = 0


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws if any other node type is routed to view type 0.
        val entity = item as BillDetailHeadNode
        // The date and week label are joined by two spaces.
        helper.setText(R.id.tc_rc_item_data, "${entity.date}  ${entity.weekOfMonth}")
        helper.setText(
            R.id.tc_rc_item_pay,
            span {
                // Only the amount span is colored green; the label keeps the default text color.
                span("支出:   ")
                span(entity.payMoney) {
                    textColor = "#FF59BA5F".toColor()
                }

            }.build()
        )
        helper.setText(
            R.id.tc_rc_item_income,
            span {
                // The income amount is colored red, in the same layout as the spending row.
                span("收入:   ")
                span(entity.incomeMoney) {
                    textColor = "#FFFF3C3F".toColor()
                }

            }.build()
        )
    }


}
