package com.cyrizo.a101.app.ui.profile.personalinfo

import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class AccountSuccessCollector(val viewModel: PersonalInfoViewModel) : FlowCollector<State<*>> {
    override suspend fun emit(it: State<*>) {
        when(it){
            is State.Loading -> {
                viewModel.toggleFragmentLoading(true)
            }

            is State.Success->{
                viewModel.toggleFragmentLoading(false)
                viewModel.accountSuccess.postValue(it.data.body())
                // Save is disabled after success until the next checkIfDataChanged call.
                viewModel.isButtonEnabled.postValue(false)
            }

            is State.Fail -> {
                // A Fail without a friendlyMessage produces no call.
                it.baseResponse.friendlyMessage?.let { msg -> viewModel.fragmentErrorOrFail(msg) }
            }

            is State.Error -> {
                // fromService is not passed here, unlike in getAccount.
                viewModel.fragmentErrorOrFail(it.throwable)
            }

            is State.IdentityError -> {
                viewModel.logOut(true)
            }
        }
    }
}
