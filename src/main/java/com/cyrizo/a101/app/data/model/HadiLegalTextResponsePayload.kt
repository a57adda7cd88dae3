/*
 * Gson-mapped, parcelable payload for a legal-text popup, carrying whether it shows, its title,
 * button labels and a consent definition id.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HadiLegalTextResponsePayload(
    @SerializedName("negativeButtonText") val negativeButtonText: String?,
    @SerializedName("positiveButtonText") val positiveButtonText: String?,
    @SerializedName("showPopup") val showPopup: Boolean,
    @SerializedName("title") val title: String?,
    @SerializedName("consentDefinitionId") val consentDefinitionId: String?
): Parcelable
