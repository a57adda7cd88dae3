/*
 * Holds the arguments for one of two banner composables and, when invoked, renders the one chosen
 * by mode, passing the stored values on unchanged.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

class LandingBannerLambda(
    val slotContent: @Composable () -> Unit,
    val onItemAction: (Any?) -> Unit,
    val onBannerAction: (Any?) -> Unit,
    val primaryItems: ImmutableList<Any?>,
    val secondaryItems: ImmutableList<Any?>,
    val modifier: Modifier,
    val changedFlags: Int,
    val changedFlags2: Int,
    val mode: Int,
) {
    /**
     * Takes the arguments in the order LpBrandedRecomBanner receives them and fixes mode at 2, so
     * invoke on an instance built this way always takes the else branch.
     */
    constructor(
        primaryItems: ImmutableList<Any?>,
        secondaryItems: ImmutableList<Any?>,
        onItemAction: (Any?) -> Unit,
        slotContent: @Composable () -> Unit,
        onBannerAction: (Any?) -> Unit,
        modifier: Modifier,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(slotContent, onItemAction, onBannerAction, primaryItems, secondaryItems, modifier, changedFlags, changedFlags2, 2)

    // The Compose compiler supplies the composer and the changed/default flags to these calls.
    @Composable
    operator fun invoke() {
        when (mode) {
            // Modes 0 and 1 both lead here; any other mode, negatives included, falls to
            // LpBrandedRecomBanner.
            0, 1 -> { LPRecomCartBanner(slotContent, onItemAction, onBannerAction, primaryItems, secondaryItems, modifier) }
            else -> { LpBrandedRecomBanner(primaryItems, secondaryItems, onItemAction, slotContent, onBannerAction, modifier) }
        }
    }
}
