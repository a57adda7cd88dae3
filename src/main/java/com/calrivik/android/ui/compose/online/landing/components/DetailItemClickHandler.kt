package com.calrivik.android.ui.compose.online.landing.components

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

// Ignores its argument and reports the captured item.
internal fun DetailItemClickHandler(
    onClick: (LandingDetailItem) -> Unit,
    item: LandingDetailItem,
): (LandingDetailItem) -> Unit = {
    onClick(item)
}

// Ignores its argument and reports the captured item's deeplink, or an empty string.
internal fun DetailItemDeeplinkHandler(
    onAction: (String) -> Unit,
    item: LandingDetailItem,
): (String) -> Unit = {
    onAction(item.deeplinkUrl.orEmpty())
}
