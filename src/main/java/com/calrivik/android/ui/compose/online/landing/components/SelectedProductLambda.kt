/*
 * Provides a callable whose behaviour is fixed at construction by mode. It can search for the
 * selected product, report that product's position, or write the item into the state. Separate
 * instances work together only through the shared MutableState passed to each of them.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.MutableState
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

/**
 * Mode 0 returns the product of [item] whose id equals the state's value, mode 1 returns that
 * product's index (-1 when absent), any other mode stores [item] in the state.
 */
internal class SelectedProductLambda(
    private val item: LandingDetailItem,
    private val selectedIdState: MutableState<Any?>,
    private val mode: Int
) : () -> Any? {
    /**
     * With its argument order swapped, this secondary constructor always uses mode 2, the branch
     * that writes the state.
     */
    constructor(selectedIdState: MutableState<Any?>, item: LandingDetailItem) : this(item, selectedIdState, 2)

    public override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val landingProducts = item.landingProducts
                if (landingProducts == null) return null
                for (product in landingProducts) {
                    // The comparison uses equals, so a value of a different type never matches,
                    // and with duplicate ids the first match wins.
                    if (product.id == selectedIdState.value) return product
                }
                return null
            }
            1 -> {
                val landingProducts = item.landingProducts
                // A null product list gives null here rather than -1, so mode 1 has three possible
                // results: an index, -1, or null.
                if (landingProducts == null) return null
                var index = 0
                for (product in landingProducts) {
                    // For example, with ids [a, b, c] and state b, this returns 1.
                    if (product.id == selectedIdState.value) return index
                    index++
                }
                return -1
            }
            else -> {
                selectedIdState.value = item
                // Returning Unit gives this branch a value, as the () -> Any? type requires.
                return Unit
            }
        }
    }
}
