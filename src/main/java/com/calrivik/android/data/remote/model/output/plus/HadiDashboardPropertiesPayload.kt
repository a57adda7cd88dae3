/*
 * Carries the dashboard properties payload as four nullable values, each bound by @SerializedName
 * to a JSON key matching its property name.
 */
package com.calrivik.android.data.remote.model.output.plus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HadiDashboardPropertiesPayload(
    @SerializedName("hadiBannerText") val hadiBannerText: String?,
    @SerializedName("hasHadiMembership") val hasHadiMembership: Boolean?,
    @SerializedName("dynamicLink") val dynamicLink: String?,
    @SerializedName("isFastQRActive") val isFastQRActive: Boolean?
) : Parcelable
