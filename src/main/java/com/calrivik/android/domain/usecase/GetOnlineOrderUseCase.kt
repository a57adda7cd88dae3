/*
 * Converts the repository's order lookup for one order id into UI-ready states, mapping each
 * emitted Resource to exactly one GetOnlineOrderState. On success, the response's shipments are
 * flattened into a single list of ShipmentItem rows, and the total, shipping fee and payment
 * method are picked out of the response. Callers collect the returned Flow, and nothing is kept
 * between emissions.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.OnlineOrderId
import com.calrivik.android.data.remote.model.output.superapp.PriceType
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetOnlineOrderUseCase @Inject constructor(private val rioRepository: RioRepository) {

    /**
     * One row per order line across all shipments. invoke fills name, brandLabel and description
     * with an empty string when missing, while the other nullable fields stay null.
     */
    data class ShipmentItem(
        val imageUrl: String?,
        val name: String?,
        val brandLabel: String? = null,
        val description: String?,
        val priceNormalText: String?,
        val priceNormal: Long? = null,
        val discounted: Long = 0,
        val quantity: Int,
        val productId: String? = null,
        val discountedPrice: String? = null,
        val priceAfterPromotions: Long? = null,
        val priceAfterPromotionsText: String? = null,
        val totalPriceAfterPromotionsText: String? = null,
        val salesUnitOfMeasure: String? = null,
        val categories: List<Category>? = null,
        val relatedSku: String? = null
    )

    /**
     * Success holds a parsed order, Fail holds a server-side failure with optional user-facing
     * text, and Error holds a transport or unexpected error.
     */
    sealed class GetOnlineOrderState {
        class Success(
            val orderId: OnlineOrderId?,
            val items: List<ShipmentItem> = listOf(),
            val friendlyMessage: FriendlyMessage?,
            val totalPrice: Double = 0.0,
            val shipmentFee: Double = 0.0,
            val paymentType: String = ""
        ) : GetOnlineOrderState()

        /**
         * Both fields are null when a success response had no body, or when a failed response
         * carried no friendly message.
         */
        class Fail(val title: String?, val message: String?) : GetOnlineOrderState()

        /**
         * Filled from the Resource.Error's message value, which is passed straight through as the
         * throwable.
         */
        class Error(val throwable: Throwable?) : GetOnlineOrderState()
    }

    operator fun invoke(orderId: String): Flow<GetOnlineOrderState> {
        return rioRepository.getEOrder(orderId).map { response ->
            when (response) {
                is Resource.Success -> {
                    // A successful response without a body is reported as a failure without a message
                    val onlineOrderResponse = response.data?.body
                        ?: return@map GetOnlineOrderState.Fail(null, null)
                    // Null shipments and shipments with null items contribute nothing, and order
                    // is kept; for example, shipments holding 2 and 3 items give 5 rows, in that
                    // order.
                    val fullList = onlineOrderResponse.shipments.flatMap {
                        it?.items ?: listOf()
                    }
                    val orderId = onlineOrderResponse.id
                    // Uses the first price entry whose id matches TOTAL and parses its
                    // promotion-adjusted text with priceToDouble. A missing price list or entry
                    // gives 0.0.
                    val totalPrice =
                        onlineOrderResponse.prices?.firstOrNull { it.id == PriceType.TOTAL.value }?.value?.priceAfterPromotionsText?.priceToDouble()
                            ?: 0.0
                    // Unlike the total, the fee comes from the numeric normal field rather than a
                    // text value. It falls back to 0.0 when the CARGO entry or its value is
                    // absent.
                    val shippingFee =
                        onlineOrderResponse.prices?.firstOrNull { it.id == PriceType.CARGO.value }?.value?.normal?.toDouble()
                            ?: 0.0
                    // Only the first transaction's payment method is reported; an empty
                    // transaction list yields an empty string.
                    val firstTransaction = onlineOrderResponse.transaction.firstOrNull()
                    val paymentType = firstTransaction?.paymentMethod ?: ""
                    // Every detail always gets two Category entries, category then subcategory.
                    // Both share the item's image list, and their ids or names may be null.
                    // imageUrl is the first image typed "product", or null if there is none.
                    // quantity and discounted fall back to 0.
                    val items = fullList.map { detail ->
                        val item = ShipmentItem(
                            categories = listOf(
                                Category(
                                    id = detail.item?.attributes?.categoryId,
                                    name = detail.item?.attributes?.categoryText,
                                    images = detail.item?.images
                                ),
                                Category(
                                    id = detail.item?.attributes?.subCategoryId,
                                    name = detail.item?.attributes?.subCategoryText,
                                    images = detail.item?.images
                                ),
                            ),
                            name = detail.item?.attributes?.name ?: "",
                            brandLabel = detail.item?.attributes?.brandLabel ?: "",
                            priceNormalText = detail.price?.normalText,
                            priceNormal = detail.price?.normal,
                            priceAfterPromotions = detail.price?.priceAfterPromotions,
                            priceAfterPromotionsText = detail.price?.priceAfterPromotionsText,
                            totalPriceAfterPromotionsText = detail.totalPrice?.priceAfterPromotionsText,
                            discounted = detail.price?.discounted ?: 0,
                            discountedPrice = detail.price?.discountedText,
                            description = detail.item?.attributes?.shortDescription ?: "",
                            relatedSku = detail.item?.relatedSku,
                            productId = detail.item?.id,
                            imageUrl = detail.item?.images?.firstOrNull { it.imageType == "product" }?.url,
                            quantity = detail.quantity ?: 0,
                            salesUnitOfMeasure = detail.item?.attributes?.salesUnitOfMeasure,
                        )
                        item
                    }

                    GetOnlineOrderState.Success(
                        orderId = orderId,
                        items = items,
                        friendlyMessage = onlineOrderResponse.friendlyMessage,
                        totalPrice = totalPrice,
                        paymentType = paymentType,
                        shipmentFee = shippingFee
                    )
                }

                is Resource.Fail -> {
                    // A failed response may still carry a body whose friendly message supplies the
                    // title and message shown to the user.
                    val onlineOrderResponse = response.data?.body
                    GetOnlineOrderState.Fail(
                        title = onlineOrderResponse?.friendlyMessage?.title,
                        message = onlineOrderResponse?.friendlyMessage?.message,
                    )
                }

                is Resource.Error -> {
                    // No body parsing happens here; the error is forwarded as-is.
                    GetOnlineOrderState.Error(
                        throwable = response.message
                    )
                }
            }
        }
    }
}
