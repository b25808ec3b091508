package com.jallenia.ad.rewardvideo

import android.graphics.Color
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

/**
 * 倒计时
 * @param total Int
 * @param onTick 倒计时数暴露方法
 * @param onFinish 倒计时结束
 * @param scope CoroutineScope
 * @return Job
 */
fun countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope
): Job {
    return flow {
        // Emits total, total-1, ..., 0 with one second between values, so total = 3 ticks four
        // times over about four seconds.
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Default)  //flow执行内容
        .onCompletion { cause ->
            if (scope.isActive && cause == null) {//正常结束时回调
                onFinish()
            }
        }.onEach {
            onTick(it)
        }.flowOn(Dispatchers.Main)  //ui操作
        .launchIn(scope)
}


/**
 * 获取手机型号
 * @return String
 */
fun getPhoneModel(): String {
    return Build.MODEL
}


/**
 * 扩展函数，把十六进制颜色转换为Colorint
 * 防止优先使用Color.parseColor(color) 导致的应用崩溃
 * 异常后返回默认颜色，默认白色
 * @param defaultColor 异常后返回的默认颜色
 */
fun String.toColor(defaultColor: Int = Color.WHITE): Int {
    // Any parse failure, including a malformed or empty string, falls back to defaultColor instead
    // of throwing.
    try {
        return Color.parseColor(this)
    } catch (e: Exception) {
    }
    return defaultColor
}
