/*
 * Holds a title and button label read from the response payload; both may be null, and @Parcelize
 * generates the Parcelable code.
 */
package com.cyrizo.a101.app.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserExperienceResponsePayload(
    @SerializedName("title")
    var title: String?,
    @SerializedName("buttonText")
    var buttonText: String?
) : Parcelable
