/*
 * Renders one shipment's items and places each insurance row under the product it covers. Warnings
 * come first, then one row per displayed item: a main product receives its linked insurance rows
 * as options, and an insurance whose product is in the list is skipped. Insurance pointing at a
 * product absent from the list adds a summary line built from the separately passed item. Cancel
 * and return sections close the column, and all clicks go to onEvent.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.InfoBalloon
import com.calrivik.android.data.remote.model.output.superapp.DetailShipments
import com.calrivik.android.data.remote.model.output.superapp.Item
import com.calrivik.android.data.remote.model.output.superapp.Warning
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.order.component.OrderProductItem
import com.calrivik.android.ui.compose.online.order.component.OrderSummaryInsuranceText

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

internal class OrderItemDetailsContent(
    private val shipments: DetailShipments,
    private val item: Item?,
    private val onEvent: (OnlineOrderDetailEvent) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val warning: List<Warning>? = shipments.warning
            // Warnings render only when the list is non-null and non-empty, with 12dp of space
            // above and 20dp below.
            if (!(warning == null || warning.isEmpty())) {
                Spacer(modifier = Modifier.height(12.dp))
                InfoBalloon(
                    list = warning.toImmutableList()
                )
                Spacer(modifier = Modifier.height(20.dp))
            }

            shipments.items.forEachIndexed { index, orderDetailItem ->
                val itemId = orderDetailItem.item?.id ?: ""
                val isInsurance = orderDetailItem.item?.attributes?.isInsuranceProduct == true
                val relatedSku = orderDetailItem.item?.relatedSku

                // Eğer bu bir sigorta ürünü ise, bağlı ürünü var mı kontrol et
                val shouldShowInsurance = if (isInsurance) {
                    // An insurance row is drawn here only when no row has the id it points to.
                    // With relatedSku A and product A in the list, the count is 1, so the row is
                    // left for product A to show. A null relatedSku matches any row whose item or
                    // id is null.
                    shipments.items.count { it.item?.id == relatedSku } == 0
                } else {
                    true
                }

                // Eğer bu bir sigorta ürünü ve bağlı ürünü varsa, burada gösterme
                if (shouldShowInsurance) {
                    // Rows without relatedSku collect every row pointing back at their id as
                    // options; rows with a relatedSku get none, so an orphan insurance shows
                    // without options.
                    val insuranceProduct = if (relatedSku.isNullOrEmpty())
                        shipments.items.filter { it.item.let { i -> i?.relatedSku == itemId } }
                            .toPersistentList()
                    else
                        persistentListOf()

                    OrderProductItem(
                        shipmentItem = orderDetailItem,
                        modifier = Modifier.clickableWithoutRipple(
                            OnProductClickAction(orderDetailItem, onEvent, itemId)
                        ),
                        optionProducts = insuranceProduct
                    )

                    // Son öğe değilse ayırıcı göster
                    val showDivider = shipments.items.drop(index + 1).any { next ->
                        val nextIsInsurance = next.item.let { it?.attributes?.isInsuranceProduct == true }
                        val nextRelatedSku = next.item?.relatedSku

                        // Eğer sonraki öğe bir sigorta ürünü ve ana ürün listede varsa, gizle — yani true dönme
                        if (nextIsInsurance && shipments.items.count { it.item?.id == nextRelatedSku } != 0) false else true
                    }

                    // The flag is true when some later row will be drawn, using the inverse of the
                    // shouldShowInsurance test, so the last visible row gets no divider; in the
                    // list [A, insurance of A], product A gets none.
                    if (showDivider) {
                        A101Divider(modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp))
                    }
                }
            }

            // An orphan is an insurance row with a non-null relatedSku that matches no row id, so
            // insurance with a null relatedSku never counts here.
            val hasOrphanInsurance = shipments.items.any { orderDetailItem ->
                val isInsurance = orderDetailItem.item?.attributes?.isInsuranceProduct == true
                    val relatedSku = orderDetailItem.item?.relatedSku
                    isInsurance && relatedSku != null && shipments.items.none { it.item?.id == relatedSku }
            }

            // The summary needs both an orphan and an item id; a missing image or name falls back
            // to an empty string.
            if (hasOrphanInsurance && item?.id != null) {
                OrderSummaryInsuranceText(
                    imageUrl = item.images?.firstOrNull()?.url ?: "",
                    name = item.attributes?.name ?: "",
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            // Each section appears only when its text is non-empty, cancel before return, and both
            // can show together; the whole shipments object goes to the click handler.
            if (!shipments.isCancelable?.text.isNullOrEmpty()) {
                shipments.isCancelable?.let {
                    CancelReturnSection(
                        it,
                        onClick = OnCancelOrderCheck(
                            shipments,
                            onEvent
                        )
                    )
                }
            }
            if (!shipments.isReturnable?.text.isNullOrEmpty()) {
                shipments.isReturnable?.let {
                    CancelReturnSection(
                        it,
                        onClick = OnReturnOrderCheck(
                            shipments,
                            onEvent
                        )
                    )
                }
            }
        }
    }
}
