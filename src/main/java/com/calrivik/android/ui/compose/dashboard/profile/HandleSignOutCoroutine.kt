/*
 * Suspending sign-out handler that acts only on Success and ignores every other state. On Success
 * it turns loading off, clears the session addresses, sets Session.logoutOpAction, starts clearing
 * the selected address and deletes the cache file.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.UserSignOutUseCase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HandleSignOutCoroutine (
    private val viewModel: DashboardProfileViewModel,
    private val cacheFile: File?
) : suspend (UserSignOutUseCase.UserSignOutState) -> Unit {

    override suspend fun invoke(signOutState: UserSignOutUseCase.UserSignOutState) {
        if (signOutState == UserSignOutUseCase.UserSignOutState.Success) {
            // Argument 1 selects the loading = false branch of SetLoadingStateLambda.
            viewModel.setState(SetLoadingStateLambda(viewModel, 1))
            Session.clearAddresses()
            Session.logoutOpAction = true
            // Launched on IO without being awaited, so deleteCache below can run before the
            // selected address has been cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.clearSelectedAddressUseCase().collect()
            }
            viewModel.deleteCache(cacheFile)
        }
    }
}
