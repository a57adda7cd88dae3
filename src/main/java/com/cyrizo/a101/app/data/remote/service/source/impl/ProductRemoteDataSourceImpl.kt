/*
 * Forwards product list and product detail requests to ProductService without any access token.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.remote.service.api.ProductService
import com.cyrizo.a101.app.data.remote.service.source.ProductRemoteDataSource
import javax.inject.Inject

class ProductRemoteDataSourceImpl @Inject constructor(
    private val productService: ProductService,
) : ProductRemoteDataSource {
    /**
     * This overload sends only page, by name, to the service; the overload below also sends a
     * cdhCode.
     */
    override suspend fun getProducts(page: Int?) =
        productService.getProducts(page = page)

    override suspend fun getProducts(cdhCode: Int, page: Int?) =
        productService.getProducts(cdhCode, page)

    override suspend fun getProductDetail(productId: String?) =
        productService.getProductDetail(productId)
}
