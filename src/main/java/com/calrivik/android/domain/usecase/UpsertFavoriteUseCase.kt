/*
 * Turns the repository's favorite add/remove result stream into a smaller SendFavState stream.
 * invoke sends "add" when isFav is true and "remove" otherwise. Each Resource then becomes exactly
 * one state: Success carries no data, Error passes on the resource's message, and Fail carries the
 * server's friendly title and message.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpsertFavoriteUseCase @Inject constructor(
    val rioRepository: RioRepository
) {

    sealed class SendFavState{
        data object Success: SendFavState()
        class Error(val throwable: Throwable?): SendFavState()
        class Fail(val title: String?, val message: String?): SendFavState()
    }

    operator fun invoke(productId: String, isFav: Boolean): Flow<SendFavState>{
        return rioRepository.manageFavoriteProducts(productId, if (isFav) "add" else "remove").map { resource ->
            when(resource){
                is Resource.Success -> {
                    SendFavState.Success
                }
                is Resource.Error -> {
                    SendFavState.Error(resource.message)
                }
                is Resource.Fail -> {
                    // Both values come through null-safe chains, so either one is null when the
                    // body or its friendly message is missing.
                    SendFavState.Fail(resource.data?.body?.friendlyMessage?.title, resource.data?.body?.friendlyMessage?.message)
                }
            }
        }
    }

}
