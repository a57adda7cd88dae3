/*
 * Holds the arguments of one of three composable calls and calls it again with a given Composer,
 * in the shape Compose uses for restart functions. Each public constructor fixes kind: kind 0
 * calls A101CopyPopup, kind 1 calls FreeDeliveryInfoItem and kind 2 calls DiscountRateCard. Every
 * call passes the stored flag, text, modifier and default bits in the order its target expects.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.basket.components.FreeDeliveryInfoItem
import com.calrivik.android.ui.compose.online.product.components.DiscountRateCard
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * The primary constructor is private, so kind can only be 0, 1 or 2.
 */
class PopupDispatchLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val text: String,
    val flag: Boolean,
    val changedBits: Int,
    val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    // The argument order of each constructor selects which composable is restarted.
    constructor(
        flag: Boolean,
        text: String,
        modifier: Modifier,
        changedBits: Int,
        defaultBits: Int,
    ) : this(0, modifier, text, flag, changedBits, defaultBits)

    /**
     * Puts modifier first and maps to kind 1. Each constructor has a distinct parameter type
     * order, so Kotlin chooses among them by the types of the arguments.
     */
    constructor(
        modifier: Modifier,
        text: String,
        flag: Boolean,
        changedBits: Int,
        defaultBits: Int,
    ) : this(1, modifier, text, flag, changedBits, defaultBits)

    /**
     * Puts text first and maps to kind 2.
     */
    constructor(
        text: String,
        modifier: Modifier,
        flag: Boolean,
        changedBits: Int,
        defaultBits: Int,
    ) : this(2, modifier, text, flag, changedBits, defaultBits)

    override fun invoke(composer: Composer, changed: Int) {
        // OR-ing 0x1 sets bit 0 of the stored mask: a changedBits of 0b1000 becomes 0b1001 before
        // updateChangedFlags.
        val flags = updateChangedFlags(changedBits or 0x1)
        // The else branch covers kind 2.
        when (kind) {
            0 -> A101CopyPopup(flag, text, modifier, composer, flags, defaultBits)
            1 -> FreeDeliveryInfoItem(modifier, text, flag, composer, flags, defaultBits)
            else -> DiscountRateCard(text, modifier, flag, composer, flags, defaultBits)
        }
    }
}
