/*
 * OkHttp interceptor that rewrites POST form bodies as JSON bodies with common parameters added.
 * The form fields are copied into a map, requestCommonParams adds the app and device values, Gson
 * serializes the map, and the request is rebuilt with that body. Every other request passes
 * through unchanged.
 */
package com.jallenia.startover_lib.net

import com.jallenia.startover_lib.AdSwitch
import com.jallenia.startover_lib.AppConfig
import com.google.gson.Gson
import java.util.HashMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import unnamed.LogUtil

/**
 * 请求拦截器
 *  Formbody(post)转jsonbody
 *   和公共参数
 */
 class RequestInterceptor : Interceptor {
    //公共参数
    private fun requestCommonParams(params: HashMap<String, Any>): HashMap<String, Any> {
        // AppConfig is read again on every call, so each request carries the current values.
        params["version"] = AppConfig.config().version
        params["channel"] = AppConfig.config().channel
        params["appClient"] = AppConfig.config().getAppClient()
        params["projectId"] = AppConfig.config().getProjectId()
        params["realChannel"] = AppConfig.config().getRealChannel()
        // Seconds, not milliseconds: 1700000000500 ms becomes 1700000000.
        params["currentTime"] = System.currentTimeMillis() / 1000
        params["deviceStartTime"] = AdSwitch.getDeviceStartTime()
        params["model"] = "${AdSwitch.getModel()}"
        return params
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only POSTs with a FormBody are rewritten; JSON or multipart POST bodies pass through
        // untouched.
        if ("POST" == request.method()) {
            if (request.body() is FormBody) {
                val body = request.body() as FormBody

                var bodyMap = HashMap<String, Any>()
                for (i in 0 until body.size()) {
                    // Keys keep their encoded form while values are decoded, and a repeated field
                    // name keeps only its last value.
                    bodyMap[body.encodedName(i)] = body.value(i)
                }
                // Common parameters are written after the form fields, so a form field with the
                // same name, such as "version", is overwritten.
                bodyMap = requestCommonParams(bodyMap)

                val jsonBody = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    Gson().toJson(bodyMap)
                )
                // newBuilder keeps the URL and headers and swaps in only the JSON body.
                request = request.newBuilder().post(jsonBody).build()
                LogUtil.logTag("adinit", "params：" + Gson().toJson(bodyMap))
                return chain.proceed(request)
            }
        }
        return chain.proceed(request)
    }
}
