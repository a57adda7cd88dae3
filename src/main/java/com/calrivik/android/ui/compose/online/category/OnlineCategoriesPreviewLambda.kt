package com.calrivik.android.ui.compose.online.category

import androidx.compose.runtime.Composable

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState

/**
 * OnlineCategoriesScreen'i varsayılan state'lerle gösteren önizleme içeriği.
 * Değişken capture etmediği için tekil instance olarak kullanılabilir.
 */
class OnlineCategoriesPreviewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Default states and the shared no-op delegates let the preview render without a
        // ViewModel, and all events are dropped.
        OnlineCategoriesScreen(
            categoriesViewState = OnlineCategoriesViewState(),
            onCategoriesEvent = onCategoriesEvent,
            addToBasketViewState = AddToBasketViewState(),
            onBottomSheetEvent = onAddToBasketEvent,
        )
    }
}
