/*
 * Forwards shopping-history requests to ShoppingHistoryService, adding the access token held by
 * PreferenceHelperImp.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.ShoppingHistoryResponse
import com.cyrizo.a101.app.data.remote.service.api.ShoppingHistoryService
import com.cyrizo.a101.app.data.remote.service.source.ShoppingHistoryRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class ShoppingHistoryRemoteDataSourceImpl @Inject constructor(
    private val shoppingHistoryService: ShoppingHistoryService,
    private val preferenceHelper: PreferenceHelperImp
) : ShoppingHistoryRemoteDataSource {

    override suspend fun getShoppingHistory(
        zipcode: Int,
        page: Int?
    ): Response<ShoppingHistoryResponse> {
        // The token is read at call time, so the request carries whatever value is stored at that
        // moment. The raw Retrofit Response is returned, and the caller must check it.
        return shoppingHistoryService.getShoppingHistory(preferenceHelper.getAccessToken(), zipcode, page)
    }

}
