/*
 * Applies each state from the transaction-history flow to the view model's transactions LiveData.
 * Each successful page is appended to the items held, and only some transaction types are kept.
 * Loading needs no handling because getAllTransactions sets the flag before collecting. Fail and
 * Error clear loading and pass a message or throwable to fragmentErrorOrFail; identity errors and
 * any other states are ignored.
 */
package com.cyrizo.a101.app.ui.profile.transactions.viewmodel

import com.cyrizo.a101.app.data.model.TransactionsHistoryResponse
import com.cyrizo.a101.app.data.remote.service.util.State

import kotlinx.coroutines.flow.FlowCollector

class TransactionHistoryCollector(
    private val viewModel: TransactionViewModel
) : FlowCollector<State<*>> {

    override suspend fun emit(state: State<*>) {
        when (state) {
            is State.Loading -> {
            }
            is State.Success -> {
                val response =
                    state.data.body() as TransactionsHistoryResponse?
                val payload =
                    response?.payload
                val defaultState =
                    viewModel.transactions.value ?: TransactionUIState()
                // Only transaction types 1, 3 and 13 are listed
                val newState =
                    payload?.items?.let { items ->
                        defaultState.items.plus(items)
                            .filter {
                                // The filter runs over the combined list, so held items are
                                // checked again: held types [1, 3] plus new [2, 13] gives [1, 3,
                                // 13].
                                it.transactionType in listOf(1, 3, 13)
                            }
                    }
                // A response with no items posts an empty list, discarding pages already shown.
                viewModel.transactions.postValue(
                    defaultState.copy(
                        items = newState ?: listOf(),
                        loading = false,
                        hasNextPage = payload?.hasNextPage ?: false
                    )
                )
            }
            is State.Fail -> {
                // No default state is built here, so a null current value is posted as null.
                viewModel.transactions.postValue(
                    viewModel.transactions.value?.copy(loading = false)
                )
                state.baseResponse.friendlyMessage?.let {
                    viewModel.fragmentErrorOrFail(
                        it
                    )
                }
            }
            is State.Error -> {
                viewModel.transactions.postValue(
                    viewModel.transactions.value?.copy(loading = false)
                )
                viewModel.fragmentErrorOrFail(
                    state.throwable
                )
            }
            else -> {
            }
        }
    }
}
