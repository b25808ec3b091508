package com.jallenia.calendar.data.bean

/** A label that a bill can carry, offered by the bill keyboard; [isSelect] marks the chosen one. */
data class LabelBean(val name: String, var isSelect: Boolean = false)
