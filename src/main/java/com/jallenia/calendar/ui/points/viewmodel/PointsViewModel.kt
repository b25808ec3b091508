package com.jallenia.calendar.ui.points.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.net.TreasureBean
import com.jallenia.calendar.data.net.accountApi
import com.jallenia.calendar.ui.login.viewmodel.call

/** The signed-in user's points and the points treasure, through the app's API. */
class PointsViewModel : BaseViewModel<Any>() {
    val points = MutableLiveData<Int>()
    val treasures = MutableLiveData<List<TreasureBean>>()
    /** The number of shares of the last exchange. */
    val exchanged = MutableLiveData<Int>()

    fun loadPoints() = call({ accountApi.pointsInfo() }) { points.value = it!!.points }

    fun loadTreasures() = call({ accountApi.treasureList() }) { treasures.value = it ?: emptyList() }

    fun exchange(treasure: TreasureBean, count: Int) = call({ accountApi.exchangeTreasure(treasure.id, count) }) {
        points.value = it!!.points
        exchanged.value = count
        loadTreasures()
    }
}
