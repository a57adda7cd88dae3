/*
 * Callback handed to getPlusToken that starts PlusManager with the returned token and the stored
 * route.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.navigation.NavController

/**
 * Alınan plus token ile PlusManager'ı başlatır; kind 0 dışında ayrıca
 * ekran durumunu günceller.
 */
class PlusTokenCallback(
    val viewModel: A101HadiViewModel,
    val navController: NavController,
    private val route: String,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(token: String) {
        // Kind 0, used by PlusTokenLoader, only initialises PlusManager. Any other kind, such as 1
        // from AuthStatusHandler, also sets closeSheetState after initPlusManager returns.
        when (kind) {
            0 -> viewModel.initPlusManager(token, navController, route)
            else -> {
                viewModel.initPlusManager(token, navController, route)
                viewModel.setState(ViewStateReducer.closeSheetState)
            }
        }
    }
}
