/*
 * Reads the stored Plus token and asks the view model to load Hadi dashboard properties using that
 * token's access token.
 */
package com.calrivik.android.ui.compose.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

internal class PlusTokenLoader(
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val token = viewModel.dataStoreHelper
            .getPlusToken()
            .firstOrNull()
            ?.accessToken

        viewModel.getHadiDashboardProperties(token)
    }
}
