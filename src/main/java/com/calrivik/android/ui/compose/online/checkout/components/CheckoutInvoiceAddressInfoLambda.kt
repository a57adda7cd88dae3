/*
 * Holds every argument of one CheckoutInvoiceAddressInfo call so that the call can be replayed
 * later as a function of a Composer and a flags Int.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class CheckoutInvoiceAddressInfoLambda(
    private val icon: Painter,
    private val onClick: () -> Unit,
    private val onValueChange: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val title: String,
    private val description: String,
    private val showIcon: Boolean,
    private val showAction: Boolean,
    private val showBadge: Boolean,
    private val isCompact: Boolean,
    private val onRetry: () -> Unit,
    private val changedFlags: Int,
    private val changedFlagsExtra: Int,
    private val changedFlagsLast: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // changedFlags is ORed with 1, setting its lowest bit, before updateChangedFlags, while
        // changedFlagsLast is passed through as stored; the Int argument of invoke is ignored.
        CheckoutInvoiceAddressInfo(icon, onClick, onValueChange, modifier, title, description, showIcon, showAction, showBadge, isCompact, onRetry, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlagsExtra), changedFlagsLast)
    }
}
