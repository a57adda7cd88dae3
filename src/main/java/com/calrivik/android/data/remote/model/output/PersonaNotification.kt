package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * One message of the host: code is what track/received and track/clicked name it by; date is when it was sent
 * (epoch ms); statistics tells whether it was opened or clicked.
 */
@Serializable
data class PersonaNotification(
    @SerializedName("code")
    val code: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("date")
    val date: Long?,
    @SerializedName("statistics")
    val statistics: PersonaNotificationStatistic?
)
