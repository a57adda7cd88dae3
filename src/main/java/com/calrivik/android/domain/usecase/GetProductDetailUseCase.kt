/*
 * Builds the product detail screen's state as one stream by merging five repository flows: product
 * detail, favorites, notes, cart summary and a SKU lookup that uses the same product id. The
 * detail resource alone decides whether the result is an error, a failure or a success. Only a
 * success reads the other four sources. The sealed state class is the only output, so callers can
 * branch over its three cases.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Campaign
import com.calrivik.android.data.remote.model.output.GetProductInstallments
import com.calrivik.android.data.remote.model.output.ProductPromotion
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

class GetProductDetailUseCase @Inject constructor(
    val rioRepository: RioRepository,
) {

    /**
     * Each merged state is pushed into the callbackFlow channel, and callers collect that channel
     * as the returned Flow.
     */
    operator fun invoke(productId: String): Flow<GetProductDetailState> = callbackFlow {
        // combine emits nothing until all five flows have emitted at least once. After that, any
        // single emission recomputes the state from the latest value of each flow. The lambda
        // parameters follow the order of the flows listed.
        combine(
            rioRepository.getProductDetail(productId),
            rioRepository.getFavListStateFlow(),
            rioRepository.getAllNotes(),
            rioRepository.getCartSummaryFlow(),
            rioRepository.getProductBySku(productId),
        ) { detailRS, favListRS, notes, cartRS, skuDetail ->
            when (detailRS) {
                is Resource.Error -> {
                    // The Error's message is passed on unchanged as the state's throwable.
                    GetProductDetailState.ErrorState(
                        detailRS.message
                    )
                }

                is Resource.Fail -> {
                    // The title and text come from the server's friendly message, and each is null
                    // if any link in the chain is missing.
                    GetProductDetailState.FailState(
                        title = detailRS.data?.body?.friendlyMessage?.title,
                        desc = detailRS.data?.body?.friendlyMessage?.message
                    )
                }

                is Resource.Success -> {
                    // If the body is null, every field falls back to its default: empty lists,
                    // stepper 1, unit "ADT", empty brand name and minimum weight 1. Price,
                    // installment and stock fields come from skuDetail.data whatever that lookup's
                    // own status is, and missing prices become 0.0.
                    val rs = detailRS.data?.body
                    // Images are split by type: "product" images go to images, and "badge" images
                    // with no subtype go to tags. A null url becomes "" instead of being dropped.
                    // For example, images of type product, badge, and badge with subtype
                    // "assorted" give one image, one tag and the assorted url as assortedBadge.
                    // qty counts only cart items of type "product" whose sku equals productId, and
                    // is 0 otherwise.
                    GetProductDetailState.Success(
                        title = rs?.attributes?.name,
                        id = rs?.id,
                        desc = rs?.attributes?.description,
                        returnConditions = rs?.attributes?.returnConditions,
                        video = rs?.attributes?.video,
                        images = rs?.images
                            ?.filter { it.imageType == "product" }?.map { it.url ?: "" }
                            ?: emptyList(),
                        tags = rs?.images
                            ?.filter { it.imageType == "badge" && it.imageSubType == null }
                            ?.map { it.url ?: "" }
                            ?: emptyList(),
                        stepper = rs?.attributes?.stepper ?: 1,
                        baseUnitOfMeasure = rs?.attributes?.salesUnitOfMeasure ?: "ADT",
                        isAddedNote = notes[productId].isNullOrEmpty().not(),
                        qty = cartRS?.items
                            ?.filter { it.itemType == "product" }
                            ?.find { it.sku == productId }?.qty ?: 0,
                        isFav = favListRS?.find {
                            // Only the first favorites list on channel "SLOT" is checked, and
                            // isFav is true if it contains productId.
                            it?.channel == "SLOT"
                        }?.favorites?.find { it == productId }.isNullOrEmpty().not(),

                        promotion = rs?.promotion,
                        campaigns = rs?.campaigns,
                        alternativePromotion = rs?.alternativePromotion,
                        brandName = rs?.attributes?.brandName ?: "",
                        assortedProduct = rs?.attributes?.assortedProduct,
                        assortedBadge = rs?.images?.find { it.imageSubType == "assorted" }?.url,
                        minQty = rs?.attributes?.slotMinQty,
                        maxQty = rs?.attributes?.slotMaxQty,
                        maxWeight = rs?.attributes?.slotMaxWeight,
                        minWeight = rs?.attributes?.minWeight ?: 1,
                        normal = skuDetail.data?.body?.product?.price?.normal ?: 0.0,
                        discounted = skuDetail.data?.body?.product?.price?.discounted ?: 0.0,
                        installments = skuDetail.data?.body?.installments?.filterNotNull(),
                        normalStr = skuDetail.data?.body?.product?.price?.normalStr,
                        discountedStr = skuDetail.data?.body?.product?.price?.discountedStr,
                        discountRateStr = skuDetail.data?.body?.product?.price?.discountRateStr,
                        stock = skuDetail.data?.body?.product?.quantity,
                        priceWillData = Pair(
                            rs?.attributes?.priceWill,
                            rs?.attributes?.priceWillMessage
                        )
                    )
                }
            }
        }.collect {
            // Each state is offered to the channel without suspending.
            trySend(it)
        }
    }

    sealed class GetProductDetailState {
        /**
         * Every field is already flattened for display. priceWillData pairs the price-will value
         * with its message.
         */
        class Success(
            val title: String?,
            val id: String?,
            val desc: String?,
            val returnConditions: String?,
            val video: String?,
            val images: List<String>,
            val tags: List<String>,
            val stepper: Int,
            val baseUnitOfMeasure: String,
            val isAddedNote: Boolean,
            val qty: Int,
            val isFav: Boolean,
            val promotion: ProductPromotion?,
            val campaigns: List<Campaign>?,
            val alternativePromotion: ProductPromotion?,
            val brandName: String? = null,
            val assortedProduct: Boolean? = false,
            val assortedBadge: String?,
            val minQty: Int? = null,
            val maxQty: Int? = null,
            val minWeight: Int,
            val maxWeight: Int? = null,
            val normal: Double,
            val discounted: Double,
            val normalStr: String?,
            val discountedStr: String?,
            val installments: List<GetProductInstallments>?,
            val discountRateStr: String?,
            val stock: Int?,
            val priceWillData: Pair<String?, String?>
        ) : GetProductDetailState()


        class ErrorState(val throwable: Throwable?) : GetProductDetailState()
        /**
         * FailState carries a server-supplied title and description, either of which may be null.
         */
        class FailState(val title: String?, val desc: String?) : GetProductDetailState()
    }

}
