package com.ralterix.android.ad.network

/**
 * What the ad server answers: code 200 is success.
 */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T)

/**
 * errorCode is the server's own code, or -1 (EXCEPTION_CODE) when the call threw.
 */
class ApiError(val errorCode: Int, val errorMessage: String)

sealed class ApiResult<out T> {
    class Success<T>(val data: T) : ApiResult<T>()
    class Failure(val error: ApiError) : ApiResult<Nothing>()
}
