/*
 * Collects the repository's removed-account check as a flow of states and maps each one onto the
 * settings view model. Loading toggles the fragment spinner, success stores the response payload
 * in alreadyDeleting, and failure applies one of two shared reducers.
 */
package com.cyrizo.a101.app.ui.profile.settings

import com.cyrizo.a101.app.data.model.RemovedAccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State

internal class RemovedAccountCheckCollector(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.accountRepository.checkRemovedAccountExist()
            .collect { state ->
                if (state is State.Loading) {
                    viewModel.toggleFragmentLoading(true)
                } else if (state is State.Success) {
                    viewModel.toggleFragmentLoading(false)
                    // A missing body or null payload yields false, so alreadyDeleting is set to a
                    // plain boolean.
                    viewModel.setState {
                        copy(
                            alreadyDeleting =
                                (state.data.body() as RemovedAccountResponse?)?.payload ?: false
                        )
                    }
                } else if (state is State.Fail) {
                    viewModel.toggleFragmentLoading(false)
                    // An already-exists failure means a removal is pending, so alreadyDeleting
                    // becomes true; other failures show the friendly message, if present, and
                    // reset it to false.
                    if (state.baseResponse.isRemovedAccountAlreadyExistException()) {
                        viewModel.setState(RemovedAccountFailureReducer.alreadyRemoved)
                    } else {
                        state.baseResponse.friendlyMessage?.let {
                            viewModel.fragmentErrorOrFail(it)
                        }
                        viewModel.setState(RemovedAccountFailureReducer.removalFailed)
                    }
                } else if (state is State.Error) {
                    viewModel.fragmentErrorOrFail(state.throwable, true)
                } else if (state is State.IdentityError) {
                    viewModel.logOut(true)
                }
            }
    }
}
