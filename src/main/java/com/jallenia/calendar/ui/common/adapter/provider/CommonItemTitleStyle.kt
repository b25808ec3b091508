package com.jallenia.calendar.ui.common.adapter.provider

/**
 * Chooses how a common item title row is rendered: plain title, tab-like, or with a "see more"
 * entry.
 */
enum class CommonItemTitleStyle {
    STYLE_TITLE,//标题
    STYLE_TAB,//类似 tab
    STYLE_MORE//查看更多
}
