/*
 * Turns each State emitted for the removal-details request into view model calls that set the
 * loading flag, store the option list, show an error message or log the user out.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist

import com.cyrizo.a101.app.data.model.RemoveAccountDetailResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class ViewModelStateCollector(private val viewModel: DeleteAccountReasonListViewModel) : FlowCollector<State<*>>{
    override suspend fun emit(value: State<*>) {
        when(value){
            is State.Loading -> {
                viewModel.toggleFragmentLoading(true)
            }
            is State.Success -> {
                viewModel.toggleFragmentLoading(false)
                // Options replace the state only when the payload holds at least one, so a null or
                // empty reply leaves the current list untouched.
                val response:RemoveAccountDetailResponse? = value.data.body() as RemoveAccountDetailResponse?
                response?.payload?.let { state ->
                    if(!state.options.isNullOrEmpty()){
                        viewModel.setState {
                            copy(removeAccountOptions = state.options)
                        }
                    }
                }
            }
            is State.Fail -> {
                viewModel.toggleFragmentLoading(false)
                // A fail without a friendly message only hides the loader and shows nothing.
                value.baseResponse.friendlyMessage?.let { message ->
                    viewModel.fragmentErrorOrFail(message)
                }
            }
            is State.Error -> {
                viewModel.fragmentErrorOrFail(value.throwable,true)
            }
            is State.IdentityError -> viewModel.logOut(true)
        }
    }
}
