/*
 * Holds persona search results as a nullable product list and a nullable total.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills productTotal from the JSON key products_total.
 */
@Parcelize
data class GetPersonaSearchOutput(val products: List<PersonaProduct>?,
                                  @SerializedName("products_total")
                                  val productTotal: Int?): Parcelable
