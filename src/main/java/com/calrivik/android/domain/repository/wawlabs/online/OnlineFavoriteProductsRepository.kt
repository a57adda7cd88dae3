/*
 * Contract for loading favourite products from one request object, returning a Flow of
 * Resource-wrapped WawlabsOnlineRes, the same result type as OnlineSearchRepository.search.
 */
package com.calrivik.android.domain.repository.wawlabs.online

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.superapp.OnlineFavoriteProductsRequest
import kotlinx.coroutines.flow.Flow

interface OnlineFavoriteProductsRepository {

    fun getFavoriteProducts(
        onlineFavoriteProductsRequest: OnlineFavoriteProductsRequest,
    ): Flow<Resource<WawlabsOnlineRes>>
}
