/*
 * Puts one of several home or landing sections behind a single composable lambda. An integer
 * variant fixed at construction chooses the section. Callers supply an untyped list, a callback
 * typed as taking Nothing, and a modifier. The public constructors only reorder these and route
 * them to the private one. When invoked, the class casts the list and callback to what the
 * sections accept and dispatches on the variant.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.landing.components.BrandComponent
import com.calrivik.android.ui.compose.online.landing.components.DoubleBanner
import com.calrivik.android.ui.compose.online.landing.components.LPBrandSlider
import com.calrivik.android.ui.compose.online.landing.components.LPLongMultiBanner
import com.calrivik.android.ui.compose.online.landing.components.LPStoryBanner
import com.calrivik.android.ui.compose.online.landing.components.LpHeaderShopBanner
import com.calrivik.android.ui.compose.online.landing.components.TripleBanner
import com.calrivik.android.ui.compose.online.landing.components.TripleBannerOld
import com.calrivik.android.ui.compose.online.landing.components.VerticalCampaignBanner
import com.calrivik.android.ui.compose.online.order.component.InvoiceModalContent
import kotlinx.collections.immutable.ImmutableList

class HomeSectionComposable private constructor(
    private val variant: Int,
    private val list: ImmutableList<Any?>,
    private val onEvent: (Nothing) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {

    /**
     * This constructor and the next differ only in whether the modifier or the callback comes
     * second. Both forward to the private constructor unchanged.
     */
    constructor(
        list: ImmutableList<Any?>,
        modifier: Modifier,
        onEvent: (Nothing) -> Unit,
        variant: Int
    ) : this(variant, list, onEvent, modifier)

    constructor(
        list: ImmutableList<Any?>,
        onEvent: (Nothing) -> Unit,
        modifier: Modifier,
        variant: Int
    ) : this(variant, list, onEvent, modifier)

    // Without a variant the invoice modal content is shown.
    constructor(
        modifier: Modifier,
        list: ImmutableList<Any?>,
        onEvent: (Nothing) -> Unit
    ) : this(12, list, onEvent, modifier)

    /**
     * The casts are unchecked, so the caller must supply list elements and a callback of the types
     * the chosen section uses. The compiler cannot verify this.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Each variant renders a different section with the shared list, callback and modifier.
        val items = list as ImmutableList<Nothing>
        // Any one-argument callback can be stored as (Nothing) -> Unit. Casting it to (Any?) ->
        // Unit lets each section call it with its own element type.
        val callback = onEvent as (Any?) -> Unit
        when (variant) {
            0 -> HomeQuickAccessCategory(items, modifier, callback)
            1 -> HpPromotionComponent(items, callback, modifier)
            2 -> DoubleBanner(items, modifier, callback)
            3 -> LPBrandSlider(items, callback, modifier)
            4 -> LPLongMultiBanner(items, callback, modifier)
            5 -> LPStoryBanner(items, callback, modifier)
            6 -> BrandComponent(items, modifier, callback)
            7 -> LpHeaderShopBanner(items, modifier, callback)
            // Variants 7 and 8 render the same header shop banner.
            8 -> LpHeaderShopBanner(items, modifier, callback)
            9 -> TripleBanner(items, callback, modifier)
            10 -> TripleBannerOld(items, modifier, callback)
            // Variant 11 is the last named case. Variant 12, which the three-argument constructor
            // sets, falls to the else branch along with any other value.
            11 -> VerticalCampaignBanner(items, callback, modifier)
            else -> InvoiceModalContent(modifier, items, callback)
        }
    }
}
