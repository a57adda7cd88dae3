/*
 * Holds one text, modifier and click callback, and on invoke renders one of six composables chosen
 * by an integer variant fixed at construction. The public constructors differ only in parameter
 * order: two fix the variant and one takes it from the caller.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.dashboard.NavigationCard
import com.calrivik.android.ui.compose.online.checkout.CraftgateDialog
import com.calrivik.android.ui.compose.online.checkout.MasterPassLink
import com.calrivik.android.ui.compose.online.checkout.bottomsheets.GarantiPayBottomSheet
import com.calrivik.android.ui.compose.online.landing.components.LPBrandSliderItem

// Shared restart lambda; [variant] selects which composable is re-run.
class BrandSliderDispatchLambda private constructor(
    private val variant: Int,
    private val text: String,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    /**
     * Fixes variant 4, so invoke renders GarantiPayBottomSheet.
     */
    constructor(text: String, modifier: Modifier, onClick: () -> Unit) :
        this(4, text, modifier, onClick)

    /**
     * The caller picks the variant; this is the only way to reach 0, 2, 3 or the fallback.
     */
    constructor(text: String, onClick: () -> Unit, modifier: Modifier, variant: Int) :
        this(variant, text, modifier, onClick)

    /**
     * Fixes variant 1, which renders NavigationCard.
     */
    constructor(onClick: () -> Unit, modifier: Modifier, text: String) :
        this(1, text, modifier, onClick)

    @Composable
    override fun invoke() {
        // Any value outside 0 to 4, negative ones included, falls through to LPBrandSliderItem;
        // each branch passes the fields in its callee's own parameter order.
        when (variant) {
            0 -> A101Brand(text, onClick, modifier)
            1 -> NavigationCard(onClick, modifier, text)
            2 -> CraftgateDialog(text, onClick, modifier)
            3 -> MasterPassLink(text, onClick, modifier)
            4 -> GarantiPayBottomSheet(text, modifier, onClick)
            else -> LPBrandSliderItem(text, onClick, modifier)
        }
    }
}
