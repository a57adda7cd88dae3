/*
 * Declares one paged suspend lookup that takes a non-null Int zipcode, defaults page to 1 and
 * returns a Flow of State-wrapped ShoppingHistoryResponse.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.ShoppingHistoryResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface ShoppingHistoryRepository {
    suspend fun getShoppingHistory(zipcode: Int, page: Int? = 1): Flow<State<ShoppingHistoryResponse?>>
}
