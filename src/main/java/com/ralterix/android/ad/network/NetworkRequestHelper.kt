/*
 * Turns ad-server calls into ApiResults. request suspends and runs the call on Dispatchers.IO;
 * flowRequest returns a cold flow that emits one result per collection, also on IO. Both go
 * through call, which turns code 200 into Success after running onSuccess, any other code into
 * Failure with the server's code, and an exception into Failure with EXCEPTION_CODE.
 */
package com.ralterix.android.ad.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import unnamed.Logger

/**
 * Runs ad-server calls off the main thread and turns their answers into [ApiResult]s;
 * [onSuccess] runs only for code 200.
 */
object NetworkRequestHelper {
    const val SUCCESS_CODE = 200
    /**
     * Only call's catch uses this code; no server answer is turned into it.
     */
    const val EXCEPTION_CODE = -1

    suspend fun <T> request(
        block: suspend () -> ApiResponse<T>,
        onSuccess: (ApiResponse<T>) -> Unit = {},
    ): ApiResult<T> = withContext(Dispatchers.IO) { call(block, onSuccess) }

    fun <T> flowRequest(
        block: suspend () -> ApiResponse<T>,
        onSuccess: (ApiResponse<T>) -> Unit = {},
    ): Flow<ApiResult<T>> = flow { emit(call(block, onSuccess)) }.flowOn(Dispatchers.IO)

    private suspend fun <T> call(
        block: suspend () -> ApiResponse<T>,
        onSuccess: (ApiResponse<T>) -> Unit,
    ): ApiResult<T> = try {
        val response = block()
        if (response.code == SUCCESS_CODE) {
            onSuccess(response)
            ApiResult.Success(response.data)
        } else {
            ApiResult.Failure(ApiError(response.code, response.msg ?: ""))
        }
    } catch (e: Exception) {
        Logger.log("CJAdSdk.Net", "request failed: $e")
        ApiResult.Failure(ApiError(EXCEPTION_CODE, e.message ?: e.toString()))
    }
}
