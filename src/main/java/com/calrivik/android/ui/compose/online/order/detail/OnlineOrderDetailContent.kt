/*
 * Composable that lays out the scrollable order-detail screen from one view state. From top to
 * bottom it shows the order number, optional summary badges, an optional rate and invoice block,
 * the agreement links, one OrderItem per shipment, and a gray panel with address, price summary
 * and payment card. Every user action is forwarded through the single onEvent lambda, and the only
 * state kept here is the scroll position. Each optional section draws its divider inside its own
 * condition, so the divider disappears together with the section.
 */
package com.calrivik.android.ui.compose.online.order.detail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.data.remote.model.output.superapp.Item
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutSummaryDetail
import kotlinx.collections.immutable.toImmutableList

@Composable
fun OnlineOrderDetailContent(
    viewState: OnlineOrderDetailViewState,
    onEvent: (OnlineOrderDetailEvent) -> Unit,
    context: Context
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 1. ORDER NUMBER
        Spacer(modifier = Modifier.height(16.dp))

        // A null badge text becomes an empty secondary line; the section itself is never hidden.
        OrderNumberSection(
            orderNumber = viewState.orderNumberText,
            secondaryText = viewState.itemsBadgeText ?: ""
        )

        Spacer(modifier = Modifier.height(12.dp))

        // 2. SUMMARY TABS
        if (!viewState.summaryBadge.isNullOrEmpty()) {
            A101Divider()

            SummarySection(
                list = viewState.summaryBadge?.toImmutableList()
            )
        }

        // 3. RATE AND INVOICE SECTION
        if(viewState.showRateAndInvoiceSection){
            A101Divider()

            RateAndInvoiceSection(
                viewState = viewState,
                onViewEvent = onEvent
            )
        }

        // 4. AGREEMETS
        OrderAgreements(
            showKurbanInfo = viewState.isKurban,
            onSalesAgreementClick = remember(onEvent) {
                // remember keyed on onEvent keeps the same action instance across recompositions
                // until the lambda itself changes, which gives the child a stable callback.
                SalesAgreementAction(
                    onEvent
                )
            },
            onKurbanInfoClick = remember(onEvent) {
                KurbanInfoAction(
                    onEvent
                )
            }
        )
        // Unlike the optional sections, this divider after the agreements is always drawn.
        A101Divider()

        // 5. SHIPMENTS LIST
        val itemsById = viewState.shipments
            .flatMap { it.items }
            .mapNotNull { it.item }
            .associateBy { it.id }
        // itemsById, built just above, indexes the items of all shipments by id, so a related SKU
        // can resolve to a product that sits in a different shipment. When ids repeat, associateBy
        // keeps the last item.
        viewState.shipments.forEach { shipment ->
            OrderItem(
                shipment = shipment,
                dialogState = viewState.isOTVDialogShown,
                context = context,
                // The product that an insurance item of this shipment belongs to
                item = itemsById.let { map ->
                        var insuranceProduct: Item? = null
                        // Each insurance item with a non-null relatedSku overwrites the result
                        // with its lookup, so the last such item decides. For example, insurance
                        // entries pointing to 5 and then 9, with only 5 in the map, give null.
                        for (itemsDto in shipment.items) {
                            // Comparing to true treats a null item, null attributes or a null flag
                            // as not insurance.
                            if (itemsDto.item?.attributes?.isInsuranceProduct == true) {
                                val relatedSku = itemsDto.item?.relatedSku
                                if (relatedSku != null) {
                                    insuranceProduct = map[relatedSku]
                                }
                            }
                        }
                        insuranceProduct
                    },
                onViewEvent = onEvent,
            )
        }

        // 6. SHIPMENT INFORMATION
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(R.color.ultra_light_gray))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // hideIcon is true only when the order is Kurban and kurbnaDonationInfo is present.
            OrderInformationSection(
                label = viewState.orderDateText,
                value = viewState.orderDate,
                addressType = viewState.addressType,
                address = viewState.shipmentAddress,
                note = viewState.shipmentAddressText,
                receiverName = viewState.clientNameSurname,
                hideIcon = viewState.isKurban && viewState.kurbnaDonationInfo.isNotNull()
            )

            Spacer(modifier = Modifier.height(16.dp))

            // orEmpty and orZero turn missing price strings into empty text and a missing cargo
            // price into zero, so the summary still renders from partial data.
            CheckoutSummaryDetail(
                basketPrice = viewState.basketPrice.orEmpty(),
                totalPrice = viewState.totalPrice.orEmpty(),
                basketTotal = viewState.totalPrice.orEmpty(),
                totalText = viewState.totalPriceLabel,
                currentItemCount = viewState.cargoPrice.orZero(),
                serviceFeeText = viewState.cargoPriceText.orEmpty(),
                isFreeCargo = viewState.isFreeCargo,
                serviceFeeTitle = viewState.cargoPriceLabel,
                insurancePrice = viewState.insurancePrice,
                appliedPromotions = viewState.appliedPromotions.toImmutableList(),
                interestDiffTitle = viewState.interestDiffPriceLabel,
                priceDiff = viewState.interestDiffPrice,
                promotionAmount = viewState.priceDiscount,
                totalDiscount = viewState.totalDiscount.orEmpty()
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The payment fields go straight from the state to the card section, with no defaults
            // applied here.
            PaymentCardSection(
                cardTitle = viewState.transactionCardNumber,
                bankName = viewState.transactionCardName,
                paymentType = viewState.transactionPaymentMethod,
                paymentCardBrand = viewState.transactionProviderType,
                tomBackType = viewState.providerType
            )
        }
    }
}
