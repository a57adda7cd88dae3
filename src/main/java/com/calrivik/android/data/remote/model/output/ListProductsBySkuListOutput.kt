/*
 * Wraps the non-null product list of a SKU lookup response as a Parcelable BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListProductsBySkuListOutput(
    val products: List<Product>
) : BaseOutput(), Parcelable {
}
