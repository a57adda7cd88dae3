/*
 * Applies a store-list result to the view model. The stores progress is hidden first, whatever the
 * outcome. Success maps each returned store into a display Store and hands the list, the refresh
 * flag and the view model to one state update. Error and Fail each set their own error state.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase
import kotlinx.collections.immutable.toImmutableList

internal class ListStoresStateHandler(
    private val viewModel: KurbanStoreInformationViewModel,
    private val refresh: Boolean,
) {
    suspend operator fun invoke(listStoresState: GetListStoresUseCase.GetListStoresState) {
        viewModel.setState(StoreStateUpdateLambda.HIDE_STORES_PROGRESS)
        when (listStoresState) {
            is GetListStoresUseCase.GetListStoresState.Success -> {
                // For id "12", name "Central", address "Main St", township "North" and city
                // "East", the title is "12 Central" and the address is "Main St North/East". A
                // null id becomes "", so the title starts with a space. Null items give an empty
                // list.
                viewModel.setState(
                    androidx.compose.foundation.pager.q(
                        refresh,
                        listStoresState.items
                            ?.map { store ->
                                Store(
                                    id = store.id.orEmpty(),
                                    title = "${store.id.orEmpty()} ${store.name}",
                                    address = "${store.address} ${store.townShip}/${store.city}",
                                )
                            }
                            .orEmpty()
                            .toImmutableList(),
                        viewModel,
                        1,
                    ),
                )
            }
            is GetListStoresUseCase.GetListStoresState.Error -> {
                viewModel.setState(StoreStateUpdateLambda.STORES_ERROR)
            }
            is GetListStoresUseCase.GetListStoresState.Fail -> {
                viewModel.setState(ListStoresFailReducer(listStoresState))
            }
        }
    }
}
