/*
 * Tab click handler that launches, in the given coroutine scope, a coroutine moving the pager to
 * pageIndex. actionType chooses which page-moving helper runs, and invoke returns right after
 * launching, so the scroll runs asynchronously within scope.
 */
package com.calrivik.android.ui.compose.online.category.detail

import androidx.compose.foundation.pager.PagerState
import com.calrivik.android.ui.compose.online.product.PagerAnimateScrollToPageEffect
import com.calrivik.android.ui.compose.online.product.PagerScrollToPageEffect
import com.calrivik.android.ui.compose.online.product.tabs.AnimateToPageEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CategoryTabAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val pageIndex: Int,
    // Selects which screen's page-scroll coroutine is launched
    private val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            // Type 0 animates through AnimateToPageCoroutine from this package.
            0 -> {
                scope.launch {
                    AnimateToPageCoroutine(pageIndex, pagerState).run()
                }
            }

            // Types 1 and 2 build helpers from the product package and call them inside the
            // launched coroutine.
            1 -> {
                scope.launch {
                    PagerScrollToPageEffect(
                        page = pageIndex,
                        pagerState = pagerState,
                    ).invoke()
                }
            }

            2 -> {
                scope.launch {
                    PagerAnimateScrollToPageEffect(
                        page = pageIndex,
                        pagerState = pagerState,
                    ).invoke()
                }
            }

            else -> {
                // Any other type, negatives included, passes AnimateToPageEffect directly as the
                // launch block, so it has to be a suspend function on CoroutineScope.
                scope.launch(
                    block = AnimateToPageEffect(
                        page = pageIndex,
                        pagerState = pagerState,
                    )
                )
            }
        }
    }
}
