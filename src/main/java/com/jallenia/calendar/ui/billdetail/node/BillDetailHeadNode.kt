package com.jallenia.calendar.ui.billdetail.node

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The header row of a day in the bill details: the date, its weekday and the day's totals.
 */
data class BillDetailHeadNode(
    val date: String,
    val weekOfMonth: String,
    val payMoney: String,
    val incomeMoney: String
) : BaseNode()
