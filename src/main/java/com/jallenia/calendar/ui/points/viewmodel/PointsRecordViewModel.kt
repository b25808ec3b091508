package com.jallenia.calendar.ui.points.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.net.pointsApi
import com.jallenia.calendar.ui.login.viewmodel.call
import com.jallenia.calendar.ui.points.adapter.PointsRecordModel

/** The points lists, from the app's API, as rows of a title and a value. */
class PointsRecordViewModel : BaseViewModel<Any>() {
    /**
     * Each load replaces the whole list, and a null reply gives an empty list rather than keeping
     * the old rows. Detail values are always signed: 30 shows "+30", -30 shows "-30", 0 shows
     * "+0".
     */
    val rows = MutableLiveData<List<PointsRecordModel>>()

    /** The changes of the signed-in user's points. */
    fun loadDetail() = call({ pointsApi.pointsDetail() }) { list ->
        rows.value = list.orEmpty().map { PointsRecordModel("${it.title}\n${it.time}", "%+d".format(it.points)) }
    }

    /** The signed-in user's lotto draws. */
    fun loadMyRecords() = call({ pointsApi.lottoRecords() }) { list ->
        rows.value = list.orEmpty().map {
            // A prize of 0 or less shows 未中奖. For example, period 12 with a stake of 50 and a
            // prize of 200 reads "第12期  投入50积分" and "中奖200积分".
            PointsRecordModel("第${it.period}期  投入${it.points}积分", if (it.prize > 0) "中奖${it.prize}积分" else "未中奖")
        }
    }

    /** The winners of past lotto draws. */
    fun loadWinners() = call({ pointsApi.lottoWinners() }) { list ->
        rows.value = list.orEmpty().map { PointsRecordModel("第${it.period}期  ${it.mobile}", "${it.prize}积分") }
    }
}
