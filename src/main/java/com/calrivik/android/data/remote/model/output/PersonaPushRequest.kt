package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.calrivik.android.data.util.Session
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Common push event publisher request JSON
 * */
@Parcelize
data class PersonaPushRequest(
    @SerializedName("category_id")
    val categoryId: String? = null,
    val did: String? = if (Session.channel == "ECOM") Session.personaDidAndSeanceSession?.onlineDid else Session.personaDidAndSeanceSession?.kapidaDid,
    val event: String? = null,
    val referer: String? = null,
    val seance: String? = if (Session.channel == "ECOM") Session.personaDidAndSeanceSession?.onlineSeance else Session.personaDidAndSeanceSession?.kapidaSeance,
    val segment: String? = null,
    @SerializedName("shop_id")
    val shopId: String? = null,
    @SerializedName("shop_secret")
    val shopSecret: String? = null,
    val stream: String? = "android",

    //optional
    val items: List<PersonaItem>? = null,
    @SerializedName("recommended_by")
    val recommendedBy: String? = null,
    @SerializedName("recommended_code")
    val recommendedCode: String? = null,
    @SerializedName("full_cart")
    val fullCart: Boolean? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("order_price")
    val orderPrice: Double? = null,
    @SerializedName("payment_type")
    val paymentType: String? = null,
    @SerializedName("search_query")
    val searchQuery: String? = null

) : Parcelable
