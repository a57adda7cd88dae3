package com.calrivik.android.ui.checkout

/**
 * Each non-null emission sets state again, even when the value repeats.
 */
class CheckoutBooleanCollector(
    private val model: CheckoutViewModel
) : suspend (Boolean?) -> Unit {

    // Only non-null values update the checkout state.
    override suspend fun invoke(value: Boolean?) {
        value?.let {
            model.setState(androidx.compose.foundation.lazy.grid.c(model, it, 3))
        }
    }
}
