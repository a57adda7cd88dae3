package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

/**
 * Updates the selected product id from the current index and animates the list:
 * at the last index the first product is selected, otherwise the next one.
 * */
internal suspend fun ScrollToSelectedProduct(
	items: List<LandingProduct>?,
	listState: LazyListState,
	currentIndex: State<Int?>,
	selectedId: MutableState<String?>,
) {
	// At the last index the selection wraps to the first product. With 5 items and index 2,
	// product 3 is selected and the list scrolls to item 3.
	if (currentIndex.value == items?.lastIndex) {
		selectedId.value = items?.getOrNull(0)?.id
		listState.animateScrollToItem(0)
	} else if (currentIndex.value.orZero() in 0 until items?.size.orZero()) {
		selectedId.value = items?.getOrNull(currentIndex.value.orZero() + 1)?.id
		listState.animateScrollToItem(currentIndex.value.orZero() + 1)
	}
}
