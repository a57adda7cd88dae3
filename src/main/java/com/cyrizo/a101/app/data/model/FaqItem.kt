/*
 * Holds one FAQ group from JSON with its id, FaqType, name and FaqQuestion list, Parcelable;
 * unlike the other models here, no field is nullable or defaulted.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqItem(
    @SerializedName("id")
    var id: String,

    @SerializedName("type")
    var type: FaqType,

    @SerializedName("name")
    var name: String,
    @SerializedName("questions")
    var questions: ArrayList<FaqQuestion>
): Parcelable
