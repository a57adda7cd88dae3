/*
 * Builds a chip-click handler sending the id and its promotion item.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import com.calrivik.android.common.extensions.orZero

/**
 * A null list, or an index outside it, sends a null item.
 */
internal fun chipItemClickHandler(
    state: BannerScreenViewState,
    onEvent: (BannerScreenEvent) -> Unit
): (String?, Int?) -> Unit = { id, index ->
    onEvent(
        BannerScreenEvent.OnChipItemClick(
            id ?: "",
            state.promotionItems?.getOrNull(index.orZero())
        )
    )
}
