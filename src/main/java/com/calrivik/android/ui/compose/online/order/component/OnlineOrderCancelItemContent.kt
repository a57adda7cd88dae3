/*
 * Packages every argument of an online order cancel item into an object that can be passed where a
 * composable lambda is expected. The constructor captures all values once, and each invocation
 * forwards them unchanged by name to OnlineOrderCancelItem, so the rendered item reflects only
 * what was captured at construction.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.Price

/**
 * Fields mirror OnlineOrderCancelItem's parameters one to one, so a parameter added there must
 * also be added here and in the call below. Price may be null and is passed through as is.
 */
private class OnlineOrderCancelItemContent(
    private val index: Int,
    private val onItemClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onRefundClick: () -> Unit,
    private val modifier: Modifier,
    private val title: String,
    private val isSelected: Boolean,
    private val subtitle: String,
    private val date: String,
    private val status: String,
    private val orderNumber: String,
    private val imageUrl: String,
    private val price: Price?,
    private val isCancelable: Boolean,
    private val isRefundable: Boolean,
    private val isExpanded: Boolean,
    private val isEnabled: Boolean,
    private val showDivider: Boolean,
    private val onToggle: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OnlineOrderCancelItem(
            index = index,
            onItemClick = onItemClick,
            onCancelClick = onCancelClick,
            onRefundClick = onRefundClick,
            modifier = modifier,
            title = title,
            isSelected = isSelected,
            subtitle = subtitle,
            date = date,
            status = status,
            orderNumber = orderNumber,
            imageUrl = imageUrl,
            price = price,
            isCancelable = isCancelable,
            isRefundable = isRefundable,
            isExpanded = isExpanded,
            isEnabled = isEnabled,
            showDivider = showDivider,
            onToggle = onToggle
        )
    }

}
