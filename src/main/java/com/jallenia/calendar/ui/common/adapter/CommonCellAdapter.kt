package com.jallenia.calendar.ui.common.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.calendar.ui.common.adapter.provider.AccountBindProvider
import com.jallenia.calendar.ui.common.adapter.provider.LinePieChartProvider
import com.jallenia.calendar.ui.common.adapter.provider.ProgressProvider

/**
 * A list of cells, each shown by the provider of its type: 12 the line and pie chart, 1 a ranking,
 * 20 a personal-info row.
 */
class CommonCellAdapter : BaseProviderMultiAdapter<CommonCellModel>() {
    /**
     * Each provider is looked up by its itemViewType.
     */
    init {
        addItemProvider(LinePieChartProvider())
        addItemProvider(ProgressProvider())
        addItemProvider(AccountBindProvider())
    }

    /**
     * A model's type must equal the itemViewType of one of the providers above (12, 1 or 20).
     */
    override fun getItemType(data: List<CommonCellModel>, position: Int): Int = data[position].type
}
