package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Stable
import com.calrivik.android.domain.usecase.superapp.ChannelItem

/** Stable read-only wrapper around a list of channel items for compose arguments. */
@Stable
internal data class ChannelList(
    val items: List<ChannelItem> = emptyList(),
) : List<ChannelItem> by items
