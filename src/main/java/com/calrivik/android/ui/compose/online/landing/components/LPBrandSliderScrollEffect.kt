/*
 * Animates listState to the item index read from scrollTarget, as a suspend block that is handed a
 * CoroutineScope but never uses it.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

/** Lambda lifted from [com.calrivik.android.ui.compose.online.landing.components.LPBrandSlider]. */
class LPBrandSliderScrollEffect(
    private val listState: LazyListState,
    private val scrollTarget: State<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once per run, so a later target change needs another invocation.
        val target = scrollTarget.value
        listState.animateScrollToItem(target)
    }
}
