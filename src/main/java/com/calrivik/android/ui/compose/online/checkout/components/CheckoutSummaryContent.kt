/*
 * Packs the twenty-one arguments of CheckoutSummary into one object with read-only fields, so a
 * caller can gather the summary's inputs once and render it later by calling the object from
 * composable code.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import kotlinx.collections.immutable.ImmutableList

// Re-invokes CheckoutSummary with the captured arguments
class CheckoutSummaryContent(
    val isEditable: Boolean,
    val isLoading: Boolean,
    val onRetry: () -> Unit,
    val onPreliminaryClick: (String) -> Unit,
    val onContractClick: (String) -> Unit,
    val onGuestClick: (String) -> Unit,
    val onInsuranceClick: (String) -> Unit,
    val onInsuranceClarClick: (String) -> Unit,
    val onDetailClick: (String) -> Unit,
    val modifier: Modifier,
    val label: String,
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val subtitle: String,
    val title: String,
    val count: Int?,
    val footerText: String,
    val description: String,
    val items: ImmutableList<AppliedPromotion>?,
    val selectedValue: String,
    val onSelect: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments go by position, so their order must match CheckoutSummary's parameters
        // exactly; five neighbouring (String) -> Unit callbacks and several String fields share
        // types, so a swap would still compile but send taps or text to the wrong place.
        return CheckoutSummary(
            isEditable,
            isLoading,
            onRetry,
            onPreliminaryClick,
            onContractClick,
            onGuestClick,
            onInsuranceClick,
            onInsuranceClarClick,
            onDetailClick,
            modifier,
            label,
            isChecked,
            isEnabled,
            subtitle,
            title,
            count,
            footerText,
            description,
            items,
            selectedValue,
            onSelect
        )
    }
}
