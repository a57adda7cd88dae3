/*
 * Holds one feedback answer and its context, each field mapped by Gson to the JSON key in its
 * annotation.
 */
package com.cyrizo.a101.app.data.model.home

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and only the two answer fields can be reassigned after construction.
 */
data class UserExperienceRequest(
    @SerializedName("answerText")
    var answerText: String?,
    @SerializedName("answerTextBoxText")
    var answerTextBoxText: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("deviceType")
    val deviceType: String?,
    @SerializedName("creationTime")
    val creationTime: String?
)
