package com.jallenia.calendar.ui.addbill.adapter

import unnamed.BillType

/** A cell of the bill-type grid: the type ([data]) and whether it is the picked one. */
data class TypeBean(val id: Int, val data: BillType, var isSelected: Boolean = false)
