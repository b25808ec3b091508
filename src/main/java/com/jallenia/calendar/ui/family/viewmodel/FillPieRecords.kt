package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.calendar.R
import com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
import com.jallenia.calendar.theme.person.AppTheme
import com.jallenia.calendar.ui.common.adapter.ProgressCellModel
import com.jallenia.calendar.ui.common.adapter.provider.PieChartRecordModel
import com.github.mikephil.charting.data.PieEntry
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import unnamed.ChartColors
import unnamed.TypeEntityProvider

/**
 * Turns each category record into a ranking row and fills the pie slices and legend rows. The
 * first five categories get their own slice; every later one is merged into a single trailing
 * "other" slice.
 */
suspend fun LinePieChartViewModel.fillPieRecords(
    weekStaticRecordsListBean: WeekStaticRecordsListBean,
    labelList: MutableList<ProgressCellModel>,
    otherPieEntryValue: Ref.ObjectRef<BigDecimal>,
    pieEntryList: MutableList<PieEntry>,
    recordList: MutableList<PieChartRecordModel>
) {
    var viewModel = this@fillPieRecords

    // A null record list behaves like an empty one, so nothing is added to any of the output
    // lists.
    val list = (weekStaticRecordsListBean.records?.toList() ?: emptyList())
    val totalCategoryCount = list.size
    for (i in list.indices) {
        val record = list[i]

        // A missing or non-numeric icon name falls back to type 1.
        val iconForType = TypeEntityProvider.findTypeEntity(
            AppTheme.themeTypeOf(viewModel.booksType),
            record.iconName?.toIntOrNull() ?: 1
        )

        // If no type entity matches, a fixed drawable is used so the row always has an icon.
        val pieIcon =
            iconForType?.selectIcon ?: R.drawable.pay_caipiao_y_icon
        val displayName = record.categoryName ?: "-"
        val displayAmount = record.amount ?: "0"

        // A missing percent counts as zero for both the label and the progress bar.
        val displayPct = (record.percent ?: "0").safeToBigDecimal()
        labelList.add(
            ProgressCellModel(
                pieIcon = pieIcon,
                title = "$displayName  ${displayPct}%",
                amount = displayAmount,
                description = record.date ?: "",
                progress = displayPct.toInt(),
                weekStaticRecordsBean = record
            )
        )

        // Categories after the first five are summed into one "other" slice
        if (i > 4) {
            otherPieEntryValue.element = otherPieEntryValue.element.add(displayPct)
            // The "other" slice and its legend row are added only at the last index, after every
            // remaining percent is summed. For example, with seven categories, indices 5 and 6 are
            // summed and one slice is added at index 6.
            if (i == totalCategoryCount - 1) {
                pieEntryList.add(PieEntry(otherPieEntryValue.element.toFloat()))

                // Palette entry 5 is reserved for "other"; entries 0 to 4 go to the individual
                // slices.
                val chartsColor = ChartColors.pieColors[5]
                recordList.add(
                    PieChartRecordModel(
                        recordColor = chartsColor[0],
                        textColor = chartsColor[1],
                        title = "其他",
                        date = "",
                        amount = "${otherPieEntryValue.element}%"
                    )
                )
            }
        } else {
            pieEntryList.add(
                PieEntry(
                    displayAmount.safeToBigDecimal().toFloat()
                )
            )

            val chartsColor = ChartColors.pieColors[i]
            recordList.add(
                PieChartRecordModel(
                    recordColor = chartsColor[0],
                    textColor = chartsColor[1],
                    title = displayName,
                    date = "",
                    amount = "${displayPct}%"
                )
            )
        }

    }
}
