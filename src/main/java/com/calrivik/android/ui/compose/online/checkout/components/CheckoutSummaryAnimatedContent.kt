/*
 * Acts as the body of an animated content transition, choosing between the checkout summary and
 * nothing. All values pass straight through to ExpandableCheckoutSummary with 16 dp padding. The
 * AnimatedContentScope receiver is not read inside, but it means the function can only be called
 * where that scope is available.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

// Content of the summary's AnimatedContent; the details are shown only while visible
@Composable
private fun AnimatedContentScope.CheckoutSummaryAnimatedContent(
    visible: Boolean,
    expanded: Boolean,
    cartTotal: String,
    deliveryFee: String,
    savingsValue: Int?,
    total: String,
    savings: String,
    details: ImmutableList<CheckoutSummaryDetailItem>,
    buttonText: String,
) {
    when (visible) {
        // Here expanded is forwarded unchanged, and visible alone decides whether the summary
        // exists at all.
        true -> ExpandableCheckoutSummary(
            expanded = expanded,
            modifier = Modifier.padding(16.dp),
            cartTotal = cartTotal,
            deliveryFee = deliveryFee,
            savingsValue = savingsValue,
            total = total,
            savings = savings,
            details = details,
            buttonText = buttonText
        )

        // Emitting nothing lets the transition animate between the summary and empty space.
        false -> Unit
    }
}
