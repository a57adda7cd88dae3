/*
 * Turns the loading indicator on for Loading and off for Success, Fail and Error. IdentityError
 * logs out instead. Fail reports only a non-null friendlyMessage, and Error reports its throwable.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Toggles the fragment-level loading indicator and reports failures.
 */
internal fun HomeViewModel.LoadingStateCollector() = FlowCollector<State<*>> {
    when (it) {
        is State.Loading -> toggleFragmentLoading(true)
        is State.Success -> toggleFragmentLoading(false)
        is State.Fail -> {
            toggleFragmentLoading(false)
            it.baseResponse.friendlyMessage?.let { message ->
                fragmentErrorOrFail(message)
            }
        }
        is State.Error -> {
            toggleFragmentLoading(false)
            fragmentErrorOrFail(it.throwable)
        }
        is State.IdentityError -> logOut(true)
    }
}
