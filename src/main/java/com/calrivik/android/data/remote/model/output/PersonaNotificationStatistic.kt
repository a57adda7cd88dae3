/*
 * Models one notification's engagement outcomes parsed from JSON, with one nullable Boolean for
 * each event: opened, clicked, purchased, complained, the two bounce kinds and unsubscribed.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Null means no value was given for that event, which is distinct from false.
 */
@Serializable
data class PersonaNotificationStatistic(
    @SerializedName("opened")
    val opened: Boolean?,
    @SerializedName("complained")
    val complained: Boolean?,
    @SerializedName("hard_bounced")
    val hardBounced: Boolean?,
    @SerializedName("clicked")
    val clicked: Boolean?,
    @SerializedName("purchased")
    val purchased: Boolean?,
    @SerializedName("soft_bounced")
    val softBounced: Boolean?,
    @SerializedName("unsubscribed")
    val unsubscribed: Boolean?
)
