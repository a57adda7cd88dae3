/*
 * Holds a campaign's name, description and id, any of which may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WLCampaigns(
    val name : String?,
    val description : String?,
    val id : String?
): Parcelable
