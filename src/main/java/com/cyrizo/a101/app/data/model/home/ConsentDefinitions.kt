/*
 * Describes one consent item by id and title, with approval and required flags left null when the
 * JSON omits them.
 */
package com.cyrizo.a101.app.data.model.home

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ConsentDefinitions(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String?,
    @SerializedName("isApproved") var isApproved: Boolean?,
    @SerializedName("required") var required: Boolean?
) : Parcelable
