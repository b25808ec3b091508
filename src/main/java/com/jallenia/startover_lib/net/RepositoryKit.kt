/*
 * Turns suspending API calls into a three-way Result and lets callers chain handlers on it.
 * request runs the call on the IO dispatcher. A response with code 200 and data becomes Success,
 * and one with code 200 but no data becomes Failure(DATA_NULL_CODE). Any other code becomes
 * Failure with the server's code and message, and a thrown exception becomes Error. Each extension
 * returns its own receiver through apply, so calls like success{}.failed{}.error{} can be chained,
 * and only the handler for the case that matches runs. Both hosts and both services are built
 * once, when this file's top-level properties are first initialized.
 */
package com.jallenia.startover_lib.net

import com.jallenia.startover_lib.repository.api.ReportApi
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.koin.mp.KoinPlatform
import retrofit2.HttpException
import unnamed.LogUtil

const val SUCCESS_CODE = 200

const val DATA_NULL_CODE = -10001

/**
 * The host comes from a Koin property and falls back to the given default when the property is
 * absent, so Koin must already be started when this file is first touched.
 */
private val API_HOST: String = KoinPlatform.getKoin().getProperty("ringApiHost", "https://ring-api-cdn.example")

private val REPORT_HOST: String = KoinPlatform.getKoin().getProperty("reportHost", "https://report-api.example")

val apiService = RetrofitFactory.instance.create(API_HOST, ApiService::class.java)

val reportApi = RetrofitFactory.instance.create(REPORT_HOST, ReportApi::class.java)

/*网络请求*/
suspend fun <T : Any> request(block: suspend () -> BaseResponse<T>): Result<T>{

    try {
        // Only the block runs on Dispatchers.IO, and the caller resumes on its own context
        // afterwards.
        val result = withContext(Dispatchers.IO) { block() }

        if (SUCCESS_CODE == result.code) {
            val data = result.data
            // For example, code 200 with a null "data" field gives Failure(-10001, fixed message).
            if (data == null) {
                return Result.Failure(DATA_NULL_CODE, "返回数据错误")
            }
            return Result.Success(data)
        } else {
            //服务器返回异常
            return Result.Failure(result.code, result.msg)
        }
    } catch (error: Throwable) {
        // A cancelled caller stops here rather than running its error handlers.
        if (error is CancellationException) throw error
        // localizedMessage can be null, and then an empty string is logged.
        val errMsg = error.localizedMessage ?: ""
        LogUtil.log("网络流程出现问题 : $errMsg")
        // Any other exception thrown by the block or its context switch is caught and returned
        // as Result.Error, so it never reaches the caller.
        return Result.Error(error)
    }

}

/*扩展点*/

suspend fun <T: Any> Result<T>.success(block: suspend (T) -> Unit): Result<T> = apply {
    // The block runs only for Success and receives the unwrapped data.
    if (this is Result.Success)
        block(data)
}

suspend fun <T: Any> Result<T>.failed(block: suspend (Int, String) -> Unit): Result<T> = apply {
    if (this is Result.Failure)
        block(code, errorMsg)
}

suspend fun <T: Any> Result<T>.error(block: suspend (Throwable) -> Unit): Result<T> = apply {
    if (this is Result.Error)
        block(throwable)
}

suspend fun <T: Any> Result<T>.failedAndError(block: suspend () -> Unit): Result<T> = apply {
    // Both non-success cases trigger the block, which gets no details, so it suits shared cleanup
    // such as hiding a loader.
    if (this is Result.Failure || this is Result.Error)
        block()
}

/**
 * 为返回结果设置一个默认的异常处理
 */
fun <T: Any> Result<T>.defaultFailedAndError(): Result<T> = defaultFailed().defaultError()

fun <T: Any> Result<T>.defaultFailed(): Result<T> {
    return apply {
        if(this is Result.Failure)
            // Only the message is logged here, not the failure code.
            LogUtil.log("startover_http ： $errorMsg")
    }
}

fun <T: Any> Result<T>.defaultError(): Result<T> {
    return apply {
        if(this is Result.Error){
            // The first branch whose type matches picks the log text; for example, a
            // SocketTimeoutException takes the response-timeout message.
            val message = when (throwable) {
                is HttpException -> "${throwable.message()}"
                is RuntimeException -> "运行异常,$throwable"
                is ConnectException -> "服务器请求超时"
                is SocketTimeoutException -> "服务器响应超时"
                is SSLHandshakeException -> "安全证书异常"
                is UnknownHostException -> "未知的主机或服务器"
                else ->"网络出现点问题"
            }
            LogUtil.d("startover_http",message)
        }
    }
}
