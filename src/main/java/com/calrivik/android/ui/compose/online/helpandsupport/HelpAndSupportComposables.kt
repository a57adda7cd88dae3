/*
 * Holds shared lambda instances: a screen preview with default state and no-op events, and a
 * list-key function.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import androidx.compose.runtime.Composable

object HelpAndSupportComposables {
    val screenInstance: @Composable () -> Unit = {
        HelpAndSupportScreen(HelpAndSupportScreenViewState(), NoOpEventListener)
    }

    /**
     * Returns the item's index as its key and ignores the item, so keys stay stable only while the
     * list order stays fixed.
     */
    val itemIndexedInstance: (Int, HelpAndSupportMenuItemViewData) -> Int = { index, _ -> index }
}
