/*
 * Requests a plus token only while Session.isLoggedIn is true, passing a kind 0 PlusTokenCallback,
 * so no sheet state changes afterwards. Otherwise it does nothing.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.navigation.NavController
import com.calrivik.android.data.util.Session

/**
 * Kullanıcı giriş yapmışsa plus token'ı alır ve PlusManager'ı başlatır.
 */
class PlusTokenLoader(val viewModel: A101HadiViewModel, val navController: NavController, val route: String) {
    suspend operator fun invoke() {
        if (Session.isLoggedIn) {
            viewModel.getPlusToken(PlusTokenCallback(viewModel, navController, route, 0))
        }
    }
}
