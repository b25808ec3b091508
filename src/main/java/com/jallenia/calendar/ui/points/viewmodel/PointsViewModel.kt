package com.jallenia.calendar.ui.points.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.data.net.TreasureBean
import com.jallenia.calendar.data.net.accountApi
import com.jallenia.calendar.ui.login.viewmodel.call
import kotlinx.coroutines.launch

/** The signed-in user's points and the points treasure, through the app's API. */
class PointsViewModel : BaseViewModel<Any>() {
    val points = MutableLiveData<Int>()
    val treasures = MutableLiveData<List<TreasureBean>>()
    /** The number of shares of the last exchange. */
    val exchanged = MutableLiveData<Int>()

    /** The points won by the last lotto draw; null when it failed. */
    val lotteryWin = MutableLiveData<Int?>()

    fun loadPoints() = call({ accountApi.pointsInfo() }) { points.value = it!!.points }

    fun loadTreasures() = call({ accountApi.treasureList() }) { treasures.value = it ?: emptyList() }

    fun exchange(treasure: TreasureBean, count: Int) = call({ accountApi.exchangeTreasure(treasure.id, count) }) {
        points.value = it!!.points
        exchanged.value = count
        // The treasure list is fetched again after each exchange, so the shown list follows the
        // server's answer.
        loadTreasures()
    }

    /** A lotto draw staking [multiple] times the single cost. */
    fun startLottery(multiple: Int) {
        viewModelScope.launch {
            val reply = try {
                accountApi.lottery(multiple)
            } catch (e: Exception) {
                // A thrown call becomes a reply with code -1 and no data. It then takes the
                // failure path below: a toast and a null lotteryWin.
                BaseResponse(-1, "网络异常，请稍后再试", null)
            }
            if (reply.code == 200) points.value = reply.data!!.points else ToastUtil.showShort(reply.msg)
            // This is set after points, on success and failure alike. A reply without data leaves
            // it null, which marks a failed draw.
            lotteryWin.value = reply.data?.win
        }
    }
}
