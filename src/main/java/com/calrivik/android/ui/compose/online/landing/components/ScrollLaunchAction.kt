/*
 * Turns a choice of scroll routine into a no-argument callback that runs CartItemScrollEffect when
 * kind is 0 and ScrollToSelectedProduct for any other kind, passing the same list, list state and
 * selection holders to either one.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ScrollLaunchAction(
	private val kind: Int,
	private val scope: CoroutineScope,
	private val items: List<LandingProduct>,
	private val listState: LazyListState,
	private val currentIndex: State<Int?>,
	private val selectedId: MutableState<String?>,
) : () -> Unit {
	override fun invoke() {
		// invoke returns at once, and the suspending scroll runs later in the coroutine launched
		// in scope.
		scope.launch {
			when (kind) {
				0 -> CartItemScrollEffect(items, listState, currentIndex, selectedId)
				else -> ScrollToSelectedProduct(items, listState, currentIndex, selectedId)
			}
		}
	}
}
