/*
 * Holds invoice URL strings in a nullable list that can be parceled.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetInvoiceUrlOutput(
    val invoiceURLs: List<String>?
) : BaseOutput(), Parcelable
