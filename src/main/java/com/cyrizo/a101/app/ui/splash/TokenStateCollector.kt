/*
 * Handles each token state: success stores the new tokens and role, then starts an account load,
 * while Fail, Error and IdentityError log out; other states are ignored.
 */
package com.cyrizo.a101.app.ui.splash

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.data.model.TokenResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Takes State of any type and casts the success body to TokenResponse where it is read.
 */
internal class TokenStateCollector(private val viewModel: SplashViewModel) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Success -> {
                // The body is cast again for each field, and a null body or payload stores null in
                // that field.
                viewModel.preferenceHelperImp.accessToken = (value.data.body() as TokenResponse?)?.payload?.accessToken
                viewModel.preferenceHelperImp.refreshToken = (value.data.body() as TokenResponse?)?.payload?.refreshToken
                viewModel.preferenceHelperImp.role = (value.data.body() as TokenResponse?)?.payload?.role

                // The account fetch runs in a separate coroutine tied to the view model, so emit
                // returns without waiting.
                viewModel.getAccountForHadi(false)

            }

            is State.Fail -> {
                viewModel.logOut(true)
            }

            is State.Error -> {
                viewModel.logOut(true)
            }

            is State.IdentityError -> {
                viewModel.logOut(true)
            }

            else -> {}
        }
    }
}
