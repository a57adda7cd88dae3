/*
 * Packs the arguments for one of two coupon-area composables into a data class, whose invoke
 * chooses which one to render from mode.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.order.component.TermsAndConditionsCheckbox

internal data class CouponActionLambda(
    // 0 shows the add-coupon sheet, any other value the terms checkbox
    private val mode: Int,
    private val modifier: Modifier,
    private val onApply: (String) -> Unit,
    private val checked: Boolean,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // For the bottom sheet, onApply is passed as onTextChange, onDismiss as onAddCoupon and
        // checked as enabled. Any value other than 0, negative ones included, renders the
        // checkbox, which receives the fields under their own names.
        when (mode) {
            0 -> AddCouponBottomSheet(
                onTextChange = onApply,
                onAddCoupon = onDismiss,
                modifier = modifier,
                enabled = checked
            )
            else -> TermsAndConditionsCheckbox(
                modifier = modifier,
                onApply = onApply,
                checked = checked,
                onDismiss = onDismiss
            )
        }
    }
}
