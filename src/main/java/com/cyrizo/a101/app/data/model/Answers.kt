/*
 * Describes one answer option and nests its Questions; Parcelize requires that nested Questions
 * type to be Parcelable as well.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the last two fields have defaults, so callers supply the first seven;
 * isAppStoreReviewRequired is held as a String, not a Boolean.
 */
@Parcelize
data class Answers(
    @SerializedName("iconUnicode")
    var iconUnicode: String?,
    @SerializedName("order")
    var order: Int?,
    @SerializedName("answerKey")
    var answerKey: String?,
    @SerializedName("answer")
    var answer: String?,
    @SerializedName("isSelected")
    var isSelected: Boolean?,
    @SerializedName("question")
    var question: Questions?,
    @SerializedName("hiddenKey")
    var hiddenKey: String?,
    @SerializedName("speed")
    var speed: String? = null,
    @SerializedName("isAppStoreReviewRequired")
    var isAppStoreReviewRequired: String? = null
) : Parcelable
