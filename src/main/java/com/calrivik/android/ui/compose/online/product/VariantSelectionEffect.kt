/*
 * Keeps the local variant selection in step with the variant passed in, and reports the result
 * through one of two callbacks.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun VariantSelectionEffect(selectedVariant: VariantOption?, onVariantChanged: (VariantOption?) -> Unit, selectedVariantState: MutableState<VariantOption?>, onVariantSelected: (VariantOption) -> Unit) {
    // Reruns whenever selectedVariant changes. A new non-null variant is copied into the local
    // state and reported through onVariantChanged. An unchanged variant goes to onVariantSelected,
    // and null does nothing.
    LaunchedEffect(selectedVariant) {
        if (selectedVariant != null && selectedVariant != selectedVariantState.value) {
            selectedVariantState.value = selectedVariant
            onVariantChanged(selectedVariantState.value)
        } else selectedVariant?.let(onVariantSelected)
    }
}
