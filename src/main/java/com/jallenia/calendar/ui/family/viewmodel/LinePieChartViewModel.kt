/*
 * Builds the chart screen's list cells from statistics requests. Each doGet*Data override launches
 * a coroutine that picks the family or ledger requests by booksType, fetches a summary bean and
 * then a records bean, and hands both to refreshData. refreshData launches loadRefreshData, which
 * publishes the selection to the inherited LiveData fields. It then builds a line chart from the
 * summary's points and a pie chart plus ranking rows from the records, and posts them to
 * cellModels. booksType is the shared state: it picks the request path, adds bookId for ledgers,
 * and selects theme icons and date labels. It starts as PERSONAL, which requests nothing, so
 * setBooksType must run before loading.
 */
package com.jallenia.calendar.ui.family.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.extension.safeDiv
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
import com.jallenia.calendar.data.net.weekStaticApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.theme.person.AppTheme
import com.jallenia.calendar.ui.chart.adapter.ChartMarkerHomeViewModel
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel
import com.jallenia.calendar.ui.chart.viewmodel.BaseChartViewModel
import com.jallenia.calendar.ui.common.adapter.CommonCellModel
import com.jallenia.calendar.ui.common.adapter.ProgressCellModel
import com.jallenia.calendar.ui.common.adapter.provider.LineChartModel
import com.jallenia.calendar.ui.common.adapter.provider.LinePieChartModel
import com.jallenia.calendar.ui.common.adapter.provider.PieChartModel
import com.jallenia.calendar.ui.common.adapter.provider.PieChartRecordModel
import com.jallenia.calendar.ui.common.adapter.provider.ProgressModel
import com.jallenia.calendar.ui.common.view.LineChartMarkerModel
import java.math.BigDecimal
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChartColors
import unnamed.TypeEntityProvider
import unnamed.ledgerDateLabel
import unnamed.personalDateLabel

class LinePieChartViewModel : BaseChartViewModel() {
    /**
     * Picks the request path, whether bookId is sent, the icon theme and the date label; PERSONAL
     * and any type other than FAMILY or LEDGER load nothing.
     */
    private var booksType: BooksType = BooksType.PERSONAL
    private val mutableCellModels = MutableLiveData<List<CommonCellModel>>()
    /**
     * Same object as mutableCellModels; each finished refresh replaces its value with a new
     * two-cell list.
     */
    val cellModels: MutableLiveData<List<CommonCellModel>> = mutableCellModels

    /**
     * Returns whatever setBooksType last stored, PERSONAL until then.
     */
    override fun getBooksType(): BooksType {
        return booksType
    }

    /**
     * Set by the screen that shows the chart, from its books_type extra.
     */
    fun setBooksType(booksType: BooksType) {
        // Only stored here; it takes effect on the next load call, not on cells already shown.
        this.booksType = booksType
    }

    /**
     * 获取月数据
     */
    override fun doGetMonthData(
        moneyType: Int,
        timeType: Int,
        timeIndex: Int,
        monthTimeTypeList: ArrayList<ChartTimeTypeModel>,
        chartTimeTypeModel: ChartTimeTypeModel
    ) {
        // The base implementation runs first, then the request chain is launched in
        // viewModelScope, so this returns before any data arrives.
        super.doGetMonthData(moneyType, timeType, timeIndex, monthTimeTypeList, chartTimeTypeModel)
        viewModelScope.launch {
            // For a month, chartTimeTypeModel.value1 and value2 are sent as year and month.
            loadMonthData(
                moneyType,
                chartTimeTypeModel,
                timeType,
                timeIndex,
                monthTimeTypeList
            )
        }
    }

