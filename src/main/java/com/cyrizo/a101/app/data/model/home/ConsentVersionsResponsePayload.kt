/*
 * Consent versions payload: a title plus a list of consent definitions.
 */
package com.cyrizo.a101.app.data.model.home

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The list and its entries are each nullable, so readers must handle both being null.
 */
@Parcelize
data class ConsentVersionsResponsePayload(
    @SerializedName("title") var title: String,
    @SerializedName("consentDefinitions") var consentDefinitions: List<ConsentDefinitions?>?
) : Parcelable
