/*
 * Turns an installment option list into a lazy-list builder. Invoking it with a LazyListScope adds
 * one item per installment, and each item's content type and composable are built from that list
 * and a shared expanded flag.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList

class AllInstallmentsListContent(
    private val installments: ImmutableList<InstallmentOptionUi>,
    private val expandedState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    operator override fun invoke(listScope: LazyListScope) {
        // The same list supplies the item count and the item content, so an index never falls
        // outside it; an empty list adds no items.
        listScope.items(
            count = installments.size,
            contentType = allInstallmentsContentType(installments = installments),
            itemContent = allInstallmentsItem(
                installments = installments,
                expandedState = expandedState,
                checkoutInstallments = installments
            )
        )
    }
}
