/*
 * Describes a server reply that decides whether a popup is shown and what it holds: a title, three
 * answer slots (each with an optional image URL, text and text-box flag), a shared text box title
 * and placeholder, a button label and an optional list of questions. Gson fills each field from
 * the JSON key named in its @SerializedName, and @Parcelize lets the object travel between Android
 * components in a Bundle.
 */
package com.cyrizo.a101.app.data.model.home

import com.cyrizo.a101.app.data.model.Questions
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * showPopup is the only non-nullable field, so code reading any of the others must handle null.
 */
@Parcelize
data class UserLoginCountResponsePayload(
    @SerializedName("showPopup")
    var showPopup: Boolean,
    @SerializedName("title")
    var title: String?,
    @SerializedName("answerOneImageUrl")
    var answerOneImageUrl: String?,
    @SerializedName("answerOneText")
    var answerOneText: String?,
    @SerializedName("answerOneHasTextBox")
    var answerOneHasTextBox: Boolean?,
    @SerializedName("answerTwoImageUrl")
    var answerTwoImageUrl: String?,
    @SerializedName("answerTwoText")
    var answerTwoText: String?,
    @SerializedName("answerTwoHasTextBox")
    var answerTwoHasTextBox: Boolean?,
    @SerializedName("answerThreeImageUrl")
    var answerThreeImageUrl: String?,
    @SerializedName("answerThreeText")
    var answerThreeText: String?,
    @SerializedName("answerThreeHasTextBox")
    var answerThreeHasTextBox: Boolean?,
    @SerializedName("textboxTitle")
    var textBoxTitle: String?,
    @SerializedName("textboxPlaceHolderText")
    var textBoxPlaceHolderText: String?,
    @SerializedName("buttonText")
    var buttonText: String?,
    @SerializedName("questions")
    var questions: List<Questions>? = null
) : Parcelable
