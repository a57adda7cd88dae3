/*
 * Request header whose defaults fill in a fixed channel, a fresh random transaction id and the
 * current UTC timestamp.
 */
package com.cyrizo.a101.app.data.model

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Default arguments are evaluated on each construction, so every header built without arguments
 * gets its own id and time.
 */
data class HadiRequestHeader(
    @SerializedName("channel") val channel: String = "A101_PLUS",
    @SerializedName("tranId") val tranId: String? = UUID.randomUUID().toString(),
    @SerializedName("tranDate") val tranDate: String? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
        /**
         * GMT keeps the literal Z suffix truthful, so 14:30 local in UTC+3 is sent as
         * 11:30:00.000Z.
         */
        timeZone = TimeZone.getTimeZone("GMT")
    }.format(Date())
)
