/*
 * Routes each home screen effect to its navigation callback, and for SlideBanner advances the
 * banner pager itself. Most branches just pass the effect's fields through, and the collector
 * keeps no state of its own beyond the pager and coroutine scope it is given.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OnlineHomeEffectCollector(private val onBack: () -> Unit, private val onNavigateToSignIn: () -> Unit, private val onNavigateToOnlineSearch: () -> Unit, private val onOpenProductDetail: (String, String?) -> Unit, private val pagerState: PagerState, private val scope: CoroutineScope, private val onOpenProductList: (String, String) -> Unit, private val onNavigateToBarcode: () -> Unit, private val onDeepLink: (String) -> Unit, private val onDeeplinkCollection: (String) -> Unit) : FlowCollector<OnlineHomeEffect> {
    override suspend fun emit(value: OnlineHomeEffect) {
        when (val effect = value) {
            is OnlineHomeEffect.Back -> onBack()
            is OnlineHomeEffect.NavigateToSignIn -> onNavigateToSignIn()
            is OnlineHomeEffect.NavigateToOnlineSearch -> onNavigateToOnlineSearch()
            is OnlineHomeEffect.NavigateToProductDetail -> onOpenProductDetail(effect.id, effect.personaRecommendedCode)
            is OnlineHomeEffect.SlideBanner -> {
                // Skipping while a scroll is in progress keeps an auto-slide from fighting a
                // user's swipe or a running animation.
                if (pagerState.currentPage >= 0 && !pagerState.isScrollInProgress) {
                    // animateScrollToPage suspends, so it runs in a launched coroutine and emit
                    // returns at once; from page 2 it animates to page 3.
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                }
            }
            is OnlineHomeEffect.NavigateToProductList -> onOpenProductList(effect.itemName, effect.categoryKey)
            is OnlineHomeEffect.NavigateToBarcodeScreen -> onNavigateToBarcode()
            is OnlineHomeEffect.NavigateToDeepLink -> onDeepLink(effect.deepLinkUrl)
            is OnlineHomeEffect.NavigateToDeeplinkCollection -> onDeeplinkCollection(effect.deepLinkUrl)
        }
    }
}
