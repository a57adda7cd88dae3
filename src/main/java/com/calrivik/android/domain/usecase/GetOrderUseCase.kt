/*
 * Turns the repository's order stream into screen-ready states, mapping each Resource emission to
 * one GetOrderState. Error and Fail results are passed through with their message data, while
 * Success unpacks the order body. From that body it derives the customer name, delivery date and
 * hour, action flags based on statusGroup, product sections from the item map, and badge sections
 * with a product count. The private helpers hold no state and run one after another inside the map
 * lambda, once per emission.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.ItemsBadge
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.ui.orderdetail.OrderProductSection
import com.calrivik.android.ui.orderdetail.OrderProductSectionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Owns no state besides the repository, so one instance can serve any number of orders.
 */
class GetOrderUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    /**
     * Builds a lazily mapped Flow, so the repository is not read until the caller collects it, and
     * every upstream emission produces exactly one GetOrderState.
     */
    operator fun invoke(
        id: String,
        isReturn: Boolean
    ): Flow<GetOrderState> {
        // Fail takes its title and message from body.friendlyMessage, and each becomes null as
        // soon as any link in that chain is null.
        return rioRepository.getOrder(id, isReturn).map { resource ->
            when (resource) {
                is Resource.Error -> GetOrderState.Error(resource.message)
                is Resource.Fail -> GetOrderState.Fail(resource.data?.body?.friendlyMessage?.title, resource.data?.body?.friendlyMessage?.message)
                is Resource.Success -> {
                    val data = resource.data?.body
                    // A success with no body still counts as a failure, but with no title or
                    // message to show.
                    if (data == null) {
                        return@map GetOrderState.Fail(null, null)
                    }
                    val sections = getProductList(data.items)
                    val itemsBadge = data.itemsBadge
                    val itemsBadgeList = createSectionItemsFromBadge(itemsBadge)

                    // The flags depend only on statusGroup and the rating. For example,
                    // "DELIVERED" with rate 4 gives canRefund and canShowInvoice true, canRating
                    // false and rate 4, while any group other than NEW, IN_PROGRESS, DELIVERED or
                    // RETURNED sets every flag false. A null bagCount becomes "0".
                    GetOrderState.Success(
                        order = data,
                        customerName = getCustomerName(data),
                        deliveryTime = getDeliveryTime(data),
                        deliveryHour = getDeliveryHour(data),
                        canCancel = data.statusGroup == "NEW" ||
                                data.statusGroup == "IN_PROGRESS",
                        canNew = data.statusGroup == "NEW",
                        canRefund = data.statusGroup == "DELIVERED",
                        canRating = (
                                data.statusGroup == "DELIVERED" || data.statusGroup == "RETURNED"
                                )
                                && (data.ratings?.rate == null || data.ratings?.rate == 0),
                        canShowInvoice = (
                                data.statusGroup == "DELIVERED" || data.statusGroup == "RETURNED"
                                ),
                        rate = data.ratings?.rate ?: 0,
                        bagFeeStr = data.itemTypeTotals?.bag?.totalPriceStr?.priceAfterPromotions.orEmpty(),
                        sections = sections,
                        bagFeeQty = "${data.bagCount ?: 0}",
                        productCount = getProductCount(itemsBadgeList),
                        appliedPromotions = data.appliedPromotions,
                        friendlyMessage = data.friendlyMessage,
                        hasReturnableItem = data.hasReturnableItem ?: false,
                        cancelledBy = data.cancelledBy,
                        itemsBadge = itemsBadge,
                        itemsBadgeList = itemsBadgeList,
                        // Provider type is matched against the first transaction's provider
                        providerType = ProviderType.entries.find {
                            // Yields null when there are no transactions or when no ProviderType
                            // value matches the provider string.
                            it.value == data.transactions?.firstOrNull()?.providerType
                        }
                    )
                }
            }
        }
    }

    /**
     * Joins the name and surname with a space, turning a missing part into an empty string, so
     * "Ada" with no surname gives "Ada " and a missing address gives a single space.
     */
    private fun getCustomerName(data: Order?): String {
        return "${data?.shipmentAddress?.name.orEmpty()} ${data?.shipmentAddress?.surname.orEmpty()}"
    }

    /**
     * For slot deliveries the date comes from deliveryDate, parsed as yyyy-MM-dd. Every other
     * delivery type, and a null order, falls back to createdAt with Util's default pattern. Both
     * branches produce day.month.year through the same Util helpers.
     */
    private fun getDeliveryTime(data: Order?): String {
        return when (data?.deliveryType) {
            "SLOT" -> {
                // The "SLOT" branch can only be reached with a non-null order, so data is used
                // here without a safe call.
                val deliveryTime =
                    Util.getDateTimeByPattern(data.deliveryDate, "yyyy-MM-dd")
                "${Util.getServerDay(deliveryTime.dayOfMonth)}." +
                        "${Util.getMonth(deliveryTime.monthOfYear)}." +
                        deliveryTime.year
            }

            else -> {
                val deliveryTime = Util.getDateTimeByPattern(data?.createdAt)
                "${Util.getServerDay(deliveryTime.dayOfMonth)}." +
                        "${Util.getMonth(deliveryTime.monthOfYear)}." +
                        "${deliveryTime.year}"
            }
        }
    }

    /**
     * Slot orders show deliverySlot verbatim, or empty when it is missing. Other orders show the
     * hour and minute of createdAt, each passed through checkZeroByValue and joined with a colon.
     */
    private fun getDeliveryHour(data: Order?): String {
        return when (data?.deliveryType) {
            "SLOT" -> {
                data.deliverySlot.orEmpty()
            }

            else -> {
                val deliveryTime = Util.getDateTimeByPattern(data?.createdAt)
                "${Util.checkZeroByValue(deliveryTime.hourOfDay)}:${Util.checkZeroByValue(deliveryTime.minuteOfHour)}"
            }
        }
    }

    /**
     * Counts from the badge sections, not from the product sections. An item sold in "ADT" units
     * adds its qty (null counts as 0), and any other item adds 1, so one ADT item with qty 3 plus
     * two other items gives 5.
     */
    private fun getProductCount(itemsBadge: List<OrderProductSectionItem>): Int {
        var count = 0
        itemsBadge.forEach {
            it.items.forEach { item ->
                count += if (item.metadata?.attributes?.salesUnitOfMeasure == "ADT") {
                    item.qty ?: 0
                } else {
                    1
                }
            }
        }
        return count
    }

    /**
     * Reads eight fixed keys from the server's item map and ignores any other key. A null map, or
     * a key whose list is missing or empty, adds no section.
     */
    private fun getProductList(items: Map<String, List<CartItem>>?): ArrayList<OrderProductSection> {
        val list = ArrayList<OrderProductSection>()
        val new = items?.get("new")
        val delivered = items?.get("delivered")
        val cancelInProgress = items?.get("cancelInProgress")
        val cancelled = items?.get("cancelled")
        val returnInProgress = items?.get("returnInProgress")
        val returnProduct = items?.get("return")
        val alternative = items?.get("alternative")
        val returningToStoreProduct = items?.get("returningToStore")
        // The order of these checks sets the order of the sections on screen.
        if (!new.isNullOrEmpty()) list.add(
            OrderProductSection(
                "NEW",
                new
            )
        )
        if (!delivered.isNullOrEmpty()) list.add(
            OrderProductSection(
                "DELIVERED",
                delivered
            )
        )
        if (!cancelInProgress.isNullOrEmpty()) list.add(
            OrderProductSection(
                "CANCEL_IN_PROGRESS",
                cancelInProgress
            )
        )
        if (!cancelled.isNullOrEmpty()) list.add(
            OrderProductSection(
                "CANCELLED",
                cancelled
            )
        )
        if (!returnInProgress.isNullOrEmpty()) list.add(
            OrderProductSection(
                "RETURN_IN_PROGRESS",
                returnInProgress
            )
        )
        if (!returnProduct.isNullOrEmpty()) list.add(
            OrderProductSection(
                "RETURN",
                returnProduct
            )
        )
        // This label is lowercase, unlike the others, and it matches the badge label used for the
        // same group below.
        if (!alternative.isNullOrEmpty()) list.add(
            OrderProductSection("alternative", alternative)
        )
        if (!returningToStoreProduct.isNullOrEmpty()) list.add(
            OrderProductSection(
                "RETURNING_TO_STORE",
                returningToStoreProduct
            )
        )
        return list
    }

    /**
     * Builds one badge section for each group whose items list is non-null, passing the whole
     * ItemsBadge to every entry. Unlike getProductList, an empty list still produces a section.
     * The order also differs, with cancelled placed before cancelInProgress.
     */
    private fun createSectionItemsFromBadge(itemsBadge: ItemsBadge?): List<OrderProductSectionItem> {
        // Without a badge the product count is zero and itemsBadgeList is empty rather than null.
        if (itemsBadge == null) return emptyList()
        return listOfNotNull(
            itemsBadge.new?.items?.let {
                OrderProductSectionItem("NEW", it, itemsBadge)
            },
            itemsBadge.delivered?.items?.let {
                OrderProductSectionItem("DELIVERED", it, itemsBadge)
            },
            itemsBadge.cancelled?.items?.let {
                OrderProductSectionItem("CANCELLED", it, itemsBadge)
            },
            itemsBadge.cancelInProgress?.items?.let {
                OrderProductSectionItem(
                    "CANCEL_IN_PROGRESS",
                    it,
                    itemsBadge
                )
            },
            itemsBadge.returnInProgress?.items?.let {
                OrderProductSectionItem(
                    "RETURN_IN_PROGRESS",
                    it,
                    itemsBadge
                )
            },
            itemsBadge.returnItem?.items?.let {
                OrderProductSectionItem("RETURN", it, itemsBadge)
            },
            itemsBadge.alternative?.items?.let {
                OrderProductSectionItem("alternative", it, itemsBadge)
            },
            itemsBadge.returningToStore?.items?.let {
                OrderProductSectionItem("RETURNING_TO_STORE", it, itemsBadge)
            },
        )
    }

    /**
     * Covers the three outcomes a collector has to handle.
     */
    sealed class GetOrderState {
        /**
         * The last three fields have null defaults, but invoke always passes values for them, so
         * here they are null only when the data itself is missing.
         */
        class Success(
            val order: Order,
            val sections: List<OrderProductSection>,
            val customerName: String?,
            val deliveryTime: String?,
            val deliveryHour: String?,
            val bagFeeStr: String?,
            val bagFeeQty: String?,
            val productCount: Int,
            val canCancel: Boolean,
            val canNew: Boolean,
            val canRefund: Boolean,
            val canRating: Boolean,
            val canShowInvoice: Boolean,
            val rate: Int,
            val appliedPromotions: List<AppliedPromotion>?,
            val friendlyMessage: FriendlyMessage?,
            val hasReturnableItem: Boolean,
            val cancelledBy: String?,
            val itemsBadge: ItemsBadge? = null,
            val itemsBadgeList: List<OrderProductSectionItem>? = null,
            val providerType: ProviderType? = null,
        ) : GetOrderState()

        /**
         * Receives whatever Resource.Error carries as its message.
         */
        class Error(val throwable: Throwable?) : GetOrderState()
        /**
         * Both fields are null when the success body is missing or the fail payload has no
         * friendlyMessage.
         */
        class Fail(
            val title: String?,
            val message: String?
        ) : GetOrderState()
    }

}
