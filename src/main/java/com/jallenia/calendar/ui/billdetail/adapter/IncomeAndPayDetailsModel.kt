package com.jallenia.calendar.ui.billdetail.adapter

/** A row of the income and expense details. */
data class IncomeAndPayDetailsModel(val data: Any?)
