/*
 * Picks the search channel for a platform.
 */
@file:JvmName("DashboardSearchResponseKt")

package com.calrivik.android.data.remote.model.output

import com.calrivik.android.ui.compose.dashboard.search.SearchServiceChannels

fun DashboardSearchPlatform?.toChannelType(): SearchServiceChannels {
    // A null platform or name becomes an empty string and so maps to ONLINE; only an exact
    // "kapida" name gives SLOT.
    val channel = if (this?.name.orEmpty() == "kapida") {
        SearchServiceChannels.SLOT
    } else {
        SearchServiceChannels.ONLINE
    }
    return channel
}
