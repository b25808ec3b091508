package com.jallenia.calendar.ui.billdetail.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jallenia.calendar.ui.billdetail.node.BillDetailHeadNode

/**
 * The bill details by day: each day starts with its header row (BillDetailHeadProvider, type 0).
 */
class BillDetailAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(BillDetailHeadProvider())
    }

    /**
     * Only BillDetailHeadNode maps to 0, the type its provider registers. Every other node gets
     * -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int = when (data[position]) {
        is BillDetailHeadNode -> 0
        else -> -1
    }
}
