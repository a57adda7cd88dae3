/*
 * Turns each state emitted by the shopping-history request flow into updates on the shared
 * TransactionViewModel: the fragment spinner, the shoppings LiveData and the first-page error
 * flag. Each successful page is appended to the items already held, so the list grows page by page
 * while hasNextPage comes from the latest response. Fail and Error keep the existing items and
 * only clear loading. An identity error logs the user out instead.
 */
package com.cyrizo.a101.app.ui.profile.transactions.viewmodel

import com.cyrizo.a101.app.data.model.ShoppingHistoryResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.orhanobut.logger.Logger

import kotlinx.coroutines.flow.FlowCollector

class ShoppingHistoryCollector(
    private val viewModel: TransactionViewModel,
    private val loading: Boolean,
) : FlowCollector<State<*>> {

    override suspend fun emit(state: State<*>) {
        when (state) {
            is State.Loading -> {
                // The constructor flag decides only whether the fragment spinner shows; the list's
                // own loading flag is set either way, though a null current value posts null.
                viewModel.toggleFragmentLoading(loading)
                viewModel.shoppings.postValue(viewModel.shoppings.value?.copy(loading = true))
            }

            is State.Success -> {
                viewModel.toggleFragmentLoading(false)

                // Page 1 is treated as a fresh load, so a success there hides any earlier error
                // text.
                if (viewModel.shoppingCurrentPage == 1) {
                    viewModel.shoppingErrorTextVisible.set(false)
                }

                val response = state.data.body() as ShoppingHistoryResponse?
                val payload = response?.payload
                val defaultState = viewModel.shoppings.value ?: ShoppingUIState()

                // With 10 held items and 5 new ones the list becomes 15; if the payload has no
                // items, newState is null and the posted list is empty, dropping earlier pages.
                val newState = payload?.items?.let { defaultState.items.plus(it) }


                viewModel.shoppings.postValue(
                    defaultState.copy(
                        items = newState ?: listOf(),
                        loading = false,
                        hasNextPage = payload?.hasNextPage ?: false
                    )
                )
            }

            is State.Fail -> {
                // A Fail without a friendly message reports nothing and leaves the error text
                // alone; it only clears loading below.
                state.baseResponse.friendlyMessage?.let {
                    viewModel.fragmentErrorOrFail(
                        it
                    )
                    if (viewModel.shoppingCurrentPage == 1) {
                        viewModel.shoppingErrorTextVisible.set(true)
                    }
                }
                val currentState = (viewModel.shoppings.value ?: ShoppingUIState())
                viewModel.shoppings.postValue(
                    currentState.copy(
                        loading = false
                    )
                )
            }

            is State.Error -> {
                viewModel.fragmentErrorOrFail(
                    state.throwable
                )
                if (viewModel.shoppingCurrentPage == 1) {
                    viewModel.shoppingErrorTextVisible.set(true)
                }
                val currentState = (viewModel.shoppings.value ?: ShoppingUIState())
                viewModel.shoppings.postValue(
                    currentState.copy(
                        loading = false
                    )
                )
            }

            is State.IdentityError -> {
                Logger.d(state.baseResponse)
                // The shoppings state is left untouched here, so its loading flag stays as the
                // Loading branch set it.
                viewModel.logOut(true)
                viewModel.toggleFragmentLoading(false)
            }
        }
    }
}
