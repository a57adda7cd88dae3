/*
 * Holds an amount with its label and display text; all fields default to null, so Amount() is
 * valid, and Parcelize makes it Parcelable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    @SerializedName("amountLabelText")
    var amountLabelText: String? = null,
    @SerializedName("amount")
    var amount: Float? = null,
    @SerializedName("amountText")
    var amountText: String? = null
) : Parcelable
