/*
 * Maps each Resource emitted by the repository's return-products request to one
 * ReturnProductsState, carrying the title and message from the response's friendlyMessage.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Record
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReturnProductsUseCase @Inject constructor(
    private val rioRepository: RioRepository,
) {

    operator fun invoke(
        instanceId: String,
        records: MutableList<Record>,
        date: String? = null,
        hour: String? = null,
        imageList: MutableList<String>?,
    ): Flow<ReturnProductsState> = rioRepository.returnProducts(instanceId, records, date, hour, imageList).map {
        // Error passes on the resource's message as its throwable, while Fail and Success read
        // title and message through a null-safe chain, so either is null when any link is missing.
        when (it) {
            is Resource.Error -> ReturnProductsState.Error(it.message)
            is Resource.Fail -> ReturnProductsState.Fail(
                it.data?.body?.friendlyMessage?.title,
                it.data?.body?.friendlyMessage?.message,
            )
            is Resource.Success -> ReturnProductsState.Success(
                it.data?.body?.friendlyMessage?.title,
                it.data?.body?.friendlyMessage?.message,
            )
        }
    }


    /**
     * A sealed set of three outcomes, so a when over it covers every case without an else branch.
     */
    sealed class ReturnProductsState {
        class Error(val throwable: Throwable?) : ReturnProductsState()
        class Fail(val title: String?, val message: String?) : ReturnProductsState()
        class Success(val title: String?, val message: String?) : ReturnProductsState()
    }
}
