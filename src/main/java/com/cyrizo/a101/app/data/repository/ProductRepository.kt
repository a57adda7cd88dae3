/*
 * Declares product lookups as suspend functions that return Flows of State-wrapped nullable
 * results: a detail fetch by a nullable id and two paged list overloads.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.home.ProductDetailResponse
import com.cyrizo.a101.app.data.model.home.ProductsResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface ProductRepository {
    suspend fun getProductDetail(productId: String?): Flow<State<ProductDetailResponse?>>
    /**
     * Overrides inherit this default and may not redeclare it, so omitting page passes 1, while an
     * explicit null passes null.
     */
    suspend fun getProducts(page: Int? = 1): Flow<State<ProductsResponse?>>
    /**
     * A call of getProducts() with no arguments resolves to the overload above, because this one
     * needs cdhCode.
     */
    suspend fun getProducts(cdhCode: Int, page: Int? = 1): Flow<State<ProductsResponse?>>

}
