/*
 * Forwards add-to-cart, product-search and product-view events to an injected event data source,
 * with one suspend call per event. Each method follows the same steps: it calls the data source,
 * checks that the response succeeded and has a body, and maps the outcome to a Resource variant.
 * The methods share no state apart from the data source, so they can be called in any order.
 */
package com.calrivik.android.data.repository.wawlabs.online

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.domain.datasource.WawlabsKapidaEventDataSource
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchEventRepository
import java.net.UnknownHostException
import javax.inject.Inject

class OnlineSearchEventRepositoryImpl @Inject constructor(
    private val wawLabsEventDataSource: WawlabsKapidaEventDataSource,
) : OnlineSearchEventRepository {

    // The resulting Resource is built but not returned; the caller only gets Unit.
    override suspend fun addToCart(addToCartReq: AddToCartReq) {
        try {
            val response = wawLabsEventDataSource.addToCart(addToCartReq)
            // An unsuccessful response maps to Error with no cause, while a successful response
            // with a null body maps to Fail, so Fail specifically means success without content.
            if (response.isSuccessful) {
                val kapidaEventRes = response.body()
                if (kapidaEventRes != null) {
                    Resource.Success(kapidaEventRes)
                } else Resource.Fail(null)
            } else Resource.Error(null)
        } catch (e: UnknownHostException) {
            // Only an unresolved host is caught here; any other exception thrown by the data
            // source propagates to the caller.
            Resource.Error(e)
        }
    }

    /**
     * Applies the same success, empty-body and failure classification as addToCart, here to search
     * requests.
     */
    override suspend fun searchProduct(searchProductReq: SearchProductReq) {
        try {
            val response = wawLabsEventDataSource.searchProduct(searchProductReq)
            if (response.isSuccessful) {
                val kapidaEventRes = response.body()
                if (kapidaEventRes != null) {
                    Resource.Success(kapidaEventRes)
                } else Resource.Fail(null)
            } else Resource.Error(null)
        } catch (e: UnknownHostException) {
            Resource.Error(e)
        }
    }

    /**
     * Applies the same classification again, this time for product-view requests.
     */
    override suspend fun viewProduct(viewProductReq: ViewProductReq) {
        try {
            val response = wawLabsEventDataSource.viewProduct(viewProductReq)
            if (response.isSuccessful) {
                val kapidaEventRes = response.body()
                if (kapidaEventRes != null) {
                    Resource.Success(kapidaEventRes)
                } else Resource.Fail(null)
            } else Resource.Error(null)
        } catch (e: UnknownHostException) {
            Resource.Error(e)
        }
    }
}
