/*
 * Wraps a DashboardRoute call in a composable function object. It holds every callback, the title
 * and the view model, and passes them on unchanged.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Composable

class DashboardRouteContent(
    private val onRefresh: () -> Unit,
    private val onSignIn: () -> Unit,
    private val onSubscribe: () -> Unit,
    private val onPolicyClick: () -> Unit,
    private val onPolicyClose: () -> Unit,
    private val onAgreementRead: () -> Unit,
    private val onPromotionClick: (String) -> Unit,
    private val onProductClick: (String) -> Unit,
    private val onHadiPlusClick: () -> Unit,
    private val onTextChange: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onEvent1: (String) -> Unit,
    private val onEvent2: (String) -> Unit,
    private val onEvent3: (String) -> Unit,
    private val onEvent4: (String) -> Unit,
    private val onEvent5: (String) -> Unit,
    private val onEvent6: (String) -> Unit,
    private val title: String,
    private val viewModel: DashboardViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match DashboardRoute's parameters.
        // Many callbacks share a type, such as the String callbacks onEvent1 through onEvent6.
        // Swapping two of them would still compile but would wire the wrong handler.
        DashboardRoute(
            onRefresh,
            onSignIn,
            onSubscribe,
            onPolicyClick,
            onPolicyClose,
            onAgreementRead,
            onPromotionClick,
            onProductClick,
            onHadiPlusClick,
            onTextChange,
            onBack,
            onDismiss,
            onEvent1,
            onEvent2,
            onEvent3,
            onEvent4,
            onEvent5,
            onEvent6,
            title,
            viewModel,
        )
    }
}
