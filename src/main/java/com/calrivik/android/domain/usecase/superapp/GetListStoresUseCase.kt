/*
 * Turns each result the repository emits for a store-list request into one of three states a
 * caller can collect. The request is made at the given coordinates and can be narrowed to one
 * product. Success carries the stores from the response body, Error carries the Resource's message
 * value, and Fail carries the friendly title and message from the failure body.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetListStoresUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    sealed class GetListStoresState {
        /**
         * Items is null, not an empty list, when the body or its stores field is absent, so
         * callers must handle both cases.
         */
        data class Success(val items: List<ItemsGetListStores>?) : GetListStoresState()
        data class Error(val throwable: Throwable?) : GetListStoresState()
        data class Fail(val title: String?, val message: String?) : GetListStoresState()
    }

    operator fun invoke(
        latitude: Double,
        longitude: Double,
        productId: String? = null
    ): Flow<GetListStoresState> {
        // The repository is called once per invoke, and the mapping runs for each emission only
        // while the flow is collected.
        return rioRepository.getListStores(latitude, longitude, productId)
            .map {
                when (it) {
                    is Resource.Success -> {
                        GetListStoresState.Success(it.data?.body?.stores)
                    }
                    is Resource.Error -> {
                        GetListStoresState.Error(it.message)
                    }
                    is Resource.Fail -> {
                        val title = it.data?.body?.friendlyMessage?.title
                        val message = it.data?.body?.friendlyMessage?.message
                        GetListStoresState.Fail(title = title, message = message)
                    }
                }
            }
    }
}
