/*
 * Renders the filter apply button, always enabled, with a fixed title and a click that does
 * nothing.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

import androidx.compose.runtime.Composable

val FilterApplyButtonLambda: @Composable () -> Unit = {
    FilterApplyButton(
        onApplyClick = NoOpLambda,
        isEnabled = true,
        title = "Sepete Ekle"
    )
}
