/*
 * Chooses how PlusManager starts from the Rio sign-in state and Session flags, and moves the view
 * state through snackbar, sheet and banner states. A signed-in member either reuses
 * Session.plusToken or fetches a token through getPlusToken.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.navigation.NavController
import com.calrivik.android.data.util.Session
import com.selradex.rio.model.RioClientAuthStatus

/**
 * Rio oturum durumuna göre PlusManager'ı başlatır: üye olarak giriş yapılmışsa
 * kayıtlı plus token kullanılır, yoksa yeni token istenir; aksi halde boş token
 * ile başlatılır.
 */
class AuthStatusHandler(val viewModel: A101HadiViewModel, val navController: NavController, val route: String) {
    suspend operator fun invoke() {
        viewModel.setState(ViewStateReducer.showSnackbarState)
        // The listener is registered before any branch below can reach initPlusManager.
        viewModel.plusInterface.setCallbackListener(viewModel)
        Session.firebaseAffiliation = ""
        val isSignedIn = viewModel.rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN
        val rioUser = Session.rioUser
        // All four checks must pass, and the explicit == false lets only false through for
        // isNonMemberUser.
        if (isSignedIn && rioUser != null && !rioUser.isAnonymous && Session.isNonMemberUser == false) {
            val existingToken = Session.plusToken.value
            if (existingToken != null) {
                viewModel.initPlusManager(existingToken.accessToken, navController, route)
                viewModel.setState(ViewStateReducer.hideSheetState)
            } else {
                // With no cached token, the kind 1 callback starts PlusManager and then sets
                // closeSheetState rather than hideSheetState.
                viewModel.getPlusToken(PlusTokenCallback(viewModel, navController, route, 1))
            }
        } else {
            // Guests and anonymous users get an empty token and a null route.
            viewModel.initPlusManager("", navController, null)
            viewModel.setState(ViewStateReducer.dismissBannerState)
        }
    }
}
