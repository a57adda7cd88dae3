/*
 * Holds a request body with contact, segment and shop fields, plus session values that are filled
 * in from Session when the caller leaves them out.
 */
package com.calrivik.android.data.remote.model.output

import com.calrivik.android.data.util.Session
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The defaults read Session each time an instance is built. Channel "ECOM" takes the online values
 * and any other channel takes the kapida ones. A null session leaves them null, and sid always
 * equals seance.
 */
@Serializable
data class PersonaSegmentAddRequest (
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("segment_id")
    val segmentId: String?,
    @SerializedName("shop_id")
    val shopId: String?,
    @SerializedName("shop_secret")
    val shopSecret: String?,

    val did: String? = if (Session.channel == "ECOM") Session.personaDidAndSeanceSession?.onlineDid else Session.personaDidAndSeanceSession?.kapidaDid,
    val seance: String? = if (Session.channel == "ECOM") Session.personaDidAndSeanceSession?.onlineSeance else Session.personaDidAndSeanceSession?.kapidaSeance,
    val sid: String? = if (Session.channel == "ECOM") Session.personaDidAndSeanceSession?.onlineSeance else Session.personaDidAndSeanceSession?.kapidaSeance,
    val stream: String? = "android"
)
