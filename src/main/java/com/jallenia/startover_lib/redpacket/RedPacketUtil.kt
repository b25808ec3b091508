package com.jallenia.startover_lib.redpacket

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.R
import com.jallenia.startover_lib.repository.bean.RewardHistoryModel
import com.jallenia.startover_lib.repository.bean.SignBean
import java.util.TimeZone
import java.util.UUID
import java.util.function.Supplier

/**
 * The red-packet book: one sign record a day (its count of sign-ins and the money it earned), the
 * reward history, and whether the new-user red packet was shown. 100 yuan can be withdrawn.
 */
object RedPacketUtil {
    private const val KEY_SIGNS = "red_packet_signs"
    private const val KEY_HISTORY = "red_packet_history"
    private const val KEY_SHOWN = "new_user_red_packet_shown"
    private val gson = Gson()

    /**
     * Two decimals in the default locale.
     */
    fun formatMoney(money: Double): String = String.format("%.2f", money)

    fun markShown() {
        MMKVUtil.save(KEY_SHOWN, true)
    }

    fun isShown(): Boolean = MMKVUtil[KEY_SHOWN, false] as Boolean

    /** Days since the epoch in this time zone: the key of today's sign record. */
    fun todayKey(): Int {
        val now = System.currentTimeMillis()
        // Adds the zone offset so the key changes at local midnight. At UTC+8, 16:00 UTC is 00:00
        // local, and the key goes up by one.
        return ((now + TimeZone.getDefault().getOffset(now)) / 86_400_000L).toInt()
    }

    fun loadSignList(): MutableList<SignBean> {
        val json = MMKVUtil[KEY_SIGNS, ""] as String
        // An empty string means nothing has been saved yet.
        if (json.isEmpty()) return mutableListOf()
        return gson.fromJson(json, object : TypeToken<MutableList<SignBean>>() {}.type)
    }

    fun saveSignList(list: List<SignBean>) {
        MMKVUtil.save(KEY_SIGNS, gson.toJson(list))
    }

    fun findCurrentSign(list: List<SignBean>): SignBean? = list.find { it.indexDate == todayKey() }

    fun findSignBean(key: Int): SignBean? = loadSignList().find { it.indexDate == key }

    /**
     * Sums the money of every day's record, not just today's.
     */
    fun totalMoney(list: List<SignBean>): Double = list.sumOf { it.awardSize }

    /** Withdrawal progress: the money earned, out of 100. */
    fun getProgress(): Double = totalMoney(loadSignList()).coerceAtMost(100.0)

    /** Today is signed once more, for [money] in all. */
    fun updateSignState(money: Double, bean: SignBean, list: MutableList<SignBean>) {
        // bean must be an element of list, or the change to it is not saved.
        bean.isSign = true
        bean.signCount += 1
        bean.date = System.currentTimeMillis()
        saveSignList(list)
    }

    /**
     * Rounds to cents: 0.456 becomes 45.6, rounds to 46, and gives 0.46.
     */
    fun buildHistoryItem(money: Double): Double = Math.round(money * 100) / 100.0

    fun saveRewardHistory(items: List<RewardHistoryModel>) {
        val json = MMKVUtil[KEY_HISTORY, ""] as String
        val history: MutableList<RewardHistoryModel> = if (json.isEmpty()) mutableListOf()
        else gson.fromJson(json, object : TypeToken<MutableList<RewardHistoryModel>>() {}.type)
        // New items go after the saved ones, in their order.
        history += items
        MMKVUtil.save(KEY_HISTORY, gson.toJson(history))
    }

    fun loadRewardHistory(): List<RewardHistoryModel> {
        val json = MMKVUtil[KEY_HISTORY, ""] as String
        return if (json.isEmpty()) emptyList()
        else gson.fromJson(json, object : TypeToken<List<RewardHistoryModel>>() {}.type)
    }
}

/** This user's session id, made once and kept. */
object UserSession {
    /**
     * Every get reads storage. The first one makes and saves a UUID, and later ones read that UUID
     * back.
     */
    val instance: Supplier<String> = Supplier {
        (MMKVUtil["red_packet_session", ""] as String).ifEmpty {
            UUID.randomUUID().toString().also { MMKVUtil.save("red_packet_session", it) }
        }
    }
}

/** Runs [onClick] for a click that comes [delayMs] or more after the last one it ran for. */
fun View.clickWithDelay(delayMs: Long, onClick: () -> Unit) {
    // Each call keeps its own last click time, and 0 means no click yet. elapsedRealtime does not
    // jump when the wall clock is changed.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With a 1000 ms delay, clicks at 5000, 5600 and 6100 run at 5000 and 6100 only.
        if (last == 0L || now - last >= delayMs) {
            last = now
            onClick()
        }
    }
}

/**
 * Same as clickWithDelay.
 */
fun View.setDelayedClickListener(delayMs: Long, onClick: () -> Unit) = clickWithDelay(delayMs, onClick)

/**
 * The red packet: the money earned and what is left to withdraw.
 */
class RedPacketActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_packet)
        // The total earned over every day's record.
        val total = RedPacketUtil.totalMoney(RedPacketUtil.loadSignList())
        findViewById<TextView>(R.id.tv_red_packet_money).text = RedPacketUtil.formatMoney(total)
    }
}
