package com.jallenia.calendar.data.bean

/** A ledger (账本): its theme colour is [LedgerThemeColorAdapter.THEME_COLORS]`[themeId]`. */
data class LedgerBean(val id: Int, val name: String, val themeId: Int, val monthStartDay: Int)
