/*
 * Holds one FAQ entry that Gson reads from the JSON keys isPopular, question and answer, and that
 * can be passed as a Parcelable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqQuestion(
    @SerializedName("isPopular")
    var isPopular: Boolean,
    @SerializedName("question")
    var question: String?,
    @SerializedName("answer")
    var answer: String?
) : Parcelable
