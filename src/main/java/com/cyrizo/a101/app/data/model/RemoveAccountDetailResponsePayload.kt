package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The options list and the reference to it are mutable, and the list may be null, so callers must
 * check for null.
 */
@Parcelize
data class RemoveAccountDetailResponsePayload(
    @SerializedName("options") var options: List<RemoveAccountOption>?
) : Parcelable
