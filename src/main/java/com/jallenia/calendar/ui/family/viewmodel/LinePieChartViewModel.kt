package com.jallenia.calendar.ui.family.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
import com.jallenia.calendar.ui.chart.adapter.ChartTimeTypeModel
import com.jallenia.calendar.ui.chart.viewmodel.BaseChartViewModel
import com.jallenia.calendar.ui.common.adapter.CommonCellModel
import kotlinx.coroutines.launch

/**
 * Chart view model for the family screen. Loading and week/month/year switching live in
 * BaseChartViewModel; this class launches the loaders in its own scope.
 */
class LinePieChartViewModel : BaseChartViewModel() {
    /**
     * Never reassigned in this class, so getBooksType always reports the personal book.
     */
    private var booksType: BooksType = BooksType.PERSONAL
    private val mutableCellModels = MutableLiveData<List<CommonCellModel>>()
    /**
     * Exposes the same instance as mutableCellModels, so observers see every value posted to it.
     */
    val cellModels: MutableLiveData<List<CommonCellModel>> = mutableCellModels

    override fun getBooksType(): BooksType {
        return booksType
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
        // The base implementation runs first, before the asynchronous load is started.
        super.doGetMonthData(moneyType, timeType, timeIndex, monthTimeTypeList, chartTimeTypeModel)
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Passes this view model in so the loader can call back into it, for example into
            // refreshData.
            loadMonthData(
                moneyType,
                chartTimeTypeModel,
                this@LinePieChartViewModel,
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
        // Same order as the month path: base call first, then the load.
        super.doGetWeekData(moneyType, timeType, timeIndex, weekTimeTypeList, chartTimeTypeModel)
        viewModelScope.launch {
            loadWeekData(
                moneyType,
                chartTimeTypeModel,
                this@LinePieChartViewModel,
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
        // Same order as the month path: base call first, then the load.
        super.doGetYearData(moneyType, timeType, timeIndex, yearTimeTypeList, chartTimeTypeModel)
        viewModelScope.launch {
            loadYearData(
                moneyType,
                chartTimeTypeModel,
                this@LinePieChartViewModel,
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
        // Each call starts a new coroutine; earlier refreshes are not cancelled, so results may
        // arrive in any order.
        viewModelScope.launch {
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
}
