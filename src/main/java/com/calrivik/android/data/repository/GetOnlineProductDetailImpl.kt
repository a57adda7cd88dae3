/*
 * Passes product-detail requests through to the remote repository. While the returned flow is
 * collected, it records each emission's outcome as a side effect, so the stored detail only
 * changes when some caller actually collects getProductDetails. Every emission reaches the
 * collector unchanged, and a later read through getProductTabDescriptionList returns whatever the
 * most recent mapped emission left behind.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
import com.calrivik.android.domain.repository.GetOnlineProductDetailRepository
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Product online detail: thin facade over [RioRepository.getOnlineProductDetail]. Keeps a copy
 * of the last PDP response in memory; it is cleared when the request errors or fails.
 */
class GetOnlineProductDetailImpl @Inject constructor(
    private val rioRepository: RioRepository,
) : GetOnlineProductDetailRepository {

    /**
     * Shared across all product ids, so it reflects the last emission mapped, not the last id
     * requested.
     */
    var productDetailResponse: ProductDetailResponse? = null

    override fun getProductDetails(productId: String): Flow<Resource<RioResponse<ProductDetailResponse>>> =
        rioRepository.getOnlineProductDetail(productId).map { res ->
            when (res) {
                is Resource.Error, is Resource.Fail -> productDetailResponse = null
                is Resource.Success -> {
                    // A Success with null data or body still stores a non-null object, with baseId
                    // and id set to "" and the other fields null.
                    val body = res.data?.body
                    productDetailResponse = ProductDetailResponse(
                        baseId = body?.baseId ?: "",
                        id = body?.id ?: "",
                        item = body?.item,
                        variantItems = body?.variantItems,
                        variant = body?.variant,
                        urlInfo = body?.urlInfo,
                    )
                }
            }
            // The original response is forwarded, not the rebuilt object.
            res
        }

    /**
     * Null before any Success is mapped and after an Error or Fail.
     */
    override fun getProductTabDescriptionList(): ProductDetailResponse? = productDetailResponse
}
