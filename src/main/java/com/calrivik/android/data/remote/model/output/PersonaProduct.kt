/*
 * Product record that Gson fills from JSON and Android can pass between components as a
 * Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the two prices use custom JSON keys; every other key matches its property name.
 */
@Parcelize
data class PersonaProduct(
    val id: String?,
    val name: String?,
    val picture: String?,
    @SerializedName("price_full") val priceFull: Double?,
    @SerializedName("oldprice_full") val oldPriceFull: Double?,
    val currency: String?,
    val params: List<PersonaParam>?
): Parcelable {
}
