/*
 * Holds one composable lambda, created once in a single object, that draws the invoice header item
 * with the customer invoice information string.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.calrivik.android.R

internal object InvoiceModalContentSingletons {
    val InvoiceModalContentLambda: @Composable LazyItemScope.() -> Unit = {
        InvoicesHeaderItem(R.string.customer_invoice_information)
    }
}
