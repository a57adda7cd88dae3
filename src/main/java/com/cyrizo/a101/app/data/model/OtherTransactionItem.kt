/*
 * Holds one bonus transaction record that Gson reads from JSON, with each property bound to the
 * key named in its SerializedName, and that can be passed between Android components as a
 * Parcelable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep stops R8 or ProGuard from stripping or renaming the class. Because every constructor
 * parameter has a default, Kotlin also emits a no-argument constructor, so any key missing from
 * the JSON stays null.
 */
@Keep
@Parcelize
data class OtherTransactionItem(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("customerId")
    val customerId: Long? = null,

    @SerializedName("bonusType")
    val bonusType: Int? = null,

    @SerializedName("transactionDate")
    val transactionDate: String? = null,

    @SerializedName("transactionType")
    val transactionType: Int? = null,

    @SerializedName("bonusAmount")
    val bonusAmount: Double? = null,

    @SerializedName("formattedBonusAmount")
    val formattedBonusAmount: String? = null,

    @SerializedName("campaingCode")
    val campaingCode: String? = null,

    @SerializedName("campingName")
    val campingName: String? = null,

    @SerializedName("storeId")
    val storeId: Int? = null,

    @SerializedName("orderId")
    val orderId: String? = null,

    @SerializedName("storeName")
    val storeName: String? = null
) : Parcelable
