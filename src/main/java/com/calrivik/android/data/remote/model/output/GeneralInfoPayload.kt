/*
 * Carries five agreement flags, each mapped by Gson to its SerializedName key and made Parcelable
 * for passing between Android components.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every flag is nullable, so a key missing from the JSON stays null rather than false.
 */
@Parcelize
data class GeneralInfoPayload(
    @SerializedName("membershipAgreement")
    val membershipAgreement: Boolean? = null,
    @SerializedName("clarificationAgreement")
    val clarificationAgreement: Boolean? = null,
    @SerializedName("communicationExplicitConsentAgreement")
    val communicationExplicitConsentAgreement: Boolean? = null,
    @SerializedName("explicitConsentAgreement")
    val explicitConsentAgreement: Boolean? = null,
    @SerializedName("tomPayClarificationAgreement")
    val tomPayClarificationAgreement: Boolean? = null
) : Parcelable
