/*
 * Enumerates the two search service channels, ONLINE and SLOT, with no extra properties.
 */
package com.calrivik.android.ui.compose.dashboard.search

enum class SearchServiceChannels {
    ONLINE,
    SLOT,
}
