/*
 * Keeps the arguments of one buy-more-pay-less item call and replays it when invoked with a
 * Composer: variant 0 calls ProductDetailBuyMorePayLessItem, any other value calls
 * ProductListBuyMorePayLessItem, both with the same title, description, quantity, modifier and
 * defaultFlags.
 */
package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

class BuyMorePayLessItemWrapper(private val title: String, private val description: String, private val quantity: Int, private val modifier: Modifier, private val changedFlags: Int, private val defaultFlags: Int, private val variant: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is unused; both branches instead pass the stored changedFlags
     * with bit 0 set, run through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                ProductDetailBuyMorePayLessItem(title, description, quantity, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            }
            else -> {
                ProductListBuyMorePayLessItem(title, description, quantity, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            }
        }
    }
}
