/*
 * Looks up the item at index and passes one of its URLs to onLinkClick. Key 0 sends redirectUrl
 * and any other key sends deeplinkUrl; a null URL is sent as an empty string.
 */
package com.calrivik.android.ui.compose.online.landing.components

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import kotlinx.collections.immutable.ImmutableList

internal fun LandingItemLinkAction(onLinkClick: Function1<String, Unit>, items: ImmutableList<LandingDetailItem>, index: Int, switchingKey: Int) {
    when (switchingKey) {
        0 -> {
            // index must lie within items, otherwise the list lookup throws before onLinkClick is
            // reached.
            val detail = items[index]
            val guideTitle = detail.redirectUrl ?: ""
            onLinkClick(guideTitle)
        }
        else -> {
            val detail = items[index]
            val guideTitle = detail.deeplinkUrl ?: ""
            onLinkClick(guideTitle)
        }
    }
}
