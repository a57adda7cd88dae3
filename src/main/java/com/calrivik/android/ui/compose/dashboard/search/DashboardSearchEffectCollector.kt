/*
 * Sends each search effect from a flow to the matching callback given at construction. Share reads
 * the view state at the moment the effect arrives, so it uses the newest shared URL, and passes it
 * to the context share extension. A null URL shares nothing. Effects without a branch fall into
 * the empty else and are ignored.
 */
package com.calrivik.android.ui.compose.dashboard.search

import android.content.Context
import androidx.compose.runtime.State
import com.calrivik.android.common.extensions.share
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardSearchEffectCollector(
    private val onBack: () -> Unit,
    private val onNavigateToSignIn: () -> Unit,
    private val onOnlineDetail: (String) -> Unit,
    private val onEcomDetail: (String) -> Unit,
    private val onBarcodeScreen: () -> Unit,
    private val onDeepLink: (String) -> Unit,
    private val viewState: State<DashboardSearchViewState>,
    private val context: Context,
) : FlowCollector<DashboardSearchEffect> {

    override suspend fun emit(value: DashboardSearchEffect) {
        when (value) {
            DashboardSearchEffect.Back -> onBack()
            DashboardSearchEffect.NavigateToSignIn -> onNavigateToSignIn()
            is DashboardSearchEffect.NavigateToOnlineDetail -> onOnlineDetail(value.productId)
            is DashboardSearchEffect.NavigateToEcomDetail -> onEcomDetail(value.productId)
            DashboardSearchEffect.NavigateToBarcodeScreen -> onBarcodeScreen()
            is DashboardSearchEffect.NavigateToPageWithDeeplink -> {
                onDeepLink(value.deepRedirectLinkUrl)
            }
            DashboardSearchEffect.GoToShare -> {
                // Every whitespace character is removed, inside the URL as well as at its ends;
                // for example "a b/c " becomes "ab/c".
                viewState.value.sharedUrl?.filterNot { it.isWhitespace() }?.let(context::share)
            }
            else -> {}
        }
    }
}
