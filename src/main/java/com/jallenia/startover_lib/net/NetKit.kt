package com.jallenia.startover_lib.net

import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The outcome of a startover request: the data, the server's refusal (code and message) or the
 * exception that stopped it.
 */
sealed class Result<out T : Any> {
    /**
     * The call succeeded and carried data.
     */
    class Success<T : Any>(val data: T) : Result<T>()
    /**
     * The server answered but refused, with a code and message.
     */
    class Failure(val code: Int, val errorMsg: String) : Result<Nothing>()
    /**
     * An exception stopped the call.
     */
    class Error(val throwable: Throwable) : Result<Nothing>()
}

/** A repository that runs its calls through [request]. */
interface BaseRepository

interface ApiService {
    /** Signs this device in as a tourist, registering it first if needed; answers the user token. */
    @FormUrlEncoded
    @POST("tourist/loginRegister")
    suspend fun loginRegisterTourist(@FieldMap map: HashMap<String, Any?>): BaseResponse<String>
}

/**
 * Builds the startover services: form posts become JSON with the common parameters
 * ([RequestInterceptor]) and answers are read with Gson.
 */
class RetrofitFactory private constructor() {
    /**
     * One client is shared by every service this factory creates. Connecting may take 10 seconds
     * and reading 30.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(RequestInterceptor())
        .build()

    fun <T> create(host: String, service: Class<T>): T {
        // Retrofit needs the base URL to end in '/'.
        val baseUrl = if (host.endsWith("/")) host else "$host/"
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(CustomConverterFactory.create())
            .build()
            .create(service)
    }

    companion object {
        /**
         * Built on first use. Kotlin's lazy is synchronized, so only one factory is ever made.
         */
        val instance: RetrofitFactory by lazy { RetrofitFactory() }
    }
}
