/*
 * Carries the name of the platform that a search ran on, read from the JSON key "name".
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardSearchPlatform(
    @SerializedName("name") val name: String?
) : Parcelable
