/*
 * Supplies two fixed StoreDetailCard setups for previews: invoke picks one by the variant number,
 * and the companion holds one ready instance of each.
 */
package com.calrivik.android.ui.compose.online.storestock.component

import androidx.compose.runtime.Composable

/**
 * Sample content for the [StoreDetailCard] previews.
 *
 * [variant]:
 *   0 = without a selected date, 1 = with a selected date.
 */
internal class StoreDetailCardPreviewLambda(private val variant: Int) {
    @Composable
    operator fun invoke() {
        // Only 0 gives the card without a date; any other value, not just 1, falls to the else
        // branch and passes selectedDate.
        when (variant) {
            0 -> StoreDetailCard(
                storeName = "Sample Store",
                storeAddress = "Sample Street No:1 Sample District / Sample City",
                onSelectClick = { /* preview no-op */ },
            )
            else -> StoreDetailCard(
                storeName = "Sample Store",
                storeAddress = "Sample Street No:1 Sample District / Sample City",
                selectedDate = "1907",
                onSelectClick = { /* preview no-op */ },
            )
        }
    }

    companion object {
        val PreviewWithoutDate = StoreDetailCardPreviewLambda(0)
        val PreviewWithDate = StoreDetailCardPreviewLambda(1)
    }
}
