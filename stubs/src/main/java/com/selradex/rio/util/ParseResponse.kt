// Stand-in for the Rio SDK's answer parser (com.selradex.rio.util.parseResponse), which no registry serves.
package com.selradex.rio.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Headers

/** The Gson of the network config that the Rio client was made with. */
internal object RioGson {
    @Volatile
    var gson: Gson = Gson()
}

/** Parses a body text into [type] with the client's Gson; a null or blank text gives null. */
fun <T> parseResponse(type: Type?, result: String?): T {
    @Suppress("UNCHECKED_CAST")
    if (result.isNullOrBlank()) return null as T
    return RioGson.gson.fromJson(result, type ?: Any::class.java)
}

fun <T> parseResponse(type: Class<T>, result: String?): T = parseResponse(type as Type, result)

inline fun <reified T> String?.parseResponse(): T = parseResponse(object : TypeToken<T>() {}.type, this)

@JvmName("parseResponseOfType")
fun <T> Type.parseResponse(result: String?): T = parseResponse(this, result)

/**
 * Parses an answer's body text into [type]. A type that wraps a whole answer (a class made from
 * headers, status and body, as `Wrapper(headers: Headers, code: Int, body: B?)`) gets this answer's
 * headers and status, with the text parsed into its body type B.
 */
fun <T> parseAnswer(type: Type?, result: String?, headers: Headers, code: Int): T {
    val raw = (type as? ParameterizedType)?.rawType as? Class<*>
    val wrap = raw?.constructors?.firstOrNull {
        val p = it.parameterTypes
        p.size == 3 && p[0] == Headers::class.java && p[1] == Int::class.javaPrimitiveType && p[2] == Any::class.java
    }
    if (wrap == null) return parseResponse(type, result)
    val bodyType = (type as ParameterizedType).actualTypeArguments[0]
    @Suppress("UNCHECKED_CAST")
    return wrap.newInstance(headers, code, parseResponse<Any?>(bodyType, result)) as T
}
