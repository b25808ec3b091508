/*
 * Connects Gson to Retrofit. For each body type Retrofit asks about, it fetches a Gson type
 * adapter and passes it, with one shared Gson, to the library's request or response converter.
 */
package com.jallenia.ad.net

import com.google.gson.Gson
import com.jallenia.startover_lib.net.RequestBodyConverter
import com.jallenia.startover_lib.net.ResponseBodyConverter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The private constructor makes create() the only way in, so each factory owns a
 * default-configured Gson.
 */
class CustomConverterFactory private constructor(val gson: Gson) : Converter.Factory() {

    companion object {
        fun create(): CustomConverterFactory {
            return CustomConverterFactory(Gson())
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {

        // TypeToken keeps generic arguments, so a type such as List<FeedBean> gets an adapter for
        // its elements rather than a raw one.
        val adapter = gson.getAdapter(TypeToken.get(type))

        return RequestBodyConverter(
            gson,
            adapter
        )
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {

        val adapter = gson.getAdapter(TypeToken.get(type))

        return ResponseBodyConverter(gson, adapter)
    }
}
