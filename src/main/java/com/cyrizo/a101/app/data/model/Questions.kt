/*
 * Carries one question decoded by Gson, which matches JSON keys through each @SerializedName,
 * while @Parcelize generates the Parcelable code so instances can be passed between Android
 * components.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable var, so a key missing from the JSON stays null and callers must
 * null-check before use.
 */
@Parcelize
data class Questions(
    @SerializedName("order")
    var order: Int?,
    @SerializedName("question")
    var question: String?,
    @SerializedName("questionKey")
    var questionKey: String?,
    @SerializedName("iconUnicode")
    var iconUnicode: String?,
    @SerializedName("questionType")
    var questionType: String?,
    @SerializedName("isAnswered")
    var isAnswered: Boolean?,
    @SerializedName("answers")
    var answers: List<Answers>?,
    @SerializedName("backgroundColor")
    var backgroundColor: String?,
    @SerializedName("hiddenKey")
    var hiddenKey: String?,
) : Parcelable
