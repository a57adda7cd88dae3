/*
 * Calls onOptionSelected with the option captured at construction, so each click handler carries
 * its own option.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import com.calrivik.android.data.remote.model.output.PaymentOption

class PaymentOptionClickLambda(
    val onOptionSelected: (PaymentOption) -> Unit,
    val option: PaymentOption,
    val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every variant, and any unknown value, makes the same call, so variant does not change
        // the result.
        when (variant) {
            0 -> {
                onOptionSelected(option)
            }
            1 -> {
                onOptionSelected(option)
            }
            else -> {
                onOptionSelected(option)
            }
        }
    }
}
