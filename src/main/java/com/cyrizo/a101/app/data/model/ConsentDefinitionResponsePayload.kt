/*
 * One consent entry in a ConsentDefinitionResponse: its type, definition id, approval flag and
 * approval time, which stays a raw string. Only consentType is declared non-null.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from these constructor properties.
 */
@Parcelize
data class ConsentDefinitionResponsePayload (
    @SerializedName("consentType")
    var consentType: String,

    @SerializedName("isApproved")
    var isApproved: Boolean?,

    @SerializedName("consentDefinitionId")
    var consentDefinitionId : String?,

    @SerializedName("approvedTime")
    var approvedTime: String?
) : Parcelable
