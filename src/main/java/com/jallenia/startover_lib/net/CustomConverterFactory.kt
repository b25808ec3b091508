/*
 * Retrofit converter factory that shares one Gson instance. For each request or response type, it
 * gets Gson's type adapter and passes it with the Gson to the matching body converter. Instances
 * come only from create(), because the constructor is private.
 */
package com.jallenia.startover_lib.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class CustomConverterFactory private constructor(val gson: Gson) : Converter.Factory() {

    companion object {

        fun create(): CustomConverterFactory {
            return CustomConverterFactory(Gson())
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The full declared type is used, so generic arguments like BaseResponse<String> reach the
        // adapter.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return ResponseBodyConverter(gson, adapter)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return RequestBodyConverter(gson, adapter)
    }
}
