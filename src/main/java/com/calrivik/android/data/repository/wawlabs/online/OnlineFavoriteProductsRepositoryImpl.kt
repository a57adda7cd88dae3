/*
 * Sends a favorite-products request through the data source and emits the outcome as one Resource
 * on a callbackFlow. A body on a successful response gives Success, a missing body gives Fail, and
 * a non-success status gives Error. Exceptions are handed to ResponseHelper along with this flow's
 * scope.
 */
package com.calrivik.android.data.repository.wawlabs.online

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.superapp.OnlineFavoriteProductsRequest
import com.calrivik.android.data.remote.wawlabs.online.OnlineFavoriteProductsDataSource
import com.calrivik.android.domain.repository.wawlabs.online.OnlineFavoriteProductsRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class OnlineFavoriteProductsRepositoryImpl @Inject constructor(
    private val onlineFavoriteProductsDataSource: OnlineFavoriteProductsDataSource
) : OnlineFavoriteProductsRepository {
    override fun getFavoriteProducts(
        onlineFavoriteProductsRequest: OnlineFavoriteProductsRequest
    ): Flow<Resource<WawlabsOnlineRes>> = callbackFlow {
        try {
            val response =
                onlineFavoriteProductsDataSource.getFavoriteProducts(onlineFavoriteProductsRequest)
            if (response.isSuccessful) {
                val res = response.body()
                if (res != null) {
                    val resource = Resource.Success(res)
                    trySend(resource)
                } else {
                    // The type argument is written out because a null argument stored in a local
                    // gives the compiler nothing to infer WawlabsOnlineRes from.
                    val resource = Resource.Fail<WawlabsOnlineRes>(null)
                    trySend(resource)
                }
            } else {
                trySend(Resource.Error(null))
            }
        } catch (e: Exception) {
            ResponseHelper.sendThrowableError(null, this)
        }
        // A callbackFlow block must not return without awaitClose. Here it holds the channel open
        // until the collector cancels, so the flow does not complete on its own.
        awaitClose { cancel() }
    }

}
