/*
 * Gson fills a card type, card image URL and an InstallmentInfo list; each is nullable for absent
 * keys.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class ProductItemInstallmentInfo(
    @SerializedName("cardType")
    val cardType: String?,
    @SerializedName("cardImageUrl")
    val cardImageUrl: String?,
    @SerializedName("possibleInstallments")
    val possibleInstallments: List<InstallmentInfo>?
)