    /**
     * 获取周数据
     */
    override fun doGetWeekData(
        moneyType: Int,
        timeType: Int,
        timeIndex: Int,
        weekTimeTypeList: ArrayList<ChartTimeTypeModel>,
        chartTimeTypeModel: ChartTimeTypeModel
    ) {
        super.doGetWeekData(moneyType, timeType, timeIndex, weekTimeTypeList, chartTimeTypeModel)
        viewModelScope.launch {
            // For a week, value1 and value2 are sent as startDate and endDate.
            loadWeekData(
                moneyType,
                chartTimeTypeModel,
                timeType,
                timeIndex,
                weekTimeTypeList
            )
        }
    }

    /**
     * 获取年数据
     */
    override fun doGetYearData(
        moneyType: Int,
        timeType: Int,
        timeIndex: Int,
        yearTimeTypeList: ArrayList<ChartTimeTypeModel>,
        chartTimeTypeModel: ChartTimeTypeModel
    ) {
        super.doGetYearData(moneyType, timeType, timeIndex, yearTimeTypeList, chartTimeTypeModel)
        viewModelScope.launch {
            // For a year, only value1 is used, sent as year.
            loadYearData(
                moneyType,
                chartTimeTypeModel,
                timeType,
                timeIndex,
                yearTimeTypeList
            )
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData(
        moneyType: Int,
        timeType: Int,
        timeIndex: Int,
        weekStaticBean: WeekStaticBean,
        monthTimeTypeList: List<ChartTimeTypeModel>,
        weekStaticRecordsListBean: WeekStaticRecordsListBean,
        chartTimeTypeModel: ChartTimeTypeModel
    ) {
        // Each call launches its own coroutine, so when several loads finish, the last one to set
        // mutableCellModels decides what is shown.
        viewModelScope.launch {
            // The order changes here: the time list moves ahead of weekStaticBean to match
            // loadRefreshData's parameters.
            loadRefreshData(
                moneyType,
                timeType,
                timeIndex,
                monthTimeTypeList,
                weekStaticBean,
                chartTimeTypeModel,
                weekStaticRecordsListBean
            )
        }
    }

    private suspend fun loadWeekData(
        moneyType: Int,
        chartTimeTypeModel: ChartTimeTypeModel,
        timeType: Int,
        timeIndex: Int,
        weekTimeTypeList: List<ChartTimeTypeModel>
    ) {
        val params = hashMapOf<String, String>().apply {
            // moneyType 0 is sent as type 1, any other value as type 2
            this["type"] = (if (moneyType == 0) 1 else 2).toString()
            this["startDate"] = chartTimeTypeModel.value1
            this["endDate"] = chartTimeTypeModel.value2
        }

        // PERSONAL falls to the empty branch: nothing is requested and cellModels keeps its
        // previous value.
        when (booksType) {
            BooksType.FAMILY -> {
                execute {
                    familyWeekDataRequest(params)
                }.success {
                    weekDataFamilySuccess(
                        params = params,
                        moneyType = moneyType,
                        timeType = timeType,
                        timeIndex = timeIndex,
                        weekTimeTypeList = weekTimeTypeList,
                        chartTimeTypeModel = chartTimeTypeModel,
                        bean = it
                    )
                }.defaultFailed().defaultError()
            }

            BooksType.LEDGER -> {
                // bookId is read from the current ledger book at request time; the same map,
                // bookId included, is reused for the records request.
                params["bookId"] = LedgerTheme.currentBook().id.toString()
                execute {
                    ledgerWeekDataRequest(params)
                }.success {
                    weekDataLedgerSuccess(
                        params = params,
                        moneyType = moneyType,
                        timeType = timeType,
                        timeIndex = timeIndex,
                        weekTimeTypeList = weekTimeTypeList,
                        chartTimeTypeModel = chartTimeTypeModel,
                        bean = it
                    )
                }.defaultFailed().defaultError()
            }

            else -> {}
        }
    }

    private suspend fun loadMonthData(
        moneyType: Int,
        chartTimeTypeModel: ChartTimeTypeModel,
        timeType: Int,
        timeIndex: Int,
        monthTimeTypeList: List<ChartTimeTypeModel>
    ) {
        val params = hashMapOf<String, String>()
        // moneyType 0 is sent as type 1, everything else as type 2
        params["type"] = if (moneyType == 0) "1" else "2"
        // Both values are sent as strings unchanged; nothing checks that they are numeric.
        params["year"] = chartTimeTypeModel.value1
        params["month"] = chartTimeTypeModel.value2

        // A type other than FAMILY or LEDGER matches neither branch, so no request is made.
        if (booksType == BooksType.FAMILY) {
            execute {
                fetchFamilyMonth(params)
            }.success {
                // showFamilyMonth makes the records request itself with this same params map.
                showFamilyMonth(params, moneyType, timeType, timeIndex, monthTimeTypeList, chartTimeTypeModel, it)
            }.defaultFailed().defaultError()
        } else if (booksType == BooksType.LEDGER) {
            // As in the week path, bookId is added only for ledgers and stays in the map for the
            // details call.
            params["bookId"] = LedgerTheme.currentBook().id.toString()
            execute {
                fetchLedgerMonth(params)
            }.success {
                // Details are fetched only after the month summary succeeds; a failure in either call
                // stops the chain.
                execute {
                    // The ledger month path uses the Alt endpoints for both the summary and the
                    // details.
                    fetchLedgerMonthDetails(params)
                }.success { itemBean ->
                    showMonthStatistics(
                        moneyType,
                        timeType,
                        timeIndex,
                        it,
                        monthTimeTypeList,
                        chartTimeTypeModel,
                        itemBean
                    )
                }.defaultFailed().defaultError()
            }.defaultFailed().defaultError()
        }
    }

    private suspend fun loadYearData(
        moneyType: Int,
        chartTimeTypeModel: ChartTimeTypeModel,
        timeType: Int,
        timeIndex: Int,
        yearTimeTypeList: MutableList<ChartTimeTypeModel>
    ) {
        // Year queries send only type and year, plus bookId for ledgers; e.g. moneyType 0 sends
        // type "1".
        val params = hashMapOf<String, String>().apply {
            put("type", if (moneyType == 0) "1" else "2")//1支出 2收入
            put("year", chartTimeTypeModel.value1)
        }

        when (booksType) {
            BooksType.FAMILY -> {

                execute {
                    // Only the family year path uses the getFamily* methods; the records call runs
                    // inside the summary's success callback, so refreshData gets both beans
                    // together.
                    familyYearRequest(params)
                }.success { weekStaticBean ->
                    execute {
                        familyYearRecordsRequest(params)
                    }.success {
                        refreshData(
                            moneyType, timeType, timeIndex, weekStaticBean, yearTimeTypeList,
                            it, chartTimeTypeModel
                        )
                    }.defaultFailed().defaultError()
                }.defaultFailed().defaultError()
            }
            BooksType.LEDGER -> {
                params["bookId"] = LedgerTheme.currentBook().id.toString()

                execute {
                    // The ledger year reuses getWeekStatic and getWeekStaticRecords, the same
                    // calls as the ledger week, with year and bookId in params.
                    ledgerYearRequest(params)
                }.success { weekStaticBean ->
                    execute {
                        yearRecordsRequest(params)
                    }.success {
                        refreshData(
                            moneyType, timeType, timeIndex, weekStaticBean, yearTimeTypeList,
                            it, chartTimeTypeModel
                        )
                    }.defaultFailed().defaultError()
                }.defaultFailed().defaultError()
            }
            else -> {
            }
        }
    }

    private suspend fun weekDataFamilySuccess(
        params: HashMap<String, String>,
        moneyType: Int,
        timeType: Int,
        timeIndex: Int,
        weekTimeTypeList: List<ChartTimeTypeModel>,
        chartTimeTypeModel: ChartTimeTypeModel,
        bean: WeekStaticBean
    ) {
        execute {
            // The params are those sent for the summary, so the records cover the same type,
            // startDate and endDate.
            familyWeekRecordsRequest(params)
        }.success {
            // bean is the summary from the first request; it is the records list from this one.
            weekStaticSuccess(moneyType,timeType,timeIndex,bean,
                weekTimeTypeList,chartTimeTypeModel,it)
        }.defaultFailed().defaultError()
    }

    /**
     * Same flow as weekDataFamilySuccess, but it fetches the records list. The week bean passed in is only
     * forwarded, not fetched again.
     */
    private suspend fun weekDataLedgerSuccess(
        params: HashMap<String, String>,
        moneyType: Int,
        timeType: Int,
        timeIndex: Int,
        weekTimeTypeList: List<ChartTimeTypeModel>,
        chartTimeTypeModel: ChartTimeTypeModel,
        bean: WeekStaticBean
    ) {
        execute {
            // Calls the same getWeekStaticRecords method as the family path; the map differs only
            // by bookId.
            requestWeekStaticRecords(params)
        }.success {
            // Argument order differs from weekDataFamilySuccess: the records result comes before
            // chartTimeTypeModel.
            onWeekStaticRecords(moneyType,timeType,timeIndex,bean,
                weekTimeTypeList,it,chartTimeTypeModel)
        }.defaultFailed().defaultError()
    }

    private suspend fun showFamilyMonth(
        params: HashMap<String, String>,
        moneyType: Int,
        timeType: Int,
        timeIndex: Int,
        monthTimeTypeList: List<ChartTimeTypeModel>,
        chartTimeTypeModel: ChartTimeTypeModel,
        bean: WeekStaticBean
    ) {
        // The records call is made inline here instead of through a wrapper method; params carry
        // type, year and month.
        execute { weekStaticApi().getWeekStaticRecords(params) }
            .success { weeklyRecords ->
                refreshData(
                    moneyType,
                    timeType,
                    timeIndex,
                    bean,
                    monthTimeTypeList,
                    weeklyRecords,
                    chartTimeTypeModel
                )
            }
            .defaultFailed()
            .defaultError()
    }

    /**
     * Passes its arguments to refreshData in the same order without changing them.
     */
    private fun weekStaticSuccess(
        moneyType: Int,
        timeType: Int,
        timeIndex: Int,
        weekStaticBean: WeekStaticBean,
        weekTimeTypeList: List<ChartTimeTypeModel>,
        chartTimeTypeModel: ChartTimeTypeModel,
        bean: WeekStaticRecordsListBean
    ) {
        refreshData(
            moneyType,
            timeType,
            timeIndex,
            weekStaticBean,
            weekTimeTypeList,
            bean,
            chartTimeTypeModel
        )
    }

    /**
     * Called only from the ledger month path; forwards to refreshData unchanged.
     */
    private fun showMonthStatistics(
        moneyType: Int,
        timeType: Int,
        timeIndex: Int,
        weekStaticBean: WeekStaticBean,
        monthTimeTypeList: List<ChartTimeTypeModel>,
        chartTimeTypeModel: ChartTimeTypeModel,
        bean: WeekStaticRecordsListBean
    ) {
        refreshData(
            moneyType,
            timeType,
            timeIndex,
            weekStaticBean,
            monthTimeTypeList,
            bean,
            chartTimeTypeModel
        )
    }

    /**
     * Forwards to refreshData. The records
     * bean goes before chartTimeTypeModel, not in the caller's order.
     */
    private fun onWeekStaticRecords(
        moneyType: Int,
        timeType: Int,
        timeIndex: Int,
        weekStaticBean: WeekStaticBean,
        weekTimeTypeList: List<ChartTimeTypeModel>,
        bean: WeekStaticRecordsListBean,
        chartTimeTypeModel: ChartTimeTypeModel
    ) {
        refreshData(
            moneyType,
            timeType,
            timeIndex,
            weekStaticBean,
            weekTimeTypeList,
            bean,chartTimeTypeModel
        )
    }

    /**
     * Runs on viewModelScope's main dispatcher, so the LiveData fields are set directly. The entry
     * building moves to Dispatchers.Default, and the coroutine returns to the main thread before
     * the cells are posted.
     */
    private suspend fun loadRefreshData(
        currentMoneyType: Int,
        currentTimeType: Int,
        currentTimeIndex: Int,
        timeList: List<ChartTimeTypeModel>,
        weekStaticBean: WeekStaticBean,
        currentChartTimeTypeModel: ChartTimeTypeModel,
        weekStaticRecordsListBean: WeekStaticRecordsListBean
    ) {
        // The selection is published first, so observers of these fields see it before cellModels
        // changes.
        moneyTypeLiveData.value = currentMoneyType
        timeTypeLiveData.value = currentTimeType
        timeIndexLiveData.value = currentTimeIndex
        timeTypeListLiveData.value = timeList

        //图表标题
        //统计总额
        val weekTotalAmount = (weekStaticBean.totalAmount ?: "0").safeToBigDecimal()
        //x轴节点数量
        val chartsXAxisCount = weekStaticBean.lineList?.size ?: 0
        // Filled inside the StringBuilder block. E.g. moneyType 0 and totalAmount "120.5" give
        // 总支出：120.5, with a date label appended only when timeType is 1.
        var chartTitle = ""

        StringBuilder().apply {
            append("总${if (currentMoneyType == 0) "支出" else "收入"}：$weekTotalAmount")
            // Other time types show the total alone.
            if (1 == currentTimeType) {
                val calendar = Calendar.getInstance()
                // A non-numeric value1 falls back to the current year.
                val year = currentChartTimeTypeModel.value1.toIntOrNull() ?: calendar.get(
                    Calendar.YEAR
                )
                // Calendar months are zero-based, so the fallback adds one to get the current month as
                // a 1-based value. The month - 1 below subtracts it again: "3" gives 2, which is March.
                val month = currentChartTimeTypeModel.value2.toIntOrNull() ?: 1 + calendar.get(
                    Calendar.MONTH
                )
                // Only year and month are overwritten; the other Calendar fields keep the current
                // time.
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month - 1
                // FAMILY and PERSONAL both get the personal label; only LEDGER gets the ledger
                // label.
                if (BooksType.LEDGER != booksType) {
                    append(" " + calendar.personalDateLabel())
                } else if (BooksType.LEDGER == booksType) {
                    append(" " + calendar.ledgerDateLabel())
                }
            }
            chartTitle = toString()
        }
        //计算平均值
        val lineChartAverageCost = "平均值：${weekTotalAmount.safeDiv(BigDecimal(chartsXAxisCount), 2)}"

        // The desc above is weekTotalAmount divided by the number of line points, with safeDiv
        // given that count and 2. E.g. 140 over 7 points averages 20. A null lineList gives a
        // count of 0, which is left to safeDiv.
        val lineEntries = ArrayList<Entry>()
        // withContext suspends until fillLineEntries is done, so lineEntries is complete when
        // LineChartModel receives it.
        withContext(Dispatchers.Default) {
            fillLineEntries(weekStaticBean, currentMoneyType, lineEntries)
        }

        val lineChartModel = LineChartModel(
            title = chartTitle,
            desc = lineChartAverageCost,
            data = lineEntries
        )

        val pieEntryList = ArrayList<PieEntry>()
        // A mutable box lets fillPieRecords replace the running sum. BigDecimal.add returns a new
        // value, so the boxed reference is reassigned each time.
        val otherPieEntryValue = Ref.ObjectRef<BigDecimal>()
        //饼图其他类型占比累加初始值为0
        otherPieEntryValue.element = BigDecimal.ZERO


        //饼图右侧记录的数据信息，用于表述饼图各自代表的类型信息
        val recordList: MutableList<PieChartRecordModel> = ArrayList()

        val labelList: MutableList<ProgressCellModel> = ArrayList()
        // Pie slices, legend rows and ranking rows are all filled in one pass off the main thread.
        withContext(Dispatchers.Default) {
            fillPieRecords(
                weekStaticRecordsListBean,
                labelList,
                otherPieEntryValue,
                pieEntryList,
                recordList
            )
        }

        //排行榜实体
        val progressModel = ProgressModel(
            title = (if (currentMoneyType == 0) "支出" else "收入") + "排行榜",
            data = emptyList(),
            loadStatus = 0,
            moreViewData = labelList,
            showMoreLayout = false
        )
        // With no records, the legend gets one placeholder row per pieColors entry while
        // pieEntryList stays empty, so rows still show at 0%.
        if (recordList.isEmpty()) {
            for (i in 0 until ChartColors.pieColors.size) {
                val colors: List<Int> = ChartColors.pieColors[i]
                recordList.add(
                    PieChartRecordModel(
                        recordColor = colors[0],
                        textColor = colors[1],
                        title = "#-",
                        date = "-",
                        amount = "0%"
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
        // The order is fixed: the line/pie chart cell first, then the ranking cell.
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
        // Set on the main thread after both withContext blocks return; the whole list is replaced.
        mutableCellModels.value = commonCellModels
    }

    /**
     * Turns each line point into one Entry: x is the point's index, y its amount as a Float, and
     * data a marker listing the point's records. E.g. a point at index 2 with amount "35.5"
     * becomes Entry(2f, 35.5f, marker).
     */
    private fun fillLineEntries(
        weekStaticBean: WeekStaticBean,
        moneyType: Int,
        lineChartList: MutableList<Entry>
    ) {
        // toList copies the list before iterating; a null lineList adds no entries.
        weekStaticBean.lineList?.toList()?.forEachIndexed { index, bean ->

            val tradeList = bean.recordList?.toList() ?: listOf()
            val markerList = mutableListOf<ChartMarkerHomeViewModel>()
            tradeList.forEach {
                // A missing or non-numeric iconName falls back to type 1. A record whose type has
                // no entity in the current theme is left out of the marker list.
                val type = it.iconName?.toIntOrNull()
                val themeType = AppTheme.themeTypeOf(booksType)
                TypeEntityProvider.findTypeEntity(themeType, type ?: 1)?.let { typeBean ->
                    markerList.add(
                        ChartMarkerHomeViewModel(
                            typeBean.selectIcon,
                            "${it.date ?: ""}  ${it.categoryName ?: ""}   ${it.amount ?: "0"}"
                        )
                    )
                }
            }

            // A null amount becomes 0f; the same Float is shown in the marker's daily total text.
            val amount = bean.amount?.safeToBigDecimal()?.toFloat() ?: 0f
            val marker = LineChartMarkerModel(
                "最大三笔交易", markerList,
                "当日总" + (if (moneyType == 0) "支出" else "收入") + "：$amount",
                bean.date ?: ""
            )
            lineChartList.add(Entry(index.toFloat(), amount, marker))
        }
    }

    /**
     * Walks the records once and fills three outputs: one ranking row for every record, a slice
     * and legend row for each of the first five, and one 其他 slice summing the rest. E.g. eight
     * records with percents 30, 20, 15, 10, 8, 7, 6, 4 give five slices plus 其他 at 17.
     */
    private fun fillPieRecords(
        weekStaticRecordsListBean: WeekStaticRecordsListBean,
        labelList: MutableList<ProgressCellModel>,
        otherPieEntryValue: Ref.ObjectRef<BigDecimal>,
        pieEntryList: MutableList<PieEntry>,
        recordList: MutableList<PieChartRecordModel>
    ) {
        val list = (weekStaticRecordsListBean.records?.toList() ?: emptyList())
        // Used to detect the last record, which is where the 其他 slice is emitted.
        val totalCategoryCount = list.size
        for (i in list.indices) {
            val record = list[i]

            // Icons come from the theme of the current booksType; a missing or non-numeric
            // iconName is looked up as type 1.
            val iconForType = TypeEntityProvider.findTypeEntity(
                AppTheme.themeTypeOf(booksType),
                record.iconName?.toIntOrNull() ?: 1
            )

            val pieIcon =
                iconForType?.selectIcon ?: R.drawable.pay_caipiao_y_icon
            val displayName = record.categoryName ?: "-"
            val displayAmount = record.amount ?: "0"

            // The percent sets the slice size, the legend text and the progress bar; a missing
            // percent counts as 0.
            val displayPct = (record.percent ?: "0").safeToBigDecimal()
            // progress keeps only the integer part of the percent, e.g. 37.8 becomes 37.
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
                // Index 5 onward: the percent goes into the running sum instead of its own slice.
                otherPieEntryValue.element = otherPieEntryValue.element.add(displayPct)
                // The 其他 slice is added once, at the last record, so it appears only with six or
                // more records. With exactly six, it equals the sixth record's percent.
                if (i == totalCategoryCount - 1) {
                    pieEntryList.add(PieEntry(otherPieEntryValue.element.toFloat()))

                    // The 其他 slice always uses pieColors[5], so the palette needs at least six
                    // entries when more than five records arrive.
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
                // Indices 0 to 4 each get their own slice. The matching palette entry supplies the
                // slice color at element 0 and the text color at element 1.
                pieEntryList.add(
                    PieEntry(
                        displayPct.toFloat()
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

    /**
     * The family and ledger week summaries call the same getWeekStatic method; only the bookId in
     * params differs.
     */
    private suspend fun familyWeekDataRequest(params: HashMap<String, String>): BaseResponse<WeekStaticBean> {
        return weekStaticApi().getWeekStatic(params)
    }

    private suspend fun familyWeekRecordsRequest(params: HashMap<String, String>): BaseResponse<WeekStaticRecordsListBean> {
        return weekStaticApi().getWeekStaticRecords(params)
    }

    private suspend fun ledgerWeekDataRequest(params: HashMap<String, String>): BaseResponse<WeekStaticBean> {
        return weekStaticApi().getWeekStatic(params)
    }

    /**
     * The records counterpart of ledgerWeekDataRequest, using the same params map and the same API object.
     */
    private suspend fun requestWeekStaticRecords(params: HashMap<String, String>): BaseResponse<WeekStaticRecordsListBean> {
        return weekStaticApi().getWeekStaticRecords(params)
    }

    /**
     * Same method as the week summary; the params carry year and month instead of start and end
     * dates.
     */
    private suspend fun fetchFamilyMonth(params: HashMap<String, String>): BaseResponse<WeekStaticBean> {
        return weekStaticApi().getWeekStatic(params)
    }

    /**
     * Same as fetchFamilyMonth, but calls the alternate endpoint.
     */
    private suspend fun fetchLedgerMonth(params: HashMap<String, String>): BaseResponse<WeekStaticBean> {
        return weekStaticApi().getWeekStaticAlt(params)
    }

    private suspend fun fetchLedgerMonthDetails(params: HashMap<String, String>): BaseResponse<WeekStaticRecordsListBean> {
        // The Alt records call, paired with fetchLedgerMonth in the ledger month chain.
        return weekStaticApi().getWeekStaticRecordsAlt(params)
    }

    private suspend fun familyYearRequest(params: HashMap<String, String>): BaseResponse<WeekStaticBean> {
        return weekStaticApi().getFamilyWeekStatic(params)
    }

    private suspend fun familyYearRecordsRequest(params: HashMap<String, String>): BaseResponse<WeekStaticRecordsListBean> {
        return weekStaticApi().getFamilyWeekStaticRecords(params)
    }

    private suspend fun ledgerYearRequest(params: HashMap<String, String>): BaseResponse<WeekStaticBean> {
        // Used only for the ledger year; the params hold type, year and bookId.
        return weekStaticApi().getWeekStatic(params)
    }

    private suspend fun yearRecordsRequest(params: HashMap<String, String>): BaseResponse<WeekStaticRecordsListBean> {
        return weekStaticApi().getWeekStaticRecords(params)
    }
}
