/*
 * Holds the seventeen arguments of CheckoutSummaryDetail as read-only fields and passes them
 * through unchanged when invoked from composable code.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import kotlinx.collections.immutable.ImmutableList

// Re-invokes CheckoutSummaryDetail with the captured arguments
class CheckoutSummaryDetailContent(
    val title: String,
    val subtitle: String,
    val price: Int,
    val code: String,
    val modifier: Modifier,
    val isSelected: Boolean?,
    val quantity: Int,
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val fourthText: String,
    val fifthText: String?,
    val sixthText: String?,
    val seventhText: String?,
    val eighthText: String?,
    val items: ImmutableList<AppliedPromotion>?,
    val complete: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Positional call: the eight text fields, four of them nullable, must stay in the target's
        // parameter order, since neighbours of equal type would swap without a compile error;
        // nullable values such as isSelected and items go through as given.
        return CheckoutSummaryDetail(
            title,
            subtitle,
            price,
            code,
            modifier,
            isSelected,
            quantity,
            firstText,
            secondText,
            thirdText,
            fourthText,
            fifthText,
            sixthText,
            seventhText,
            eighthText,
            items,
            complete
        )
    }
}
