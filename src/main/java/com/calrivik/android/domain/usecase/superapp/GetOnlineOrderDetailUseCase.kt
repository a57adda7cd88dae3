/*
 * Turns the repository's order-detail stream for one order id into screen states, mapping each
 * Resource emission to Success, Fail or Error. On success, the response body is flattened into a
 * single Success object: price rows are looked up by PriceType, shipment quantities are summed,
 * and card and kurban fields are derived from the first transaction and the kurban info objects.
 * The private helpers are pure functions of the response, and the use case keeps no state between
 * emissions. A Success resource without data or body becomes a Fail with no title or message.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.superapp.DetailShipments
import com.calrivik.android.data.remote.model.output.superapp.KurbanDonationInfo
import com.calrivik.android.data.remote.model.output.superapp.KurbanSalesInfo
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
import com.calrivik.android.data.remote.model.output.superapp.PriceType
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.data.remote.model.output.superapp.Rating
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.data.remote.model.output.superapp.SummaryBadge
import com.calrivik.android.data.remote.model.output.superapp.Transactions
import com.calrivik.android.data.remote.model.output.superapp.Value
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.ui.compose.online.kurban.KURBAN
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Stateless wrapper around RioRepository, so each invoke call starts a fresh mapping of the
 * repository flow.
 */
class GetOnlineOrderDetailUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    /**
     * Nothing runs until the returned flow is collected, and each repository emission yields
     * exactly one state.
     */
    fun invoke(id: String): Flow<GetOnlineOrderDetailState> {
        return rioRepository.getOnlineOrderDetail(id).map {
            when (it) {
                is Resource.Success -> {
                    // Each price field calls getBasketPrices again, rebuilding the map from prices
                    // every time. A missing PriceType entry turns that field into null.
                    // isFreeCargo is true only when a CARGO row exists and its
                    // priceAfterPromotions is 0, because null == 0 is false. stepper falls back to
                    // 1 and minQty to 0 when the first shipment's first item has no attributes.
                    // providerType is the ProviderType entry whose value equals the first
                    // transaction's providerType string, or null when none matches.
                    it.data?.body?.let { onlineOrderDetail ->
                        GetOnlineOrderDetailState.Success(
                            orderNumberText = onlineOrderDetail.id.text,
                            totalProductCount = getTotalItemCount(onlineOrderDetail),
                            summaryBadge = onlineOrderDetail.summaryBadge,
                            shipments = onlineOrderDetail.shipments,

                            basketPriceLabel = getBasketPrices(onlineOrderDetail)[PriceType.CARD]?.first,
                            basketPrice = getBasketPrices(onlineOrderDetail)[PriceType.CARD]?.second?.normalText,
                            insurancePrice = getBasketPrices(
                                onlineOrderDetail
                            )[PriceType.INSURANCE]?.second?.normalText,
                            cargoPriceLabel = getBasketPrices(onlineOrderDetail)[PriceType.CARGO]?.first,
                            cargoPrice = getBasketPrices(onlineOrderDetail)[PriceType.CARGO]?.second?.normal,
                            cargoPriceText = getBasketPrices(onlineOrderDetail)[PriceType.CARGO]?.second?.normalText,
                            isFreeCargo = getBasketPrices(onlineOrderDetail)[PriceType.CARGO]?.second?.priceAfterPromotions == 0,
                            interestDiffPriceLabel = getBasketPrices(
                                onlineOrderDetail
                            )[PriceType.INTEREST_DIFF]?.first,
                            interestDiffPrice = getBasketPrices(
                                onlineOrderDetail
                            )[PriceType.INTEREST_DIFF]?.second?.priceAfterPromotionsText,
                            totalPrice = getBasketPrices(onlineOrderDetail)[PriceType.TOTAL]?.second?.priceAfterPromotionsText,
                            totalPriceLabel = getBasketPrices(onlineOrderDetail)[PriceType.TOTAL]?.first,
                            // A zero discount is not shown
                            priceDiscount = if (getBasketPrices(onlineOrderDetail)[PriceType.CARD]?.second?.priceDiscount == 0) null
                            else getBasketPrices(onlineOrderDetail)[PriceType.CARD]?.second?.priceDiscountText,
                            orderDateText = onlineOrderDetail.orderDate.label,
                            orderDate = onlineOrderDetail.orderDate.text,
                            shipmentAddressText = onlineOrderDetail.shipmentAddress.title,
                            shipmentAddress = onlineOrderDetail.shipmentAddress.formattedAddress,
                            clientNameSurname = "${onlineOrderDetail.shipmentAddress.name} ${onlineOrderDetail.shipmentAddress.surname}",
                            transactionCardNumber = onlineOrderDetail.transactions.firstOrNull()?.cardNo,
                            transactionCardName = getCardName(onlineOrderDetail.transactions),
                            transactionPaymentMethod = onlineOrderDetail.transactions.firstOrNull()?.paymentMethod,
                            transactionProviderType = onlineOrderDetail.transactions.firstOrNull()?.providerType,
                            hasInvoice = hasInvoice(onlineOrderDetail.shipments),
                            isRateable = onlineOrderDetail.isRateable,
                            addressType = onlineOrderDetail.shipmentAddress.type,
                            rating = onlineOrderDetail.rating,
                            reasons = onlineOrderDetail.reasons,
                            appliedPromotions = onlineOrderDetail.appliedPromotions.orEmpty(),
                            // A zero discount is not shown
                            totalDiscount = if (getBasketPrices(onlineOrderDetail)[PriceType.CARD]?.second?.discount == 0) null
                            else getBasketPrices(onlineOrderDetail)[PriceType.CARD]?.second?.discountText,
                            showInvoice = onlineOrderDetail.showInvoice,
                            stepper = onlineOrderDetail.shipments.firstOrNull()?.items?.firstOrNull()?.item?.attributes?.stepper
                                ?: 1,
                            minQty = onlineOrderDetail.shipments.firstOrNull()?.items?.firstOrNull()?.item?.attributes?.minQty.orZero(),
                            isKurban = onlineOrderDetail.kurbanDonationInfo?.isNotNull() == true || onlineOrderDetail.kurbanSalesInfo.isNotNull(),
                            kurbanType = getKurbanType(onlineOrderDetail),
                            kurbanSalesInfo = onlineOrderDetail.kurbanSalesInfo,
                            kurbanDonationInfo = onlineOrderDetail.kurbanDonationInfo,
                            providerType = ProviderType.entries.firstOrNull { providerType ->
                                providerType.value == onlineOrderDetail.transactions.firstOrNull()?.providerType
                            },
                            itemsBadgeText = onlineOrderDetail.itemsBadge?.text.orEmpty()
                        )
                    } ?: GetOnlineOrderDetailState.Fail(null, null)
                }

                is Resource.Error -> GetOnlineOrderDetailState.Error(it.message)
                is Resource.Fail -> GetOnlineOrderDetailState.Fail(
                    it.data?.body?.friendlyMessage?.title,
                    it.data?.body?.friendlyMessage?.message
                )
            }
        }
    }

    /**
     * Reads only the first transaction, and any later transactions are ignored.
     */
    private fun getCardName(
        transactions: ArrayList<Transactions>
    ): String {
        // An empty list, or a null or empty cardName, falls back to "name surname", with each
        // missing part as an empty string.
        // If both are missing, the result is a single space.
        return if (transactions.firstOrNull()?.cardName.isNullOrEmpty()) {
            "${transactions.firstOrNull()?.name ?: ""} ${transactions.firstOrNull()?.surname ?: ""}"
        } else {
            // This branch is reached only when a first element exists and its cardName is
            // non-empty, so first() cannot throw here.
            transactions.first().cardName.toString()
        }
    }

    /**
     * Builds a lookup from the server's price rows, keyed by PriceType, where each value pairs the
     * row's label with its Value. Rows whose id matches no PriceType.value are dropped by the
     * filter. Because associate keeps the last pair for a repeated key, two rows with the CARD id
     * leave only the second in the map.
     */
    private fun getBasketPrices(onlineOrderDetail: OnlineOrderDetailResponse): Map<PriceType, Pair<String?, Value?>> {
        return onlineOrderDetail.prices
            .filter { value ->
                PriceType.values().any { priceType ->
                    priceType.value == value.id
                }
            }.associate {
                // first cannot throw here, because the filter has already kept only ids that match
                // some PriceType.
                val key = PriceType.values().first { priceType ->
                    priceType.value == it.id
                }
                // Unknown price ids keep their label but carry no value
                val value = when (it.id) {
                    // The six listed types keep both their label and their Value, so callers can
                    // read normal, normalText, priceAfterPromotions or the discount fields from
                    // second.
                    PriceType.CARD.value, PriceType.CARGO.value, PriceType.TOTAL.value,
                    PriceType.DISCOUNT.value, PriceType.INTEREST_DIFF.value, PriceType.INSURANCE.value -> {
                        Pair(first = it.label, second = it.value)
                    }

                    else -> {
                        Pair(first = it.label, second = null)
                    }
                }
                key to value
            }
    }

    /**
     * Adds up every item's qty across all shipments, with a missing qty passed through orZero. For
     * example, shipments holding quantities 2 and 1 and then 3 give 6, and an empty shipment list
     * gives 0.
     */
    private fun getTotalItemCount(onlineOrderDetail: OnlineOrderDetailResponse): Int =
        onlineOrderDetail.shipments.sumOf { it.items.sumOf { orderItems -> orderItems.qty.orZero() } }

    /**
     * True as soon as any shipment's status value equals "DELIVERED" exactly. A null status, an
     * empty list or a different spelling gives false.
     */
    private fun hasInvoice(shipments: ArrayList<DetailShipments>): Boolean =
        shipments.any { it.status?.value == "DELIVERED" }

    /**
     * Donation info is checked first, so an order carrying both donation and sales info is typed
     * as donation. This mirrors the two checks behind isKurban in invoke.
     */
    private fun getKurbanType(response: OnlineOrderDetailResponse): String =
        when {
            response.kurbanDonationInfo?.isNotNull() == true -> KURBAN.DONATION.type
            response.kurbanSalesInfo.isNotNull() -> KURBAN.SHOP.type
            else -> ""
        }

    /**
     * The three outcomes a collector must handle. Only Success carries order data.
     */
    sealed class GetOnlineOrderDetailState {
        /**
         * Most fields are nullable because they come from optional response parts or from map
         * lookups that may miss. The kurban, providerType and itemsBadgeText fields have defaults,
         * but invoke always passes them explicitly.
         */
        class Success(
            val orderNumberText: String?,
            val totalProductCount: Int,
            val summaryBadge: ArrayList<SummaryBadge>,
            val shipments: ArrayList<DetailShipments>,

            val basketPriceLabel: String?,
            val basketPrice: String?,
            val insurancePrice: String?,

            val cargoPriceLabel: String?,
            val cargoPrice: Int?,
            val cargoPriceText: String?,
            val isFreeCargo: Boolean?,

            val interestDiffPriceLabel: String?,
            val interestDiffPrice: String?,
            val totalPrice: String?,
            val totalPriceLabel: String?,
            val priceDiscount: String?,

            val orderDateText: String?,
            val orderDate: String?,

            val shipmentAddressText: String?,
            val shipmentAddress: String?,
            val clientNameSurname: String?,

            val transactionCardNumber: String?,
            val transactionCardName: String?,
            val transactionPaymentMethod: String?,
            val transactionProviderType: String?,
            val hasInvoice: Boolean,
            val isRateable: Boolean,
            val addressType: String?,
            val rating: Rating?,
            val reasons: List<Reason>?,

            val appliedPromotions: List<AppliedPromotion>,
            val totalDiscount: String?,
            val showInvoice: Boolean,
            val stepper: Int,
            val minQty: Int,

            val isKurban: Boolean? = false,
            val kurbanType: String? = "",
            val kurbanSalesInfo: KurbanSalesInfo? = null,
            val kurbanDonationInfo: KurbanDonationInfo? = null,
            val providerType: ProviderType? = null,
            val itemsBadgeText: String? = null,
        ) : GetOnlineOrderDetailState()

        /**
         * Holds the server's friendlyMessage title and message. Both are null when a Success
         * resource arrived without data or body.
         */
        class Fail(val title: String?, val message: String?) :
            GetOnlineOrderDetailState()

        /**
         * Receives whatever Resource.Error.message carries, unchanged.
         */
        class Error(val throwable: Throwable?) : GetOnlineOrderDetailState()
    }
}
