/*
 * Models the reply when a return is created for an online order: the return id, items, reasons, an
 * upload token and an optional warning.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson fills returnId from the JSON key "id"; warningMessage is the only nullable field here.
 */
@Parcelize
data class OnlineOrderCreateReturnIdResponse(
    @SerializedName("id") val returnId: String,
    val items: List<Items>,
    val reasons: List<Reason>,
    val uploadToken: String,
    val warningMessage: String?
) : BaseOutput(), Parcelable
