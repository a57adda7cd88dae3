/*
 * Forwards each collection-detail stream from the shared repository unchanged and caches its FAQ
 * list in a state flow that callers read through getCollectionResult. The cache starts as null.
 * Only a Success carrying a non-null faqs list replaces it, so failures and empty bodies leave the
 * last cached value in place.
 */
package com.calrivik.android.data.repository.wawlabs.online

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.calrivik.android.data.remote.model.output.Faq
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.repository.wawlabs.online.OnlineCollectionRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update

class OnlineCollectionRepositoryImpl @Inject constructor(
    private val rioRepository: RioRepository
) : OnlineCollectionRepository {

    private val _collectionResult: MutableStateFlow<List<Faq?>?> = MutableStateFlow(null)
    override fun getCollectionResult(): StateFlow<List<Faq?>?> = _collectionResult


    override fun getCollectionDetail(collectionId: String): Flow<Resource<RioResponse<CollectionOutput>>> =
        callbackFlow {
            // Collect suspends until the upstream flow completes, so awaitClose below is reached
            // only after that. Each value is sent before the cache update, so a collector sees a
            // Success before getCollectionResult changes.
            rioRepository.getCollectionDetail(collectionId).collect {
                trySend(it)
                if (it is Resource.Success) {
                    it.data?.body?.faqs?.let { faqs ->
                        _collectionResult.update { faqs }
                    }
                }
            }
            awaitClose { cancel() }
        }
}
