/*
 * Splits the FAQ payload into two lists: faqQuestions holds FaqItem values read from faqList, and
 * popularQuestions holds FaqQuestion entries.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqResponsePayload(
    @SerializedName("faqList")
    var faqQuestions: ArrayList<FaqItem>,
    @SerializedName("popularQuestions")
    var popularQuestions: ArrayList<FaqQuestion>
) : Parcelable
