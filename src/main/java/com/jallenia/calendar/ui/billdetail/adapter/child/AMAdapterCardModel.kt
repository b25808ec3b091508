package com.jallenia.calendar.ui.billdetail.adapter.child

import com.jallenia.calendar.data.bean.CategoryBean

/** A card of the asset list. */
data class AMAdapterCardModel(val categoryBean: CategoryBean)
