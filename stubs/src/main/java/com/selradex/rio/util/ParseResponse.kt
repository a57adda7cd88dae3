// Stand-in for the Rio SDK's answer parser (com.selradex.rio.util.parseResponse), which no registry serves.
package com.selradex.rio.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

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
