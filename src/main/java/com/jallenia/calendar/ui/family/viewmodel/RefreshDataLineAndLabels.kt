package com.jallenia.calendar.ui.family.viewmodel

import com.jallenia.base.extension.safeDiv
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel
import com.jallenia.calendar.ui.common.adapter.CommonCellModel
import com.jallenia.calendar.ui.common.adapter.ProgressCellModel
import com.jallenia.calendar.ui.common.adapter.provider.LineChartModel
import com.jallenia.calendar.ui.common.adapter.provider.LinePieChartModel
import com.jallenia.calendar.ui.common.adapter.provider.PieChartModel
import com.jallenia.calendar.ui.common.adapter.provider.PieChartRecordModel
import com.jallenia.calendar.ui.common.adapter.provider.ProgressModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import unnamed.ChartColors
import unnamed.ledgerDateLabel
import unnamed.personalDateLabel
import unnamed.s20

/**
 * Publishes the selected money, time and index state, then builds the line and pie chart cell and
 * the ranking cell and posts them together.
 */
suspend fun LinePieChartViewModel.refreshDataLineAndLabels(
    mCurrentMoneyType: Int,
    mCurrentTimeType: Int,
    mCurrentTimeIndex: Int,
    mTimeList: List<ChartTimeTypeModel>,
    weekStaticBean: WeekStaticBean,
    mCurrentChartTimeTypeModel: ChartTimeTypeModel,
    weekStaticRecordsListBean: WeekStaticRecordsListBean
) {
    var viewModel = this@refreshDataLineAndLabels

    viewModel.moneyTypeLiveData.value = mCurrentMoneyType
    viewModel.timeTypeLiveData.value = mCurrentTimeType
    viewModel.timeIndexLiveData.value = mCurrentTimeIndex
    viewModel.timeTypeListLiveData.value = mTimeList

    //图表标题
    //统计总额
    val weekTotalAmount = (weekStaticBean.totalAmount ?: "0").safeToBigDecimal()
    //x轴节点数量
    val chartsXAxisCount = weekStaticBean.lineList?.size ?: 0
    var chartTitle = ""

    StringBuilder().apply {
        append("总${if (mCurrentMoneyType == 0) "支出" else "收入"}：$weekTotalAmount")
        if (1 == mCurrentTimeType) {
            val calendar = Calendar.getInstance()
            val year = mCurrentChartTimeTypeModel.value1.toIntOrNull() ?: calendar.get(
                Calendar.YEAR
            )
            // Calendar months are zero-based, so the fallback adds one to get the current month as
            // a 1-based value. Line 152 subtracts it again: "3" gives 2, which is March.
            val month = mCurrentChartTimeTypeModel.value2.toIntOrNull() ?: 1 + calendar.get(
                Calendar.MONTH
            )
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month - 1
            if (BooksType.PERSONAL == viewModel.booksType) {
                append(" " + calendar.personalDateLabel())
            } else if (BooksType.LEDGER == viewModel.booksType) {
                append(" " + calendar.ledgerDateLabel())
            }
        }
        chartTitle = toString()
    }
    //计算平均值
    val lineChartAverageCost = "平均值：${weekTotalAmount.safeDiv(BigDecimal(chartsXAxisCount), 2)}"

    val lineEntries = ArrayList<Entry>()
    // The caller suspends until the entries are filled, so lineEntries is complete before it is
    // read below.
    withContext(s20.b) {
        viewModel.fillLineEntries(weekStaticBean, mCurrentMoneyType, lineEntries,viewModel)
    }

    val lineChartModel = LineChartModel(
        title = chartTitle,
        desc = lineChartAverageCost,
        data = lineEntries
    )

    val pieEntryList = ArrayList<PieEntry>()
    // A holder is passed because BigDecimal is immutable. fillPieRecords has to replace the
    // running "other" sum, not change it in place.
    val otherPieEntryValue = Ref.ObjectRef<BigDecimal>()
    //饼图其他类型占比累加初始值为0
    otherPieEntryValue.element = BigDecimal.ZERO


    //饼图右侧记录的数据信息，用于表述饼图各自代表的类型信息
    val recordList: MutableList<PieChartRecordModel> = ArrayList()

    val labelList: MutableList<ProgressCellModel> = ArrayList()
    withContext(s20.b) {
        viewModel.fillPieRecords(
            weekStaticRecordsListBean,
            labelList,
            otherPieEntryValue,
            pieEntryList,
            recordList
        )
    }

    //排行榜实体
    val progressModel = ProgressModel(
        title = (if (mCurrentMoneyType == 0) "支出" else "收入") + "排行榜",
        data = emptyList(),
        loadStatus = 0,
        moreViewData = labelList,
        showMoreLayout = false
    )
    // With no records, one placeholder legend row per palette colour keeps the legend laid out.
    if (recordList.isEmpty()) {
        for (i in 0 until ChartColors.pieColors.size) {
            val colors: List<Int> = ChartColors.pieColors[i]
            recordList.add(
                PieChartRecordModel(
                    recordColor = colors[0],
                    textColor = colors[1],
                    "#-",
                    "0%",
                    "-"
                )
            )
        }
    }
    // 顶部的饼形折线图的实体
    val lineChartPieEntry = CommonCellModel(
        12,
        0,
        LinePieChartModel(
            lineChartModel,
            PieChartModel(
                pieEntryList,
                recordList
            )
        )
    )
    val commonCellModels: MutableList<CommonCellModel> = ArrayList()
    // 顶部的饼形折线图的实体
    commonCellModels.add(lineChartPieEntry)
    commonCellModels.add(
        CommonCellModel(
            1,
            1,
            progressModel
        )
    )
    // All cells are posted at once, replacing the previous list, so observers never see a partly
    // built list.
    viewModel.mutableCellModels.value = commonCellModels
}
