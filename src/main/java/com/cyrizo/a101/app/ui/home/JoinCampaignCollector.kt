package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

/** Handles the result states of a join campaign request. */
class JoinCampaignCollector(
    private val viewModel: HomeViewModel,
    private val campaignId: String?,
    private val onResult: (Boolean) -> Unit,
    private val resetStateOnSuccess: Boolean
) : FlowCollector<State<*>?> {

    override suspend fun emit(value: State<*>?) {
        when (value) {
            is State.Loading -> Unit

            is State.Fail -> {
                viewModel.toggleFragmentLoading(false)
                value.baseResponse.friendlyMessage?.let {
                    viewModel.fragmentErrorOrFail(it)
                }
            }

            is State.Success -> {
                campaignId?.let {
                    Session.current.joinedCampaignsIdList?.add(it)
                }

                onResult(true)

                if (resetStateOnSuccess) {
                    viewModel.setState { copy(isCampaignsDetailJoinConsumed = true) }
                }

                viewModel.toggleFragmentLoading(false)
            }

            is State.Error -> {
                viewModel.toggleFragmentLoading(false)
                viewModel.fragmentErrorOrFail(value.throwable)
            }

            is State.IdentityError -> {
                viewModel.toggleFragmentLoading(false)
            }

            null -> Unit
        }
    }
}
