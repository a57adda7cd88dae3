/*
 * One question-and-answer pair, filled by Gson from the JSON keys question and answer; either
 * string may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQItem(
    @SerializedName("answer")
    val answer: String?,

    @SerializedName("question")
    val question: String?
) : Parcelable
