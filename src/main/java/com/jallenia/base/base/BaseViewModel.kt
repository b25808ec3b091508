package com.jallenia.base.base

import android.util.Log
import androidx.lifecycle.ViewModel
import com.jallenia.base.data.net.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the app's view models: runs the app API's requests ([execute]) and hands on their
 * outcome ([success], [defaultFailed], [defaultError]).
 */
open class BaseViewModel<T> : ViewModel() {
    /**
     * The outcome of a request: its data, the server's refusal, or the error that stopped it.
     */
    sealed class RequestResult<out T> {
        class Success<T>(val data: T) : RequestResult<T>()
        class Failure(val code: Int, val msg: String) : RequestResult<Nothing>()
        class Error(val throwable: Throwable) : RequestResult<Nothing>()
    }

    /**
     * Runs the request off the main thread; code 200 with data is a success.
     */
    suspend fun <T : Any> execute(block: suspend () -> BaseResponse<T>): RequestResult<T> = try {
        // Only the block runs on IO; the result is examined back on the caller's dispatcher.
        val response = withContext(Dispatchers.IO) { block() }
        val data = response.data
        // A 200 with null data counts as a Failure, carrying the server's code and msg.
        if (response.code == 200 && data != null) RequestResult.Success(data) else RequestResult.Failure(response.code, response.msg)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        RequestResult.Error(e)
    }

    /**
     * Each helper returns the same result, so they chain: execute { }.success {
     * }.defaultFailed().defaultError().
     */
    suspend fun <T> RequestResult<T>.success(block: suspend (T) -> Unit): RequestResult<T> = apply {
        if (this is RequestResult.Success) block(data)
    }

    fun <T> RequestResult<T>.defaultFailed(): RequestResult<T> = apply {
        if (this is RequestResult.Failure) Log.w("http", "$code $msg")
    }

    fun <T> RequestResult<T>.defaultError(): RequestResult<T> = apply {
        if (this is RequestResult.Error) Log.w("http", throwable)
    }
}
