/*
 * Carries a SKU lookup's product and its per-card installment options; either may be absent.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductBySkuOutput (
    val product: GetProduct?,
    val installments: List<GetProductInstallments?>?,
) : BaseOutput(), Parcelable {
}
