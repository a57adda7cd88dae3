/*
 * Maps one survey record's JSON keys to a Parcelable object that holds the nested Survey beside
 * its id and name.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so absent JSON keys stay null and callers must check each one.
 */
@Parcelize
data class SurveyResponsePayload(
        @SerializedName("id") var id: String?,
        @SerializedName("customerId") var customerId: String?,
        @SerializedName("survey") var survey: Survey?,
        @SerializedName("surveyId") var surveyId: String?,
        @SerializedName("name") var name: String?
) : Parcelable
